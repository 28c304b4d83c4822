/*
 * Prints an uncaught throwable's toString() to standard output; no stack trace is printed.
 */
package unnamed;

public final class ConsoleExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        System.out.println(e);
    }
}
