/*
 * Compares two dotted version strings, giving a negative, zero or positive result.
 */
package app.util.version

object VersionComparator {
    @JvmStatic
    fun compareVersions(version1: String, version2: String): Int {
        val v1 = Version.parse(version1)
        val v2 = Version.parse(version2)

        return v1.compareTo(v2)
    }
}
