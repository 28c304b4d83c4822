/*
 * Read-only List view over an Enum array, with an element's position taken to be its ordinal.
 * contains, indexOf and lastIndexOf go straight to the array slot at the element's ordinal. They
 * count a match only when that slot holds the very same constant, so a constant of another enum
 * never matches. Serialization writes an EnumEntriesSerialized proxy in place of this list.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import kotlin.collections.AbstractList;

public final class EnumEntriesList extends AbstractList implements ExtendedList, Serializable {
   public final Enum[] entries;

   public EnumEntriesList(Enum[] entries) {
      super();
      entries.getClass();
      this.entries = entries;
   }

   public boolean contains(Object element) {
      if (!(element instanceof Enum)) {
         return false;
      } else {
         // getOrNull gives null for an ordinal past the array end, so a larger ordinal returns
         // false instead of throwing.
         Object entry = kotlin.collections.ArraysKt.getOrNull(this.entries, ((Enum)element).ordinal());
         return entry == element;
      }
   }

   public Object get(int index) {
      Enum[] entries = this.entries;
      int size = entries.length;
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
      }
      return entries[index];
   }

   public int getSize() {
      return this.entries.length;
   }

   public int indexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      } else {
         int ordinal = ((Enum)element).ordinal();
         Object entry = kotlin.collections.ArraysKt.getOrNull(this.entries, ordinal);
         // Example: for entries [A, B, C], B has ordinal 1 and entries[1] is B, so 1 is returned;
         // a constant of another enum with ordinal 1 gives -1.
         return entry == element ? ordinal : -1;
      }
   }

   public int lastIndexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      } else {
         int ordinal = ((Enum)element).ordinal();
         Object entry = kotlin.collections.ArraysKt.getOrNull(this.entries, ordinal);
         // Same single-slot check as indexOf, so both always return the same index.
         return entry == element ? ordinal : -1;
      }
   }

   private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
      // A stream holding this class directly cannot be read back; only the writeReplace proxy path
      // rebuilds it.
      throw new InvalidObjectException("Deserialization is supported via proxy only");
   }

   private final Object writeReplace() {
      return new EnumEntriesSerialized(this.entries);
   }
}
