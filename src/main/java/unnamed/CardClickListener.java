package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a tab card, given the tab's position (as ITabItem.setOnCardClickListener's Function1<Integer, Unit> in the
 * other navigation bar version).
 */
public interface CardClickListener extends Function1<Integer, Unit> {
}
