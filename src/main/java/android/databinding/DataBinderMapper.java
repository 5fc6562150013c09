/*
 * Resolves bound layouts to their binding classes. getDataBinder checks the root view's tag
 * against the requested layout id and builds the matching Impl class. getLayoutId goes the other
 * way, from a tag to a layout id. convertBrIdToString turns a BR variable id into its name.
 */
package android.databinding;

import android.view.View;

import com.dralefen.R;
import com.dralefen.databinding.ActivityLoginBindingImpl;
import com.dralefen.databinding.ActivityMainBindingImpl;
import com.dralefen.databinding.ActivitySplashBindingImpl;

/**
 * What the data binding compiler generates into the app: maps each bound layout, and the tag that
 * its root carries, to the layout's binding class.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 15;

    public DataBinderMapper() {
    }

    /**
     * An unknown layout id gives null, but a known layout whose root carries another tag throws.
     * For example, activity_main inflated with a root tagged "layout/activity_login_0" fails its
     * check, breaks out of the switch and reaches the throw.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The tag may be null. The literal's equals then returns false, so a known layout with an
        // untagged root ends in the exception.
        Object tag = view.getTag();
        switch (layoutId) {
            case R.layout.activity_main:
                if ("layout/activity_main_0".equals(tag)) return new ActivityMainBindingImpl(bindingComponent, view);
                break;
            case R.layout.activity_login:
                if ("layout/activity_login_0".equals(tag)) return new ActivityLoginBindingImpl(bindingComponent, view);
                break;
            case R.layout.activity_splash:
                if ("layout/activity_splash_0".equals(tag)) return new ActivitySplashBindingImpl(bindingComponent, view);
                break;
            default:
                return null;
        }
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here has a <merge> root.
        return null;
    }

    /**
     * This reverses the tag check above. The value 0 stands for "no layout", both for a null tag
     * and for an unknown one.
     */
    int getLayoutId(String tag) {
        if (tag == null) return 0;
        switch (tag) {
            case "layout/activity_main_0": return R.layout.activity_main;
            case "layout/activity_login_0": return R.layout.activity_login;
            case "layout/activity_splash_0": return R.layout.activity_splash;
            default: return 0;
        }
    }

    /**
     * The array index equals the BR constant, so the order must match BR. For example, 2 gives
     * "handlers", while -1 or 3 give null.
     */
    String convertBrIdToString(int id) {
        String[] keys = {"_all", "fontType", "handlers"};
        return id < 0 || id >= keys.length ? null : keys[id];
    }
}
