/*
 * Declares the method through which a CommentMessageListFragment instance receives its injected
 * dependencies.
 */
package com.valrera.petpal.ui_feature.message_common;

public interface CommentMessageListFragment_GeneratedInjector {
    void injectCommentMessageListFragment(CommentMessageListFragment fragment);
}
