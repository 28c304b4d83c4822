/*
 * Two-argument callback bound to one CommentBottomSheetFragment, where an int fixed at
 * construction picks which of two static fragment handlers each invoke is forwarded to.
 */
package unnamed;

import com.valrera.petpal.core.entity.square.PostCommentUIEntity;
import com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetFragment;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.jvm.functions.Function2;

public final class CommentActionCallback implements Function2 {
    public final int switching_field;
    public final CommentBottomSheetFragment f$0;

    public CommentActionCallback(CommentBottomSheetFragment commentBottomSheetFragment, int i) {
        this.switching_field = i;
        this.f$0 = commentBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any nonzero selector casts the arguments to an image view and a string for
        // loadAvatarImage; zero casts them to a comment entity and a string for onBigImageClick,
        // so arguments of other types throw ClassCastException.
        return switching_field != 0 ? CommentBottomSheetFragment.loadAvatarImage(f$0, (ShapeableImageView) obj, (String) obj2) : CommentBottomSheetFragment.onBigImageClick(f$0, (PostCommentUIEntity) obj, (String) obj2);
    }
}
