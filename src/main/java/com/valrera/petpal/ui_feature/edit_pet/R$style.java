/*
 * Holds eight style ids as non-final static ints, assigned once when the class initializes.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public final class R$style {
  public static int AvaterImageViewStyle;

  public static int Circle;

  public static int CircleImageView;

  public static int NoStroke;

  public static int ShapeRounded4;

  public static int ShapeableImageViewStyle;

  public static int SmallRoundedCorner;

  public static int StrokeWhite2dp;

  private R$style() {
  }

  static {
    // Values rise with the name order, in which ShapeRounded4 precedes ShapeableImageViewStyle
    // because an upper-case R sorts before a lower-case a.
    R$style.AvaterImageViewStyle = 2132017164;
    R$style.Circle = 2132017458;
    R$style.CircleImageView = 2132017459;
    R$style.NoStroke = 2132017503;
    R$style.ShapeRounded4 = 2132017644;
    R$style.ShapeableImageViewStyle = 2132017648;
    R$style.SmallRoundedCorner = 2132017650;
    R$style.StrokeWhite2dp = 2132017652;
  }
}
