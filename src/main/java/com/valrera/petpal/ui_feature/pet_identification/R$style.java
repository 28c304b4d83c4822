/*
 * Holds four style resource IDs as static int fields; the private constructor keeps the class from
 * being instantiated.
 */
package com.valrera.petpal.ui_feature.pet_identification;

public final class R$style {
  public static int analyze_CircleImageView = 2132018601;

  public static int analyze_ShapeableImageViewStyle = 2132018602;

  public static int pet_identification_AvaterImageViewStyle = 2132018617;

  public static int pet_identification_CircleImageView = 2132018618;

  private R$style() {}
}
