/*
 * Declares the one method through which a Base101FrameLayoutActivity instance receives injected
 * dependencies.
 */
package com.valrera.petpal.activity;

public interface Base101FrameLayoutActivity_GeneratedInjector {
    void injectBase101FrameLayoutActivity(Base101FrameLayoutActivity base101FrameLayoutActivity);
}
