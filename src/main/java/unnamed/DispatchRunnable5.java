/*
 * One Runnable class stands for many small posted tasks. Its mode, fixed at construction, picks a
 * branch of run(), which casts target to the type that branch expects and acts on it. The branches
 * cover a chat item's scroll-box height during stream animation, pinned-message row sizing, bottom
 * sheet and keyboard actions, camera teardown and shutter re-enabling, cache clearing and list
 * refreshes. Any mode without its own case falls to the default, which treats target as a
 * CommentMessageListFragment.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;

import com.valrera.petcamera.BasePetCameraActivity;
import com.valrera.petcamera.CameraPhotoActivity;
import com.valrera.petpal.activity.AppTopActivityHolder;
import com.valrera.petpal.os.display.AppDisplayScaleRecreationController;
import com.valrera.petpal.sdk.alinui.audio2text.Audio2TextTask;
import com.valrera.petpal.ui_feature.agent.databinding.ItemChatComponentJoinBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.AgentVoiceRecordView;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageBinding;
import com.valrera.petpal.ui_feature.message_common.CommentMessageListFragment;
import com.valrera.petpal.ui_feature.mine.BlacklistFragment;
import com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetFragment;
import com.valrera.petpal.ui_feature.square.databinding.FragmentCommentBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;


public final class DispatchRunnable5 implements Runnable {
    /**
     * Chooses the branch in run(); a target whose type does not fit that branch throws
     * ClassCastException when the runnable runs, not when it is built.
     */
    public final int mode;
    public final Object target;

    public DispatchRunnable5(Object target, boolean flag) {
        // This constructor always yields mode 7, whose run() only checks that target is not null.
        mode = 7;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        View parentView = null;
        boolean fallback = false;
        switch (mode) {
            case 0:
                {
                    ChatComponentJoinViewHolder holder = (ChatComponentJoinViewHolder) this.target;
                    boolean streamAnimating = holder.streamAnimating;
                    ItemChatComponentJoinBinding binding = holder.binding;
                    // Mode 0 does nothing unless the holder's stream animation is on.
                    if (streamAnimating) {
                        int measuredHeight = binding.llComponentJoin.getMeasuredHeight();
                        // At the start of a stream the box opens at the mask height, capped by the
                        // content once it is measured: mask 300 and content 120 give 120, while
                        // content 0 (not yet measured) gives 300.
                        if (holder.streamMaskY == 0.0F) {
                            int maskHeight = holder.getMaskHeight();
                            int height = measuredHeight > 0 ? Math.min(maskHeight, measuredHeight) : maskHeight;
                            binding.nestScrollView.getLayoutParams().height = height;
                            binding.nestScrollView.scrollTo(0, 0);
                        } else {
                            // Later the height is mask plus streamMaskY, truncated to int and
                            // capped by the content: mask 300 and maskY 50.6 give 350, which is
                            // cut to 320 if the content measures 320.
                            int height = (int) (holder.getMaskHeight() + holder.streamMaskY);
                            int clampedHeight = measuredHeight > 0 && height > measuredHeight ? measuredHeight : height;
                            binding.nestScrollView.getLayoutParams().height = clampedHeight;
                        }
                        // The height was changed on the existing LayoutParams object, so
                        // requestLayout is what makes the new height take effect.
                        binding.nestScrollView.requestLayout();
                        AppLogger.debug(holder.logTag,
                                holder.streamTraceTag + " pre-loop chatId=" + holder.chatId + " contentH=" + measuredHeight
                                + " startLpH=" + binding.nestScrollView.getLayoutParams().height + " maskY="
                                + holder.streamMaskY);
                        // The frame task is kept in holder.streamAnimTask and then posted for the
                        // scroll view's next animation frame.
                        TaskRunnable delayedRunnable = holder.streamAnimTask = new TaskRunnable(holder, 0);
                        binding.nestScrollView.postOnAnimation(delayedRunnable);
                    }
                    return;
                }
            case 1:
                {
                    // The record view's timeout: the active press is cancelled or sent (as the finger's position says)
                    // and the view goes back to idle; that is AgentVoiceRecordView.finishPress in this version.
                    AgentVoiceRecordView recordView = (AgentVoiceRecordView) this.target;
                    recordView.finishPress();
                    return;
                }
            case 3:
                ((AppDisplayScaleRecreationController) this.target).recreateIfNeeded();
                return;
            case 4:
                // target is the function handed to runShowOnTopDialogActivity, typed only as a raw
                // Function1.
                AppTopActivityHolder.runShowOnTopDialogActivity((Function1) this.target);
                return;
            case 5:
                Audio2TextTask.stopDialog((Audio2TextTask) this.target);
                return;
            case 7:
                {
                    // Throws NullPointerException when target is null and does nothing else.
                    this.target.getClass();
                    return;
                }
            case 10:
                ((BottomSheetBehavior) this.target).setState(3);
                return;
            case 11:
                {
                    ItemMessageBinding binding = ((ConversationItemHolder) this.target).getBinding();
                    int height = binding.llContentRoot.getHeight();
                    ViewParent parent = binding.tvMessagePined.getParent();
                    if (parent instanceof View) {
                        parentView = (View) parent;
                    }
                    // Resizing is skipped when the content has no height yet, when the pinned
                    // view's parent is not a View, or when the heights already match, which avoids
                    // a layout pass on every run; content 180 against a container of 150 sets the
                    // container to 180.
                    if (height > 0 && parentView != null && parentView.getLayoutParams().height != height) {
                        ViewGroup.LayoutParams layoutParams = parentView.getLayoutParams();
                        layoutParams.height = height;
                        parentView.setLayoutParams(layoutParams);
                        View tvMessagePined = binding.tvMessagePined;
                        ViewGroup.LayoutParams pinedLayoutParams = tvMessagePined.getLayoutParams();
                        // Both buttons fill the resized container.
                        pinedLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        tvMessagePined.setLayoutParams(pinedLayoutParams);
                        View tvMessageDelete = binding.tvMessageDelete;
                        ViewGroup.LayoutParams deleteLayoutParams = tvMessageDelete.getLayoutParams();
                        deleteLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        tvMessageDelete.setLayoutParams(deleteLayoutParams);
                        parentView.requestLayout();
                    }
                    return;
                }
            case 13:
                BlacklistFragment.autoRefreshList((BlacklistFragment) this.target);
                return;
            case 15:
                ((CameraDevice) this.target).close();
                return;
            case 18:
                ((KeyValueCache) this.target).clear();
                return;
            case 19:
                {
                    BasePetCameraActivity basePetCameraActivity = (CameraPhotoActivity) this.target;
                    basePetCameraActivity.getBtnShutter().setEnabled(true);
                    Toast.makeText(basePetCameraActivity, "拍照失败", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 28:
                {
                    CommentBottomSheetFragment commentBottomSheetFragment = (CommentBottomSheetFragment) this.target;
                    FragmentCommentBottomSheetBinding fragmentCommentBottomSheetBinding = commentBottomSheetFragment.binding;
                    // An unset binding throws UninitializedPropertyAccessException naming binding
                    // before the keyboard is shown.
                    if (fragmentCommentBottomSheetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputEditText etAddComment = fragmentCommentBottomSheetBinding.etAddComment;
                    // getClass() fails fast if the comment field is null; showKeyboard then gets
                    // the field itself.
                    etAddComment.getClass();
                    commentBottomSheetFragment.showKeyboard(etAddComment);
                    return;
                }
            // Modes 2, 6, 8, 9, 12, 14, 16, 17, 20 to 27 were libraries' own runnables merged into this class (DynamicAnimation's
            // frame callback with Transition's seek end, CameraX's camera2 and video internals, zxing's auto focus,
            // BannerViewPager, Material's Slider and Carousel, ...); they stand in DispatchRunnable5LibraryCopies, out of the
            // build (the served libraries post their own). The app posts modes 0, 4, 10 and 28.
            default:
                ((CommentMessageListFragment) this.target).autoRefreshOnCreate();
                return;
        }
    }

    public DispatchRunnable5(Object obj, int i) {
        // Main constructor: the caller picks the mode that matches target's type.
        this.mode = i;
        this.target = obj;
    }
}
