// Stand-in for com.facebook.ads.AdChoicesView of the Facebook Audience Network SDK (not served): a plain
// view the size of the SDK's small AdChoices icon.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(size, size);
    }
}
