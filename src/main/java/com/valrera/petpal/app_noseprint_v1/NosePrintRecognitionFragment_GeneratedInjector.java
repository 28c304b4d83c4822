/*
 * Declares how a generated component injects dependencies into NosePrintRecognitionFragment.
 */
package com.valrera.petpal.app_noseprint_v1;

public interface NosePrintRecognitionFragment_GeneratedInjector {
    void injectNosePrintRecognitionFragment(NosePrintRecognitionFragment fragment);
}
