/*
 * A CreationExtras whose map starts as a copy of another's entries. The int constructor ignores
 * its argument and copies au0.b.
 */
package unnamed;

public final class CopiedLinkedMapSource extends CreationExtras {
    public CopiedLinkedMapSource(CreationExtras defaults) {
        this.a.putAll(defaults.a);
    }

    @Override
    public final Object get(bu0 key) {
        return this.a.get(key);
    }

    public CopiedLinkedMapSource(int i) {
        this(au0.b);
    }
}
