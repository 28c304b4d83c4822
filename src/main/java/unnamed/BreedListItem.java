package unnamed;

/** A row of the breed list: the popular section, a letter header or a breed. */
public abstract class BreedListItem {
}
