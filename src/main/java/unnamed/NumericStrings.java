package unnamed;

public abstract class NumericStrings extends StringExtensionsBase {
    // Accepts decimal and hexadecimal floating-point literals with an optional exponent and f/d suffix, plus NaN and Infinity
    public static final boolean isFloatString(String candidate) {
        int endIndex = candidate.length() - 1;
        int startIndex;
        // Every character up to and including space, control characters included, is skipped; an
        // empty or all-blank string ends at the next check, since startIndex passes endIndex.
        for (startIndex = 0; startIndex <= endIndex && candidate.charAt(startIndex) <= ' '; startIndex++) {}

        if (startIndex > endIndex) {
            return false;
        }

        // The loop stops while endIndex is still above startIndex, so at least one non-blank
        // character remains.
        for (; endIndex > startIndex && candidate.charAt(endIndex) <= ' '; endIndex--) {}

        char first = candidate.charAt(startIndex);
        if (first == '+' || first == '-') {
            startIndex++;
        }

        // A lone sign such as "+" is rejected.
        if (startIndex > endIndex) {
            return false;
        }

        boolean hasHexPrefix = false;

        if (candidate.charAt(startIndex) == '0') {
            int prefixIndex = startIndex + 1;
            if (prefixIndex > endIndex) {
                // A single "0", signed or not, is accepted at once.
                return true;
            }
            char prefix = candidate.charAt(prefixIndex);
            // OR-ing with ' ' (0x20) lowercases an ASCII letter, so both "0x" and "0X" start a hex
            // literal.
            if ((prefix | ' ') == 'x') {
                startIndex += 2;
                int intEnd;
                for (intEnd = startIndex; intEnd <= endIndex; intEnd++) {
                    char ch = candidate.charAt(intEnd);
                    // Subtracting and casting to char makes values below the range wrap to large
                    // numbers, so one unsigned comparison tests each range; a character is a hex
                    // digit if it is 0-9 or a-f in either case.
                    if ((char) (ch - '0') >= 10 && (char) ((ch | ' ') - 'a') >= 6) {
                        break;
                    }
                }

                boolean hasHexDigits = intEnd != startIndex;
                // A hex literal needs a 'p' exponent, so "0x1A" with nothing after its digits is
                // rejected, while "0x1Ap3" goes on and is accepted.
                if (intEnd > endIndex) {
                    return false;
                }

                boolean hasHexFrac = false;
                if (candidate.charAt(intEnd) == '.') {
                    intEnd++;
                    int fracEnd;
                    for (fracEnd = intEnd; fracEnd <= endIndex; fracEnd++) {
                        char ch = candidate.charAt(fracEnd);
                        if ((char) (ch - '0') >= 10 && (char) ((ch | ' ') - 'a') >= 6) {
                            break;
                        }
                    }
                    hasHexFrac = fracEnd != intEnd;
                    intEnd = fracEnd;
                }

                // "0x.p1" is rejected because there are hex digits neither before nor after the
                // point.
                if (!hasHexDigits && !hasHexFrac) {
                    return false;
                }
                startIndex = intEnd;
                if (startIndex > endIndex) {
                    // "0x1.8" is rejected here, since nothing follows the mantissa where the
                    // required 'p' exponent should be.
                    return false;
                }
                hasHexPrefix = true;
            }
        }

        if (!hasHexPrefix) {
            int intEnd;
            for (intEnd = startIndex; intEnd <= endIndex && (char) (candidate.charAt(intEnd) - '0') < 10; intEnd++) {}

            boolean hasIntDigits = intEnd != startIndex;

            // Digits that run to the end, as in "123", push startIndex past endIndex and are
            // accepted below; "1." and ".5" are accepted the same way.
            if (intEnd > endIndex) {
                startIndex = intEnd;
            } else {
                boolean hasFracDigits;
                if (candidate.charAt(intEnd) == '.') {
                    intEnd++;
                    for (startIndex = intEnd; startIndex <= endIndex && (char) (candidate.charAt(startIndex) - '0') < 10; startIndex++) {}
                    hasFracDigits = startIndex != intEnd;
                } else {
                    startIndex = intEnd;
                    hasFracDigits = false;
                }

                // With no digits on either side of the point, only the exact text NaN or Infinity
                // fits; "-Infinity" is matched because endIndex is startIndex + 7, while "." alone
                // fits neither length and is rejected.
                if (!hasIntDigits && !hasFracDigits) {
                    String specialValue = null;
                    if (endIndex == startIndex + 2) {
                        specialValue = "NaN";
                    } else if (endIndex == startIndex + 7) {
                        specialValue = "Infinity";
                    }
                    if (specialValue != null && StringUtils.regionMatches(candidate, specialValue, startIndex, false) == startIndex) {
                        startIndex = endIndex + 1;
                    } else {
                        // -1 marks rejection for the check after this block.
                        startIndex = -1;
                    }
                }
            }

            if (startIndex == -1) {
                return false;
            }
            if (startIndex > endIndex) {
                return true;
            }
        }

        int nextIndex = startIndex + 1;
        int expChar = candidate.charAt(startIndex) | ' ';

        // The character where the mantissa stops must be 'p' for hex and 'e' for decimal, in
        // either case, to start an exponent.
        if (expChar != (hasHexPrefix ? 'p' : 'e')) {
            // Without an exponent only a final f/d suffix on a decimal literal is allowed
            if (hasHexPrefix || expChar != 'f' && expChar != 'd' || nextIndex <= endIndex) {
                return false;
            }
        } else {
            if (nextIndex > endIndex) {
                // An exponent marker with nothing after it, as in "1.5e", is rejected.
                return false;
            }
            char expSign = candidate.charAt(nextIndex);
            if (expSign == '+' || expSign == '-') {
                nextIndex = startIndex + 2;
                // A sign must be followed by something, so "1e+" is rejected.
                if (nextIndex > endIndex) {
                    return false;
                }
            }

            int expDigitsStart = nextIndex;
            for (; nextIndex <= endIndex && (char) (candidate.charAt(nextIndex) - '0') < 10; nextIndex++) {}
            // At least one exponent digit is required, so "1e+x" is rejected.
            if (nextIndex == expDigitsStart) {
                return false;
            }

            // At most one character may follow the exponent digits, and it must be f or d: "1e5d"
            // is accepted, while "1e5dd" is rejected.
            if (nextIndex <= endIndex) {
                if (nextIndex != endIndex) {
                    return false;
                }
                int suffix = candidate.charAt(nextIndex) | ' ';
                if (suffix != 'f' && suffix != 'd') {
                    return false;
                }
            }
        }

        return true;
    }
}
