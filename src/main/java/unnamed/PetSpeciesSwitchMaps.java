/*
 * Lookup tables that turn PetSpecies and PetDetectTarget ordinals into small case numbers for
 * switch statements. Each array is sized to the enum's value count at run time, and any slot not
 * assigned stays 0.
 */
package unnamed;

import com.valrera.osfeature.petdetector.PetDetectTarget;
import com.valrera.osfeature.petdetector.PetSpecies;

public abstract class PetSpeciesSwitchMaps {

    public static final int[] $SwitchMap$com$valrera$osfeature$petdetector$PetSpecies;
    public static final int[] $SwitchMap$com$valrera$osfeature$petdetector$PetDetectTarget;

    static {
        int[] speciesMap = new int[PetSpecies.values().length];
        try {
            // Each assignment is wrapped so that a constant missing at run time (NoSuchFieldError)
            // leaves its slot at 0 instead of failing class initialization; DOG maps to 2 wherever
            // its ordinal falls.
            speciesMap[PetSpecies.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            speciesMap[PetSpecies.DOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            speciesMap[PetSpecies.CAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$valrera$osfeature$petdetector$PetSpecies = speciesMap;
        int[] targetMap = new int[PetDetectTarget.values().length];
        try {
            targetMap[PetDetectTarget.FACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            targetMap[PetDetectTarget.NOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$valrera$osfeature$petdetector$PetDetectTarget = targetMap;
    }
}
