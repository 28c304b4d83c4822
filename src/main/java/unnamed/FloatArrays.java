package unnamed;

public abstract class FloatArrays {
   public static final float[] EMPTY;

   static {
      // Sets all bits of the lowest byte in the first flag word.
      long[] flags = AppSession.flags;
      flags[0] = flags[0] & ~0xffL | 0xffL;
      // A shared zero-length array, so callers need not allocate empty ones.
      EMPTY = new float[0];
   }
}
