/*
 * One FlowCollector class serves several NoteFragment flows, and its mode picks what each emitted
 * value updates. Mode 0 takes an avatar URL, 1 the nickname text, 2 the follow button's relation
 * pair, and any other mode a Pair2 of two numbers passed to renderNoteUserLevel. Every branch
 * finishes at once and returns Unit.INSTANCE without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valrera.petpal.ui_feature.square.NoteFragment;
import com.valrera.petpal.ui_feature.square.databinding.FragmentNoteBinding;
import kotlin.coroutines.Continuation;

public final class NoteUiCollector implements FlowCollector {
    public final NoteFragment fragment;
    public final int mode;

    public NoteUiCollector(NoteFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value of the wrong type for the mode throws ClassCastException at the cast.
        switch (this.mode) {
            case 0:
                String avatarUrl = (String) value;
                NoteFragment noteFragment = this.fragment;
                FragmentNoteBinding fragmentNoteBinding = noteFragment.binding;
                // Emitting while binding is still unset throws
                // UninitializedPropertyAccessException naming binding, so these collectors must
                // only run while the view binding exists.
                if (fragmentNoteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean isEmpty = TextUtils.isEmpty(avatarUrl);
                View imageView = fragmentNoteBinding.ivUserAvatar;
                // getClass() fails fast with NullPointerException if the avatar view is null.
                imageView.getClass();
                // An empty URL hides the avatar and loads nothing.
                imageView.setVisibility(isEmpty ^ true ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(avatarUrl)) {
                    // Glide.with(noteFragment) ties the image load to the fragment's lifecycle;
                    // binding is read again before into() and checked the same way.
                    RequestBuilder<Drawable> requestBuilderWith = Glide.with(noteFragment).load(avatarUrl);
                    FragmentNoteBinding fragmentNoteBinding2 = noteFragment.binding;
                    if (fragmentNoteBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    requestBuilderWith.into(fragmentNoteBinding2.ivUserAvatar);
                }
                return Unit.INSTANCE;
            case 1:
                String nickName = (String) value;
                FragmentNoteBinding fragmentNoteBinding3 = this.fragment.binding;
                if (fragmentNoteBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentNoteBinding3.tvNoteNickName.setText(nickName);
                return Unit.INSTANCE;
            case 2:
                Pair relation = (Pair) value;
                FragmentNoteBinding fragmentNoteBinding4 = this.fragment.binding;
                if (fragmentNoteBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentNoteBinding4.btnFollow.setRelation(relation);
                return Unit.INSTANCE;
            default:
                Pair2 pair2 = (Pair2) value;
                // first and second are read as Number, so Integer or Long both work; a pair (3,
                // 120) calls renderNoteUserLevel(3, 120).
                this.fragment.renderNoteUserLevel(((Number) pair2.first).intValue(), ((Number) pair2.second).intValue());
                return Unit.INSTANCE;
        }
    }
}
