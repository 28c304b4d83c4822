/*
 * Raw, untyped HashMap subtype that adds no behavior of its own.
 */
package unnamed;

import java.util.HashMap;

public final class ParamsMap extends HashMap {}
