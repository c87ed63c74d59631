package com.zennora.booster.activity.view;

/**
 * View side of the main screen; the presenter calls nothing on it yet.
 */
public interface MainView {
}
