/*
 * Pushes values from flows into the views of an AddressSearchFragment, with one collector class
 * serving four flows chosen by the int given at construction. Type 0 takes a list of address items
 * and type 1 a pair whose first part is the current city name. Type 2 takes a bottom padding for
 * the swipe-refresh layout, and any other type takes a top padding for the toolbar. Each branch
 * writes to the view and returns Unit at once without suspending, so the collector never pauses
 * its flow.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.square.address_search.AddressSearchFragment;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class AddressSearchUpdater implements FlowCollector {
    /**
     * Picks the branch in emit. It is fixed for the collector's life, so each flow needs its own
     * instance.
     */
    public final int type;
    public final AddressSearchFragment fragment;

    public AddressSearchUpdater(AddressSearchFragment addressSearchFragment, int type) {
        this.type = type;
        this.fragment = addressSearchFragment;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        final AddressSearchFragment addressSearchFragment = this.fragment;
        switch (type) {
            case 0:
                List list = (List) value;
                addressSearchFragment.getAddressAdapter().submitItems(list);
                View ivEmptyPage = addressSearchFragment.getBinding().ivEmptyPage;
                // The empty-page image shows only when the submitted list has no items.
                ivEmptyPage.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                return unit;
            case 1:
                Pair2 pair = (Pair2) value;
                addressSearchFragment.getBinding().tvCurrentCity.setText((CharSequence) pair.first);
                return unit;
            case 2:
                int intValue = ((Number) value).intValue();
                View swipeRefreshLayout = addressSearchFragment.getBinding().swipeRefreshLayout;
                // Only the bottom padding changes and the other three sides keep their current
                // values, so each emission replaces the last one rather than adding to it. For
                // example, emitting 48 and then 0 leaves a bottom padding of 0.
                swipeRefreshLayout.setPadding(swipeRefreshLayout.getPaddingLeft(), swipeRefreshLayout.getPaddingTop(), swipeRefreshLayout.getPaddingRight(), intValue);
                return unit;
            default:
                final int intValue2 = ((Number) value).intValue();
                // This default covers every type other than 0 to 2, and only the top padding is
                // replaced.
                addressSearchFragment.getBinding().toolbar.setPadding(addressSearchFragment.getBinding().toolbar.getPaddingLeft(), intValue2, addressSearchFragment.getBinding().toolbar.getPaddingRight(), addressSearchFragment.getBinding().toolbar.getPaddingBottom());
                return unit;
        }
    }
}
