package com.valrera.petpal.activity.message.petai;

/**
 * The Hilt injector for GroupCreateActivity
 */
public interface GroupCreateActivity_GeneratedInjector {
    /**
     * The component from generatedComponent() must implement this, or injection fails.
     */
    void injectGroupCreateActivity(GroupCreateActivity activity);
}
