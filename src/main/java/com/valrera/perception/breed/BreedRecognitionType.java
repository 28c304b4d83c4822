/*
 * Lists the two kinds of breed recognition and exposes them as an entries list built once from
 * values().
 */
package com.valrera.perception.breed;

import unnamed.EnumEntriesFactory;
import unnamed.ExtendedList;

public enum BreedRecognitionType {
   CAT_DOG,
   EXOTIC;

   private static final ExtendedList entries = EnumEntriesFactory.create(values());

   public static ExtendedList getEntries() {
      return entries;
   }
}
