/*
 * Declares the component's member-injection method used for PreviewVideoActivity.
 */
package com.valrera.petpal.activity.img;

public interface PreviewVideoActivity_GeneratedInjector {
  void injectPreviewVideoActivity(PreviewVideoActivity previewVideoActivity);
}
