/*
 * Declares the single method that receives a VideoListFragment for dependency injection.
 */
package com.valrera.petpal.ui_feature.square.core;

public interface VideoListFragment_GeneratedInjector {

    void injectVideoListFragment(VideoListFragment fragment);
}
