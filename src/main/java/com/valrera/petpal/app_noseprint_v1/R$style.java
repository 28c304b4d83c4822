/*
 * Holds four mutable static integer style identifiers with consecutive values in declaration
 * order, and the private constructor blocks instantiation.
 */
package com.valrera.petpal.app_noseprint_v1;

public final class R$style {
    public static int NosePrintAnalyzeCircleImageView = 2132017504;

    public static int NosePrintAnalyzeShapeableImageView = 2132017505;

    public static int NosePrintIdentityCardPetImageShape = 2132017506;

    public static int NosePrintIdentityCardPetImageView = 2132017507;

    private R$style() {
    }
}
