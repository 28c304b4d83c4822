/*
 * Mirrors values from the add-note-video state flows into the fragment's view binding, with one
 * kind of value per instance chosen by the variant given at construction. emit casts the emitted
 * value to the type its branch expects (a Number, a String or a Pair2) and then adjusts padding,
 * checks a chip, sets a label or edit text, or calls back into the fragment. The binding is reread
 * from the fragment before every use and throws Kotlin's uninitialized-property exception when
 * null, so a collector may only run while the fragment's views exist. Every branch returns Unit
 * without suspending.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.valrera.petpal.ui_feature.square.R;
import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import com.valrera.petpal.ui_feature.square.databinding.FragmentAddNoteVideoBinding;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the add-note-video UI state flows and mirrors each value into the fragment's views.
 * The variant selects which state this collector renders.
 */
public final class AddNoteVideoCollector implements FlowCollector {
    /**
     * Selects the branch in emit. Values 0 to 15 each pick one kind of state, and any other value
     * falls to the default branch, which refreshes the video editor. It is fixed at construction,
     * so one instance always renders the same kind of value.
     */
    public final int variant;
    /**
     * Owner of the binding and helper methods that every branch writes to. Its binding field is
     * read again at each access rather than held here, so a binding replaced between emissions is
     * picked up.
     */
    public final AddNoteVideoFragment fragment;

    /**
     * The fragment comes first and the variant second, the reverse of the field order.
     */
    public AddNoteVideoCollector(AddNoteVideoFragment addNoteVideoFragment, int i) {
        this.variant = i;
        this.fragment = addNoteVideoFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.variant;
        // Shared return value for every branch; the only other outcome is a thrown exception.
        Unit unit = Unit.INSTANCE;
        final AddNoteVideoFragment addNoteVideoFragment = this.fragment;
        switch (i) {
            // The number is applied as bottom padding, in pixels as setPadding takes it, to both
            // the bottom bar and the photo container; for example, 48 gives each of them a bottom
            // padding of 48 and leaves the other three sides as they were.
            case 0:
                int intValue = ((Number) obj).intValue();
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding2 = addNoteVideoFragment.binding;
                // Each binding null check calls a Kotlin helper that always throws, naming the
                // binding property, so the throw null after it never runs and only ends the path
                // for Java's flow analysis.
                if (fragmentAddNoteVideoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Left, top and right are read back from the same view before setPadding so that
                // only the bottom edge changes.
                View llBottom = fragmentAddNoteVideoBinding2.llBottom;
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding3 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int paddingLeft = fragmentAddNoteVideoBinding3.llBottom.getPaddingLeft();
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding4 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int paddingTop = fragmentAddNoteVideoBinding4.llBottom.getPaddingTop();
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding5 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The emitted value replaces only the bottom padding of the bottom bar.
                llBottom.setPadding(paddingLeft, paddingTop, fragmentAddNoteVideoBinding5.llBottom.getPaddingRight(), intValue);
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding6 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The photo container gets the same bottom value and keeps its own left, top and
                // right padding, read from itself rather than from the bottom bar.
                View photoContainer = fragmentAddNoteVideoBinding6.photoContainer;
                photoContainer.setPadding(photoContainer.getPaddingLeft(), photoContainer.getPaddingTop(), photoContainer.getPaddingRight(), intValue);
                return unit;
            // The String is matched against three fixed labels, each mapped to one chip in the
            // buy-life group. The switch on hashCode only narrows the choice, and equals confirms
            // it, so a different string with a colliding hash does nothing. An unmatched string
            // leaves the group's current selection untouched rather than clearing it.
            case 1:
                String str = (String) obj;
                switch (str.hashCode()) {
                    case 691712859:
                        if (str.equals("坚持遛弯")) {
                            FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding8 = addNoteVideoFragment.binding;
                            if (fragmentAddNoteVideoBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentAddNoteVideoBinding8.chipGroupBuyLife.check(R.id.chip_note_buy_life_walk);
                            // These breaks leave only the inner string switch; control then
                            // reaches the shared return below.
                            break;
                        }
                        break;
                    case 736082177:
                        if (str.equals("安静居家")) {
                            FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding9 = addNoteVideoFragment.binding;
                            if (fragmentAddNoteVideoBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentAddNoteVideoBinding9.chipGroupBuyLife.check(R.id.chip_note_buy_life_stand);
                            break;
                        }
                        break;
                    case 894058308:
                        if (str.equals("爱好运动")) {
                            FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding10 = addNoteVideoFragment.binding;
                            if (fragmentAddNoteVideoBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentAddNoteVideoBinding10.chipGroupBuyLife.check(R.id.chip_note_buy_life_run);
                            break;
                        }
                        break;
                }
                return unit;
            // Two fixed labels are compared with the null-safe areEqual, each checking one chip in
            // the personal-info group; any other value, null included, changes nothing.
            case 2:
                String str2 = (String) obj;
                if (Intrinsics.areEqual(str2, "养宠小白")) {
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding11 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentAddNoteVideoBinding11.chipGroupBuyPersonalInfo.check(R.id.chip_note_buy_personal_info_rookie);
                } else if (Intrinsics.areEqual(str2, "经验老手")) {
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding12 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentAddNoteVideoBinding12.chipGroupBuyPersonalInfo.check(R.id.chip_note_buy_personal_info_veteran);
                }
                return unit;
            // Only the first element of the pair is read, and it must be a String; the second
            // element is ignored. The nested hash comparisons work like the switch above: each
            // hash match is confirmed with equals before the dog, cat or other pet-type chip is
            // checked, and unmatched text leaves the group as it is.
            case 3:
                String str3 = (String) ((Pair2) obj).first;
                int hashCode = str3.hashCode();
                if (hashCode != 657891) {
                    if (hashCode != 935647) {
                        if (hashCode == 940768 && str3.equals("狗狗")) {
                            FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding13 = addNoteVideoFragment.binding;
                            if (fragmentAddNoteVideoBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentAddNoteVideoBinding13.chipGroupBuyPetType.check(R.id.chip_note_buy_pet_type_dog);
                        }
                    } else if (str3.equals("猫咪")) {
                        FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding14 = addNoteVideoFragment.binding;
                        if (fragmentAddNoteVideoBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentAddNoteVideoBinding14.chipGroupBuyPetType.check(R.id.chip_note_buy_pet_type_cat);
                    }
                } else if (str3.equals("不限")) {
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding15 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentAddNoteVideoBinding15.chipGroupBuyPetType.check(R.id.chip_note_buy_pet_type_other);
                }
                return unit;
            // Shows the pair's first element as the buy section's visible-to label, ignoring the
            // second. Here the null check is inverted: the non-null path returns early and the
            // fall-through throws.
            case 4:
                Pair2 pair = (Pair2) obj;
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding16 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding16 != null) {
                    fragmentAddNoteVideoBinding16.tvBuyVisibleTo.setText((CharSequence) pair.first);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // The current content is compared first. A null Editable maps to null, which never
            // equals a non-null string, so the field is then rewritten. An emission that only
            // echoes what the user just typed therefore leaves the text and caret alone.
            case 5:
                // Only replace the text when it differs, keeping the cursor within the new length.
                String str5 = (String) obj;
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding17 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = fragmentAddNoteVideoBinding17.etBuyNoteContent.getText();
                if (!Intrinsics.areEqual(text != null ? text.toString() : null, str5)) {
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding18 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The caret position is read before setText, because setText replaces the
                    // content and its selection.
                    int selectionStart = fragmentAddNoteVideoBinding18.etBuyNoteContent.getSelectionStart();
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding19 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentAddNoteVideoBinding19.etBuyNoteContent.setText(str5);
                    int length = str5.length();
                    // Clamps the old caret to the new length, since setSelection past the end of
                    // the text throws IndexOutOfBoundsException; for example, a caret at 10 with a
                    // new string of length 4 becomes 4, while a caret at 2 stays at 2.
                    if (selectionStart > length) {
                        selectionStart = length;
                    }
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding20 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentAddNoteVideoBinding20.etBuyNoteContent.setSelection(selectionStart);
                }
                return unit;
            // The same compare, replace and clamp sequence as the buy content, applied to the sell
            // content field.
            case 6:
                String str6 = (String) obj;
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding21 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text2 = fragmentAddNoteVideoBinding21.etSellNoteContent.getText();
                if (!Intrinsics.areEqual(text2 != null ? text2.toString() : null, str6)) {
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding22 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int selectionStart2 = fragmentAddNoteVideoBinding22.etSellNoteContent.getSelectionStart();
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding23 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentAddNoteVideoBinding23.etSellNoteContent.setText(str6);
                    int length2 = str6.length();
                    if (selectionStart2 > length2) {
                        selectionStart2 = length2;
                    }
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding24 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentAddNoteVideoBinding24.etSellNoteContent.setSelection(selectionStart2);
                }
                return unit;
            // The same sequence again, for the free-text health-info field of the sell section.
            case 7:
                String str7 = (String) obj;
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding25 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text3 = fragmentAddNoteVideoBinding25.etNoteSellHealthInfoOther.getText();
                if (!Intrinsics.areEqual(text3 != null ? text3.toString() : null, str7)) {
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding26 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int selectionStart3 = fragmentAddNoteVideoBinding26.etNoteSellHealthInfoOther.getSelectionStart();
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding27 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentAddNoteVideoBinding27.etNoteSellHealthInfoOther.setText(str7);
                    int length3 = str7.length();
                    if (selectionStart3 > length3) {
                        selectionStart3 = length3;
                    }
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding28 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentAddNoteVideoBinding28.etNoteSellHealthInfoOther.setSelection(selectionStart3);
                }
                return unit;
            // The same sequence again, for the share section's content field.
            case 8:
                String str8 = (String) obj;
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding29 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text4 = fragmentAddNoteVideoBinding29.etShareNoteContent.getText();
                if (!Intrinsics.areEqual(text4 != null ? text4.toString() : null, str8)) {
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding30 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int selectionStart4 = fragmentAddNoteVideoBinding30.etShareNoteContent.getSelectionStart();
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding31 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentAddNoteVideoBinding31.etShareNoteContent.setText(str8);
                    int length4 = str8.length();
                    if (selectionStart4 > length4) {
                        selectionStart4 = length4;
                    }
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding32 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentAddNoteVideoBinding32.etShareNoteContent.setSelection(selectionStart4);
                }
                return unit;
            case 9:
                // Keyboards are cleared before matching, so this happens for every emitted string,
                // including one that matches none of the three note kinds.
                String str9 = (String) obj;
                // Runs ahead of the chip check, so any keyboard is dismissed before the note-type
                // chip changes.
                addNoteVideoFragment.clearAllKeyboards();
                switch (str9.hashCode()) {
                    case 41723982:
                        // Each of the three fixed keys checks a different chip in the note-type
                        // group; an unknown key leaves the current chip checked.
                        if (str9.equals("givePet")) {
                            FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding34 = addNoteVideoFragment.binding;
                            if (fragmentAddNoteVideoBinding34 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentAddNoteVideoBinding34.chipGroupNote.check(R.id.chip_note_sell_track49);
                            break;
                        }
                        break;
                    case 92670896:
                        if (str9.equals("adopt")) {
                            FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding35 = addNoteVideoFragment.binding;
                            if (fragmentAddNoteVideoBinding35 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentAddNoteVideoBinding35.chipGroupNote.check(R.id.chip_note_buy_track49);
                            break;
                        }
                        break;
                    case 95346201:
                        if (str9.equals("daily")) {
                            FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding36 = addNoteVideoFragment.binding;
                            if (fragmentAddNoteVideoBinding36 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentAddNoteVideoBinding36.chipGroupNote.check(R.id.chip_note_share_track49);
                            break;
                        }
                        break;
                }
                return unit;
            // The emitted number is only unboxed, which still fails on a null or non-Number value,
            // and is otherwise ignored. The chip states come from the view model's current
            // health-info list, so each emission acts as a signal to reread that list.
            case 10:
                // Re-sync the health info chips without triggering the change listener.
                ((Number) obj).intValue();
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding37 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding37 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The listener is removed before the four setChecked calls, and it stays removed
                // through handleSellHealthInfoOther; restoreSellHealthInfoListener must stay last,
                // or the restored listener would see these programmatic changes.
                fragmentAddNoteVideoBinding37.chipGroupSellHealthInfo.setOnCheckedStateChangeListener(null);
                // Fetched once and used for all four membership tests, so the chips reflect a
                // single read of the list.
                List<String> sellHealthInfoList = addNoteVideoFragment.getAddNoteVideoUIViewModel().getSellHealthInfoList();
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding38 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each chip is set from whether its exact label is in the list, so a chip whose
                // label is absent is explicitly unchecked rather than left as it was.
                fragmentAddNoteVideoBinding38.chipNoteSellHealthInfoVaccine.setChecked(sellHealthInfoList.contains("已疫苗"));
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding39 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding39 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentAddNoteVideoBinding39.chipNoteSellHealthInfoDeworming.setChecked(sellHealthInfoList.contains("已驱虫"));
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding40 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding40 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentAddNoteVideoBinding40.chipNoteSellHealthInfoSterilization.setChecked(sellHealthInfoList.contains("已绝育"));
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding41 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding41 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentAddNoteVideoBinding41.chipNoteSellHealthInfoOther.setChecked(sellHealthInfoList.contains("+ 补充说明"));
                // Called after all four chips are set and before the listener is restored.
                addNoteVideoFragment.handleSellHealthInfoOther();
                addNoteVideoFragment.restoreSellHealthInfoListener();
                return unit;
            case 11:
                // Value 1 checks the man chip and 2 the women chip; any other value, such as 0,
                // leaves the sex group unchanged.
                int intValue2 = ((Number) obj).intValue();
                if (intValue2 != 1) {
                    if (intValue2 == 2) {
                        FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding = addNoteVideoFragment.binding;
                        if (fragmentAddNoteVideoBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentAddNoteVideoBinding.chipGroupSellSex.check(R.id.chip_note_sell_sex_women);
                    }
                } else {
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding42 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding42 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentAddNoteVideoBinding42.chipGroupSellSex.check(R.id.chip_note_sell_sex_man);
                }
                return unit;
            // Three fixed source labels map to the organization, personal and home chips. Each
            // hash match is confirmed with equals, and unmatched text leaves the group as it is.
            case 12:
                String str10 = (String) obj;
                int hashCode2 = str10.hashCode();
                if (hashCode2 != 748677) {
                    if (hashCode2 != 616311112) {
                        if (hashCode2 == 813548674 && str10.equals("机构救助")) {
                            FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding43 = addNoteVideoFragment.binding;
                            if (fragmentAddNoteVideoBinding43 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentAddNoteVideoBinding43.chipGroupSellSource.check(R.id.chip_note_sell_source_organization);
                        }
                    } else if (str10.equals("个人救助")) {
                        FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding44 = addNoteVideoFragment.binding;
                        if (fragmentAddNoteVideoBinding44 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentAddNoteVideoBinding44.chipGroupSellSource.check(R.id.chip_note_sell_source_personal);
                    }
                } else if (str10.equals("家养")) {
                    FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding45 = addNoteVideoFragment.binding;
                    if (fragmentAddNoteVideoBinding45 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentAddNoteVideoBinding45.chipGroupSellSource.check(R.id.chip_note_sell_source_home);
                }
                return unit;
            // Shows the pair's first element as the sell section's visible-to label; the second
            // element is unused.
            case 13:
                Pair2 pair2 = (Pair2) obj;
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding46 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding46 != null) {
                    fragmentAddNoteVideoBinding46.tvSellVisibleTo.setText((CharSequence) pair2.first);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Shows the pair's first element as the share section's visible-to label, with the
            // same early return on a non-null binding.
            case 14:
                Pair2 pair3 = (Pair2) obj;
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding47 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding47 != null) {
                    fragmentAddNoteVideoBinding47.tvShareVisibleTo.setText((CharSequence) pair3.first);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // The number becomes the top bar's top padding while its other sides are kept; for
            // example, 60 sets the top to 60 and leaves left, right and bottom unchanged.
            case 15:
                int intValue3 = ((Number) obj).intValue();
                FragmentAddNoteVideoBinding fragmentAddNoteVideoBinding48 = addNoteVideoFragment.binding;
                if (fragmentAddNoteVideoBinding48 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View topbar = fragmentAddNoteVideoBinding48.topbar;
                topbar.setPadding(topbar.getPaddingLeft(), intValue3, topbar.getPaddingRight(), topbar.getPaddingBottom());
                return unit;
            // Reached by any variant outside 0 to 15. The value must still be a Number but is
            // ignored, and the video is read from the view model, so each emission simply triggers
            // a refresh of the editor view.
            default:
                ((Number) obj).intValue();
                addNoteVideoFragment.updateVideoEditorView(addNoteVideoFragment.getAddNoteVideoUIViewModel().getVideo());
                return unit;
        }
    }
}
