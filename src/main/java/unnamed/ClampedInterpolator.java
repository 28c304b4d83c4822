package unnamed;

public final class ClampedInterpolator extends ByteReader {
    public ClampedInterpolator(int i) {
        super(i);
    }

    /**
     * Maps f linearly from 0..1 to 0.4..1.0. For example, 0.5 gives 0.7, and 0 gives 0.4.
     */
    @Override // unnamed.ByteReader
    public final float interpolate(float f) {
        return 0.4f + (1.0f - 0.4f) * f;
    }
}
