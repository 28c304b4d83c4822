/*
 * Handles clicks on a UCropActivity's controls, and the action value chooses the handling. Action
 * 0 sets an aspect ratio, actions 1 and 2 rotate, and any other action passes the view id to i.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

public final class UCropClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final UCropActivity activity;

    public UCropClickListener(UCropActivity uCropActivity, int i) {
        this.action = i;
        this.activity = uCropActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UCropActivity uCropActivity = this.activity;
                // The view must be a ViewGroup whose first child is an AspectRatioTextView. e
                // receives the view's selected state, and its result becomes the target aspect
                // ratio before setImageToWrapCropBounds(true) is called.
                uCropActivity.p.setTargetAspectRatio(((AspectRatioTextView) ((ViewGroup) view).getChildAt(0)).e(view.isSelected()));
                uCropActivity.p.setImageToWrapCropBounds(true);
                // Only an unselected view updates the group. Each ViewGroup in x is marked
                // selected exactly when it is the clicked view, so one view ends up selected.
                if (!view.isSelected()) {

                    for (ViewGroup viewGroup : uCropActivity.x) {
                        viewGroup.setSelected(viewGroup == view);
                    }
                    return;
                }
                return;
            case 1:
                UCropActivity uCropActivity2 = this.activity;
                Bitmap.CompressFormat format = UCropActivity.H;
                // Passes the negated current angle to l, so an angle of 30 becomes -30.
                uCropActivity2.p.l(-uCropActivity2.p.getCurrentAngle());
                uCropActivity2.p.setImageToWrapCropBounds(true);
                return;
            case 2:
                UCropActivity uCropActivity3 = this.activity;
                Bitmap.CompressFormat format2 = UCropActivity.H;
                // Passes a fixed 90 to l.
                uCropActivity3.p.l(90.0f);
                uCropActivity3.p.setImageToWrapCropBounds(true);
                return;
            default:
                UCropActivity uCropActivity4 = this.activity;
                // An already selected view does nothing; otherwise its id goes to i.
                if (!view.isSelected()) {
                    int id = view.getId();
                    Bitmap.CompressFormat format3 = UCropActivity.H;
                    uCropActivity4.i(id);
                    return;
                }
                return;
        }
    }
}
