// Stand-in for the web SDK's device check: whether the device's main ABI is the one named.
package a.a.a.h.j;

import android.os.Build;

public class aa {
    public static boolean b(String abi) {
        String[] abis = Build.SUPPORTED_ABIS;
        return abi != null && abis != null && abis.length > 0 && abis[0] != null && abis[0].contains(abi);
    }
}
