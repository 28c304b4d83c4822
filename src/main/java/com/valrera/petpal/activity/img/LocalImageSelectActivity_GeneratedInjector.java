/*
 * Declares the component's member-injection method used for LocalImageSelectActivity.
 */
package com.valrera.petpal.activity.img;

public interface LocalImageSelectActivity_GeneratedInjector {
  void injectLocalImageSelectActivity(LocalImageSelectActivity localImageSelectActivity);
}
