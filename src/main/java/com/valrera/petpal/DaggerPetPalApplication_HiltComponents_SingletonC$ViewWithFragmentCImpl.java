/*
 * Component for a View inside a fragment, holding links to all four enclosing components:
 * singleton, activity-retained, activity and fragment. The shown code declares no bindings or
 * accessors, so its state is only these four parent references and a reference to itself.
 */
package com.valrera.petpal;

import android.view.View;

final class DaggerPetPalApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl extends PetPalApplication_HiltComponents$ViewWithFragmentC {
  private final DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * The fragment parent is the one link that ViewCImpl lacks, and it places this component beneath
   * a specific fragment component.
   */
  private final DaggerPetPalApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  private final DaggerPetPalApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl = this;

  public DaggerPetPalApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(
      DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl,
      View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;


  }

}
