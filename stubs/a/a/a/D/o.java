// Stand-in for the web SDK's screen metrics: width and height in pixels.
package a.a.a.D;

import android.content.res.Resources;

public class o {
    public static int a() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int b() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
