/*
 * Callback given a ViewPager together with its previous and current adapters.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public interface PageChangeListener {
    void onPageChanged(ViewPager viewPager, PagerAdapter previous, PagerAdapter current);
}
