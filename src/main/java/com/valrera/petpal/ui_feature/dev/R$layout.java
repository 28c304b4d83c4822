/*
 * Layout resource IDs for the dev feature; DevInfoItemView inflates item_dev_info.
 */
package com.valrera.petpal.ui_feature.dev;

public final class R$layout {
   public static int fragment_dev = 2131558567;
   public static int item_dev_info = 2131558728;

   private R$layout() {
   }
}
