/*
 * Reads an Android system property by name and returns an empty string when the lookup fails.
 */
package app.util;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    public SystemPropertyReader() {
    }

    /**
     * Calls the hidden android.os.SystemProperties.get(String) by reflection; any failure, such as
     * a missing class or method, leaves the empty default.
     */
    public static String get(String name) {
        String ret = "";

        try {
            Class cls = Class.forName("android.os.SystemProperties");
            Method hideMethod = cls.getMethod("get", new Class[]{String.class});
            Object[] valArray = new Object[]{name};
            // get is static, so the class object passed as the receiver is ignored.
            ret = (String) hideMethod.invoke(cls, valArray);
        } catch (Exception e) {
            ;
        }

        return ret;
    }
}
