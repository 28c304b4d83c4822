/*
 * One reader class covers four linear barcode variants, with the variant fixed at construction
 * selecting the behaviour in every overridden method. The UPC-A variant decodes nothing itself. It
 * forwards decode, decodeRow, decodeRowFrom and decodeMiddle to a wrapped EAN-13 reader, then
 * converts the EAN-13 result. The other variants keep a four-slot counter array in decodeState,
 * which decodeMiddle zeroes and reuses on each call, so one instance carries scratch state between
 * rows. Hooks a variant does not handle fall back to LinearBarcodeReader.
 */
package unnamed;

import java.util.Map;

// Variants: 0 = EAN-13, 1 = UPC-E, 2 = EAN-8, 3 = UPC-A (wraps an EAN-13 reader).
public final class UpcEanVariantReader extends LinearBarcodeReader {
   /**
    * Indexed by leading digit. decodeMiddle compares the six-bit parity mask of the first digit
    * group against each entry.
    */
   public static final int[] FIRST_DIGIT_PARITIES = new int[]{0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
   public static final int[] UPC_E_END_PATTERN = new int[]{1, 1, 1, 1, 1, 1};
   /**
    * The row is the number system (0 or 1) and the column the check digit, as searched by the
    * UPC-E branch of decodeMiddle.
    */
   public static final int[][] NUMBER_SYSTEM_PARITIES;
   public final int variant;
   // Digit counters, or the wrapped EAN-13 reader for the UPC-A variant.
   public final Object decodeState;

   static {
      NUMBER_SYSTEM_PARITIES = new int[][]{{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
   }

   /**
    * Variant 3 builds a nested variant 0 reader to delegate to; variants 0 to 2 get their own
    * counter array.
    */
   public UpcEanVariantReader(int variant) {
      this.variant = variant;
      switch(variant) {
      case 1:
         this.decodeState = new int[4];
         return;
      case 2:
         this.decodeState = new int[4];
         return;
      case 3:
         this.decodeState = new UpcEanVariantReader(0);
         return;
      default:
         this.decodeState = new int[4];
      }
   }

   // Turns an EAN-13 result with a leading '0' into a UPC-A result.
   public static Result normalizeUpcA(Result result) throws FormatException {
      String text = result.text;
      // Only EAN-13 text starting with '0' is accepted as UPC-A. "0123456789012" becomes
      // "123456789012" with the same points and metadata, and any other first digit is a format
      // error. Empty text would throw from charAt.
      if(text.charAt(0) == '0') {
         Result normalized = new Result(text.substring(1), null, result.resultPoints, BarcodeFormat.UPC_A);
         Map metadata = result.resultMetadata;
         if(metadata != null) {
            normalized.putAllMetadata(metadata);
         }

         return normalized;
      } else {
         throw FormatException.getFormatInstance();
      }
   }

   @Override
   public Result decode(BinaryBitmap image, Map hints) throws FormatException, NotFoundException {
      switch(this.variant) {
      case 3:
         // The wrapped reader does the decoding, and its text must then start with '0' or
         // normalizeUpcA throws.
         return normalizeUpcA(((UpcEanVariantReader)this.decodeState).decode(image, hints));
      default:
         return super.decode(image, hints);
      }
   }

   @Override
   public Result decodeRow(int rowNumber, BitArray row, Map hints) throws ChecksumException, FormatException, NotFoundException {
      switch(this.variant) {
      case 3:
         return normalizeUpcA(((UpcEanVariantReader)this.decodeState).decodeRow(rowNumber, row, hints));
      default:
         return super.decodeRow(rowNumber, row, hints);
      }
   }

   @Override
   public boolean expandUpcE(String text) throws FormatException {
      switch(this.variant) {
      case 1: {
         char[] digits = new char[6];
         // Copies characters 1 to 6, the six encoded digits, so text needs at least 7 characters.
         // Character 0 is the number system and character 7, if present, the check digit, matching
         // what decodeMiddle builds for UPC-E.
         text.getChars(1, 7, digits, 0);
         StringBuilder upcA = new StringBuilder(12);
         upcA.append(text.charAt(0));
         char lastChar = digits[5];
         // Cases 48 to 52 are the characters '0' to '4'. The last encoded digit decides where the
         // zeros go: text "04252614" has digits 425261 with last '1', giving 0 + 42 + 1 + 0000 +
         // 526 + check 4 = "042100005264".
         switch(lastChar) {
         case 48:
         case 49:
         case 50:
            upcA.append(digits, 0, 2);
            upcA.append(lastChar);
            upcA.append("0000");
            upcA.append(digits, 2, 3);
            break;
         case 51:
            upcA.append(digits, 0, 3);
            upcA.append("00000");
            upcA.append(digits, 3, 2);
            break;
         case 52:
            upcA.append(digits, 0, 4);
            upcA.append("00000");
            upcA.append(digits[4]);
            break;
         default:
            upcA.append(digits, 0, 5);
            upcA.append("0000");
            upcA.append(lastChar);
         }

         if(text.length() >= 8) {
            upcA.append(text.charAt(7));
         }

         // The expanded string goes to createResult, and its answer is returned.
         return LinearBarcodeReader.createResult(upcA.toString());
      }
      default:
         return super.expandUpcE(text);
      }
   }

   @Override
   public int[] findStartGuard(BitArray row, int rowOffset) throws NotFoundException {
      switch(this.variant) {
      case 1: {
         int[] counters = new int[6];
         // Variant 1 matches UPC_E_END_PATTERN with a six-slot counter array sized to that
         // pattern; the other variants use the base search.
         return LinearBarcodeReader.findGuardPattern(row, rowOffset, true, UPC_E_END_PATTERN, counters);
      }
      default:
         return super.findStartGuard(row, rowOffset);
      }
   }

   @Override
   public final int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException {
      int variant = this.variant;
      int[][] lPatterns = LinearBarcodeReader.L_PATTERNS;
      int[] middlePattern = LinearBarcodeReader.MIDDLE_PATTERN;
      int[][] rPatterns = LinearBarcodeReader.R_PATTERNS;
      Object decodeState = this.decodeState;
      switch(variant) {
      case 0: {
         int[] counters = (int[])decodeState;
         counters[0] = 0;
         counters[1] = 0;
         counters[2] = 0;
         counters[3] = 0;
         int end = row.size;
         int rowOffset = startRange[1];
         int parities = 0;

         // Reads up to six digits and stops early if the row runs out. The bar widths of each
         // digit, summed from the counters, advance rowOffset.
         for(int x = 0; x < 6 && rowOffset < end; ++x) {
            int bestMatch = LinearBarcodeReader.decodeDigit(row, counters, rowOffset, lPatterns);
            // decodeDigit returns a match index. index % 10 is the digit, and an index of 10 or
            // more sets that position's parity bit, from bit 5 for x = 0 down to bit 0 for x = 5.
            // Example: a match of 13 at x = 1 appends '3' and adds 16 to parities.
            result.append((char)(bestMatch % 10 + 48));

            for(int counter : counters) {
               rowOffset += counter;
            }

            if(bestMatch >= 10) {
               parities |= 1 << 5 - x;
            }
         }

         // The parity pattern of the first group encodes the leading digit.
         for(int digit = 0; digit < 10; ++digit) {
            if(parities == FIRST_DIGIT_PARITIES[digit]) {
               result.insert(0, (char)(digit + 48));
               // Once the leading digit is known, the middle guard is located and its end offset
               // starts the second group of six digits, read with rPatterns. The offset just past
               // the last digit is returned.
               int middleOffset = LinearBarcodeReader.findGuardPattern(row, rowOffset, true, middlePattern, new int[5])[1];

               for(int x = 0; x < 6 && middleOffset < end; ++x) {
                  result.append((char)(LinearBarcodeReader.decodeDigit(row, counters, middleOffset, rPatterns) + 48));

                  for(int counter : counters) {
                     middleOffset += counter;
                  }
               }

               return middleOffset;
            }
         }

         // No parity entry matched, so the first group does not yield a valid leading digit.
         throw NotFoundException.getNotFoundInstance();
      }
      case 1: {
         int[] counters = (int[])decodeState;
         counters[0] = 0;
         counters[1] = 0;
         counters[2] = 0;
         counters[3] = 0;
         int end = row.size;
         int rowOffset = startRange[1];
         int parities = 0;

         for(int x = 0; x < 6 && rowOffset < end; ++x) {
            int bestMatch = LinearBarcodeReader.decodeDigit(row, counters, rowOffset, lPatterns);
            result.append((char)(bestMatch % 10 + 48));

            for(int counter : counters) {
               rowOffset += counter;
            }

            if(bestMatch >= 10) {
               parities |= 1 << 5 - x;
            }
         }

         // The parity pattern encodes both the number system and the check digit.
         for(int numberSystem = 0; numberSystem <= 1; ++numberSystem) {
            for(int checkDigit = 0; checkDigit < 10; ++checkDigit) {
               // A match inserts the number system at the front and appends the check digit,
               // turning six encoded digits into eight characters. There is no middle guard, so
               // the offset after the sixth digit is returned.
               if(parities == NUMBER_SYSTEM_PARITIES[numberSystem][checkDigit]) {
                  result.insert(0, (char)(numberSystem + 48));
                  result.append((char)(checkDigit + 48));
                  return rowOffset;
               }
            }
         }

         throw NotFoundException.getNotFoundInstance();
      }
      case 2: {
         int[] counters = (int[])decodeState;
         counters[0] = 0;
         counters[1] = 0;
         counters[2] = 0;
         counters[3] = 0;
         int end = row.size;
         int rowOffset = startRange[1];

         // Reads four digits, then the middle guard, then four more; this variant needs no parity
         // mask.
         for(int x = 0; x < 4 && rowOffset < end; ++x) {
            result.append((char)(LinearBarcodeReader.decodeDigit(row, counters, rowOffset, rPatterns) + 48));

            for(int counter : counters) {
               rowOffset += counter;
            }
         }

         int middleOffset = LinearBarcodeReader.findGuardPattern(row, rowOffset, true, middlePattern, new int[5])[1];

         for(int x = 0; x < 4 && middleOffset < end; ++x) {
            result.append((char)(LinearBarcodeReader.decodeDigit(row, counters, middleOffset, rPatterns) + 48));

            for(int counter : counters) {
               middleOffset += counter;
            }
         }

         return middleOffset;
      }
      default:
         // Variant 3 delegates to the wrapped EAN-13 reader, which appends to the same result
         // builder.
         return ((UpcEanVariantReader)decodeState).decodeMiddle(row, startRange, result);
      }
   }

   @Override
   public Result decodeRowFrom(int rowNumber, BitArray row, int[] startGuardRange, Map hints) throws ChecksumException, FormatException, NotFoundException {
      switch(this.variant) {
      case 3:
         return normalizeUpcA(((UpcEanVariantReader)this.decodeState).decodeRowFrom(rowNumber, row, startGuardRange, hints));
      default:
         return super.decodeRowFrom(rowNumber, row, startGuardRange, hints);
      }
   }

   @Override
   public final BarcodeFormat getBarcodeFormat() {
      switch(this.variant) {
      case 0:
         return BarcodeFormat.EAN_13;
      case 1:
         return BarcodeFormat.UPC_E;
      case 2:
         return BarcodeFormat.EAN_8;
      default:
         return BarcodeFormat.UPC_A;
      }
   }
}
