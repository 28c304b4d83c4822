/*
 * Kotlin function type that takes four untyped arguments and returns one value.
 */
package unnamed;

import kotlin.Function;

public interface QuadFunction extends Function {
    Object invoke(Object p0, Object p1, Object p2, Object p3);
}
