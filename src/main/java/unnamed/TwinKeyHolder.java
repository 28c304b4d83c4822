/*
 * Mutable pair of CaptureOptionKeys fields, both null until assigned.
 */
package unnamed;

public final class TwinKeyHolder {
    public CaptureOptionKeys first;

    public CaptureOptionKeys second;

    public TwinKeyHolder() {
    }
}
