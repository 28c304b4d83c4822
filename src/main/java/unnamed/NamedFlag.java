/*
 * Mutable pairing of a name and an on/off flag. The name starts null and the flag false.
 */
package unnamed;

public final class NamedFlag {
    public String name;
    public boolean enabled;
}
