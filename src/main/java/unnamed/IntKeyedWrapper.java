/*
 * Subclass of LayoutParamsInfo that only passes an int value to its parent constructor.
 */
package unnamed;

public final class IntKeyedWrapper extends LayoutParamsInfo {

    public IntKeyedWrapper(int value) {
        super(value);
    }
}
