/*
 * Adapts a one-argument function call into a fragment click callback. Each instance is bound to
 * one fragment and a fixed branch number when it is built. Invoking it casts the argument to View
 * and passes both to the matching static handler.
 */
package unnamed;

import android.view.View;

import com.valrera.perception.inquiry.InquiryIdentificationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Forwards a clicked view to one of the fragment's click handlers, chosen by branch.
public final class InquiryClickHandler implements Function1 {
    public final int branch;
    public final InquiryIdentificationFragment fragment;

    public InquiryClickHandler(InquiryIdentificationFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        switch (branch) {
            case 0:
                InquiryIdentificationFragment.onCurrentPetClick(fragment, (View) view);
                return Unit.INSTANCE;
            case 1:
                InquiryIdentificationFragment.onStartAnalyzeClick(fragment, (View) view);
                return Unit.INSTANCE;
            // Any branch other than 0 or 1 falls through to the no-pet handler.
            default:
                InquiryIdentificationFragment.onNonePetClick(fragment, (View) view);
                return Unit.INSTANCE;
        }
    }
}
