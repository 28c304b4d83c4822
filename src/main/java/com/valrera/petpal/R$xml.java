/*
 * Maps XML resource names to identifiers that Resources.getXml opens as a parser.
 */
package com.valrera.petpal;

public final class R$xml {
    private R$xml() {}

    public static int backup_rules = 2132148224;
    public static int data_extraction_rules = 2132148225;
    public static int filepaths = 2132148227;
    public static int network_security_config = 2132148232;
}
