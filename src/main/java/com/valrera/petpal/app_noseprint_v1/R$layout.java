/*
 * Holds two mutable static integer layout identifiers, and the class cannot be instantiated.
 */
package com.valrera.petpal.app_noseprint_v1;

public final class R$layout {
    public static int fragment_nose_print_analyze = 2131558626;

    public static int fragment_nose_print_recognition = 2131558627;

    private R$layout() {
    }
}
