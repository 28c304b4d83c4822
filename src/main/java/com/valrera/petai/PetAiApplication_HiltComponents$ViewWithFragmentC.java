/*
 * Declares the component for views tied to a fragment. Like the plain view component, it adds no
 * entry points of its own.
 */
package com.valrera.petai;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract
class PetAiApplication_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  public interface Builder extends ViewWithFragmentComponentBuilder {
  }
}
