/*
 * Barcode row decoder that hands the whole information step to the inherited decoder, collecting
 * text into a fresh builder.
 */
package unnamed;

/**
 * Decodes all remaining codes, starting at bit position 5.
 */
public final class FormattedDescriber extends BarcodeBase {

  public FormattedDescriber(BitArray row) {
    super(row);
  }

  @Override
  public final String decodeInformation() throws CodeNotFoundException, CodeFormatException {
    StringBuilder resultString = new StringBuilder();
    // The inherited decoder must be an EmojiPackageManager, or this cast throws
    // ClassCastException.
    return ((EmojiPackageManager) decoder).decodeAllCodes(resultString, 5);
  }

}
