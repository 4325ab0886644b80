// Stand-in for the UMeng share SDK, which no registry serves.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class UMImage {
    public final Drawable drawable;

    public UMImage(Context context, int resId) {
        drawable = context.getDrawable(resId);
    }
}
