/*
 * Maps nine XML resource names to the int IDs that Android resource APIs take, as literal static
 * final constants that compiled callers embed. The values rise strictly from 2132017152 to
 * 2132017164 and leave out 2132017153 and 2132017155 through 2132017157.
 */
package com.tmall.campus.scancode;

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
