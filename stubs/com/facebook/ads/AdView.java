// Stand-in for the Audience Network SDK (an ad service that can't be had here): a banner is a plain
// full-width view of its size's height, filled grey once a load with a placement id completes.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
        post(() -> setBackgroundColor(placementId.isEmpty() ? Color.TRANSPARENT : Color.LTGRAY));
    }

    public void destroy() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), Math.round(adSize.height * density));
    }
}
