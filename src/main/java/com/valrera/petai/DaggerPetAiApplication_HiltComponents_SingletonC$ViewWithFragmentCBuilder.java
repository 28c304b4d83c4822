/*
 * Collects the single Android View that a view-scoped component needs and then creates that
 * component. It is constructed with four fixed parent components: singleton, activity-retained,
 * activity and fragment. The caller then calls view() and build(), and build() passes all five
 * values to a new ViewWithFragmentCImpl. The parent fields are final, so every component this
 * builder creates shares the same parents. Each view() call overwrites the previous one, so the
 * last view set before build() is the one used.
 */
package com.valrera.petai;

import android.view.View;

import java.util.Objects;

import unnamed.CommonUtils4;

final class DaggerPetAiApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder implements PetAiApplication_HiltComponents$ViewWithFragmentC.Builder {
   private final DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
   private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
   private final DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
   private final DaggerPetAiApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;
   /**
    * Null until view() is called; it is the only mutable field.
    */
   private View view;

  private DaggerPetAiApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }

  @Override
  public DaggerPetAiApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder view(View view) {
    // Objects.requireNonNull throws NullPointerException on null, so a null view fails here rather
    // than later in build(). Returning this allows view(v).build() chaining.
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public PetAiApplication_HiltComponents$ViewWithFragmentC build() {
    // build() reads the field that view() sets, so view() must be called first.
    CommonUtils4.checkNotNull(view, View.class);
    return new DaggerPetAiApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
  }

  // Accessor constructor used by the other generated components.
  public DaggerPetAiApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(DaggerPetAiApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, DaggerPetAiApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, int marker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }
}
