/*
 * Lists routers with their login details and filters them from a search box. initViews shows a
 * one-time notice and attaches a presenter, which supplies the list through showRouters; the first
 * call creates the adapter and later calls only refresh it. Search text goes to the adapter's
 * filter, but only while the list is not scrolling, which the scroll listener tracks in
 * scrollState.
 */
package com.zennora.booster.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.zennora.booster.adapter.RouterAdapter;
import com.dalvetix.internetspeedmeter.utils.LogUtil;
import com.zennora.booster.common.util.PreferenceUtil;
import com.zennora.booster.data.router.RouterInfo;
import com.zennora.booster.databinding.FragmentPasswordBinding;
import com.zennora.booster.fragment.base.BaseFragment;
import com.zennora.booster.fragment.contract.RouterPasswordView;
import com.zennora.booster.presenter.RouterPasswordPresenter;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import java.util.ArrayList;

/**
 * Password to login
 */
public class PasswordFragment extends BaseFragment<FragmentPasswordBinding>
    implements SearchView.OnQueryTextListener, View.OnClickListener, RouterPasswordView {

  private RouterPasswordPresenter presenter;

  private RouterAdapter adapter;

  // scroll status
  private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

  @Override protected int getLayoutId() {
    return R.layout.fragment_password;
  }

  @Override protected void initData(Bundle savedInstanceState) {

  }

  @Override protected void initViews() {
    // The notice stays visible until it is tapped, which stores false under "router_notice_show".
    if (PreferenceUtil.getInstance().getBoolean("router_notice_show", true)) {
      binding.tvPasswordNotice.setVisibility(View.VISIBLE);
    }
    binding.rvRouter.setLayoutManager(new LinearLayoutManager(getContext()));
    presenter = new RouterPasswordPresenter(getContext());
    presenter.attach(this);

    // Finds the SearchView's inner text field by its support-library id so its text size can be
    // set to 14.
    SearchView.SearchAutoComplete autoComplete =
        binding.searchView.findViewById(android.support.design.R.id.search_src_text);
    autoComplete.setTextSize(14f);
  }

  @Override public void showRouters(ArrayList<RouterInfo> resultList) {
    // The first call creates the adapter with the given list; later calls only notify it, so they
    // show changes to the list the adapter already holds, not a new list passed in.
    if (adapter == null) {
      adapter = new RouterAdapter(getContext(), resultList);
      binding.rvRouter.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }
  }

  @Override protected void setListeners() {
    binding.searchView.setOnQueryTextListener(this);
    binding.tvPasswordNotice.setOnClickListener(this);
    binding.rvRouter.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LogUtil.logError("scrolltest " + newState + "...");
        scrollState = newState;
      }
    });
  }

  @Override public boolean onQueryTextSubmit(final String query) {
    // Posting delays the filter until the current UI work is done; a query typed while the list
    // scrolls is dropped rather than queued.
    binding.rvRouter.post(new Runnable() {
      @Override public void run() {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
          adapter.getFilter().filter(query);
        }
      }
    });
    // Returning false lets the SearchView also run its default submit handling.
    return false;
  }

  @Override public boolean onQueryTextChange(final String newText) {
    // Filters on every text change with the same rule as submit: nothing happens unless the list
    // is idle.
    binding.rvRouter.post(new Runnable() {
      @Override public void run() {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
          adapter.getFilter().filter(newText);
        }
      }
    });
    return false;
  }

  @Override public void onPause() {
    super.onPause();
    // Clearing focus on pause closes the keyboard and stops the search field from keeping focus
    // while the screen is hidden.
    binding.searchView.clearFocus();
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_password_notice: {
        binding.tvPasswordNotice.setVisibility(View.GONE);
        // Saves the dismissal so initViews keeps the notice hidden on later visits.
        PreferenceUtil.getInstance().putBoolean("router_notice_show", false);
        break;
      }
    }
  }
}
