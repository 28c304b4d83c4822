/*
 * Declares the one method through which a Base100ParentActivity instance receives injected
 * dependencies.
 */
package com.valrera.petpal.activity;

public interface Base100ParentActivity_GeneratedInjector {
    void injectBase100ParentActivity(Base100ParentActivity base100ParentActivity);
}
