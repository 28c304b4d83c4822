/*
 * Serves any one of the three levels of a three-level picker as a RecyclerView list adapter, with
 * the level chosen by constructor. The plain constructor gives level 0, the byte overload level 1
 * and the char overload level 2. viewType fixes which binding and holder type every row of the
 * adapter uses, and all rows share one item handler and the current level style. Full binds pass
 * the item to the holder's bind method. Partial binds with payload lists apply only selection and
 * name changes, so those rows update without being rebuilt.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.business_widget.databinding.ItemThreeListFirstLevelBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemThreeListSecondLevelBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.ItemThreeListThirdLevelBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListItem;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListLevelStyle;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeListAdapter extends BaseListAdapter {
    /**
     * The item handler, stored as a Function1 and cast back to ThreeListItemHandler when each
     * holder is built.
     */
    public final Function1 listener;
    /**
     * Not final: onCreateViewHolder reads it when a holder is made, so reassigning it affects only
     * holders created afterwards.
     */
    public ThreeListLevelStyle style;
    /**
     * 0, 1 or 2 for the first, second or third level; fixed per adapter, so the view-type argument
     * of onCreateViewHolder is never consulted.
     */
    public final int viewType;

    public ThreeListAdapter(ThreeListItemHandler threeListItemHandler, ThreeListLevelStyle threeListLevelStyle) {
        // Every constructor passes the same diff callback to the base list adapter; only viewType
        // differs.
        super(new ListItemDiffCallback(18));
        this.viewType = 0;
        // getClass serves as the null check on the style.
        threeListLevelStyle.getClass();
        this.listener = threeListItemHandler;
        this.style = threeListLevelStyle;
    }

    /**
     * The byte argument is never read; it only picks this overload to build a second-level
     * adapter.
     */
    public ThreeListAdapter(ThreeListItemHandler threeListItemHandler, ThreeListLevelStyle threeListLevelStyle, byte secondLevel) {
        super(new ListItemDiffCallback(18));
        this.viewType = 1;
        threeListLevelStyle.getClass();
        this.listener = threeListItemHandler;
        this.style = threeListLevelStyle;
    }

    /**
     * The char argument is never read; it only picks this overload to build a third-level adapter.
     */
    public ThreeListAdapter(ThreeListItemHandler threeListItemHandler, ThreeListLevelStyle threeListLevelStyle, char thirdLevel) {
        super(new ListItemDiffCallback(18));
        this.viewType = 2;
        threeListLevelStyle.getClass();
        this.listener = threeListItemHandler;
        this.style = threeListLevelStyle;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Full bind: the holder is cast to this level's type, so a holder of another level fails
        // with ClassCastException, and the item at position i must be non-null before it is bound.
        switch (this.viewType) {
            case 0:
                FirstLevelViewHolder firstLevelHolder = (FirstLevelViewHolder) holder;
                firstLevelHolder.getClass();
                Object item = getItem(i);
                item.getClass();
                firstLevelHolder.bind((ThreeListItem) item);
                return;
            case 1:
                SecondLevelHolder secondLevelHolder = (SecondLevelHolder) holder;
                secondLevelHolder.getClass();
                Object item2 = getItem(i);
                item2.getClass();
                secondLevelHolder.bind((ThreeListItem) item2);
                return;
            default:
                ThirdLevelHolder thirdLevelHolder = (ThirdLevelHolder) holder;
                thirdLevelHolder.getClass();
                Object item3 = getItem(i);
                item3.getClass();
                thirdLevelHolder.bind((ThreeListItem) item3);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each branch inflates its level's item binding without attaching it to the parent, as
        // RecyclerView expects, and wraps it in the matching holder with the listener and the
        // current style.
        int type = this.viewType;
        Function1 function1 = this.listener;
        switch (type) {
            case 0:
                viewGroup.getClass();
                // The companion is only null-checked through getClass and not otherwise used.
                FirstLevelViewHolderCompanion firstCompanion = FirstLevelViewHolder.Companion;
                ThreeListLevelStyle threeListLevelStyle = this.style;
                firstCompanion.getClass();
                threeListLevelStyle.getClass();
                ItemThreeListFirstLevelBinding itemThreeListFirstLevelBindingInflate = ItemThreeListFirstLevelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                itemThreeListFirstLevelBindingInflate.getClass();
                return new FirstLevelViewHolder(itemThreeListFirstLevelBindingInflate, (ThreeListItemHandler) function1, threeListLevelStyle);
            case 1:
                viewGroup.getClass();
                ThreeListLevelStyle threeListLevelStyle2 = this.style;
                SecondLevelHolderCompanion secondCompanion = SecondLevelHolder.Companion;
                secondCompanion.getClass();
                threeListLevelStyle2.getClass();
                ItemThreeListSecondLevelBinding itemThreeListSecondLevelBindingInflate = ItemThreeListSecondLevelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                itemThreeListSecondLevelBindingInflate.getClass();
                return new SecondLevelHolder(itemThreeListSecondLevelBindingInflate, (ThreeListItemHandler) function1, threeListLevelStyle2);
            default:
                viewGroup.getClass();
                ThreeListLevelStyle threeListLevelStyle3 = this.style;
                ThirdLevelHolderCompanion thirdCompanion = ThirdLevelHolder.Companion;
                thirdCompanion.getClass();
                threeListLevelStyle3.getClass();
                ItemThreeListThirdLevelBinding itemThreeListThirdLevelBindingInflate = ItemThreeListThirdLevelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                itemThreeListThirdLevelBindingInflate.getClass();
                return new ThirdLevelHolder(itemThreeListThirdLevelBindingInflate, (ThreeListItemHandler) function1, threeListLevelStyle3);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        // Partial bind: an empty payload list goes to the base class, which by RecyclerView's
        // default ends in the full bind above. A non-empty list is scanned for payloads that are
        // themselves lists of change markers. "selection_changed" refreshes the selection views
        // and "name_changed" resets only the name text; other markers and non-list payloads are
        // ignored.
        switch (this.viewType) {
            case 0:
                FirstLevelViewHolder firstLevelHolder = (FirstLevelViewHolder) holder;
                firstLevelHolder.getClass();
                list.getClass();
                if (list.isEmpty()) {
                    super.onBindViewHolder(holder, i, list);
                    return;
                }
                Object item = getItem(i);
                item.getClass();
                ThreeListItem threeListItem = (ThreeListItem) item;
                if (list.isEmpty()) {
                    firstLevelHolder.bind(threeListItem);
                    return;
                }
                // For example, payloads [["selection_changed", "name_changed"]] update the
                // selection and then the name, while a bare "name_changed" string is not a list
                // and is skipped.
                for (Object obj : list) {
                    if (obj instanceof List) {
                        for (Object obj2 : (Iterable) obj) {
                            if (Intrinsics.areEqual(obj2, "selection_changed")) {
                                // The first level's selection depends only on the item's selected
                                // flag.
                                firstLevelHolder.updateSelection(threeListItem.isSelected());
                            } else if (Intrinsics.areEqual(obj2, "name_changed")) {
                                firstLevelHolder.binding.tvName.setText(threeListItem.getName());
                            }
                        }
                    }
                }
                return;
            case 1:
                SecondLevelHolder secondLevelHolder = (SecondLevelHolder) holder;
                secondLevelHolder.getClass();
                list.getClass();
                if (list.isEmpty()) {
                    super.onBindViewHolder(holder, i, list);
                    return;
                }
                Object item2 = getItem(i);
                item2.getClass();
                ThreeListItem threeListItem2 = (ThreeListItem) item2;
                if (list.isEmpty()) {
                    secondLevelHolder.bind(threeListItem2);
                    return;
                }
                for (Object obj3 : list) {
                    if (obj3 instanceof List) {
                        for (Object obj4 : (Iterable) obj3) {
                            if (Intrinsics.areEqual(obj4, "selection_changed")) {
                                // The second level also passes whether the item has children, so
                                // the holder can style parent rows differently when selected.
                                secondLevelHolder.updateSelection(threeListItem2.isSelected(), threeListItem2.hasChildren());
                            } else if (Intrinsics.areEqual(obj4, "name_changed")) {
                                secondLevelHolder.binding.tvName.setText(threeListItem2.getName());
                            }
                        }
                    }
                }
                return;
            default:
                ThirdLevelHolder thirdLevelHolder = (ThirdLevelHolder) holder;
                thirdLevelHolder.getClass();
                list.getClass();
                if (list.isEmpty()) {
                    super.onBindViewHolder(holder, i, list);
                    return;
                }
                Object item3 = getItem(i);
                item3.getClass();
                ThreeListItem threeListItem3 = (ThreeListItem) item3;
                ItemThreeListThirdLevelBinding itemThreeListThirdLevelBinding = thirdLevelHolder.binding;
                if (list.isEmpty()) {
                    thirdLevelHolder.bind(threeListItem3);
                    return;
                }
                // The third level checks markers the same way but also drives its check-mark view
                // directly.
                for (Object obj5 : list) {
                    if (obj5 instanceof List) {
                        for (Object obj6 : (Iterable) obj5) {
                            if (Intrinsics.areEqual(obj6, "selection_changed")) {
                                View ivCheck = itemThreeListThirdLevelBinding.ivCheck;
                                ivCheck.getClass();
                                // The check mark takes no space unless the item is selected.
                                ivCheck.setVisibility(threeListItem3.isSelected() ? View.VISIBLE : View.GONE);
                                // After the check mark is toggled, the holder still updates its
                                // own selection styling.
                                thirdLevelHolder.updateSelection(threeListItem3.isSelected());
                            } else if (Intrinsics.areEqual(obj6, "name_changed")) {
                                // Only the name text changes; the other views keep what the last
                                // full bind set.
                                itemThreeListThirdLevelBinding.tvName.setText(threeListItem3.getName());
                            }
                        }
                    }
                }
                return;
        }
    }
}
