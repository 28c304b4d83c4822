/*
 * Declares the component's member-injection method used for PreviewImageActivity.
 */
package com.valrera.petpal.activity.img;

public interface PreviewImageActivity_GeneratedInjector {
  void injectPreviewImageActivity(PreviewImageActivity previewImageActivity);
}
