/*
 * Keeps the history list in memory and in preferences under "wol_history" as one string in which
 * every field is separated by "#&#", three fields per entry. loadHistory must run first because it
 * creates the list; add and remove write the whole list back, then notify the listener.
 */
package com.zennora.booster.data.router;

import android.text.TextUtils;

import com.zennora.booster.common.util.PreferenceUtil;
import com.zennora.booster.data.bean.WolHistoryItem;
import com.zennora.booster.data.router.contract.WolHistoryStore;
import com.zennora.booster.presenter.contract.WolHistoryCallback;

import java.util.ArrayList;

public class WolHistoryRepository implements WolHistoryStore {

  private ArrayList<WolHistoryItem> history;

  private WolHistoryCallback listener;

  public WolHistoryRepository(WolHistoryCallback listener) {
    this.listener = listener;
  }

  @Override public ArrayList<WolHistoryItem> getHistory() {
    return history;
  }

  @Override public void loadHistory() {
    history = new ArrayList<>();
    String strValue = PreferenceUtil.getInstance().getString("wol_history", null);
    if (!TextUtils.isEmpty(strValue)) {
      // The -1 limit keeps trailing empty fields, so an entry with an empty password still yields
      // three parts; two entries give six parts.
      String[] arr = strValue.split("#&#", -1);
      // A part count not divisible by three marks the stored string as unreadable, so it is
      // removed and the list stays empty.
      if (arr.length % 3 != 0) {
        PreferenceUtil.getInstance().remove("default", "wol_history");
      } else {
        for (int i = 0; i < arr.length; i += 3) {
          WolHistoryItem item = new WolHistoryItem();
          item.setMacAddress(arr[i]);
          item.setDeviceName(arr[i + 1]);
          item.setPassword(arr[i + 2]);
          history.add(item);
        }
      }
    }
  }

  private void saveHistory() {
    StringBuilder sb = new StringBuilder("");
    WolHistoryItem item;
    int size = history.size();
    for (int i = 0; i < size; i++) {
      item = history.get(i);
      sb.append(item.getMacAddress());
      sb.append("#&#");
      sb.append(item.getDeviceName());
      sb.append("#&#");
      sb.append(item.getPassword());
      // No separator follows the last entry, so the string splits back into three parts per entry;
      // an empty list saves an empty string, which loads as no entries.
      if (i != size - 1) sb.append("#&#");
    }
    PreferenceUtil.getInstance().putString("wol_history", sb.toString());
  }

  @Override public void addHistory(String macAddress, String deviceName, String password) {
    WolHistoryItem item = new WolHistoryItem();
    item.setMacAddress(macAddress);
    item.setDeviceName(deviceName);
    item.setPassword(password);
    history.add(item);
    saveHistory();
    listener.onHistoryChanged();
  }

  @Override public void removeHistory(int position) {
    history.remove(position);
    saveHistory();
    listener.onHistoryChanged();
  }
}
