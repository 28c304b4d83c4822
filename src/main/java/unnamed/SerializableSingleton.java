/*
 * Serializable singleton exposed through INSTANCE, with serialVersionUID fixed at 0 so
 * serialization does not compute one from the class shape.
 */
package unnamed;

import java.io.Serializable;
import kotlin.random.Random;

public final class SerializableSingleton implements Serializable {
   public static final SerializableSingleton INSTANCE = new SerializableSingleton();
   private static final long serialVersionUID = 0L;

   /**
    * Deserializing returns Random.Default, not this class's INSTANCE.
    */
   private final Object readResolve() {
      return Random.Default;
   }
}
