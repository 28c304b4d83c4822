/*
 * BaseProvider that also exposes a CaptureOptionKeys container through getContainer.
 */
package unnamed;

public interface ComponentProvider extends BaseProvider {
    CaptureOptionKeys getContainer();
}
