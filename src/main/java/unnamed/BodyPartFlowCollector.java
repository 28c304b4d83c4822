/*
 * Pushes values collected from a flow into the views of an InquiryBodyPartEnterFragment, and
 * classId picks what to do with each value. Id 0 takes a list of PhotoBodyPortUiEntity items,
 * turns each into list data through the fragment's toBasicData, and hands the new list to the
 * recycler view. Any other id takes a Boolean and passes it to the pet switch widget's setHasPet.
 * Both branches read fragment.binding when emit runs, so values must only arrive after the binding
 * is assigned.
 */
package unnamed;

import com.valrera.perception.inquiry.InquiryBodyPartEnterFragment;
import com.valrera.petpal.core.entity.agent.PhotoBodyPortUiEntity;
import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentInquiryBodyPartEnterBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class BodyPartFlowCollector implements FlowCollector {
    public final int classId;
    public final InquiryBodyPartEnterFragment this$0;

    public BodyPartFlowCollector(InquiryBodyPartEnterFragment inquiryBodyPartEnterFragment, int i) {
        this.classId = i;
        this.this$0 = inquiryBodyPartEnterFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        InquiryBodyPartEnterFragment fragment = this.this$0;
        switch (this.classId) {
            case 0: {
                List it = (List) value;
                FragmentInquiryBodyPartEnterBinding fragmentInquiryBodyPartEnterBinding = fragment.binding;
                if (fragmentInquiryBodyPartEnterBinding == null) {
                    // A null binding throws an uninitialized-property exception here; the throw
                    // null that follows is never reached and only ends the branch for the
                    // compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BasicListView basicListView = fragmentInquiryBodyPartEnterBinding.recyclerView;
                Iterable entities = (Iterable) it;
                // The list is pre-sized to the collection's size, or to 10 when the Iterable is
                // not a Collection; an empty input list clears the recycler view's items.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
                for (PhotoBodyPortUiEntity entity : (Iterable<PhotoBodyPortUiEntity>) entities) {
                    arrayList.add(fragment.toBasicData(entity));
                }
                basicListView.setItems(arrayList);
                return unit;
            }
            default: {
                // Unboxing fails with NullPointerException if the emitted value is null, and
                // casting fails if it is not a Boolean.
                boolean zBooleanValue = ((Boolean) value).booleanValue();
                FragmentInquiryBodyPartEnterBinding fragmentInquiryBodyPartEnterBinding2 = fragment.binding;
                if (fragmentInquiryBodyPartEnterBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentInquiryBodyPartEnterBinding2.petSwitchWidget.setHasPet(zBooleanValue);
                return unit;
            }
        }
    }
}
