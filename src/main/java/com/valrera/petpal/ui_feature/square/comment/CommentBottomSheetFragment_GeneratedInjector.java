/*
 * Declares the single method that receives a CommentBottomSheetFragment for dependency injection.
 */
package com.valrera.petpal.ui_feature.square.comment;

public interface CommentBottomSheetFragment_GeneratedInjector {

    void injectCommentBottomSheetFragment(CommentBottomSheetFragment fragment);
}
