/*
 * Copies an input stream to an output stream in 4096-byte chunks while feeding the same bytes to
 * MD5, and returns the lowercase hex digest at end of input. Neither stream is closed here.
 */
package patch.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StreamDigest {

    public static String copyAndDigest(InputStream input, OutputStream outputStream) throws NoSuchAlgorithmException, IOException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] buffer = new byte[4096];
        while (true) {
            int read = input.read(buffer, 0, buffer.length);
            if (read == -1) {
                return Md5Utils.digestToHex(digest);
            }
            digest.update(buffer, 0, read);
            outputStream.write(buffer, 0, read);
        }
    }

}
