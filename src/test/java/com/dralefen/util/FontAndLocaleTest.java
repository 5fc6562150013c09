/*
 * Robolectric tests for the font helpers and locale helpers. The shared getters array fixes one
 * font order, and the setter array and CustomFontType.values() are indexed against it by position.
 * The view-setter test checks each font against its neighbour in that order. Each test that forces
 * a locale relies on the After hook to clear it, so later tests see the unforced default.
 */
package com.dralefen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dralefen.R;
import com.dralefen.activity.MainActivity;
import com.dralefen.activity.base.BindAdapters;
import com.dralefen.activity.base.BindAdapters.CustomFontType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class FontAndLocaleTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forgetLocale() {
        // Clearing the forced locale keeps a Korean or Japanese setting from leaking into tests
        // that expect the default US configuration.
        LocaleUtils.setLocale(null);
    }

    /**
     * The order here must match both the setters array and the declaration order of
     * CustomFontType, since the tests pair them by index.
     */
    @SuppressWarnings("unchecked")
    private final Supplier<Typeface>[] getters = new Supplier[] {FontUtils::getFontGB, FontUtils::getFontGBK,
            FontUtils::getFontGL, FontUtils::getFontGM, FontUtils::getFontGU, FontUtils::getFontGBI};

    @Test
    public void viewSettersPutEachLoadedFontOnTextViewsOnly() {
        @SuppressWarnings("unchecked")
        Consumer<View>[] setters = new Consumer[] {(Consumer<View>) FontUtils::setFontGB,
                (Consumer<View>) FontUtils::setFontGBK, (Consumer<View>) FontUtils::setFontGL,
                (Consumer<View>) FontUtils::setFontGM, (Consumer<View>) FontUtils::setFontGU,
                (Consumer<View>) FontUtils::setFontGBI};
        for (int i = 0; i < setters.length; i++) {
            assertNotNull(getters[i].get());
            // Each font must differ from the one before it, so two setters that load the same file
            // would fail here.
            if (i > 0) assertNotSame(getters[i - 1].get(), getters[i].get());
            TextView text = new TextView(context);
            Button button = new Button(context);
            setters[i].accept(text);
            setters[i].accept(button);
            // A plain View and a null are passed only to show the setter tolerates them; no
            // typeface can be checked on either.
            setters[i].accept(new View(context));
            setters[i].accept(null);
            // assertSame needs each getter to return the same cached Typeface on every call, not a
            // freshly loaded one.
            assertSame(getters[i].get(), text.getTypeface());
            assertSame(getters[i].get(), button.getTypeface());
        }
    }

    @Test
    public void activityFormStylesATextViewButNotAContainer() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView label = activity.findViewById(R.id.tv_btn_tab_1);
        FontUtils.setFontGU(activity, R.id.tv_btn_tab_1);
        // layout_tab_1 is a container, so the assertion below proves GL did not reach the label
        // inside it and GU stays.
        FontUtils.setFontGL(activity, R.id.layout_tab_1);
        // A null activity must be ignored rather than throw.
        FontUtils.setFontGL(null, R.id.tv_btn_tab_1);
        assertSame(FontUtils.getFontGU(), label.getTypeface());
    }

    @Test
    public void bindingAdapterSetsEachFontTypeOnTextViewsAndButtons() {
        CustomFontType[] types = CustomFontType.values();
        for (int i = 0; i < types.length; i++) {
            TextView text = new TextView(context);
            Button button = new Button(context);
            BindAdapters.setFont(text, types[i]);
            BindAdapters.setFont(button, types[i]);
            assertSame(getters[i].get(), text.getTypeface());
            assertSame(getters[i].get(), button.getTypeface());
        }
    }

    @Test
    public void forcedLocaleReachesNewContextsOnlyWhenSet() {
        ContextThemeWrapper plain = new ContextThemeWrapper(context, 0);
        LocaleUtils.updateConfig(plain);
        // With no forced locale, updateConfig leaves the Robolectric default of en-US in place.
        assertEquals(Locale.US, plain.getResources().getConfiguration().getLocales().get(0));

        LocaleUtils.setLocale(Locale.KOREA);
        ContextThemeWrapper forced = new ContextThemeWrapper(context, 0);
        LocaleUtils.updateConfig(forced);
        assertEquals(Locale.KOREA, forced.getResources().getConfiguration().getLocales().get(0));
        // Forcing a locale also changes the JVM default, not only the wrapped context's
        // configuration.
        assertEquals(Locale.KOREA, Locale.getDefault());
    }

    @Test
    public void preferencesKeepTheLanguageOnceInitialised() {
        Preferences.init(null);
        Preferences.setLanguage("ko");
        // Before init gets a real context the value is dropped, so the empty string comes back.
        assertEquals("", Preferences.getLanguage());
        Preferences.init(context);
        // Initialising later does not recover the earlier dropped value.
        assertEquals("", Preferences.getLanguage());
        Preferences.setLanguage("ko");
        assertEquals("ko", Preferences.getLanguage());
    }

    @Test
    public void setLanguageSwitchesTheAppResourcesAndFallsBackToUs() {
        String[] languages = {"ko", "ja", "en", "fr"};
        // French has no mapping, so it falls back to Locale.US just as English does.
        Locale[] locales = {Locale.KOREA, Locale.JAPAN, Locale.US, Locale.US};
        for (int i = 0; i < languages.length; i++) {
            CommonUtils.setLanguage(languages[i]);
            assertEquals(locales[i], Locale.getDefault());
            assertEquals(locales[i], context.getResources().getConfiguration().locale);
        }
    }
}
