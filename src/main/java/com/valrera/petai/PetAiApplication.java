/*
 * Application class; all injection and startup behaviour comes from Hilt_PetAiApplication.
 */
package com.valrera.petai;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public final class PetAiApplication extends Hilt_PetAiApplication {}
