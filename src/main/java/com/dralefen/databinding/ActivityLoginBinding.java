/*
 * Defines the login layout's binding contract. The constructor keeps the WebView found in the
 * inflated root, and subclasses implement the setters that fill the two bindable fields.
 */
package com.dralefen.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.dralefen.activity.LoginActivity;

/**
 * Abstract binding for activity_login: the WebView, plus the bindable handlers and fontType
 * variables that the implementation sets.
 */
public abstract class ActivityLoginBinding extends android.databinding.ViewDataBinding {

    /**
     * Assigned once in the constructor; LoginActivity configures it and loads its page in
     * initView.
     */
    @android.support.annotation.NonNull
    public final android.webkit.WebView webView;
    @android.databinding.Bindable
    protected LoginActivity mHandlers;
    @android.databinding.Bindable
    protected com.dralefen.activity.base.BindAdapters.CustomFontType mFontType;

    protected ActivityLoginBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    /**
     * Null is accepted; LoginActivity passes itself here in initView.
     */
    public abstract void setHandlers(@Nullable LoginActivity Handlers);
    public abstract void setFontType(@Nullable com.dralefen.activity.base.BindAdapters.CustomFontType FontType);
}
