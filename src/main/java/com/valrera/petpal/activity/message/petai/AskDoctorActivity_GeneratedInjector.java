package com.valrera.petpal.activity.message.petai;

/**
 * The Hilt injector for AskDoctorActivity
 */
public interface AskDoctorActivity_GeneratedInjector {
    /**
     * The component from generatedComponent() must implement this, or injection fails.
     */
    void injectAskDoctorActivity(AskDoctorActivity activity);
}
