/*
 * A concrete AdapterWrapperBase that only passes its AdapterHost to the superclass.
 */
package unnamed;

public final class BaseAdapterWrapper extends AdapterWrapperBase {
    public BaseAdapterWrapper(AdapterHost adapterHost) {
        super(adapterHost);
    }
}
