/*
 * Collects static helpers that each build a message and throw, so a call site can fail in one
 * call. Most join a prefix and one or more values through StringBuilder, a few throw
 * library-specific exceptions, and several throw NullPointerException with the message unchanged.
 * None of the helpers returns normally. Instances only record the kind passed to the constructor,
 * and the five preset instances for kinds 2 to 6 are created once when the class initialises.
 */
package unnamed;

import com.alibaba.sdk.android.vod.upload.exception.VODClientException;
import com.amap.api.services.core.AMapException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.NoSuchElementException;

import org.json.JSONException;

public final class ExceptionThrower implements Thrower {
   public static final ExceptionThrower THROWER_2;
   public static final ExceptionThrower THROWER_3;
   public static final ExceptionThrower THROWER_4;
   public static final ExceptionThrower THROWER_5;
   public static final ExceptionThrower THROWER_6;
   public final int kind;

   static {
      THROWER_2 = new ExceptionThrower(2);
      THROWER_3 = new ExceptionThrower(3);
      THROWER_4 = new ExceptionThrower(4);
      THROWER_5 = new ExceptionThrower(5);
      THROWER_6 = new ExceptionThrower(6);
   }

   public ExceptionThrower(int kind) {
      this.kind = kind;
   }

   public static void throwNoSuchElement() {
      throw new NoSuchElementException();
   }

   /**
    * A null message makes the StringBuilder constructor throw NullPointerException, so the caller
    * sees that instead of the intended exception. The same holds for every helper that starts a
    * StringBuilder from message.
    */
   public static void throwIllegalArgumentWithInt(int number, String message) {
      String text = (new StringBuilder(message)).append(number).toString();
      throw new IllegalArgumentException(text);
   }

   public static void throwIllegalArgumentWithCharAndValue(int code, String message, Object value) {
      // The value is appended first and then code as a single char, not as a number: message "bad
      // ", value 7 and code 59 give "bad 7;".
      throw new IllegalArgumentException((new StringBuilder(message)).append(value).append((char)code).toString());
   }

   public static void throwIOExceptionWithValue(Object value, String message) throws IOException {
      throw new IOException((new StringBuilder(message)).append(value).toString());
   }

   /**
    * Appends to the caller's builder before throwing, so that builder still holds the appended
    * value afterwards; the two other builder-taking helpers behave the same way.
    */
   public static void throwIllegalStateWithBuilder(Object value, StringBuilder builder) {
      builder.append(value);
      String text = builder.toString();
      throw new IllegalStateException(text);
   }

   public static void throwJsonException(String message) throws JSONException {
      throw new JSONException(message);
   }

   /**
    * The packet is rendered with toString, so a null packet fails with NullPointerException before
    * the push exception is built.
    */
   public static void throwPushException(String message, com.xiaomi.push.ek packet) throws com.xiaomi.push.ic {
      throw new com.xiaomi.push.ic((new StringBuilder(message)).append(packet.toString()).toString());
   }

   public static void throwIllegalArgumentWithValues(String message, Object first, Object second, Object third) {
      throw new IllegalArgumentException((new StringBuilder(message)).append(first).append(second).append(third).toString());
   }

   public static void throwRuntimeWithCause(String message, Object value, Throwable cause) {
      throw new RuntimeException((new StringBuilder(message)).append(value).toString(), cause);
   }

   public static void throwVodClientException(String message, String detail) throws VODClientException {
      throw new VODClientException(message, detail);
   }

   public static void throwIllegalArgumentFormatted(String format, Object[] args) {
      // If format and args do not match, String.format throws its own IllegalFormatException, and
      // that exception escapes instead.
      String text = String.format(format, args);
      throw new IllegalArgumentException(text);
   }

   public static void throwIllegalArgumentWithIndex(StringBuilder builder, int number) {
      builder.append(number);
      String text = builder.toString();
      throw new IllegalArgumentException(text.toString());
   }

   public static void throwIllegalArgumentWithBoth(StringBuilder builder, Object first, Object second) {
      builder.append(first);
      builder.append(second);
      String text = builder.toString();
      throw new IllegalArgumentException(text);
   }

   public static void throwIOExceptionWithMessage(Object value, String message) throws IOException {
      String text = (new StringBuilder(message)).append(value).toString();
      throw new IOException(text);
   }

   // Throws the checked exception without declaring it.
   public static void throwFileNotFound(String message) {
      // rethrow never returns. The leading throw only satisfies Java's flow rules, so the method
      // needs no normal exit.
      try {
         throw new FileNotFoundException(message);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public static void throwAssertionError(String message, Object first, Object second, Object third) {
      String text = (new StringBuilder(message)).append(first).append(second).append(third).toString();
      throw new AssertionError(text);
   }

   public static void throwIllegalArgumentWithCause(String message, Object value, Throwable cause) {
      throw new IllegalArgumentException((new StringBuilder(message)).append(value).toString(), cause);
   }

   public static void throwAMapException(String message, String detail) throws AMapException {
      throw new AMapException(message, 2, detail);
   }

   public static void throwIllegalArgumentWithPrefix(Object value, String message) {
      throw new IllegalArgumentException((new StringBuilder(message)).append(value).toString());
   }

   public static void throwParseException(String message) throws com.amap.api.col.jmsl.at {
      throw new com.amap.api.col.jmsl.at(message);
   }

   public static void throwRuntime(String message) {
      throw new RuntimeException(message);
   }

   /**
    * This helper and the five after it all throw NullPointerException with the message as given,
    * so a catch site cannot tell which one was called.
    */
   public static void throwNullPointer(String message) {
      throw new NullPointerException(message);
   }

   /** Thrown by the view bindings when a required view is missing. */
   public static void throwException(String message) {
      throw new NullPointerException(message);
   }

   // The same throw under the other names the binding classes call.
   public static void throwError(String message) {
      throw new NullPointerException(message);
   }

   public static void fail(String message) {
      throw new NullPointerException(message);
   }

   public static void throwWithMessage(String message) {
      throw new NullPointerException(message);
   }

   public static void throwNullPointerException(String message) {
      throw new NullPointerException(message);
   }

   public static void throwAMapExceptionMessage(String message) throws AMapException {
      throw new AMapException(message);
   }

   /**
    * T is inferred at the call site, here as RuntimeException. Because generic casts are erased,
    * the cast makes no runtime check and the original checked exception is thrown as is.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
