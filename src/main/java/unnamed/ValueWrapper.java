/*
 * Wraps an input configuration wrapper. Equality delegates to that wrapper's equals, while the
 * hash and the text come from its inner configuration.
 */
package unnamed;

public final class ValueWrapper {
    public final InputConfigurationWrapper value;

    public ValueWrapper(InputConfigurationWrapper inputConfigurationWrapper) {
        this.value = inputConfigurationWrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and other types fail the instanceof test and compare unequal.
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        InputConfigurationWrapper other = ((ValueWrapper) obj).value;
        return this.value.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.value.configuration.hashCode();
    }

    @Override
    public final String toString() {
        return this.value.configuration.toString();
    }
}
