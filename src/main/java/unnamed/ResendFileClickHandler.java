/*
 * Click function for the resend-file dialog: mode 0 passes whether the delete-original-message
 * checkbox is checked to the dialog's listener and then dismisses the dialog, and any other mode
 * only dismisses it. Both modes reject a null view first and return Unit.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.databinding.DialogResendFileBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResendFileClickHandler implements Function1
{
    public final int mode;
    public final ResendFileDialog dialog;

    public ResendFileClickHandler(ResendFileDialog resendFileDialog, int i) {
        this.mode = i;
        this.dialog = resendFileDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch(mode){
        case 0:{
            view.getClass();
            // The checkbox is read before dismiss, so the listener gets the state chosen in the
            // open dialog.
            final boolean checked = dialog.getBinding().deleteOriginalMessageCheckbox.isChecked();
            dialog.listener.invoke(checked);
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        default:
            view.getClass();
            dialog.dismiss();
            return Unit.INSTANCE;
        }
    }
}
