/*
 * Declares a single method that takes a ChatPhotoGuideFragment to inject.
 */
package com.valrera.petpal.ui_feature.agent;

public interface ChatPhotoGuideFragment_GeneratedInjector {
  void injectChatPhotoGuideFragment(ChatPhotoGuideFragment chatPhotoGuideFragment);
}
