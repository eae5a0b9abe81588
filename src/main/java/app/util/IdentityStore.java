/*
 * Creates and keeps anonymous identifiers in the "UTCommon" preferences: a primary ID under "_is"
 * and a secondary one under "_ie", each stored Base64-encoded. Each load method returns the stored
 * value if present. Otherwise it falls back to the other ID's in-memory cache, then to a newly
 * generated ID, and writes that result back. The getters only return static cached strings.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.Random;

/**
 * 用户匿名ID
 */
public class IdentityStore {
    public final static Random random = new Random();
    public static String cachedId = "";
    public static String cachedSecondaryId = "";

    public final static String generateId() {
        // Seconds since the epoch, cut to 32 bits.
        int t = (int) (System.currentTimeMillis() / 1000);
        // Low 32 bits of the nanosecond clock.
        int p = (int) System.nanoTime();
        int r0 = random.nextInt();
        int r1 = random.nextInt();

        byte[] byT = ByteUtils.intToBytes(t);
        byte[] byP = ByteUtils.intToBytes(p);
        byte[] byR0 = ByteUtils.intToBytes(r0);
        byte[] byR1 = ByteUtils.intToBytes(r1);

        // Layout: bytes 0-3 hold the time, 4-7 the nanoTime, and 8-11 and 12-15 two random ints;
        // only the first four bytes of each conversion are copied.
        byte[] arrays = new byte[16];
        System.arraycopy(byT, 0, arrays, 0, 4);
        System.arraycopy(byP, 0, arrays, 4, 4);
        System.arraycopy(byR0, 0, arrays, 8, 4);
        System.arraycopy(byR1, 0, arrays, 12, 4);

        // Flag 2 is Base64.NO_WRAP, so the 16 bytes become one 24-character string that ends in
        // "==" and has no line break.
        return Base64.encodeToString(arrays, 2);
    }

    /**
     * 主ID
     */
    public static synchronized String getId(Context context) {
        // Returns only the in-memory value, which starts empty; preferences are not read.
        return cachedId;
    }

    public static String loadId(Context context) {
        String id = null;

        if (context != null) {
            try {
                SharedPreferences prefs = context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE);
                // Stored as Base64 of the UTF-8 ID text, so it is decoded twice: Base64 to bytes,
                // then bytes to a string.
                String base64Id = prefs.getString("_is", "");
                if (!StringUtils.isEmpty(base64Id)) {
                    byte[] decode = Base64.decode(base64Id.getBytes(), 2);
                    id = new String(decode, "UTF-8");
                    if (!StringUtils.isEmpty(id)) {
                        // A non-empty stored ID is returned without being written again.
                        return id;
                    }
                }
            } catch (Exception e) {
            }
            // Reached when nothing is stored or decoding failed; takes the cached secondary ID,
            // which may be empty.
            id = getSecondaryId(context);
        }


        if (StringUtils.isEmpty(id)) {
            // With a null context this branch always generates and nothing is saved, so each such
            // call returns a new ID.
            id = generateId();
        }

        if (context != null) {
            try {
                SharedPreferences prefs = context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Saved with commit, which writes on the calling thread; only
                // UnsupportedEncodingException is caught, so other failures reach the caller.
                byte[] base64Id = Base64.encode(id.getBytes("UTF-8"), 2);
                editor.putString("_is", new String(base64Id));
                editor.commit();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return id;
    }

    /**
     * 次ID
     */
    public static synchronized String getSecondaryId(Context context) {
        // Same as getId: only the static cache, which starts empty.
        return cachedSecondaryId;
    }

    public static String loadSecondaryId(Context context) {
        String id = null;

        if (context != null) {
            try {
                SharedPreferences prefs = context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE);
                // Same scheme as loadId, under its own key.
                String base64Id = prefs.getString("_ie", "");

                if (!StringUtils.isEmpty(base64Id)) {
                    byte[] baseDecode = Base64.decode(base64Id.getBytes(), 2);
                    id = new String(baseDecode, "UTF-8");
                    if (!StringUtils.isEmpty(id)) {
                        return id;
                    }
                }
            } catch (Exception e) {
            }
            // Falls back to the cached primary ID, so when that cache holds a value, both keys end
            // up storing the same ID.
            id = getId(context);
        }


        if (StringUtils.isEmpty(id)) {
            id = generateId();
        }

        // As in loadId, the fallback or new ID is written back so that later loads find it.
        if (context != null) {
            try {
                SharedPreferences prefs = context.getSharedPreferences("UTCommon", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                byte[] base64Id = Base64.encode(id.getBytes("UTF-8"), 2);
                editor.putString("_ie", new String(base64Id));
                editor.commit();
            }catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return id;
    }
}
