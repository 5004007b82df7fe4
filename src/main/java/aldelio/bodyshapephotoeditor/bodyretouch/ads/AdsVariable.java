/*
 * Holds app-wide ad settings as public static mutable fields: string flags and ad identifiers, hex
 * color strings for native ad styling, three shared AdsPreloadUtils slots and a splash timing
 * value. There is no logic or locking, so any class can overwrite a value and later readers see
 * the last assignment.
 */
package aldelio.bodyshapephotoeditor.bodyretouch.ads;

public class AdsVariable {


    /**
     * Flags are strings, not booleans, so callers must compare them with string equality such as
     * "1".equals(flag).
     */
    public static String start_AdFlagOnline = "1";
    public static String edit_AdFlagOnline = "1";

    public static String appOpen = "11";
    public static String appOpen_on_splash = "11";
    public static String fullscreen_preload = "11";
    public static String fullscreen_main = "11";
    public static String fullscreen_save = "11";
    public static String banner_intro = "11";
   public static String banner_crop = "11";
    public static String banner_remove_bg = "11";
    public static String pubId = "11";

    /**
     * Each color is written as # followed by six hex digits.
     */
    public static String native_bg_color = "#1C1C1C";
    public static String native_text_color_app_name = "#ffffff";
    public static String native_text_color_title = "#ffffff";
    public static String native_text_color_body = "#ffffff";
    public static String native_button_color = "#FFFFFF";
    public static String native_button_text_color = "#000000";
    public static String native_ad_tag_bg = "#ffffff";
    public static String native_ad_tag_text = "#000000";
    public static String full_Splash_Activity = "11";
    public static String native_main = "11";
    public static String native_preview = "11";
    public static String native_lang_activity = "11";
    /**
     * These have no initializer, so they stay null until assigned, and readers must check for
     * null.
     */
    public static AdsPreloadUtils adsPreloadUtilsMain;
    public static AdsPreloadUtils adsPreloadUtilsPreview;
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static String APP_VERSION = "V10";
    public static String ads_loading_flg = "0";
    public static String ads_loading_flg_all = "0";
    public static long appOpenSplashTime = 30L;



}
