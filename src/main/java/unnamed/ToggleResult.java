/*
 * Immutable pair of a boolean flag and an int value; ofEnabled and ofDisabled build it with the
 * flag true or false and the given value.
 */
package unnamed;

public final class ToggleResult {

    public final boolean flag;

    public final int value;

    public ToggleResult(boolean flag, int value) {
        this.flag = flag;
        this.value = value;
    }

    public static ToggleResult ofDisabled(int desiredState) {
        ToggleResult result = new ToggleResult(false, desiredState);
        return result;
    }

    public static ToggleResult ofEnabled(int desiredState) {
        ToggleResult result = new ToggleResult(true, desiredState);
        return result;
    }
}
