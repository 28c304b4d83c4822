/*
 * Integer resource IDs for the dev feature's views; DevInfoItemView looks up tvTitle, tvContent
 * and tvTime by these values.
 */
package com.valrera.petpal.ui_feature.dev;

public final class R$id {
   public static int list_dev = 2131362959;
   public static int ll_nav = 2131363086;
   public static int root_dev = 2131363536;
   public static int tvContent = 2131363986;
   public static int tvTime = 2131364020;
   public static int tvTitle = 2131364021;

   private R$id() {
   }
}
