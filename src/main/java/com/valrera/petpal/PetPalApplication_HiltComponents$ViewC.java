/*
 * Declares the component for views that are not inside a fragment; instances come from the view
 * builder entry point on the activity component.
 */
package com.valrera.petpal;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class PetPalApplication_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
  public interface Builder extends ViewComponentBuilder {
  }
}
