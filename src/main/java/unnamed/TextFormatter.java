/*
 * Decoder step that writes one field as text. appendFormatted reads a number from a bit range and
 * hands it to appendValue, then appends readValue of that number, padded to six digits.
 */
package unnamed;

public abstract class TextFormatter extends GtinBarcodeEncoder {
    public final void appendFormatted(StringBuilder sb, int startBit, int endBit) {
        int msgId = EmojiPackageManager.countSetBits(startBit, endBit, ((EmojiPackageManager) this.generalDecoder).bits);
        appendValue(sb, msgId);
        int val = readValue(msgId);
        int limit = 100000;
        // Example: for 42, the tests against 100000, 10000, 1000 and 100 each add a zero, so
        // "000042" is written; values of 100000 or more get no padding.
        for (int i = 0; i < 5; i++) {
            if (val / limit == 0) {
                sb.append('0');
            }
            limit /= 10;
        }
        sb.append(val);
    }

    public abstract void appendValue(StringBuilder sb, int i);

    public abstract int readValue(int i);

    public TextFormatter(BitArray bitArray) {
        super(bitArray);
    }
}
