/*
 * A clickable text span for CancelAccountFragment. A click runs the cancel-note listener from the
 * fragment's view model, and drawing uses the cancel-account link colour with no underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.mine.CancelAccountFragment;
import kotlin.jvm.functions.Function0;

public final class CancelNoteClickSpan extends ClickableSpan {
    public final CancelAccountFragment this$0;

    public CancelNoteClickSpan(CancelAccountFragment cancelAccountFragment) {
        this.this$0 = cancelAccountFragment;
    }

    @Override
    public final void onClick(View widget) {
        Function0 onCancelNoteClickListener = this.this$0.getCancelAccountUIViewModel().getOnCancelNoteClickListener();
        // The listener is optional, and when none is set a click does nothing.
        if (onCancelNoteClickListener != null) {
            onCancelNoteClickListener.invoke();
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(this.this$0.requireContext().getColor(R.color.color056_cancel_account_link_text));
        ds.setUnderlineText(false);
        // A bgColor of 0 is transparent, so no highlight is drawn behind the linked text.
        ds.bgColor = 0;
    }
}
