/*
 * Restyles a row of tab TextViews each time the ViewPager2 selects a page. Every tab is first
 * reset to the regular secondary text style with a transparent background. The tab at the selected
 * index then gets the medium on-dark style and its tab background drawable.
 */
package unnamed;

import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.core.resource.R;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ArrayList tabs;

    public TabPageChangeListener(ArrayList arrayList) {
        this.tabs = arrayList;
    }

    @Override
    public final void onPageSelected(int i) {
        ArrayList arrayList = this.tabs;
        int i2 = 0;
        for (Object obj : arrayList) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TextView textView = (TextView) obj;
            textView.setTextAppearance(R.style.Text_H4_13_Regular_Secondary);
            textView.setBackgroundResource(R.color.color026_semantic_transparent);
            i2 = i3;
        }
        // With getOrNull, a page index past the end of the list leaves every tab in the reset
        // style instead of throwing.
        TextView textView2 = (TextView) CollectionsKt.getOrNull(arrayList, i);
        if (textView2 != null) {
            textView2.setTextAppearance(R.style.Text_H4_13_Medium_OnDark);
            textView2.setBackgroundResource(R.drawable.style319_vocalization_result_nurse_tab_bg);
        }
    }
}
