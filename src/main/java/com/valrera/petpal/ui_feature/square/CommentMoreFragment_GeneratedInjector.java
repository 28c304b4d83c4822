/*
 * Declares one method that injects dependencies into a CommentMoreFragment.
 */
package com.valrera.petpal.ui_feature.square;

public interface CommentMoreFragment_GeneratedInjector {
  void injectCommentMoreFragment(CommentMoreFragment fragment);
}
