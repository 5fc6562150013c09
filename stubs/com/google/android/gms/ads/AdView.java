/*
 * Stand-in for the ad SDK's banner view, which no registry here serves: a plain view that keeps
 * the request it is given and loads no ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdRequest mRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the SDK, loads nothing.
     */
    public void loadAd(AdRequest request) {
        mRequest = request;
    }
}
