/*
 * Piecewise cubic Hermite interpolation through the given knots, run separately for each value
 * dimension. The constructor builds secant slopes and starting tangents, then scales tangents down
 * where they are steep relative to their secant. The interpolate methods evaluate hermiteValue on
 * the segment that holds x. Outside the knot range they extend a straight line from the end value,
 * using the end slope from the derivative methods, which clamp x and divide the per-t slope by the
 * segment width.
 */
package unnamed;

public final class MonotoneCubicSpline extends InterpolatingCurve {

    /**
     * Scratch array for end slopes, reused by every out-of-range call to either Into method on
     * this instance.
     */
    public final double[] edgeSlopes;
    /**
     * Kept as passed in, not copied. There must be at least two knots, since the constructor reads
     * secants[n - 2]. Equal neighbouring knots divide by zero and give infinite or NaN slopes.
     */
    public final double[] knots;
    /**
     * values[i][d] is dimension d at knots[i]; interpolate and derivative read only dimension 0.
     */
    public final double[][] values;
    /**
     * Per-knot slope in value per x; the Hermite helpers scale it by the segment width h.
     */
    public final double[][] tangents;

    public MonotoneCubicSpline(double[] knots, double[][] values) {
        int n = knots.length;
        int dims = values[0].length;
        this.edgeSlopes = new double[dims];

        // 计算每个区间的斜率和切线（单调性约束）
        double[][] secants = new double[n - 1][dims];
        double[][] tangentsArr = new double[n][dims];
        for (int d = 0; d < dims; d++) {
            // 第一遍：计算割线斜率和初始切线
            for (int i = 0; i < n - 1; i++) {
                double h = knots[i + 1] - knots[i];
                secants[i][d] = (values[i + 1][d] - values[i][d]) / h;
                // Inner knots start at the mean of their two neighbouring secants and the first
                // knot at its own secant; for example, secants 2 and 4 give 3.
                tangentsArr[i][d] = i == 0 ? secants[i][d] : 0.5 * (secants[i - 1][d] + secants[i][d]);
            }
            tangentsArr[n - 1][d] = secants[n - 2][d];

            // 第二遍：单调性约束
            for (int i = 0; i < n - 1; i++) {
                // A flat segment pins both end tangents to 0 so the cubic stays level. Since the
                // loop runs left to right, the next segment then sees that 0 at the shared knot.
                if (secants[i][d] == 0) {
                    tangentsArr[i][d] = 0;
                    tangentsArr[i + 1][d] = 0;
                } else {
                    // alpha and beta express the end tangents as multiples of the secant. For
                    // example, secant 2 with tangents 4 and 6 gives 2 and 3 and a tau of about
                    // 3.61, so the tangents become about 3.33 and 4.99.
                    double alpha = tangentsArr[i][d] / secants[i][d];
                    double beta = tangentsArr[i + 1][d] / secants[i][d];
                    double tau = Math.hypot(alpha, beta);
                    // If the hypotenuse of alpha and beta exceeds 3, both are scaled by 3 / tau,
                    // which brings it to exactly 3. For example, alpha 12 and beta 0 become 3 and
                    // 0.
                    if (tau > 3.0) {
                        double s = 3.0 / tau;
                        tangentsArr[i][d] = s * alpha * secants[i][d];
                        tangentsArr[i + 1][d] = s * beta * secants[i][d];
                    }
                }
            }
        }

        this.knots = knots;
        this.values = values;
        this.tangents = tangentsArr;
    }

    // Derivative of the Hermite segment with respect to the normalized parameter t
    public static double hermiteDerivative(double h, double t, double p0, double p1, double v0, double v1) {
        // At t = 0 this yields h * v0 and at t = 1 it yields h * v1, so dividing by h returns the
        // knot tangents.
        double t2 = t * t;
        double sixT = t * 6.0;
        double threeH = 3.0 * h;
        return h * v0 + (threeH * v0 * t2 + (threeH * v1 * t2 + (6.0 * t2 * p0 + (sixT * p1 + -6.0 * t2 * p1) - sixT * p0))
                - 2.0 * h * v1 * t - 4.0 * h * v0 * t);
    }

    /**
     * Value at a normalized t from 0 to 1, with end values p0 and p1 and x-slopes v0 and v1 scaled
     * by h; t = 0 gives p0 and t = 1 gives p1.
     */
    public static double hermiteValue(double h, double t, double p0, double p1, double v0, double v1) {
        double t2 = t * t;
        double t3 = t2 * t;
        double threeT2 = 3.0 * t2;
        double hv1 = h * v1;
        double hv0 = h * v0;
        return hv0 * t + (t3 * hv0 + (hv1 * t3 + (t3 * 2.0 * p0 + (threeT2 * p1 + -2.0 * t3 * p1) - threeT2 * p0 + p0)) - hv1 * t2
                - h * 2.0 * v0 * t2);
    }

    @Override
    public final double interpolate(double x) {
        int n = knots.length;
        // Before the first knot the curve continues as a line. For example, value 5 at knot 0 with
        // end slope 2 gives 3 at x = -1.
        if (x <= knots[0]) return values[0][0] + (x - knots[0]) * derivative(knots[0]);
        if (x >= knots[n - 1]) return values[n - 1][0] + (x - knots[n - 1]) * derivative(knots[n - 1]);

        for (int i = 0; i < n - 1; i++) {
            if (x == knots[i]) return values[i][0];
            // The first knot above x picks the segment, found by a linear scan.
            if (x < knots[i + 1]) {
                double h = knots[i + 1] - knots[i];
                double t = (x - knots[i]) / h;
                return hermiteValue(h, t, values[i][0], values[i + 1][0], tangents[i][0], tangents[i + 1][0]);
            }
        }
        // Reached only when every comparison fails, as for a NaN x.
        return 0;
    }

    /**
     * out must hold at least dims entries; it is filled in place and nothing is allocated.
     */
    @Override
    public final void interpolateInto(double x, double[] out) {
        int n = knots.length;
        int dims = values[0].length;
        if (x <= knots[0]) {
            derivativeInto(knots[0], edgeSlopes);
            for (int d = 0; d < dims; d++) out[d] = values[0][d] + (x - knots[0]) * edgeSlopes[d];
            return;
        }
        if (x >= knots[n - 1]) {
            derivativeInto(knots[n - 1], edgeSlopes);
            for (int d = 0; d < dims; d++) out[d] = values[n - 1][d] + (x - knots[n - 1]) * edgeSlopes[d];
            return;
        }

        for (int i = 0; i < n - 1; i++) {
            if (x == knots[i]) {
                for (int d = 0; d < dims; d++) out[d] = values[i][d];
            }
            if (x < knots[i + 1]) {
                double h = knots[i + 1] - knots[i];
                double t = (x - knots[i]) / h;
                for (int d = 0; d < dims; d++) {
                    out[d] = hermiteValue(h, t, values[i][d], values[i + 1][d], tangents[i][d], tangents[i + 1][d]);
                }
                return;
            }
        }
    }

    @Override
    public final void interpolateIntoFloats(double x, float[] out) {
        int n = knots.length;
        int dims = values[0].length;
        if (x <= knots[0]) {
            derivativeInto(knots[0], edgeSlopes);
            for (int d = 0; d < dims; d++)
                out[d] = (float) (values[0][d] + (x - knots[0]) * edgeSlopes[d]);
            return;
        }
        if (x >= knots[n - 1]) {
            derivativeInto(knots[n - 1], edgeSlopes);
            for (int d = 0; d < dims; d++)
                out[d] = (float) (values[n - 1][d] + (x - knots[n - 1]) * edgeSlopes[d]);
            return;
        }

        for (int i = 0; i < n - 1; i++) {
            if (x == knots[i]) {
                for (int d = 0; d < dims; d++) out[d] = (float) values[i][d];
            }
            if (x < knots[i + 1]) {
                double h = knots[i + 1] - knots[i];
                double t = (x - knots[i]) / h;
                for (int d = 0; d < dims; d++) {
                    out[d] = (float) hermiteValue(h, t, values[i][d], values[i + 1][d], tangents[i][d], tangents[i + 1][d]);
                }
                return;
            }
        }
    }

    @Override
    public final double derivative(double x) {
        int n = knots.length;
        // x is clamped to the end knots, so outside the range this returns the end slope that
        // interpolate's linear extension uses.
        double t = x < knots[0] ? knots[0] : (x >= knots[n - 1] ? knots[n - 1] : x);
        for (int i = 0; i < n - 1; i++) {
            // With <=, a point on an inner knot takes the slope from the segment to its left.
            if (t <= knots[i + 1]) {
                double h = knots[i + 1] - knots[i];
                double p = (t - knots[i]) / h;
                // 对 t 的导数除以 h 得到对 x 的导数
                return hermiteDerivative(h, p, values[i][0], values[i + 1][0], tangents[i][0], tangents[i + 1][0]) / h;
            }
        }
        return 0;
    }

    @Override
    public final void derivativeInto(double x, double[] of) {
        int n = knots.length;
        int dims = values[0].length;
        double t = x <= knots[0] ? knots[0] : (x >= knots[n - 1] ? knots[n - 1] : x);
        for (int i = 0; i < n - 1; i++) {
            if (t <= knots[i + 1]) {
                double h = knots[i + 1] - knots[i];
                double p = (t - knots[i]) / h;
                for (int d = 0; d < dims; d++) {
                    of[d] = hermiteDerivative(h, p, values[i][d], values[i + 1][d], tangents[i][d], tangents[i + 1][d]) / h;
                }
                return;
            }
        }
    }

    /**
     * Returns the stored array itself, so writing into it changes this spline.
     */
    @Override
    public final double[] getKnots() {
        return knots;
    }
}
