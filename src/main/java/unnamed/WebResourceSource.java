/*
 * Enum with exactly two constants, URI and ASSET.
 */
package unnamed;

public enum WebResourceSource {
    URI,
    ASSET
}
