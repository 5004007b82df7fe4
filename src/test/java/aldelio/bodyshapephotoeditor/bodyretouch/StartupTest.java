/*
 * Robolectric tests of the start sequence and the screens reached from the main screen. setUp
 * starts the preference wrapper for the application and resets Splash.checknback, which the
 * language and settings screens use to mark that language was opened from settings. tearDown puts
 * back the default Locale, which the language test changes, and the statics. Each test builds
 * activities, advances the main looper's clock with idle() because guarded buttons ignore taps
 * within a second, then pops the application's recorded starts with nextStarted() to check where a
 * tap or the splash leads.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

import aldelio.bodyshapephotoeditor.bodyretouch.activity.BeautifyActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.activity.GalleryActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.activity.HDActivity;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.ActivityMainBinding;
import aldelio.bodyshapephotoeditor.bodyretouch.databinding.ActivityTutorialBinding;

/** Splash, language, tutorial, main screen, settings, privacy policy, share/rate, exit. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    private Application app;
    /**
     * The default Locale before the test, so tearDown can restore it after the language screen
     * changes it.
     */
    private Locale locale;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        locale = Locale.getDefault();
        // BOOKER_SpManager reads and writes through the application's preferences, so it is set up
        // before any getter or setter in a test runs.
        BOOKER_SpManager.initializingSharedPreference(app);
        Splash.checknback = 0;
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        Splash.checknback = 0;
        Utils.isCollage = false;
    }

    /**
     * Advances the paused main looper's clock and runs each task that falls due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Each call removes one recorded start, so null means nothing new has started since the last
     * call.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> expected, Intent intent) {
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /** Starts Splash and waits (at most 10 s: the settings host doesn't resolve here) for the screen it opens. */
    private Intent routeFromSplash() throws InterruptedException {
        // Only the started intent matters here, so the activity itself is not kept.
        Robolectric.buildActivity(Splash.class).setup();
        long start = System.currentTimeMillis();
        Intent next = null;
        // Sleeping lets background work run on real time, and idle(200) runs posted work and
        // timers; after 10 s of wall time the loop gives up and returns null.
        while (next == null && System.currentTimeMillis() - start < 10_000) {
            Thread.sleep(100);
            idle(200);
            next = nextStarted();
        }
        return next;
    }

    @Test
    public void splashRoutesFirstRunToLanguageThenTutorialThenMain() throws Exception {
        long start = System.currentTimeMillis();
        assertOpens(LanguageSelectorScreen.class, routeFromSplash());
        // Wall time from the start, checked under 8 s, so a slow route fails even though
        // routeFromSplash waits 10 s.
        assertTrue("the splash moves on within a few seconds", System.currentTimeMillis() - start < 8_000);

        BOOKER_SpManager.setLanguageSelected(true);
        assertOpens(ActivityTutorial.class, routeFromSplash());

        BOOKER_SpManager.setGuideCompleted(true);
        // Cleared first, so the 1 asserted below can only have been set on this last route to the
        // main screen.
        MainActivity.start_AdFlag = 0;
        assertOpens(MainActivity.class, routeFromSplash());
        assertEquals(1, MainActivity.start_AdFlag);
    }

    private LanguageSelectorScreen openLanguages() {
        LanguageSelectorScreen screen = Robolectric.buildActivity(LanguageSelectorScreen.class).setup().get();
        // Lets the language list lay out its first rows.
        idle(100);
        return screen;
    }

    @Test
    public void languageTapPreviewsAndDoneSavesAppliesAndOpensTutorialInThatLanguage() {
        LanguageSelectorScreen screen = openLanguages();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Eighteen languages, English shown by default, and no back button because checknback is
        // 0.
        assertEquals(18, list.getAdapter().getItemCount());
        assertEquals("English (Default)", screen.binding.lanTxt.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.back_btn_all).getVisibility());

        // Row 1 is scrolled into view and laid out first so findViewHolderForAdapterPosition
        // returns a holder to tap.
        list.scrollToPosition(1);
        idle(100);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Spanish (Española)", screen.binding.lanTxt.getText().toString());
        assertEquals(R.drawable.spanish_lan, shadowOf(screen.binding.flagImg.getDrawable()).getCreatedFromResId());
        // A tap only changes the shown label and flag; nothing is saved until done.
        assertFalse("a tap only previews", BOOKER_SpManager.getLanguageSelected());

        // Done saves the chosen flag, the code and the label, sets the default Locale and the
        // resources' configuration, opens the tutorial and closes this screen.
        screen.findViewById(R.id.done).performClick();
        assertTrue(BOOKER_SpManager.getLanguageSelected());
        assertEquals("es", BOOKER_SpManager.getLanguageCodeSnip());
        assertEquals("Spanish (Española)", BOOKER_SpManager.getLanguageCode());
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("es", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent tutorialStart = nextStarted();
        assertOpens(ActivityTutorial.class, tutorialStart);
        assertTrue(screen.isFinishing());
        // The tutorial that opens next reads in Spanish.
        ActivityTutorial tutorial = Robolectric.buildActivity(ActivityTutorial.class, tutorialStart).setup().get();
        assertEquals("Moldea tu cuerpo", tutorial.binding.tvTitle.getText().toString());
        assertEquals("Siguiente", tutorial.binding.nexttext.getText().toString());

        // The saved choice is shown again, and applied again, when the screen opens later.
        Locale.setDefault(Locale.ENGLISH);
        LanguageSelectorScreen again = openLanguages();
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals(R.drawable.spanish_lan, shadowOf(again.binding.flagImg.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTapBeforeTheSavedRowIsSeenLeavesOnlyTheTappedRowSelected() {
        // The saved code selects the last row, 17, which lies below the first rows laid out.
        BOOKER_SpManager.setLanguageCodeSnip("ms");
        LanguageSelectorScreen screen = openLanguages();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertNull("the saved row is off-screen", list.findViewHolderForAdapterPosition(17));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.scrollToPosition(17);
        idle(100);
        // Row 17 is unselected in the model and in its view once bound, so the tap on row 0
        // cleared the saved row even before that row had a view.
        assertFalse(screen.languageList.get(17).select);
        assertFalse(list.findViewHolderForAdapterPosition(17).itemView.findViewById(R.id.parent).isSelected());
    }

    @Test
    public void languageFromSettingsShowsBackAndReturnsToMain() {
        // Marks the screen as opened from settings, which shows back and makes done return to the
        // main screen.
        Splash.checknback = 1;
        LanguageSelectorScreen screen = openLanguages();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.back_btn_all).getVisibility());
        screen.findViewById(R.id.back_btn_all).performClick();
        assertOpens(MainActivity.class, nextStarted());
        assertTrue("back leaves this screen", screen.isFinishing());

        // Done without a tap keeps the saved language and goes back to the main screen.
        screen.findViewById(R.id.done).performClick();
        assertTrue(BOOKER_SpManager.getLanguageSelected());
        assertEquals("en", BOOKER_SpManager.getLanguageCodeSnip());
        assertOpens(MainActivity.class, nextStarted());
    }

    @Test
    public void tutorialPagesThroughAndMarksGuideCompleted() {
        ActivityTutorial tutorial = Robolectric.buildActivity(ActivityTutorial.class).setup().get();
        ActivityTutorialBinding b = tutorial.binding;
        // Three pages, and the banner stays hidden.
        assertEquals(3, b.vpTutorial.getAdapter().getItemCount());
        assertEquals(View.GONE, b.mainbanner.getRoot().getVisibility());

        b.bNext.performClick();
        // 500 ms lets the page change settle before the page and its text are checked.
        idle(500);
        assertEquals(1, b.vpTutorial.getCurrentItem());
        assertEquals(app.getString(R.string.intro2), b.tvTitle.getText().toString());
        b.bNext.performClick();
        idle(500);
        assertEquals(2, b.vpTutorial.getCurrentItem());
        assertEquals(app.getString(R.string.done), b.nexttext.getText().toString());
        // Reaching the last page starts nothing; only the tap on done does.
        assertNull(nextStarted());

        b.bNext.performClick();
        assertTrue(BOOKER_SpManager.getGuideCompleted());
        assertOpens(MainActivity.class, nextStarted());
        assertTrue(tutorial.isFinishing());

        // Opened with count 1, the last page only leaves: the main screen below it stays the one.
        BOOKER_SpManager.setGuideCompleted(false);
        // Count 1 makes the last page only finish, with no new start, while still marking the
        // guide completed.
        b = Robolectric.buildActivity(ActivityTutorial.class, new Intent(app, ActivityTutorial.class).putExtra("count", 1))
                .setup().get().binding;
        b.vpTutorial.setCurrentItem(2);
        b.bNext.performClick();
        assertTrue(BOOKER_SpManager.getGuideCompleted());
        assertNull(nextStarted());
    }

    private MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The guarded buttons ignore taps within 1 s of the last one (and of the clock's start).
        idle(1100);
        // Permission requests come through as started activities: drop the one onCreate made.
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    @Test
    public void mainAsksForPhotosAndEachButtonOpensItsScreen() {
        MainActivity main = openMain();
        ActivityMainBinding b = main.binding;
        // onCreate asked for the photo permission; it is the first one in the last request.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.GONE, b.mainNative.getRoot().getVisibility());

        // Without the permission, start opens nothing (its new request waits on onCreate's).
        b.start.performClick();
        assertNull(nextStarted());
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // A second passes first, so the start tap is not swallowed by the guard after the earlier
        // tap.
        idle(1100);
        b.start.performClick();
        assertOpens(GalleryActivity.class, nextStarted());
        // Each entry opens the gallery and records in Utils.activity the screen it should lead to:
        // Edit, then BeautifyActivity, then HDActivity; college sets Utils.isCollage instead.
        assertEquals(Edit.class, Utils.activity);

        b.beautifyImg.performClick();
        assertOpens(GalleryActivity.class, nextStarted());
        assertEquals(BeautifyActivity.class, Utils.activity);

        b.makeupImg.performClick();
        assertOpens(GalleryActivity.class, nextStarted());
        assertEquals(HDActivity.class, Utils.activity);

        b.college.performClick();
        assertOpens(GalleryActivity.class, nextStarted());
        assertTrue(Utils.isCollage);

        idle(1100);
        b.myworkImg.performClick();
        assertOpens(Edit_MyWork.class, nextStarted());

        idle(1100);
        main.findViewById(R.id.menu).performClick();
        // Opening the menu shows its layout and hides the menu button; choosing privacy policy
        // hides the layout again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.menu_lay).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.menu).getVisibility());
        idle(1100);
        main.findViewById(R.id.pp).performClick();
        assertOpens(Policy.class, nextStarted());
        assertEquals(View.GONE, main.findViewById(R.id.menu_lay).getVisibility());

        idle(1100);
        b.setting.performClick();
        assertOpens(SettingActivity.class, nextStarted());
        // Going to settings finishes the main screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareCarriesStoreLinkAndRateFallsBackToWeb() {
        MainActivity main = openMain();
        // The store's web page for this package, expected as the share text and as the rate
        // fallback.
        String web = "https://play.google.com/store/apps/details?id=" + app.getPackageName();

        main.findViewById(R.id.share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(web, share.getStringExtra(Intent.EXTRA_TEXT));

        // No store app: the market link can't be opened, the web link can.
        shadowOf(app).checkActivities(true);
        // Only the web URL resolves here, so rate is expected to fall back to it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), handler("browser"));
        idle(1100);
        main.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse(web), nextStarted().getData());

        Uri market = Uri.parse("market://details?id=" + app.getPackageName());
        // Once the market URI also resolves, rate is expected to open it rather than the web page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), handler("store"));
        idle(1100);
        main.findViewById(R.id.rate).performClick();
        assertEquals(market, nextStarted().getData());
    }

    /**
     * A ResolveInfo with just a package and activity name, enough for the package manager to
     * report that a handler exists.
     */
    private static ResolveInfo handler(String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        return info;
    }

    @Test
    public void settingsOpensLanguageFromSettingsAndBackReturnsToMain() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle(1100);
        settings.findViewById(R.id.lang).performClick();
        // Settings sets checknback to 1 before it opens language, closing itself.
        assertEquals(1, Splash.checknback);
        assertOpens(LanguageSelectorScreen.class, nextStarted());
        assertTrue(settings.isFinishing());

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Back from settings reopens the main screen and finishes settings.
        again.findViewById(R.id.back).performClick();
        assertOpens(MainActivity.class, nextStarted());
        assertTrue(again.isFinishing());
    }

    @Test
    public void policyShowsBundledPage() throws Exception {
        Policy policy = Robolectric.buildActivity(Policy.class).setup().get();
        WebView web = policy.findViewById(R.id.web);
        // The page comes from the app's bundled assets, and the asset itself is read to confirm it
        // holds the policy text.
        assertEquals("file:///android_asset/roxanne_privacy_policy.html", shadowOf(web).getLastLoadedUrl());
        try (java.io.InputStream page = policy.getAssets().open("roxanne_privacy_policy.html")) {
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("Privacy Policy"));
        }
    }

    @Test
    public void exitButtonClosesTheApp() {
        Activity exit = Robolectric.buildActivity(ExitActivity.class,
                new Intent(app, ExitActivity.class)).setup().get();
        idle(1100);
        exit.findViewById(R.id.ic_exit).performClick();
        // The exit button finishes the exit screen after the guard's second has passed.
        assertTrue(exit.isFinishing());
    }
}
