/*
 * Adapts one of eleven static lambda bodies of CommentBottomSheetFragment to a Function1, chosen
 * by kind at construction and always applied to the held fragment. Kind 0 takes a String, kinds 1
 * to 5 take a clicked View, kinds 6 to 9 take a PostCommentUIEntity, and every other kind takes a
 * PostCommentSubUIEntity. The argument is cast to that type, so a mismatched argument throws
 * ClassCastException. The value returned is whatever the fragment's lambda returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity;
import com.valrera.petpal.core.entity.square.PostCommentUIEntity;
import com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetFragment;

public final class CommentBottomSheetAction implements Function1 {
    public final int kind;
    public final CommentBottomSheetFragment fragment;

    /**
     * The fragment is held strongly for as long as this action is referenced.
     */
    public CommentBottomSheetAction(CommentBottomSheetFragment commentBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = commentBottomSheetFragment;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        CommentBottomSheetFragment commentBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                return CommentBottomSheetFragment.onViewCreated$lambda$14(commentBottomSheetFragment, (String) obj);
            case 1:
                return CommentBottomSheetFragment.setWindowAndDialogView$lambda$2$lambda$1(commentBottomSheetFragment, (View) obj);
            case 2:
                return CommentBottomSheetFragment.setWindowAndDialogView$lambda$4$lambda$3(commentBottomSheetFragment, (View) obj);
            case 3:
                return CommentBottomSheetFragment.initView$lambda$7$lambda$6$lambda$5(commentBottomSheetFragment, (View) obj);
            case 4:
                return CommentBottomSheetFragment.initView$lambda$7$lambda$6(commentBottomSheetFragment, (View) obj);
            case 5:
                return CommentBottomSheetFragment.initView$lambda$8(commentBottomSheetFragment, (View) obj);
            // Kinds 6 to 9 all receive a PostCommentUIEntity and differ only in which fragment
            // method they call; kind order does not follow the lambda suffixes.
            case 6:
                return CommentBottomSheetFragment.onViewCreated$lambda$21$lambda$20(commentBottomSheetFragment, (PostCommentUIEntity) obj);
            case 7:
                return CommentBottomSheetFragment.onViewCreated$lambda$21$lambda$18(commentBottomSheetFragment, (PostCommentUIEntity) obj);
            case 8:
                return CommentBottomSheetFragment.onViewCreated$lambda$21$lambda$17(commentBottomSheetFragment, (PostCommentUIEntity) obj);
            case 9:
                return CommentBottomSheetFragment.onViewCreated$lambda$21$lambda$16(commentBottomSheetFragment, (PostCommentUIEntity) obj);
            // Any kind above 9, and any negative kind, lands here. This is the only branch that
            // treats the argument as a PostCommentSubUIEntity.
            default:
                return CommentBottomSheetFragment.onViewCreated$lambda$21$lambda$19(commentBottomSheetFragment, (PostCommentSubUIEntity) obj);
        }
    }
}
