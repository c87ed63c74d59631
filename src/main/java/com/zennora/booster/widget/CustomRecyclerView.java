package com.zennora.booster.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The RecyclerView that the wake-on-LAN layout declares for its history list.
 */
public class CustomRecyclerView extends RecyclerView {

  public CustomRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
