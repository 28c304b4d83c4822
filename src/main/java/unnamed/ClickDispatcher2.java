package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.player.VideoController;

/**
 * One listener class serves many views. actionId picks the branch and also fixes the runtime type
 * that target must have. A mismatched pair fails with ClassCastException only when the view is
 * clicked.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ClickTarget clickTarget = (ClickTarget) this.target;
                clickTarget.handle();
                return;
            case 1:
                DismissibleDialog dialog = (DismissibleDialog) this.target;
                dialog.dismiss();
                return;
            case 2:
                AlertController controller = (AlertController) this.target;
                Message m = null;
                // Only the clicked button sends a message, and only if one is set. Message.obtain
                // sends a copy, so the stored message can be sent again on a later click.
                if (view != controller.positiveButton || controller.positiveButtonMessage == null) {
                    Message m2 = controller.negativeButtonMessage;
                    if (view != controller.negativeButton || m2 == null) {
                        Message m3 = controller.neutralButtonMessage;
                        if (view == controller.neutralButton && m3 != null) {
                            m = Message.obtain(m3);
                        }
                    } else {
                        m = Message.obtain(m2);
                    }
                } else {
                    m = Message.obtain(controller.positiveButtonMessage);
                }
                if (m != null) {
                    m.sendToTarget();
                }
                // This message goes out after every button click, even when the clicked button had
                // no message of its own.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 3:
                PictureViewHolder pictureHolder = (PictureViewHolder) this.target;
                pictureHolder.checkButton.performClick();
                return;
            case 4:
                PickerConfig pickerDialog = (PickerConfig) this.target;
                // Clicks are ignored until the dialog is ready and showing.
                if (pickerDialog.ready && pickerDialog.isShowing()) {
                    // windowCloseOnTouchOutside is read from the theme once and then cached. It
                    // defaults to true when the theme does not set it. The TypedArray must be
                    // recycled before the next read.
                    if (!pickerDialog.cancelOnTouchOutsideLoaded) {
                        TypedArray attributes = pickerDialog.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        pickerDialog.cancelOnTouchOutside = attributes.getBoolean(0, true);
                        attributes.recycle();
                        pickerDialog.cancelOnTouchOutsideLoaded = true;
                    }
                    if (pickerDialog.cancelOnTouchOutside) {
                        pickerDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                com.google.android.material.datepicker.l calendar = (com.google.android.material.datepicker.l) this.target;
                int mode = calendar.g;
                // Value 2 switches to 1 and announces day selection. Value 1 switches to 2 and
                // announces year selection. Any other value does nothing.
                if (mode == 2) {
                    calendar.h(1);
                    calendar.j.announceForAccessibility(calendar.getString(com.google.android.material.R.string.mtrl_picker_toggled_to_day_selection));
                    return;
                } else if (mode == 1) {
                    calendar.h(2);
                    calendar.i.announceForAccessibility(calendar.getString(com.google.android.material.R.string.mtrl_picker_toggled_to_year_selection));
                    return;
                } else {
                    return;
                }
            case 6:
                // Here the clicked view itself must be a NavigationBarItemView, not only the
                // target.
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) view;
                NavigationBarMenuView navigationBarMenuView = (NavigationBarMenuView) this.target;
                SwipeConfig itemData = navigationBarItemView.getItemData();
                boolean handled = navigationBarMenuView.M.menu.performItemAction(itemData, navigationBarMenuView.L, 0);
                // A checkable item is checked when the action went unhandled, or when it ended up
                // checked.
                if (itemData != null && itemData.isCheckable() && (!handled || itemData.isChecked())) {
                    navigationBarMenuView.setCheckedItem(itemData);
                    return;
                }
                return;
            case 7:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                InsetsHelper insetsHelper = (InsetsHelper) this.target;
                boolean checked;
                // updating stays true only while the item action and check run, and is reset right
                // after.
                if (insetsHelper.adapter != null) {
                    insetsHelper.adapter.updating = true;
                }
                SwipeConfig menuItem = navigationMenuItemView.getItemData();
                checked = insetsHelper.menu.performItemAction(menuItem, insetsHelper, 0);
                if (menuItem != null && menuItem.isCheckable() && checked) {
                    insetsHelper.adapter.setCheckedItem(menuItem);
                    checked = true;
                } else {
                    checked = false;
                }
                if (insetsHelper.adapter != null) {
                    insetsHelper.adapter.updating = false;
                }
                // The menu view is refreshed only when an item was actually checked.
                if (checked) {
                    insetsHelper.updateMenuView(false);
                    return;
                }
                return;
            case 8:
                IoWrapper ioWrapper = (IoWrapper) ((MenuMediaAdapter) this.target).presenter;
                // A tap within the fast-click window is dropped, and so is a tap with no
                // presenter.
                if (ioWrapper != null && !ContextStateChecks.isFastClick()) {
                    ioWrapper.io.performAction();
                    return;
                }
                return;
            case 9:
                BasePresenter presenter = (ListPresenter) this.target;
                // getClass() here fails fast with NullPointerException when config is null.
                presenter.config.getClass();
                presenter.handleClick();
                return;
            case 10:
                AudioViewHolder audioHolder = (AudioViewHolder) this.target;
                PreviewCallback previewEventListener = audioHolder.previewEventListener;
                if (previewEventListener != null) {
                    previewEventListener.onPreviewClick();
                    return;
                }
                return;
            case 11:
                VideoViewHolder videoHolder = (VideoViewHolder) this.target;
                videoHolder.config.getClass();
                View videoController = videoHolder.videoController;
                // When the controller is hidden (alpha 0), this click only shows it. The preview
                // listener is not told.
                if (videoController != null && videoController.getAlpha() == 0.0f) {
                    videoHolder.showControllerWhenPlaying();
                    return;
                }
                PreviewCallback previewEventListener2 = videoHolder.previewEventListener;
                if (previewEventListener2 != null) {
                    previewEventListener2.onPreviewClick();
                    return;
                }
                return;
            case 12:
                ExpandedViewPresenter expandedViewPresenter = ((Toolbar) this.target).M;
                SwipeConfig expandedItem = expandedViewPresenter != null ? expandedViewPresenter.expandedItem : null;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            // Every actionId not listed above lands here, so target must then be a
            // VideoController.
            default:
                VideoController playerController = (VideoController) this.target;
                boolean playing = playerController.e.isPlaying();
                PlayStateListener listener = playerController.f;
                // The listener is told the new state before playback is paused or resumed.
                if (playing) {
                    if (listener != null) {
                        listener.onPlayStateChanged(false);
                    }
                    playerController.e.pause();
                    playerController.f(false);
                    return;
                }
                if (listener != null) {
                    listener.onPlayStateChanged(true);
                }
                playerController.e.resume();
                playerController.h.post(playerController.i);
                playerController.b.setImageResource(com.luck.picture.lib.R.drawable.ps_ic_action_pause);
                return;
        }
    }

    /**
     * Always builds branch 11; data is not stored.
     */
    public ClickDispatcher2(VideoViewHolder target, LocalMedia data) {
        this.actionId = 11;
        this.target = target;
    }

    public ClickDispatcher2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
