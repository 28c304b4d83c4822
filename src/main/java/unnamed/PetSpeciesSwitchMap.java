/*
 * Lookup table from a PetSpecies ordinal to a case number: CAT maps to 1, DOG to 2 and AUTO to 3,
 * and any other constant to 0.
 */
package unnamed;

import com.valrera.osfeature.petdetector.PetSpecies;

public abstract class PetSpeciesSwitchMap {

    public static final int[] $SwitchMap$com$valrera$osfeature$petdetector$PetSpecies;

    static {
        // The array is sized from values() when the class loads, so every current ordinal is a
        // valid index.
        int[] arr = new int[PetSpecies.values().length];
        // Tolerates enum constants missing at runtime
        try {
            arr[PetSpecies.CAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[PetSpecies.DOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[PetSpecies.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$valrera$osfeature$petdetector$PetSpecies = arr;
    }
}
