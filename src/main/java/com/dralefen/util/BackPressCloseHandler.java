/*
 * Exits the activity on a second back press: the first press records its time and shows a short
 * toast, and a press within 2000 ms of it finishes the activity and cancels that toast.
 */
package com.dralefen.util;

import android.app.Activity;
import android.widget.Toast;

import com.dralefen.R;

/**
 * 
 * 백키 이벤트를 처리하는 클래스/
 *
 **/
public class BackPressCloseHandler {
	private long mBackKeyPressTime = 0;
	private Toast mToast;

	private Activity mActivity;

	public BackPressCloseHandler(Activity context) {
		mActivity = context;
	}

	public void onBackPressed() {

		// mBackKeyPressTime starts at 0, so the first press always lands here and sets mToast
		// before the exit branch can run. For a press at t, one at t+1500 exits, while one at
		// t+2500 restarts the window.
		if (System.currentTimeMillis() > mBackKeyPressTime + 2000) {
			mBackKeyPressTime = System.currentTimeMillis();
			showGuide();
			return;
		}
		if (System.currentTimeMillis() <= mBackKeyPressTime + 2000) {
			mActivity.finish();
			mToast.cancel();
		}
	}

	public void showGuide() {
		mToast = Toast.makeText(mActivity,
				mActivity.getString(R.string.back_press_message), Toast.LENGTH_SHORT);
		mToast.show();
	}
}
