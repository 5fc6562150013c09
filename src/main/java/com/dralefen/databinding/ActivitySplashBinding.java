package com.dralefen.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.dralefen.activity.SplashActivity;

/**
 * Abstract binding for activity_splash: no view but the root, plus the bindable handlers and
 * fontType variables that the implementation sets.
 */
public abstract class ActivitySplashBinding extends android.databinding.ViewDataBinding {

    @android.databinding.Bindable
    protected SplashActivity mHandlers;
    @android.databinding.Bindable
    protected com.dralefen.activity.base.BindAdapters.CustomFontType mFontType;

    /**
     * This layout has no views with ids, so only the base arguments are taken.
     */
    protected ActivitySplashBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Both setters accept null, as their annotations state.
     */
    public abstract void setHandlers(@Nullable SplashActivity Handlers);
    public abstract void setFontType(@Nullable com.dralefen.activity.base.BindAdapters.CustomFontType FontType);
}
