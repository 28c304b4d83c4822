package com.valrera.petpal.activity.setting;

/**
 * Hilt_AboutUsActivity casts its component to this type to inject AboutUsActivity.
 */
public interface AboutUsActivity_GeneratedInjector {
    void injectAboutUsActivity(AboutUsActivity activity);
}
