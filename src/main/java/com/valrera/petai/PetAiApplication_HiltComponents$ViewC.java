/*
 * Declares the view-scoped component, which adds no entry points beyond Hilt's standard component
 * interfaces.
 */
package com.valrera.petai;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract
class PetAiApplication_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
  /**
   * ViewCBuilderModule binds this Builder.
   */
  public interface Builder extends ViewComponentBuilder {
  }
}
