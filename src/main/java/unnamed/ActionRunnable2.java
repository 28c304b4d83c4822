/*
 * Defers small UI and threading steps into a Runnable. A type code picks one case, and the target
 * and argument are cast to whatever that case needs. The cases call the activity's
 * runSwitchToSquareTab, scroll a message list to its last item, switch marquee scrolling on or off
 * for a card's text depending on whether it fits, hand a runnable to an executor, and slide a tab
 * indicator under a tab. Each case reads the fields once into locals and returns right after its
 * work, so no case falls through.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrera.petpal.activity.main.petai.Main100NavigationActivity;
import com.valrera.petpal.os.databinding.WidgetFeatureCardBinding;
import com.valrera.petpal.ui_feature.business_widget.tabs.SquareTabLayout;
import com.valrera.petpal.ui_feature.business_widget.widget.PetAttributeCard;
import com.valrera.petpal.ui_feature.business_widget.widget.PetScheduleCard;
import com.valrera.petpal.ui_feature.message.databinding.FragmentMessageChildBinding;
import com.valrera.petpal.ui_feature.message_common.MessageChildFragment;

import java.util.List;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions, selected by type, on a target and an argument.
public final class ActionRunnable2 implements Runnable {
   /**
    * Selects the branch run() takes: values 1, 3, 7, 8, 14 and 21 each have their own case, and
    * any other value does nothing.
    */
   public final int type;
   /**
    * Object the selected case acts on. It is cast to that case's type, so a mismatched type and
    * target fail with ClassCastException inside run(), not in the constructor.
    */
   public final Object target;
   /**
    * Second input of the case: an Integer, a List, a String, a Runnable or a SquareTabLayout,
    * depending on type. It is cast the same way as target.
    */
   public final Object argument;

   /**
    * Stores the three values without checks; nothing is validated until run() casts them.
    */
   public ActionRunnable2(int type, Object target, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      int type = this.type;
      FrameLayout.LayoutParams params = null;
      Object found = null;
      Object argument = this.argument;
      Object target = this.target;
      switch (type) {
         case 1:
            Main100NavigationActivity.runSwitchToSquareTab((Main100NavigationActivity) target, (Integer) argument);
            return;
         case 3:
            {
               MessageChildFragment fragment = (MessageChildFragment) target;
               List list = (List) argument;
               // The binding is a lateinit property. If it is still unset, Intrinsics throws
               // UninitializedPropertyAccessException naming it, so the scroll never runs on an
               // unbound fragment.
               FragmentMessageChildBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Scrolls to the last index of the list. For a list of 5 items this is position 4,
               // and an empty list passes -1.
               binding.rvMessages.scrollToPosition(list.size() - 1);
               return;
            }
         case 7:
            {
               PetAttributeCard card = (PetAttributeCard) target;
               String text = (String) argument;
               // Each use rereads card.contentText and checks it again. A property that is unset
               // at any point therefore fails with UninitializedPropertyAccessException rather
               // than a NullPointerException.
               TextView contentText = card.contentText;
               if (contentText == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("contentText");
                  throw null;
               }
               // Measures the whole string in pixels with the TextView's own Paint, so the font
               // and size match what is drawn.
               float textWidth = contentText.getPaint().measureText(text);
               contentText = card.contentText;
               if (contentText == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("contentText");
                  throw null;
               }
               // Width is 0 before layout, so before the card is laid out any text with a positive
               // measured width counts as too wide.
               float viewWidth = contentText.getWidth();
               contentText = card.contentText;
               // Example: text measuring 320 px in a 280 px view takes the marquee branch. Equal
               // widths, such as 280 and 280, keep normal wrapping because the test is strict.
               if (textWidth > viewWidth) {
                  if (contentText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("contentText");
                     throw null;
                  }
                  contentText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                  contentText = card.contentText;
                  if (contentText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("contentText");
                     throw null;
                  }
                  // A repeat limit of -1 keeps the marquee scrolling without end.
                  contentText.setMarqueeRepeatLimit(-1);
                  contentText = card.contentText;
                  if (contentText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("contentText");
                     throw null;
                  }
                  contentText.setSingleLine(true);
                  contentText = card.contentText;
                  if (contentText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("contentText");
                     throw null;
                  }
                  // Android only animates a marquee while the view is selected, so selection is
                  // set last, once ellipsize and single-line mode are in place.
                  contentText.setSelected(true);
               } else {
                  // Text that fits undoes all the marquee settings, so after earlier long text a
                  // shorter string stops scrolling and wraps again.
                  if (contentText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("contentText");
                     throw null;
                  }
                  contentText.setEllipsize(null);
                  contentText = card.contentText;
                  if (contentText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("contentText");
                     throw null;
                  }
                  contentText.setSingleLine(false);
                  contentText = card.contentText;
                  if (contentText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("contentText");
                     throw null;
                  }
                  contentText.setSelected(false);
               }
               return;
            }
         case 8:
            {
               // Same fit test and toggling as case 7, applied to the subtitle TextView reached
               // through the card's view binding.
               PetScheduleCard card = (PetScheduleCard) target;
               String subtitleWithPercentage = (String) argument;
               WidgetFeatureCardBinding binding = card.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               float textWidth = binding.subtitleText.getPaint().measureText(subtitleWithPercentage);
               binding = card.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               float viewWidth = binding.subtitleText.getWidth();
               binding = card.binding;
               if (textWidth > viewWidth) {
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.subtitleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                  binding = card.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.subtitleText.setMarqueeRepeatLimit(-1);
                  binding = card.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.subtitleText.setSingleLine(true);
                  binding = card.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.subtitleText.setSelected(true);
               } else {
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.subtitleText.setEllipsize(null);
                  binding = card.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.subtitleText.setSingleLine(false);
                  binding = card.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.subtitleText.setSelected(false);
               }
               return;
            }
         // Submits the runnable to the executor; when and on which thread it runs is up to that
         // executor.
         case 14:
            ((Executor) target).execute((Runnable) argument);
            return;
         case 21:
            {
               // The target is the tab's TextView. Only its position and width are read, so it is
               // held as a plain View.
               View view = (TextView) target;
               SquareTabLayout layout = (SquareTabLayout) argument;
               int defaultSelectedTab = SquareTabLayout.DEFAULT_SELECTED_TAB;
               float left = view.getLeft();
               // Centers the indicator under the tab: the tab's center minus half the indicator
               // width converted from dp to px. Example: left 200, width 120 and an indicator of
               // 24 px give 200 + 60 - 12 = 248. The cast truncates toward zero.
               int margin = (int) (view.getWidth() / 2.0F + left - layout.dpToPx(layout.indicatorWidth) / 2.0F);
               View indicatorView = layout.indicator;
               ViewGroup.LayoutParams layoutParams = indicatorView.getLayoutParams();
               // The margin is applied only when the indicator has FrameLayout params; with any
               // other params type the indicator stays where it is.
               if (layoutParams instanceof FrameLayout.LayoutParams) {
                  params = (FrameLayout.LayoutParams) layoutParams;
                  found = params;
               }
               if (found != null) {
                  params.leftMargin = margin;
                  // Assigning the params back requests a new layout so the changed margin takes
                  // effect.
                  indicatorView.setLayoutParams(params);
               }
               return;
            }
         // Kinds 0, 2, 4, 6, 9 to 13, 15 to 20, 22 to 28 and the old default (library internals: CameraX capture and
         // preview callbacks, a mediator's source registration, DRouter's store and logger, ...) stand in
         // ActionRunnable2LibraryCopies, and kind 5 (another version's nose-print result) in ActionRunnable2OtherVersion,
         // out of the build.
         default:
            return;
      }
   }
}
