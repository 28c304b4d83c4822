/*
 * A TypeEvaluator for Vec3 values that combines each start and end component with the fraction
 * through Utf8Codec.lerp. It writes x, y and z into one result object held by the evaluator.
 * Because INSTANCE shares that object, each evaluate call overwrites what the previous call
 * returned.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class Vec3Evaluator implements TypeEvaluator {
    public static final Vec3Evaluator INSTANCE = new Vec3Evaluator();
    /**
     * Callers that keep a value across frames must copy it, because the next evaluate call
     * overwrites these fields.
     */
    public final Vec3 result = new Vec3();

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Vec3; any other type throws ClassCastException.
        Vec3 start = (Vec3) startValue;
        Vec3 end = (Vec3) endValue;
        float startX = start.x;
        float endX = end.x;
        float x = Utf8Codec.lerp(startX, endX, fraction);
        float startY = start.y;
        float endY = end.y;
        float y = Utf8Codec.lerp(startY, endY, fraction);
        float startZ = start.z;
        float endZ = end.z;
        float z = Utf8Codec.lerp(startZ, endZ, fraction);
        // The same instance is reused for every frame
        Vec3 result = this.result;
        result.x = x;
        result.y = y;
        result.z = z;
        return result;
    }
}
