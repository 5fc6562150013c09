/*
 * Robolectric tests that fix MainActivity's expected behaviour. The areas covered are: three tab
 * WebViews, each loading its own start URL; tab and sub-menu switching; the loading layer; the
 * page bridge for header, language and logout; JavaScript dialogs; back handling; and the ad
 * banner while the keyboard is up. Every test begins with start(), which idles the main looper so
 * work posted during setup has run before views are read. The bridge is taken from the folder
 * WebView, but its calls are expected to act on the whole screen.
 */
package com.dralefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.dralefen.activity.LoginActivity;
import com.dralefen.activity.MainActivity;
import com.dralefen.util.LocaleUtils;
import com.dralefen.util.Preferences;
import com.dralefen.util.web.WebViewBridgeInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Start URLs each tab is expected to load. MENU_URL is the same page the login screen loads.
     */
    private static final String FOLDER_URL = "https://www.sample-site.example/folder?device=Y";
    private static final String STORY_URL = "https://www.sample-site.example/story?device=Y";
    private static final String MENU_URL = "https://www.sample-site.example?device=Y";

    /**
     * Replaced by each start(), so the view helpers below read the most recently built activity.
     */
    private MainActivity activity;

    @After
    public void forgetLocale() {
        LocaleUtils.setLocale(null);
    }

    /**
     * Idling runs main-thread work queued during setup before the test inspects views.
     */
    private MainActivity start(Intent intent) {
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private MainActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private WebView webView(int id) {
        return (WebView) view(id);
    }

    /**
     * The bridge is looked up on the folder tab's WebView under the page's JavaScript name.
     */
    private WebViewBridgeInterface bridge() {
        return (WebViewBridgeInterface) shadowOf(webView(R.id.web_view_folder)).getJavascriptInterface("dralefen");
    }

    @Test
    public void startLoadsEachTabAndShowsTheTabOfTheExtra() {
        start();
        assertEquals(FOLDER_URL, shadowOf(webView(R.id.web_view_folder)).getLastLoadedUrl());
        assertEquals(STORY_URL, shadowOf(webView(R.id.web_view_story)).getLastLoadedUrl());
        assertEquals(MENU_URL, shadowOf(webView(R.id.web_view_menu)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, view(R.id.web_view_folder).getVisibility());
        assertTrue(view(R.id.layout_tab_1).isSelected());

        // With tab_position set to TAB_MENU, the menu WebView is expected to show, the folder one
        // to be INVISIBLE rather than GONE, and the third tab's label to be selected.
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab_position", MainActivity.TAB_MENU));
        assertEquals(View.VISIBLE, view(R.id.web_view_menu).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.web_view_folder).getVisibility());
        assertTrue(view(R.id.tv_btn_tab_3).isSelected());
        assertFalse(view(R.id.tv_btn_tab_1).isSelected());
    }

    @Test
    public void tappingTabsSwitchesThemAndTheCurrentOneOpensItsSubMenu() {
        start();
        // Tapping another tab hides the previous WebView as GONE. The sub-menu bar stays INVISIBLE
        // until the current tab is tapped again.
        view(R.id.layout_tab_2).performClick();
        assertEquals(View.VISIBLE, view(R.id.web_view_story).getVisibility());
        assertEquals(View.GONE, view(R.id.web_view_folder).getVisibility());
        assertTrue(view(R.id.layout_tab_2).isSelected());
        assertFalse(view(R.id.layout_tab_1).isSelected());
        assertEquals(View.INVISIBLE, view(R.id.layout_sub_tab).getVisibility());

        // A second tap on the selected tab opens that tab's own panel only: story's panel becomes
        // visible while folder's stays invisible.
        view(R.id.layout_tab_2).performClick();
        assertEquals(View.VISIBLE, view(R.id.layout_sub_tab).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.layout_sub_story).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.layout_sub_folder).getVisibility());

        // Tapping the sub-menu bar itself closes it again.
        view(R.id.layout_sub_tab).performClick();
        assertEquals(View.INVISIBLE, view(R.id.layout_sub_tab).getVisibility());
    }

    @Test
    public void subMenuHomeLoadsTheStartUrlAndRefreshReloads() {
        start();
        // Navigating away first means home must load STORY_URL again, rather than pass by leaving
        // the start URL in place.
        webView(R.id.web_view_story).loadUrl("https://www.sample-site.example/story/1");
        view(R.id.layout_tab_2).performClick();
        view(R.id.layout_tab_2).performClick();

        // performClick returns true only when a click listener ran, so this also checks that the
        // item is wired.
        assertTrue(view(R.id.story_home).performClick());
        assertEquals(STORY_URL, shadowOf(webView(R.id.web_view_story)).getLastLoadedUrl());
        assertEquals(View.INVISIBLE, view(R.id.layout_sub_tab).getVisibility());

        assertTrue(view(R.id.menu_refresh).performClick());
        // Refresh is expected to reload the menu WebView once and leave the story one untouched,
        // giving counts of 1 and 0.
        assertEquals(1, shadowOf(webView(R.id.web_view_menu)).getReloadInvocations());
        assertEquals(0, shadowOf(webView(R.id.web_view_story)).getReloadInvocations());
    }

    @Test
    public void loadingLayerShowsWhileAPageLoads() {
        start();
        WebView web = webView(R.id.web_view_story);
        // The client callbacks are called directly; no page is fetched.
        shadowOf(web).getWebViewClient().onPageStarted(web, STORY_URL, null);
        assertEquals(View.VISIBLE, view(R.id.layout_progress).getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, STORY_URL);
        assertEquals(View.INVISIBLE, view(R.id.layout_progress).getVisibility());
        // A plain page finish must not end the activity, unlike the language case below.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pageHidesAndShowsTheHeader() {
        start();
        bridge().hideHeader();
        assertEquals(View.INVISIBLE, view(R.id.layout_header).getVisibility());
        bridge().showHeader();
        assertEquals(View.VISIBLE, view(R.id.layout_header).getVisibility());
    }

    @Test
    public void languageRestartsOnTheSameTabOnceThePageHasLoaded() {
        start();
        view(R.id.layout_tab_3).performClick();
        // The choice is stored at once, but the restart waits for the next page finish, so the
        // activity is not finishing yet.
        bridge().language("ja");
        assertEquals("ja", Preferences.getLanguage());
        assertFalse(activity.isFinishing());

        WebView web = webView(R.id.web_view_menu);
        // The finish of the shown menu page triggers finish and a restart intent that carries the
        // current tab, TAB_MENU.
        shadowOf(web).getWebViewClient().onPageFinished(web, MENU_URL);
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.TAB_MENU, restart.getIntExtra("tab_position", -1));

        // Starting from that intent checks both the applied locale and the restored tab.
        start(restart);
        assertEquals(Locale.JAPAN, activity.getResources().getConfiguration().getLocales().get(0));
        assertEquals(View.VISIBLE, view(R.id.web_view_menu).getVisibility());
    }

    @Test
    public void logoutClearsCookiesAndOpensTheLoginScreen() {
        start();
        // Setting a cookie first shows that logout empties the store, rather than the check
        // passing on a store that was already empty.
        CookieManager.getInstance().setCookie(MENU_URL, "session=1");
        bridge().logout();
        assertNull(CookieManager.getInstance().getCookie(MENU_URL));
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The chrome client's hook must return true to claim the dialog. The popup is then found by
     * its "alert_message" tag after idling, because the fragment commit is posted.
     */
    private DialogFragment showJs(JsResult result, boolean confirm) {
        WebView web = webView(R.id.web_view_folder);
        if (confirm) {
            assertTrue(shadowOf(web).getWebChromeClient().onJsConfirm(web, FOLDER_URL, "Sure?", result));
        } else {
            assertTrue(shadowOf(web).getWebChromeClient().onJsAlert(web, FOLDER_URL, "Hello", result));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("alert_message");
    }

    @Test
    public void javaScriptAlertAndConfirmShowAPopupWhoseButtonsAnswerThePage() {
        start();
        boolean[] confirmed = {false};
        // The JsResult callback copies getResult() into confirmed. An alert shows only the confirm
        // button, and clicking it confirms.
        DialogFragment alert = showJs(new JsResult(r -> confirmed[0] = r.getResult()), false);
        assertTrue(alert.getDialog().isShowing());
        assertEquals(View.GONE, alert.getView().findViewById(R.id.popup_cancel_btn).getVisibility());
        alert.getView().findViewById(R.id.popup_confirm_btn).performClick();
        assertTrue(confirmed[0]);

        JsResult result = new JsResult(r -> confirmed[0] = r.getResult());
        // Cancel on a confirm dialog must cancel the JsResult, so the page's confirm() call gets
        // false.
        showJs(result, true).getView().findViewById(R.id.popup_cancel_btn).performClick();
        assertTrue(shadowOf(result).wasCancelled());
    }

    @Test
    public void backGoesBackInTheWebViewThenWarnsThenFinishes() {
        start();
        WebView folder = webView(R.id.web_view_folder);
        // With two history entries, the first back press goes back in the WebView and shows no
        // toast. Once at the first entry, the next press warns and the one after finishes.
        shadowOf(folder).pushEntryToHistory(FOLDER_URL);
        shadowOf(folder).pushEntryToHistory("https://www.sample-site.example/folder/2");
        activity.onBackPressed();
        assertEquals(1, shadowOf(folder).getGoBackInvocations());
        assertNull(ShadowToast.getLatestToast());

        activity.onBackPressed();
        assertEquals(activity.getString(R.string.back_press_message), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adBannerLoadsAndHidesWhileTheKeyboardIsUp() {
        start();
        // Reads a private field of the ad view by reflection to check that an AdRequest was handed
        // to it.
        assertSame(com.google.android.gms.ads.AdRequest.class,
                ReflectionHelpers.getField(view(R.id.adView), "mRequest").getClass());

        View root = view(R.id.layout_root);
        int full = root.getRootView().getHeight();
        // Shrinking the root to 400 px below the window height gives a 400 px gap, over
        // SoftKeyboard's 300 px threshold. The keyboard therefore counts as shown and the ad
        // container goes GONE; full height brings it back.
        root.layout(0, 0, root.getWidth(), full - 400);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, view(R.id.layout_ad_container).getVisibility());

        root.layout(0, 0, root.getWidth(), full);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, view(R.id.layout_ad_container).getVisibility());
    }
}
