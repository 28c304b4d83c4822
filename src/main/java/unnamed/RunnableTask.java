package unnamed;

import android.os.SystemClock;
import android.util.Log;
import android.widget.EditText;

import com.valrera.petpal.activity.main.petai.Main100NavigationActivity;
import com.valrera.petpal.ui_feature.business_widget.widget.MessageVoicePlayLottieView;
import com.valrera.petpal.ui_feature.business_widget.widget.NetworkStatusWidget;
import com.valrera.petpal.ui_feature.message.databinding.FragmentSelectGroupMembersBinding;
import com.valrera.petpal.ui_feature.square.databinding.FragmentPetEncyclopediaCommentBinding;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaCommentFragment;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;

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
         case 4:
            Main100NavigationActivity navigationActivity = (Main100NavigationActivity)this.target;
            Main100NavigationActivity.runSwitchToHomeTab(navigationActivity);
            break;
         case 8:
            MessageVoicePlayLottieView voiceView = (MessageVoicePlayLottieView)this.target;
            int defaultValue = MessageVoicePlayLottieView.STABILITY;
            voiceView.setAnimating(false);
            break;
         case 11:
            NetworkStatsLogWriter writer = (NetworkStatsLogWriter) target;
            Object result;
            try {
                // Any Throwable is wrapped as a failure result rather than escaping run(), so only
                // a logged error comes out of a failed flush.
                result = writer.flushPending();
            } catch (Throwable e) {
                result = new Failure(e);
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
         case 20:
            ((Closeable2)this.target).close();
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
         // Kinds 0, 5, 7, 9, 13, 18, 21, 25 and 28 were posted actions of another version of the app's screens: this
         // version's screens post their own lambdas (the members these kinds call are private there or exist in no form),
         // and nothing builds these kinds; they stand in RunnableTaskOtherVersion. Kinds 1, 2, 3, 6, 10, 15, 16, 17, 19, 23,
         // 24, 26, 27 and the default were libraries' own runnables (3: Lottie's LottieTask result delivery; 6: Material
         // MaterialButton; 16: ProcessLifecycleOwner's delayed pause/stop dispatch; 19: CameraX Recorder's setupVideo retry;
         // 23: Material SideSheetBehavior; 24: Material bottom sheet; 26: ViewModel closeables; the others on classes that
         // exist nowhere in the tree); they stand in RunnableTaskLibraryCopies, out of the build. Here they do nothing.
         default:
            break;
      }
   }
}
