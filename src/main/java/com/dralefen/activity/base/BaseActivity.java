/*
 * Base activity that screens can extend. It runs a locale update while the object is built,
 * records itself as the application's current activity while resumed, tracks resumed state in
 * mResumed, and hides the soft keyboard from a focused text field when pausing. dismissDialog
 * closes any showing dialog fragments held by the support fragment manager.
 */
package com.dralefen.activity.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;

import com.dralefen.DraleFenApp;
import com.dralefen.util.CommonUtils;
import com.dralefen.util.LocaleUtils;

import java.util.List;

public class BaseActivity extends FragmentActivity {

	protected final String TAG = BaseActivity.class.getSimpleName();

	/**
	 * True between onResume and onPause. It is set after super.onResume and cleared before
	 * super.onPause, so subclasses see false for the whole pause.
	 */
	protected boolean mResumed;


	public BaseActivity()
	{
		// Runs during construction, before onCreate or any other lifecycle callback.
		LocaleUtils.updateConfig(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void finish() {
		super.finish();

	}

	@Override
	public void startActivity(Intent intent) {
		// Routes the one-argument form through the two-argument form with no options bundle, so an
		// override of the two-argument method sees both kinds of call.
		startActivity(intent, null);
	}



	@Override
	protected void onResume() {
		super.onResume();
		// Registered after super.onResume, so the app-wide current activity is set only once this
		// activity has resumed.
		DraleFenApp.setCurrentActivity(this);
		mResumed = true;
	}

	@Override
	protected void onPause() {
		mResumed = false;

		// Keyboard hiding is best-effort: any exception is printed and swallowed so that
		// super.onPause still runs.
		try {
			View currentView = getCurrentFocus();
			if (currentView != null)
				if(currentView instanceof  EditText) {
					CommonUtils.hideKeypad(this, currentView);
				}
		} catch (Exception e) {
			e.printStackTrace();
		}

		super.onPause();
	}

	public void dismissDialog()
	{
		// Only fragments added directly to this manager are visited; child fragments nested inside
		// them are not.
		FragmentManager fm = getSupportFragmentManager();
		List<Fragment> fragmentList = fm.getFragments();

		if(fragmentList == null)
			return;

		for(Fragment fragment : fragmentList)
		{
			if(fragment instanceof DialogFragment)
			{
				DialogFragment dialogFragment = (DialogFragment)fragment;
				// A dialog fragment with no Dialog, or with one that is not showing, is left
				// alone.
				if (isDialogShowing(dialogFragment.getDialog())) {
					dialogFragment.dismiss();
				}
			}
		}

	}

	private boolean isDialogShowing(Dialog dialog)
	{
		// A null dialog counts as not showing.
		return (dialog  != null) ? dialog.isShowing() : false;
	}

	private void setLanguage( String selectedLanguage )
	{
		String language;
		// Case-insensitive match with English as the fallback: "JA" gives "ja" and "fr" gives
		// "en". A null argument throws NullPointerException.
		language = selectedLanguage.toLowerCase().equals("en") ? "en" :
				selectedLanguage.toLowerCase().equals("ja") ? "ja" :
						selectedLanguage.toLowerCase().equals("ko") ? "ko" : "en";

		CommonUtils.setLanguage(language);
	}


}
