/*
 * A plain mutable pair: a ViewModelRegistry callback and a result value.
 */
package unnamed;

public final class ResultHolder2 {
    public ViewModelRegistry callback;
    public Object result;
}
