package unnamed;

/** Enum entry lists. */
public final class SingletonListUtilsKt {

    private SingletonListUtilsKt() {
    }

    public static ExtendedList enumEntries(Enum[] values) {
        return new EnumEntriesList(values);
    }
}
