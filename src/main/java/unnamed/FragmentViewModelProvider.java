/*
 * Lazily supplies the host activity's ViewModel store, creation extras or factory to an
 * InquiryAnalyzeFragment. ViewModels resolved through these providers are scoped to the activity
 * rather than the fragment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.valrera.perception.inquiry.InquiryAnalyzeFragment;

public final class FragmentViewModelProvider extends Lambda<Object> implements Function0<Object> {
    public final int classId;
    public final InquiryAnalyzeFragment fragment;

    public FragmentViewModelProvider(InquiryAnalyzeFragment inquiryAnalyzeFragment, int i) {
        super(0);
        this.classId = i;
        this.fragment = inquiryAnalyzeFragment;
    }

    @Override
    public final Object invoke() {
        // Ids 0–2 and 3–5 give the same three results, and the default branch covers 5 and any
        // other id. requireActivity throws IllegalStateException when the fragment is not
        // attached, so this must run only after attachment.
        switch (this.classId) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
