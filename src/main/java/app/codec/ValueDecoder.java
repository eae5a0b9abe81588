/*
 * Static facade whose methods each forward their arguments unchanged to one of two helpers and
 * return that helper's result. getLevel and decodeString go to LevelSource, and every range,
 * boolean and "With" decoder goes to RangeDecoder. Callers therefore depend only on this class and
 * never on the two helpers directly.
 */
package app.codec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValueDecoder {
    public static final int getLevel() {
        return LevelSource.getLevel();
    }

    public static final int decodeIntRange(@NotNull String key, int defaultValue, int min, int max) {
        return RangeDecoder.decodeIntRange(key, defaultValue, min, max);
    }

    public static final long decodeLongRange(@NotNull String key, long defaultValue, long min, long max) {
        return RangeDecoder.decodeLongRange(key, defaultValue, min, max);
    }

    @Nullable
    public static final String decodeString(@NotNull String key) {
        return LevelSource.decodeString(key);
    }

    public static final boolean decodeBoolean(@NotNull String key, boolean defaultValue) {
        return RangeDecoder.decodeBoolean(key, defaultValue);
    }

    /**
     * The "With" variants pass the extra mask and marker arguments through as given, with no
     * checks here.
     */
    public static int decodeIntWith(String key, int defaultValue, int min, int max, int mask, Object marker) {
        return RangeDecoder.decodeIntWith(key, defaultValue, min, max, mask, marker);
    }

    public static long decodeLongWith(String key, long defaultValue, long min, long max, int mask, Object marker) {
        return RangeDecoder.decodeLongWith(key, defaultValue, min, max, mask, marker);
    }
}
