package com.valrera.petpal.ui_feature.square;

/**
 * Serves the spelling R.id.x beside R$id.x: each field has the type of the top-level class R$x that holds the
 * resources of kind x, so that both spellings read the one class.
 */
@SuppressWarnings("static")
public final class R {
    public static final R$id id = null;
    public static final R$layout layout = null;
    public static final R$string string = null;
    public static final R$style style = null;

    private R() {
    }
}
