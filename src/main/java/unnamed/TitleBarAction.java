/*
 * Runs title bar actions for two picture selection screens, picked by type. Type 0 casts the
 * target to PictureGridSelectionView and drives its popup window and double-tap scrolling. Any
 * other type casts it to PicturePreviewSelectionView, whose main action finishes, goes back or
 * reloads, and whose popup and double tap do nothing.
 */
package unnamed;

import android.os.SystemClock;

import com.luck.picture.lib.widget.TitleBar;

public final class TitleBarAction extends BaseTitleBarAction {
    public final PictureSelectionView target;
    public final int type;

    public TitleBarAction(PictureSelectionView presenter, int type) {
        this.target = presenter;
        this.type = type;
    }

    @Override
    public final void performAction() {
        switch (type) {
            case 0: {
                PictureGridSelectionView grid = (PictureGridSelectionView) target;
                if (grid.popupWindow.isShowing()) {
                    grid.popupWindow.dismiss();
                } else {
                    grid.showPopupList();
                }
                return;
            }
            default: {
                PicturePreviewSelectionView preview = (PicturePreviewSelectionView) target;
                // With finishSelectionOnCancel set, single mode goes to the back handler. Multi
                // mode, if the activity is alive, resets the selection when closeOnBack is set and
                // then finishes with the result. Without finishSelectionOnCancel, single mode goes
                // back when not loading, and every other case reloads the pictures.
                if (preview.finishSelectionOnCancel) {
                    if (preview.config.singleMode) {
                        preview.backHandler.handle();
                    } else if (ContextStateChecks.isActivityAlive(preview.getActivity())) {
                        if (preview.config.closeOnBack) preview.resetSelection();
                        preview.finishWithResult();
                    }
                } else if (!preview.isLoading && preview.config.singleMode) {
                    preview.backHandler.handle();
                } else preview.loadPictures();
                return;
            }
        }
    }

    @Override
    public void showPopup(TitleBar titleBar) {
        switch (type) {
            case 0:
                ((PictureGridSelectionView) target).popupWindow.showAsDropDown(titleBar);
                return;
            default:
                return;
        }
    }

    @Override
    public void handleDoubleTap() {
        switch (type) {
            case 0: {
                PictureGridSelectionView grid = (PictureGridSelectionView) target;
                grid.config.getClass();
                // a second tap within 500 ms scrolls the list back to the top
                if (SystemClock.uptimeMillis() - grid.lastClickTime < 500L && grid.adapter.getItemCount() > 0) {
                    grid.recyclerView.scrollToPosition(0);
                } else {
                    grid.lastClickTime = SystemClock.uptimeMillis();
                }
                return;
            }
            default:
                return;
        }
    }

}
