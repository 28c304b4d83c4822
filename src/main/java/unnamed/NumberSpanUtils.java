/*
 * Copies text into a SpannableStringBuilder and makes every number in it bold and 1.25 times
 * larger.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class NumberSpanUtils {

    /**
     * Matches digits with an optional decimal part: in "3.5kg x2" it finds "3.5" and "2", and "5."
     * matches only "5".
     */
    public static final Regex NUMBER_PATTERN = new Regex("\\d+(?:\\.\\d+)?");

    public static final SpannableStringBuilder emphasizeNumbers(CharSequence charSequence) {
        charSequence.getClass();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        Sequence matches = NUMBER_PATTERN.findAll(charSequence, 0);
        Iterator iterator = matches.iterator();
        while (iterator.hasNext()) {
            MatchResult matchResult = (MatchResult) iterator.next();
            int i = matchResult.getRange().getFirst();
            // getLast is inclusive, so 1 is added for the exclusive span end; "3.5" at index 0
            // gives the range 0 to 3.
            int i2 = matchResult.getRange().getLast() + 1;
            spannableStringBuilder.setSpan(new StyleSpan(1), i, i2, 33);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.25f), i, i2, 33);
        }
        return spannableStringBuilder;
    }
}
