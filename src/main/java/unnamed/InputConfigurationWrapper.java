/*
 * Wraps a camera2 InputConfiguration received as Object. Equality, hash and text all come from
 * that configuration, so two wrappers are equal when their configurations are equal.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.Objects;

public class InputConfigurationWrapper {
    public final InputConfiguration configuration;

    public InputConfigurationWrapper(Object obj) {
        // Any argument that is not an InputConfiguration fails this cast with ClassCastException.
        this.configuration = (InputConfiguration) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InputConfigurationWrapper)) {
            return false;
        }
        return Objects.equals(this.configuration, ((InputConfigurationWrapper) obj).configuration);
    }

    @Override
    public final int hashCode() {
        return this.configuration.hashCode();
    }

    @Override
    public final String toString() {
        return this.configuration.toString();
    }
}
