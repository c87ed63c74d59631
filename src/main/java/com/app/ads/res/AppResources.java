package com.app.ads.res;

/**
 * Fixed resource ids used without going through a generated R class. Any value here that also
 * appears in com.facebook.ads.R must stay identical to it. For example, line1 is 2131623943 in
 * both. If resources are regenerated and the ids move, these constants go stale.
 */
public final class AppResources{
    /**
     * Entries are not sorted by value; for example, fl_content_action (2131624445) comes after
     * lv_content_ad (2131624449). Nothing should rely on their order or on the values being
     * contiguous.
     */
    public static final class Id{
        public static final int item_touch_helper_previous_elevation = 2131623942;
        public static final int line1 = 2131623943;
        public static final int line3 = 2131623944;
        public static final int none = 2131623968;
        public static final int normal = 2131623970;
        public static final int text = 2131623950;
        public static final int text2 = 2131623951;
        public static final int title = 2131623955;
        public static final int auto = 2131623992;
        public static final int async = 2131624010;
        public static final int blocking = 2131624011;
        public static final int forever = 2131624012;
        public static final int italic = 2131624013;
        public static final int adjust_height = 2131624016;
        public static final int adjust_width = 2131624017;
        public static final int icon_only = 2131624023;
        public static final int standard = 2131624024;
        public static final int wide = 2131624025;
        public static final int dark = 2131624026;
        public static final int light = 2131624027;
        public static final int icon = 2131624038;
        /**
         * This block, action_container through end_padder, matches the same names in
         * com.facebook.ads.R.id.
         */
        public static final int action_container = 2131624401;
        public static final int action_image = 2131624402;
        public static final int action_text = 2131624403;
        public static final int action0 = 2131624404;
        public static final int cancel_action = 2131624405;
        public static final int status_bar_latest_event_content = 2131624406;
        public static final int media_actions = 2131624407;
        public static final int action_divider = 2131624408;
        public static final int notification_main_column_container = 2131624409;
        public static final int notification_main_column = 2131624410;
        public static final int right_side = 2131624411;
        public static final int time = 2131624412;
        public static final int chronometer = 2131624413;
        public static final int info = 2131624414;
        public static final int right_icon = 2131624415;
        public static final int notification_background = 2131624416;
        public static final int actions = 2131624417;
        public static final int icon_group = 2131624418;
        public static final int end_padder = 2131624419;
        /**
         * These content ids, 2131624441 through 2131624449, have no entry in
         * com.facebook.ads.R.id. They only need to agree with the layouts that declare them.
         */
        public static final int fl_content_action = 2131624445;
        public static final int lv_content_ad = 2131624449;
        public static final int btn_content_action = 2131624446;
        public static final int tv_content_headline = 2131624443;
        public static final int tv_content_body = 2131624444;
        public static final int ad_choices_container = 2131624442;
        public static final int im_content_logo = 2131624441;
        public static final int view_light = 2131624447;
        public static final int im_content_ad = 2131624448;
    }

    /**
     * The notification_* layouts repeat com.facebook.ads.R.layout exactly.
     */
    public static final class Layout{
        public static final int notification_action = 2130903142;
        public static final int notification_action_tombstone = 2130903143;
        public static final int notification_media_action = 2130903144;
        public static final int notification_media_cancel_action = 2130903145;
        public static final int notification_template_big_media = 2130903146;
        public static final int notification_template_big_media_custom = 2130903147;
        public static final int notification_template_big_media_narrow = 2130903148;
        public static final int notification_template_big_media_narrow_custom = 2130903149;
        public static final int notification_template_custom_big = 2130903150;
        public static final int notification_template_icon_group = 2130903151;
        public static final int notification_template_lines_media = 2130903152;
        public static final int notification_template_media = 2130903153;
        public static final int notification_template_media_custom = 2130903154;
        public static final int notification_template_part_chronometer = 2130903155;
        public static final int notification_template_part_time = 2130903156;
        /**
         * The view_fb_ad_* layouts, 2130903170 through 2130903175, are not listed in
         * com.facebook.ads.R.layout, so that class cannot be used to cross-check them.
         */
        public static final int view_fb_ad_middle = 2130903175;
        public static final int view_fb_ad_light_big = 2130903173;
        public static final int view_fb_ad_light_middle = 2130903174;
        public static final int view_fb_ad_larget = 2130903172;
        public static final int view_fb_ad_big = 2130903171;
        public static final int view_fb_ad_banner = 2130903170;
    }
}
