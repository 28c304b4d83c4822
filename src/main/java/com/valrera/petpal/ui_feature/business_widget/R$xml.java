/*
 * Holds one XML resource ID, which Resources.getXml reads as a parser.
 */
package com.valrera.petpal.ui_feature.business_widget;

public final class R$xml {
    private R$xml() {
    }

    public static int quote_preview_layout_map = 2132148235;
}
