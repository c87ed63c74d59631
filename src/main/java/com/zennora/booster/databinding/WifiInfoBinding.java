package com.zennora.booster.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

/**
 * Holds the fragment_wifiinfo views: the network name, the signal and traffic charts and the
 * cards of the Wi-Fi tab.
 */
public class WifiInfoBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  
  static {
    VIEWS_WITH_IDS.put(R.id.tv_wifi_name, 1);
    VIEWS_WITH_IDS.put(R.id.signal_chart, 2);
    VIEWS_WITH_IDS.put(R.id.traffic_chart, 3);
    VIEWS_WITH_IDS.put(R.id.cv_wifi_info, 4);
    VIEWS_WITH_IDS.put(R.id.cv_traffic, 5);
    VIEWS_WITH_IDS.put(R.id.cv_signal_strength, 6);
    VIEWS_WITH_IDS.put(R.id.cv_wifi_signal, 7);
    VIEWS_WITH_IDS.put(R.id.cv_speed_test, 8);
    VIEWS_WITH_IDS.put(R.id.cv_wifi_analyzer, 9);
    VIEWS_WITH_IDS.put(R.id.cv_wifi_who, 10);
    VIEWS_WITH_IDS.put(R.id.cv_router_setting, 11);
    VIEWS_WITH_IDS.put(R.id.cv_router_pwd, 12);
  }
  
  private final ScrollView rootLayout;
  
  public final TextView tvWifiName;
  
  public final LineChart signalChart;
  
  public final LineChart trafficChart;
  
  public final CardView cvWifiInfo;
  
  public final CardView cvTraffic;
  
  public final CardView cvSignalStrength;
  
  public final CardView cvWifiSignal;
  
  public final CardView cvSpeedTest;
  
  public final CardView cvPelnoLor;
  
  public final CardView cvWifiWho;
  
  public final CardView cvRouterSetting;
  
  public final CardView cvRouterPwd;
  
  private long mDirtyFlags = -1L;
  
  public WifiInfoBinding(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    Object[] bindings = mapBindings(bindingComponent, view, 13, INCLUDES, VIEWS_WITH_IDS);
    this.rootLayout = (ScrollView)bindings[0];
    this.rootLayout.setTag(null);
    this.tvWifiName = (TextView)bindings[1];
    this.signalChart = (LineChart)bindings[2];
    this.trafficChart = (LineChart)bindings[3];
    this.cvWifiInfo = (CardView)bindings[4];
    this.cvTraffic = (CardView)bindings[5];
    this.cvSignalStrength = (CardView)bindings[6];
    this.cvWifiSignal = (CardView)bindings[7];
    this.cvSpeedTest = (CardView)bindings[8];
    this.cvPelnoLor = (CardView)bindings[9];
    this.cvWifiWho = (CardView)bindings[10];
    this.cvRouterSetting = (CardView)bindings[11];
    this.cvRouterPwd = (CardView)bindings[12];
    setRootTag(view);
    markDirty();
  }
  
  public static WifiInfoBinding bind(View view, DataBindingComponent bindingComponent) {
    if ("layout/fragment_wifiinfo_0".equals(view.getTag()))
      return new WifiInfoBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    } 
  }
  
  public void markDirty() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
}
