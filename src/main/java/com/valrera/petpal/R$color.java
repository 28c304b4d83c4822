/*
 * Maps color resource names to identifiers; ContextCompat.getColor or Resources.getColor turns an
 * identifier into a packed ARGB int for the current theme and configuration.
 */
package com.valrera.petpal;

public final class R$color {
    /**
     * The private constructor leaves the class as a namespace for static fields only.
     */
    private R$color() {}

    /**
     * Passing one of these identifiers straight to setBackgroundColor or setTextColor paints the
     * identifier's own bits as a color; resolve it first.
     */
    public static int backgroundBlue = 2131099684;
    public static int backgroundBlueGray = 2131099685;
    public static int backgroundGreen = 2131099686;
    public static int backgroundLightGray = 2131099687;
    public static int backgroundRed = 2131099688;
    public static int backgroundSkyBlue = 2131099689;
    public static int backgroundWhite = 2131099690;
    /**
     * Like every field here, this one is static but not final, so it is read at run time and
     * cannot be a switch case label.
     */
    public static int color_00FFFFFF = 2131100095;
    public static int color_5FEABD = 2131100096;
    public static int color_76FFDF = 2131100097;
    public static int color_7DF17F = 2131100098;
    public static int color_879DF6 = 2131100099;
    public static int color_8AECFF = 2131100100;
    public static int color_A5CDFF = 2131100101;
    public static int color_A8D9FF = 2131100102;
    public static int color_ABFAC3 = 2131100103;
    public static int color_B2ECFF = 2131100104;
    public static int color_B2FBE8 = 2131100105;
    public static int color_B3D3FF = 2131100106;
    public static int color_BBFFB1 = 2131100107;
    public static int color_BDCCFF = 2131100108;
    public static int color_C8FFF8 = 2131100109;
    public static int color_CEF3B4 = 2131100110;
    public static int color_D8FEAF = 2131100111;
    public static int color_E0F5FF = 2131100112;
    public static int color_E5FF9C = 2131100113;
    public static int color_EBF2FA = 2131100114;
    public static int color_EBFFEA = 2131100115;
    public static int color_FA539D = 2131100116;
    public static int color_FF677E = 2131100117;
    public static int color_FF797B = 2131100118;
    public static int color_FF80AE = 2131100119;
    public static int color_FF989A = 2131100120;
    public static int color_FFA5AC = 2131100121;
    public static int color_FFA857 = 2131100122;
    public static int color_FFB38A = 2131100123;
    public static int color_FFC934 = 2131100124;
    public static int color_FFD7AD = 2131100125;
    public static int color_FFDBFFF5 = 2131100126;
    public static int color_FFDCEE = 2131100127;
    public static int color_FFDDF1FE = 2131100128;
    public static int color_FFE4AB = 2131100129;
    public static int color_FFE7A5 = 2131100130;
    public static int color_FFEAAA = 2131100131;
    public static int color_FFEAF1 = 2131100132;
    public static int color_FFEBF3FA = 2131100133;
    public static int color_FFF7C8 = 2131100134;
    public static int color_FFF980 = 2131100135;
    public static int color_FFFAEA = 2131100136;
    public static int color_FFFFFCE0 = 2131100137;
    /**
     * If a name refers to a color state list, getColor returns only its default color, while
     * getColorStateList keeps the per-state colors.
     */
    public static int textBlack = 2131101111;
    public static int textBoldBlack = 2131101112;
    public static int textError = 2131101113;
    public static int textGray = 2131101114;
    public static int textGreen = 2131101115;
    public static int textLightGray = 2131101116;
    public static int textWhite = 2131101117;
    /**
     * A value absent from the packaged color resources makes the lookup throw
     * Resources.NotFoundException.
     */
    public static int zxing_custom_possible_result_points = 2131101166;
    public static int zxing_custom_result_view = 2131101167;
    public static int zxing_custom_viewfinder_laser = 2131101168;
    public static int zxing_custom_viewfinder_mask = 2131101169;
}
