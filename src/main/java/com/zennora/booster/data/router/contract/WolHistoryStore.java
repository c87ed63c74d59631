/*
 * Contract for loading, reading, adding and removing saved history entries by list position.
 */
package com.zennora.booster.data.router.contract;

import com.zennora.booster.data.bean.WolHistoryItem;

import java.util.ArrayList;

public interface WolHistoryStore {

  ArrayList<WolHistoryItem> getHistory();

  void loadHistory();

  void addHistory(String macAddress, String deviceName, String password);

  void removeHistory(int position);
}
