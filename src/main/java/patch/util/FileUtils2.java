/*
 * Small file helpers: take the last '/' segment of a path, and replace a destination by deleting
 * it and then renaming the source onto it.
 */
package patch.util;

import java.io.File;

import app.platform.runtime.sopatch.log.ErrorReporter;

public class FileUtils2 {

    public static String getFileName(String fileName) {
        int index = fileName.lastIndexOf("/");
        // A path ending in '/' comes back whole, so "a/b/" returns "a/b/" and not an empty name.
        return (index != -1 && fileName.length() > index + 1) ? fileName.substring(index + 1) : fileName;
    }

    public static void moveFile(File src, File dest) {
        try {
            if (dest.exists()) {
                dest.delete();
            }
            src.renameTo(dest);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }

    }
}
