/*
 * Applies values emitted by the feedback screen's flows to that fragment's views, with kind
 * choosing how each value is cast and where it goes. The targets are the feedback type chips, the
 * chip selection, the description text, the attached image, or the toolbar title. Each emit works
 * synchronously and returns Unit without suspending. The fragment's binding must be set before any
 * value arrives, otherwise Kotlin's UninitializedPropertyAccessException naming binding is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import com.valrera.petpal.ui_feature.mine.databinding.FragmentFeedbackBinding;
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FeedbackFragmentCollector implements FlowCollector {
    public final int kind;
    public final FeedbackFragment owner;

    public FeedbackFragmentCollector(FeedbackFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FeedbackFragment feedbackFragment = this.owner;
        // Kind 0 expects a List, 1 and 3 a Pair2, and 2 and any other value a String; a value of
        // the wrong type fails with ClassCastException.
        switch (i) {
            case 0:
                List feedbackTypes = (List) obj;
                feedbackFragment.setupFeedbackTypeChips(feedbackTypes);
                return unit;
            case 1:
                Pair2 chipSelection = (Pair2) obj;
                feedbackFragment.updateChipSelection(chipSelection);
                return unit;
            case 2:
                String description = (String) obj;
                FragmentFeedbackBinding descBinding = feedbackFragment.binding;
                if (descBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String currentText = String.valueOf(descBinding.etDescription.getText());
                // The text is written only when it differs, so a value equal to what the field
                // already holds leaves both text and cursor untouched.
                if (!currentText.equals(description)) {
                    FragmentFeedbackBinding descBinding2 = feedbackFragment.binding;
                    if (descBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    descBinding2.etDescription.setText(description);
                    FragmentFeedbackBinding descBinding3 = feedbackFragment.binding;
                    if (descBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Puts the cursor after the new text, for example at 5 for "hello".
                    descBinding3.etDescription.setSelection(description.length());
                }
                return unit;
            case 3:
                Pair2 imageUrl = (Pair2) obj;
                String imageData = feedbackFragment.getImageData(imageUrl);
                // An empty string from getImageData clears the editor's image instead of setting
                // an empty URL.
                if (imageData.length() > 0) {
                    FragmentFeedbackBinding imageBinding = feedbackFragment.binding;
                    if (imageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    imageBinding.photoEditor.setImageUrl(imageData);
                } else {
                    FragmentFeedbackBinding imageBinding2 = feedbackFragment.binding;
                    if (imageBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    imageBinding2.photoEditor.clearImage();
                }
                return unit;
            default:
                // The emitted string becomes the toolbar title, despite the local being named
                // hint.
                String hint = (String) obj;
                FragmentFeedbackBinding hintBinding = feedbackFragment.binding;
                if (hintBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hintBinding.toolbar.setTitle(hint);
                return unit;
        }
    }
}
