/*
 * Adapts a stored binder to the IInterface contract so it can be passed to binder APIs; asBinder
 * returns whatever is currently assigned.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderHolder implements IInterface {
  public IBinder binder;

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }
}
