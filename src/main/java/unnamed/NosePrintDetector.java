/*
 * Runs nose detection on a bitmap with a list of PetDetectors built once from the activity,
 * species and coordinate mode. detectNoses takes the detectors that match the requested species
 * and runs each one on the bitmap. It keeps every non-null box and returns them sorted with
 * MultiComparator(8). close calls close on each detector in the list.
 */
package unnamed;

import android.graphics.Bitmap;

import com.valrera.osfeature.petdetector.PetCoordinateMode;
import com.valrera.osfeature.petdetector.PetDetectBox;
import com.valrera.osfeature.petdetector.PetDetectTarget;
import com.valrera.osfeature.petdetector.PetDetectorDebugInfo;
import com.valrera.osfeature.petdetector.PetSpecies;
import com.valrera.petpal.activity.noseprint.NosePrintRecognitionActivity;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public final class NosePrintDetector implements Closeable {
    public final ArrayList detectors;
    public PetDetectorDebugInfo debugInfo;

    public NosePrintDetector(NosePrintRecognitionActivity activity, PetSpecies species, PetCoordinateMode petCoordinateMode) {
        this.detectors = PetDetectorFactory.createDetectors(activity, species, PetDetectTarget.NOSE, petCoordinateMode);
    }

    public final List detectNoses(Bitmap bitmap, PetSpecies species) {
        Iterable candidates = PetDetectorFactory.filterBySpecies(this.detectors, species);
        ArrayList boxes = new ArrayList<>();
        for (PetDetector detector : (Iterable<PetDetector>) candidates) {
            PetDetectBox detectBox = detector.detect(bitmap);
            // Each detector overwrites debugInfo in turn, so after the loop it holds the last
            // detector's info even when that detector found nothing. With no matching detectors,
            // it keeps its earlier value.
            this.debugInfo = detector.debugInfo;
            if (detectBox != null) {
                boxes.add(detectBox);
            }
        }
        return CollectionUtils.sortWith(boxes, new MultiComparator(8));
    }

    @Override
    public final void close() {
        ArrayList detectors = this.detectors;
        int size = detectors.size();
        // The size is read once and detectors are closed by index; if one close throws, the
        // detectors after it are not closed.
        int i = 0;
        while (i < size) {
            Object detector = detectors.get(i);
            i++;
            ((PetDetector) detector).close();
        }
    }
}
