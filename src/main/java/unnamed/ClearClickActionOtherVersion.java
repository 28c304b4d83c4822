package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.text.Editable;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.activity.agent.stress.StressPhotoGuideActivity;
import com.valrera.petpal.activity.user.UserReportActivity;
import com.valrera.petpal.activity.vocalization.Vocalization12VideoAnalyzeActivity;
import com.valrera.petpal.activity.vocalization.Vocalization14RecordActivity;
import com.valrera.petpal.core.entity.perception.ErrorInfoUIEntity;
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity;
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity;
import com.valrera.petpal.core.entity.user.UserTagDetailUIEntity;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarWithAddIcon;
import com.valrera.petpal.ui_feature.business_widget.item.VidImageItemWidget;
import com.valrera.petpal.ui_feature.business_widget.search.SymptomSearchBox;
import com.valrera.petpal.ui_feature.business_widget.tabs.SquareTabLayout;
import com.valrera.petpal.ui_feature.business_widget.video.VideoFavoriteVerticalCountButton;
import com.valrera.petpal.ui_feature.business_widget.video.VideoMoreVerticalCountButton;
import com.valrera.petpal.ui_feature.business_widget.video.VideoShareVerticalCountButton;
import com.valrera.petpal.ui_feature.business_widget.widget.TeenModeAgreementWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.TextTextButton;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;
import com.valrera.petpal.ui_feature.square.core.UserListFragment;
import com.valrera.petpal.ui_feature.user.UserPetTagFragment;

/**
 * Kinds 1-10, 12-15 and the default of ClearClickAction, moved here as they were: click and value callbacks of another
 * version of the app (stress photo guide, symptom search box clear, take-medicine dialog, teen-mode agreement,
 * text button, toggle icon, avatar add icon, user list and pet tag clicks, report loading state, video
 * favorite/more/share buttons, video-analyze error, record state). This version's widgets keep those fields private
 * and handle the clicks themselves, and the static helpers and TakeMedicineBoxDialog exist nowhere; nothing builds
 * these kinds, so this file stays out of the build.
 */
final class ClearClickActionOtherVersion {

    public final int kind;
    public final Object target;

    ClearClickActionOtherVersion(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // Kinds 0 to 15 are matched explicitly. Any other value, including a negative one, falls
        // to the default, which treats the target as a Vocalization14RecordActivity.
        switch (kind) {
            case 1:
                return StressPhotoGuideActivity.showExchangeErrorAction((StressPhotoGuideActivity) target, obj);
            case 2:
                SymptomSearchBox symptomSearchBox = (SymptomSearchBox) target;
                View view = (View) obj;
                int searchBoxDefault = SymptomSearchBox.DEFAULT_VALUE;
                // getClass() on a null view throws NullPointerException before any state changes.
                view.getClass();
                // getText may return null. Then nothing is cleared, but the button is still hidden
                // and the listener still runs.
                Editable text = symptomSearchBox.binding.searchInput.getText();
                if (text != null) {
                    text.clear();
                }
                View clearBtn = symptomSearchBox.binding.clearBtn;
                clearBtn.getClass();
                // The hidden clear button takes no layout space.
                clearBtn.setVisibility(View.GONE);
                // The cancel listener is optional. It runs only after the input is cleared and the
                // button hidden, so it sees the emptied state.
                Function0 cancelListener = symptomSearchBox.cancelListener;
                if (cancelListener != null) {
                    cancelListener.invoke();
                }
                return unit;
            case 3:
                TakeMedicineBoxDialog takeMedicineBoxDialog = (TakeMedicineBoxDialog) target;
                ((View) obj).getClass();
                // The callback runs while the dialog is still showing. If it throws, dismiss is
                // skipped.
                takeMedicineBoxDialog.onTakePhoto.invoke();
                takeMedicineBoxDialog.dismiss();
                return unit;
            case 4:
                TeenModeAgreementWidget teenModeAgreementWidget = (TeenModeAgreementWidget) target;
                View teenModeView = (View) obj;
                int teenModeDefault = TeenModeAgreementWidget.DEFAULT_VALUE;
                teenModeView.getClass();
                // The new state is the inverse of the checkbox view's selected flag, so the view
                // is the source of truth.
                teenModeAgreementWidget.setChecked(!teenModeAgreementWidget.binding.cbChecked.isSelected());
                return unit;
            case 5:
                TextTextButton textTextButton = (TextTextButton) target;
                View buttonView = (View) obj;
                int orientationDefault = TextTextButton.DEFAULT_ORIENTATION;
                buttonView.getClass();
                Function1 clickListener = textTextButton.clickListener;
                if (clickListener != null) {
                    clickListener.invoke(textTextButton);
                }
                return unit;
            case 6:
                ToggleIconView toggleIconView = (ToggleIconView) target;
                View toggleView = (View) obj;
                int toggleDefault = ToggleIconView.DEFAULT_CODE;
                toggleView.getClass();
                // While toggleEnabled is false, the click is ignored and no notification is made.
                if (toggleIconView.toggleEnabled) {
                    toggleIconView.setSelectedWithNotify(!toggleIconView.selected, true);
                }
                return unit;
            case 7:
                UserAvatarWithAddIcon userAvatarWithAddIcon = (UserAvatarWithAddIcon) target;
                View avatarView = (View) obj;
                int avatarDefault = UserAvatarWithAddIcon.DEFAULT_VALUE;
                avatarView.getClass();
                Function0 addIconClickListener = userAvatarWithAddIcon.addIconClickListener;
                if (addIconClickListener != null) {
                    addIconClickListener.invoke();
                }
                return unit;
            case 8:
                return UserListFragment.onUserItemClick((UserListFragment) target, (SearchUserItemUiEntity) obj);
            case 9:
                return UserPetTagFragment.onPetTagClick((UserPetTagFragment) target, (UserTagDetailUIEntity) obj);
            case 10:
                return UserReportActivity.onLoadingStateChanged((UserReportActivity) target, obj);
            case 12:
                VideoFavoriteVerticalCountButton videoFavoriteVerticalCountButton = (VideoFavoriteVerticalCountButton) target;
                View favoriteView = (View) obj;
                int favoriteDefault = VideoFavoriteVerticalCountButton.DEFAULT_COUNT;
                favoriteView.getClass();
                // The favorite flag is flipped from its current value, so two quick clicks restore
                // the original state.
                videoFavoriteVerticalCountButton.updateFavorite(!videoFavoriteVerticalCountButton.favorite, true);
                return unit;
            case 13:
                VideoMoreVerticalCountButton videoMoreVerticalCountButton = (VideoMoreVerticalCountButton) target;
                View moreView = (View) obj;
                int moreDefault = VideoMoreVerticalCountButton.DEFAULT_COUNT;
                moreView.getClass();
                Function1 moreListener = videoMoreVerticalCountButton.shareListener;
                if (moreListener != null) {
                    // The listener receives the button itself, not the clicked view.
                    moreListener.invoke(videoMoreVerticalCountButton);
                }
                return unit;
            case 14:
                VideoShareVerticalCountButton videoShareVerticalCountButton = (VideoShareVerticalCountButton) target;
                View shareView = (View) obj;
                int shareDefault = VideoShareVerticalCountButton.DEFAULT_COUNT;
                shareView.getClass();
                Function1 shareListener = videoShareVerticalCountButton.shareListener;
                if (shareListener != null) {
                    shareListener.invoke(videoShareVerticalCountButton);
                }
                return unit;
            case 15:
                return Vocalization12VideoAnalyzeActivity.applyRecognitionError((ErrorInfoUIEntity) target, (PetVideoRecognitionResponseUIEntity) obj);
            default:
                // For the default branch, obj must be a Boolean.
                return Vocalization14RecordActivity.onRecordStateChanged((Vocalization14RecordActivity) target, (Boolean) obj);
        }
    }
}
