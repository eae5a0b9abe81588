/*
 * Decides whether a so file found through FileLocator, or a file at a descriptor's path, matches
 * its expected size or MD5. A null argument gives false. A missing or empty file hashes to null,
 * and TextUtils.equals treats two nulls as equal, so that case matches only when the expected MD5
 * is also null. isEntryValid currently adds nothing beyond the MD5 check.
 */
package patch.util;

import android.text.TextUtils;

import java.io.File;

import app.platform.runtime.sopatch.entity.FileDescriptor;
import app.platform.runtime.sopatch.entity.SoFileInfo;
import app.platform.runtime.sopatch.log.ErrorReporter;
import app.platform.runtime.sopatch.storage.FileLocator;

public class PatchFileChecker {

    public static boolean isSizeMatch(SoFileInfo info) {
        if (info == null) {
            return false;
        }

        boolean ret = false;
        File file = FileLocator.getSoFile(info);

        try {
            // The size must equal info.getSize() exactly. Any throwable from the file queries is
            // reported and leaves the result false.
            if (file != null && file.exists() && file.isFile() && file.length() == info.getSize()) {
                ret = true;
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }

        return ret;
    }

    public static boolean isMd5Match(SoFileInfo soFileInfo) {
        if (soFileInfo == null) {
            return false;
        }

        File file = FileLocator.getSoFile(soFileInfo);
        if (file == null) {
            return false;
        }
        String digest = Md5Utils.fileMd5(file);

        return TextUtils.equals(soFileInfo.getMd5(), digest);
    }

    public static boolean isEntryMd5Match(FileDescriptor fileDescriptor) {
        if (fileDescriptor == null) {
            return false;
        }

        return TextUtils.equals(Md5Utils.fileMd5(new File(fileDescriptor.getPath())), fileDescriptor.getMd5());
    }

    public static boolean isEntryValid(FileDescriptor fileDescriptor) {
        if (fileDescriptor == null) {
            return false;
        }

        return isEntryMd5Match(fileDescriptor);
    }
}
