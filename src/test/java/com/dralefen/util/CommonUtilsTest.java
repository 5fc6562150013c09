/*
 * Unit tests for the CommonUtils helpers, BackPressCloseHandler and the web bridge, run under
 * Robolectric for the Android classes they touch. The tests fix edge cases: number overflow, bad
 * dates, non-list input and wrong element types, density scaling, bitmap sizes, missing resources
 * and assets, the back-warning window, and bridge calls made with no listener.
 */
package com.dralefen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralefen.R;
import com.dralefen.activity.LoginActivity;
import com.dralefen.util.web.WebViewBridgeInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void numbersGetThousandsSeparators() {
        // 12345678901 is larger than Integer.MAX_VALUE (2147483647). comma_won is expected to
        // throw on it, while numberMask formats the same digits.
        assertEquals("1,234,567", CommonUtils.comma_won("1234567"));
        assertEquals("12,345,678,901", CommonUtils.numberMask("12345678901"));
        assertThrows(NumberFormatException.class, () -> CommonUtils.comma_won("12345678901"));
    }

    @Test
    public void datesAreReformattedAndBadInputFallsBackToNow() throws ParseException {
        // convertDateFormat passes ParseException on to the caller for bad input. formattedDate
        // instead falls back to today's date in the output pattern.
        assertEquals("2024-01-02 03:04:05",
                CommonUtils.convertDateFormat("20240102030405", "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"));
        assertThrows(ParseException.class, () -> CommonUtils.convertDateFormat("bad", "yyyyMMdd", "yyyy"));
        assertEquals("Jan 02, 2024", CommonUtils.formattedDate("20240102", "yyyyMMdd", "MMM dd, yyyy"));
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()),
                CommonUtils.formattedDate("bad", "yyyy-MM-dd", "yyyyMMdd"));
    }

    @Test
    public void base64AndBasicAuthorization() {
        // Both results are compared with fixed Base64 strings; makeAuthorization's string is built
        // from both arguments.
        assertEquals("aGVsbG8gd29ybGQ=", CommonUtils.encoderBase64("hello world"));
        assertEquals("dXNlcjpwYXNz", CommonUtils.makeAuthorization("user", "pass"));
    }

    @Test
    public void listChecksCountNonListsAndWrongElementTypesAsEmpty() {
        // null, a non-list object and an empty list all count as empty. With a class given, a list
        // also counts as empty when its element type differs or the class is null.
        assertTrue(CommonUtils.isEmptyList(null));
        assertTrue(CommonUtils.isEmptyList("not a list"));
        assertTrue(CommonUtils.isEmptyList(new ArrayList<String>()));
        assertFalse(CommonUtils.isEmptyList(Arrays.asList("a")));
        assertFalse(CommonUtils.isEmptyList(Arrays.asList("a"), String.class));
        assertTrue(CommonUtils.isEmptyList(Arrays.asList("a"), Integer.class));
        assertTrue(CommonUtils.isEmptyList(Arrays.asList("a"), null));
        assertTrue(CommonUtils.isEmptyList(Collections.emptyList(), String.class));
    }

    @Test
    public void dpAndPixelsFollowTheScreenDensity() {
        // xxhdpi means density 3.0 (480/160), so 300 px is 100 dp and 100 dp is 300 px.
        RuntimeEnvironment.setQualifiers("xxhdpi");
        assertEquals(100f, CommonUtils.convertPixelsToDp(300f, context), 0.001f);
        assertEquals(300f, CommonUtils.convertDpToPixel(100f, context), 0.001f);
    }

    @Test
    public void showAndHideReachEveryChild() {
        LinearLayout group = new LinearLayout(context);
        TextView child = new TextView(context);
        group.addView(child);
        // Hiding sets GONE on the group and its child and makes the child non-clickable. Showing
        // makes the child clickable again but leaves the group non-clickable.
        CommonUtils.hideWithChildView(group);
        assertEquals(View.GONE, group.getVisibility());
        assertEquals(View.GONE, child.getVisibility());
        assertFalse(child.isClickable());

        CommonUtils.showWithChildView(group);
        assertEquals(View.VISIBLE, group.getVisibility());
        assertEquals(View.VISIBLE, child.getVisibility());
        assertTrue(child.isClickable());
        assertFalse(group.isClickable());
    }

    private static String size(Bitmap bitmap) {
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    @Test
    public void resizeShrinksTheLongSideOnly() {
        // The long side is scaled to 100 and the aspect ratio kept: 400x200 becomes 100x50 and
        // 200x400 becomes 50x100. A 60x20 bitmap is already within 100 and keeps its size.
        assertEquals("100x50", size(CommonUtils.resizeBitmapImage(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888), 100)));
        assertEquals("50x100", size(CommonUtils.resizeBitmapImage(Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888), 100)));
        assertEquals("60x20", size(CommonUtils.resizeBitmapImage(Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888), 100)));
    }

    @Test
    public void packageResourcesAndAssetsAreFound() {
        // A drawable is found by its name, and an unknown name gives 0. A missing asset gives
        // null, while the font asset, read as text, is longer than 1000 characters.
        assertEquals(R.drawable.more, CommonUtils.getResourceImage(context, "more"));
        assertEquals(0, CommonUtils.getResourceImage(context, "missing"));
        assertEquals("1.0", CommonUtils.getVersionName(context));
        assertTrue(CommonUtils.getDataFromAsset(context, "Gotham-Book.ttf").length() > 1000);
        assertNull(CommonUtils.getDataFromAsset(context, "missing.txt"));
    }

    @Test
    public void backPressFinishesOnlyWithinTwoSecondsOfTheWarning() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        BackPressCloseHandler handler = new BackPressCloseHandler(activity);
        // The first press warns. After the 2100 ms wait, beyond the 2 s window, the second press
        // warns again (2 toasts) instead of finishing. The third press, inside the window,
        // finishes.
        handler.onBackPressed();
        Thread.sleep(2100);
        handler.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        handler.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bridgeForwardsEachCallAndDropsThemWithoutAListener() {
        WebViewBridgeInterface bridge = new WebViewBridgeInterface();
        // Called before any listener is set; it must not throw and is simply dropped.
        bridge.login();
        List<String> calls = new ArrayList<>();
        bridge.setCallBackListener(new WebViewBridgeInterface.OnWebViewBridgeCallBack() {
            public void hideHeader() { calls.add("hideHeader"); }
            public void showHeader() { calls.add("showHeader"); }
            public void login() { calls.add("login"); }
            public void logout() { calls.add("logout"); }
            public void language(String language) { calls.add("language " + language); }
        });
        bridge.hideHeader();
        bridge.showHeader();
        bridge.login();
        bridge.logout();
        bridge.language("ja");
        // Each bridge method reaches the matching callback in order, and the language argument is
        // passed through unchanged.
        assertEquals(Arrays.asList("hideHeader", "showHeader", "login", "logout", "language ja"), calls);
    }
}
