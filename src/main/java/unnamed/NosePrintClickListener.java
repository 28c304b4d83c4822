/*
 * Forwards a click on the nose-print analysis screen to one of the view model's click callbacks,
 * chosen by the int given at construction: 0 for back, 1 for retry recognition, and 2 or any other
 * value for success confirm. The callback is looked up at click time, so a replacement set on the
 * view model later is the one that gets called.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeFragment;
import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeUIViewModel;
import kotlin.jvm.functions.Function1;

public final class NosePrintClickListener implements View.OnClickListener {
    public final int value;
    public final NosePrintAnalyzeFragment fragment;

    public NosePrintClickListener(NosePrintAnalyzeFragment fragment, int i) {
        this.value = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NosePrintAnalyzeUIViewModel viewModel = this.fragment.getNosePrintAnalyzeUIViewModel();
        Function1 listener;
        switch (this.value) {
            case 0:
                listener = viewModel.getOnBackClickListener();
                break;
            case 1:
                listener = viewModel.getOnRetryRecognitionClickListener();
                break;
            case 2:
                listener = viewModel.getOnSuccessConfirmClickListener();
                break;
            // Every value other than 0, 1 and 2 lands here; close and accept both call the same
            // confirm listener.
            default:
                listener = viewModel.getOnSuccessConfirmClickListener();
                break;
        }
        // A null callback makes the click do nothing.
        if (listener != null) {
            listener.invoke(view);
        }
    }
}
