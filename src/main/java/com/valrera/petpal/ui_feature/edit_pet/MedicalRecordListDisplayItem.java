/*
 * Abstract base; its public constructor takes a DefaultConstructorMarker and just delegates to the
 * private no-argument one.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MedicalRecordListDisplayItem {
   private MedicalRecordListDisplayItem() {
   }

   public MedicalRecordListDisplayItem(DefaultConstructorMarker marker) {
      this();
   }
}
