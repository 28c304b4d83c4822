/*
 * ClassCastException subtype carrying only a caller-supplied message.
 */
package unnamed;

public final class TypeMismatchException extends ClassCastException {
   public TypeMismatchException(String message) {
      super(message);
   }
}
