package com.valrera.petpal.activity.message.petai;

/**
 * The Hilt injector for ReceivePatientsActivity
 */
public interface ReceivePatientsActivity_GeneratedInjector {
    /**
     * The component from generatedComponent() must implement this, or injection fails.
     */
    void injectReceivePatientsActivity(ReceivePatientsActivity activity);
}
