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
 * Ids 0, 2, 3, 5-9, 11, 12 and 18-24 of ViewActionInvoker, moved here as they were: click and image callbacks of
 * another version of the app. They call static helpers of activities and fragments (onFollowToggleRef,
 * loadConversationImage, onTypeSelected, bindRecordImage, handleRecordClick, onUserFollowClick, ...) and
 * SelectItemDialog, none of which this version has (its classes write those lambdas themselves); nothing builds these
 * ids, so this file stays out of the build.
 */
final class ViewActionInvokerOtherVersion {
    public final int dispatchId;
    public final Object receiver;

    ViewActionInvokerOtherVersion(Object obj, int i) {
        this.dispatchId = i;
        this.receiver = obj;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.receiver;
        switch (this.dispatchId) {
            case 0:
                return FollowMessageListFragment.onFollowToggleRef((FollowMessageListFragment) obj3, (FollowMessageUiEntity) obj, ((Boolean) obj2).booleanValue());
            case 2:
                return Main102TabSquareActivity.onShortVideoFragmentVisibilityChanged((Main102TabSquareActivity) obj3, (androidx.fragment.app.Fragment) obj, ((Boolean) obj2).booleanValue());
            case 3:
                return Main103TabMessageActivity.loadConversationImage((Main103TabMessageActivity) obj3, (ImageView) obj, (String) obj2);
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
        }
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
}
