// Stand-in for the ad service's banner view, which is not rebuilt here: a plain empty View
// that accepts an ad request and shows nothing. It only lets the app's own code run.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
