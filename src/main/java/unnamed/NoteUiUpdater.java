/*
 * Collects values from a Kotlin flow and applies each one to the views of a NoteFragment. The int
 * type fixed at construction chooses the single view update that runs for every emitted value.
 * Each instance serves one flow, so each emitted object's runtime type must match what that branch
 * casts to: Number, String, Boolean or List. All view access goes through the fragment's binding
 * field, and a few branches also read the fragment's view model, comment adapter and context. emit
 * never suspends; it finishes the update and returns Unit. An unset binding or adapter raises
 * UninitializedPropertyAccessException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valrera.petpal.core.entity.square.NoteImageInfoUIEntity;
import com.valrera.petpal.core.entity.square.PostCommentUIEntity;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.widget.chip.OutlineTextChip;
import com.valrera.petpal.ui_feature.square.NoteFragment;
import com.valrera.petpal.ui_feature.square.databinding.FragmentNoteBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * 帖子UI更新器，用于处理ViewModel中各种状态变化后的UI更新
 */
public final class NoteUiUpdater implements FlowCollector {
    /**
     * Selects the branch of emit that runs for every value. The values 0 to 28 each have their own
     * branch, and any other number falls through to the avatar URL update.
     */
    public final int type;
    /**
     * Fragment whose binding, view model, adapter and context are read afresh on each emit.
     * Updates therefore use the fragment's current fields rather than references captured when
     * this object was made.
     */
    public final NoteFragment fragment;

    /**
     * NoteUiUpdater的构造函数
     * 
     * @param noteFragment NoteFragment实例的引用
     * @param i 用于区分不同UI更新操作的标识符
     */
    public NoteUiUpdater(NoteFragment noteFragment, int i) {
        // The type is stored in a final field, so one instance always performs the same update. A
        // flow whose values do not fit that branch's cast fails on every emission.
        this.type = i;
        this.fragment = noteFragment;
    }

    /**
     * 处理Flow数据流的发射值，根据type的不同值执行不同的UI更新操作
     * 
     * @param obj 从Flow收集到的值，可能是Integer、String、Boolean或List类型
     * @param continuation 协程续体
     * @return 处理完成后返回Unit.INSTANCE
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Reads the type once and switches on it. No branch suspends or uses the continuation, so
        // each emission completes its view changes synchronously before Unit is returned to the
        // flow.
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        NoteFragment noteFragment = this.fragment;
        switch (i) {
            // A positive value shows the comment area. The same value becomes the bottom padding of
            // the input bar, while the left, top and right padding are kept. For example, 300 shows
            // the area with 300 px bottom padding, and 0 hides it with no padding.
            case 0: // 根据数值切换评论区域显示并调整输入栏底部内边距
                // Any Number is accepted and truncated by intValue, so 12.9 becomes 12 px.
                int intValue = ((Number) obj).intValue();
                // Each branch re-reads noteFragment.binding before every view access instead of
                // holding one reference, so every access is checked separately for an unset value.
                FragmentNoteBinding fragmentNoteBinding = noteFragment.binding;
                if (fragmentNoteBinding != null) {
                    // 数值大于0时显示评论区域，否则隐藏
                    fragmentNoteBinding.flComment.setVisibility(intValue > 0 ? View.VISIBLE : View.GONE);
                } else {
                    // Intrinsics throws UninitializedPropertyAccessException naming binding, so
                    // the throw null after it never runs; it only ends the branch for the
                    // compiler. The same pair recurs in every branch below.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FragmentNoteBinding fragmentNoteBinding2 = noteFragment.binding;
                if (fragmentNoteBinding2 != null) {
                    View view = fragmentNoteBinding2.llAddComment;
                    FragmentNoteBinding fragmentNoteBinding3 = noteFragment.binding;
                    if (fragmentNoteBinding3 != null) {
                        int paddingLeft = fragmentNoteBinding3.llAddComment.getPaddingLeft();
                        FragmentNoteBinding fragmentNoteBinding4 = noteFragment.binding;
                        if (fragmentNoteBinding4 != null) {
                            int paddingTop = fragmentNoteBinding4.llAddComment.getPaddingTop();
                            FragmentNoteBinding fragmentNoteBinding5 = noteFragment.binding;
                            if (fragmentNoteBinding5 != null) {
                                // Only the bottom value is replaced. For example, existing padding
                                // of 16, 8, 16, 0 with an emitted 300 becomes 16, 8, 16, 300.
                                view.setPadding(paddingLeft, paddingTop, fragmentNoteBinding5.llAddComment.getPaddingRight(), intValue);
                                return unit;
                            }
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 1: // 处理评论输入框内容变化
                // The string replaces the whole comment text, so an empty string clears the input
                // box.
                String str = (String) obj;
                FragmentNoteBinding fragmentNoteBinding6 = noteFragment.binding;
                if (fragmentNoteBinding6 != null) {
                    fragmentNoteBinding6.etAddComment.setText(str);
                    FragmentNoteBinding fragmentNoteBinding7 = noteFragment.binding;
                    if (fragmentNoteBinding7 != null) {
                        EditText editText = fragmentNoteBinding7.etAddComment;
                        FragmentNoteBinding fragmentNoteBinding8 = noteFragment.binding;
                        if (fragmentNoteBinding8 != null) {
                            Editable text = fragmentNoteBinding8.etAddComment.getText();
                            // Moves the cursor to the end of the new text; after setting hello the
                            // selection is 5. A null Editable falls back to position 0.
                            editText.setSelection(text != null ? text.length() : 0);
                            // Called after the text and cursor change, so the send button style is
                            // computed from the new content.
                            noteFragment.updateSendButtonStyle();
                            return unit;
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 2: // 处理评论照片路径变化
                String str2 = (String) obj;
                // An empty string is the only value that hides the preview, and any non-empty
                // string is passed to Uri.parse. A null value fails at length() with
                // NullPointerException.
                if (str2.length() > 0) {
                    // 如果有照片，显示照片预览
                    FragmentNoteBinding fragmentNoteBinding9 = noteFragment.binding;
                    if (fragmentNoteBinding9 != null) {
                        fragmentNoteBinding9.pevAddCommentPhoto.setVisibility(View.VISIBLE);
                        FragmentNoteBinding fragmentNoteBinding10 = noteFragment.binding;
                        if (fragmentNoteBinding10 != null) {
                            fragmentNoteBinding10.pevAddCommentPhoto.setImageUri(Uri.parse(str2));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // 如果没有照片，隐藏照片预览
                    FragmentNoteBinding fragmentNoteBinding11 = noteFragment.binding;
                    if (fragmentNoteBinding11 != null) {
                        fragmentNoteBinding11.pevAddCommentPhoto.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Runs after either branch, so the send button style follows both adding and
                // removing a photo.
                noteFragment.updateSendButtonStyle();
                return unit;
                
            case 3: // 处理键盘显示事件
                // Cast as Number, so an Integer or a Long both work. The value is only a trigger
                // and does not choose which view gets the keyboard.
                int intValue2 = ((Number) obj).intValue();
                // Only a positive value shows the keyboard. Zero or a negative value is ignored
                // without logging, so 0 leaves the keyboard as it is.
                if (intValue2 > 0) {
                    // 显示键盘
                    PplogHelper.info("NoteFragment", "显示键盘，value: " + intValue2);
                    FragmentNoteBinding fragmentNoteBinding12 = noteFragment.binding;
                    if (fragmentNoteBinding12 != null) {
                        noteFragment.showKeyboard(fragmentNoteBinding12.etAddComment);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
                
            case 4: // 处理键盘隐藏事件
                int intValue3 = ((Number) obj).intValue();
                // Same positive-only rule as the show branch: 1 hides the keyboard for the comment
                // box, and 0 does nothing.
                if (intValue3 > 0) {
                    // 隐藏键盘
                    PplogHelper.info("NoteFragment", "隐藏键盘，value: " + intValue3);
                    FragmentNoteBinding fragmentNoteBinding13 = noteFragment.binding;
                    if (fragmentNoteBinding13 != null) {
                        noteFragment.hideKeyboard(fragmentNoteBinding13.etAddComment);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
                
            case 5: // 处理滚动请求事件
                int intValue4 = ((Number) obj).intValue();
                // Each positive emission triggers one scroll; zero or negative values are dropped
                // silently.
                if (intValue4 > 0) {
                    // 滚动到评论区域
                    PplogHelper.info("NoteFragment", "收到滚动请求，触发滚动，value: " + intValue4);
                    // scrollToCommentArea takes no argument, so the values 1 and 5 produce the
                    // same scroll.
                    noteFragment.scrollToCommentArea();
                }
                return unit;
                
            case 6: // 处理点赞数量变化
                int intValue5 = ((Number) obj).intValue();
                FragmentNoteBinding fragmentNoteBinding14 = noteFragment.binding;
                if (fragmentNoteBinding14 != null) {
                    // The count is passed through unchanged; nothing here clamps it at zero.
                    fragmentNoteBinding14.toggleLikeNoteTrack44.setCount(intValue5);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 7: // 处理点赞状态变化
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FragmentNoteBinding fragmentNoteBinding15 = noteFragment.binding;
                if (fragmentNoteBinding15 != null) {
                    // Sets only the like state; the like count is set only by the type 6 branch.
                    fragmentNoteBinding15.toggleLikeNoteTrack44.setLike(booleanValue);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 8: // 处理收藏数量变化
                int intValue6 = ((Number) obj).intValue();
                FragmentNoteBinding fragmentNoteBinding16 = noteFragment.binding;
                if (fragmentNoteBinding16 != null) {
                    // This branch and the type 9 branch both drive toggleStartNoteTrack46: this
                    // one sets its count and that one sets its favorite state.
                    fragmentNoteBinding16.toggleStartNoteTrack46.setCount(intValue6);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 9: // 处理收藏状态变化
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                FragmentNoteBinding fragmentNoteBinding17 = noteFragment.binding;
                if (fragmentNoteBinding17 != null) {
                    fragmentNoteBinding17.toggleStartNoteTrack46.setFavorite(booleanValue2);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 10: // 处理评论总数变化
                int intValue7 = ((Number) obj).intValue();
                // A count of 0 or less shows the empty-page image and hides the list; any positive
                // count does the reverse.
                if (intValue7 > 0) {
                    // 有评论时显示评论列表
                    FragmentNoteBinding fragmentNoteBinding18 = noteFragment.binding;
                    if (fragmentNoteBinding18 != null) {
                        fragmentNoteBinding18.ivCommentEmptyPage.setVisibility(View.GONE);
                        FragmentNoteBinding fragmentNoteBinding19 = noteFragment.binding;
                        if (fragmentNoteBinding19 != null) {
                            fragmentNoteBinding19.rvComment.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // 无评论时显示空页面
                    FragmentNoteBinding fragmentNoteBinding20 = noteFragment.binding;
                    if (fragmentNoteBinding20 != null) {
                        fragmentNoteBinding20.ivCommentEmptyPage.setVisibility(View.VISIBLE);
                        FragmentNoteBinding fragmentNoteBinding21 = noteFragment.binding;
                        if (fragmentNoteBinding21 != null) {
                            fragmentNoteBinding21.rvComment.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                FragmentNoteBinding fragmentNoteBinding22 = noteFragment.binding;
                if (fragmentNoteBinding22 != null) {
                    // The label and the toggle count are updated after either branch. A count of 7
                    // gives 共7条评论, and 0 gives 共0条评论 while the empty page shows.
                    fragmentNoteBinding22.tvCommentAllTotalCount.setText("共" + intValue7 + "条评论");
                    FragmentNoteBinding fragmentNoteBinding23 = noteFragment.binding;
                    if (fragmentNoteBinding23 != null) {
                        // The toggle receives the raw count, including 0 or negative values. Only
                        // the visibility logic above treats 0 and below as empty.
                        fragmentNoteBinding23.toggleComment.setCount(intValue7);
                        return unit;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 11: // 处理评论列表变化
                ((Number) obj).intValue();
                // The emitted number is only a trigger and is discarded. The list is read from the
                // view model at this moment, so whatever it holds when the signal arrives is
                // shown.
                List<PostCommentUIEntity> value = noteFragment.getNoteUIViewModel().getCommentList();
                CommentAdapter baseListAdapter = noteFragment.commentAdapter;
                // commentAdapter must be set before this flow emits. Otherwise the exception names
                // commentAdapter rather than binding.
                if (baseListAdapter != null) {
                    // 更新评论适配器数据
                    baseListAdapter.submitList(CollectionUtils.toList((Iterable) value));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                throw null;
                
            case 12: // 处理上拉加载更多状态变化
                // Casting then unboxing means a null value throws NullPointerException before
                // anything is logged.
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                PplogHelper.info(noteFragment.getTAG(), "设置上拉加载更多状态: " + booleanValue3);
                FragmentNoteBinding fragmentNoteBinding24 = noteFragment.binding;
                if (fragmentNoteBinding24 != null) {
                    // true allows pull-up loading and false turns it off; both values are applied.
                    fragmentNoteBinding24.refreshLayout.setEnableLoadMore(booleanValue3);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 13: // 处理加载完成状态变化
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                PplogHelper.info(noteFragment.getTAG(), "上拉加载完成状态: " + booleanValue4);
                // Only true ends load-more, passing true to finishLoadMore. false is logged and
                // otherwise ignored.
                if (booleanValue4) {
                    FragmentNoteBinding fragmentNoteBinding25 = noteFragment.binding;
                    if (fragmentNoteBinding25 != null) {
                        fragmentNoteBinding25.refreshLayout.finishLoadMore(true);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return unit;
                
            case 14: // 处理没有更多数据状态变化
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                PplogHelper.info(noteFragment.getTAG(), "没有更多数据状态: " + booleanValue5);
                // Only true marks the list as having no more data. false leaves the refresh layout
                // untouched, so turning loading back on is done only through the type 12 branch.
                if (booleanValue5) {
                    FragmentNoteBinding fragmentNoteBinding26 = noteFragment.binding;
                    if (fragmentNoteBinding26 != null) {
                        fragmentNoteBinding26.refreshLayout.finishLoadMoreWithNoMoreData();
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return unit;
                
            case 15: // 处理求购品种文本变化
                String str3 = (String) obj;
                FragmentNoteBinding fragmentNoteBinding27 = noteFragment.binding;
                if (fragmentNoteBinding27 != null) {
                    fragmentNoteBinding27.tvBuyBreed.setText(str3);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 16: // 处理求购者信息文本变化
                String str4 = (String) obj;
                FragmentNoteBinding fragmentNoteBinding28 = noteFragment.binding;
                if (fragmentNoteBinding28 != null) {
                    fragmentNoteBinding28.tvBuyPersonInfo.setText(str4);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 17: // 处理帖子类型变化
                String str5 = (String) obj;
                // Matches only the exact strings givePet and adopt; any other value, including
                // null, changes nothing. Neither branch here sets a section to GONE.
                if (Intrinsics.areEqual(str5, "givePet")) {
                    // 显示卖宠信息
                    FragmentNoteBinding fragmentNoteBinding29 = noteFragment.binding;
                    if (fragmentNoteBinding29 != null) {
                        fragmentNoteBinding29.rlSellInfo.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(str5, "adopt")) {
                    // 显示买宠信息
                    FragmentNoteBinding fragmentNoteBinding30 = noteFragment.binding;
                    if (fragmentNoteBinding30 != null) {
                        fragmentNoteBinding30.rlBuyInfo.setVisibility(View.VISIBLE);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return unit;
                
            case 18: // 处理笔记内容文本变化
                String str6 = (String) obj;
                FragmentNoteBinding fragmentNoteBinding31 = noteFragment.binding;
                if (fragmentNoteBinding31 != null) {
                    fragmentNoteBinding31.tvNoteContent.setText(str6);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 19: // 处理笔记照片列表变化
                ((Number) obj).intValue();
                // As in the comment list branch, the emitted number is discarded and the photo
                // list is read from the view model. An empty list hides both the carousel and its
                // indicator and returns early.
                if (noteFragment.getNoteUIViewModel().getNotePhotoList().isEmpty()) {
                    // 无照片时隐藏轮播图
                    FragmentNoteBinding fragmentNoteBinding32 = noteFragment.binding;
                    if (fragmentNoteBinding32 != null) {
                        fragmentNoteBinding32.imageCarousel.setVisibility(View.GONE);
                        FragmentNoteBinding fragmentNoteBinding33 = noteFragment.binding;
                        if (fragmentNoteBinding33 != null) {
                            fragmentNoteBinding33.customIndicator.setVisibility(View.GONE);
                            return unit;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                
                // 有照片时显示轮播图
                FragmentNoteBinding fragmentNoteBinding34 = noteFragment.binding;
                if (fragmentNoteBinding34 != null) {
                    fragmentNoteBinding34.imageCarousel.setVisibility(View.VISIBLE);
                    FragmentNoteBinding fragmentNoteBinding35 = noteFragment.binding;
                    if (fragmentNoteBinding35 != null) {
                        fragmentNoteBinding35.customIndicator.setVisibility(View.VISIBLE);
                        
                        // 计算屏幕高度的70%作为最大高度
                        Context requireContext = noteFragment.requireContext();
                        // The upper bound stays a double: on a screen 2400 px tall it is 1680.0.
                        double screenHeight = AndroidFastFuncKt.getScreenHeight(requireContext) * 0.7d;
                        FragmentNoteBinding fragmentNoteBinding36 = noteFragment.binding;
                        if (fragmentNoteBinding36 != null) {
                            
                            // 计算屏幕宽度作为最小高度
                            Context requireContext2 = noteFragment.requireContext();
                            int screenWidth = AndroidFastFuncKt.getScreenWidth(requireContext2);
                            FragmentNoteBinding fragmentNoteBinding37 = noteFragment.binding;
                            if (fragmentNoteBinding37 != null) {
                                
                                // 找出照片列表中的最大高度
                                Iterator heightIterator = ((Iterable) noteFragment.getNoteUIViewModel().getNotePhotoList()).iterator();
                                // The list was non-empty at the isEmpty check above, but it is
                                // fetched again here. If it were empty now, NoSuchElementException
                                // would end the emission.
                                if (!heightIterator.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                // Starts from the first photo's height and keeps the largest;
                                // heights 800, 1200 and 950 give 1200.
                                int maxHeight = ((NoteImageInfoUIEntity) heightIterator.next()).getHeight();
                                while (heightIterator.hasNext()) {
                                    int photoHeight = ((NoteImageInfoUIEntity) heightIterator.next()).getHeight();
                                    if (maxHeight < photoHeight) {
                                        maxHeight = photoHeight;
                                    }
                                }
                                
                                // 计算最终高度（在最小高度和最大高度之间）
                                Number valueOf;
                                // The upper bound is checked first, so it wins whenever both
                                // bounds apply. On a screen 2400 tall and 1080 wide (bound
                                // 1680.0), a tallest photo of 2000 gives 1680.0, 900 gives 1080,
                                // and 1200 stays 1200.
                                if (maxHeight >= screenHeight) {
                                    valueOf = new Double(screenHeight);
                                } else if (maxHeight <= screenWidth) {
                                    // Boxed as Integer here and in the next branch, so all three
                                    // results fit the Number held by valueOf.
                                    valueOf = new Integer(screenWidth);
                                } else {
                                    valueOf = new Integer(maxHeight);
                                }
                                
                                // 设置轮播图高度
                                FragmentNoteBinding fragmentNoteBinding38 = noteFragment.binding;
                                if (fragmentNoteBinding38 != null) {
                                    View view2 = fragmentNoteBinding38.imageCarousel;
                                    FragmentNoteBinding fragmentNoteBinding39 = noteFragment.binding;
                                    if (fragmentNoteBinding39 != null) {
                                        ViewGroup.LayoutParams layoutParams = fragmentNoteBinding39.imageCarousel.getLayoutParams();
                                        // intValue truncates the double bound, so 1680.7 would
                                        // become 1680 px.
                                        layoutParams.height = valueOf.intValue();
                                        view2.setLayoutParams(layoutParams);
                                        // The log prints the Number as held. The capped case shows
                                        // a decimal such as 1680.0, while the other cases print a
                                        // whole number.
                                        PplogHelper.info(noteFragment.getTAG(), "banner的高度:" + valueOf);
                                        
                                        // 再次设置轮播图高度
                                        FragmentNoteBinding fragmentNoteBinding40 = noteFragment.binding;
                                        if (fragmentNoteBinding40 != null) {
                                            ViewGroup.LayoutParams layoutParams2 = fragmentNoteBinding40.imageCarousel.getLayoutParams();
                                            layoutParams2.height = valueOf.intValue();
                                            FragmentNoteBinding fragmentNoteBinding41 = noteFragment.binding;
                                            if (fragmentNoteBinding41 != null) {
                                                fragmentNoteBinding41.imageCarousel.setLayoutParams(layoutParams2);
                                                
                                                // 将照片实体转换为轮播图数据并设置到轮播图
                                                List<NoteImageInfoUIEntity> notePhotoList = noteFragment.getNoteUIViewModel().getNotePhotoList();
                                                // Sized to the photo list's length, since
                                                // collectionSizeOrDefault returns the size of any
                                                // Collection and uses 10 only for other iterables.
                                                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(notePhotoList, 10));
                                                Iterator it = notePhotoList.iterator();
                                                while (it.hasNext()) {
                                                    // One carousel item per photo, in list order, built
                                                    // only from its image URL. The photo heights decide
                                                    // the banner height but are not passed to the
                                                    // carousel.
                                                    arrayList.add(new CarouselItem(((NoteImageInfoUIEntity) it.next()).getImageUrl()));
                                                }
                                                FragmentNoteBinding fragmentNoteBinding42 = noteFragment.binding;
                                                if (fragmentNoteBinding42 != null) {
                                                    fragmentNoteBinding42.imageCarousel.setData(arrayList);
                                                    return unit;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every nested binding check in this branch falls through to this single throw.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 20: // 处理笔记发布日期变化
                String str7 = (String) obj;
                FragmentNoteBinding fragmentNoteBinding43 = noteFragment.binding;
                if (fragmentNoteBinding43 != null) {
                    fragmentNoteBinding43.tvNoteDate.setText(str7);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 21: // 处理笔记位置描述变化
                String str8 = (String) obj;
                FragmentNoteBinding fragmentNoteBinding44 = noteFragment.binding;
                if (fragmentNoteBinding44 != null) {
                    fragmentNoteBinding44.tvNotePositionDesc.setText(str8);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 22: // 处理笔记状态变化
                String str9 = (String) obj;
                PplogHelper.info(noteFragment.getTAG(), "noteStatus:" + str9);
                // Only the exact value AUDIT_PASS hides the status text. Every other status,
                // including null, shows it; its wording is set separately by the type 23 branch.
                if (Intrinsics.areEqual(str9, "AUDIT_PASS")) {
                    // 审核通过时隐藏状态文本
                    FragmentNoteBinding fragmentNoteBinding45 = noteFragment.binding;
                    if (fragmentNoteBinding45 != null) {
                        fragmentNoteBinding45.tvNoteStatus.setVisibility(View.GONE);
                        return unit;
                    }
                } else {
                    // 其他状态时显示状态文本
                    FragmentNoteBinding fragmentNoteBinding46 = noteFragment.binding;
                    if (fragmentNoteBinding46 != null) {
                        fragmentNoteBinding46.tvNoteStatus.setVisibility(View.VISIBLE);
                        return unit;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 23: // 处理笔记状态文本变化
                // Sets the status wording whether or not it is visible; the type 22 branch decides
                // visibility.
                String str10 = (String) obj;
                FragmentNoteBinding fragmentNoteBinding47 = noteFragment.binding;
                if (fragmentNoteBinding47 != null) {
                    fragmentNoteBinding47.tvNoteStatus.setText(str10);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 24: // 处理笔记可见性变化
                String str11 = (String) obj;
                // Only close shows the visibility text. open, null and every other value hide it,
                // so the first and last branches have the same effect.
                if (Intrinsics.areEqual(str11, "open")) {
                    // 公开状态时隐藏可见性文本
                    FragmentNoteBinding fragmentNoteBinding48 = noteFragment.binding;
                    if (fragmentNoteBinding48 != null) {
                        fragmentNoteBinding48.tvNoteVisibleTo.setVisibility(View.GONE);
                        return unit;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(str11, "close")) {
                    // 私密状态时显示可见性文本
                    FragmentNoteBinding fragmentNoteBinding49 = noteFragment.binding;
                    if (fragmentNoteBinding49 != null) {
                        fragmentNoteBinding49.tvNoteVisibleTo.setVisibility(View.VISIBLE);
                        return unit;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // 其他状态时隐藏可见性文本
                    FragmentNoteBinding fragmentNoteBinding50 = noteFragment.binding;
                    if (fragmentNoteBinding50 != null) {
                        fragmentNoteBinding50.tvNoteVisibleTo.setVisibility(View.GONE);
                        return unit;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 25: // 处理卖宠宠物品种文本变化
                String str12 = (String) obj;
                FragmentNoteBinding fragmentNoteBinding51 = noteFragment.binding;
                if (fragmentNoteBinding51 != null) {
                    fragmentNoteBinding51.tvSellPetBreed.setText(str12);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 26: // 处理卖宠宠物标签文本变化
                String str13 = (String) obj;
                FragmentNoteBinding fragmentNoteBinding52 = noteFragment.binding;
                if (fragmentNoteBinding52 != null) {
                    fragmentNoteBinding52.tvSellPetTagString.setText(str13);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            case 27: // 处理卖宠宠物来源和健康信息列表变化
                // The cast to a list is unchecked. An element that is not a String fails with
                // ClassCastException when the loop reaches it.
                List<String> list = (List) obj;
                FragmentNoteBinding fragmentNoteBinding53 = noteFragment.binding;
                // Old chips are removed before new ones are added, so each emission replaces the
                // row rather than appending to it. An empty list leaves the row empty.
                if (fragmentNoteBinding53 != null) {
                    // 清除所有子视图
                    fragmentNoteBinding53.llSellSourceAndHealthInfo.removeAllViews();
                    
                    // 为每个信息项创建一个描边文本标签
                    for (String str14 : list) {
                        // A new chip and a new LayoutParams are made for each item, so no two
                        // chips share layout parameters.
                        OutlineTextChip outlineTextChip = new OutlineTextChip(noteFragment.requireContext());
                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        
                        // 设置结束边距
                        Context requireContext3 = noteFragment.requireContext();
                        // The 4 dp end margin is converted to pixels by dpToPx with the fragment's
                        // context.
                        layoutParams3.setMarginEnd(AndroidFastFuncKt.dpToPx(4, requireContext3));
                        outlineTextChip.setLayoutParams(layoutParams3);
                        outlineTextChip.setText(str14);
                        outlineTextChip.setTextSize(12.0f);
                        
                        // 添加到视图中
                        FragmentNoteBinding fragmentNoteBinding54 = noteFragment.binding;
                        if (fragmentNoteBinding54 != null) {
                            // Chips are appended in list order, so the first string appears first
                            // in the row.
                            fragmentNoteBinding54.llSellSourceAndHealthInfo.addView(outlineTextChip);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Returns only after every item has been added. An unset binding partway
                    // through throws with the row partly filled.
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            // Compares the emitted user ID with the current value of the view model's current user
            // ID. Equal values, including both being null, hide the two message buttons and the
            // follow button; any other pair shows all three.
            case 28: // 处理帖子用户ID变化
                // 如果是当前用户发布的帖子，隐藏操作按钮
                if (Intrinsics.areEqual((String) obj, noteFragment.getNoteUIViewModel().getCurrentUserId().getValue())) {
                    FragmentNoteBinding fragmentNoteBinding55 = noteFragment.binding;
                    if (fragmentNoteBinding55 != null) {
                        fragmentNoteBinding55.btnSellMessageTrack47.setVisibility(View.GONE);
                        FragmentNoteBinding fragmentNoteBinding56 = noteFragment.binding;
                        if (fragmentNoteBinding56 != null) {
                            fragmentNoteBinding56.btnBuyMessageTrack52.setVisibility(View.GONE);
                            FragmentNoteBinding fragmentNoteBinding57 = noteFragment.binding;
                            if (fragmentNoteBinding57 != null) {
                                fragmentNoteBinding57.btnFollow.setVisibility(View.GONE);
                                return unit;
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                
                // 如果不是当前用户发布的帖子，显示操作按钮
                FragmentNoteBinding fragmentNoteBinding58 = noteFragment.binding;
                if (fragmentNoteBinding58 != null) {
                    fragmentNoteBinding58.btnSellMessageTrack47.setVisibility(View.VISIBLE);
                    FragmentNoteBinding fragmentNoteBinding59 = noteFragment.binding;
                    if (fragmentNoteBinding59 != null) {
                        fragmentNoteBinding59.btnBuyMessageTrack52.setVisibility(View.VISIBLE);
                        FragmentNoteBinding fragmentNoteBinding60 = noteFragment.binding;
                        if (fragmentNoteBinding60 != null) {
                            fragmentNoteBinding60.btnFollow.setVisibility(View.VISIBLE);
                            return unit;
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
                
            // Any type outside 0 to 28 lands here and expects a String, which is passed to the
            // avatar widget as its URL.
            default: // 处理用户头像URL变化
                String str15 = (String) obj;
                FragmentNoteBinding fragmentNoteBinding61 = noteFragment.binding;
                if (fragmentNoteBinding61 != null) {
                    fragmentNoteBinding61.uawNoteUserAvatar.setUrl(str15);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
