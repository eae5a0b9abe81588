// Stand-in for the web SDK's URL-filter adapter: true blocks the URL.
package a.a.a.g.a;

import android.content.Context;

public interface a_2 {
    boolean a(Context context, String url);
}
