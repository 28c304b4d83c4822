/*
 * Two display modes, with BLOCK at ordinal 0 and SHOWCASE at ordinal 1.
 */
package unnamed;

public enum ShowcaseDisplayMode {

    BLOCK, SHOWCASE;

    ShowcaseDisplayMode() {
    }

}
