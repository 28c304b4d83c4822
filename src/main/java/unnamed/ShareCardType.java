/*
 * Lists the three kinds of share card: a card, an image and an invite poster.
 */
package unnamed;

public enum ShareCardType {
    CARD,
    IMAGE,
    INVITE_POSTER
}
