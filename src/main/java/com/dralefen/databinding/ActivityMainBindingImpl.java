/*
 * Concrete binding for activity_main. mapBindings fills 29 slots: index 0 is the root
 * RelativeLayout, 1 to 6 are the home and refresh views that carry click bindings, and 7 to 28
 * come from the id table. The only live binding is a shared click listener. setHandlers sets dirty
 * bit 0x2 and requests a rebind; executeBindings then wraps handlers in one reused
 * OnClickListenerImpl and sets it on all six views.
 */
package com.dralefen.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.dralefen.BR;
import com.dralefen.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are absent from this table because those views carry binding expressions
        // and are found by their tags instead.
        sViewsWithIds.put(R.id.layout_root, 7);
        sViewsWithIds.put(R.id.web_view_folder, 8);
        sViewsWithIds.put(R.id.web_view_story, 9);
        sViewsWithIds.put(R.id.web_view_menu, 10);
        sViewsWithIds.put(R.id.layout_header, 11);
        sViewsWithIds.put(R.id.layout_tab_1, 12);
        sViewsWithIds.put(R.id.tv_btn_tab_1, 13);
        sViewsWithIds.put(R.id.tab_1_more, 14);
        sViewsWithIds.put(R.id.layout_tab_2, 15);
        sViewsWithIds.put(R.id.tv_btn_tab_2, 16);
        sViewsWithIds.put(R.id.tab_2_more, 17);
        sViewsWithIds.put(R.id.layout_tab_3, 18);
        sViewsWithIds.put(R.id.tv_btn_tab_3, 19);
        sViewsWithIds.put(R.id.tab_3_more, 20);
        sViewsWithIds.put(R.id.layout_ad_container, 21);
        sViewsWithIds.put(R.id.adView, 22);
        sViewsWithIds.put(R.id.layout_sub_tab, 23);
        sViewsWithIds.put(R.id.top_space, 24);
        sViewsWithIds.put(R.id.layout_sub_folder, 25);
        sViewsWithIds.put(R.id.layout_sub_story, 26);
        sViewsWithIds.put(R.id.layout_sub_menu, 27);
        sViewsWithIds.put(R.id.layout_progress, 28);
    }
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created on the first non-null handlers and reused after that; only its target changes.
     */
    private OnClickListenerImpl mHandlersOnClickAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 29 is one slot per bound view: the root, six expression views and the 22 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Space) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.webkit.WebView) bindings[8]
            , (android.webkit.WebView) bindings[10]
            , (android.webkit.WebView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the expression views, once each view is
        // held in a field.
        this.folderHome.setTag(null);
        this.folderRefresh.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuHome.setTag(null);
        this.menuRefresh.setTag(null);
        this.storyHome.setTag(null);
        this.storyRefresh.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit set, so the first executeBindings applies the click
        // listeners.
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
            setHandlers((com.dralefen.activity.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFontType(@Nullable com.dralefen.activity.base.BindAdapters.CustomFontType FontType) {
        // Only stores the value. No dirty bit is set, so changing fontType alone triggers no
        // rebind.
        this.mFontType = FontType;
    }
    public void setHandlers(@Nullable com.dralefen.activity.MainActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Marks handlers dirty under the lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's handlers property, then schedules executeBindings.
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl handlersOnClickAndroidViewViewOnClickListener = null;
        com.dralefen.activity.MainActivity handlers = mHandlers;

        // Mask 0x6 covers handlers changes and full rebinds. For example, after construction the
        // flags are 0x4, and 0x4 & 0x6 = 4, so the listeners are applied. After setHandlers the
        // flags include 0x2, so the block runs again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null handlers the listener stays null, so the six views below get their
                // click listener cleared.
                if (handlers != null) {
                    // read handlers::onClick
                    handlersOnClickAndroidViewViewOnClickListener = (((mHandlersOnClickAndroidViewViewOnClickListener == null) ? (mHandlersOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All six views share one listener instance, so the handler receives the clicked view
            // and has to tell the six apart itself.
            this.folderHome.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.folderRefresh.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.menuHome.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.menuRefresh.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.storyHome.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
            this.storyRefresh.setOnClickListener(handlersOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to a MainActivity. setValue returns this, or null when given null, so a null
     * handler yields no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dralefen.activity.MainActivity value;
        public OnClickListenerImpl setValue(com.dralefen.activity.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is called here only with non-null handlers, and views receive this listener
            // only from that call, so value is set whenever a click arrives.
            this.value.onClick(arg0); 
        }
    }
    // 0x2L: handlers changed, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
