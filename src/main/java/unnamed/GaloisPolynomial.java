/*
 * Models polynomials over a GaloisField, storing coefficients highest degree first with leading
 * zeros stripped, so index 0 holds the leading term and the constructor reduces any all-zero array
 * to {0}. Sums and differences are the same coefficient-wise XOR, and products go through
 * field.multiply. No operation modifies an existing array; each returns a new polynomial or an
 * existing one (this, the other operand or field.zero). Binary operations need both operands on an
 * equal field.
 */
package unnamed;

public final class GaloisPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * An empty array is rejected. A leading run of zeros is stripped: {0, 0, 3, 5} becomes {3, 5},
     * that is 3x + 5, and {0, 0} becomes {0}.
     */
    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            ThrowingResultMapper.throwIllegalArgument();
            throw null;
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // Arrays that are already normalised are kept as given, not copied, so the caller must
            // not change the array afterwards.
            this.coefficients = coefficients;
        }
    }

    /**
     * Checking only index 0 is enough, because the constructor leaves a leading 0 only in {0}.
     */
    public final boolean isZero() {
        return coefficients[0] == 0;
    }

    /**
     * Degree counts from the end of the array: for {3, 5}, degree 0 gives 5 and degree 1 gives 3.
     * A degree below 0 or above getDegree indexes outside the array and throws.
     */
    public final int getCoefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    public final int evaluateAt(int x) {
        int result;
        int size;
        if (x == 0) {
            // Just return the x^0 coefficient
            return getCoefficient(0);
        }
        size = coefficients.length;
        // Every power of 1 is 1 and addition is XOR, so {3, 5} at x = 1 gives 3 ^ 5 = 6.
        if (x == 1) {
            // Just the sum of the coefficients
            result = 0;
            for (int coefficient : coefficients) {
                result ^= coefficient;
            }
            return result;
        }
        // Horner's rule: start from the leading coefficient, then for each lower term multiply by
        // x in the field and XOR in the next coefficient, so {a, b, c} gives (a·x + b)·x + c.
        result = coefficients[0];
        for (int i = 1; i < size; i++) {
            result = field.multiply(x, result) ^ coefficients[i];
        }
        return result;
    }

    public final GaloisPolynomial addOrSubtract(GaloisPolynomial other) {
        if (!field.equals(other.field)) {
            AppLogger.fail("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            // Swap
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // Copy high order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        // Terms are aligned on their low end: {1, 2, 3} plus {4, 5} has lengthDiff 1 and gives {1,
        // 2 ^ 4, 3 ^ 5} = {1, 6, 6}.
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }

        // Leading terms can cancel, so the constructor normalises again: {1, 2} plus {1, 3} gives
        // {0, 1}, which is stored as {1}.
        return new GaloisPolynomial(field, sumDiff);
    }

    /**
     * 多项式乘法: (ax^N + ... + b)(cx^M + ... + d) = (acx^(N+M) + ... + bd)
     */
    public final GaloisPolynomial multiply(GaloisPolynomial other) {
        if (!field.equals(other.field)) {
            AppLogger.fail("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // Degrees add, so arrays of length 3 and 2 (degrees 2 and 1) give 4 slots, which is degree
        // 3.
        int[] product = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                // Several index pairs land on the same power, and their field products are
                // combined with XOR, which is addition here.
                product[i + j] = product[i + j] ^ field.multiply(aCoeff, bCoefficients[j]);
            }
        }
        return new GaloisPolynomial(field, product);
    }

    public final GaloisPolynomial multiplyByScalar(int scalar) {
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int size = coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GaloisPolynomial(field, product);
    }

    public final GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            ThrowingResultMapper.throwIllegalArgument();
            return null;
        }
        if (coefficient == 0) {
            return field.zero;
        }
        int size = coefficients.length;
        // The extra degree slots at the end stay 0, which raises every term by degree: {3, 5} with
        // degree 2 and coefficient c gives {3·c, 5·c, 0, 0}.
        int[] product = new int[size + degree];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPolynomial(field, product);
    }

    /**
     * This works because leading zeros are stripped; the zero polynomial {0} reports degree 0.
     */
    public final int getDegree() {
        return coefficients.length - 1;
    }


    @Override
    public final String toString() {

        if (isZero()) return "0";


        StringBuilder result = new StringBuilder(getDegree() * 8);


        // Terms are written from the highest degree down and zero coefficients are skipped, so {1,
        // 0, 5} gives an x^2 term followed by the constant term.
        for (int degree = getDegree(); degree >= 0; degree--) {


            int coefficient = getCoefficient(degree);


            if (coefficient != 0) {


                if (coefficient < 0) {


                    if (degree == getDegree()) {


                        result.append("-" );


                    } else {


                        result.append(" - " );


                    }


                    coefficient = -coefficient;


                } else {


                    if (result.length() > 0) {


                        result.append(" + " );


                    }


                }


                // The coefficient is printed for the constant term or when it is not 1, so a
                // coefficient of 1 at degree 2 prints only x^2.
                if (degree == 0 || coefficient != 1) {


                    if (coefficient == 0) {


                        ThrowingResultMapper.throwIllegalArgument();


                        return null;


                    }


                    // Coefficients are shown as powers of a through the field's logTable: log 0
                    // prints 1, log 1 prints a, and log k prints a^k.
                    int alphaPower = field.logTable[coefficient];


                    if (alphaPower == 0) {


                        result.append('1' );


                    } else if (alphaPower == 1) {


                        result.append('a' );


                    } else {


                        result.append("a^" );


                        result.append(alphaPower);


                    }


                }


                if (degree != 0) {


                    if (degree == 1) {


                        result.append('x' );


                    } else {


                        result.append("x^" );


                        result.append(degree);


                    }


                }


            }


        }


        return result.toString();


    }
}
