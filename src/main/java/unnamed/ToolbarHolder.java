/*
 * Abstract base whose only member is one public, mutable toolbar field.
 */
package unnamed;

public abstract class ToolbarHolder {
    public androidx.appcompat.widget.b toolbar;
}
