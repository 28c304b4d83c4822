/*
 * Applies each Boolean emitted by a flow as the visibility of one entry in a CommentMoreFragment
 * menu, chosen by type. Each emission reads the fragment's binding at that moment, so collection
 * must happen only while the binding is set. The entry is shown for true and removed from layout
 * for false, and emit finishes without suspending.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.square.CommentMoreFragment;
import com.valrera.petpal.ui_feature.square.databinding.FragmentCommentMoreBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class CommentMenuVisibilityCollector implements FlowCollector {
    /**
     * Chooses the menu entry: 0 is copy, 1 is delete, 2 is reply, and any other value, negative
     * ones included, is report.
     */
    public final int type;
    public final CommentMoreFragment fragment;

    public CommentMenuVisibilityCollector(CommentMoreFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (type) {
            case 0: {
                // The emitted value must be a Boolean; a null or any other type makes this
                // unboxing cast throw.
                boolean visible = ((Boolean) value).booleanValue();
                FragmentCommentMoreBinding binding = fragment.binding;
                // A null binding field throws UninitializedPropertyAccessException naming
                // "binding" instead of a plain NullPointerException; the throw null after it never
                // runs.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View tvCopyComment = binding.tvCopyComment;
                tvCopyComment.getClass();
                // GONE rather than INVISIBLE, so a hidden entry takes no space and the remaining
                // entries close up.
                tvCopyComment.setVisibility(visible ? View.VISIBLE : View.GONE);
                // Returning Unit directly, rather than a suspension marker, lets the flow go on to
                // its next value at once.
                return Unit.INSTANCE;
            }
            case 1: {
                boolean visible = ((Boolean) value).booleanValue();
                FragmentCommentMoreBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View tvDeleteComment = binding.tvDeleteComment;
                tvDeleteComment.getClass();
                tvDeleteComment.setVisibility(visible ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean visible = ((Boolean) value).booleanValue();
                FragmentCommentMoreBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View tvReplyComment = binding.tvReplyComment;
                tvReplyComment.getClass();
                tvReplyComment.setVisibility(visible ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            default: {
                boolean visible = ((Boolean) value).booleanValue();
                FragmentCommentMoreBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View tvReportComment = binding.tvReportComment;
                tvReportComment.getClass();
                tvReportComment.setVisibility(visible ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
        }
    }
}
