/*
 * Dialog dismiss listener shared by several screens and dialogs: the selector given at
 * construction picks the handler, and the stored owner object is cast to the type that handler
 * needs when the dialog closes. Each case passes the dismissed dialog interface along except the
 * last two, which act on the owner alone.
 */
package unnamed;

import android.content.DialogInterface;

import com.valrera.petcamera.CameraMultiPhotoActivity;
import com.valrera.petpal.activity.login.InvitationCodeInvalidDialogActivity;
import com.valrera.petpal.activity.updateapp.AppUpgradeActivity;
import com.valrera.petpal.os.dialog.CustomCenterDialog;
import com.valrera.pictureselector.confirm.ImageSelectionConfirmActivity;

public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final int switching_field;
    public final Object f$0;

    /**
     * The owner must match the type the selector expects; a mismatch is not caught here and shows
     * up as ClassCastException only when onDismiss runs.
     */
    public DismissCallback(Object obj, int i) {
        this.switching_field = i;
        this.f$0 = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.switching_field) {
            case 0:
                AppUpgradeActivity.showUpgradeDialog$lambda$5((AppUpgradeActivity) this.f$0, dialogInterface);
                return;
            case 1:
                CameraMultiPhotoActivity.showDiscardPhotoDialog$lambda$6((CameraMultiPhotoActivity) this.f$0, dialogInterface);
                return;
            case 2:
                CustomCenterDialog._init_$lambda$0((CustomCenterDialog) this.f$0, dialogInterface);
                return;
            case 3:
                ImageSelectionConfirmActivity.showDiscardAlbumDialog$lambda$5((ImageSelectionConfirmActivity) this.f$0, dialogInterface);
                return;
            case 4:
                InvitationCodeInvalidDialogActivity.showToastOnDismiss$lambda$0((InvitationCodeInvalidDialogActivity) this.f$0, dialogInterface);
                return;
            // Case 5 runs the DismissActionDialog's own stored onDismiss function rather than a
            // static handler.
            case 5:
                ((DismissActionDialog) this.f$0).onDismiss.invoke();
                return;
            // Any selector outside 0 to 5 reaches this branch, which treats the owner as a
            // PetSelectDialog and passes its resource to DismissHelper.release.
            default:
                DismissHelper.release(((PetSelectDialog) this.f$0).resource);
                return;
        }
    }
}
