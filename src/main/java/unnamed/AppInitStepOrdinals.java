/*
 * Builds, once when the class initialises, a table from each AppInitStep constant's ordinal to a
 * fixed case label from 1 to 16, so switch statements over AppInitStep can index it rather than
 * rely on the enum's declaration order.
 */
package unnamed;

import com.valrera.petpal.core.entity.init.AppInitStep;

public abstract class AppInitStepOrdinals {
   // maps each AppInitStep ordinal to its switch case label
   public static final int[] $SwitchMap$com$valrera$petpal$core$entity$init$AppInitStep;

   static {
      // Sized from the enum's constants as they exist at run time, so any constant not listed
      // below keeps slot value 0, which matches no label and lands in a switch's default branch.
      int[] mapping = new int[AppInitStep.values().length];
      // Each assignment has its own try so that a constant absent from AppInitStep at run time
      // throws NoSuchFieldError for that step alone; its slot stays 0 and the later steps are
      // still mapped.
      try {
         mapping[AppInitStep.INIT_DEVICE_ID.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppInitStep.INIT_ALI_PLAYER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppInitStep.INIT_USER_DATA.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppInitStep.INIT_LOG.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppInitStep.INIT_BUGLY.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppInitStep.INIT_PAGE_TRACKER.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppInitStep.INIT_OFFLINE_PUSH_LISTENER.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppInitStep.INIT_SEARCH_HISTORY.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppInitStep.INIT_SHARE_SDK.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppInitStep.INIT_USER_INFO_LISTENER.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppInitStep.INIT_GAODE_MAP.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppInitStep.INIT_HX_SDK.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppInitStep.INIT_GETUI.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppInitStep.INIT_WAKE_NETWORK.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppInitStep.INIT_BASE_URL.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppInitStep.INIT_EMOJI_ASSETS.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }
      // Stored only after all sixteen tries have run; for example, a switch reads the slot at
      // INIT_LOG's ordinal and gets label 4.
      $SwitchMap$com$valrera$petpal$core$entity$init$AppInitStep = mapping;
   }
}
