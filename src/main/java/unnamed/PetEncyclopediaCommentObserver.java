/*
 * Pushes values collected from flows into the pet encyclopedia comment screen, with one instance
 * per flow and kind choosing which UI update emit performs. Each branch casts the value and then
 * reads fragment.binding again at every view access, so emits must arrive while the view binding
 * is set. Numeric kinds drive bottom padding, list refresh, counts, like count and the keyboard.
 * String kinds fill the comment box and the photo preview, and boolean kinds drive the load-more
 * footer and the like state. No state is kept between calls apart from the two fields.
 */
package unnamed;

import android.net.Uri;
import android.text.Editable;
import android.view.View;

import com.valrera.petpal.core.entity.square.PostCommentUIEntity;
import com.valrera.petpal.ui_feature.square.databinding.FragmentPetEncyclopediaCommentBinding;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaCommentFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class PetEncyclopediaCommentObserver implements FlowCollector {
    /**
     * Selects the branch in emit: 0 to 11 each have their own branch, and any other value,
     * negative ones included, falls to the branch that shows the keyboard.
     */
    public final int kind;
    /**
     * Screen whose binding, view model and adapter are read on every emit; the reference is held
     * for as long as this collector lives.
     */
    public final PetEncyclopediaCommentFragment fragment;

    public PetEncyclopediaCommentObserver(PetEncyclopediaCommentFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The value's type depends on kind: Number, String or Boolean. A mismatched value fails the
     * cast with ClassCastException. Every branch returns the same Unit.INSTANCE, and a null
     * fragment.binding or commentAdapter makes the call throw instead of returning.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PetEncyclopediaCommentFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The value becomes the bottom padding of llBottom and of photoContainer, while
                // left, top and right are taken from llBottom. For example, 300 with llBottom at
                // 16, 8, 16 gives both views padding 16, 8, 16, 300, so photoContainer's own side
                // and top padding are overwritten.
                int intValue = ((Number) value).intValue();
                FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding = fragment.binding;
                if (fragmentPetEncyclopediaCommentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View linearLayout = fragmentPetEncyclopediaCommentBinding.llBottom;
                FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding2 = fragment.binding;
                if (fragmentPetEncyclopediaCommentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // These reads happen after llBottom's padding was already set, but only its bottom
                // changed, so left, top and right still match what photoContainer should copy.
                int paddingLeft = fragmentPetEncyclopediaCommentBinding2.llBottom.getPaddingLeft();
                FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding3 = fragment.binding;
                if (fragmentPetEncyclopediaCommentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int paddingTop = fragmentPetEncyclopediaCommentBinding3.llBottom.getPaddingTop();
                FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding4 = fragment.binding;
                if (fragmentPetEncyclopediaCommentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                linearLayout.setPadding(paddingLeft, paddingTop, fragmentPetEncyclopediaCommentBinding4.llBottom.getPaddingRight(), intValue);
                FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding5 = fragment.binding;
                if (fragmentPetEncyclopediaCommentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View photoContainer = fragmentPetEncyclopediaCommentBinding5.photoContainer;
                FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding6 = fragment.binding;
                if (fragmentPetEncyclopediaCommentBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int paddingLeft2 = fragmentPetEncyclopediaCommentBinding6.llBottom.getPaddingLeft();
                FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding7 = fragment.binding;
                if (fragmentPetEncyclopediaCommentBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int paddingTop2 = fragmentPetEncyclopediaCommentBinding7.llBottom.getPaddingTop();
                FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding8 = fragment.binding;
                if (fragmentPetEncyclopediaCommentBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                photoContainer.setPadding(paddingLeft2, paddingTop2, fragmentPetEncyclopediaCommentBinding8.llBottom.getPaddingRight(), intValue);
                return unit;
            case 1:
                ((Number) value).intValue();
                List<PostCommentUIEntity> commentList = fragment.getPetEncyclopediaUIViewModel().getCommentList();
                // commentAdapter must be set before this flow emits, or the branch ends in
                // UninitializedPropertyAccessException.
                CommentAdapter baseListAdapter = fragment.commentAdapter;
                if (baseListAdapter != null) {
                    baseListAdapter.submitList(CollectionUtils.toList(commentList));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                throw null;
            case 2:
                String str = (String) value;
                FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding9 = fragment.binding;
                if (fragmentPetEncyclopediaCommentBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Replaces the comment box text and then moves the caret to the end, e.g. "hello"
                // puts it at 5; a null Editable falls back to position 0. The send button is
                // restyled only after both text and selection are in place.
                fragmentPetEncyclopediaCommentBinding9.etAddComment.setText(str);
                FragmentPetEncyclopediaCommentBinding editTextBinding = fragment.binding;
                if (editTextBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText textInputEditText = editTextBinding.etAddComment;
                FragmentPetEncyclopediaCommentBinding textBinding = fragment.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = textBinding.etAddComment.getText();
                textInputEditText.setSelection(text != null ? text.length() : 0);
                fragment.updateSendButtonStyle();
                return unit;
            case 3:
                String str2 = (String) value;
                // A non-empty string is parsed as a URI and shown in the photo preview; an empty
                // string hides the preview with GONE so it takes no layout space. In both cases
                // the send button is restyled afterwards.
                if (str2.length() > 0) {
                    FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding10 = fragment.binding;
                    if (fragmentPetEncyclopediaCommentBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View photoView = fragmentPetEncyclopediaCommentBinding10.pevAddCommentPhoto;
                    // getClass() here only makes a null view throw NullPointerException before the
                    // visibility change.
                    photoView.getClass();
                    photoView.setVisibility(View.VISIBLE);
                    FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding11 = fragment.binding;
                    if (fragmentPetEncyclopediaCommentBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentPetEncyclopediaCommentBinding11.pevAddCommentPhoto.setImageUri(Uri.parse(str2));
                } else {
                    FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding12 = fragment.binding;
                    if (fragmentPetEncyclopediaCommentBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View photoView2 = fragmentPetEncyclopediaCommentBinding12.pevAddCommentPhoto;
                    photoView2.getClass();
                    photoView2.setVisibility(View.GONE);
                }
                fragment.updateSendButtonStyle();
                return unit;
            case 4:
                boolean booleanValue = ((Boolean) value).booleanValue();
                PplogHelper.info(fragment.getTAG(), "没有更多数据状态: " + booleanValue);
                // Only true acts, putting the footer into its no-more-data state; false leaves the
                // refresh layout untouched, so this branch never re-enables loading.
                if (booleanValue) {
                    FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding13 = fragment.binding;
                    if (fragmentPetEncyclopediaCommentBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentPetEncyclopediaCommentBinding13.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                return unit;
            case 5:
                boolean booleanValue2 = ((Boolean) value).booleanValue();
                PplogHelper.info(fragment.getTAG(), "上拉加载完成状态: " + booleanValue2);
                // true ends the running load-more as successful; false does nothing, so a failed
                // load is not reported through this branch.
                if (booleanValue2) {
                    FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding14 = fragment.binding;
                    if (fragmentPetEncyclopediaCommentBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentPetEncyclopediaCommentBinding14.refreshLayout.finishLoadMore(true);
                }
                return unit;
            case 6:
                boolean booleanValue3 = ((Boolean) value).booleanValue();
                PplogHelper.info(fragment.getTAG(), "设置上拉加载更多状态: " + booleanValue3);
                FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding15 = fragment.binding;
                if (fragmentPetEncyclopediaCommentBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Unlike kinds 4 and 5, both true and false are applied, switching pull-up loading
                // on or off.
                fragmentPetEncyclopediaCommentBinding15.refreshLayout.setEnableLoadMore(booleanValue3);
                return unit;
            case 7:
                int intValue2 = ((Number) value).intValue();
                FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding16 = fragment.binding;
                if (fragmentPetEncyclopediaCommentBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View frameLayout = fragmentPetEncyclopediaCommentBinding16.flComment;
                frameLayout.getClass();
                // flComment is shown only for a positive value; zero or a negative value hides it
                // with GONE.
                frameLayout.setVisibility(intValue2 > 0 ? View.VISIBLE : View.GONE);
                return unit;
            case 8:
                int intValue3 = ((Number) value).intValue();
                // A positive count shows the comment list and hides the empty-page image, and zero
                // or less does the reverse. The header text and the toggle count are set in both
                // cases, e.g. 12 gives the text 共12条评论 and a toggle count of 12, and 0 gives 共0条评论
                // beside the empty image.
                if (intValue3 > 0) {
                    FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding17 = fragment.binding;
                    if (fragmentPetEncyclopediaCommentBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivCommentEmptyPage = fragmentPetEncyclopediaCommentBinding17.ivCommentEmptyPage;
                    ivCommentEmptyPage.getClass();
                    ivCommentEmptyPage.setVisibility(View.GONE);
                    FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding18 = fragment.binding;
                    if (fragmentPetEncyclopediaCommentBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View rvComment = fragmentPetEncyclopediaCommentBinding18.rvComment;
                    rvComment.getClass();
                    rvComment.setVisibility(View.VISIBLE);
                } else {
                    FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding19 = fragment.binding;
                    if (fragmentPetEncyclopediaCommentBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivCommentEmptyPage2 = fragmentPetEncyclopediaCommentBinding19.ivCommentEmptyPage;
                    ivCommentEmptyPage2.getClass();
                    ivCommentEmptyPage2.setVisibility(View.VISIBLE);
                    FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding20 = fragment.binding;
                    if (fragmentPetEncyclopediaCommentBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View rvComment2 = fragmentPetEncyclopediaCommentBinding20.rvComment;
                    rvComment2.getClass();
                    rvComment2.setVisibility(View.GONE);
                }
                FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding21 = fragment.binding;
                if (fragmentPetEncyclopediaCommentBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentPetEncyclopediaCommentBinding21.tvCommentAllTotalCount.setText("共" + intValue3 + "条评论");
                FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding22 = fragment.binding;
                if (fragmentPetEncyclopediaCommentBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentPetEncyclopediaCommentBinding22.toggleComment.setCount(intValue3);
                return unit;
            case 9:
                boolean booleanValue4 = ((Boolean) value).booleanValue();
                FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding23 = fragment.binding;
                if (fragmentPetEncyclopediaCommentBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Sets only the like state of toggleLikeNote; its count arrives separately through
                // kind 10.
                fragmentPetEncyclopediaCommentBinding23.toggleLikeNote.setLike(booleanValue4);
                return unit;
            case 10:
                int intValue4 = ((Number) value).intValue();
                FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding24 = fragment.binding;
                if (fragmentPetEncyclopediaCommentBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The number is passed unchanged, so a negative value reaches setCount as it is.
                fragmentPetEncyclopediaCommentBinding24.toggleLikeNote.setCount(intValue4);
                return unit;
            case 11:
                int intValue5 = ((Number) value).intValue();
                // Only a positive value hides the keyboard from etAddComment, after a log line;
                // zero or less is ignored.
                if (intValue5 > 0) {
                    PplogHelper.info("PetEncyclopediaFragment", "隐藏键盘，value: " + intValue5);
                    FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding25 = fragment.binding;
                    if (fragmentPetEncyclopediaCommentBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputEditText textInputEditText2 = fragmentPetEncyclopediaCommentBinding25.etAddComment;
                    textInputEditText2.getClass();
                    fragment.hideKeyboard(textInputEditText2);
                }
                return unit;
            default:
                // Every kind above 11 or below 0 lands here, and for a positive value it shows the
                // keyboard on etAddComment; zero or less does nothing.
                int intValue6 = ((Number) value).intValue();
                if (intValue6 > 0) {
                    PplogHelper.info("PetEncyclopediaFragment", "显示键盘，value: " + intValue6);
                    FragmentPetEncyclopediaCommentBinding fragmentPetEncyclopediaCommentBinding26 = fragment.binding;
                    if (fragmentPetEncyclopediaCommentBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputEditText textInputEditText3 = fragmentPetEncyclopediaCommentBinding26.etAddComment;
                    textInputEditText3.getClass();
                    fragment.showKeyboard(textInputEditText3);
                }
                return unit;
        }
    }
}
