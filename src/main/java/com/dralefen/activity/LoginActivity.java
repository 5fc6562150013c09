/*
 * Builds the login screen around a WebView. initView binds the handlers, enables JavaScript and
 * DOM storage, registers a bridge under the name the page calls, and then loads the login page. Of
 * the bridge callbacks, only login acts: it starts MainActivity and finishes this screen.
 */
package com.dralefen.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.dralefen.R;
import com.dralefen.activity.base.BindActivity;
import com.dralefen.databinding.ActivityLoginBinding;
import com.dralefen.util.web.WebViewBridgeInterface;

/**
 * Shows the site's login page; when the page reports a login through the bridge, the main screen
 * opens and this one finishes.
 */
public class LoginActivity extends BindActivity<ActivityLoginBinding> {

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        // A default WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to another app.
        mBinding.webView.setWebViewClient(new WebViewClient());
        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // The bridge is added before loadUrl, so the interface is present when the page first
        // loads.
        WebViewBridgeInterface bridge = new WebViewBridgeInterface();
        bridge.setCallBackListener(mWebViewBridgeCallBack);
        mBinding.webView.addJavascriptInterface(bridge, "dralefen");

        mBinding.webView.loadUrl("https://www.sample-site.example?device=Y");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Created when the activity is constructed, so it already exists when initView gives it to the
     * bridge.
     */
    private WebViewBridgeInterface.OnWebViewBridgeCallBack mWebViewBridgeCallBack = new WebViewBridgeInterface.OnWebViewBridgeCallBack() {
        @Override
        public void login() {
            MainActivity.startActivity(LoginActivity.this);
            // Finishing removes the login screen, so back from the main screen does not return to
            // it.
            LoginActivity.this.finish();
        }

        // The login page has no header, language or logout to act on.
        @Override
        public void logout() {
        }

        @Override
        public void language(String language) {
        }

        @Override
        public void showHeader() {
        }

        @Override
        public void hideHeader() {
        }
    };
}
