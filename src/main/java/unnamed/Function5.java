/*
 * Kotlin function type of arity five: invoke takes five untyped arguments and returns an untyped
 * result.
 */
package unnamed;

import kotlin.Function;

public interface Function5 extends Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
