/*
 * Serves image preview clicks, navigation tab styling, image loading, group member selection and
 * feedback clicks through one Kotlin Function2. The two selection helpers flip a
 * UserHorizontalBar's chosen mark and keep the matching view model's state in step with it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;
import com.valrera.petpal.core.entity.widget.listview.BasicData;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.ViewFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetUserBarBinding;
import com.valrera.petpal.ui_feature.business_widget.navigation.MainNavigationWidget;
import com.valrera.petpal.ui_feature.business_widget.user.UserHorizontalBar;
import com.valrera.petpal.ui_feature.business_widget.widget.MultiImageDisplayView;
import com.valrera.petpal.ui_feature.business_widget.widget.image_preview.ImagePreviewListView;
import com.valrera.vocalization.VocalizationVideoAnalyzeFeedbackFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes one two-argument callback to the handler chosen by dispatchId. The receiver is
 * cast to the type its case expects, so an id paired with the wrong receiver fails with
 * ClassCastException on the first call, not at construction.
 */
public final class ViewActionInvoker implements Function2 {
    public final int dispatchId;
    public final Object receiver;

    public ViewActionInvoker(Object obj, int i) {
        this.dispatchId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.receiver;
        // Any id not listed falls through to the default, the vocalization feedback fragment handler.
        switch (this.dispatchId) {
            case 1:
                // Id 1 passes the Integer and String unchanged to the preview view's
                // onImageClickListener when one is set.
                int intValue = ((Integer) obj).intValue();
                String str = (String) obj2;
                int i = ImagePreviewListView.defaultIndex;
                // getClass on the String acts as a null check, so a null String throws
                // NullPointerException before the listener runs.
                str.getClass();
                Function2 listener = ((ImagePreviewListView) obj3).onImageClickListener;
                if (listener != null) {
                    listener.invoke(Integer.valueOf(intValue), str);
                }
                return unit;
            case 4:
                // Id 4 expects a TextView and a Boolean, which go straight to the widget's static
                // style helper together with the receiver.
                MainNavigationWidget.applyTabTextStyle((MainNavigationWidget) obj3, (TextView) obj, ((Boolean) obj2).booleanValue());
                return unit;
            case 10:
                return this.loadImageWithPlaceholder(obj, obj2);
            case 13:
                return toggleRemoveSelection((GroupMemberRemoveFragment) obj3, (BasicData) obj, (View) obj2);
            case 15:
                return toggleGroupMember((SelectGroupMembersFragment) obj3, (BasicData) obj, (View) obj2);
            // Ids 0, 2, 3, 5-9, 11, 12 and 18-24 (another version's click and image callbacks of activities,
            // fragments and dialogs, which this version writes inside those classes) stand in
            // ViewActionInvokerOtherVersion; ids 14, 16 and 17 (kotlinx.coroutines' flow context check and
            // kotlin.text's delimiter search) stand in ViewActionInvokerLibraryCopies. Both are out of the
            // build and nothing builds these ids, so they do nothing here.
            case 0: case 2: case 3: case 5: case 6: case 7: case 8: case 9: case 11: case 12:
            case 14: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24:
                return unit;
            default: {
                // The default branch expects two Integers and does nothing when the view model has
                // no feedback listener.
                Function2 onFeedbackClickListener = ((VocalizationVideoAnalyzeFeedbackFragment) obj3).getViewModel().getOnFeedbackClickListener();
                if (onFeedbackClickListener != null) {
                    onFeedbackClickListener.invoke((Integer) obj, (Integer) obj2);
                }
                return unit;
            }
        }
    }

    private Unit loadImageWithPlaceholder(Object obj, Object obj2) {
        MultiImageDisplayView displayView = (MultiImageDisplayView) this.receiver;
        ImageView imageView = (ImageView) obj;
        String str = (String) obj2;
        // Both getClass calls null-check the arguments before any Glide work starts.
        imageView.getClass();
        str.getClass();
        ((RequestBuilder) Glide.with(displayView.getContext()).load(str).placeholder(R.drawable.style139_bg_pet_identification)).into(imageView);
        return Unit.INSTANCE;
    }

    private Unit toggleRemoveSelection(GroupMemberRemoveFragment fragment, BasicData basicData, View view) {
        basicData.getClass();
        view.getClass();
        UserHorizontalBar bar = (UserHorizontalBar) view;
        // The check mark's current state sets the direction: if it is unchosen the member is added
        // to the selection, and if it is chosen every entry with this id is removed.
        boolean chosen = WidgetUserBarBinding.bind(bar).ivChoose.getSelected();
        boolean newChosen = !chosen;
        if (!chosen) {
            GroupMemberRemoveViewModel viewModel = fragment.getGroupViewModel();
            String itemID = basicData.getItemID();
            // getClass null-checks the item id before it is used as a lookup key.
            itemID.getClass();
            // The id is resolved through the view model, so the stored entry is the model's
            // BasicData and not the clicked item.
            BasicData member = viewModel.toBasicData(itemID);
            if (member != null) {
                kotlinx.coroutines.flow.MutableStateFlow selected = viewModel.getSelectedItems();
                // Copies the current value instead of mutating it, so the state flow receives a
                // new list object. If toBasicData returns null, the selection is left as it
                // was.
                List list = CollectionsKt.toMutableList((Collection) selected.getValue());
                list.add(member);
                selected.setValue(list);
            }
        } else {
            GroupMemberRemoveViewModel viewModel = fragment.getGroupViewModel();
            String itemID = basicData.getItemID();
            itemID.getClass();
            kotlinx.coroutines.flow.MutableStateFlow selected = viewModel.getSelectedItems();
            Object expected;
            ArrayList list;
            // retry until the filtered list is published without a concurrent change
            do {
                expected = selected.getValue();
                Iterable iterable = (Iterable) (List) expected;
                list = new ArrayList<>();
                for (Object item : iterable) {
                    // Every entry with a matching id is filtered out, duplicates included; an id
                    // that is absent gives a list with the same contents.
                    if (!Intrinsics.areEqual(((BasicData) item).getItemID(), itemID)) {
                        list.add(item);
                    }
                }
            } while (!selected.compareAndSet(expected, list));
        }
        // The bar flips even when toBasicData returned null and the selection was left unchanged.
        bar.setChoose(newChosen);
        return Unit.INSTANCE;
    }

    private Unit toggleGroupMember(SelectGroupMembersFragment fragment, BasicData basicData, View view) {
        basicData.getClass();
        view.getClass();
        // Linear search for the first cached member whose userId equals the clicked item's id;
        // with no match, found ends as null and the click does nothing.
        Iterator iterator = ((Iterable) fragment.getSelectAvatarsViewModel().getMemberList().getValue()).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((GroupMemberCacheEntity) found).getUserId(), basicData.getItemID()));
        GroupMemberCacheEntity entity = (GroupMemberCacheEntity) found;
        if (entity != null) {
            UserHorizontalBar bar = null;
            // The result of findViewByView is used only if it is a UserHorizontalBar; otherwise
            // the chosen state is left alone, but the member click listener below still fires.
            View barView = ViewFastFuncKt.findViewByView(view, UserHorizontalBar.class);
            if (barView instanceof UserHorizontalBar) {
                bar = (UserHorizontalBar) barView;
            }
            if (bar != null) {
                fragment.getSelectAvatarsViewModel().toggleMemberChosen(entity);
                // The bar mirrors the toggle by inverting its own current mark, not by reading the
                // view model's state back.
                bar.setChoose(!WidgetUserBarBinding.bind(bar).ivChoose.getSelected());
            }
            Function1 onMemberClickListener = fragment.getSelectAvatarsViewModel().getOnMemberClickListener();
            if (onMemberClickListener != null) {
                onMemberClickListener.invoke(entity);
            }
        }
        return Unit.INSTANCE;
    }
}
