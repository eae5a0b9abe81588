// Stand-in for the havana login SDK's (login4android) LoginEnvType.
package com.taobao.login4android.constants;

public enum LoginEnvType {
    ONLINE, PRE, DEV
}
