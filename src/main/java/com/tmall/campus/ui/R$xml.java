/*
 * Holds the int identifiers for the app's XML resources, each a compile-time constant starting
 * with 0x7f14 and rising down the list, with gaps such as 0x7f140002 to 0x7f140006.
 */
package com.tmall.campus.ui;

public final class R$xml {
  public static final int file_paths = 0x7f140002;
  public static final int ps_file_paths = 0x7f140006;
  public static final int sg_apk_path = 0x7f140007;
  public static final int standalone_badge = 0x7f140008;
  public static final int standalone_badge_gravity_bottom_end = 0x7f140009;
  public static final int standalone_badge_gravity_bottom_start = 0x7f14000a;
  public static final int standalone_badge_gravity_top_start = 0x7f14000b;
  public static final int standalone_badge_offset = 0x7f14000c;
}
