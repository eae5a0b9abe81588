/*
 * Computes MD5 hashes as lowercase hex strings, for file contents or for a string's bytes, with
 * digestToHex shared by both methods and by StreamDigest. Failures are reported or printed rather
 * than thrown, and the result is null.
 */
package patch.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

import app.platform.runtime.sopatch.log.ErrorReporter;

public class Md5Utils {

    public static String fileMd5(File file) {
        try {
            if (file != null) {
                // Null, missing, non-regular or zero-length files skip hashing and return null.
                if (file.exists() && file.isFile() && file.length() > 0) {
                    byte[] bytes = new byte[1024];

                    FileInputStream inputStream = null;
                    try {
                        MessageDigest digest = MessageDigest.getInstance("MD5");
                        inputStream = new FileInputStream(file);
                        while (true) {
                            int read = inputStream.read(bytes, 0, bytes.length);
                            if (read == -1) {
                                break;
                            }
                            digest.update(bytes, 0, read);
                        }
                        // The return happens inside the try, and the finally block still closes
                        // the stream.
                        return digestToHex(digest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        IoUtils.closeQuietly(inputStream);
                    }
                }
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }

        return null;
    }

    public static String stringMd5(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                // getBytes with no charset encodes the string in the platform default charset.
                byte[] bytes = str.getBytes();
                digest.update(bytes, 0, bytes.length);

                return digestToHex(digest);
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
        return null;
    }

    public static String digestToHex(MessageDigest messageDigest) {
        // digest() finishes the hash and resets the MessageDigest, so it can be called only once
        // per sequence of updates.
        byte[] digest = messageDigest.digest();
        StringBuilder builder = new StringBuilder();
        // Each byte widens to a sign-extended int, so adding 256 maps -128..-1 to 128..255. Values
        // under 16 get a leading zero so every byte gives two digits: 0x0A becomes "0a", and -16
        // becomes 240, "f0".
        for (int i : digest) {
            if(i < 0) {
                i+=256;
            }

            if(i < 16) {
                builder.append(0);
            }
            builder.append(Integer.toHexString(i));
        }
        return builder.toString().toLowerCase();
    }
}
