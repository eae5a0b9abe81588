/*
 * Typed getters over ConfigCenter2.load that return the caller's default when no source has the
 * key or the text does not parse.
 */
package app.config

import com.tmall.campus.configcenter.ConfigNotFoundException

object ConfigValues {
    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean {
        var boolValue = defValue
        try {
            val value = ConfigCenter2.load(key)
            if (value != null) {
                // Strict parsing accepts only exact "true" or "false", so "TRUE" or "1" leaves
                // defValue.
                val v = value.toBooleanStrictOrNull()
                if (v != null) {
                    boolValue = v
                }
            }
        } catch (ignore: ConfigNotFoundException) {
        }
        return boolValue
    }

    @JvmStatic
    fun getLong(key: String, defValue: Long): Long {
        var longValue: Long = defValue
        try {
            val value = ConfigCenter2.load(key)
            // A present but non-numeric value, such as "12a", also yields defValue through
            // parseLong.
            longValue = parseLong(value, defValue)
        } catch (ignore: ConfigNotFoundException) {
        }
        return longValue
    }

    @JvmStatic
    fun getString(key: String, defValue: String): String {
        var stringValue: String = defValue
        try {
            val value = ConfigCenter2.load(key)
            stringValue = value.toString()
        } catch (ignore: ConfigNotFoundException) {
        }
        return stringValue
    }

    @JvmStatic
    fun getInt(key: String, defValue: Int): Int {
        var intValue = defValue
        try {
            val value = ConfigCenter2.load(key)
            // Values outside the Int range, such as "3000000000", make toIntOrNull return null, so
            // defValue is returned.
            intValue = parseInt(value, defValue)
        } catch (ignore: ConfigNotFoundException) {
        }
        return intValue
    }

    /**
     * toLongOrNull already maps null and malformed input to null, and the elvis operator then
     * picks defValue.
     */
    fun parseLong(value: String?, defValue: Long): Long {
        return try {
            val longValue = value?.toLongOrNull()
            longValue ?: defValue
        } catch (e: NumberFormatException) {
            defValue
        }
    }

    fun parseInt(value: String?, defValue: Int): Int {
        return try {
            val i = value?.toIntOrNull()
            i ?: defValue
        } catch (e: NumberFormatException) {
            defValue
        }
    }
}
