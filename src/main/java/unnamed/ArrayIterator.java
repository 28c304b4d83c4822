package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;
import java.util.Iterator;

public final class ArrayIterator extends HashMapIteratorBase implements Iterator, KMutableIterator {

    /**
     * mode 0 yields entries, 1 yields keys, and any other value yields values.
     */
    public final int mode;

    public ArrayIterator(ArrayHashMap map, int direction) {
        super(0);
        this.mode = direction;
        this.map = map;
        this.lastIndex = -1;
        // modCount is captured so each next() can detect changes made outside this iterator.
        this.expectedModCount = map.modCount;
        initNext();
    }

    @Override
    public Object next() {
        switch (mode) {
            case 1:
                checkForComodification();
                int i = this.index;
                ArrayHashMap map1 = (ArrayHashMap) this.map;
                if (i < map1.length) {
                    this.index = i + 1;
                    // lastIndex records the slot just returned, and index is advanced before
                    // initNext runs.
                    this.lastIndex = i;
                    Object obj = map1.keysArray[i];
                    initNext();
                    return obj;
                }
                // Reached when index is at or past length; throwEmpty is called in place of
                // returning an element.
                EmptyIteratorThrower.throwEmpty();
                return null;
            case 0:
                checkForComodification();
                int i_ = this.index;
                ArrayHashMap map0 = (ArrayHashMap) this.map;
                if (i_ < map0.length) {
                    this.index = i_ + 1;
                    this.lastIndex = i_;
                    // Each call creates a new entry bound to the map and this slot index.
                    ArrayMapEntry entry = new ArrayMapEntry(map0, i_);
                    initNext();
                    return entry;
                }
                EmptyIteratorThrower.throwEmpty();
                return null;
            default:
                checkForComodification();
                int i2 = this.index;
                ArrayHashMap map2 = (ArrayHashMap) this.map;
                if (i2 < map2.length) {
                    this.index = i2 + 1;
                    this.lastIndex = i2;
                    Object[] objArr = map2.valuesArray;
                    Object obj2 = objArr[this.lastIndex];
                    initNext();
                    return obj2;
                }
                EmptyIteratorThrower.throwEmpty();
                return null;
        }
    }
}
