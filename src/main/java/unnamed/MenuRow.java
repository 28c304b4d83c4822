package unnamed;

/**
 * A row of the navigation menu list (MenuMediaAdapter mode 0): separators (IntPair), headers and
 * menu entries. It only marks the row types; the adapter tells them apart by instanceof.
 */
public interface MenuRow {
}
