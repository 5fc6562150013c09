package com.dralefen.util;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Watches a layout for the soft keyboard: when the layout is more than 300 px shorter than its
 * window, the keyboard is taken to be up.
 */
public class SoftKeyboard implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardChanged {
        void onSoftKeyboardHide();
        void onSoftKeyboardShow();
    }

    private final ViewGroup mLayout;
    private SoftKeyboardChanged mCallback;
    private boolean mShown = false;

    public SoftKeyboard(ViewGroup layout, InputMethodManager im) {
        mLayout = layout;
        // Registers itself at once. Nothing here removes the listener.
        mLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setSoftKeyboardCallback(SoftKeyboardChanged callback) {
        mCallback = callback;
    }

    @Override
    public void onGlobalLayout() {
        // The threshold is in pixels, not dp. For example, a 1920 px window with a 1520 px layout
        // gives a gap of 400, so the keyboard counts as shown.
        boolean shown = mLayout.getRootView().getHeight() - mLayout.getHeight() > 300;
        // Callbacks fire only on a change, so repeated layouts with the keyboard up report once.
        if (shown != mShown && mCallback != null) {
            if (shown) {
                mCallback.onSoftKeyboardShow();
            } else {
                mCallback.onSoftKeyboardHide();
            }
        }
        // Updated even with no callback set, so a callback added later hears only the next change.
        mShown = shown;
    }
}
