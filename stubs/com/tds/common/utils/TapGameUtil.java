// Stand-in for TapTap's TapGameUtil, which no registry serves: it opens the game's review page in
// the TapTap client (package com.taptap) when one is installed to take it.
package com.tds.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class TapGameUtil {
    public static boolean openReviewInTapTap(Activity activity, String appId) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("taptap://taptap.com/app?tab_name=review&app_id=" + appId));
        intent.setPackage("com.taptap");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
