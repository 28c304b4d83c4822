package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.os.Build;
import android.view.View;

import java.util.Objects;

/**
 * Base inset behaviour: every inset type is empty, nothing is consumed, and setters do nothing.
 */
public class InsetsImpl {
    public static final WindowInsetsCompat CONSUMED;
    public final WindowInsetsCompat insets;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // CONSUMED is built once, with the newest builder the running SDK supports.
        CONSUMED = (sdk >= 34 ? new WindowInsetsSetterApi34()
                : sdk >= 31 ? new WindowInsetsSetterApi31()
                : sdk >= 30 ? new WindowInsetsSetterApi30()
                : sdk >= 29 ? new WindowInsetsSetterApi29()
                : new WindowInsetsSetter())
                .build()
                .impl.getDisplayCutoutInsets()
                .impl.getWindowInsets()
                .impl.getCopy();
    }

    public InsetsImpl(WindowInsetsCompat displayCutout) {
        this.insets = displayCutout;
    }

    public WindowInsetsCompat getDisplayCutoutInsets() {
        return this.insets;
    }

    public WindowInsetsCompat getWindowInsets() {
        return this.insets;
    }

    public WindowInsetsCompat getCopy() {
        return this.insets;
    }

    public void attachView(View view) {
    }

    public DisplayCutoutValues getDisplayCutout() {
        return null;
    }

    /**
     * Equality compares only consumed, round, system, tappable and cutout values, the same set
     * that hashCode uses.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsImpl)) {
            return false;
        }
        InsetsImpl insetsImpl = (InsetsImpl) obj;
        return isConsumed() == insetsImpl.isConsumed() && isRound() == insetsImpl.isRound()
                && Objects.equals(getSystemInsets(), insetsImpl.getSystemInsets())
                && Objects.equals(getTappableElementInsets(), insetsImpl.getTappableElementInsets())
                && Objects.equals(getDisplayCutout(), insetsImpl.getDisplayCutout());
    }

    public InsetsValues getInsets(int i) {
        return InsetsValues.INSTANCE;
    }

    public InsetsValues getMaxInsets(int i) {
        // Bit 8 selects the IME. Its maximum cannot be queried here, so the result is null with a
        // warning, not INSTANCE.
        if ((i & 8) == 0) {
            return InsetsValues.INSTANCE;
        }
        AppLogger.warn("Unable to query the maximum insets for IME");
        return null;
    }

    /**
     * The gesture and stable getters fall back to the system insets unless overridden.
     */
    public InsetsValues getMandatorySystemGestureInsets() {
        return getSystemInsets();
    }

    @Override
    public int hashCode() {
        return Objects.hash(isConsumed(), isRound(), getSystemInsets(), getTappableElementInsets(), getDisplayCutout());
    }

    public InsetsValues getTappableElementInsets() {
        return InsetsValues.INSTANCE;
    }

    public InsetsValues getStableInsets() {
        return getSystemInsets();
    }

    public InsetsValues getSystemInsets() {
        return InsetsValues.INSTANCE;
    }

    public InsetsValues getSystemGestureInsets() {
        return getSystemInsets();
    }

    /**
     * Insetting the base always gives CONSUMED, whatever the amounts.
     */
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible(int i) {
        return true;
    }

    public void setOverrideInsets(InsetsValues[] insetsArr) {
    }

    public void setWindowInsets(WindowInsetsCompat windowInsetsCompat) {
    }

    public void setSystemInsets(InsetsValues insetsValues) {
    }

    public void setVisibility(int i) {
    }
}
