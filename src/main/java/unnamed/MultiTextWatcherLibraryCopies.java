package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

/**
 * Kinds 17 and 18 of MultiTextWatcher's onTextChanged moved here as they were: androidx SearchView's query text
 * watcher and Material SearchView's clear button watcher, the libraries' own (the served libraries have theirs, and
 * nothing in the app builds these kinds), so this file stays out of the build.
 */
final class MultiTextWatcherLibraryCopies implements TextWatcher {

    public final int kind;
    public final Object target;

    MultiTextWatcherLibraryCopies(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            // For this kind, target must be the androidx SearchView.
            case 17:
                SearchView searchView = (SearchView) this.target;
                boolean isEmpty = TextUtils.isEmpty(searchView.V = searchView.p.getText());
                searchView.v(!isEmpty);
                int voiceVisibility = View.GONE;
                if (searchView.U && !searchView.N && isEmpty) {
                    searchView.u.setVisibility(View.GONE);
                    voiceVisibility = View.VISIBLE;
                }
                searchView.w.setVisibility(voiceVisibility);
                searchView.r();
                searchView.u();
                charSequence.toString();
                return;
            case 18:
                ((com.google.android.material.search.SearchView) this.target).l.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
                return;
            default:
                return;
        }
    }
}
