/*
 * Collects three flows for UserPetTagFragment. Kinds 0 and 1 treat the emitted int only as a
 * signal: the value is unboxed and discarded, and the tags are read fresh from the view model, but
 * only when its pet tag type matches the kind (0 for persona tags, 1 for the other tag list). Any
 * other kind receives a String and sets it as the title.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import com.valrera.petpal.core.entity.user.UserTagDetailUIEntity;
import com.valrera.petpal.ui_feature.user.UserPetTagFragment;
import com.valrera.petpal.ui_feature.user.databinding.FragmentUserTagBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UserPetTagCollector implements FlowCollector2 {
    public final int kind;
    public final UserPetTagFragment fragment;

    public UserPetTagCollector(UserPetTagFragment userPetTagFragment, int i) {
        this.kind = i;
        this.fragment = userPetTagFragment;
    }

    @Override // unnamed.FlowCollector2
    public final Object emit(Object p1, Continuation continuation3) {
        switch (this.kind) {
            case 0:
                ((Number) p1).intValue();
                // If the view model's tag type is not 0, the emission is ignored and the list
                // keeps its current items.
                if (this.fragment.getUserPetTagUIViewModel().getPetTagType() == 0) {
                    Iterable<UserTagDetailUIEntity> keepPetPersonaTags = (Iterable) this.fragment.getUserPetTagUIViewModel().getKeepPetPersonaTags();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(keepPetPersonaTags, 10));
                    for (UserTagDetailUIEntity userTagDetailUIEntity : keepPetPersonaTags) {
                        // Each tag's title and isSelect value are logged back to back with no
                        // separator, so a title Cat with true logs as Cattrue.
                        AppLogger.info(this.fragment.TAG, "函数（collectPetPersonaTags），all: " + userTagDetailUIEntity.getTitle() + userTagDetailUIEntity.isSelect());
                        arrayList.add(Unit.INSTANCE);
                    }
                    ListAdapter2 listAdapter2 = this.fragment.userPetTagListAdapter;
                    if (listAdapter2 != null) {
                        // The adapter gets a list built from the tags; if the adapter was never
                        // set, an UninitializedPropertyAccessException naming
                        // userPetTagListAdapter is thrown instead.
                        listAdapter2.setItems(CollectionUtils.toList(keepPetPersonaTags));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("userPetTagListAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ((Number) p1).intValue();
                if (this.fragment.getUserPetTagUIViewModel().getPetTagType() == 1) {
                    List<UserTagDetailUIEntity> keepPetRreTags = this.fragment.getUserPetTagUIViewModel().getKeepPetRreTags();
                    ListAdapter2 listAdapter22 = this.fragment.userPetTagListAdapter;
                    if (listAdapter22 != null) {
                        listAdapter22.setItems(CollectionUtils.toList(keepPetRreTags));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("userPetTagListAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                String title = (String) p1;
                // A null binding throws UninitializedPropertyAccessException, so titles must be
                // emitted only while the view exists.
                FragmentUserTagBinding fragmentUserTagBinding = this.fragment.binding;
                if (fragmentUserTagBinding != null) {
                    fragmentUserTagBinding.tvTitle.setText(title);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
