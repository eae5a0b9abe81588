package app.push.assist;

import android.content.Context;

/**
 * Carries the context a RegisterTask registers with.
 */
public class PushContextHolder {
    public final Context context;

    public PushContextHolder(Context context) {
        this.context = context;
    }
}
