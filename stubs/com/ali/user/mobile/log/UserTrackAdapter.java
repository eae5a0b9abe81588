// Stand-in for the aliuser login SDK's UserTrackAdapter: sends a login page's event to UT analytics.
package com.ali.user.mobile.log;

import com.ut.mini.UTAnalytics;
import com.ut.mini.internal.UTOriginalCustomHitBuilder;

public class UserTrackAdapter {
    /** 19999 is UT's event id for custom events. */
    public static void sendUT(String page, String event) {
        UTAnalytics.getInstance().getDefaultTracker().send(new UTOriginalCustomHitBuilder(page, 19999, event, null, null, null).build());
    }
}
