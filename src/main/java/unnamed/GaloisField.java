/*
 * Does arithmetic in a finite field of size elements, where size is a power of two, using exponent
 * and logarithm tables built once from primitive. multiply and inverse turn products into sums of
 * logarithms modulo size - 1. buildMonomial and the zero and one constants make GaloisPolynomial
 * values tied to this field.
 */
package unnamed;

public final class GaloisField {
    public final int generatorBase;
    public final int primitive;
    public final int size;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zero;
    public final GaloisPolynomial one;

    public static final GaloisField FIELD_4201 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1033 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_67 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_19 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_285 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_301 = new GaloisField(301, 256, 1);
    /**
     * The alias fields refer to the same instances, not copies.
     */
    public static final GaloisField FIELD_301_ALIAS = GaloisField.FIELD_301;
    public static final GaloisField FIELD_67_ALIAS = GaloisField.FIELD_67;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            // x is doubled and, once it reaches size, XORed with primitive and masked to size - 1.
            // With 19 and 16 the table runs 1, 2, 4, 8, then 3.
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // logTable[0] stays 0, so zero relies on the guards in multiply and inverse.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
        this.one = new GaloisPolynomial(this, new int[]{1});
    }

    public final GaloisPolynomial buildMonomial(int degree, int coefficient) {
        if (!(degree >= 0)) {
            ThrowingResultMapper.throwIllegalArgument();
            return null;
        }
        // A zero coefficient yields the shared zero polynomial whatever the degree.
        if (coefficient == 0) {
            return this.zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPolynomial(this, coefficients);
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // The logs of a and of the result sum to size - 1, which wraps to expTable[0] = 1.
        return this.expTable[(this.size - this.logTable[a]) - 1];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // With 19 and 16, 2 * 8 adds logs 1 and 3, giving expTable[4] = 3.
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}
