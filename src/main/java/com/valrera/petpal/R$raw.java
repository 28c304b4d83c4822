/*
 * Maps the raw resource name to an identifier; Resources.openRawResource streams its bytes.
 */
package com.valrera.petpal;

public final class R$raw {
    private R$raw() {}

    public static int keep = 2131886080;
}
