/*
 * Picks the CPU ABI name that SoZipExtractor uses to select native libraries. It is computed once,
 * in the static initializer, which reads the patch environment's context when the class first
 * loads.
 */
package patch.util;

import android.os.Build;

import app.platform.system.device.CpuArch;

public class CpuAbi {
    public static String abi = Build.CPU_ABI;

    static {
        // Before API 21 the Build.CPU_ABI default stays. From 21 on, a pointer size of 8 picks the
        // first 64-bit ABI; otherwise the first 32-bit ABI is used, if there is one.
        if (Build.VERSION.SDK_INT >= 21) {
            if (CpuArch.getPointerSize(app.platform.runtime.sopatch.core.PatchEnvironment.getInstance().getContext()) == 8
                    && Build.SUPPORTED_64_BIT_ABIS.length > 0) {
                abi = Build.SUPPORTED_64_BIT_ABIS[0];
            } else if (Build.SUPPORTED_32_BIT_ABIS.length > 0) {
                abi = Build.SUPPORTED_32_BIT_ABIS[0];
            }
        }
    }

    public static String getAbi() {
        return abi;
    }
}
