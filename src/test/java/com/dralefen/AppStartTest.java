/*
 * Robolectric tests of the start path: from the launch intent to the splash, the delayed step to
 * login and its page URL, the bridge login that opens MainActivity, and a saved language applied
 * at the next start. Robolectric only records started activities, so each test pulls the recorded
 * intent and builds the next screen itself. Delayed main-thread work runs only when a test
 * advances the looper.
 */
package com.dralefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dralefen.activity.LoginActivity;
import com.dralefen.activity.MainActivity;
import com.dralefen.activity.SplashActivity;
import com.dralefen.util.LocaleUtils;
import com.dralefen.util.Preferences;
import com.dralefen.util.web.WebViewBridgeInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

/** Starts the app as Android would: the manifest's application, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Resets the LocaleUtils locale after each test, so a language set in one test does not carry
     * into the next.
     */
    @After
    public void forgetLocale() {
        LocaleUtils.setLocale(null);
    }

    @Test
    public void splashOpensTheLoginPage() {
        // The launch intent is used only as the activity's starting intent; the activity class is
        // given directly.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dralefen");
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        System.out.println("screen: " + screen.getClass().getSimpleName());

        // Advances the paused main clock by 2 s, past the 1500 ms splash delay, so the posted
        // runnable starts login and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.isFinishing());
        // The started activity is only recorded, so the test builds LoginActivity from the
        // recorded intent to read its WebView.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        String url = shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
        System.out.println("screen: " + screen.getClass().getSimpleName() + " loaded " + url);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.sample-site.example?device=Y", url);
    }

    @Test
    public void pageLoginOpensTheMainScreen() {
        LoginActivity.startActivity(RuntimeEnvironment.getApplication());
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        WebView web = login.findViewById(R.id.webView);
        assertTrue(web.getSettings().getJavaScriptEnabled());

        ((WebViewBridgeInterface) shadowOf(web).getJavascriptInterface("dralefen")).login();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedLanguageAppliesToActivitiesOfTheNextStart() {
        Preferences.setLanguage("ja");
        // Running onCreate again repeats the start-up read of the saved language, so "ja" becomes
        // Locale.JAPAN before the activity is built.
        RuntimeEnvironment.getApplication().onCreate();
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(Locale.JAPAN, screen.getResources().getConfiguration().getLocales().get(0));
    }
}
