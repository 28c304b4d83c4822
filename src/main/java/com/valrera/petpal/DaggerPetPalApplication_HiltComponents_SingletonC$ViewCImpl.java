/*
 * Component for a single View that holds references to the singleton, activity-retained and
 * activity components it was built under. The shown code declares no bindings or methods of its
 * own, so its state is only those parent links and a reference to itself.
 */
package com.valrera.petpal;

import android.view.View;

final class DaggerPetPalApplication_HiltComponents_SingletonC$ViewCImpl extends PetPalApplication_HiltComponents$ViewC {
  private final DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerPetPalApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl = this;

  public DaggerPetPalApplication_HiltComponents_SingletonC$ViewCImpl(
      DaggerPetPalApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerPetPalApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;


  }

}
