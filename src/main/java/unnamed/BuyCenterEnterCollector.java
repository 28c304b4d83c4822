/*
 * Passes flow emissions into a BuyCenterEnterFragment: kind 0 sends filter entities to the
 * fragment's filter adapter, and any other kind sets the toolbar's top padding. Both branches
 * return Unit without suspending, and each throws if the fragment field it reads has not been set
 * yet.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.square.BuyEnterFilterUiEntity;
import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.databinding.FragmentBuyCenterBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class BuyCenterEnterCollector implements FlowCollector {
    public final int kind;
    public final BuyCenterEnterFragment fragment;

    public BuyCenterEnterCollector(BuyCenterEnterFragment buyCenterEnterFragment, int i) {
        this.kind = i;
        this.fragment = buyCenterEnterFragment;
    }

    // kind 0: filter list update, otherwise: top padding of the toolbar
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        BuyCenterEnterFragment buyCenterEnterFragment = this.fragment;
        switch (i) {
            case 0:
                BuyEnterFilterUiEntity buyEnterFilterUiEntity = (BuyEnterFilterUiEntity) obj;
                // A null emission is skipped, so the adapter's current list stays in place.
                if (buyEnterFilterUiEntity != null) {
                    BaseListAdapter adapter = buyCenterEnterFragment.filterAdapter;
                    if (adapter != null) {
                        // The entity's filter list is submitted whole on each emission.
                        adapter.submitList(buyEnterFilterUiEntity.getFilterList());
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                        throw null;
                    }
                }
                break;
            default:
                // The value must be a Number: 64 turns toolbar padding (8, 0, 8, 4) into (8, 64,
                // 8, 4).
                int intValue = ((Number) obj).intValue();
                FragmentBuyCenterBinding fragmentBuyCenterBinding = buyCenterEnterFragment.binding;
                if (fragmentBuyCenterBinding != null) {
                    View toolbar = fragmentBuyCenterBinding.toolbar;
                    toolbar.setPadding(toolbar.getPaddingLeft(), intValue, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
        return unit;
    }
}
