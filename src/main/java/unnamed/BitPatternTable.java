package unnamed;

public abstract class BitPatternTable {

    /**
     * 2787 rows of 8 weights each, filled once when the class loads.
     */
    public static final float[][] weights;

    static {

        // Each packed int holds 8 runs of equal bits; a run's length / 17 becomes one weight, filled from the end
        float[][] fArr = new float[2787][8];
        for (int i = 0; i < 2787; i++) {
            int i2 = com.google.zxing.pdf417.PDF417Common.SYMBOL_TABLE[i];
            // The first run's bit value is taken from the lowest bit.
            int i3 = i2 & 1;

            for (int i4 = 0; i4 < 8; i4++) {
                float f = 0.0f;
                while ((i2 & 1) == i3) {
                    f += 1.0f;
                    i2 >>= 1;
                }
                // Runs go into the row from the end. Example: a run of 17 equal bits gives 1.0.
                fArr[i][7 - i4] = f / 17.0f;
                i3 = i2 & 1;
            }
        }
        weights = fArr;
    }

}
