/*
 * Maps array resource names to identifiers; getStringArray, getIntArray or obtainTypedArray reads
 * them, depending on the element type.
 */
package com.valrera.petpal;

public final class R$array {
    private R$array() {}

    public static int B3D3FF_to_EBF2FA = 2130903040;
    public static int DBFFF5_to_EBF3FA = 2130903041;
    public static int DDF1FE_to_FFFCE0 = 2130903042;
    public static int main_bottom_tag = 2130903043;
    public static int main_one_in_tag = 2130903044;
}
