// Stand-in for the WindVane SDK's environment enum (not served).
package android.taobao.windvane.config

enum class EnvEnum(val key: Int, val value: String) {
  ONLINE(0, "m"),
  PRE(1, "wapa"),
  DAILY(2, "waptest");
}
