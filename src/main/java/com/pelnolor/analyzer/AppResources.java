/*
 * Resource ids of the analyzer screens, by type; each field is the app's R value of that name.
 */
package com.pelnolor.analyzer;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

public class AppResources {

    public static class LayoutResources {
        public static final int activity_analyzer_main = R.layout.activity_analyzer_main;
        public static final int activity_assessment = R.layout.activity_assessment;
        public static final int activity_base_back = R.layout.activity_base_back;
        public static final int activity_signal_intensity = R.layout.activity_signal_intensity;
        public static final int activity_signal_intensity_list_item = R.layout.activity_signal_intensity_list_item;
        public static final int activity_singal_info = R.layout.activity_singal_info;
        public static final int activity_wifi_signal = R.layout.activity_wifi_signal;
        public static final int assessment_list_item = R.layout.assessment_list_item;
        public static final int assessment_stars = R.layout.assessment_stars;
        public static final int fragment_analyzer = R.layout.fragment_analyzer;
        public static final int view_notification_layout = R.layout.view_notification_layout;
    }

    public static class IdResources {
        public static final int activity_assessment_2g = R.id.activity_assessment_2g;
        public static final int activity_assessment_5g = R.id.activity_assessment_5g;
        public static final int activity_assessment_connected = R.id.activity_assessment_connected;
        public static final int activity_assessment_connected_rate = R.id.activity_assessment_connected_rate;
        public static final int activity_assessment_current_channel = R.id.activity_assessment_current_channel;
        public static final int activity_assessment_list = R.id.activity_assessment_list;
        public static final int activity_assessment_recommend_channel = R.id.activity_assessment_recommend_channel;
        public static final int activity_signal_intensity_channel = R.id.activity_signal_intensity_channel;
        public static final int activity_signal_intensity_connected_ssid = R.id.activity_signal_intensity_connected_ssid;
        public static final int activity_signal_intensity_ip = R.id.activity_signal_intensity_ip;
        public static final int activity_signal_intensity_list = R.id.activity_signal_intensity_list;
        public static final int activity_signal_intensity_list_item_cap = R.id.activity_signal_intensity_list_item_cap;
        public static final int activity_signal_intensity_list_item_channel = R.id.activity_signal_intensity_list_item_channel;
        public static final int activity_signal_intensity_list_item_channel_graphics = R.id.activity_signal_intensity_list_item_channel_graphics;
        public static final int activity_signal_intensity_list_item_signal = R.id.activity_signal_intensity_list_item_signal;
        public static final int activity_signal_intensity_list_item_ssid = R.id.activity_signal_intensity_list_item_ssid;
        public static final int activity_signal_intensity_speed = R.id.activity_signal_intensity_speed;
        public static final int activity_signal_intensity_title_2g = R.id.activity_signal_intensity_title_2g;
        public static final int activity_signal_intensity_title_5g = R.id.activity_signal_intensity_title_5g;
        public static final int activity_signal_intensity_title_ssid_count = R.id.activity_signal_intensity_title_ssid_count;
        public static final int assessment_list_item_assess_stars = R.id.assessment_list_item_assess_stars;
        public static final int assessment_list_item_channel = R.id.assessment_list_item_channel;
        public static final int assessment_start_0 = R.id.assessment_start_0;
        public static final int assessment_start_1 = R.id.assessment_start_1;
        public static final int assessment_start_2 = R.id.assessment_start_2;
        public static final int assessment_start_3 = R.id.assessment_start_3;
        public static final int assessment_start_4 = R.id.assessment_start_4;
        public static final int assessment_start_5 = R.id.assessment_start_5;
        public static final int assessment_start_6 = R.id.assessment_start_6;
        public static final int assessment_start_7 = R.id.assessment_start_7;
        public static final int assessment_start_8 = R.id.assessment_start_8;
        public static final int assessment_start_9 = R.id.assessment_start_9;
        public static final int base_back_content = R.id.base_back_content;
        public static final int base_back_toolbar = R.id.base_back_toolbar;
        public static final int base_back_toolbar_title = R.id.base_back_toolbar_title;
        public static final int channel_assessment_guide = R.id.channel_assessment_guide;
        public static final int connected_wifi_name = R.id.connected_wifi_name;
        public static final int cv_ad_container = R.id.cv_ad_container;
        public static final int fl_ad_container = R.id.fl_ad_container;
        public static final int fl_header = R.id.fl_header;
        public static final int go_to_channel_assessment = R.id.go_to_channel_assessment;
        public static final int go_to_signal_strength = R.id.go_to_signal_strength;
        public static final int graphics = R.id.graphics;
        public static final int iv_notification = R.id.iv_notification;
        public static final int main_channel_style_view = R.id.main_channel_style_view;
        public static final int main_table_title_has_wifi = R.id.main_table_title_has_wifi;
        public static final int main_table_title_no_wifi = R.id.main_table_title_no_wifi;
        public static final int main_toolbar = R.id.main_toolbar;
        public static final int main_toolbar_title = R.id.main_toolbar_title;
        public static final int menu_wifi_list = R.id.menu_wifi_list;
        public static final int signal_strength_guide = R.id.signal_strength_guide;
        public static final int table_title_signal_channel = R.id.table_title_signal_channel;
        public static final int tv_2g = R.id.tv_2g;
        public static final int tv_5g = R.id.tv_5g;
        public static final int tv_channel = R.id.tv_channel;
        public static final int tv_current_channel = R.id.tv_current_channel;
        public static final int tv_current_signal = R.id.tv_current_signal;
        public static final int tv_frequency = R.id.tv_frequency;
        public static final int tv_mac = R.id.tv_mac;
        public static final int tv_notification_new_count = R.id.tv_notification_new_count;
        public static final int tv_security = R.id.tv_security;
        public static final int tv_signal_strength = R.id.tv_signal_strength;
        public static final int tv_ssid = R.id.tv_ssid;
        public static final int tv_table_y = R.id.tv_table_y;
        public static final int tv_title_notification = R.id.tv_title_notification;
    }

    public static class StringResources {
        public static final int analyzer_info_channel = R.string.analyzer_info_channel;
        public static final int analyzer_info_message = R.string.analyzer_info_message;
        public static final int analyzer_info_title = R.string.analyzer_info_title;
        public static final int app_name = R.string.app_name;
        public static final int channel_assess = R.string.channel_assess;
        public static final int security = R.string.security;
        public static final int signal_intensity = R.string.signal_intensity;
        public static final int suggest_channel = R.string.suggest_channel;
        public static final int table_title_2 = R.string.table_title_2;
        public static final int table_title_3 = R.string.table_title_3;
    }

    public static class DrawableResources {
        public static final int logo2 = R.drawable.logo2;
        public static final int start_disable = R.drawable.start_disable;
        public static final int start_enable = R.drawable.start_enable;
        public static final int text_2g_bg = R.drawable.text_2g_bg;
        public static final int text_2g_bg_choose = R.drawable.text_2g_bg_choose;
        public static final int text_5g_bg = R.drawable.text_5g_bg;
        public static final int text_5g_bg_choose = R.drawable.text_5g_bg_choose;
    }

    public static class MenuRes {
        public static final int toolbar_analyzer_menu = R.menu.toolbar_analyzer_menu;
    }
}
