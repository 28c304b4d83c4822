package com.valrera.petpal.activity.pet;

/**
 * Hilt_PreviewImageListActivity casts its component to this type and calls its method.
 */
public interface PreviewImageListActivity_GeneratedInjector {
    void injectPreviewImageListActivity(PreviewImageListActivity activity);
}
