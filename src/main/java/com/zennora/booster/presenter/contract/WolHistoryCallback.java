package com.zennora.booster.presenter.contract;

/**
 * Told by WolHistoryRepository after each add or remove, so the screen refreshes its list.
 */
public interface WolHistoryCallback {

  void onHistoryChanged();
}
