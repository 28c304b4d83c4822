package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Log;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import com.valrera.petpal.activity.img.LocalImageSelectActivity;
import com.valrera.petpal.activity.main.petai.Main100NavigationActivity;
import com.valrera.petpal.activity.main.petai.Main105NewUserGuideActivity;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetSinglePdfUploadBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.MessageVoicePlayLottieView;
import com.valrera.petpal.ui_feature.business_widget.widget.MultiImageDisplayView;
import com.valrera.petpal.ui_feature.business_widget.widget.NetworkStatusWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.SearchUserInputBoxWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.pdf_upload.SinglePdfUploadView;
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment;
import com.valrera.petpal.ui_feature.message.databinding.FragmentSelectGroupMembersBinding;
import com.valrera.petpal.ui_feature.square.NoteFragment;
import com.valrera.petpal.ui_feature.square.databinding.FragmentPetEncyclopediaCommentBinding;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaCommentFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;

import java.io.ByteArrayInputStream;
import java.util.AbstractMap;
import java.util.concurrent.Semaphore;
import androidx.lifecycle.LifecycleRegistry;

/**
 * One Runnable type serves many posted actions. kind picks the action, and target must have the
 * type that case casts to, or run() throws ClassCastException.
 */
public final class RunnableTask implements Runnable {
   // selects which action run() performs on target
   public final int kind;
   public final Object target;

   public RunnableTask(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            LocalImageSelectActivity imageSelectActivity = (LocalImageSelectActivity)this.target;
            LocalImageSelectActivity.reopenAlbumIfAlive(imageSelectActivity);
            break;
         case 1:
            ByteArrayInputStream stream = (ByteArrayInputStream)this.target;
            StreamUtils.closeQuietly(stream);
            break;
         case 2:
            FetchTask fetchTask = (FetchTask)this.target;
            Semaphore semaphore = fetchTask.semaphore;
            ResultCallback3 callback = fetchTask.callback;
            // With no callback, nothing is resolved and the semaphore is never touched.
            if (callback != null) {
               try {
                  // The result is resolved and delivered while a permit is held, so no more
                  // deliveries overlap than the semaphore has permits. An interrupt while waiting
                  // drops this result without notice.
                  semaphore.acquire();
                  callback.onResult(fetchTask.request.resolve());
               } catch (InterruptedException ignored) {
               } finally {
                  semaphore.release();
               }
            }
            break;
         // Kinds 3 (Lottie's LottieTask result delivery) and 16 (ProcessLifecycleOwner's delayed pause/stop dispatch)
         // were the libraries' own runnables; they stand in RunnableTaskLibraryCopies, out of the build.
         case 4:
            Main100NavigationActivity navigationActivity = (Main100NavigationActivity)this.target;
            Main100NavigationActivity.runSwitchToHomeTab(navigationActivity);
            break;
         case 5:
            Main105NewUserGuideActivity guideActivity = (Main105NewUserGuideActivity)this.target;
            Main105NewUserGuideActivity.dispatchRequestPetIdentityGuideTarget(guideActivity);
            break;
         case 6:
            MaterialButton button = (MaterialButton)this.target;
            int[] states = MaterialButton.F;
            button.e();
            break;
         case 7:
            MediaPlayerTask task = (MediaPlayerTask)this.target;
            task.expire();
            break;
         case 8:
            MessageVoicePlayLottieView voiceView = (MessageVoicePlayLottieView)this.target;
            int defaultValue = MessageVoicePlayLottieView.defaultValue;
            voiceView.setAnimating(false);
            break;
         case 9:
            MultiImageDisplayView imageDisplayView = (MultiImageDisplayView)this.target;
            int displayDefaultValue = MultiImageDisplayView.DEFAULT_VALUE;
            imageDisplayView.refreshLayout();
            break;
         case 10:
            EmojiPackageManager emojiPackageManager = (EmojiPackageManager)this.target;
            emojiPackageManager.setReady(true);
            break;
         case 11:
            NetworkStatsLogWriter writer = (NetworkStatsLogWriter) target;
            Object result;
            try {
                // Any Throwable is wrapped as a failure result rather than escaping run(), so only
                // a logged error comes out of a failed flush.
                result = writer.flushPending();
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
            // A non-null exception marks a failed result. Successful flushes log nothing.
            Throwable throwable = ResultUtils.exceptionOf(result);
            if (throwable != null) {
                Log.e("NetworkStatsLogManager", "网络统计日志批量写入失败", throwable);
            }
            break;
         case 12:
            NetworkStatusWidget statusWidget = (NetworkStatusWidget)this.target;
            // The widget leaves WEAK only after weakUntilTime has passed on the elapsedRealtime
            // clock, which wall-clock changes cannot move. A status already changed from WEAK is
            // left alone.
            if (statusWidget.status == NetworkQuality.WEAK && SystemClock.elapsedRealtime() >= statusWidget.weakUntilTime) {
               statusWidget.applyStatus(NetworkQuality.GOOD);
            }
            break;
         case 13:
            NoteFragment noteFragment = (NoteFragment)this.target;
            NoteFragment.scrollToCommentAreaNow(noteFragment);
            break;
         case 14:
            PetEncyclopediaCommentFragment commentFragment = (PetEncyclopediaCommentFragment)this.target;
            FragmentPetEncyclopediaCommentBinding commentBinding = commentFragment.binding;
            // A null binding is reported as an uninitialized binding property, and no keyboard is
            // shown.
            if (commentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               return;
            }
            TextInputEditText etAddComment = commentBinding.etAddComment;
            commentFragment.showKeyboard((EditText)etAddComment);
            break;
         case 15:
            ((Cancelable)this.target).cancel();
            break;
         case 17:
            Disposable handle = (Disposable)this.target;
            handle.dispose();
            break;
         case 18:
            RealPeopleInquiryGuideDialog guideDialog = (RealPeopleInquiryGuideDialog)this.target;
            int guideHeight = guideDialog.getBinding().ivGuide.getHeight();
            // Height is 0 before layout. Skipping that case keeps the close area from collapsing
            // to zero size.
            if (guideHeight > 0) {
               // Sizes scale with the measured image height over 644. A height of 322 gives scale
               // 0.5, a close height of 44 and a bottom margin of 16.
               float scale = (float)guideHeight / 644.0F;
               ViewGroup.LayoutParams layoutParams = guideDialog.getBinding().vClose.getLayoutParams();
               layoutParams.height = Rounding.roundToInt(88.0F * scale);
               // -1 is MATCH_PARENT, so the close area spans the full width.
               layoutParams.width = -1;
               if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                  ((ViewGroup.MarginLayoutParams)layoutParams).bottomMargin = Rounding.roundToInt(32.0F * scale);
               }

               // Setting the params back requests a new layout. Changing the fields alone does not
               // re-measure the view.
               guideDialog.getBinding().vClose.setLayoutParams(layoutParams);
            }
            break;
         case 19:
            RecorderState state = (RecorderState) ((BoundsPair)this.target).state;
            // Setup is retried only while the state is not prepared. The retry runs on the
            // recorder's handler.
            if (!state.prepared) {
                CommonUtils3.debug("Recorder", "Retry setupVideo #" + state.retryCount);
                Observer observer = (Observer) state.observer;
                AudioSource audioSource = (AudioSource) state.audioSource;
                Recorder recorder = (Recorder) state.recorder;
                recorder.getScheduler().schedule(new SetupCallback(state, observer, audioSource, 25), recorder.handler);
            }
            break;
         case 20:
            ((Closeable2)this.target).close();
            break;
         case 21:
            SearchUserInputBoxWidget searchWidget = (SearchUserInputBoxWidget)this.target;
            EditText etSearch = searchWidget.binding.etSearch;
            AndroidFastFuncKt.showSoftKeyboard(etSearch);
            break;
         case 22:
            SelectGroupMembersFragment membersFragment = (SelectGroupMembersFragment)this.target;
            FragmentSelectGroupMembersBinding membersBinding = membersFragment.binding;
            if (membersBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               return;
            }

            membersBinding.swipeRefreshLayout.autoRefresh();
            break;
         case 23:
            SideSheetState sideSheetState = (SideSheetState)this.target;
            sideSheetState.pendingRestore = false;
            SideSheetBehavior behavior = (SideSheetBehavior) sideSheetState.behavior;
            SheetState sheetState = behavior.i;
            // A hidden sheet state is settled to targetState directly. Otherwise targetState is
            // passed on only when behavior.h is 2.
            if (sheetState != null && sheetState.isHidden()) {
               sideSheetState.settle(sideSheetState.targetState);
            } else if (behavior.h == 2) {
               behavior.x(sideSheetState.targetState);
            }
            break;
         case 24:
            BottomSheetState bottomSheet = (BottomSheetState) ((TypedHolder)this.target).value;
            // The flag is set before the check, so it stays set even when state is not 2 and no
            // flush happens.
            bottomSheet.pendingUpdate = true;
            if (bottomSheet.state == 2) {
               bottomSheet.flush();
            }
            break;
         case 25:
            SinglePdfUploadView singlePdfUploadView = (SinglePdfUploadView)this.target;
            // Only a visible delete icon on an upload that has not failed gets the enlarged hit
            // area.
            if (singlePdfUploadView.deleteVisible && !singlePdfUploadView.failed) {
                Context context = singlePdfUploadView.getContext();
                int px = AndroidFastFuncKt.dpToPx(48, context);
                WidgetSinglePdfUploadBinding binding = singlePdfUploadView.binding;
                // enlarge the delete icon's touch area to a px-sized square in the top-right corner
                int left = Math.max(binding.getRoot().getWidth() - px, 0);
                int right = binding.getRoot().getWidth();
                // Both edges are clamped to the root, so a small root shrinks the area. With px
                // 144 on a root 100 tall, bottom is 100.
                int bottom = Math.min(px, binding.getRoot().getHeight());
                Rect rect = new Rect(left, 0, right, bottom);
                // A view holds a single TouchDelegate, so this replaces any earlier one on the
                // root.
                binding.getRoot().setTouchDelegate(new TouchDelegate(rect, binding.ivDelete));
            }
            break;
         case 26:
            HolderWrapper holder = (HolderWrapper)this.target;
            AbstractMap map = (ParamsMap) holder.params;
            // A null params map is skipped. Every value must be Cleanable, or the cast throws.
            if (map != null) {
                for (Object item : map.values()) {
                    ((Cleanable) item).clean();
                }
            }
            break;
         case 27:
            Disposable2 disposable = (Disposable2)this.target;
            disposable.dispose();
            break;
         case 28:
            SwitchPetFragment switchPetFragment = (SwitchPetFragment)this.target;
            SwitchPetFragment.applyEmptyStateHeight(switchPetFragment);
            break;
         default:
            // Every kind above 28 lands here. The view is detached only when its parent is a
            // ViewGroup, so a view with a null parent is left as is.
            View view = ((TransitionGroup)this.target).view;
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
               ((ViewGroup)parent).removeView(view);
            }
      }
   }
}
