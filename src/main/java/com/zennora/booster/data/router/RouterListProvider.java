/*
 * Builds the router list from app resources: the routersData array holds resource ids, and each id
 * points to a string array read as brand, model, username and password. Each call to getRouters
 * reads the resources again and returns a new list.
 */
package com.zennora.booster.data.router;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;

import com.zennora.booster.data.router.contract.RouterSource;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import java.util.ArrayList;

public class RouterListProvider implements RouterSource {

  private Context context;

  public RouterListProvider(Context context) {
    this.context = context;
  }

  private ArrayList<RouterInfo> loadRouters() {
    ArrayList<RouterInfo> routers = new ArrayList<>();
    Resources res = context.getApplicationContext().getResources();
    TypedArray ta = res.obtainTypedArray(R.array.routersData);
    int n = ta.length();
    String[][] array = new String[n][];
    for (int i = 0; i < n; ++i) {
      int id = ta.getResourceId(i, 0);
      // An id of zero means the entry is not a resource reference, so it adds no router.
      if (id > 0) {
        array[i] = res.getStringArray(id);
        String username = "";
        String password = "";
        // Each sub-array needs at least four cells; an empty username or password becomes an empty
        // string, and any other value is trimmed.
        if (!TextUtils.isEmpty(array[i][2])) {
          username = array[i][2].trim();
        }
        if (!TextUtils.isEmpty(array[i][3])) {
          password = array[i][3].trim();
        }
        routers.add(new RouterInfo(array[i][0], array[i][1], username, password));
      }
    }
    // Releases the TypedArray once every id is read; it must not be touched afterwards.
    ta.recycle();
    return routers;
  }

  @Override public ArrayList<RouterInfo> getRouters() {
    return loadRouters();
  }
}
