/*
 * Holds mutable alpha, pivot, rotation and scale floats plus two untyped attachments.
 */
package unnamed;

public final class TransformState {
    public float alpha;
    public Object data;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float scale;
    public Object tag;
}
