/*
 * Relays data-set events to an ActivityChooserView, with kind choosing the behaviour.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public final class ChooserDataObserver extends DataSetObserver {
  public final int kind;
  public final ActivityChooserView view;

  public ChooserDataObserver(ActivityChooserView activityChooserView, int i) {
    this.kind = i;
    this.view = activityChooserView;
  }

  @Override
  public final void onChanged() {
    int i = this.kind;
    ActivityChooserView activityChooserView = this.view;
    switch (i) {
      // Kind 0 runs the base callback, then calls notifyDataSetChanged on the view's field a;
      // invalidation is forwarded the same way.
      case 0:
        super.onChanged();
        activityChooserView.a.notifyDataSetChanged();
        return;
      default:
        super.onChanged();
        activityChooserView.a.getClass();
        throw null;
    }
  }

  @Override
  public void onInvalidated() {
    switch (this.kind) {
      case 0:
        super.onInvalidated();
        this.view.a.notifyDataSetInvalidated();
        return;
      // Other kinds only run the base callback on invalidation.
      default:
        super.onInvalidated();
        return;
    }
  }
}
