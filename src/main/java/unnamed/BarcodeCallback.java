/*
 * Two-method callback receiving a TitledItem result and a raw list.
 */
package unnamed;

import java.util.List;

public interface BarcodeCallback {
    public void barcodeResult(TitledItem result);

    public void possibleResultPoints(List resultPoints);
}
