/*
 * Immutable four-sided inset values with a shared all-zero instance. of() returns that instance
 * for all zeros, union and intersection combine two values side by side, and conversions run to
 * and from android.graphics.Insets.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsValues {

    /**
     * The shared all-zero value, which of() hands out instead of allocating a new object.
     */
    public static final InsetsValues INSTANCE = new InsetsValues(0, 0, 0, 0);

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public InsetsValues(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    public static InsetsValues of(int i, int i2, int i3, int i4) {
        // Only the exact all-zero case reuses INSTANCE, so nonzero values must be compared with
        // equals, not by identity.
        if (i == 0 && i2 == 0 && i3 == 0 && i4 == 0) {
            return INSTANCE;
        }
        return new InsetsValues(i, i2, i3, i4);
    }

    /**
     * Takes the maximum of each side; for example, (0,24,0,0) and (8,0,8,48) give (8,24,8,48).
     */
    public static InsetsValues union(InsetsValues insetsValues, InsetsValues insetsValues2) {
        return of(Math.max(insetsValues.left, insetsValues2.left), Math.max(insetsValues.top, insetsValues2.top), Math.max(insetsValues.right, insetsValues2.right), Math.max(insetsValues.bottom, insetsValues2.bottom));
    }

    /**
     * Takes the minimum of each side; with those same two inputs every side is 0, so INSTANCE
     * comes back.
     */
    public static InsetsValues intersection(InsetsValues insetsValues, InsetsValues insetsValues2) {
        return of(Math.min(insetsValues.left, insetsValues2.left), Math.min(insetsValues.top, insetsValues2.top), Math.min(insetsValues.right, insetsValues2.right), Math.min(insetsValues.bottom, insetsValues2.bottom));
    }

    public final Insets toPlatform() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class check rather than instanceof; the class is final, so both give the
        // same result.
        if (obj != null && InsetsValues.class == obj.getClass()) {
            InsetsValues insetsValues = (InsetsValues) obj;
            if (this.bottom != insetsValues.bottom || this.left != insetsValues.left || this.right != insetsValues.right || this.top != insetsValues.top) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the sides with multiplier 31 in left, top, right, bottom order, so equal values
        // hash equally.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append('}');
        return sb.toString();
    }

    public static InsetsValues fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }
}
