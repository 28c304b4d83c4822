/*
 * Row holder for a directory user list, wrapping the item binding and its root view. The two
 * static helpers restyle any TextView: applyTextStyle sets the color, the text size and a line
 * height converted from dp. setTopMarginDp changes the top margin only when the layout params
 * carry margins and the pixel value differs. highlightKeyword returns either the input string
 * unchanged or a SpannableString with the match colored.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import kotlin.text.StringsKt;

import com.valrera.petpal.core.resource.ColorManager;
import com.valrera.petpal.ui_feature.message.databinding.ItemDirectoryUserBinding;

public final class DirectoryUserViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemDirectoryUserBinding binding;

    public DirectoryUserViewHolder(ItemDirectoryUserBinding itemDirectoryUserBinding) {
        super(itemDirectoryUserBinding.getRoot());
        this.binding = itemDirectoryUserBinding;
    }

    /**
     * i is a color resource id, i2 the line height in dp and f the text size. Example: i2 of 20 at
     * density 2.75 gives a line height of 55 px.
     */
    public static void applyTextStyle(TextView textView, int i, int i2, float f) {
        textView.setTextColor(textView.getContext().getColor(i));
        // The size follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, f);
        TextViewCompat.setLineHeight(textView, (int) (i2 * textView.getResources().getDisplayMetrics().density));
    }

    public static void setTopMarginDp(TextView textView, int i) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        int i2;
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        // Skipping an equal value avoids a needless setLayoutParams call. The cast truncates, so 3
        // dp at density 1.5 becomes 4 px.
        if (marginLayoutParams != null && marginLayoutParams.topMargin != (i2 = (int) (i * textView.getResources().getDisplayMetrics().density))) {
            marginLayoutParams.topMargin = i2;
            textView.setLayoutParams(marginLayoutParams);
        }
    }

    // Colors the first case-insensitive match of the keyword with the primary color
    public final CharSequence highlightKeyword(String str, String str2) {
        if (StringsKt.isBlank(str2) || StringsKt.isBlank(str)) {
            return str;
        }
        // Example: "Bella Rose" with keyword "rose" gives start 6 and end 6 + 4 = 10, so only
        // "Rose" is colored.
        int start = StringsKt.indexOf(str, str2, 0, true);
        if (start < 0) {
            return str;
        }
        int length = str2.length() + start;
        ColorManager colorManager = ColorManager.INSTANCE;
        Context context = this.binding.getRoot().getContext();
        context.getClass();
        int primary = colorManager.getPrimary(context);
        SpannableString spannableString = new SpannableString(str);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge of the match
        // is not colored.
        spannableString.setSpan(new ForegroundColorSpan(primary), start, length, 33);
        return spannableString;
    }
}
