/*
 * Adapts a one-argument callback onto AddNoteVideoActivity, passing the string input along with
 * the stored label. kind 0 routes to onInputConfirmed, and any other kind routes to
 * onInputChanged.
 */
package unnamed;

import com.valrera.petpal.activity.square.AddNoteVideoActivity;
import kotlin.jvm.functions.Function1;

public final class NoteVideoSelectAction implements Function1 {
    public final int kind;

    public final String label;

    public final AddNoteVideoActivity activity;

    public NoteVideoSelectAction(AddNoteVideoActivity addNoteVideoActivity, String str, int i) {
        this.kind = i;
        this.label = str;
        this.activity = addNoteVideoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to String, so a non-String input throws ClassCastException.
                return AddNoteVideoActivity.onInputConfirmed(this.activity, this.label, (String) obj);
            default:
                return AddNoteVideoActivity.onInputChanged(this.activity, this.label, (String) obj);
        }
    }
}
