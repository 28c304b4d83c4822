/*
 * An abstract node: subclasses return a node changed by a keyed transform and resolve to a value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ConfigNode {
    public static final CompanionObject2 Companion = new CompanionObject2();

    public abstract ConfigNode withArgument(String key, Function1 transform);

    public abstract Object resolve();
}
