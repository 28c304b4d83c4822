package unnamed;

import android.os.IBinder;

/**
 * Returns the binder last assigned, or null until the field is set.
 */
public final class BinderHolder implements BinderProvider {
  public IBinder binder;

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }
}
