/*
 * Holds a four-part version and orders versions by major, then minor, patch and build.
 */
package app.util.version

data class Version(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int, @JvmField val build: Int): Comparable<Version> {
    override fun compareTo(other: Version): Int {
        // Returns the difference of the first unequal part, so 1.3 against 1.1 gives 2; only the
        // sign matters.
        return if (major != other.major) major - other.major
        else if (minor != other.minor) minor - other.minor
        else if (patch != other.patch) patch - other.patch
        else build - other.build
    }

    companion object {

        fun parse(versionString: String): Version {
            val parts = versionString.split(".").map { it.toIntOrNull() ?: 0 }
            return Version(
                parts.getOrNull(0) ?: 0,
                parts.getOrNull(1) ?: 0,
                parts.getOrNull(2) ?: 0,
                parts.getOrNull(3) ?: 0
            )
        }
    }
}
