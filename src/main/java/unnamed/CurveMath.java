/*
 * Holds a mode and two float bounds, and offers a static inverse-progress helper.
 */
package unnamed;

public final class CurveMath {
    public int mode = 0;
    public float maxValue;
    public float minValue;
    public static final int[] PATTERN_A = {1};
    public static final int[] PATTERN_B = {1, 0};

    public CurveMath() {
    }

    public CurveMath(int i) {
    }

    /**
     * Equals (goalPos - startVal) / (goalPos - normalizedY). For example, 2, 4 and 0 give 1 - 2/4
     * = 0.5.
     */
    public static float inverseProgress(float startVal, float goalPos, float normalizedY) {
        float sumAC = startVal - normalizedY;
        float sumAB = goalPos - normalizedY;
        return 1 - sumAC / sumAB;
    }
}
