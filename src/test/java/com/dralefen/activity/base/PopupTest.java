/*
 * Each test runs on a LoginActivity rebuilt before it. Popups are shown through the support
 * FragmentManager, and the main looper is idled so the commit has run before views are read. Each
 * listener call appends its state to states, so a test checks both which button events arrive and
 * their order. In these tests, -1 comes from cancel and 0 from confirm.
 */
package com.dralefen.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.dralefen.R;
import com.dralefen.activity.LoginActivity;
import com.dralefen.ui.SimplePopup;
import com.dralefen.ui.data.PopupListenerFactory;
import com.dralefen.util.FontUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** SimplePopup and the alerts of BindActivity, shown over the login screen. */
@RunWith(RobolectricTestRunner.class)
public class PopupTest {

    private LoginActivity activity;
    /**
     * Filled by the listener in call order. JUnit builds a new test instance per test, so it
     * starts empty each time.
     */
    private final List<Integer> states = new ArrayList<>();
    private final PopupListenerFactory.SimplePopupListener listener = (dialog, state) -> states.add(state);

    @Before
    public void startLoginScreen() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * show() commits through a posted transaction, so the looper is idled before getView() can be
     * used.
     */
    private DialogFragment show(SimplePopup popup) {
        popup.show(activity.getSupportFragmentManager(), "popup");
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    /**
     * BindActivity's alerts carry the "alert_message" tag; idling first runs the pending show.
     */
    private DialogFragment shownAlert() {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("alert_message");
    }

    private static TextView text(DialogFragment popup, int id) {
        return popup.getView().findViewById(id);
    }

    /**
     * cancel() on the dialog follows the back-key path, which is different from dismiss.
     */
    private static void back(DialogFragment popup) {
        popup.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twoButtonPopupShowsItsTextsAndReportsEachButton() {
        SimplePopup popup = new SimplePopup("Delete?", "It cannot be undone.", "Yes", "No");
        popup.setDialogEventListener(listener);
        show(popup);
        assertEquals("Delete?", text(popup, R.id.popup_message).getText().toString());
        assertEquals("It cannot be undone.", text(popup, R.id.popup_detail_message).getText().toString());
        assertSame(FontUtils.getFontGM(), text(popup, R.id.popup_detail_message).getTypeface());
        assertEquals("Yes", text(popup, R.id.popup_confirm).getText().toString());
        assertEquals("No", text(popup, R.id.popup_cancel).getText().toString());
        assertEquals(View.VISIBLE, popup.getView().findViewById(R.id.popup_cancel_btn).getVisibility());

        popup.getView().findViewById(R.id.popup_cancel_btn).performClick();
        popup.getView().findViewById(R.id.popup_confirm_btn).performClick();
        // Cancel, then confirm, gives -1 followed by 0.
        assertEquals(List.of(-1, 0), states);
    }

    @Test
    public void onePopupHidesWhatItLacksAndTakesColourAndSpannableText() {
        // An empty message, a null detail and a null confirm label are used here. The detail and
        // cancel views are hidden and the confirm label falls back to common_ok. The spannable set
        // later replaces the empty message, and the colour applies to it.
        SimplePopup popup = new SimplePopup("", null, null);
        popup.setMsgTextColor(Color.RED);
        SpannableStringBuilder spannable = new SpannableStringBuilder("Styled");
        popup.setMsgSpannableText(spannable);
        show(popup);
        TextView message = text(popup, R.id.popup_message);
        assertEquals(Color.RED, message.getCurrentTextColor());
        assertEquals("Styled", message.getText().toString());
        assertEquals(View.GONE, popup.getView().findViewById(R.id.popup_detail_message).getVisibility());
        assertEquals(View.GONE, popup.getView().findViewById(R.id.popup_cancel_btn).getVisibility());
        assertEquals(activity.getString(R.string.common_ok), text(popup, R.id.popup_confirm).getText().toString());
    }

    @Test
    public void backCancelsOnlyWhenThePopupSaysSo() {
        // The four-text constructor reports back as a cancel (-1). The five-argument one with
        // false reports nothing, yet back still removes it, so isAdded is false.
        SimplePopup reporting = new SimplePopup("Leave?", null, "Yes", "No");
        reporting.setDialogEventListener(listener);
        back(show(reporting));
        SimplePopup silent = new SimplePopup("Leave?", null, "Yes", "No", false);
        silent.setDialogEventListener(listener);
        back(show(silent));
        assertEquals(List.of(-1), states);
        assertFalse(silent.isAdded());
    }

    @Test
    public void messageAlertsShowOneOrTwoButtons() {
        // The one-argument alert shows the message with the confirm button only.
        activity.showMessageAlert("Saved");
        DialogFragment alert = shownAlert();
        assertEquals("Saved", text(alert, R.id.popup_message).getText().toString());
        assertEquals(View.GONE, alert.getView().findViewById(R.id.popup_cancel_btn).getVisibility());
        alert.dismiss();

        // Passing false makes the alert non-cancelable. Its single confirm button is expected to
        // send nothing to the listener, so states stays empty.
        activity.showMessageAlert(false, "Wait", "title", listener);
        alert = shownAlert();
        assertFalse(alert.isCancelable());
        alert.getView().findViewById(R.id.popup_confirm_btn).performClick();
        assertTrue(states.isEmpty());

        // The three-text form shows both buttons, and cancel gives -1. The six-argument form takes
        // a title and both labels, and its confirm gives 0.
        activity.showMessageAlert("Quit?", "Quit", "Stay", listener);
        shownAlert().getView().findViewById(R.id.popup_cancel_btn).performClick();
        activity.showMessageAlert(true, "Quit?", "title", "Quit", "Stay", listener);
        assertEquals("Stay", text(shownAlert(), R.id.popup_cancel).getText().toString());
        shownAlert().getView().findViewById(R.id.popup_confirm_btn).performClick();
        assertEquals(List.of(-1, 0), states);
    }

    @Test
    public void dismissDialogClosesThePopupsThatShow() {
        DialogFragment first = show(new SimplePopup("One", null, "OK"));
        DialogFragment second = show(new SimplePopup("Two", null, "OK"));
        // dismissDialog is expected to close every popup on screen, not just the latest: after
        // idling, neither keeps a Dialog and no DialogFragment is left.
        activity.dismissDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(first.getDialog());
        assertNull(second.getDialog());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));
    }

    @Test
    public void keyedTagsAreKeptPerKey() {
        // Keyed tags are separate from the fragment tag and start empty. Each key holds its own
        // value, and an unset key gives null.
        SimplePopup popup = new SimplePopup("Tagged", null, "OK");
        assertNull(popup.getTag(1));
        popup.setTag(1, "first");
        popup.setTag(2, "second");
        assertEquals("first", popup.getTag(1));
        assertEquals("second", popup.getTag(2));
        assertNull(popup.getTag(3));
    }
}
