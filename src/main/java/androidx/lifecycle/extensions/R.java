package androidx.lifecycle.extensions;

public final class R {
  private R() {}

  public static final class anim {
    public static int fragment_fast_out_extra_slow_in = 0x7f01001c;

    private anim() {}
  }

  public static final class attr {
    public static int alpha = 0x7f03002f;
    public static int font = 0x7f0301f0;
    public static int fontProviderAuthority = 0x7f0301f2;
    public static int fontProviderCerts = 0x7f0301f3;
    public static int fontProviderFetchStrategy = 0x7f0301f4;
    public static int fontProviderFetchTimeout = 0x7f0301f5;
    public static int fontProviderPackage = 0x7f0301f6;
    public static int fontProviderQuery = 0x7f0301f7;
    public static int fontStyle = 0x7f0301f9;
    public static int fontVariationSettings = 0x7f0301fa;
    public static int fontWeight = 0x7f0301fb;
    public static int ttcIndex = 0x7f03048f;

    private attr() {}
  }

  public static final class color {
    public static int notification_action_color_filter = 0x7f05026e;
    public static int notification_icon_bg_color = 0x7f05026f;
    public static int ripple_material_light = 0x7f05027c;
    public static int secondary_text_default_material_light = 0x7f05027e;

    private color() {}
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 0x7f060363;
    public static int compat_button_inset_vertical_material = 0x7f060364;
    public static int compat_button_padding_horizontal_material = 0x7f060365;
    public static int compat_button_padding_vertical_material = 0x7f060366;
    public static int compat_control_corner_material = 0x7f060367;
    public static int compat_notification_large_icon_max_height = 0x7f060368;
    public static int compat_notification_large_icon_max_width = 0x7f060369;
    public static int notification_action_icon_size = 0x7f06053a;
    public static int notification_action_text_size = 0x7f06053b;
    public static int notification_big_circle_margin = 0x7f06053c;
    public static int notification_content_margin_start = 0x7f06053d;
    public static int notification_large_icon_height = 0x7f06053e;
    public static int notification_large_icon_width = 0x7f06053f;
    public static int notification_main_column_padding_top = 0x7f060540;
    public static int notification_media_narrow_margin = 0x7f060541;
    public static int notification_right_icon_size = 0x7f060542;
    public static int notification_right_side_padding_top = 0x7f060543;
    public static int notification_small_icon_background_padding = 0x7f060544;
    public static int notification_small_icon_size_as_large = 0x7f060545;
    public static int notification_subtext_size = 0x7f060546;
    public static int notification_top_pad = 0x7f060547;
    public static int notification_top_pad_large_text = 0x7f060548;

    private dimen() {}
  }

  public static final class drawable {
    public static int notification_action_background = 0x7f07017e;
    public static int notification_bg = 0x7f07017f;
    public static int notification_bg_low = 0x7f070180;
    public static int notification_bg_low_normal = 0x7f070181;
    public static int notification_bg_low_pressed = 0x7f070182;
    public static int notification_bg_normal = 0x7f070183;
    public static int notification_bg_normal_pressed = 0x7f070184;
    public static int notification_icon_background = 0x7f070185;
    public static int notification_template_icon_bg = 0x7f070186;
    public static int notification_template_icon_low_bg = 0x7f070187;
    public static int notification_tile_bg = 0x7f070188;
    public static int notify_panel_notification_icon_bg = 0x7f070189;

    private drawable() {}
  }

  public static final class id {
    public static int accessibility_action_clickable_span = 0x7f080012;
    public static int accessibility_custom_action_0 = 0x7f080013;
    public static int accessibility_custom_action_1 = 0x7f080014;
    public static int accessibility_custom_action_10 = 0x7f080015;
    public static int accessibility_custom_action_11 = 0x7f080016;
    public static int accessibility_custom_action_12 = 0x7f080017;
    public static int accessibility_custom_action_13 = 0x7f080018;
    public static int accessibility_custom_action_14 = 0x7f080019;
    public static int accessibility_custom_action_15 = 0x7f08001a;
    public static int accessibility_custom_action_16 = 0x7f08001b;
    public static int accessibility_custom_action_17 = 0x7f08001c;
    public static int accessibility_custom_action_18 = 0x7f08001d;
    public static int accessibility_custom_action_19 = 0x7f08001e;
    public static int accessibility_custom_action_2 = 0x7f08001f;
    public static int accessibility_custom_action_20 = 0x7f080020;
    public static int accessibility_custom_action_21 = 0x7f080021;
    public static int accessibility_custom_action_22 = 0x7f080022;
    public static int accessibility_custom_action_23 = 0x7f080023;
    public static int accessibility_custom_action_24 = 0x7f080024;
    public static int accessibility_custom_action_25 = 0x7f080025;
    public static int accessibility_custom_action_26 = 0x7f080026;
    public static int accessibility_custom_action_27 = 0x7f080027;
    public static int accessibility_custom_action_28 = 0x7f080028;
    public static int accessibility_custom_action_29 = 0x7f080029;
    public static int accessibility_custom_action_3 = 0x7f08002a;
    public static int accessibility_custom_action_30 = 0x7f08002b;
    public static int accessibility_custom_action_31 = 0x7f08002c;
    public static int accessibility_custom_action_4 = 0x7f08002d;
    public static int accessibility_custom_action_5 = 0x7f08002e;
    public static int accessibility_custom_action_6 = 0x7f08002f;
    public static int accessibility_custom_action_7 = 0x7f080030;
    public static int accessibility_custom_action_8 = 0x7f080031;
    public static int accessibility_custom_action_9 = 0x7f080032;
    public static int action_container = 0x7f08003b;
    public static int action_divider = 0x7f08003d;
    public static int action_image = 0x7f08003e;
    public static int action_text = 0x7f080044;
    public static int actions = 0x7f080045;
    public static int async = 0x7f080068;
    public static int blocking = 0x7f08007c;
    public static int chronometer = 0x7f0800ad;
    public static int dialog_button = 0x7f0800e7;
    public static int forever = 0x7f080120;
    public static int fragment_container_view_tag = 0x7f080121;
    public static int icon = 0x7f080147;
    public static int icon_group = 0x7f080148;
    public static int info = 0x7f08015c;
    public static int italic = 0x7f080160;
    public static int line1 = 0x7f08017b;
    public static int line3 = 0x7f08017c;
    public static int normal = 0x7f0801e6;
    public static int notification_background = 0x7f0801e7;
    public static int notification_main_column = 0x7f0801e8;
    public static int notification_main_column_container = 0x7f0801e9;
    public static int right_icon = 0x7f08022e;
    public static int right_side = 0x7f08022f;
    public static int tag_accessibility_actions = 0x7f080293;
    public static int tag_accessibility_clickable_spans = 0x7f080294;
    public static int tag_accessibility_heading = 0x7f080295;
    public static int tag_accessibility_pane_title = 0x7f080296;
    public static int tag_screen_reader_focusable = 0x7f08029a;
    public static int tag_transition_group = 0x7f08029c;
    public static int tag_unhandled_key_event_manager = 0x7f08029d;
    public static int tag_unhandled_key_listeners = 0x7f08029e;
    public static int text = 0x7f0802a5;
    public static int text2 = 0x7f0802a7;
    public static int time = 0x7f0802c2;
    public static int title = 0x7f0802c3;
    public static int visible_removing_fragment_view_tag = 0x7f0802ef;

    private id() {}
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 0x7f090035;

    private integer() {}
  }

  public static final class layout {
    public static int custom_dialog = 0x7f0b0037;
    public static int notification_action = 0x7f0b0093;
    public static int notification_action_tombstone = 0x7f0b0094;
    public static int notification_template_custom_big = 0x7f0b009e;
    public static int notification_template_icon_group = 0x7f0b009f;
    public static int notification_template_part_chronometer = 0x7f0b00a3;
    public static int notification_template_part_time = 0x7f0b00a4;

    private layout() {}
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 0x7f0f012e;

    private string() {}
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 0x7f1001c1;
    public static int TextAppearance_Compat_Notification_Info = 0x7f1001c2;
    public static int TextAppearance_Compat_Notification_Line2 = 0x7f1001c4;
    public static int TextAppearance_Compat_Notification_Time = 0x7f1001c7;
    public static int TextAppearance_Compat_Notification_Title = 0x7f1001c9;
    public static int Widget_Compat_NotificationActionContainer = 0x7f100323;
    public static int Widget_Compat_NotificationActionText = 0x7f100324;

    private style() {}
  }

  public static final class styleable {
    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] ColorStateListItem = {
      0x010101a5, 0x0101031f, 0x01010647, 0x7f03002f, 0x7f030254
    };
    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int[] FontFamilyFont = {
      0x01010532,
      0x01010533,
      0x0101053f,
      0x0101056f,
      0x01010570,
      0x7f0301f0,
      0x7f0301f9,
      0x7f0301fa,
      0x7f0301fb,
      0x7f03048f
    };
    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int[] FontFamily = {
      0x7f0301f2,
      0x7f0301f3,
      0x7f0301f4,
      0x7f0301f5,
      0x7f0301f6,
      0x7f0301f7,
      0x7f0301f8
    };
    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    public static int[] FragmentContainerView = {
      0x01010003, 0x010100d1
    };
    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    public static int[] Fragment = {
      0x01010003, 0x010100d0, 0x010100d1
    };
    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int[] GradientColorItem = {
      0x010101a5, 0x01010514
    };
    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] GradientColor = {
      0x0101019d,
      0x0101019e,
      0x010101a1,
      0x010101a2,
      0x010101a3,
      0x010101a4,
      0x01010201,
      0x0101020b,
      0x01010510,
      0x01010511,
      0x01010512,
      0x01010513
    };

    private styleable() {}
  }
}
