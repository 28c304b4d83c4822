/*
 * Adapter-change observer built around a CircleIndicator2. Every change callback, whether for the
 * whole data set or for an inserted, removed or changed range, only reads the static
 * CircleIndicator2.l into a local, and the constructor keeps no reference to its argument.
 */
package unnamed;

import me.relex.circleindicator.CircleIndicator2;

public final class CircleIndicatorAdapterObserver extends PagerObserverBase {
  public CircleIndicatorAdapterObserver(final CircleIndicator2 circleIndicator2) {
  }

  @Override
  public final void onChanged() {
    int i = CircleIndicator2.l;
  }

  @Override
  public final void onItemRangeChanged(final int positionStart, final int itemCount, final Object payload) {
    int i = CircleIndicator2.l;
  }

  @Override
  public final void onItemRangeChanged(final int positionStart, final int itemCount) {
    int i = CircleIndicator2.l;
  }

  @Override
  public final void onItemRangeInserted(final int positionStart, final int itemCount) {
    int i = CircleIndicator2.l;
  }

  @Override
  public final void onItemRangeRemoved(final int positionStart, final int itemCount) {
    int i = CircleIndicator2.l;
  }
}
