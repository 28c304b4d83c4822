/*
 * Lookup table turning DirectoryListItemType values into the case numbers 1 to 5 for switch
 * statements over that enum.
 */
package unnamed;

import com.valrera.petpal.core.entity.message.DirectoryListItemType;

public abstract class DirectoryListItemTypeMap {
    // Maps each DirectoryListItemType ordinal to its switch case number.
    public static final int[] $SwitchMap$com$valrera$petpal$core$entity$message$DirectoryListItemType;

    static {
        // Sized by the enum's constant count; any ordinal not assigned below stays 0, which
        // matches no case.
        int[] is = new int[DirectoryListItemType.values().length];
        // Each store is guarded separately so a constant absent from the runtime enum leaves its
        // slot 0 instead of failing class initialization.
        try {
            is[DirectoryListItemType.Action.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DirectoryListItemType.Section.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DirectoryListItemType.Contact.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DirectoryListItemType.Group.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DirectoryListItemType.Footer.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valrera$petpal$core$entity$message$DirectoryListItemType = is;
    }
}
