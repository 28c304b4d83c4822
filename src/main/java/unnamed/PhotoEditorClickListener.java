/*
 * Routes clicks from a PhotoEditorView's controls to its image, edit or clear callbacks, one route
 * per instance chosen by dispatchId. Each branch reads the callback field from the editor at click
 * time, so a listener assigned after this click listener is attached still fires. A null callback
 * turns the click into a no-op.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView;
import kotlin.jvm.functions.Function0;

public final class PhotoEditorClickListener implements View.OnClickListener {
    public final int dispatchId;
    public final PhotoEditorView editor;

    public PhotoEditorClickListener(PhotoEditorView photoEditorView, int i) {
        this.dispatchId = i;
        this.editor = photoEditorView;
    }

    @Override
    public final void onClick(View view) {
        Function0 listener;
        switch (this.dispatchId) {
            case 0:
                Function0 imageListener = this.editor.imageClickListener;
                if (imageListener != null) {
                    imageListener.invoke();
                    return;
                }
                return;
            case 1:
                // Id 1 also requires enableEditButton, whereas id 2 invokes the same edit callback
                // without checking it.
                if (!this.editor.enableEditButton || (listener = this.editor.editClickListener) == null) {
                    return;
                }
                listener.invoke();
                return;
            case 2:
                Function0 editListener = this.editor.editClickListener;
                if (editListener != null) {
                    editListener.invoke();
                    return;
                }
                return;
            default:
                // Any id other than 0, 1 or 2, negative ones included, is a clear click and fires
                // only while enableClearButton is set.
                if (!this.editor.enableClearButton || (listener = this.editor.clearClickListener) == null) {
                    return;
                }
                listener.invoke();
                return;
        }
    }
}
