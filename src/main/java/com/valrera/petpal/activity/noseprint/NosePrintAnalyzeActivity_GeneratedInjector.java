package com.valrera.petpal.activity.noseprint;

/**
 * The Hilt injector for NosePrintAnalyzeActivity
 */
public interface NosePrintAnalyzeActivity_GeneratedInjector {
    /**
     * The component from generatedComponent() must implement this, or injection fails.
     */
    void injectNosePrintAnalyzeActivity(NosePrintAnalyzeActivity activity);
}
