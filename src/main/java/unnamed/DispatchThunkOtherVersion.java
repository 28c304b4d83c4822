package unnamed;

import com.valrera.petpal.activity.message.SearchGroupActivity;
import com.valrera.petpal.activity.message.SelectGroupMembersActivity;
import com.valrera.petpal.activity.setting.petai.SettingActivity;
import com.valrera.petpal.activity.square.SquareSearchCenterActivity;
import com.valrera.petpal.activity.user.UserInfoActivity;
import com.valrera.petpal.os.dialog.TopPopupWindow;
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment;
import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterFragment;
import com.valrera.petpal.ui_feature.square.ReportSubmitFragment;
import com.valrera.petpal.ui_feature.user.UserProfileEditorFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 1, 7, 9 to 11, 15, 17, 20, 25, 28 and the default of DispatchThunk moved here verbatim: the screens' static
 * createLazyValue factories of another version of the app (this version's Kotlin screens make their lazy values
 * themselves, and IncomeDetailFragment exists nowhere), as in LazyInstanceFactoryOtherVersion. Nothing builds these
 * kinds, so this file stays out of the build.
 */
final class DispatchThunkOtherVersion implements Function0 {
    public final int kind;
    public final Object target;

    DispatchThunkOtherVersion(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                return ReportSubmitFragment.createLazyValue((ReportSubmitFragment) obj);
            case 7:
                // The target here is cast to IncomeDetailHost, not to the fragment whose method is
                // called.
                return IncomeDetailFragment.createLazyValue((IncomeDetailHost) obj);
            case 9:
                return SearchGroupActivity.createLazyValue((SearchGroupActivity) obj);
            case 10:
                return SearchGroupEnterFragment.createLazyValue((SearchGroupEnterFragment) obj);
            case 11:
                return SelectGroupMembersActivity.createLazyValue((SelectGroupMembersActivity) obj);
            case 15:
                return SettingActivity.createLazyValue((SettingActivity) obj);
            case 17:
                // In this branch the target is a Function1, not the activity.
                return SquareSearchCenterActivity.createLazyValue((Function1) obj);
            case 20:
                return SwitchPetFragment.createLazyValue((SwitchPetFragment) obj);
            case 25:
                return TopPopupWindow.createLazyValue((TopPopupWindow) obj);
            case 28:
                return UserInfoActivity.createLazyValue((UserInfoActivity) obj);
            // Every kind not listed above lands here, including negative kinds and kinds above 28.
            // Such a target is cast to UserProfileEditorFragment.
            default:
                return UserProfileEditorFragment.createLazyValue((UserProfileEditorFragment) obj);
        }
    }
}
