package unnamed;

import android.view.ViewTreeObserver;

import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView;

/**
 * PhotoEditorView's pre-draw listener, added after an image is set from a uri (kind 0) or a url (kind 1). Once the
 * slot holds a drawable, it refreshes the buttons, drops the card's stroke and removes itself; until then it stays
 * registered and checks again on the next frame, as VideoEditorView's listener in PreDrawTask does.
 */
public final class PhotoEditorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final PhotoEditorView view;

    // Both kinds (image from a uri, from a url) do the same once the image is drawn.
    public PhotoEditorPreDrawListener(PhotoEditorView view, int kind) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        if (view.hasImage()) {
            view.updateEditAndAddButtons();
            view.updateClearButton();
            view.binding.cardPhotoSlot.setStrokeWidth(0);
            ViewTreeObserver observer = view.binding.ivPhotoSlot.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            }
            view.preDrawListener = null;
        }
        return true;
    }
}
