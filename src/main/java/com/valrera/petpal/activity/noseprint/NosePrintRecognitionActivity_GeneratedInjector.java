package com.valrera.petpal.activity.noseprint;

/**
 * The Hilt injector for NosePrintRecognitionActivity
 */
public interface NosePrintRecognitionActivity_GeneratedInjector {
    /**
     * Hilt_NosePrintRecognitionActivity casts its component to this type.
     */
    void injectNosePrintRecognitionActivity(NosePrintRecognitionActivity activity);
}
