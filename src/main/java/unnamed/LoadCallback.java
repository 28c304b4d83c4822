/*
 * Receives one loaded page of app entries and applies it to a list screen chosen by kind. Kind 0
 * replaces a ListFragment's content and ends its refresh and load-more states; any other kind
 * appends to a PagedListPanel. Both paths do nothing once the host activity is destroyed.
 */
package unnamed;

import java.util.ArrayList;

public final class LoadCallback extends LogFormatter2 {
    public final int kind;
    public final Object target;

    public LoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDataLoaded(ArrayList appInfos, boolean hasMore) {
        switch (this.kind) {
            case 0:
                ListFragment presenter = ((ListFragmentOwner) this.target).fragment;
                if (ActivityChecks.isDestroyed(presenter.getActivity())) {
                    return;
                }
                presenter.refreshLayout.setEnabledLoadMore(hasMore);
                // An empty page clears the adapter's items before showItems, so a refresh that
                // finds nothing leaves the list empty rather than showing old rows.
                if (appInfos.size() == 0)
                    presenter.adapter.items.clear();
                presenter.showItems(appInfos);
                presenter.refreshLayout.finishRefresh(0);
                presenter.refreshLayout.finishLoadMore(0);
                return;

            default:
                // Other kinds: non-empty pages are appended. An empty page goes to
                // handleEmptyPage while hasMore is true.
                PagedListPanel panel = (PagedListPanel) this.target;
                if (ActivityChecks.isDestroyed(panel.getActivity()))
                    return;
                panel.hasMore = hasMore;
                // An empty page with hasMore false only records hasMore and notifies nothing.
                if (hasMore || appInfos.size() > 0) {
                    if (appInfos.size() > 0) {
                        // The insert starts at the old size: 20 existing items and 10 new ones
                        // notify a range starting at 20 with count 10.
                        int positionStart = panel.items.size();
                        panel.items.addAll(appInfos);
                        panel.adapter.notifyItemRangeInserted(positionStart, appInfos.size());
                    } else {
                        panel.handleEmptyPage();
                    }
                }
        }
    }
}
