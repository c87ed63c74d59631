// Stand-in for com.facebook.ads.AdChoicesView of the Facebook Audience Network SDK (not served): plain view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
