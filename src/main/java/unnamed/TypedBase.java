/*
 * Abstract base that holds an int type fixed at construction.
 */
package unnamed;

public abstract class TypedBase {
    public final int type;

    public TypedBase(int i) {
        this.type = i;
    }
}
