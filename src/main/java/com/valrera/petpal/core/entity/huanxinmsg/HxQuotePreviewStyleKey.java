/*
 * Holds the quote preview style keys as string constants, each equal to its own constant name, so
 * a key can be compared or stored as plain text.
 */
package com.valrera.petpal.core.entity.huanxinmsg;

public final class HxQuotePreviewStyleKey {
    public static final HxQuotePreviewStyleKey INSTANCE = new HxQuotePreviewStyleKey();
    public static final String QUOTE_DEFAULT = "QUOTE_DEFAULT";
    public static final String QUOTE_FEED = "QUOTE_FEED";
    public static final String QUOTE_FILE = "QUOTE_FILE";
    public static final String QUOTE_GOODS = "QUOTE_GOODS";
    public static final String QUOTE_IMAGE = "QUOTE_IMAGE";
    public static final String QUOTE_MERGE_FORWARD = "QUOTE_MERGE_FORWARD";
    public static final String QUOTE_TEXT = "QUOTE_TEXT";
    public static final String QUOTE_USER_CARD = "QUOTE_USER_CARD";
    public static final String QUOTE_VOICE = "QUOTE_VOICE";
    public static final String QUOTE_WIKI = "QUOTE_WIKI";
    public static final String QUOTE_WORK = "QUOTE_WORK";

    /**
     * Private, so INSTANCE is the only object and the class serves only as a holder for the
     * constants.
     */
    private HxQuotePreviewStyleKey() {
    }
}
