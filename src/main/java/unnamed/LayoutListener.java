package unnamed;

import android.view.ViewTreeObserver;

import com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetFragment;

/**
 * Any kind but 0 needs a BasicListBottomSheetFragment target. A mismatch throws ClassCastException on
 * every layout pass.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;

    public final Object target;

    public LayoutListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            // Kind 0 (Material's BaseSlider track-width update, library code nothing in the app posts) stands in
            // LayoutListenerLibraryCopies, out of the build.
            case 0:
                return;
            default:
                BasicListBottomSheetFragment.adjustListHeight((BasicListBottomSheetFragment) target);
                return;
        }
    }
}
