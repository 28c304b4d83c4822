/*
 * Wraps one pet breed as a breed list item whose equality, hash and text form all come from that
 * breed, so two items holding equal breeds compare equal.
 */
package unnamed;

import com.valrera.petpal.core.entity.pet.PetBreedUiEntity;
import kotlin.jvm.internal.Intrinsics;

public final class PetBreedItem extends BreedListItem {
    public final PetBreedUiEntity breed;

    public PetBreedItem(PetBreedUiEntity petBreedUiEntity) {
        super();
        // Calling getClass() on a null argument throws NullPointerException, so a null breed never
        // gets stored.
        petBreedUiEntity.getClass();
        this.breed = petBreedUiEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PetBreedItem)) {
            return false;
        }
        PetBreedItem petBreedItem = (PetBreedItem) obj;
        if (!Intrinsics.areEqual(this.breed, petBreedItem.breed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the breed, so equal items always give equal hashes.
        return this.breed.hashCode();
    }

    @Override
    public final String toString() {
        return "BreedItem(breed=" + this.breed + ")";
    }
}
