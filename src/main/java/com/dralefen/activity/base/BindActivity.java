/*
 * Activity base that inflates its content through data binding and offers alert helpers. onCreate
 * first runs the base setup, then binds the layout named by getLayoutId into mBinding, then calls
 * initView, so subclasses fill in views only after mBinding exists. Each alert helper builds a
 * SimplePopup and shows it under the tag "alert_message".
 */
package com.dralefen.activity.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.dralefen.R;
import com.dralefen.ui.SimplePopup;
import com.dralefen.ui.data.PopupListenerFactory;

public abstract class BindActivity<B extends ViewDataBinding> extends BaseActivity {

	/**
	 * Set in onCreate and null before it.
	 */
	protected B mBinding;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getLayoutId is called here, before initView, so it cannot rely on anything that initView
		// sets up.
		mBinding = DataBindingUtil.setContentView(this, getLayoutId());

		initView();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	protected abstract void initView();
	protected abstract int getLayoutId();

	protected void showMessageAlert(String msg) {
		// Shows the message with a single OK button taken from the string resources and no
		// listener.
		SimplePopup popup = new SimplePopup(msg, null, getString(R.string.common_ok));
		popup.show(getSupportFragmentManager(), "alert_message");
	}

	protected void showMessageAlert(boolean cancelable, String msg, String title, PopupListenerFactory.SimplePopupListener listener) {
		SimplePopup popup = new SimplePopup(msg, null, getString(R.string.common_ok));
		// Same popup as the one-argument form, with its cancelable flag taken from the argument.
		popup.setCancelable(cancelable);
		popup.show(getSupportFragmentManager(), "alert_message");
	}

	protected void showMessageAlert(String title, String okBtn, String cancelBtn, PopupListenerFactory.SimplePopupListener listener) {
		SimplePopup popup = new SimplePopup(title,null, okBtn, cancelBtn);
		// The listener is attached before show, so it is in place for the first button press.
		popup.setDialogEventListener(listener);
		popup.show(getSupportFragmentManager(), "alert_message");
	}

	/**
	 * The title2 argument and the cancelable flag are not used; this behaves like the four-argument
	 * overload.
	 */
	protected void showMessageAlert(boolean cancelable, String title, String title2, String okBtn, String cancelBtn, PopupListenerFactory.SimplePopupListener listener) {
		SimplePopup popup = new SimplePopup(title, null, okBtn, cancelBtn);
		popup.setDialogEventListener(listener);
		popup.show(getSupportFragmentManager(), "alert_message");
	}

}
