/*
 * This activity hosts three WebViews, one per bottom tab, on a single screen and switches between
 * them by changing visibility, so pages are not reloaded. initView gives each WebView the same
 * settings and registers one shared JavaScript bridge object in all three. It then wires the tab
 * and layout listeners, loads each tab's start page, and shows the tab requested by the launch
 * intent. The tab methods keep mCurrentTab and mCurrentWebView in step, and back handling and the
 * language restart read them. A language change from page script takes effect only when the next
 * page finishes loading, at which point the activity relaunches itself on the same tab.
 */
package com.dralefen.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralefen.R;
import com.dralefen.activity.base.BindActivity;
import com.dralefen.databinding.ActivityMainBinding;
import com.dralefen.ui.SimplePopup;
import com.dralefen.ui.data.DialogInterface;
import com.dralefen.ui.data.PopupListenerFactory;
import com.dralefen.util.BackPressCloseHandler;
import com.dralefen.util.LocaleUtils;
import com.dralefen.util.Preferences;
import com.dralefen.util.SoftKeyboard;
import com.dralefen.util.web.WebViewBridgeInterface;
import com.google.android.gms.ads.AdRequest;

import java.util.Locale;

public class MainActivity extends BindActivity<ActivityMainBinding> implements View.OnClickListener {

    /**
     * These are tab indices, stored in mCurrentTab and sent as the tab_position extra.
     * displayTabRefresh maps them back to tabFolder, tabStory and tabMenu.
     */
    public static final int TAB_FOLDER = 0;
    public static final int TAB_STORY = 1;
    public static final int TAB_MENU = 2;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * This overload opens the screen on a chosen tab. A value other than -1 or the three TAB
     * constants makes displayTabRefresh select no tab, so mCurrentWebView stays null.
     */
    public static void startActivity(Context context, int tabPosition) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(COLUMN_TAB_POSITION, tabPosition);
        context.startActivity(intent);
    }

    /**
     * When isAddFlag is true, FLAG_ACTIVITY_NEW_TASK is added. The language restart in
     * onPageFinished calls this overload with true and then finishes the current instance.
     */
    public static void startActivity(Context context, int tabPosition, boolean isAddFlag) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(COLUMN_TAB_POSITION, tabPosition);
        if (isAddFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * This extras key is shared by the startActivity overloads that write it and by initView,
     * which reads it.
     */
    private static final String COLUMN_TAB_POSITION = "tab_position";

    private WebViewBridgeInterface mWebViewBridgeInterface;

    /**
     * This is the WebView of the visible tab, assigned only by tabFolder, tabStory and tabMenu.
     * onBackPressed walks its history, and it is null until one of those methods runs.
     */
    private WebView mCurrentWebView;

    private SoftKeyboard softKeyboard;

    /**
     * A value of -1 means no tab was requested. displayTabRefresh treats it the same as
     * TAB_FOLDER.
     */
    private int mCurrentTab = -1;

    /**
     * The language bridge callback sets this flag. The next onPageFinished from any of the three
     * WebViews consumes it by relaunching the activity and then clears it.
     */
    private boolean mChangeLanguageLock = false;

    /**
     * Back presses that cannot go back in the current WebView's history are passed to this
     * handler.
     */
    private BackPressCloseHandler mBackPressCloseHandler;

    @Override
    protected void initView() {
        // With the one-argument startActivity there are no extras, so mCurrentTab keeps its
        // default of -1 and the folder tab is shown.
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.mCurrentTab = getIntent().getExtras().getInt(COLUMN_TAB_POSITION, -1);
        }
        mBackPressCloseHandler = new BackPressCloseHandler(this);
        mBinding.setHandlers(this);

        this.setAds();

        // 1. WebView Setting
        this.initWebViewSetting(mBinding.webViewFolder);
        this.initWebViewSetting(mBinding.webViewStory);
        this.initWebViewSetting(mBinding.webViewMenu);

        // 2. WebViewBridge
        this.mWebViewBridgeInterface = new WebViewBridgeInterface();
        // A single bridge instance and callback serve all three WebViews, so a callback cannot
        // tell which page called it.
        this.mWebViewBridgeInterface.setCallBackListener(mWebViewBridgeCallBack);
        // The same JavaScript name is registered in every WebView, so page script uses one global
        // object whichever tab it runs in.
        mBinding.webViewFolder.addJavascriptInterface(mWebViewBridgeInterface, "dralefen");
        mBinding.webViewStory.addJavascriptInterface(mWebViewBridgeInterface, "dralefen");
        mBinding.webViewMenu.addJavascriptInterface(mWebViewBridgeInterface, "dralefen");

        // 3. Init UI Listeners
        this.setUIEventListener();

        // 4. Set Root View Listener
        this.setListenerToRootView();

        // 5. Init URL
        this.initUrl();

        // 6. Display Tab
        this.displayTabRefresh();
    }

    /**
     * This must run after the WebViews are set up, because each tab method changes their
     * visibility and stores one of them in mCurrentWebView.
     */
    private void displayTabRefresh() {
        if (this.mCurrentTab == TAB_FOLDER || this.mCurrentTab == -1) {
            this.tabFolder();
        } else if (this.mCurrentTab == TAB_STORY) {
            this.tabStory();
        } else if (this.mCurrentTab == TAB_MENU) {
            this.tabMenu();
        }
    }

    /**
     * The flag records whether the last layout pass looked like an open keyboard. Because of it,
     * the ad container is toggled only on open and close transitions, not on every layout pass.
     */
    boolean isOpened = false;

    public void setListenerToRootView() {
        mBinding.layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // When the keyboard resizes the window, the layout root shrinks while its root
                // view does not. For example, a root of 1920 and a layout of 1100 give a
                // difference of 820, which is above 300, so the ad is hidden. A layout of 1800
                // gives 120, which shows the ad again. Both heights are raw pixels.
                int heightDiff = mBinding.layoutRoot.getRootView().getHeight() - mBinding.layoutRoot.getHeight();
                if (heightDiff > 300) {
                    if (!isOpened) {
                        mBinding.layoutAdContainer.setVisibility(View.GONE);
                    }
                    isOpened = true;
                } else if (isOpened) {
                    mBinding.layoutAdContainer.setVisibility(View.VISIBLE);
                    isOpened = false;
                }
            }
        });
    }

    /**
     * Each SoftKeyboard callback posts its visibility change to a main-looper Handler. This way
     * the ad container is only touched on the UI thread, whatever thread delivers the callback.
     */
    private void initSoftKeyboard() {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        softKeyboard = new SoftKeyboard(mBinding.layoutRoot, im);
        softKeyboard.setSoftKeyboardCallback(new SoftKeyboard.SoftKeyboardChanged() {
            @Override
            public void onSoftKeyboardHide() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("@@@TAG", "hide");
                        mBinding.layoutAdContainer.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onSoftKeyboardShow() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("@@@TAG", "show");
                        mBinding.layoutAdContainer.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Tapping the tab that is already active toggles the shared sub-tab panel with that tab's
     * buttons. Tapping another tab only switches tabs and does not touch the panel.
     */
    private void setUIEventListener() {
        mBinding.layoutTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentTab == TAB_FOLDER) {
                    if (mBinding.layoutSubTab.getVisibility() == View.VISIBLE) {
                        mBinding.layoutSubTab.setVisibility(View.INVISIBLE);
                    } else {
                        tabFolderMore();
                    }
                    return;
                }
                tabFolder();
            }
        });

        mBinding.layoutTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentTab == TAB_STORY) {
                    if (mBinding.layoutSubTab.getVisibility() == View.VISIBLE) {
                        mBinding.layoutSubTab.setVisibility(View.INVISIBLE);
                    } else {
                        tabStoryMore();
                    }
                    return;
                }
                tabStory();
            }
        });

        mBinding.layoutTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentTab == TAB_MENU) {
                    if (mBinding.layoutSubTab.getVisibility() == View.VISIBLE) {
                        mBinding.layoutSubTab.setVisibility(View.INVISIBLE);
                    } else {
                        tabMenuMore();
                    }
                    return;
                }
                tabMenu();
            }
        });

        // A tap on the panel itself, outside its buttons, closes it.
        mBinding.layoutSubTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layoutSubTab.setVisibility(View.INVISIBLE);
            }
        });

        // onPageStarted shows this overlay and onPageFinished hides it. Consuming its clicks keeps
        // taps from reaching the WebView underneath while a page loads.
        mBinding.layoutProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // block touch event.

            }
        });


    }

    /**
     * This handles the sub-tab buttons bound through setHandlers(this). Every click closes the
     * panel first. A "home" button loads that tab's start URL again, and a "refresh" button
     * reloads the page currently shown.
     */
    @Override
    public void onClick(View v) {
        mBinding.layoutSubTab.setVisibility(View.INVISIBLE);
        switch (v.getId()) {
            case R.id.folder_home:
                mBinding.webViewFolder.loadUrl("https://www.sample-site.example/folder?device=Y");
                break;
            case R.id.folder_refresh:
                mBinding.webViewFolder.reload();
                break;
            case R.id.menu_home:
                mBinding.webViewMenu.loadUrl("https://www.sample-site.example?device=Y");
                break;
            case R.id.menu_refresh:
                mBinding.webViewMenu.reload();
                break;
            case R.id.story_home:
                mBinding.webViewStory.loadUrl("https://www.sample-site.example/story?device=Y");
                break;
            case R.id.story_refresh:
                mBinding.webViewStory.reload();
                break;
            default:
                break;
        }
    }

    /**
     * All three start pages load at startup, so switching tabs later shows content that has
     * already loaded. Each of these loads also ends in onPageFinished.
     */
    private void initUrl() {
        mBinding.webViewFolder.loadUrl("https://www.sample-site.example/folder?device=Y");
        mBinding.webViewStory.loadUrl("https://www.sample-site.example/story?device=Y");
        mBinding.webViewMenu.loadUrl("https://www.sample-site.example?device=Y");
    }

    /**
     * A single ad request is made during initView. It is not repeated on resume.
     */
    private void setAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adView.loadAd(adRequest);
    }

    /**
     * Before Lollipop, CookieSyncManager only writes cookies to storage while syncing is started,
     * so syncing follows resume and pause. On later versions onPageFinished calls
     * CookieManager.flush instead.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onResume() {
        super.onResume();
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().startSync();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onPause() {
        super.onPause();
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().stopSync();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Overview mode together with a wide viewport fits each page to the screen width. Zoom is
     * allowed but the built-in controls are hidden. The same client instances pattern gives every
     * WebView its own CustomWebViewClient and CustomWebChromeClient.
     */
    private void initWebViewSetting(WebView view) {
        view.setWebViewClient(new CustomWebViewClient());
        view.setWebChromeClient(new CustomWebChromeClient());
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // With no cache, every home, refresh and tab start load fetches the page from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        view.setScrollbarFadingEnabled(true);

        // The view uses a hardware layer from KitKat on and a software layer on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * Each tab method updates the same three groups in one step: which WebView is visible, which
     * tab layout and label are selected, and which "more" indicator is shown.
     */
    private void tabFolder() {
        mCurrentTab = TAB_FOLDER;
        mCurrentWebView = mBinding.webViewFolder;

        mBinding.webViewFolder.setVisibility(View.VISIBLE);
        mBinding.webViewStory.setVisibility(View.INVISIBLE);
        mBinding.webViewMenu.setVisibility(View.INVISIBLE);

        mBinding.layoutTab1.setSelected(true);
        mBinding.layoutTab2.setSelected(false);
        mBinding.layoutTab3.setSelected(false);
        mBinding.tvBtnTab1.setSelected(true);
        mBinding.tvBtnTab2.setSelected(false);
        mBinding.tvBtnTab3.setSelected(false);

        mBinding.tab1More.setVisibility(View.VISIBLE);
        mBinding.tab2More.setVisibility(View.INVISIBLE);
        mBinding.tab3More.setVisibility(View.INVISIBLE);
    }

    /**
     * The *More methods open the shared sub-tab panel with only the active tab's button group
     * visible. They do not change mCurrentTab.
     */
    private void tabFolderMore() {
        mBinding.layoutSubTab.setVisibility(View.VISIBLE);
        mBinding.layoutSubFolder.setVisibility(View.VISIBLE);
        mBinding.layoutSubStory.setVisibility(View.INVISIBLE);
        mBinding.layoutSubMenu.setVisibility(View.INVISIBLE);
    }

    private void tabStory() {
        mCurrentTab = TAB_STORY;
        mCurrentWebView = mBinding.webViewStory;

        mBinding.webViewFolder.setVisibility(View.GONE);
        mBinding.webViewStory.setVisibility(View.VISIBLE);
        mBinding.webViewMenu.setVisibility(View.INVISIBLE);

        mBinding.layoutTab1.setSelected(false);
        mBinding.layoutTab2.setSelected(true);
        mBinding.layoutTab3.setSelected(false);
        mBinding.tvBtnTab1.setSelected(false);
        mBinding.tvBtnTab2.setSelected(true);
        mBinding.tvBtnTab3.setSelected(false);

        mBinding.tab1More.setVisibility(View.INVISIBLE);
        mBinding.tab2More.setVisibility(View.VISIBLE);
        mBinding.tab3More.setVisibility(View.INVISIBLE);
    }

    private void tabStoryMore() {
        mBinding.layoutSubTab.setVisibility(View.VISIBLE);
        mBinding.layoutSubFolder.setVisibility(View.INVISIBLE);
        mBinding.layoutSubStory.setVisibility(View.VISIBLE);
        mBinding.layoutSubMenu.setVisibility(View.INVISIBLE);
    }

    private void tabMenu() {
        mCurrentTab = TAB_MENU;
        mCurrentWebView = mBinding.webViewMenu;

        mBinding.webViewFolder.setVisibility(View.INVISIBLE);
        mBinding.webViewStory.setVisibility(View.INVISIBLE);
        mBinding.webViewMenu.setVisibility(View.VISIBLE);

        mBinding.layoutTab1.setSelected(false);
        mBinding.layoutTab2.setSelected(false);
        mBinding.layoutTab3.setSelected(true);
        mBinding.tvBtnTab1.setSelected(false);
        mBinding.tvBtnTab2.setSelected(false);
        mBinding.tvBtnTab3.setSelected(true);

        mBinding.tab1More.setVisibility(View.INVISIBLE);
        mBinding.tab2More.setVisibility(View.INVISIBLE);
        mBinding.tab3More.setVisibility(View.VISIBLE);
    }

    private void tabMenuMore() {
        mBinding.layoutSubTab.setVisibility(View.VISIBLE);
        mBinding.layoutSubFolder.setVisibility(View.INVISIBLE);
        mBinding.layoutSubStory.setVisibility(View.INVISIBLE);
        mBinding.layoutSubMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Each WebView gets its own instance of this client. All instances write to the same progress
     * overlay and the same language flag on the activity.
     */
    class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("@@@TAG", "url : " + url);
            // Deferring to the default handling lets the WebView load the link itself, so
            // navigation stays inside the current tab.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The progress overlay is shared by all three WebViews. At startup, three loads show
            // it, and the first one to finish hides it.
            mBinding.layoutProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mBinding.layoutProgress.setVisibility(View.INVISIBLE);
            // Cookies are written to storage after every finished page. Before Lollipop this goes
            // through CookieSyncManager, and on later versions through CookieManager.flush.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }

            // This step applies a language change. For example, if the story tab picks "ja",
            // language() sets the lock, and the next finished page calls startActivity(this, 1,
            // true). The new instance opens on the story tab and this one finishes.
            if (mChangeLanguageLock) {
                MainActivity.startActivity(MainActivity.this, mCurrentTab, true);
                MainActivity.this.finish();
                mChangeLanguageLock = false;
            }
        }
    }

    /**
     * The bridge callbacks are invoked from page script. The methods that change views wrap their
     * work in runOnUiThread so the header is only updated on the UI thread.
     */
    private WebViewBridgeInterface.OnWebViewBridgeCallBack mWebViewBridgeCallBack = new WebViewBridgeInterface.OnWebViewBridgeCallBack() {
        @Override
        public void logout() {
            // CookieManager is a process-wide singleton, so all three calls clear the same cookie
            // store before the login screen opens and this activity finishes.
            clearCookies(mBinding.webViewFolder);
            clearCookies(mBinding.webViewStory);
            clearCookies(mBinding.webViewMenu);
            LoginActivity.startActivity(MainActivity.this);
            MainActivity.this.finish();
        }

        @Override
        public void login() {
        }

        @Override
        public void language(String language) {
            // The code first saves the language to preferences, then maps it to a locale. "ko",
            // "en" and "ja" map directly, and any other code falls back to Locale.US; for example,
            // "fr" gives US English. The language must not be null, because equals is called on
            // it.
            Preferences.setLanguage(language);
            if (language.equals("ko")) {
                LocaleUtils.setLocale(Locale.KOREA);
            } else if (language.equals("en")) {
                LocaleUtils.setLocale(Locale.US);
            } else if (language.equals("ja")) {
                LocaleUtils.setLocale(Locale.JAPAN);
            } else {
                LocaleUtils.setLocale(Locale.US);
            }
            // Nothing reloads here. The restart waits for the next onPageFinished, which checks
            // this flag.
            mChangeLanguageLock = true;
        }

        @Override
        public void showHeader() {
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.layoutHeader.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void hideHeader() {
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.layoutHeader.setVisibility(View.INVISIBLE);
                }
            });

        }
    };

    /**
     * The view only supplies a context for CookieSyncManager. The cookies cleared are the shared
     * ones from CookieManager, and sync then writes the removal to storage on older versions.
     */
    @SuppressWarnings("deprecation")
    private void clearCookies(WebView view) {
        CookieSyncManager syncManager = CookieSyncManager.createInstance(view.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        syncManager.sync();
    }

    class CustomWebChromeClient extends WebChromeClient {

        /**
         * This sends window.open and target-blank content into the WebView that asked for it. The
         * current view is placed in the transport, so no separate window is created.
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            WebSettings settings = view.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setAllowContentAccess(true);
            view.setWebChromeClient(this);
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return false;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Returning true tells the WebView the app handles the dialog, so page script waits
            // until result.confirm or result.cancel is called from the popup listener. The alert
            // popup offers only an OK button.
            SimplePopup popup = new SimplePopup(message, null, getString(R.string.common_ok));
            popup.setDialogEventListener(new PopupListenerFactory.SimplePopupListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == STATE_OK) {
                        result.confirm();
                    } else if (which == STATE_CANCEL) {
                        result.cancel();
                    }
                }
            });
            popup.show(getSupportFragmentManager(), "alert_message");
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // In a JavaScript confirm, result.confirm makes window.confirm return true and
            // result.cancel makes it return false, matching the OK and Cancel buttons.
            SimplePopup popup = new SimplePopup(message, null, getString(R.string.common_ok), getString(R.string.common_cancel));
            popup.setDialogEventListener(new PopupListenerFactory.SimplePopupListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == STATE_OK) {
                        result.confirm();
                    } else if (which == STATE_CANCEL) {
                        result.cancel();
                    }
                }
            });
            popup.show(getSupportFragmentManager(), "alert_message");
            return true;
        }
    }

    /**
     * Back first goes through the visible tab's WebView history. Only when there is no history
     * left, or no tab has been selected, does the press go to BackPressCloseHandler.
     */
    @Override
    public void onBackPressed() {
        if (mCurrentWebView != null && mCurrentWebView.canGoBack()) {
            mCurrentWebView.goBack();
        } else {
            mBackPressCloseHandler.onBackPressed();
        }
    }
}
