/*
 * Reads a five-digit UPC/EAN extension from one barcode row, starting after the start guard, and
 * returns it as a Result with two end points and, when one applies, a suggested price. Digits
 * whose match index is ten or more form a five-bit mask. The mask's position in checkDigitPatterns
 * gives the expected check digit, which a weighted digit sum must reproduce. A short read or any
 * mismatch throws NotFoundException.
 */
package unnamed;

import java.util.EnumMap;

public final class Ean5Decoder {
    /**
     * Searched in order; the index of the entry equal to the mask is the check digit that the
     * weighted sum must produce.
     */
    public static final int[] checkDigitPatterns = new int[]{24, 20, 18, 17, 12, 6, 3, 10, 9, 5};
    public final int[] digitCounts;
    public final StringBuilder result;

    public Ean5Decoder(int variant) {
        switch (variant) {
            case 1:
                digitCounts = new int[4];
                result = new StringBuilder();
                break;

            default:
                digitCounts = new int[4];
                result = new StringBuilder();
        }
    }

    public Result decodeRow(int rowNumber, BitArray row, int[] startGuardRange) throws NotFoundException {
        StringBuilder result = this.result;
        result.setLength(0);
        int[] counters = digitCounts;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.b;
        int rowOffset = startGuardRange[1];
        int checkDigit = 0;

        // The loop also stops early once rowOffset reaches end; the length check below then
        // rejects the partial read.
        for (int x = 0; x < 5 && rowOffset < end; ++x) {
            int bestMatch = UPCEANReader.decodeDigit(row, counters, rowOffset, UPCEANReader.g);
            // The match index modulo 10 is the digit value; 48 is the character code of '0'.
            result.append((char) (bestMatch % 10 + 48));

            // Adding every counter moves rowOffset by the total width that decodeDigit left in
            // counters.
            for (int counter : counters) {
                rowOffset += counter;
            }

            if (bestMatch >= 10) {
                // Shift binds more loosely than minus, so this is 1 << (4 - x): the first digit
                // sets bit 4 and the fifth sets bit 0.
                checkDigit |= 1 << 4 - x;
            }

            // No repositioning follows the fifth digit, so rowOffset stays where that digit ends
            // and becomes the x of the second result point.
            if (x != 4) {
                rowOffset = row.e(rowOffset);
                rowOffset = row.f(rowOffset);
            }
        }

        if (result.length() != 5) {
            throw NotFoundException.a();
        } else {
            for (int i = 0; i < 10; ++i) {
                if (checkDigit == checkDigitPatterns[i]) {
                    String resultString = result.toString();
                    int length = resultString.length();
                    int an3Total = 0;

                    // Example for "52495": the digits at indexes 3 and 1 give (9 + 2) * 3 = 33,
                    // adding indexes 4, 2 and 0 gives 47, and 47 * 3 = 141, so the check digit
                    // must be 1.
                    for (int x = length - 2; x >= 0; x -= 2) {
                        an3Total += resultString.charAt(x) - 48;
                    }

                    an3Total *= 3;

                    for (int x = length - 1; x >= 0; x -= 2) {
                        an3Total += resultString.charAt(x) - 48;
                    }

                    if ((an3Total *= 3) % 10 != i) {
                        throw NotFoundException.a();
                    }

                    EnumMap<ResultMetadataType, Object> map = null;
                    if ((resultString = result.toString()).length() == 5) {
                        char charAt = resultString.charAt(0);
                        String currency = "";
                        String value = null;
                        boolean parsePrice = true;
                        // A leading 0 or 5 picks a currency sign; 90000, 99991 and 99990 are fixed
                        // codes; any other string, including other ones starting with 9, is priced
                        // with no sign.
                        switch (charAt) {
                            case '0':
                                currency = "£";
                                break;
                            case '5':
                                currency = "$";
                                break;
                            case '9':
                                switch (resultString) {
                                    case "90000":
                                        // no suggested price
                                        parsePrice = false;
                                        break;
                                    case "99991":
                                        value = "0.00";
                                        parsePrice = false;
                                        break;
                                    case "99990":
                                        value = "Used";
                                        parsePrice = false;
                                        break;
                                }
                                break;
                        }

                        if (parsePrice) {
                            // The last four digits are cents: for "52495", total is 2495 and value
                            // becomes "$24.95"; for "00105", 105 gives "£1.05", with the cents
                            // padded to two digits.
                            int total = Integer.parseInt(resultString.substring(1));
                            value = currency + total / 100 + '.' + (total % 100 < 10 ? "0".concat(String.valueOf(total % 100)) : String.valueOf(total % 100));
                        }

                        // 90000 leaves value null, so no metadata map is attached for it.
                        if (value != null) {
                            map = new EnumMap<>(ResultMetadataType.class);
                            map.put(ResultMetadataType.SUGGESTED_PRICE, value);
                        }
                    }

                    ResultPoint[] resultPoints = new ResultPoint[]{
                            new ResultPoint((float) (startGuardRange[0] + startGuardRange[1]) / 2.0F, (float) rowNumber),
                            new ResultPoint(rowOffset, rowNumber)
                    };
                    BarcodeFormat format = BarcodeFormat.UPC_EAN_EXTENSION;
                    Result scanResult = new Result(resultString, null, resultPoints, format);
                    if (map != null) {
                        scanResult.a(map);
                    }

                    return scanResult;
                }
            }

            throw NotFoundException.a();
        }
    }
}
