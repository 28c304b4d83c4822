/*
 * Key that wraps a KeyFields built from the constructor arguments and compares by it.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyWrapper {
   public final KeyFields wrapped;

   public KeyWrapper(int type, ArrayList list, CameraInfo info, KeyExtra extra) {
      this.wrapped = new KeyFields(type, list, info, extra);
   }

   @Override
   public final boolean equals(Object obj) {
      return !(obj instanceof KeyWrapper) ? false : this.wrapped.equals(((KeyWrapper)obj).wrapped);
   }

   @Override
   public final int hashCode() {
      // Hashing only wrapped.primary stays consistent with equals as long as equal KeyFields share
      // that primary.
      return this.wrapped.primary.hashCode();
   }
}
