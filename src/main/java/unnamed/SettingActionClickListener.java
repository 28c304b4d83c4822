/*
 * One Function1 class stands for ten SettingActivity click callbacks. The id given at construction
 * picks which static handler gets the activity and the clicked View, and invoke returns that
 * handler's result.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.activity.setting.petai.SettingActivity;
import kotlin.jvm.functions.Function1;

public final class SettingActionClickListener implements Function1 {
    public final int $r8$classId;
    public final SettingActivity activity;

    public SettingActionClickListener(SettingActivity settingActivity, int i) {
        this.$r8$classId = i;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        SettingActivity settingActivity = this.activity;
        // The argument is cast to View, so a value of any other type throws ClassCastException
        // here.
        View view = (View) obj;
        switch (i) {
            case 0:
                return SettingActivity.onFirstItemClick(settingActivity, view);
            case 1:
                return SettingActivity.onSecondItemClick(settingActivity, view);
            case 2:
                return SettingActivity.onThirdItemClick(settingActivity, view);
            case 3:
                return SettingActivity.onFourthItemClick(settingActivity, view);
            case 4:
                return SettingActivity.onFifthItemClick(settingActivity, view);
            case 5:
                return SettingActivity.onSixthItemClick(settingActivity, view);
            case 6:
                return SettingActivity.onSeventhItemClick(settingActivity, view);
            case 7:
                return SettingActivity.onEighthItemClick(settingActivity, view);
            case 8:
                return SettingActivity.onNinthItemClick(settingActivity, view);
            // Ids 0 to 8 reach the first through ninth handlers. Every other id, including
            // negative or larger ones, falls through to the tenth.
            default:
                return SettingActivity.onTenthItemClick(settingActivity, view);
        }
    }
}
