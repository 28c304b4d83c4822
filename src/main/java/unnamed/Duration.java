/*
 * Helpers for durations packed into a long: the low bit picks the unit (0 for nanoseconds, 1 for
 * milliseconds) and the rest holds the signed count. INFINITE and NEG_INFINITE are the two
 * extremes.
 */
package unnamed;

abstract class PackedDuration implements Comparable {

    public static final DurationCompanion Companion = new DurationCompanion();

    public static final long INFINITE;

    public static final long NEG_INFINITE;

    /**
     * Adds l milliseconds and l2 nanoseconds. For example, l=5 and l2=2,500,000 carry 2 ms to a
     * total of 7, giving 7,500,000 ns packed as 15,000,000. Totals outside the range are clamped
     * and passed to encodeRaw.
     */
    public static final long plus(long l, long l2) {
        long carriedMillis = l2 / 1000000L;
        long totalMillis = l + carriedMillis;
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            int unitsValue = DurationConstants.value;
            return (((l2 - carriedMillis * 1000000L) + (totalMillis * 1000000L)) << 1);
        }
        return AppUtils4.encodeRaw(TypefaceCompatBase.coerceInLong(totalMillis, -4611686018427387903L, 4611686018427387903L));
    }

    public static final long toLongMilliseconds(long l) {
        long value = l >> 1;
        // Low bit 0 means the value is stored in nanoseconds, 1 in milliseconds
        if (((int)l & 1) == 0) {
            return value;
        }
        // These limits equal Long.MAX_VALUE / 1,000,000, so the scaling below cannot overflow.
        if (value > 9223372036854L) {
            return Long.MAX_VALUE;
        }
        if (value < -9223372036854L) {
            return Long.MIN_VALUE;
        }
        return (value * 1000000L);
    }

    public static final boolean isInfinite(long l) {
        return l == INFINITE || l == NEG_INFINITE;
    }

    public static final long toLong(long l, PackedDurationUnit durationUnit) {
        if (l == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (l == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        long value = l >> 1;
        PackedDurationUnit storedUnit = ((int)l & 1) == 0 ? PackedDurationUnit.NANOSECONDS : PackedDurationUnit.MILLISECONDS;
        // TimeUnit.convert saturates on overflow. For example, packed 7 is 3 ms, which gives 3000
        // in microseconds.
        return durationUnit.timeUnit.convert(value, storedUnit.timeUnit);
    }

    static {
        int unitsValue = DurationConstants.value;
        INFINITE = AppUtils4.encodeRaw(4611686018427387903L);
        NEG_INFINITE = AppUtils4.encodeRaw(-4611686018427387903L);
    }
}
