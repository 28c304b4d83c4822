package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.user.UserRealNameAuthFragment;

import kotlin.jvm.functions.Function0;

/**
 * The 《实名认证协议》 link of UserRealNameAuthFragment's rule text: a tap runs the view model's
 * toProtocolActionListener (nothing happens while none is set). Drawn in the page's link colour
 * (color073_real_name_auth_link_text), without underline or background.
 */
public final class AgreementClickSpan extends ClickableSpan {
    public final UserRealNameAuthFragment fragment;

    public AgreementClickSpan(UserRealNameAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        Function0 toProtocolActionListener = this.fragment.getUserAuthUIViewModel().getToProtocolActionListener();
        if (toProtocolActionListener != null) {
            toProtocolActionListener.invoke();
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(this.fragment.requireContext().getColor(R.color.color073_real_name_auth_link_text));
        ds.setUnderlineText(false);
        ds.bgColor = 0;
    }
}
