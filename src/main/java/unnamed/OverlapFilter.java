package unnamed;

import android.graphics.RectF;

import com.valrera.osfeature.petdetector.PetDetectBox;

import kotlin.jvm.functions.Function1;

/**
 * PetDetector.nonMaxSuppression's removal predicate: a remaining box is dropped when its
 * intersection-over-union with the box just kept exceeds IOU_THRESHOLD.
 *
 * The tree does not hold the original threshold; 0.45 is the NMS IoU default of the YOLO exports
 * whose output layout PetDetector.decodeDetections reads (4 box coordinates, objectness, class
 * scores; 0.25 score threshold, the same exports' confidence default). PetDetector.detect keeps
 * only the highest-scoring box after NMS, and NMS always keeps that box, so the value does not
 * change what detect returns.
 */
public final class OverlapFilter implements Function1<Object, Boolean> {
    public static final float IOU_THRESHOLD = 0.45F;

    public final PetDetector detector;
    public final PetDetectBox kept;

    public OverlapFilter(PetDetector detector, PetDetectBox kept) {
        this.detector = detector;
        this.kept = kept;
    }

    @Override
    public Boolean invoke(Object obj) {
        PetDetectBox box = (PetDetectBox) obj;
        return iou(kept.getRect(), box.getRect()) > IOU_THRESHOLD;
    }

    /** Intersection area over union area; 0 when the union is empty. */
    public static float iou(RectF a, RectF b) {
        float interWidth = Math.max(0.0F, Math.min(a.right, b.right) - Math.max(a.left, b.left));
        float interHeight = Math.max(0.0F, Math.min(a.bottom, b.bottom) - Math.max(a.top, b.top));
        float intersection = interWidth * interHeight;
        float areaA = Math.max(0.0F, a.right - a.left) * Math.max(0.0F, a.bottom - a.top);
        float areaB = Math.max(0.0F, b.right - b.left) * Math.max(0.0F, b.bottom - b.top);
        float union = areaA + areaB - intersection;
        return union <= 0.0F ? 0.0F : intersection / union;
    }
}
