/*
 * Forwards scroll-limit and scroll-progress events for a NestedScrollView, unchanged, to a
 * platform ScrollFeedbackProvider created for that view.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackListener implements ScrollFeedbackHandler {
  public final ScrollFeedbackProvider provider;

  public ScrollFeedbackListener(NestedScrollView nestedScrollView) {
    // Creates one provider per listener, bound to the view given here; all later events go to it.
    this.provider = ScrollFeedbackProvider.createProvider(nestedScrollView);
  }

  @Override
  public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
    this.provider.onScrollLimit(inputDeviceId, source, axis, isStart);
  }

  @Override
  public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
    this.provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
  }
}
