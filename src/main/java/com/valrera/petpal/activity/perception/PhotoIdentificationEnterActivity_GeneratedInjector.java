package com.valrera.petpal.activity.perception;

/**
 * Called at most once per instance, from Hilt_PhotoIdentificationEnterActivity.inject().
 */
public interface PhotoIdentificationEnterActivity_GeneratedInjector {
    void injectPhotoIdentificationEnterActivity(PhotoIdentificationEnterActivity photoIdentificationEnterActivity);
}
