/*
 * PlatformRandom backed by ThreadLocalRandom; current() is looked up on every call, so each
 * calling thread gets its own generator.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends PlatformRandom {

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }

    @Override
    public final int nextInt2(int i, int i2) {
        // The lower bound is inclusive and the upper bound exclusive; ThreadLocalRandom throws
        // IllegalArgumentException unless i is less than i2.
        return ThreadLocalRandom.current().nextInt(i, i2);
    }
}
