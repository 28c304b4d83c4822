/*
 * Declares the component for views inside a fragment; it is built from the fragment component's
 * entry point, so these views can use fragment bindings, and it shares the view scope annotation.
 */
package com.valrera.petpal;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class PetPalApplication_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  public interface Builder extends ViewWithFragmentComponentBuilder {
  }
}
