package com.valrera.petpal.ui_feature.edit_pet;

import unnamed.DefaultArgsMarker;

/**
 * Abstract. The only accessible constructor takes a DefaultArgsMarker and delegates to the private
 * one.
 */
public abstract class MedicalRecordListDisplayItem {
   private MedicalRecordListDisplayItem() {
   }

   public MedicalRecordListDisplayItem(DefaultArgsMarker marker) {
      this();
   }
}
