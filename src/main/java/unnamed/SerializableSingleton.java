package unnamed;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
   public static final SerializableSingleton INSTANCE = new SerializableSingleton();
   private static final long serialVersionUID = 0L;

   /**
    * Deserializing returns NoneSingleton.INSTANCE, not this class's INSTANCE.
    */
   private final Object readResolve() {
      return NoneSingleton.INSTANCE;
   }
}
