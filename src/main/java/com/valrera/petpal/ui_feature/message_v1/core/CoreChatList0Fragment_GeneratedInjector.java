/*
 * Declares the injection entry point that supplies a CoreChatList0Fragment's dependencies.
 */
package com.valrera.petpal.ui_feature.message_v1.core;

public interface CoreChatList0Fragment_GeneratedInjector {
  void injectCoreChatList0Fragment(CoreChatList0Fragment coreChatList0Fragment);
}
