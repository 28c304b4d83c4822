/*
 * Builds an interpolation curve from keyed float frames, then uses that curve to write values onto
 * a view. setup must run before applyToView. It fills positions and sample rows from keyFrames,
 * assigns curve and allocates values, which applyToView then reuses as its output buffer. setPoint
 * always throws, so points come only through keyFrames.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Array;

public final class CustomFloatAttribute extends CustomAttribute {
    public SparseArray<FloatKeyFrame> keyFrames;
    public float[] values;

    @Override
    public final void setPoint(float value, int position) {
        throw new RuntimeException("call of custom attribute setPoint");
    }

    @Override
    public final void applyToView(View view, float progress) {
        this.curve.j(progress, this.values);
        // The frame at index 0, which is the lowest key because SparseArray keeps keys ascending,
        // writes values to the view for every frame.
        FloatKeyFrameKt.applyValues(this.keyFrames.valueAt(0), view, this.values);
    }

    @Override
    public final void setup(int curveType) {
        SparseArray<FloatKeyFrame> sparseArray = this.keyFrames;
        int size = sparseArray.size();
        // The first frame sets the width of every sample row and of values.
        int count = sparseArray.valueAt(0).valueCount();
        double[] positions = new double[size];
        this.values = new float[count];
        double[][] samples = (double[][]) Array.newInstance(Double.TYPE, size, count);
        for (int i = 0; i < size; ++i) {
            int keyAt = sparseArray.keyAt(i);
            // key frame positions are stored as percentages
            positions[i] = keyAt * 0.01d;
            // values serves as scratch space here. Each frame's numbers are copied into their own
            // samples row before the next frame overwrites values.
            sparseArray.valueAt(i).fillValues(this.values);
            for (int j = 0; j < this.values.length; ++j) {
                samples[i][j] = this.values[j];
            }
        }
        this.curve = op2.f(curveType, positions, samples);
    }
}
