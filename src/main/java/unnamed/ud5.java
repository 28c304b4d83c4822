/*
 * Wraps platform WindowInsets in an implementation chosen by SDK level and reads the system insets
 * through it. inset builds a new instance whose system insets are reduced by the given amounts,
 * using a builder from the matching API band. toWindowInsetsCompat wraps the insets and, for an
 * attached view, also hands the impl the root insets, root view and system UI visibility. equals
 * and hashCode both defer to the impl.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class ud5 {
    /**
     * A shared consumed instance, picked once by SDK level with bands at 34 and 30 only.
     */
    public static ud5 CONSUMED;
    static {
        int i = Build.VERSION.SDK_INT;
        if (i >= 34) {
            CONSUMED = Impl34.CONSUMED;
        } else if (i >= 30) {
            CONSUMED = Impl30.CONSUMED;
        } else {
            CONSUMED = InsetsImpl.CONSUMED;
        }
    }

    public final InsetsImpl impl;

    public ud5(WindowInsets insets) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 34) {
            this.impl = new Impl34(this, insets);
        } else if (i >= 31) {
            this.impl = new WindowInsetsCompatImpl(this, insets);
        } else if (i >= 30) {
            this.impl = new Impl30(this, insets);
        } else if (i >= 29) {
            this.impl = new GestureInsetsCompat(this, insets);
        } else {
            this.impl = new Impl28(this, insets);
        }
    }

    public static InsetsValues subtractInsets(InsetsValues insets, int left, int top, int right, int bottom) {
        // Each side is clamped at zero: subtracting (16, 0, 0, 8) from (10, 20, 0, 30) gives (0,
        // 20, 0, 22).
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        // When no side changes, the same InsetsValues object is returned rather than a new one.
        return (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom)
                ? insets
                : InsetsValues.of(newLeft, newTop, newRight, newBottom);
    }


    /**
     * Picks a builder using the same API bands as the constructor. The given values are
     * subtracted from the current system insets, each side clamped at zero.
     */
    public final ud5 inset(int left, int top, int right, int bottom) {
        InsetsBuilderBase builder;
        int i = Build.VERSION.SDK_INT;
        if (i >= 34) {
            builder = new WindowInsetsSetter(this);
        } else if (i >= 31) {
            builder = new BaseWrapper(this);
        } else if (i >= 30) {
            builder = new BuilderImpl30(this);
        } else if (i >= 29) {
            builder = new BuilderImpl29(this);
        } else {
            builder = new BuilderImpl20(this);
        }
        // A builder seeded with this instance receives the reduced system insets and builds the
        // result.
        builder.setSystemInsets(subtractInsets(this.impl.getSystemInsets(), left, top, right, bottom));
        return builder.build();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ud5)) return false;
        ud5 that = (ud5) o;
        return Objects.equals(this.impl, that.impl);
    }

    public final int getBottom() {
        return this.impl.getSystemInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getSystemInsets().left;
    }

    public final int getRight() {
        return this.impl.getSystemInsets().right;
    }

    public final int getTop() {
        return this.impl.getSystemInsets().top;
    }

    @Override
    public final int hashCode() {
        InsetsImpl insetsImpl = this.impl;
        // A null impl hashes to 0, consistent with equals, which treats two null impls as equal.
        return insetsImpl == null ? 0 : insetsImpl.hashCode();
    }

    /**
     * Uses the base InsetsImpl whatever the SDK level.
     */
    public ud5() {
        this.impl = new InsetsImpl(this);
    }

    public static ud5 toWindowInsetsCompat(View view, WindowInsets windowInsets) {
        // Null insets throw NullPointerException here, before any wrapping.
        Objects.requireNonNull(windowInsets);
        ud5 wicc = new ud5(windowInsets);
        // A null or detached view leaves the wrapper without root insets, root view or visibility.
        if (view != null && view.isAttachedToWindow()) {
            InsetsImpl insetsImpl = wicc.impl;
            insetsImpl.setRootWindowInsets(ViewCompatCache.getRootInsets(view));
            insetsImpl.attachView(view.getRootView());
            insetsImpl.setVisibility(view.getWindowSystemUiVisibility());
        }
        return wicc;
    }

    public final WindowInsets toWindowInsets() {
        InsetsImpl insetsImpl = this.impl;
        // Only an ImplWithInsets holds platform insets; any other impl yields null.
        if (insetsImpl instanceof ImplWithInsets) {
            return ((ImplWithInsets) insetsImpl).platformInsets;
        }
        return null;
    }
}
