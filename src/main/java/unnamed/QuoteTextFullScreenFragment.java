/*
 * Shows a quoted text full screen. onCreate reads the text from the fragment arguments,
 * onCreateView inflates the layout and keeps its binding, and onViewCreated renders the text
 * through the emoji action into the text view. The binding exists only between onCreateView and
 * onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.valrera.petpal.core.domain.emoji.IEmojiAction;
import com.valrera.petpal.ui_feature.message.databinding.FragmentQuoteTextFullScreenBinding;
import com.valrera.petpal.ui_feature.message_common.di.EmojiActionEntryPoint;

import dagger.hilt.android.EntryPointAccessors;

public final class QuoteTextFullScreenFragment extends androidx.fragment.app.Fragment {
    public static final QuoteTextFullScreenCompanion Companion = new QuoteTextFullScreenCompanion();
    public FragmentQuoteTextFullScreenBinding binding;
    public String textContent = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Without arguments, or without the text_content key, the text stays empty and an empty
        // string is rendered.
        if (arguments != null) {
            String string = arguments.getString("text_content", "");
            string.getClass();
            this.textContent = string;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        FragmentQuoteTextFullScreenBinding inflate = FragmentQuoteTextFullScreenBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        inflate.getClass();
        NestedScrollView root = inflate.getRoot();
        root.getClass();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        Context applicationContext = requireContext().getApplicationContext();
        applicationContext.getClass();
        // The emoji action comes from a Hilt entry point on the application context rather than
        // from a field of this fragment.
        IEmojiAction iEmojiActionEmojiAction = EntryPointAccessors.fromApplication(applicationContext, EmojiActionEntryPoint.class).emojiAction();
        FragmentQuoteTextFullScreenBinding fragmentQuoteTextFullScreenBinding = this.binding;
        fragmentQuoteTextFullScreenBinding.getClass();
        fragmentQuoteTextFullScreenBinding.tvTextContent.setText(iEmojiActionEmojiAction.render(this.textContent, 20.0f));
    }
}
