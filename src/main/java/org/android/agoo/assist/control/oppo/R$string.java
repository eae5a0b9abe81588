/*
 * Holds a single string resource ID as a compile-time constant for getString lookups.
 */
package org.android.agoo.assist.control.oppo;

public final class R$string
{
    public static final int system_default_channel = 2131821290;
}
