package unnamed;

public final class FloatPair {
    public static final FloatPairCompanion Companion = new FloatPairCompanion();
    /**
     * Mask 3 has bit 0 set, so ZERO holds (0, 0).
     */
    public static final FloatPair ZERO = new FloatPair(3);
    public final float first;
    public final float second;

    // Bit 0 of the mask picks 0 for the first value, otherwise it is 1; the second value is always 0.
    public FloatPair(int mask) {
        this((mask & 1) != 0 ? 0.0F : 1.0F, 0.0F);
    }

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
