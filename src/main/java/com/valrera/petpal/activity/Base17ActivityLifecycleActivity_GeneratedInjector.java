package com.valrera.petpal.activity;

/**
 * Hilt member-injection entry for Base17ActivityLifecycleActivity instances.
 */
public interface Base17ActivityLifecycleActivity_GeneratedInjector {
    void injectBase17ActivityLifecycleActivity(Base17ActivityLifecycleActivity base17ActivityLifecycleActivity);
}
