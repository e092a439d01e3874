package net.mcreator.transfinityimproved.coremod;

/**
 * Sanitizes synced entity values.
 */
public final class SyncedDataHelper {
    private SyncedDataHelper() {}

    /** Turns NaN and negative infinity floats into 0 and leaves other values untouched. */
    public static Object sanitize(Object value) {
        // Only boxed Float values are touched; Double and every other type come back as the same
        // reference.
        if (value instanceof Float f) {
            if (Float.isNaN(f)) {
                return 0.0F;
            }
            if (Float.isInfinite(f) && f < 0.0F) {
                return 0.0F;
            }
        }
        return value;
    }
}
