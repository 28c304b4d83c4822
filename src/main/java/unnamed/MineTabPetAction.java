/*
 * Adapts one Kotlin Function1 callback to one of seven static handlers on Main104TabMineActivity,
 * picked by mode, and returns the handler's result unchanged. Modes 0 to 2 expect a PetCacheEntity
 * argument and the rest expect a View; an argument of another type throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.activity.main.petai.Main104TabMineActivity;
import com.valrera.petpal.core.entity.pet.PetCacheEntity;
import kotlin.jvm.functions.Function1;

public final class MineTabPetAction implements Function1 {
    public final int mode;
    public final Main104TabMineActivity activity;

    public MineTabPetAction(Main104TabMineActivity main104TabMineActivity, int i) {
        this.mode = i;
        this.activity = main104TabMineActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Main104TabMineActivity activity = this.activity;
        int i = this.mode;
        switch (i) {
            case 0:
                return Main104TabMineActivity.onPetSelected(activity, (PetCacheEntity) obj);
            case 1:
                return Main104TabMineActivity.onPetInfoClick(activity, (PetCacheEntity) obj);
            case 2:
                return Main104TabMineActivity.onPetItemClick(activity, (PetCacheEntity) obj);
            case 3:
                return Main104TabMineActivity.onReportListClick(activity, (View) obj);
            case 4:
                return Main104TabMineActivity.onInquiryRecordsClick(activity, (View) obj);
            case 5:
                return Main104TabMineActivity.onDoctorInquiryRecordsClick(activity, (View) obj);
            // Every mode outside 0 to 5, negative values included, reaches the camera handler.
            default:
                return Main104TabMineActivity.onCameraClick(activity, (View) obj);
        }
    }
}
