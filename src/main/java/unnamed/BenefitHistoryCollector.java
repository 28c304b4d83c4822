/*
 * Pushes values emitted by flows into a BenefitHistoryFragment's views, with one collector class
 * serving five streams chosen by an integer kind. The kind fixed at construction decides how emit
 * casts the value: a String filter, a numeric total, a List of records, a Boolean loading flag, or
 * a numeric top inset. Each branch that touches views reads the fragment's binding and throws if
 * it is still unassigned, so emit must only be called once binding has been set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.view.View;

import com.valrera.petpal.ui_feature.mine.BenefitHistoryFragment;
import com.valrera.petpal.ui_feature.mine.databinding.FragmentBenefitHistoryBinding;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BenefitHistoryCollector implements ValueCollector {
    /**
     * Selects the branch in emit: 0 is the filter text, 1 the total count, 2 the record list, 3
     * progress visibility, and any other value the top bar's top padding.
     */
    public final int kind;
    public final BenefitHistoryFragment fragment;

    public BenefitHistoryCollector(BenefitHistoryFragment benefitHistoryFragment, int i) {
        this.kind = i;
        this.fragment = benefitHistoryFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int i = this.kind;
        BenefitHistoryFragment benefitHistoryFragment = this.fragment;
        switch (i) {
            case 0:
                benefitHistoryFragment.renderSelectedFilter((String) value);
                break;
            case 1:
                // Any Number is accepted and widened to long, so an Integer 12 or a Long 12 both
                // show as the label followed by 12.
                long longValue = ((Number) value).longValue();
                FragmentBenefitHistoryBinding fragmentBenefitHistoryBinding = benefitHistoryFragment.binding;
                if (fragmentBenefitHistoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentBenefitHistoryBinding.tvTotalCount.setText("生成总数：" + longValue);
                break;
            case 2:
                BenefitHistoryAdapter recordAdapter = benefitHistoryFragment.getRecordAdapter();
                // The list is handed to the adapter as received; nothing here copies or filters
                // it.
                List list = (List) value;
                recordAdapter.submitList(list);
                break;
            case 3:
                boolean booleanValue = ((Boolean) value).booleanValue();
                FragmentBenefitHistoryBinding fragmentBenefitHistoryBinding3 = benefitHistoryFragment.binding;
                if (fragmentBenefitHistoryBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A hidden spinner takes no space.
                fragmentBenefitHistoryBinding3.progress.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                break;
            default:
                // Every kind outside 0–3 lands here, so the value must be a Number; it becomes the
                // top padding in pixels, e.g. an inset of 72 moves the top bar's content down by
                // 72 pixels.
                int intValue = ((Number) value).intValue();
                FragmentBenefitHistoryBinding fragmentBenefitHistoryBinding4 = benefitHistoryFragment.binding;
                if (fragmentBenefitHistoryBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = fragmentBenefitHistoryBinding4.topbar;
                FragmentBenefitHistoryBinding fragmentBenefitHistoryBinding5 = benefitHistoryFragment.binding;
                if (fragmentBenefitHistoryBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Left, right and bottom padding are read back and passed through unchanged, so
                // only the top edge moves.
                int paddingLeft = fragmentBenefitHistoryBinding5.topbar.getPaddingLeft();
                FragmentBenefitHistoryBinding fragmentBenefitHistoryBinding6 = benefitHistoryFragment.binding;
                if (fragmentBenefitHistoryBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int paddingRight = fragmentBenefitHistoryBinding6.topbar.getPaddingRight();
                FragmentBenefitHistoryBinding fragmentBenefitHistoryBinding7 = benefitHistoryFragment.binding;
                if (fragmentBenefitHistoryBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                view.setPadding(paddingLeft, intValue, paddingRight, fragmentBenefitHistoryBinding7.topbar.getPaddingBottom());
                break;
        }
        // Returns Unit directly in every branch, so emit never suspends.
        return Unit.INSTANCE;
    }
}
