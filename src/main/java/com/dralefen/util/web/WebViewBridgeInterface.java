/*
 * Relays calls made by page JavaScript to one Java listener: each annotated method logs its name
 * and forwards to the matching callback, passing the language string through unchanged.
 */
package com.dralefen.util.web;

import android.util.Log;
import android.webkit.JavascriptInterface;

public class WebViewBridgeInterface {

	/**
	 * Stays null until setCallBackListener is called; until then, page calls are only logged and
	 * dropped.
	 */
	private OnWebViewBridgeCallBack mCallBackListener;
	
	public interface OnWebViewBridgeCallBack {
		void hideHeader();
		void showHeader();
		void login();
		void logout();
		void language(String language);
		
	}
	
	public void setCallBackListener(OnWebViewBridgeCallBack listener) {
		this.mCallBackListener = listener;
	}
	
	/**
	 * Page scripts can call this once the object is added through addJavascriptInterface; it runs
	 * on the WebView's bridge thread, not the main thread.
	 */
	@JavascriptInterface
	public void logout() {
		Log.e("@@@JInterface", "logout");
		if (mCallBackListener != null) {
			mCallBackListener.logout();
		}
	}

	@JavascriptInterface
	public void hideHeader() {
		Log.e("@@@JInterface", "hideHeader");
		if (mCallBackListener != null) {
			mCallBackListener.hideHeader();
		}
	}
	
	@JavascriptInterface
	public void showHeader() {
		Log.e("@@@JInterface", "showHeader");
		if (mCallBackListener != null) {
			mCallBackListener.showHeader();
		}
	} 	
	
	@JavascriptInterface
	public void login() {
		Log.e("@@@JInterface", "login");
		if (mCallBackListener != null) {
			mCallBackListener.login();
		}
	}

	@JavascriptInterface
	public void language(String lang) {
		Log.e("@@@JInterface", "language");
		if (mCallBackListener != null) {
			mCallBackListener.language(lang);
		}
	}
}
