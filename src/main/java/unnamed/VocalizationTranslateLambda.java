/*
 * No-argument retry callback for Vocalization17TranslateFlowActivity that holds the request
 * parameters to resend. Index 0 calls the business-error retry and any other value the
 * network-error retry, both with the stored activity and entity.
 */
package unnamed;

import com.valrera.petpal.activity.vocalization.Vocalization17TranslateFlowActivity;
import com.valrera.petpal.core.entity.vocalization.VocalizationTranslateRequestParamsEntity;

public final class VocalizationTranslateLambda implements NoArgFunction {
    public final Vocalization17TranslateFlowActivity activity;
    public final VocalizationTranslateRequestParamsEntity entity;
    public final int index;

    public VocalizationTranslateLambda(Vocalization17TranslateFlowActivity vocalization17TranslateFlowActivity, VocalizationTranslateRequestParamsEntity vocalizationTranslateRequestParamsEntity, int index) {
        this.index = index;
        this.activity = vocalization17TranslateFlowActivity;
        this.entity = vocalizationTranslateRequestParamsEntity;
    }

    @Override
    public final Object invoke() {
        // Every call passes the same entity object captured at construction, so repeated retries
        // share one set of request parameters.
        switch (this.index) {
            case 0:
                return Vocalization17TranslateFlowActivity.businessErrorRetryCallback(this.activity, this.entity);
            default:
                return Vocalization17TranslateFlowActivity.netErrorRetryCallback(this.activity, this.entity);
        }
    }
}
