package unnamed;

import android.content.Context;

import com.valrera.osfeature.petdetector.PetCoordinateMode;
import com.valrera.osfeature.petdetector.PetDetectTarget;
import com.valrera.osfeature.petdetector.PetSpecies;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Builds and picks the pet detectors (CommonUtils3.createDetectors / filterBySpecies), kept on its
 * own so the pet-face detection does not depend on the rest of the CommonUtils3 grab-bag.
 */
public final class PetDetectorFactory {
    private PetDetectorFactory() {
    }

    /**
     * AUTO expands to DOG then CAT, giving two detectors in that order, while a single species
     * gives one. The model asset depends on both species and target.
     */
    public static ArrayList<PetDetector> createDetectors(Context context, PetSpecies petSpecies, PetDetectTarget petDetectTarget, PetCoordinateMode petCoordinateMode) {
        List<PetSpecies> list;
        switch (petSpecies) {
            case AUTO:
                list = Arrays.asList(PetSpecies.DOG, PetSpecies.CAT);
                break;
            case DOG:
                list = Collections.singletonList(PetSpecies.DOG);
                break;
            case CAT:
                list = Collections.singletonList(PetSpecies.CAT);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ArrayList<PetDetector> detectors = new ArrayList<>(list.size());
        for (PetSpecies species : list) {
            String modelAssetPath;
            switch (species) {
                // Unreachable for valid input, since AUTO was expanded by the first switch.
                case AUTO:
                    throw new IllegalStateException("AUTO species must be expanded before creating a detector.");
                case DOG:
                    switch (petDetectTarget) {
                        case FACE:
                            modelAssetPath = "model/pet_detector/dogface.tflite";
                            break;
                        case NOSE:
                            modelAssetPath = "model/pet_detector/dognose.tflite";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
                case CAT:
                    switch (petDetectTarget) {
                        case FACE:
                            modelAssetPath = "model/pet_detector/catface.tflite";
                            break;
                        case NOSE:
                            modelAssetPath = "model/pet_detector/catnose.tflite";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            detectors.add(new PetDetector(context, modelAssetPath, species, petDetectTarget, petCoordinateMode));
        }
        return detectors;
    }

    /**
     * AUTO keeps every detector. Otherwise only the species' detectors, unless none matches; then
     * the full list is returned.
     */
    public static List<PetDetector> filterBySpecies(ArrayList<PetDetector> detectors, PetSpecies petSpecies) {
        if (petSpecies == PetSpecies.AUTO) {
            return detectors;
        }
        ArrayList<PetDetector> matching = new ArrayList<>();
        for (PetDetector detector : detectors) {
            if (detector.species == petSpecies) {
                matching.add(detector);
            }
        }
        return matching.isEmpty() ? detectors : matching;
    }
}
