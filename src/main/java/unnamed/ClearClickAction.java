/*
 * A single Function1 whose behaviour is picked by kind. Kind 0 takes an Integer and moves a
 * ViewPager2 to that page, and kind 11 takes an Integer and makes it the current index of a
 * VidImageItemWidget and its indicator. Every call returns Unit, and every other kind returns it
 * without acting.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.business_widget.item.VidImageItemWidget;
import com.valrera.petpal.ui_feature.business_widget.tabs.SquareTabLayout;

public final class ClearClickAction implements Function1 {

    public final int kind;
    public final Object target;

    public ClearClickAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) target;
                int position = ((Integer) obj).intValue();
                int defaultTab = SquareTabLayout.DEFAULT_SELECTED_TAB;
                // Passing true asks for an animated scroll to the page rather than a jump.
                viewPager2.setCurrentItem(position, true);
                return unit;
            case 11:
                VidImageItemWidget vidImageItemWidget = (VidImageItemWidget) target;
                int index = ((Integer) obj).intValue();
                int startIndex = VidImageItemWidget.START_INDEX;
                // Negative indices are clamped to 0, so -1 selects the first item; no upper bound
                // is applied here.
                if (index < 0) {
                    index = 0;
                }
                // The widget's index is stored before the indicator is told, so both hold the same
                // value once the call returns.
                vidImageItemWidget.currentIndex = index;
                vidImageItemWidget.indicatorWidget.setChosenIndex(index);
                return unit;
            default:
                // Kinds 1-10, 12-15 and the default (another version's click and value callbacks of
                // widgets, fragments and activities, which this version writes inside those classes)
                // stand in ClearClickActionOtherVersion, out of the build; nothing builds them.
                return unit;
        }
    }
}
