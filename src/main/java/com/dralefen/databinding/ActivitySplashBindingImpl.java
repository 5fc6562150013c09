/*
 * Concrete binding for the splash layout, which has no ids to map, so mapBindings fills one slot:
 * the root RelativeLayout. It accepts the fontType and handlers variables, with handlers typed as
 * SplashActivity, but only stores them. executeBindings just clears the dirty flags, so the
 * binding updates no views.
 */
package com.dralefen.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.dralefen.BR;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null table means no views are looked up by id.
        sViewsWithIds = null;
    }
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Size 1: only the root view is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids are cast to their declared types, so a value of the wrong type throws
        // ClassCastException. Unknown ids return false.
        if (BR.fontType == variableId) {
            setFontType((com.dralefen.activity.base.BindAdapters.CustomFontType) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.dralefen.activity.SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFontType(@Nullable com.dralefen.activity.base.BindAdapters.CustomFontType FontType) {
        this.mFontType = FontType;
    }
    public void setHandlers(@Nullable com.dralefen.activity.SplashActivity Handlers) {
        // Stores the value only; neither setter marks anything dirty or requests a rebind.
        this.mHandlers = Handlers;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock that invalidateAll also takes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run before the constructor body, so the invalidateAll call there
     * overwrites this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
