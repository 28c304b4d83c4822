package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valrera.petpal.activity.img.LocalImageSelectActivity;
import com.valrera.petpal.activity.main.petai.Main105NewUserGuideActivity;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetSinglePdfUploadBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.MultiImageDisplayView;
import com.valrera.petpal.ui_feature.business_widget.widget.SearchUserInputBoxWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.pdf_upload.SinglePdfUploadView;
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment;
import com.valrera.petpal.ui_feature.square.NoteFragment;

/**
 * Kinds 0, 5, 7, 9, 13, 18, 21, 25 and 28 of RunnableTask moved here as they were: posted actions of another version of
 * the app's screens (the image selection's album reopening, the new-user guide's pet identity target, a media player
 * task's expiry, the multi-image view's relayout, the note's scroll to the comment area, the real-people inquiry
 * guide's close area, the user search box's keyboard, the PDF upload's delete hit area, the pet switcher's empty state
 * height). This version's screens post their own lambdas, and the members called here are private there or exist in no
 * form, so nothing builds these kinds and this file stays out of the build.
 */
final class RunnableTaskOtherVersion implements Runnable {
   public final int kind;
   public final Object target;

   RunnableTaskOtherVersion(Object target, int kind) {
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
         case 5:
            Main105NewUserGuideActivity guideActivity = (Main105NewUserGuideActivity)this.target;
            Main105NewUserGuideActivity.dispatchRequestPetIdentityGuideTarget(guideActivity);
            break;
         case 7:
            MediaPlayerTask task = (MediaPlayerTask)this.target;
            task.expire();
            break;
         case 9:
            MultiImageDisplayView imageDisplayView = (MultiImageDisplayView)this.target;
            int displayDefaultValue = MultiImageDisplayView.DEFAULT_VALUE;
            imageDisplayView.refreshLayout();
            break;
         case 13:
            NoteFragment noteFragment = (NoteFragment)this.target;
            NoteFragment.scrollToCommentAreaNow(noteFragment);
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
               // The close area spans the full width.
               layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
               if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                  ((ViewGroup.MarginLayoutParams)layoutParams).bottomMargin = Rounding.roundToInt(32.0F * scale);
               }

               // Setting the params back requests a new layout. Changing the fields alone does not
               // re-measure the view.
               guideDialog.getBinding().vClose.setLayoutParams(layoutParams);
            }
            break;
         case 21:
            SearchUserInputBoxWidget searchWidget = (SearchUserInputBoxWidget)this.target;
            EditText etSearch = searchWidget.binding.etSearch;
            AndroidFastFuncKt.showSoftKeyboard(etSearch);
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
         case 28:
            SwitchPetFragment switchPetFragment = (SwitchPetFragment)this.target;
            SwitchPetFragment.applyEmptyStateHeight(switchPetFragment);
            break;
      }
   }
}
