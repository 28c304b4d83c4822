/*
 * Zero-argument invoker that routes to one of six static forwarders on the note activity, chosen
 * by mode, and returns whatever that forwarder returns.
 */
package unnamed;

import com.valrera.petpal.activity.square.NoteActivity;

public final class NoteActivityGetter implements NullaryInvoker {
    public final int mode;
    public final NoteActivity activity;

    public NoteActivityGetter(NoteActivity noteActivity, int mode) {
        this.mode = mode;
        this.activity = noteActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return NoteActivity.forwardLoadNoteData(this.activity);
            case 1:
                return NoteActivity.forwardLoadCommentData(this.activity);
            case 2:
                return NoteActivity.forwardLoadMoreCommentData(this.activity);
            case 3:
                return NoteActivity.forwardNoteUserAvatarClick(this.activity);
            case 4:
                return NoteActivity.forwardMoreClick(this.activity);
            // Modes 0 to 4 select note load, comment load, more comments, avatar click and more
            // click. Every other value, negatives included, lands on back click.
            default:
                return NoteActivity.forwardBackClick(this.activity);
        }
    }
}
