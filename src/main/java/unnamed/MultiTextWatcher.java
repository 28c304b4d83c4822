/*
 * Routes text edits from many different screens through one TextWatcher. The kind chosen at
 * construction picks a branch in each callback. That branch casts target to the screen or widget
 * it serves and pushes the new text into its view model, its views or a callback. Most of the work
 * happens in afterTextChanged. onTextChanged acts only for kind 5 and for kinds outside its listed
 * cases, and beforeTextChanged does nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.valrera.perception.breed.BreedShootingOtherInfoFragment;
import com.valrera.perception.breed.BreedShootingOtherInfoUIViewModel;
import com.valrera.petpal.ui_feature.agent.AgentFragment;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetTeenModePinInputBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.TeenModePinInputWidget;
import com.valrera.petpal.ui_feature.edit_pet.AddPetLogFragment;
import com.valrera.petpal.ui_feature.edit_pet.CreatePetFragment;
import com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel;
import com.valrera.petpal.ui_feature.edit_pet.PetBreedFragment;
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentPetBreedBinding;
import com.valrera.petpal.ui_feature.message.databinding.FragmentSearchGroupEnterBinding;
import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList2EditTextFragment;
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment;
import com.valrera.petpal.ui_feature.square.NoteFragment;
import com.valrera.petpal.ui_feature.square.address_search.AddressSearchFragment;
import com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetFragment;
import com.valrera.petpal.ui_feature.square.databinding.FragmentSearchEnterBinding;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaCommentFragment;
import com.valrera.petpal.ui_feature.square.search.SearchCenterEnterFragment;
import com.valrera.petpal.ui_feature.user.widget.UserProfileEditorContentView;
import com.valrera.vocalization.VocalizationVideoAnalyzeFeedbackFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class MultiTextWatcher implements TextWatcher {

    /**
     * Selects the branch in each callback; target must be of the type that branch casts to, or the
     * first text change throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public MultiTextWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void beforeAddPetLogTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeAddressSearchTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeAgentTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeBreedShootingTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeCommentTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeCoreChatTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeCreatePetTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeDrugSearchTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeFeedbackTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeNoteTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforePetBreedTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeEncyclopediaCommentTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeEncyclopediaTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeReportSubmitTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeSearchCenterTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeSearchGroupTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeSearchUserTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeAppCompatSearchTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeMaterialSearchTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeSymptomSearchTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTeenModePinTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void afterAppCompatSearchTextChanged(Editable editable) {
    }

    private final void afterMaterialSearchTextChanged(Editable editable) {
    }

    private final void afterVocalizationFeedbackTextChanged(Editable editable) {
    }

    private final void beforeUserInfoTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeUserProfileTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeVocalizationFeedbackTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onAddPetLogTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onAddressSearchTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onAgentTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onBreedShootingTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onCommentTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onCreatePetTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onDrugSearchTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onFeedbackTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onNoteTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPetBreedTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onEncyclopediaCommentTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onEncyclopediaTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onReportSubmitTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onSearchCenterTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onSearchGroupTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onSearchUserTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onSymptomSearchTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTeenModePinTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onUserInfoTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onUserProfileTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    /**
     * Runs once the Editable holds the new text, so each branch reads the whole current value
     * rather than the changed range. Kinds 17 and 18, and any kind without a case, return without
     * effect.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                AddPetLogFragment addPetLogFragment = (AddPetLogFragment) this.target;
                // A null Editable becomes the empty string here, so the view model is never handed
                // null.
                String it = editable != null ? editable.toString() : null;
                if (it == null) {
                    it = "";
                }
                addPetLogFragment.getAddPetLogUiViewModel().setText(it);
                return;
            case 1:
                ((AddressSearchFragment) this.target).getAddressSearchUiViewModel().setSearchKeyword(String.valueOf(editable));
                return;
            case 2:
                ((AgentFragment) this.target).getAgentUIViewModel().insertEditAgentText(String.valueOf(editable));
                return;
            case 3:
                BreedShootingOtherInfoUIViewModel breedShootingOtherInfoUIViewModel = ((BreedShootingOtherInfoFragment) this.target).getShootingOtherInfoUIViewModel();
                String medicalHistory = editable != null ? editable.toString() : null;
                if (medicalHistory == null) {
                    medicalHistory = "";
                }
                breedShootingOtherInfoUIViewModel.setTextMedicalHistory(medicalHistory);
                return;
            case 4:
                ((CommentBottomSheetFragment) this.target).getCommentBottomSheetUIViewModel().setEditCommentText(String.valueOf(editable));
                return;
            case 5:
                CoreChatList2EditTextFragment coreChatList2EditTextFragment = (CoreChatList2EditTextFragment) this.target;
                // Setting the rendered text triggers this watcher again; the flag skips that pass
                if (!coreChatList2EditTextFragment.isEmojiTextRendering) {
                    String chatText = editable != null ? editable.toString() : null;
                    if (chatText == null) {
                        chatText = "";
                    }
                    // Only text holding both a '[' and a ']' is sent to the renderer; other text,
                    // including empty text, stays as typed.
                    if (!TextUtils.isEmpty(chatText) && StringsKt.contains(chatText, '[', false) && StringsKt.contains(chatText, ']', false)) {
                        // The caret is saved before setText moves it; getSelectionStart returns -1
                        // when there is no selection, and that is raised to 0.
                        int selectionStart = coreChatList2EditTextFragment.getBinding().editText.getSelectionStart();
                        if (selectionStart < 0) {
                            selectionStart = 0;
                        }
                        CharSequence rendered = coreChatList2EditTextFragment.getEmojiPanelViewModel().render(chatText, 22.0F);
                        // A rendered result that is not Spanned is dropped, and the typed text is
                        // left as it is.
                        if (rendered instanceof Spanned) {
                            coreChatList2EditTextFragment.isEmojiTextRendering = true;
                            try {
                                coreChatList2EditTextFragment.getBinding().editText.setText(rendered);
                                EditText editText = coreChatList2EditTextFragment.getBinding().editText;
                                CharSequence currentText = coreChatList2EditTextFragment.getBinding().editText.getText();
                                // The saved caret is clamped to the new length, since rendering
                                // may change it; for example, a caret at 12 in text rendered to
                                // length 7 lands at 7.
                                editText.setSelection(RangesKt.coerceIn(selectionStart, 0, currentText != null ? currentText.length() : 0));
                            } catch (Throwable ignored) {
                            }
                            // The flag is cleared after the try block, so an error swallowed by
                            // the catch does not leave it set and block later rendering.
                            coreChatList2EditTextFragment.isEmojiTextRendering = false;
                        }
                    }
                }
                return;
            case 6:
                CreatePetUiViewModel createPetUiViewModel = ((CreatePetFragment) this.target).getCreatePetUiViewModel();
                String petName = editable != null ? editable.toString() : null;
                if (petName == null) {
                    petName = "";
                }
                createPetUiViewModel.setPetName(petName);
                return;
            // Kinds 7, 12, 13, 16, 19 and 21 stand in MultiTextWatcherOtherVersion: another version's watchers of the
            // drug search box, the encyclopedia, the report, the user search box, the symptom search box and the user
            // info (this version's screens add their own listeners and keep these members private). Nothing builds
            // these kinds, and here they fall to the default.
            case 8:
                ((FeedbackFragment) this.target).getFeedbackUiViewModel().setDescription((editable != null ? editable.toString() : null) != null ? (editable != null ? editable.toString() : null) : "");
                return;
            case 9:
                ((NoteFragment) this.target).getNoteUIViewModel().setEditCommentText(String.valueOf(editable));
                return;
            case 10:
                PetBreedFragment petBreedFragment = (PetBreedFragment) this.target;
                String obj = editable != null ? editable.toString() : null;
                if (obj == null) {
                    obj = "";
                }
                // The binding is a late-initialized property, so reading it before it is set
                // throws; the throw null after that call is never reached.
                FragmentPetBreedBinding fragmentPetBreedBinding = petBreedFragment.binding;
                if (fragmentPetBreedBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The clear icon shows only while there is text.
                fragmentPetBreedBinding.ivClearSearch.setVisibility(obj.length() > 0 ? View.VISIBLE : View.GONE);
                // Each non-empty change starts a search with the full text, and clearing the box
                // leaves search mode instead.
                if (TextUtils.isEmpty(obj)) {
                    petBreedFragment.exitSearchMode();
                    return;
                } else {
                    petBreedFragment.performSearch(obj);
                    return;
                }
            case 11:
                ((PetEncyclopediaCommentFragment) this.target).getPetEncyclopediaUIViewModel().setEditCommentText(String.valueOf(editable));
                return;
            case 14:
                String valueOf = String.valueOf(editable);
                // The query reaches the view model before the binding is read, so it is stored
                // even when the binding access throws.
                SearchCenterEnterFragment searchCenterEnterFragment = (SearchCenterEnterFragment) this.target;
                searchCenterEnterFragment.getSearchEnterUiViewModel().setSearchText(valueOf);
                FragmentSearchEnterBinding fragmentSearchEnterBinding = searchCenterEnterFragment.binding;
                if (fragmentSearchEnterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentSearchEnterBinding.clearBtn.setVisibility(valueOf.length() > 0 ? View.VISIBLE : View.GONE);
                // Only an empty query resets the has-search-result flag; typing leaves the flag as
                // it was.
                if (valueOf.length() == 0) {
                    searchCenterEnterFragment.getSearchEnterUiViewModel().setHasSearchResult(false);
                    return;
                }
                return;
            case 15:
                String valueOf2 = String.valueOf(editable);
                SearchGroupEnterFragment searchGroupEnterFragment = (SearchGroupEnterFragment) this.target;
                // Same as kind 14 for the query and the clear button, but no search-result flag is
                // touched.
                searchGroupEnterFragment.getZchatSearchGroupEnterUiViewModel().setSearchText(valueOf2);
                FragmentSearchGroupEnterBinding fragmentSearchGroupEnterBinding = searchGroupEnterFragment.binding;
                if (fragmentSearchGroupEnterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentSearchGroupEnterBinding.clearBtn.setVisibility(valueOf2.length() > 0 ? View.VISIBLE : View.GONE);
                return;
            case 17:
            case 18:
                return;
            case 20:
                TeenModePinInputWidget teenModePinInputWidget = (TeenModePinInputWidget) this.target;
                WidgetTeenModePinInputBinding widgetTeenModePinInputBinding = teenModePinInputWidget.binding;
                String it3 = editable != null ? editable.toString() : null;
                if (it3 == null) {
                    it3 = "";
                }
                // Keeps only the digits, and at most four of them; for example, "12a345" becomes
                // "1234".
                StringBuilder sb = new StringBuilder();
                int length = it3.length();
                for (int i = 0; i < length; i++) {
                    char charAt = it3.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String truncate = StringsKt.take(sb.toString(), 4);
                String current = editable != null ? editable.toString() : null;
                // When filtering changed the text, the filtered text is written back and the caret
                // moves to its end. That setText runs this watcher again, and on that pass the
                // text matches. So the dots and the listener are handled once, with the filtered
                // value.
                if (!truncate.equals(current != null ? current : "")) {
                    widgetTeenModePinInputBinding.etInput.setText(truncate);
                    widgetTeenModePinInputBinding.etInput.setSelection(truncate.length());
                    return;
                }
                int i2 = TeenModePinInputWidget.DEFAULT_MODE;
                teenModePinInputWidget.updateDots(truncate);
                // The listener fires only when all four digits are present; with fewer, only the
                // dots are updated.
                if (truncate.length() == 4) {
                    Function1 function14 = teenModePinInputWidget.pinCompleteListener;
                    if (function14 != null) {
                        function14.invoke(truncate);
                    }
                }
                return;
            case 22:
                // With no callback set, the change is dropped; a null Editable is passed on as an
                // empty string.
                Function1 function15 = ((UserProfileEditorContentView) this.target).getOnNicknameChanged();
                if (function15 != null) {
                    function15.invoke((editable != null ? editable.toString() : null) != null ? (editable != null ? editable.toString() : null) : "");
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Does nothing for any kind.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Receives the start, the removed length and the inserted count; only kind 5 and kinds without
     * a listed case act here.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
            case 5:
                // Fires only when the inserted text is exactly one "@". Typing @ at position 5
                // gives subSequence(5, 6) = "@" and calls the listener. Pasting "@ab" gives count
                // 3 and a three-character string that does not match.
                if (charSequence != null && i3 > 0 && Intrinsics.areEqual(charSequence.subSequence(i, i3 + i).toString(), "@")) {
                    // The listener is fetched at each change, so the latest one set on the view
                    // model is used, and nothing runs when it is null.
                    Function0 function0 = ((CoreChatList2EditTextFragment) this.target).getCoreChatListUiViewModel().getOnAtCharListener();
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return;
            // Kinds 17 (androidx SearchView's query watcher) and 18 (Material SearchView's clear button) were the
            // libraries' own watchers; they stand in MultiTextWatcherLibraryCopies, out of the build, and do nothing here.
            case 17:
            case 18:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 19:
            case 20:
            case 21:
            case 22:
                return;
            default:
                // Kinds with no case here cast target to VocalizationVideoAnalyzeFeedbackFragment;
                // any non-empty text clears the feedback items selected on it.
                if (charSequence != null && !TextUtils.isEmpty(charSequence)) {
                    ((VocalizationVideoAnalyzeFeedbackFragment) this.target).getViewModel().clearAllSelectedFeedback();
                }
                return;
        }
    }
}
