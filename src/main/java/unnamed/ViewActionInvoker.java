package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valrera.petpal.activity.img.PreviewVideoActivity;
import com.valrera.petpal.activity.inquiryRealPeople.UserInquiryRecordsActivity;
import com.valrera.petpal.activity.main.petai.Main102TabSquareActivity;
import com.valrera.petpal.activity.main.petai.Main103TabMessageActivity;
import com.valrera.petpal.activity.perception.PetIdentificationActivity;
import com.valrera.petpal.activity.pet.PetArchiveActivity;
import com.valrera.petpal.activity.vocalization.Vocalization12VideoAnalyzeActivity;
import com.valrera.petpal.activity.vocalization.Vocalization18LikeActivity;
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity;
import com.valrera.petpal.core.entity.message.FollowMessageUiEntity;
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity;
import com.valrera.petpal.core.entity.widget.listview.BasicData;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.ViewFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.navigation.MainNavigationWidget;
import com.valrera.petpal.ui_feature.business_widget.user.UserHorizontalBar;
import com.valrera.petpal.ui_feature.business_widget.widget.ClickLikeTextCountButton;
import com.valrera.petpal.ui_feature.business_widget.widget.MultiImageDisplayView;
import com.valrera.petpal.ui_feature.business_widget.widget.PostWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.image_preview.ImagePreviewListView;
import com.valrera.petpal.ui_feature.doctorconsultation.user.UserInquiryRecordsFragment;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordConfirmFragment;
import com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListFragment;
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment;
import com.valrera.petpal.ui_feature.message_common.MessageChildFragment;
import com.valrera.petpal.ui_feature.message_v1.FollowMessageListFragment;
import com.valrera.petpal.ui_feature.square.core.UserListFragment;
import com.valrera.vocalization.VocalizationVideoAnalyzeFeedbackFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Routes one two-argument callback to one of 26 handlers chosen by dispatchId. The receiver is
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
        // Ids 0 to 24 are matched explicitly. Any other id falls through to the default, the
        // vocalization feedback fragment handler.
        switch (this.dispatchId) {
            case 0:
                return FollowMessageListFragment.onFollowToggleRef((FollowMessageListFragment) obj3, (FollowMessageUiEntity) obj, ((Boolean) obj2).booleanValue());
            case 1:
                int intValue = ((Integer) obj).intValue();
                String str = (String) obj2;
                int i = ImagePreviewListView.DEFAULT_VALUE;
                // Calling getClass() on a null reference throws NullPointerException, so this and
                // the similar calls below reject null arguments before any listener runs.
                str.getClass();
                Function2 listener = ((ImagePreviewListView) obj3).onImageClickListener;
                // The listener is optional. With none set, the click is dropped and Unit is still
                // returned.
                if (listener != null) {
                    listener.invoke(Integer.valueOf(intValue), str);
                }
                return unit;
            case 2:
                return Main102TabSquareActivity.onShortVideoFragmentVisibilityChanged((Main102TabSquareActivity) obj3, (androidx.fragment.app.Fragment) obj, ((Boolean) obj2).booleanValue());
            case 3:
                return Main103TabMessageActivity.loadConversationImage((Main103TabMessageActivity) obj3, (ImageView) obj, (String) obj2);
            case 4:
                MainNavigationWidget.applyTabTextStyle((MainNavigationWidget) obj3, (TextView) obj, ((Boolean) obj2).booleanValue());
                return unit;
            case 5:
                return MedicalRecordConfirmFragment.onTypeSelected((MedicalRecordConfirmFragment) obj3, (String) obj, (SelectItemDialog) obj2);
            case 6:
                return MessageChildFragment.loadAvatarImage((MessageChildFragment) obj3, (ImageView) obj, (String) obj2);
            case 7:
                return PetArchiveActivity.saveSpecialPeriodFromDialog((PetArchiveActivity) obj3, (String) obj, (SelectItemDialog) obj2);
            case 8:
                return PetIdentificationActivity.handleStartShootingClick((PetIdentificationActivity) obj3, (String) obj, (View) obj2);
            case 9:
                return PostDiagnosisTrackerListFragment.bindRecordImage((PostDiagnosisTrackerListFragment) obj3, (ImageView) obj, (String) obj2);
            case 10:
                return this.loadImageWithPlaceholder(obj, obj2);
            case 11:
                ClickLikeTextCountButton button = (ClickLikeTextCountButton) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                int i2 = PostWidget.DEFAULT_VALUE;
                // Only a true flag forwards the button's current likeState. A false flag does
                // nothing. Unlike case 1, likeClickListener is invoked without a null check.
                button.getClass();
                if (booleanValue) {
                    ((PostWidget) obj3).likeClickListener.invoke(button.likeState);
                }
                return unit;
            case 12:
                return PreviewVideoActivity.onPreviewItemClick((PreviewVideoActivity) obj3, (Integer) obj, (String) obj2);
            case 13:
                return toggleRemoveSelection((GroupMemberRemoveFragment) obj3, (BasicData) obj, (View) obj2);
            case 14:
                // Fold step over the emission context. The Integer it returns is the accumulator
                // for the next element.
                return countContextElement((SafeFlowCollector) obj3, ((Integer) obj).intValue(), (CoroutineContextElement) obj2);
            case 15:
                return toggleGroupMember((SelectGroupMembersFragment) obj3, (BasicData) obj, (View) obj2);
            case 16:
                CharSequence charSequence = (CharSequence) obj;
                int intValue3 = ((Integer) obj2).intValue();
                charSequence.getClass();
                // Cases 16 and 17 return a pair of (match index, match length), or null when
                // nothing matches.
                return findAnyOfChars((char[]) obj3, charSequence, intValue3);
            case 17:
                CharSequence charSequence2 = (CharSequence) obj;
                int intValue4 = ((Integer) obj2).intValue();
                charSequence2.getClass();
                return findAnyOfStrings((List) obj3, charSequence2, intValue4);
            case 18:
                return SwitchPetFragment.loadPetAvatar((SwitchPetFragment) obj3, (ImageView) obj, (String) obj2);
            case 19:
                return notifyItemSelected((SelectItemDialog) obj3, (BasicData) obj, (View) obj2);
            case 20:
                return UserInquiryRecordsActivity.onRecordClick((UserInquiryRecordsActivity) obj3, (RealPeopleInquiryNetEntity) obj, (View) obj2);
            case 21:
                return UserInquiryRecordsFragment.handleRecordClick((UserInquiryRecordsFragment) obj3, (RealPeopleInquiryNetEntity) obj, (View) obj2);
            case 22:
                return UserListFragment.onUserFollowClick((UserListFragment) obj3, (SearchUserItemUiEntity) obj, ((Boolean) obj2).booleanValue());
            case 23:
                return Vocalization12VideoAnalyzeActivity.onFeedbackItemClick((Vocalization12VideoAnalyzeActivity) obj3, (Integer) obj, (Integer) obj2);
            case 24:
                return Vocalization18LikeActivity.onTranslateFeedbackItemClick((Vocalization18LikeActivity) obj3, (Integer) obj, (Integer) obj2);
            default:
                return VocalizationVideoAnalyzeFeedbackFragment.onFeedbackItemClick((VocalizationVideoAnalyzeFeedbackFragment) obj3, (Integer) obj, (Integer) obj2);
        }
    }

    /**
     * Shows the placeholder drawable until the image at str is loaded into imageView. Both
     * arguments are null-checked first.
     */
    private Unit loadImageWithPlaceholder(Object obj, Object obj2) {
        MultiImageDisplayView displayView = (MultiImageDisplayView) this.receiver;
        ImageView imageView = (ImageView) obj;
        String str = (String) obj2;
        imageView.getClass();
        str.getClass();
        ((RequestBuilder) Glide.with(displayView.getContext()).load(str).placeholder(R.drawable.style139_bg_pet_identification)).into(imageView);
        return Unit.INSTANCE;
    }

    /**
     * The check state is read once at entry and decides both the branch and the new check mark.
     * When unchecked, the member with this id is added. When checked, every selected entry with
     * this id is removed.
     */
    private Unit toggleRemoveSelection(GroupMemberRemoveFragment fragment, BasicData basicData, View view) {
        basicData.getClass();
        view.getClass();
        UserHorizontalBar bar = (UserHorizontalBar) view;
        boolean chosen = bar.binding.ivChoose.checked;
        boolean newChosen = !chosen;
        if (!chosen) {
            GroupMemberRemoveViewModel viewModel = fragment.getGroupViewModel();
            String itemID = basicData.getItemID();
            itemID.getClass();
            BasicData member = viewModel.toBasicData(itemID);
            if (member != null) {
                kotlinx.coroutines.flow.MutableStateFlow selected = viewModel.getSelectedItems();
                // Copies the current value instead of mutating it, so the state flow receives a
                // new list object. If toBasicData returns null, the selection is left as it
                // was.
                List list = CollectionUtils.toMutableList((Collection) selected.getValue());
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
                // Every entry whose id matches is dropped, so duplicates of one member all go at
                // once. compareAndSet compares against this snapshot, so a list replaced meanwhile
                // forces another pass.
                Iterable iterable = (Iterable) (List) expected;
                list = new ArrayList<>();
                for (Object item : iterable) {
                    if (!Intrinsics.areEqual(((BasicData) item).getItemID(), itemID)) {
                        list.add(item);
                    }
                }
            } while (!selected.compareAndSet(expected, list));
        }
        // The check mark flips on both paths, including when no member was found to add.
        bar.setChoose(newChosen);
        return Unit.INSTANCE;
    }

    /**
     * Checks that an emission runs in the collector's context. Each element found unchanged in
     * collectContext adds 1. A differing one sets Integer.MIN_VALUE, which stays negative after
     * later increments: MIN_VALUE + 3 is still below 0.
     */
    private Integer countContextElement(SafeFlowCollector collector, int count, CoroutineContextElement element) {
        CoroutineContextKey key = element.getKey();
        CoroutineContextElement collectElement = collector.collectContext.get(key);
        // Job elements do not need to be identical. The emitting job must be the collector's job,
        // or reach it through a chain of ScopeCoroutine parents.
        if (key == JobKey.INSTANCE) {
            Job collectJob = (Job) collectElement;
            Job emissionParent = (Job) element;
            Object parent = null;
            // walk up through scope coroutines to the job that emits
            while (emissionParent != null) {
                // ScopeCoroutine levels are skipped. The walk stops at the collector's job or at
                // the first job of any other kind.
                if (emissionParent == collectJob || !(emissionParent instanceof ScopeCoroutine)) {
                    parent = emissionParent;
                    break;
                }
                ScopeCoroutine scope = (ScopeCoroutine) emissionParent;
                // The parent handle is read with a volatile Unsafe read at the field offset. A
                // null handle means no parent, and the walk ends with parent left null.
                ChildHandle parentHandle = (ChildHandle) UnsafeHolder.UNSAFE.getObjectVolatile(scope, JobSupportOffsets.PARENT_HANDLE_OFFSET);
                if (parentHandle != null) {
                    emissionParent = parentHandle.getParent();
                    continue;
                }
                emissionParent = null;
            }
            // When the collector has no job and the walk ends at null, the two values are equal
            // and the check passes.
            if (parent != collectJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + parent + ", expected child of " + collectJob
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString());
            }
            // Only counts when the collector context has a job. If both sides have none, the
            // element is accepted without counting.
            if (collectJob != null) {
                count++;
            }
        } else if (element != collectElement) {
            // Covers a key the collector context lacks (collectElement null) as well as a
            // different instance under the same key.
            count = Integer.MIN_VALUE;
        } else {
            count++;
        }
        return count;
    }

    /**
     * Searches the member list linearly for a userId equal to the item id. With no match, neither
     * selection nor listener is touched.
     */
    private Unit toggleGroupMember(SelectGroupMembersFragment fragment, BasicData basicData, View view) {
        basicData.getClass();
        view.getClass();
        Iterator iterator = ((Iterable) fragment.getViewModel().getMemberList().getValue()).iterator();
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
            // The view-model toggle and the check mark change only when a UserHorizontalBar is
            // found. The click listener is invoked whether or not it is found.
            View barView = ViewFastFuncKt.findViewByView(view, UserHorizontalBar.class);
            if (barView instanceof UserHorizontalBar) {
                bar = (UserHorizontalBar) barView;
            }
            if (bar != null) {
                fragment.getViewModel().toggleMemberChosen(entity);
                bar.setChoose(!bar.binding.ivChoose.checked);
            }
            Function1 onMemberClickListener = fragment.getViewModel().getOnMemberClickListener();
            if (onMemberClickListener != null) {
                onMemberClickListener.invoke(entity);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the item's name and this dialog itself to the listener. With no listener set, the
     * click is ignored.
     */
    private Unit notifyItemSelected(SelectItemDialog dialog, BasicData basicData, View view) {
        basicData.getClass();
        view.getClass();
        Function2 listener = dialog.onItemSelected;
        if (listener != null) {
            listener.invoke(basicData.getItemName(), dialog);
        }
        return Unit.INSTANCE;
    }

    /**
     * Any single char matched, so the length is always 1. For example, a hit at 7 gives (7, 1). A
     * miss gives null.
     */
    private Pair findAnyOfChars(char[] chars, CharSequence charSequence, int startIndex) {
        int index = StringUtils.indexOfAny(charSequence, chars, startIndex, false);
        if (index >= 0) {
            return new Pair(Integer.valueOf(index), 1);
        }
        return null;
    }

    /**
     * Finds the first index at which any candidate matches. At a given index, the earliest
     * candidate in iteration order wins. An empty collection takes the scanning path and yields
     * null.
     */
    private Pair findAnyOfStrings(List strings, CharSequence charSequence, int startIndex) {
        Collection collection = (Collection) strings;
        Pair match;
        search: {
            if (collection.size() == 1) {
                Iterable iterable = (Iterable) collection;
                Object single;
                if (iterable instanceof List) {
                    List list = (List) iterable;
                    int size = list.size();
                    if (size == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (size != 1) {
                        ErrorUtils.throwIllegalArgument("List has more than one element.");
                        return null;
                    }
                    single = list.get(0);
                } else {
                    Iterator iterator = iterable.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    single = iterator.next();
                    if (iterator.hasNext()) {
                        ErrorUtils.throwIllegalArgument("Collection has more than one element.");
                        return null;
                    }
                }
                String str = (String) single;
                int index = StringUtils.indexOf(charSequence, str, startIndex, false, 4);
                if (index >= 0) {
                    match = new Pair(Integer.valueOf(index), str);
                } else {
                    match = null;
                }
            } else {
                // A negative start is clamped to 0. The range ends at length() inclusive, so a
                // start past the end gives an empty range. For "abc" with start 5, the range is
                // 5..3 and the result is null.
                startIndex = startIndex < 0 ? 0 : startIndex;
                IntProgression range = new IntRange(startIndex, charSequence.length(), 1);
                // Strings use String.regionMatches. Other CharSequences go through
                // regionMatchesImpl. Both compare the whole candidate at startIndex.
                boolean isString = charSequence instanceof String;
                int step = range.step;
                int last = range.last;
                if (isString) {
                    // Empty-range guard. With step 1, it reduces to startIndex <= last.
                    if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        while (true) {
                            Iterator iterator = collection.iterator();
                            Object found;
                            String candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (String) found;
                            } while (!candidate.regionMatches(0, (String) charSequence, startIndex, candidate.length()));
                            String matched = (String) found;
                            if (matched != null) {
                                match = new Pair(Integer.valueOf(startIndex), matched);
                                break search;
                            }
                            // The last index is still checked before the loop stops, so a
                            // candidate can match right at the end.
                            if (startIndex == last) {
                                break;
                            }
                            startIndex += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                    while (true) {
                        Iterator iterator = collection.iterator();
                        Object found;
                        String candidate;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            candidate = (String) found;
                        } while (!StringUtils.regionMatchesImpl(candidate, 0, charSequence, startIndex, candidate.length(), false));
                        String matched = (String) found;
                        if (matched != null) {
                            match = new Pair(Integer.valueOf(startIndex), matched);
                            break search;
                        }
                        if (startIndex == last) {
                            break;
                        }
                        startIndex += step;
                    }
                    match = null;
                } else {
                    match = null;
                }
            }
        }
        Pair result = null;
        if (match != null) {
            // Converts the matched string to its length. For example, "ab" found at 4 becomes (4,
            // 2).
            result = new Pair(match.first, Integer.valueOf(((String) match.second).length()));
        }
        return result;
    }
}
