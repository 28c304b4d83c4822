package unnamed;

import java.io.Serializable;

/**
 * What EnumEntriesList writes in its place when serialized: the enum class; reading it back gives the entries list
 * of that class's constants.
 */
public final class EnumEntriesSerialized implements Serializable {
    private static final long serialVersionUID = 0L;

    private final Class<?> enumClass;

    public EnumEntriesSerialized(Enum[] entries) {
        this.enumClass = entries.getClass().getComponentType();
    }

    private Object readResolve() {
        return new EnumEntriesList((Enum[]) enumClass.getEnumConstants());
    }
}
