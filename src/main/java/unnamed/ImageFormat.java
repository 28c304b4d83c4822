/*
 * Lists five image formats as enum constants that carry no data or behavior.
 */
package unnamed;

public enum ImageFormat {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}
