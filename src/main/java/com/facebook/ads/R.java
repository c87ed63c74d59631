package com.facebook.ads;

public final class R
{
  public static final class style
  {
    public static final int Theme_IAPTheme = 2131296603;
    public static final int TextAppearance_Compat_Notification = 2131296402;
    public static final int TextAppearance_Compat_Notification_Info = 2131296403;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131296404;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131296568;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131296569;
    public static final int TextAppearance_Compat_Notification_Media = 2131296405;
    public static final int TextAppearance_Compat_Notification_Time = 2131296406;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131296407;
    public static final int TextAppearance_Compat_Notification_Title = 2131296408;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131296409;
    public static final int Widget_Compat_NotificationActionContainer = 2131296412;
    public static final int Widget_Compat_NotificationActionText = 2131296413;
  }
  
  public static final class string
  {
    public static final int accept = 2131165203;
    public static final int status_bar_notification_info_overflow = 2131165229;
    public static final int common_google_play_services_notification_ticker = 2131165210;
    public static final int common_google_play_services_enable_button = 2131165204;
    public static final int common_google_play_services_wear_update_text = 2131165217;
    public static final int common_open_on_phone = 2131165218;
    public static final int common_signin_button_text = 2131165219;
    public static final int common_signin_button_text_long = 2131165220;
    public static final int debug_menu_ad_information = 2131165223;
    public static final int debug_menu_troubleshooting = 2131165226;
    public static final int common_google_play_services_enable_text = 2131165205;
    public static final int common_google_play_services_enable_title = 2131165206;
    public static final int common_google_play_services_install_button = 2131165207;
    public static final int common_google_play_services_install_text = 2131165208;
    public static final int common_google_play_services_install_title = 2131165209;
    public static final int common_google_play_services_unknown_issue = 2131165211;
    public static final int common_google_play_services_unsupported_text = 2131165212;
    public static final int common_google_play_services_update_button = 2131165213;
    public static final int common_google_play_services_update_text = 2131165214;
    public static final int common_google_play_services_update_title = 2131165215;
    public static final int common_google_play_services_updating_text = 2131165216;
    public static final int decline = 2131165227;
    public static final int store_picture_title = 2131165231;
    public static final int store_picture_message = 2131165230;
    public static final int debug_menu_title = 2131165225;
    public static final int debug_menu_creative_preview = 2131165224;
    public static final int create_calendar_message = 2131165221;
    public static final int create_calendar_title = 2131165222;
  }
  
  public static final class styleable
  {
    public static final int[] AdsAttrs;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adUnitId = 2;
    public static final int[] LoadingImageView;
    public static final int LoadingImageView_circleCrop = 2;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    public static final int[] SignInButton;
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
    public static final int[] RecyclerView;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_layoutManager = 2;
    public static final int RecyclerView_spanCount = 3;
    public static final int RecyclerView_reverseLayout = 4;
    public static final int RecyclerView_stackFromEnd = 5;
    public static final int RecyclerView_fastScrollEnabled = 6;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
    public static final int[] FontFamily;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderPackage = 1;
    public static final int FontFamily_fontProviderQuery = 2;
    public static final int FontFamily_fontProviderCerts = 3;
    public static final int FontFamily_fontProviderFetchStrategy = 4;
    public static final int FontFamily_fontProviderFetchTimeout = 5;
    public static final int[] FontFamilyFont;
    public static final int FontFamilyFont_fontStyle = 0;
    public static final int FontFamilyFont_font = 1;
    public static final int FontFamilyFont_fontWeight = 2;
    
    static
    {
      AdsAttrs = new int[] { 2130772045, 2130772046, 2130772047 };
      LoadingImageView = new int[] { 2130772271, 2130772272, 2130772273 };
      SignInButton = new int[] { 2130772322, 2130772323, 2130772324 };
      RecyclerView = new int[] { 16842948, 16842993, 2130772298, 2130772299, 2130772300, 2130772301, 2130772302, 2130772303, 2130772304, 2130772305, 2130772306 };
      FontFamily = new int[] { 2130772258, 2130772259, 2130772260, 2130772261, 2130772262, 2130772263 };
      FontFamilyFont = new int[] { 2130772264, 2130772265, 2130772266 };
    }
  }
  
  public static final class attr
  {
    public static final int fastScrollHorizontalTrackDrawable = 2130772306;
    public static final int fastScrollHorizontalThumbDrawable = 2130772305;
    public static final int fastScrollVerticalTrackDrawable = 2130772304;
    public static final int fastScrollVerticalThumbDrawable = 2130772303;
    public static final int fastScrollEnabled = 2130772302;
    public static final int reverseLayout = 2130772300;
    public static final int spanCount = 2130772299;
    public static final int layoutManager = 2130772298;
    public static final int colorScheme = 2130772323;
    public static final int buttonSize = 2130772322;
    public static final int scopeUris = 2130772324;
    public static final int imageAspectRatio = 2130772272;
    public static final int circleCrop = 2130772273;
    public static final int imageAspectRatioAdjust = 2130772271;
    public static final int adSize = 2130772045;
    public static final int adSizes = 2130772046;
    public static final int adUnitId = 2130772047;
    public static final int stackFromEnd = 2130772301;
    public static final int fontProviderAuthority = 2130772258;
    public static final int fontProviderPackage = 2130772259;
    public static final int fontProviderQuery = 2130772260;
    public static final int fontProviderCerts = 2130772261;
    public static final int fontProviderFetchStrategy = 2130772262;
    public static final int fontProviderFetchTimeout = 2130772263;
    public static final int fontStyle = 2130772264;
    public static final int font = 2130772265;
    public static final int fontWeight = 2130772266;
  }
  
  public static final class dimen
  {
    public static final int compat_button_inset_vertical_material = 2131230815;
    public static final int compat_button_inset_horizontal_material = 2131230814;
    public static final int compat_button_padding_vertical_material = 2131230817;
    public static final int compat_button_padding_horizontal_material = 2131230816;
    public static final int compat_control_corner_material = 2131230818;
    public static final int fastscroll_default_thickness = 2131230858;
    public static final int fastscroll_margin = 2131230859;
    public static final int fastscroll_minimum_range = 2131230860;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230872;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131230873;
    public static final int item_touch_helper_swipe_escape_velocity = 2131230874;
    public static final int notification_action_icon_size = 2131230894;
    public static final int notification_action_text_size = 2131230895;
    public static final int notification_big_circle_margin = 2131230896;
    public static final int notification_large_icon_width = 2131230898;
    public static final int notification_large_icon_height = 2131230897;
    public static final int notification_subtext_size = 2131230902;
    public static final int notification_small_icon_background_padding = 2131230900;
    public static final int notification_right_icon_size = 2131230899;
    public static final int notification_small_icon_size_as_large = 2131230901;
    public static final int notification_top_pad = 2131230903;
    public static final int notification_top_pad_large_text = 2131230904;
    public static final int notification_content_margin_start = 2131230746;
    public static final int notification_main_column_padding_top = 2131230747;
    public static final int notification_media_narrow_margin = 2131230748;
    public static final int notification_right_side_padding_top = 2131230744;
  }
  
  public static final class bool
  {
    public static final int abc_action_bar_embed_tabs = 2131361792;
  }
  
  public static final class integer
  {
    public static final int cancel_button_image_alpha = 2131427333;
    public static final int google_play_services_version = 2131427334;
    public static final int status_bar_notification_info_maxnum = 2131427337;
  }
  
  public static final class drawable
  {
    public static final int common_google_signin_btn_icon_dark_disabled = 2130837618;
    public static final int notification_action_background = 2130837736;
    public static final int common_google_signin_btn_text_dark_focused = 2130837629;
    public static final int common_google_signin_btn_icon_dark_focused = 2130837619;
    public static final int common_google_signin_btn_icon_light_disabled = 2130837623;
    public static final int notification_template_icon_low_bg = 2130837797;
    public static final int common_google_signin_btn_text_light_pressed = 2130837636;
    public static final int notification_bg_low_normal = 2130837739;
    public static final int common_google_signin_btn_icon_light = 2130837622;
    public static final int notification_tile_bg = 2130837746;
    public static final int notification_bg_low_pressed = 2130837740;
    public static final int common_google_signin_btn_icon_dark_normal = 2130837620;
    public static final int notification_bg = 2130837737;
    public static final int common_google_signin_btn_text_dark_disabled = 2130837628;
    public static final int common_google_signin_btn_icon_light_normal = 2130837625;
    public static final int notification_icon_background = 2130837745;
    public static final int common_google_signin_btn_text_dark_normal = 2130837630;
    public static final int common_google_signin_btn_text_dark_pressed = 2130837631;
    public static final int common_google_signin_btn_icon_dark_pressed = 2130837621;
    public static final int common_google_signin_btn_text_light_normal = 2130837635;
    public static final int common_full_open_on_phone = 2130837616;
    public static final int notification_bg_low = 2130837738;
    public static final int notification_bg_normal_pressed = 2130837742;
    public static final int common_google_signin_btn_text_light_disabled = 2130837633;
    public static final int notification_bg_normal = 2130837741;
    public static final int notification_template_icon_bg = 2130837796;
    public static final int common_google_signin_btn_text_light_focused = 2130837634;
    public static final int common_google_signin_btn_icon_dark = 2130837617;
    public static final int common_google_signin_btn_text_light = 2130837632;
    public static final int common_google_signin_btn_icon_light_pressed = 2130837626;
    public static final int common_google_signin_btn_icon_light_focused = 2130837624;
    public static final int common_google_signin_btn_text_dark = 2130837627;
    public static final int notify_panel_notification_icon_bg = 2130837747;
  }
  
  public static final class layout
  {
    public static final int notification_action = 2130903142;
    public static final int notification_media_action = 2130903144;
    public static final int notification_template_big_media_narrow_custom = 2130903149;
    public static final int notification_template_part_chronometer = 2130903155;
    public static final int notification_action_tombstone = 2130903143;
    public static final int notification_template_part_time = 2130903156;
    public static final int notification_template_icon_group = 2130903151;
    public static final int notification_template_big_media_custom = 2130903147;
    public static final int notification_template_big_media_narrow = 2130903148;
    public static final int notification_template_custom_big = 2130903150;
    public static final int notification_template_big_media = 2130903146;
    public static final int notification_media_cancel_action = 2130903145;
    public static final int notification_template_media_custom = 2130903154;
    public static final int notification_template_lines_media = 2130903152;
    public static final int notification_template_media = 2130903153;
  }
  
  public static final class color
  {
    public static final int ripple_material_light = 2131493015;
    public static final int notification_icon_bg_color = 2131492995;
    public static final int common_google_signin_btn_text_dark = 2131493079;
    public static final int common_google_signin_btn_text_light_focused = 2131492921;
    public static final int common_google_signin_btn_text_light = 2131493080;
    public static final int common_google_signin_btn_text_dark_pressed = 2131492918;
    public static final int primary_text_default_material_dark = 2131493003;
    public static final int common_google_signin_btn_text_light_pressed = 2131492922;
    public static final int common_google_signin_btn_text_dark_focused = 2131492917;
    public static final int notification_material_background_media_default_color = 2131492996;
    public static final int common_google_signin_btn_text_dark_default = 2131492915;
    public static final int common_google_signin_btn_text_light_disabled = 2131492920;
    public static final int secondary_text_default_material_dark = 2131493016;
    public static final int common_google_signin_btn_text_dark_disabled = 2131492916;
    public static final int secondary_text_default_material_light = 2131493017;
    public static final int notification_action_color_filter = 2131492864;
    public static final int common_google_signin_btn_text_light_default = 2131492919;
  }
  
  public static final class id
  {
    public static final int action0 = 2131624404;
    public static final int action_container = 2131624401;
    public static final int action_divider = 2131624408;
    public static final int action_image = 2131624402;
    public static final int action_text = 2131624403;
    public static final int actions = 2131624417;
    public static final int ad_container = 2131624219;
    public static final int adjust_height = 2131624016;
    public static final int adjust_width = 2131624017;
    public static final int async = 2131624010;
    public static final int auto = 2131623992;
    public static final int blocking = 2131624011;
    public static final int cancel_action = 2131624405;
    public static final int center = 2131623994;
    public static final int chronometer = 2131624413;
    public static final int dark = 2131624026;
    public static final int end_padder = 2131624419;
    public static final int forever = 2131624012;
    public static final int icon = 2131624038;
    public static final int icon_group = 2131624418;
    public static final int icon_only = 2131624023;
    public static final int info = 2131624414;
    public static final int italic = 2131624013;
    public static final int item_touch_helper_previous_elevation = 2131623942;
    public static final int light = 2131624027;
    public static final int line1 = 2131623943;
    public static final int line3 = 2131623944;
    public static final int media_actions = 2131624407;
    public static final int none = 2131623968;
    public static final int normal = 2131623970;
    public static final int notification_background = 2131624416;
    public static final int notification_main_column = 2131624410;
    public static final int notification_main_column_container = 2131624409;
    public static final int radio = 2131624057;
    public static final int right_icon = 2131624415;
    public static final int right_side = 2131624411;
    public static final int standard = 2131624024;
    public static final int status_bar_latest_event_content = 2131624406;
    public static final int text = 2131623950;
    public static final int text2 = 2131623951;
    public static final int time = 2131624412;
    public static final int title = 2131623955;
    public static final int wide = 2131624025;
    public static final int wrap_content = 2131623989;
  }
}
