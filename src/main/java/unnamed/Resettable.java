/*
 * Declares one method, reset, for types that can be reset.
 */
package unnamed;

public interface Resettable {
   void reset();
}
