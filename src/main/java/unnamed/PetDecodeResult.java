package unnamed;

import java.util.ArrayList;

/**
 * PetDetector.decodeDetections's output: the boxes at or above the score threshold (in source
 * coordinates), how many candidates the model produced, and the highest score seen over all of
 * them (for the debug info).
 */
public final class PetDecodeResult {
    public final ArrayList boxes;
    public final int candidateCount;
    public final float maxScore;

    public PetDecodeResult(ArrayList boxes, int candidateCount, float maxScore) {
        this.boxes = boxes;
        this.candidateCount = candidateCount;
        this.maxScore = maxScore;
    }
}
