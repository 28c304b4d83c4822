package unnamed;

/** Enum entry lists. */
public final class EnumEntriesFactory {

    private EnumEntriesFactory() {
    }

    public static ExtendedList create(Enum[] values) {
        return new EnumEntriesList(values);
    }
}
