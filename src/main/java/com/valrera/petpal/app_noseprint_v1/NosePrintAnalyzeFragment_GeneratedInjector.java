/*
 * Declares how a generated component injects dependencies into NosePrintAnalyzeFragment.
 */
package com.valrera.petpal.app_noseprint_v1;

public interface NosePrintAnalyzeFragment_GeneratedInjector {
    void injectNosePrintAnalyzeFragment(NosePrintAnalyzeFragment fragment);
}
