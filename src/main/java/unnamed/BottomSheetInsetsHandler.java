/*
 * Keeps a bottom sheet clear of the top system-window inset. On every layout, slide and state
 * change it compares the sheet's top with that inset. While the sheet reaches under the inset, the
 * top padding fills the gap and the status bar controller gets the sheet's own lightness. Once the
 * sheet moves back down, the padding returns to zero and the window's earlier value is restored.
 * The status bar part runs only after setWindow has supplied a window; the padding works without
 * one.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsHandler extends BottomSheetCallback {
    /**
     * Insets fixed at construction; only the top system-window inset is read from them.
     */
    public final WindowInsetsCompat viewModel;
    /**
     * Whether the sheet's background color is light, or null when no color was found; in that case
     * the window's saved value is also used while the sheet is under the inset.
     */
    public final Boolean originalLightStatus;
    public Window window;
    /**
     * Value read from the window by setWindow and put back once the sheet leaves the inset.
     */
    public boolean isLightStatusBar;

    public BottomSheetInsetsHandler(View view, WindowInsetsCompat viewModel) {
        super();
        this.viewModel = viewModel;
        // Colors are looked up in this order: the behavior's shape drawable fill, then the view's
        // background tint, then a color taken from the background drawable.
        MaterialShapeDrawable drawable = BottomSheetBehavior.from(view).materialShapeDrawable;
        ColorStateList stateList;
        if (drawable != null) {
            stateList = drawable.drawableState.fillColor;
        } else {
            stateList = view.getBackgroundTintList();
        }
        if (stateList != null) {
            this.originalLightStatus = Boolean.valueOf(ColorHelper.isLightColor(stateList.getDefaultColor()));
            return;
        }
        ColorStateList bgTintList = RuntimeHelpers.toColorStateList(view.getBackground());
        Integer backgroundColor = bgTintList != null ? bgTintList.getDefaultColor() : null;
        if (backgroundColor != null) {
            this.originalLightStatus = Boolean.valueOf(ColorHelper.isLightColor(backgroundColor.intValue()));
        } else {
            this.originalLightStatus = null;
        }
    }

    public final void applyInsetsPadding(View view) {
        Window window;
        Boolean originalStatus;
        int top = view.getTop();
        WindowInsetsCompat viewModel = this.viewModel;
        // Example: with an inset of 80 and a top of 30, the top padding becomes 50. At a top of 80
        // or more the padding drops to 0, except that a top of exactly 0 changes nothing.
        if (top < viewModel.getSystemWindowInsetTop()) {
            window = this.window;
            if (window != null) {
                originalStatus = this.originalLightStatus == null ? this.isLightStatusBar : this.originalLightStatus;
                View decorView = window.getDecorView();
                ComponentDelegate delegate = new ComponentDelegate(decorView);
                // API 35 and up, API 30 and up, and older versions each get their own controller,
                // built from the same window and delegate.
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new SystemUiControllerApi35(window, delegate)
                        : sdk >= 30 ? new SystemUiControllerApi30(window, delegate)
                        : new SystemUiControllerLegacy(window, delegate)).setExpanded(originalStatus.booleanValue());
            }
            view.setPadding(view.getPaddingLeft(), viewModel.getSystemWindowInsetTop() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
        } else if (view.getTop() != 0) {
            window = this.window;
            if (window != null) {
                boolean isLightStatus = this.isLightStatusBar;
                View decorView = window.getDecorView();
                ComponentDelegate delegate = new ComponentDelegate(decorView);
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new SystemUiControllerApi35(window, delegate)
                        : sdk >= 30 ? new SystemUiControllerApi30(window, delegate)
                        : new SystemUiControllerLegacy(window, delegate)).setExpanded(isLightStatus);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // isActive is read only when a different window arrives, so the saved value is not
        // replaced by what applyInsetsPadding set later. A null window clears the field but keeps
        // the saved value.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();
                ComponentDelegate delegate = new ComponentDelegate(decorView);
                int sdk = Build.VERSION.SDK_INT;
                this.isLightStatusBar = (sdk >= 35 ? new SystemUiControllerApi35(window, delegate)
                        : sdk >= 30 ? new SystemUiControllerApi30(window, delegate)
                        : new SystemUiControllerLegacy(window, delegate)).isActive();
            }
        }
    }

    @Override
    public final void onLayout(View view) {
        applyInsetsPadding(view);
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        applyInsetsPadding(view);
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        applyInsetsPadding(view);
    }
}
