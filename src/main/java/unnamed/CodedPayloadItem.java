/*
 * Pairs an arbitrary payload with an integer kind and passes the separate type value to TypedBase.
 */
package unnamed;

public final class CodedPayloadItem extends TypedBase {
    public final Object payload;
    public final int kind;

    public CodedPayloadItem(int kind, int type, Object payload) {
        super(type);
        this.payload = payload;
        this.kind = kind;
    }

}
