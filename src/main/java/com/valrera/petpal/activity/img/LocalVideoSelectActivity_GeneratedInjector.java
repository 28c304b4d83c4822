/*
 * Declares the component's member-injection method used for LocalVideoSelectActivity.
 */
package com.valrera.petpal.activity.img;

public interface LocalVideoSelectActivity_GeneratedInjector {
  void injectLocalVideoSelectActivity(LocalVideoSelectActivity localVideoSelectActivity);
}
