package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Case 0 of LazyInstanceFactory moved here as it was: androidx.activity's ActivityResultRegistry draw of a random
 * request code (65536 and up) merged into the class, drawn from Kotlin's Random as the library does. Nothing of the app
 * builds case 0; the served library draws its own.
 */
final class LazyInstanceFactoryLibraryCopies implements Function0 {
    public final int unused;

    LazyInstanceFactoryLibraryCopies(int i10) {
      this.unused = i10;
    }

    @Override
    public final Object invoke() {
      switch (unused) {
        case 0:
            // With nextInt(bound) returning 0 to bound-1, the sum spans 65536 to 2147483647. It
            // never falls below 65536 and never passes Integer.MAX_VALUE, since 2147418112 + 65536
            // = 2^31.
            return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
          default:
            return null;
      }
    }
}
