package android.databinding;

import android.view.View;

import com.dalvetix.internetspeedmeter.binding.*;
import com.pelnolor.analyzer.databinding.*;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;
import com.zennora.booster.databinding.*;

/**
 * The app's layout-to-binding lookup, as the data binding compiler generates it: each bound
 * layout's id names the binding class that binds its root.
 */
class DataBinderMapper {

    ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_detail:
                return ActivityDetailBinding.bind(view, component);
            case R.layout.activity_speed_result:
                return ActivitySpeedResultBinding.bind(view, component);
            case R.layout.fragment_speed_history:
                return FragmentSpeedHistoryBinding.bind(view, component);
            case R.layout.fragment_speed_test:
                return FragmentSpeedTestBinding.bind(view, component);
            case R.layout.speed_view_title:
                return SpeedViewTitleBinding.bind(view, component);
            case R.layout.view_speed_title:
                return ViewSpeedTitleBinding.bind(view, component);
            case R.layout.activity_singal_info:
                return ActivitySingalInfoBinding.bind(view, component);
            case R.layout.view_analyzer_title:
                return ViewAnalyzerTitleBinding.bind(view, component);
            case R.layout.activity_device_detail:
                return DeviceDetailBinding.bind(view, component);
            case R.layout.activity_fast_animation:
                return FastAnimationBinding.bind(view, component);
            case R.layout.activity_fragment:
                return FragmentBinding.bind(view, component);
            case R.layout.fragment_password:
                return FragmentPasswordBinding.bind(view, component);
            case R.layout.activity_help:
                return HelpBinding.bind(view, component);
            case R.layout.activity_history:
                return HistoryBinding.bind(view, component);
            case R.layout.activity_history_detail:
                return HistoryDetailBinding.bind(view, component);
            case R.layout.include_lock_screen_layout:
                return IncludeLockScreenBinding.bind(view, component);
            case R.layout.dialog_js_http_auth:
                return JsHttpAuthDialogBinding.bind(view, component);
            case R.layout.dialog_js_prompt:
                return JsPromptDialogBinding.bind(view, component);
            case R.layout.activity_lock_screen:
                return LockScreenBinding.bind(view, component);
            case R.layout.activity_main:
                return MainBinding.bind(view, component);
            case R.layout.activity_ping:
                return PingBinding.bind(view, component);
            case R.layout.dialog_ping_setting:
                return PingSettingDialogBinding.bind(view, component);
            case R.layout.activity_setting:
                return SettingActivityBinding.bind(view, component);
            case R.layout.activity_show_ad:
                return ShowAdActivityBinding.bind(view, component);
            case R.layout.activity_signal:
                return SignalActivityBinding.bind(view, component);
            case R.layout.activity_splash:
                return SplashActivityBinding.bind(view, component);
            case R.layout.activity_wake_on_lan:
                return WakeOnLanActivityBinding.bind(view, component);
            case R.layout.dialog_wake_on_lan:
                return WakeOnLanDialogBinding.bind(view, component);
            case R.layout.activity_whois:
                return WhoisActivityBinding.bind(view, component);
            case R.layout.wifi_device_count_layout:
                return WifiDeviceCountBinding.bind(view, component);
            case R.layout.activity_wifi_info:
                return WifiInfoActivityBinding.bind(view, component);
            case R.layout.fragment_wifiinfo:
                return WifiInfoBinding.bind(view, component);
            case R.layout.fragment_device_list:
                return FragmentDeviceListBinding.bind(view, component);
            default:
                return null;
        }
    }
}
