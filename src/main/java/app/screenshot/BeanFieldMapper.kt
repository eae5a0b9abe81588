package app.screenshot

import app.common.DateFormatter
import java.lang.reflect.Field

/**
 * Reflection-based bean field utilities for map conversion and tracking.
 * Lists of nested objects are converted element by element.
 */
object BeanFieldMapper {

    /**
     * Converts a bean's declared fields to a map using reflection.
     * @param bean any object instance
     * @return map of field names to values, or null on error
     */
    fun toFieldMap(bean: Any): Map<String, String>? {
        return try {
            // Only fields declared on the bean's own class are read; superclass fields are not.
            collectFieldValues(bean.javaClass.declaredFields, bean)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Converts a bean's fields to a tracking map using raw reflection.
     * Includes a timeUserTrack field.
     * @param bean any object instance
     * @return map of field names to values with timeUserTrack
     */
    fun toTrackMap(bean: Any): Map<String, String> {
        val trackMap = HashMap<String, String>()
        try {
            val fields = bean.javaClass.declaredFields
            for (field in fields) {
                field.isAccessible = true
                if (field.get(bean) != null) {
                    trackMap[field.name] = field.get(bean).toString()
                }
            }
            // This is written after the bean fields, so it overrides any bean field with the same
            // name.
            trackMap["timeUserTrack"] = DateFormatter.formatNow()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If an exception occurs, the fields collected before it are still returned.
        return trackMap
    }

    /**
     * Extracts field values into a map, handling lists and skipping null values
     */
    fun collectFieldValues(fields: Array<out Field>, bean: Any?): Map<String, String> {
        // The LinkedHashMap keeps fields in the order reflection returns them.
        val map = LinkedHashMap<String, String>()
        for (field in fields) {
            try {
                // Only IllegalAccessException skips a field here. Other exceptions reach
                // toFieldMap, which then returns null for the whole bean.
                field.isAccessible = true
                val key = field.name
                val value = field.get(bean)
                if (value != null) {
                    val strValue = if (value is List<*>) {
                        if (value.isNotEmpty()) {
                            // Null elements are dropped and each element is mapped recursively.
                            // For example, two beans give "[{a=1}, {b=2}]".
                            value.filterNotNull().joinToString(", ", "[", "]") {
                                toFieldMap(it).toString()
                            }
                        } else {
                            "[]"
                        }
                    } else {
                        value.toString()
                    }
                    map[key] = strValue
                }
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        return map
    }
}
