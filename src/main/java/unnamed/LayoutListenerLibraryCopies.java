package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.slider.BaseSlider;

/**
 * Kind 0 of LayoutListener moved here verbatim: Material's BaseSlider track-width update (library code, BaseSlider is
 * package-private in the library), merged into that listener by a tool. Nothing in the app registers it; the served
 * library has its own, so this file stays out of the build.
 */
final class LayoutListenerLibraryCopies implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;

    LayoutListenerLibraryCopies(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        ((BaseSlider) target).updateTrackWidth();
    }
}
