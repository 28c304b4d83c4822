/*
 * Moves a search view through its transition states in step with an animation. transitionType
 * picks the path: 0 and 2 show, 1 and any other value hide. At start, the show paths make the
 * content visible, and the hide paths mark the view HIDING. At end, the show paths settle on
 * SHOWN, and the hide paths remove the content and settle on HIDDEN. Type 0 also sets the bar's
 * center view alpha to 0 at start, while type 2 marks the view SHOWING at start instead.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

public final class SearchTransitionListener extends AnimatorListenerAdapter {
    public final int transitionType;
    public final SearchTransitionHost host;

    public SearchTransitionListener(SearchTransitionHost searchTransitionHost, int transitionType) {
        this.transitionType = transitionType;
        this.host = searchTransitionHost;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SearchTransitionHost searchTransitionHost = this.host;
        switch (this.transitionType) {
            case 0: {
                SearchView searchView = searchTransitionHost.searchView;
                // j runs only when g returns false, and always before the state is set to SHOWN.
                if (!searchView.g()) {
                    searchView.j();
                }
                searchView.setTransitionState(VisibilityState.SHOWN);
                return;
            }
            case 1: {
                // The content is removed before the state becomes HIDDEN.
                searchTransitionHost.contentView.setVisibility(View.GONE);
                SearchView searchView = searchTransitionHost.searchView;
                // The e call follows the same g guard, placed after the content is gone and before
                // the HIDDEN state.
                if (!searchView.g()) {
                    searchView.e();
                }
                searchView.setTransitionState(VisibilityState.HIDDEN);
                return;
            }
            case 2: {
                // This branch ends the same way as case 0. The two show types differ only at
                // animation start.
                SearchView searchView = searchTransitionHost.searchView;
                if (!searchView.g()) {
                    searchView.j();
                }
                searchView.setTransitionState(VisibilityState.SHOWN);
                return;
            }
            // Every value other than 0, 1 and 2 repeats case 1's hide ending.
            default: {
                searchTransitionHost.contentView.setVisibility(View.GONE);
                SearchView searchView = searchTransitionHost.searchView;
                if (!searchView.g()) {
                    searchView.e();
                }
                searchView.setTransitionState(VisibilityState.HIDDEN);
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        SearchTransitionHost searchTransitionHost = this.host;
        switch (this.transitionType) {
            case 0: {
                // The content appears as the animation starts.
                searchTransitionHost.contentView.setVisibility(View.VISIBLE);
                SearchBar searchBar = searchTransitionHost.searchBar;
                searchBar.V0.getClass();
                View centerView = searchBar.getCenterView();
                // The bar may have no center view. When one exists, alpha 0 keeps it in layout
                // while making it invisible.
                if (centerView != null) {
                    centerView.setAlpha(0.0f);
                }
                return;
            }
            case 1:
                // Only the state changes here. The content stays visible until the animation ends.
                searchTransitionHost.searchView.setTransitionState(VisibilityState.HIDING);
                return;
            case 2:
                searchTransitionHost.contentView.setVisibility(View.VISIBLE);
                // Visibility is set before SHOWING, so the content exists while the state reports
                // showing.
                searchTransitionHost.searchView.setTransitionState(VisibilityState.SHOWING);
                return;
            // Any unknown type behaves like case 1 at start.
            default:
                searchTransitionHost.searchView.setTransitionState(VisibilityState.HIDING);
                return;
        }
    }
}
