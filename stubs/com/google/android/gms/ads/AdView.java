// Stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves: a plain view
// that the layouts inflate and that takes the screens' ad requests without fetching an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fetches nothing, unlike the SDK's loadAd.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
