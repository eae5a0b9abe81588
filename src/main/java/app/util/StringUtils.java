/*
 * Helpers that turn values and string maps into text and back: a null-safe toString, two writers
 * of comma-joined key=value pairs (one URL-encoded), a map format delimited by ' and ^ with a
 * matching parser, blank and empty checks, and a 31-based string hash.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

@Deprecated
public class StringUtils {

    /**
     * Null becomes an empty string; every branch gives the same text as obj.toString(), so Integer
     * 5 gives "5".
     */
    public static String toStringValue(Object obj) {
        if (obj != null) {
            if (obj instanceof String) {
                return ((String) obj).toString();
            }
            if (obj instanceof Integer) {
                return ((Integer) obj).intValue() + "";
            }
            if (obj instanceof Long) {
                return ((Long) obj).longValue() + "";
            }
            if (obj instanceof Double) {
                return ((Double) obj).doubleValue() + "";
            }
            if (obj instanceof Float) {
                return ((Float) obj).floatValue() + "";
            }
            if (obj instanceof Short) {
                return ((Short) obj).shortValue() + "";
            }
            if (obj instanceof Byte) {
                return ((Byte) obj).byteValue() + "";
            }
            if (obj instanceof Boolean) {
                return ((Boolean) obj).toString();
            }
            if (obj instanceof Character) {
                return ((Character) obj).toString();
            }
            return obj.toString();
        }
        return "";
    }

    public static String encodeParams(Map<String, String> adapterParam) {
        if (adapterParam == null)
            return null;

        boolean isFirst = true;
        StringBuffer argsBuffer = new StringBuffer();
        // Pairs follow the map's iteration order.
        Object[] keys = adapterParam.keySet().toArray();
        for (Object key:keys) {
            String strValue = toStringValue(adapterParam.get(key));
            String strKey = toStringValue(key);
            // toStringValue turns a null entry into an empty string, so a null value is kept as an
            // empty one: {a: null} gives "a=".
            if (strValue == null || strKey == null)
                continue;
            try {
                if (isFirst) {
                    // Key and value are form-encoded, so spaces become + and commas become %2C:
                    // {a: "x y", b: "1,2"} gives "a=x+y,b=1%2C2" in map order.
                    argsBuffer.append(URLEncoder.encode(strKey, "UTF-8") + "=" + URLEncoder.encode(strValue, "UTF-8"));
                    isFirst = false;
                } else {
                    // A comma separates each pair after the first.
                    argsBuffer.append(",");
                    argsBuffer.append(URLEncoder.encode(strKey, "UTF-8") + "="
                            + URLEncoder.encode(strValue, "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return argsBuffer.toString();
    }

    /**
     * Writes key'value pairs joined by ^, so {k: v, n: null} gives "k'v^n'"; a null map or a null
     * key throws NullPointerException. Keys and values must not contain ' or ^ for parseMap to
     * read the text back.
     */
    public static String serializeMap(Map<String, String> map) {
        StringBuffer sb = new StringBuffer();
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            sb.append(entry.getKey().toString());
            sb.append("\'");
            sb.append(entry.getValue() == null ? "" : entry.getValue().toString());
            // A separator is added only when another entry follows, so there is no trailing ^.
            sb.append(it.hasNext() ? "^" : "");
        }
        return sb.toString();
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static Map<String, String> parseMap(String str) {
        Map<String, String> map = new HashMap<String, String>();
        // StringTokenizer skips empty tokens, so repeated ^ are ignored; a null input throws
        // NullPointerException.
        StringTokenizer itemizer = new StringTokenizer(str, "^");
        StringTokenizer dataizer;
        while (itemizer.hasMoreTokens()) {
            String item = itemizer.nextToken();
            dataizer = new StringTokenizer(item, "\'");
            String key = dataizer.nextToken();
            // An item with no text after ' gives a null value, so "k'v^n'" parses back to {k: v,
            // n: null}; an item made only of ' has no key and makes nextToken throw
            // NoSuchElementException.
            String val = dataizer.hasMoreTokens() ? dataizer.nextToken() : null;
            // For a repeated key, the last value wins.
            map.put(key, val);
        }
        return map;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(String str) {
        int strLen;
        // Null and empty count as blank; otherwise blank means every character is whitespace, so "
        // \t" is blank and " a" is not.
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if ((Character.isWhitespace(str.charAt(i)) == false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same 31-based formula as String.hashCode, with int overflow wrapping: "ab" gives 31*97+98 =
     * 3105. An empty string gives 0, and null throws.
     */
    public static int stringHash(String str) {
        int h = 0;
        if (str.length() > 0) {
            char val[] = str.toCharArray();
            for (int i = 0; i < val.length; i++) {
                h = 31 * h + val[i];
            }
        }
        return h;
    }

    /**
     * Like encodeParams but without URL encoding, so {a: "x y"} gives "a=x y" and a comma or =
     * inside a value is left unchanged.
     */
    public static String joinMap(Map<String, String> adapterParam) {
        if (adapterParam == null)
            return null;

        boolean isFirst = true;
        StringBuffer argsBuffer = new StringBuffer();
        Object[] keys = adapterParam.keySet().toArray();
        for (Object key:keys) {
            String strValue = toStringValue(adapterParam.get(key));
            String strKey = toStringValue(key);
            if (strValue == null || strKey == null)
                continue;

            if (isFirst) {
                argsBuffer.append(strKey + "=" + strValue);
                isFirst = false;
            } else {
                argsBuffer.append(",");
                argsBuffer.append(strKey + "=" + strValue);
            }
        }

        return argsBuffer.toString();
    }
}
