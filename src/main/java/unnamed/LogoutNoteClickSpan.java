package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.mine.LogoutAccountFragment;

/**
 * The 《账号注销须知》 link of LogoutAccountFragment's rule text: a tap runs the fragment's
 * onLogoutNoteClick. Drawn like the same link of CancelAccountFragment (CancelNoteClickSpan): link
 * colour, no underline, no background.
 */
public final class LogoutNoteClickSpan extends ClickableSpan {
    public final LogoutAccountFragment fragment;

    public LogoutNoteClickSpan(LogoutAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        this.fragment.onLogoutNoteClick.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(this.fragment.requireContext().getColor(R.color.color056_cancel_account_link_text));
        ds.setUnderlineText(false);
        ds.bgColor = 0;
    }
}
