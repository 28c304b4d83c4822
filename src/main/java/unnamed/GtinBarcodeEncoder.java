/*
 * Writes a GTIN element string into a StringBuilder from a bit sequence held by the decoder.
 * appendAiHeader writes the "(01)" prefix and a leading '9', then calls appendDigitsWithCheck.
 * That method adds twelve digits read from four 10-bit groups and a mod-10 check digit.
 */
package unnamed;

public abstract class GtinBarcodeEncoder extends BarcodeBase {
    public GtinBarcodeEncoder(BitSequence bits) {
        super(bits);
    }

    public final void appendAiHeader(StringBuilder sb, int bitOffset) {
        sb.append("(01)");
        // start marks the '9', so the check digit covers it plus the twelve digits that follow.
        int start = sb.length();
        sb.append('9');
        appendDigitsWithCheck(sb, bitOffset, start);
    }

    public final void appendDigitsWithCheck(StringBuilder sb, int bitOffset, int start) {
        // Four 10-bit groups, each written as three zero-padded digits
        for (int group = 0; group < 4; group++) {
            int value = EmojiPackageManager.extractNumericValue((group * 10) + bitOffset, 10, (BitSequence) ((EmojiPackageManager) this.decoder).bits);
            // Pads values below 100 and below 10 to three digits, e.g. 7 becomes "007" and 42
            // becomes "042".
            if (value / 100 == 0) {
                sb.append('0');
            }
            if (value / 10 == 0) {
                sb.append('0');
            }
            sb.append(value);
        }
        // Mod-10 check digit over the 13 digits written from start
        int sum = 0;
        for (int index = 0; index < 13; index++) {
            int digit = sb.charAt(index + start) - '0';
            // Even indexes are weighted by 3; for example a sum of 87 gives check digit 3.
            if ((index & 1) == 0) {
                digit *= 3;
            }
            sum += digit;
        }
        int checkDigit = 10 - (sum % 10);
        // A sum that is a multiple of 10, such as 90, gives 10, which is written as 0.
        if (checkDigit == 10) {
            checkDigit = 0;
        }
        sb.append(checkDigit);
    }
}
