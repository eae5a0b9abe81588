/*
 * Declares nine int constants for xml entries, each a literal folded into readers at compile time;
 * their values, 2132017152 to 2132017164, lie wholly above those in R$string.
 */
package com.tmall.campus.webview;

public final class R$xml {
    public static final int apk_paths = 2132017152;
    public static final int file_paths = 2132017154;
    public static final int ps_file_paths = 2132017158;
    public static final int sg_apk_path = 2132017159;
    public static final int standalone_badge = 2132017160;
    public static final int standalone_badge_gravity_bottom_end = 2132017161;
    public static final int standalone_badge_gravity_bottom_start = 2132017162;
    public static final int standalone_badge_gravity_top_start = 2132017163;
    public static final int standalone_badge_offset = 2132017164;
}
