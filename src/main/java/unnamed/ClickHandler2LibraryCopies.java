package unnamed;

import android.view.View;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Class ids 1 and 13 of ClickHandler2, moved here as they were: library internals (the banner view's item click of
 * BaseBannerAdapter, and Material's snackbar action click, which runs the action and then dismisses the bar). Nothing
 * of the app builds these ids, so this file stays out of the build.
 */
final class ClickHandler2LibraryCopies implements View.OnClickListener {
    public final int classId;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (classId) {
            case 1:
                BaseBannerAdapter.a((BaseBannerAdapter) owner, (BaseViewHolder) payload, view);
                return;
            case 13:
                iw snackbar = (dg4) owner;
                View.OnClickListener actionClickListener = (View.OnClickListener) payload;
                // The caller's action runs before the owner's a(1) call.
                actionClickListener.onClick(view);
                snackbar.a(1);
                return;
            default:
                return;
        }
    }

    ClickHandler2LibraryCopies(int i, Object owner, Object payload) {
        this.classId = i;
        this.owner = owner;
        this.payload = payload;
    }
}
