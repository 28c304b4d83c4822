/*
 * One-argument function whose fixed index picks which static Base75SquareVideoActivity handler
 * receives the value, together with the stored activity.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.activity.Base75SquareVideoActivity;
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity;
import com.valrera.petpal.core.entity.square.PostCommentUIEntity;
import kotlin.jvm.functions.Function1;

public final class SquareVideoInvoker implements Function1 {
    public final int index;
    public final Base75SquareVideoActivity activity;

    public SquareVideoInvoker(Base75SquareVideoActivity activity, int index) {
        super();
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // Each case casts the argument to its own type, so it must match the index. Indexes 0 and
        // 2 take a String, 1, 3 and 4 a PostCommentUIEntity, and 5 a PostCommentSubUIEntity. Any
        // index outside 0 to 5 takes a View. A mismatch throws ClassCastException.
        switch (index) {
            case 0:
                return Base75SquareVideoActivity.runBigImageClick(activity, (String) value);
            case 1:
                return Base75SquareVideoActivity.runLoadSubComments(activity, (PostCommentUIEntity) value);
            case 2:
                return Base75SquareVideoActivity.runUserAvatarClick(activity, (String) value);
            case 3:
                return Base75SquareVideoActivity.runCommentLike(activity, (PostCommentUIEntity) value);
            case 4:
                return Base75SquareVideoActivity.runCommentLongClick(activity, (PostCommentUIEntity) value);
            case 5:
                return Base75SquareVideoActivity.runSubCommentLongClick(activity, (PostCommentSubUIEntity) value);
            default:
                return Base75SquareVideoActivity.runAddComment(activity, (View) value);
        }
    }
}
