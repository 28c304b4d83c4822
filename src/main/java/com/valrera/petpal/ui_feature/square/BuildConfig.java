package com.valrera.petpal.ui_feature.square;

/**
 * Build constants of the square module, which the Android build generates and this build does not: a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
