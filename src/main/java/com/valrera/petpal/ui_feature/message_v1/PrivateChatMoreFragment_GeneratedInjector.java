/*
 * Declares one method that accepts a PrivateChatMoreFragment to inject into.
 */
package com.valrera.petpal.ui_feature.message_v1;

public interface PrivateChatMoreFragment_GeneratedInjector {
  void injectPrivateChatMoreFragment(PrivateChatMoreFragment privateChatMoreFragment);
}
