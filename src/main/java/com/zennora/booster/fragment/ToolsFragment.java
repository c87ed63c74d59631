package com.zennora.booster.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zennora.booster.activity.PingActivity;
import com.zennora.booster.activity.WakeOnLanActivity;
import com.zennora.booster.activity.WhoisActivity;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

/**
 * Tools tab: a list of the tools; a tap opens the tool's screen.
 */
public class ToolsFragment extends Fragment implements AdapterView.OnItemClickListener {

  /**
   * In the order of the titles in R.array.tools_list.
   */
  private static final Class<?>[] TOOLS = {PingActivity.class, WhoisActivity.class, WakeOnLanActivity.class};

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ListView listView = (ListView) inflater.inflate(R.layout.fragment_tools, container, false);
    listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), R.layout.tools_item,
        getResources().getStringArray(R.array.tools_list)));
    listView.setOnItemClickListener(this);
    return listView;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    startActivity(new Intent(getActivity(), TOOLS[position]));
  }
}
