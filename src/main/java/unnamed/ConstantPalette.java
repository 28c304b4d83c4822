/*
 * Supplies the same Optional.EMPTY result from both getPrimary and getSecondary.
 */
package unnamed;

public final class ConstantPalette implements FutureProvider {
   @Override
   public final FutureResult getPrimary() {
      return Optional.EMPTY;
   }

   @Override
   public final FutureResult getSecondary() {
      return Optional.EMPTY;
   }
}
