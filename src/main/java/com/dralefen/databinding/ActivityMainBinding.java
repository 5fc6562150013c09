/*
 * Abstract binding for the activity_main layout. It exposes each view that has an id or a binding
 * expression as a public final field, holds the bindable handlers (a MainActivity) and fontType
 * values, and offers static inflate and bind factories. ActivityMainBindingImpl supplies the views
 * to the constructor and implements both setters; there, only a new handlers value rebinds the
 * views. The shorter factories fill in DataBindingUtil's default component.
 */
package com.dralefen.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.dralefen.activity.MainActivity;

public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {

    /**
     * Banner view from the Google Mobile Ads SDK. The binding only exposes it and sets nothing on
     * it.
     */
    @android.support.annotation.NonNull
    public final com.google.android.gms.ads.AdView adView;
    /**
     * folderHome and folderRefresh, like the menu and story pairs below, are the six views whose
     * click listener ActivityMainBindingImpl sets from handlers.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView folderHome;
    @android.support.annotation.NonNull
    public final android.widget.TextView folderRefresh;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutAdContainer;
    /**
     * layoutHeader and the other container, tab and spacer views are looked up by id only; no
     * binding expression writes to them.
     */
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutHeader;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout layoutProgress;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutRoot;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutSubFolder;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutSubMenu;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutSubStory;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout layoutSubTab;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutTab1;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutTab2;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutTab3;
    @android.support.annotation.NonNull
    public final android.widget.TextView menuHome;
    @android.support.annotation.NonNull
    public final android.widget.TextView menuRefresh;
    @android.support.annotation.NonNull
    public final android.widget.TextView storyHome;
    @android.support.annotation.NonNull
    public final android.widget.TextView storyRefresh;
    @android.support.annotation.NonNull
    public final android.widget.ImageView tab1More;
    @android.support.annotation.NonNull
    public final android.widget.ImageView tab2More;
    @android.support.annotation.NonNull
    public final android.widget.ImageView tab3More;
    @android.support.annotation.NonNull
    public final android.widget.Space topSpace;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvBtnTab1;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvBtnTab2;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvBtnTab3;
    /**
     * The three WebViews are only exposed to the activity; nothing in the binding loads or
     * configures them.
     */
    @android.support.annotation.NonNull
    public final android.webkit.WebView webViewFolder;
    @android.support.annotation.NonNull
    public final android.webkit.WebView webViewMenu;
    @android.support.annotation.NonNull
    public final android.webkit.WebView webViewStory;
    /**
     * Set through setHandlers. Its onClick(View) is the click target for the six home and refresh
     * views.
     */
    @android.databinding.Bindable
    protected MainActivity mHandlers;
    /**
     * Stored by setFontType, but no binding expression in the implementation reads it.
     */
    @android.databinding.Bindable
    protected com.dralefen.activity.base.BindAdapters.CustomFontType mFontType;

    /**
     * Views arrive in the same order as the fields, and ActivityMainBindingImpl passes them by
     * slot index. The two orders must change together, or a field silently receives another view
     * of the same type.
     */
    protected ActivityMainBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , android.widget.TextView folderHome
        , android.widget.TextView folderRefresh
        , android.widget.LinearLayout layoutAdContainer
        , android.widget.LinearLayout layoutHeader
        , android.widget.RelativeLayout layoutProgress
        , android.widget.LinearLayout layoutRoot
        , android.widget.LinearLayout layoutSubFolder
        , android.widget.LinearLayout layoutSubMenu
        , android.widget.LinearLayout layoutSubStory
        , android.widget.RelativeLayout layoutSubTab
        , android.widget.LinearLayout layoutTab1
        , android.widget.LinearLayout layoutTab2
        , android.widget.LinearLayout layoutTab3
        , android.widget.TextView menuHome
        , android.widget.TextView menuRefresh
        , android.widget.TextView storyHome
        , android.widget.TextView storyRefresh
        , android.widget.ImageView tab1More
        , android.widget.ImageView tab2More
        , android.widget.ImageView tab3More
        , android.widget.Space topSpace
        , android.widget.TextView tvBtnTab1
        , android.widget.TextView tvBtnTab2
        , android.widget.TextView tvBtnTab3
        , android.webkit.WebView webViewFolder
        , android.webkit.WebView webViewMenu
        , android.webkit.WebView webViewStory
    ) {
        // _localFieldCount sizes the observers for observable fields. The implementation passes 0,
        // so none are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.folderHome = folderHome;
        this.folderRefresh = folderRefresh;
        this.layoutAdContainer = layoutAdContainer;
        this.layoutHeader = layoutHeader;
        this.layoutProgress = layoutProgress;
        this.layoutRoot = layoutRoot;
        this.layoutSubFolder = layoutSubFolder;
        this.layoutSubMenu = layoutSubMenu;
        this.layoutSubStory = layoutSubStory;
        this.layoutSubTab = layoutSubTab;
        this.layoutTab1 = layoutTab1;
        this.layoutTab2 = layoutTab2;
        this.layoutTab3 = layoutTab3;
        this.menuHome = menuHome;
        this.menuRefresh = menuRefresh;
        this.storyHome = storyHome;
        this.storyRefresh = storyRefresh;
        this.tab1More = tab1More;
        this.tab2More = tab2More;
        this.tab3More = tab3More;
        this.topSpace = topSpace;
        this.tvBtnTab1 = tvBtnTab1;
        this.tvBtnTab2 = tvBtnTab2;
        this.tvBtnTab3 = tvBtnTab3;
        this.webViewFolder = webViewFolder;
        this.webViewMenu = webViewMenu;
        this.webViewStory = webViewStory;
    }
    /**
     * Implemented in ActivityMainBindingImpl, where it also marks handlers dirty and requests a
     * rebind.
     */
    public abstract void setHandlers(@Nullable MainActivity Handlers);
    @Nullable
    public MainActivity getHandlers() {
        return mHandlers;
    }
    /**
     * The implementation only stores this value and requests no rebind.
     */
    public abstract void setFontType(@Nullable com.dralefen.activity.base.BindAdapters.CustomFontType FontType);
    @Nullable
    public com.dralefen.activity.base.BindAdapters.CustomFontType getFontType() {
        return mFontType;
    }

    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_main under root, attaching it only when attachToRoot is true. The
        // returned binding is for the inflated layout either way.
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.dralefen.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root element's layout params are not
        // resolved against a parent.
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.dralefen.R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@android.support.annotation.NonNull View view) {
        // Binds an already inflated activity_main view instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_main layout; the result is cast to
        // this type.
        return (ActivityMainBinding)bind(bindingComponent, view, com.dralefen.R.layout.activity_main);
    }
}
