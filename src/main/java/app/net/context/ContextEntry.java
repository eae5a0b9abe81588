/*
 * Builds a ContextBase from an Android Context, passing 0 as the second argument.
 */
package app.net.context;

import android.content.Context;

import app.net.common.base.ContextBase;

public class ContextEntry extends ContextBase {
    public ContextEntry(Context context) {
        super(context, 0);
    }
}
