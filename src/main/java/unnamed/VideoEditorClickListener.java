package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.widget.VideoEditorView;
import kotlin.jvm.functions.Function0;

/**
 * Buttons of VideoEditorView: kind 0 the play button (video click listener), 1 the add button
 * (edit click listener), 2 the clear button (clear click listener). An unset listener makes the
 * click a no-op.
 */
public final class VideoEditorClickListener implements View.OnClickListener {
    public final VideoEditorView editor;
    public final int kind;

    public VideoEditorClickListener(VideoEditorView editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Function0 listener;
        switch (this.kind) {
            case 0:
                listener = this.editor.onVideoClickListener;
                break;
            case 1:
                listener = this.editor.onEditClickListener;
                break;
            default:
                listener = this.editor.onClearClickListener;
                break;
        }
        if (listener != null) {
            listener.invoke();
        }
    }
}
