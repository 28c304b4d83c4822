package unnamed;

import android.view.View;

import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeFragment;

/**
 * One listener type for four buttons of the fragment; value picks the handler.
 */
public final class NosePrintClickListener implements View.OnClickListener {
    public final int value;
    public final NosePrintAnalyzeFragment fragment;

    public NosePrintClickListener(NosePrintAnalyzeFragment fragment, int i) {
        this.value = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.value) {
            case 0:
                NosePrintAnalyzeFragment.onBackClicked(this.fragment, view);
                break;
            case 1:
                NosePrintAnalyzeFragment.onRetryRecognitionClicked(this.fragment, view);
                break;
            case 2:
                NosePrintAnalyzeFragment.onSuccessConfirmClicked(this.fragment, view);
                break;
            // Every value other than 0, 1 and 2 lands here.
            default:
                NosePrintAnalyzeFragment.onSuccessAcceptClicked(this.fragment, view);
                break;
        }
    }
}
