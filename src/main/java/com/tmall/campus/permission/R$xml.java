/*
 * Maps each named XML resource to a fixed int id that other code passes where a resource id is
 * expected.
 */
package com.tmall.campus.permission;

public final class R$xml {
    /**
     * These constants are compile-time inlined into callers, so changing a value needs callers
     * recompiled.
     */
    public static final int file_paths = 2132017154;
    public static final int ps_file_paths = 2132017158;
    public static final int sg_apk_path = 2132017159;
    public static final int standalone_badge = 2132017160;
    public static final int standalone_badge_gravity_bottom_end = 2132017161;
    public static final int standalone_badge_gravity_bottom_start = 2132017162;
    public static final int standalone_badge_gravity_top_start = 2132017163;
    public static final int standalone_badge_offset = 2132017164;
}
