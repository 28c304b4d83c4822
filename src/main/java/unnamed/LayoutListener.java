package unnamed;

import android.view.ViewTreeObserver;

import com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetFragment;
import com.google.android.material.slider.BaseSlider;

/**
 * The target's type depends on kind: 0 needs a BaseSlider, any other value a
 * BasicListBottomSheetFragment. A mismatch throws ClassCastException on every layout pass.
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
            case 0:
                ((BaseSlider) target).updateTrackWidth();
                return;
            default:
                BasicListBottomSheetFragment.adjustListHeight((BasicListBottomSheetFragment) target);
                return;
        }
    }
}
