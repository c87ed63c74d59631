package com.dalvetix.internetspeedmeter;

/**
 * Resource ids of the speed screens, by type; each is the app's generated R value.
 */
public final class ResourceIds {
    public static final class layout {
        public static final int activity_speed_sliding = R.layout.activity_speed_sliding;
        public static final int base_back_speed_activity_layout = R.layout.base_back_speed_activity_layout;
        public static final int base_speed_activity = R.layout.base_speed_activity;
        public static final int fragment_speed_history = R.layout.fragment_speed_history;
        public static final int fragment_speed_test = R.layout.fragment_speed_test;
        public static final int speed_history_activity_item = R.layout.speed_history_activity_item;
        public static final int view_speed_notification_layout = R.layout.view_speed_notification_layout;
    }

    public static final class id {
        public static final int activity_sliding_toolbar = R.id.activity_sliding_toolbar;
        public static final int base_back_activity_coordinator_layout = R.id.base_back_activity_coordinator_layout;
        public static final int base_back_activity_layout_stub = R.id.base_back_activity_layout_stub;
        public static final int base_back_activity_layout_toolbar = R.id.base_back_activity_layout_toolbar;
        public static final int base_back_content = R.id.base_back_content;
        public static final int base_back_toolbar = R.id.base_back_toolbar;
        public static final int btn_speed_history = R.id.btn_speed_history;
        public static final int content_tv_suggest = R.id.content_tv_suggest;
        public static final int cv_ad_container = R.id.cv_ad_container;
        public static final int fl_speed_test_meter = R.id.fl_speed_test_meter;
        public static final int history_activity_empty = R.id.history_activity_empty;
        public static final int history_activity_head = R.id.history_activity_head;
        public static final int history_activity_head_footer = R.id.history_activity_head_footer;
        public static final int history_activity_item_date = R.id.history_activity_item_date;
        public static final int history_activity_item_download = R.id.history_activity_item_download;
        public static final int history_activity_item_ping = R.id.history_activity_item_ping;
        public static final int history_activity_item_upload = R.id.history_activity_item_upload;
        public static final int history_activity_list = R.id.history_activity_list;
        public static final int iv_notification = R.id.iv_notification;
        public static final int ll_after_speed_test = R.id.ll_after_speed_test;
        public static final int ll_before_speed_test = R.id.ll_before_speed_test;
        public static final int lv_ad_container = R.id.lv_ad_container;
        public static final int lv_wifi_analyzer = R.id.lv_wifi_analyzer;
        public static final int lv_wifi_signal = R.id.lv_wifi_signal;
        public static final int speed_test_button = R.id.speed_test_button;
        public static final int speed_test_meter_arrow = R.id.speed_test_meter_arrow;
        public static final int tab_main = R.id.tab_main;
        public static final int title_shadow = R.id.title_shadow;
        public static final int toolbar_title = R.id.toolbar_title;
        public static final int tv_down_speed_after_test = R.id.tv_down_speed_after_test;
        public static final int tv_down_speed_after_test_unit = R.id.tv_down_speed_after_test_unit;
        public static final int tv_down_speed_before_test = R.id.tv_down_speed_before_test;
        public static final int tv_down_speed_before_test_unit = R.id.tv_down_speed_before_test_unit;
        public static final int tv_notification_new_count = R.id.tv_notification_new_count;
        public static final int tv_ping = R.id.tv_ping;
        public static final int tv_title_notification = R.id.tv_title_notification;
        public static final int tv_up_speed_after_test = R.id.tv_up_speed_after_test;
        public static final int tv_up_speed_after_test_unit = R.id.tv_up_speed_after_test_unit;
        public static final int tv_up_speed_before_test = R.id.tv_up_speed_before_test;
        public static final int tv_up_speed_before_test_unit = R.id.tv_up_speed_before_test_unit;
        public static final int tv_wifi_ssid = R.id.tv_wifi_ssid;
        public static final int vp_main = R.id.vp_main;
    }

    public static final class string {
        public static final int internet_speed_test = R.string.internet_speed_test;
        public static final int tab_history = R.string.tab_history;
        public static final int tab_speed = R.string.tab_speed;
    }

    public static final class color {
        public static final int white = R.color.white;
    }

    public static final class drawable {
        public static final int icon = R.drawable.icon;
    }

    public static final class anim {
        public static final int btn_alpha_in = R.anim.btn_alpha_in;
    }
}
