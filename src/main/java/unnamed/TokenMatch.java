/*
 * Immutable value for a token found in text: a start index, an exclusive end index, a name and the
 * raw matched text. equals compares all four fields, and hashCode and toString are built from the
 * same four.
 */
package unnamed;

public final class TokenMatch {

    public final int start;

    public final int endExclusive;

    public final String name;

    public final String raw;

    public TokenMatch(int start, int endExclusive, String name, String raw) {
        this.start = start;
        this.endExclusive = endExclusive;
        this.name = name;
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TokenMatch) {
                TokenMatch other = (TokenMatch) o;
                // name and raw are compared with String.equals, so a null name or raw on this
                // instance throws NullPointerException instead of returning false.
                if (this.start == other.start && this.endExclusive == other.endExclusive && this.name.equals(other.name) && this.raw.equals(other.raw)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int startHash = Integer.hashCode(this.start);
        int result = startHash * 31;
        // start's hash times 31 is folded together with endExclusive and name by the two helpers,
        // and raw's hash is added last, so all four fields affect the result.
        int combined = ConcatFormatter.hashWithString(StringUtils2.hashWithInt(this.endExclusive, result, 31), 31, this.name);
        return this.raw.hashCode() + combined;
    }

    @Override
    public final String toString() {
        int start = this.start;
        int end = this.endExclusive;
        String name = this.name;
        String raw = this.raw;
        // ConcatFormatter.formatPair assembles the part with the two indexes from the literal
        // labels, and name and raw are then appended before the closing parenthesis.
        return ConcatFormatter.formatPair(start, end, "TokenMatch(start=", ", endExclusive=", ", name=") + name + ", raw=" + raw + ")";
    }

}
