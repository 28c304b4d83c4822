package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valrera.petpal.activity.Base61MoreOperationActivity;
import com.valrera.petpal.activity.dev.DevActivity;
import com.valrera.petpal.activity.inquiryRealPeople.DoctorAllInquiryRecordsActivity;
import com.valrera.petpal.activity.inquiryRealPeople.DoctorUserInquiryRecordsActivity;
import com.valrera.petpal.activity.message.FollowMessageListActivity;
import com.valrera.petpal.activity.message.core.Chat15ImageActivity;
import com.valrera.petpal.activity.setting.BlacklistActivity;
import com.valrera.petpal.core.domain.download.DownloadTaskManager;
import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity;
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity;
import com.valrera.petpal.core.entity.download.DownloadTaskEntity;
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageUIEntity;
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity;
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;
import com.valrera.petpal.core.entity.message.FollowMessageUiEntity;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.entity.sdk.gaode.AddressPoiUiEntity;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import com.valrera.petpal.core.entity.widget.listview.BasicData;
import com.valrera.petpal.ui_feature.agent.ChatAppointAgainFragment;
import com.valrera.petpal.ui_feature.agent.ChatFeedbackFragment;
import com.valrera.petpal.ui_feature.agent.databinding.FragmentDiseasebodyBinding;
import com.valrera.petpal.ui_feature.agent.fragment.disease.DiseaseBodyUIViewModel;
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSearchFragment;
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSearchUIViewModel;
import com.valrera.petpal.ui_feature.business_widget.user.ConversationHorizontalBar;
import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView;
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorAllInquiryRecordListFragment;
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorFinishedInquiryRecordListFragment;
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorOngoingInquiryRecordListFragment;
import com.valrera.petpal.ui_feature.doctorconsultation.doctor.DoctorUserInquiryRecordsFragment;
import com.valrera.petpal.ui_feature.edit_pet.AddPetLogFragment;
import com.valrera.petpal.ui_feature.edit_pet.DewormingListFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList5MessageListFragment;
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment;
import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import com.valrera.petpal.ui_feature.square.address_search.AddressSearchFragment;
import com.valrera.petpal.ui_feature.square.core.FeedWaterFallFlowFragment;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 1 to 3, 5 (MedicalRecordViewHolder's image click; only that holder, another version's, builds it), 6 to 8, 13, 15 to 28 and the default branch of CallbackDispatcher4, moved here as they were: another
 * version's callbacks. The static handlers they call (bindImage, onAddressClick, onItemClick, onRecordClick, loadImage,
 * onFeedItemAction, onTaskUpdate, onFollowAction, ...), DiseaseBodyHolder and the five-argument
 * SymptomChosenItemCacheEntity constructor exist in no form in this tree, whose screens pass their own lambdas; nothing
 * builds a CallbackDispatcher4 with these kinds, so this file stays out of the build.
 */
final class CallbackDispatcher4OtherVersion implements Function2 {
    public final int kind;
    public final Object target;

    CallbackDispatcher4OtherVersion(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        Unit unit = Unit.INSTANCE;
        final Object target = this.target;
        switch (this.kind) {
            case 5: {
                MedicalRecordViewHolder medicalRecordViewHolder = (MedicalRecordViewHolder) (target);
                Integer int2 = (Integer) (arg1);
                String string6 = (String) (arg2);
                // A null URL throws here, even when the index turns out to be out of range.
                string6.getClass();
                int intValue = int2.intValue();
                // Out-of-range positions are dropped silently, so onMessageClick only gets a valid
                // index. For example, with 3 URLs only 0, 1 and 2 pass.
                if (intValue >= 0 && intValue < ((Collection) medicalRecordViewHolder.imageUrls).size()) {
                    medicalRecordViewHolder.onMessageClick.invoke(medicalRecordViewHolder.imageUrls, int2);
                }
                return unit;
            }
            case 1: {
                AddNoteVideoFragment addNoteVideoFragment = (AddNoteVideoFragment) (target);
                ShapeableImageView shapeableImageView3 = (ShapeableImageView) (arg1);
                String string3 = (String) (arg2);
                return AddNoteVideoFragment.bindImage(addNoteVideoFragment, shapeableImageView3, string3);
            }
            case 2: {
                PhotoEditorView photoEditorView = (PhotoEditorView) (target);
                ShapeableImageView shapeableImageView4 = (ShapeableImageView) (arg1);
                String string4 = (String) (arg2);
                return AddPetLogFragment.bindImage(photoEditorView, shapeableImageView4, string4);
            }
            case 3: {
                AddressSearchFragment addressSearchFragment = (AddressSearchFragment) (target);
                AddressPoiUiEntity addressPoiUiEntity = (AddressPoiUiEntity) (arg1);
                return AddressSearchFragment.onAddressClick(addressSearchFragment, addressPoiUiEntity, (View) arg2);
            }
            case 6: {
                Base61MoreOperationActivity base61MoreOperationActivity = (Base61MoreOperationActivity) (target);
                FeedItemV2UiEntity feedItemV2UiEntity2 = (FeedItemV2UiEntity) (arg1);
                Boolean boolean2 = (Boolean) (arg2);
                return Base61MoreOperationActivity.onFeedItemAction(base61MoreOperationActivity, feedItemV2UiEntity2, boolean2);
            }
            case 7: {
                BlacklistActivity blacklistActivity = (BlacklistActivity) (target);
                BasicData basicData2 = (BasicData) (arg1);
                View view2 = (View) (arg2);
                return BlacklistActivity.onItemClick(blacklistActivity, basicData2, view2);
            }
            case 8: {
                Chat15ImageActivity chat15ImageActivity = (Chat15ImageActivity) (target);
                MessageChatItemUiEntity chatItemCacheEntity = (MessageChatItemUiEntity) (arg1);
                Msg12ImageUIEntity imgItemCacheEntity = (Msg12ImageUIEntity) (arg2);
                return Chat15ImageActivity.onImageClick(chat15ImageActivity, chatItemCacheEntity, imgItemCacheEntity);
            }
            case 13: {
                CoreChatList5MessageListFragment coreChatList5MessageListFragment = (CoreChatList5MessageListFragment) (target);
                ImageView imageView = (ImageView) (arg1);
                String string9 = (String) (arg2);
                return CoreChatList5MessageListFragment.loadImage(coreChatList5MessageListFragment, imageView, string9);
            }
            case 15: {
                Pair2 pair = (Pair2) (target);
                BasicData basicData4 = (BasicData) (arg1);
                View view5 = (View) (arg2);
                // Here target is a Pair2, not a screen, and is passed straight to DevActivity.
                return DevActivity.onItemClick(pair, basicData4, view5);
            }
            case 16: {
                DewormingListFragment dewormingListFragment = (DewormingListFragment) (target);
                ImageView imageView2 = (ImageView) (arg1);
                String string11 = (String) (arg2);
                return DewormingListFragment.loadImage(dewormingListFragment, imageView2, string11);
            }
            case 17: {
                DiseaseBodyHolder diseaseBodyHolder = (DiseaseBodyHolder) (target);
                SymptomListItemCacheEntity symptomListItemCacheEntity = (SymptomListItemCacheEntity) (arg1);
                View view6 = (View) (arg2);
                symptomListItemCacheEntity.getClass();
                view6.getClass();
                DiseaseBodyUIViewModel diseaseBodyUIViewModel = diseaseBodyHolder.viewModel;
                List list = new ArrayList();
                SymptomListItemCacheEntity partParent = symptomListItemCacheEntity;
                // Collect the chain from the topmost parent down to the chosen item
                while (partParent != null) {
                    // Inserting at index 0 while walking up puts the root first. For example,
                    // chosen item C with parent B and root A gives [A, B, C].
                    list.add(0, partParent);
                    partParent = partParent.getParent();
                }
                int size = list.size();

                // The list always holds at least the chosen item, which is non-null, so get(0)
                // cannot fail.
                boolean isSingle = size == 1;
                boolean isPair = size == 2;
                SymptomListItemCacheEntity item0 = (SymptomListItemCacheEntity) list.get(0);
                SymptomChosenItemCacheEntity v;
                if (isSingle) {
                    v = new SymptomChosenItemCacheEntity(item0, null, null, 6, null);
                } else if (isPair) {
                    v = new SymptomChosenItemCacheEntity(item0, (SymptomListItemCacheEntity) list.get(1), null, 4, null);
                } else {
                    // With three or more levels only the first three are recorded. For example,
                    // [A, B, C, D] records A, B and C, dropping D.
                    SymptomListItemCacheEntity item1 = (SymptomListItemCacheEntity) CollectionsKt.getOrNull(list, 1);
                    SymptomListItemCacheEntity item2 = (SymptomListItemCacheEntity) CollectionsKt.getOrNull(list, 2);
                    v = new SymptomChosenItemCacheEntity(item0, item1, item2);

                }
                // The selection is recorded before the search is reset.
                diseaseBodyUIViewModel.addSelectedItem(v);

                FragmentDiseasebodyBinding binding = diseaseBodyHolder.binding;
                // With no binding this throws an uninitialized-property error naming binding; the
                // throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // The input text and the view-model keyword are both cleared, so the next
                    // search starts empty.
                    Editable text = binding.search.searchLayout.searchInput.getText();
                    if (text != null) {
                        text.clear();
                    }
                    diseaseBodyUIViewModel.setSearchKeyword("");
                    return unit;
                }
            }
            case 18: {
                DoctorAllInquiryRecordListFragment doctorAllInquiryRecordListFragment = (DoctorAllInquiryRecordListFragment) (target);
                RealPeopleInquiryNetEntity realPeopleInquiryNetEntity2 = (RealPeopleInquiryNetEntity) (arg1);
                View view7 = (View) (arg2);
                return DoctorAllInquiryRecordListFragment.onRecordClick(doctorAllInquiryRecordListFragment, realPeopleInquiryNetEntity2, view7);
            }
            case 19: {
                DoctorAllInquiryRecordsActivity doctorAllInquiryRecordsActivity = (DoctorAllInquiryRecordsActivity) (target);
                RealPeopleInquiryNetEntity realPeopleInquiryNetEntity3 = (RealPeopleInquiryNetEntity) (arg1);
                View view8 = (View) (arg2);
                return DoctorAllInquiryRecordsActivity.onRecordClick(doctorAllInquiryRecordsActivity, realPeopleInquiryNetEntity3, view8);
            }
            case 20: {
                DoctorFinishedInquiryRecordListFragment doctorFinishedInquiryRecordListFragment = (DoctorFinishedInquiryRecordListFragment) (target);
                RealPeopleInquiryNetEntity realPeopleInquiryNetEntity4 = (RealPeopleInquiryNetEntity) (arg1);
                View view9 = (View) (arg2);
                return DoctorFinishedInquiryRecordListFragment.onRecordClick(doctorFinishedInquiryRecordListFragment, realPeopleInquiryNetEntity4, view9);
            }
            case 21: {
                DoctorOngoingInquiryRecordListFragment doctorOngoingInquiryRecordListFragment = (DoctorOngoingInquiryRecordListFragment) (target);
                RealPeopleInquiryNetEntity realPeopleInquiryNetEntity5 = (RealPeopleInquiryNetEntity) (arg1);
                View view10 = (View) (arg2);
                return DoctorOngoingInquiryRecordListFragment.onRecordClick(doctorOngoingInquiryRecordListFragment, realPeopleInquiryNetEntity5, view10);
            }
            case 22: {
                DoctorUserInquiryRecordsActivity doctorUserInquiryRecordsActivity = (DoctorUserInquiryRecordsActivity) (target);
                RealPeopleInquiryNetEntity realPeopleInquiryNetEntity6 = (RealPeopleInquiryNetEntity) (arg1);
                View view11 = (View) (arg2);
                return DoctorUserInquiryRecordsActivity.onRecordClick(doctorUserInquiryRecordsActivity, realPeopleInquiryNetEntity6, view11);
            }
            case 23: {
                DoctorUserInquiryRecordsFragment doctorUserInquiryRecordsFragment = (DoctorUserInquiryRecordsFragment) (target);
                RealPeopleInquiryNetEntity realPeopleInquiryNetEntity7 = (RealPeopleInquiryNetEntity) (arg1);
                View view12 = (View) (arg2);
                return DoctorUserInquiryRecordsFragment.onRecordClick(doctorUserInquiryRecordsFragment, realPeopleInquiryNetEntity7, view12);
            }
            case 24: {
                // Here target is a ResultEntity and the arguments are a URL and its download task.
                ResultEntity downLoadResultEntity = (ResultEntity) (target);
                String urlString = (String) (arg1);
                DownloadTaskEntity downLoadTaskEntity = (DownloadTaskEntity) (arg2);
                return DownloadTaskManager.onTaskUpdate(downLoadResultEntity, urlString, downLoadTaskEntity);
            }
            case 25: {
                DrugSearchFragment drugSearchFragment = (DrugSearchFragment) (target);
                BasicData basicData5 = (BasicData) (arg1);
                View view13 = (View) (arg2);
                return DrugSearchFragment.onItemClick(drugSearchFragment, basicData5, view13);
            }
            case 26: {
                DrugSearchUIViewModel drugSearchUIViewModel = (DrugSearchUIViewModel) (target);
                BasicData basicData6 = (BasicData) (arg1);
                View view14 = (View) (arg2);
                return DrugSearchUIViewModel.onItemClick(drugSearchUIViewModel, basicData6, view14);
            }
            case 27: {
                FeedWaterFallFlowFragment feedWaterFallFlowFragment = (FeedWaterFallFlowFragment) (target);
                FeedItemV2UiEntity feedItemV2UiEntity3 = (FeedItemV2UiEntity) (arg1);
                Boolean boolean3 = (Boolean) (arg2);
                return FeedWaterFallFlowFragment.onFeedItemAction(feedWaterFallFlowFragment, feedItemV2UiEntity3, boolean3);
            }
            case 28: {
                FeedbackFragment feedbackFragment = (FeedbackFragment) (target);
                ShapeableImageView shapeableImageView7 = (ShapeableImageView) (arg1);
                String string12 = (String) (arg2);
                return FeedbackFragment.loadImage(feedbackFragment, shapeableImageView7, string12);
            }
            // Every kind other than 0 to 28 lands here. A target that is not a
            // FollowMessageListActivity fails this cast.
            default: {
                FollowMessageListActivity followMessageListActivity = (FollowMessageListActivity) (target);
                FollowMessageUiEntity followMessageUiEntity4 = (FollowMessageUiEntity) (arg1);
                Boolean boolean5 = (Boolean) (arg2);
                return FollowMessageListActivity.onFollowAction(followMessageListActivity, followMessageUiEntity4, boolean5);
            }
        }
    }
}
