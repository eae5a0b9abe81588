// Stand-in for the web SDK's environment names.
package android.taobao.windvane.config;

public enum EnvEnum { ONLINE, PRE, DAILY }
