/*
 * Wraps a PetVideoRecognitionResponseUIEntity as a one-argument function; invoke casts its
 * argument to that same type and passes both entities to one of three
 * Vocalization12VideoAnalyzeActivity methods chosen by kind.
 */
package unnamed;

import com.valrera.petpal.activity.vocalization.Vocalization12VideoAnalyzeActivity;
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity;

public final class VocalizationResultCallback implements ObjectFunction {
    public final int kind;
    public final PetVideoRecognitionResponseUIEntity entity;

    public VocalizationResultCallback(PetVideoRecognitionResponseUIEntity entity, int kind) {
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Vocalization12VideoAnalyzeActivity.keepFirstHandledResult(entity, (PetVideoRecognitionResponseUIEntity) obj);
            case 1:
                return Vocalization12VideoAnalyzeActivity.keepFirstRecognitionResult(entity, (PetVideoRecognitionResponseUIEntity) obj);
            // Any kind other than 0 or 1, such as 2 or -1, falls through to keepFirstVoiceResult.
            default:
                return Vocalization12VideoAnalyzeActivity.keepFirstVoiceResult(entity, (PetVideoRecognitionResponseUIEntity) obj);
        }
    }
}
