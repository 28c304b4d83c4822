/*
 * Holds the state of a feedback form as StateFlows: a fixed title, the list of type pairs, the
 * selected type, the description text and an image pair of local path and uploaded url. Setters
 * write to the private mutable flows, and getters expose the same flow objects typed as read-only
 * StateFlow, so collectors see every write. isValid gates submission, and toFeedbackCacheEntity
 * then takes a snapshot of the current values with nulls turned into empty strings. reset clears
 * the entered values but leaves the title and type list. The UI callbacks are plain fields, not
 * flows, so replacing one is not observed by anyone.
 */
package com.valrera.petpal.ui_feature.mine.feedback;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.core.entity.feedback.FeedbackCacheEntity;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Pair2;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class FeedbackUiViewModel extends ViewModel {

    // region title

    private final MutableStateFlow _title = ContextStateChecks.createStateFlow("反馈与举报");
    /**
     * Same object as _title exposed under a read-only type, so outside code can collect it but not
     * write to it.
     */
    private final StateFlow title = _title;

    @NonNull
    public final StateFlow<String> getTitle() {
        return title;
    }

    // endregion

    // region 反馈

    private final MutableStateFlow _feedbackTypes = ContextStateChecks.createStateFlow(EmptyList.INSTANCE);
    private final StateFlow feedbackTypes = _feedbackTypes;

    /**
     * Replaces the whole list; the current selection is not checked against the new list.
     */
    public final void setFeedbackTypes(@NonNull List<Pair2> feedbackTypes) {
        ((StateFlowImpl) _feedbackTypes).updateState(null, feedbackTypes);
    }

    @NonNull
    public final StateFlow<List<Pair2>> getFeedbackTypes() {
        return feedbackTypes;
    }

    /**
     * A null value means nothing is selected, which isValid rejects.
     */
    private final MutableStateFlow _selectedTypeId = ContextStateChecks.createStateFlow(null);
    private final StateFlow selectedTypeId = _selectedTypeId;

    public final void setSelectedTypeId(@Nullable Pair2 selectedTypeId) {
        ((StateFlowImpl) _selectedTypeId).setValue(selectedTypeId);
    }

    /**
     * Returns the current value directly, unlike getSelectedTypeId, which returns the flow to
     * observe.
     */
    public final Pair2 getSelectedType() {
        return (Pair2) ((StateFlowImpl) _selectedTypeId).getValue();
    }

    @NonNull
    public final StateFlow<Pair2> getSelectedTypeId() {
        return selectedTypeId;
    }

    private final MutableStateFlow _description = ContextStateChecks.createStateFlow("");
    private final StateFlow description = _description;

    public final void setDescription(@NonNull String description) {
        ((StateFlowImpl) _description).updateState(null, description);
    }

    @NonNull
    public final StateFlow<String> getDescription() {
        return description;
    }

    // <路径, url>
    private final MutableStateFlow _image = ContextStateChecks.createStateFlow(
            new Pair2(null, null)
    );
    private final StateFlow image = _image;

    /**
     * Stores a new local path and drops any earlier url, so a fresh pick stays without a url until
     * setImageUrl runs.
     */
    public final void setImage(@NonNull String pair) {
        ((StateFlowImpl) _image).updateState(null, new Pair2(pair, null));
    }

    /**
     * Keeps the current path and sets only the url. For example, ("p", null) becomes ("p", "u")
     * for url "u".
     */
    public final void setImageUrl(@NonNull String url) {
        MutableStateFlow stateFlow = _image;
        while (true) {
            StateFlowImpl impl = (StateFlowImpl) stateFlow;
            Object value = impl.getValue();
            Pair2 pair = (Pair2) value;
            // compareAndSet succeeds only if the value read above is still current. Otherwise the
            // loop reads again, so a concurrent write is never lost to a stale copy.
            if (impl.compareAndSet(
                    value,
                    new Pair2(pair.first, url)
            )) {
                break;
            }
        }
    }

    @NonNull
    public final StateFlow<Pair2> getImage() {
        return image;
    }

    public final void clearImage() {
        ((StateFlowImpl) _image).updateState(null, new Pair2(null, null));
    }

    /**
     * Only the type selection is required, so an empty description and no image still pass. A
     * failure shows a toast on the given context.
     */
    public final boolean isValid(@NonNull Context context) {
        if (((StateFlowImpl) _selectedTypeId).getValue() == null) {
            AndroidFastFuncKt.toast("未选择问题类型", context);
            return false;
        }
        return true;
    }

    @NonNull
    public final FeedbackCacheEntity toFeedbackCacheEntity() {
        Pair2 selectedType = (Pair2) ((StateFlowImpl) _selectedTypeId).getValue();
        // A null selection or a null component becomes "". With nothing selected, the entity gets
        // "" for both type fields.
        String typeFirst = selectedType != null && selectedType.first != null ? (String) selectedType.first : "";
        selectedType = (Pair2) ((StateFlowImpl) _selectedTypeId).getValue();
        String typeSecond = selectedType != null && selectedType.second != null ? (String) selectedType.second : "";
        String descriptionValue = (String) ((StateFlowImpl) _description).getValue();
        // The image value is always a Pair2, because every write in this class stores one, so only
        // its components need null handling.
        String imagePath = (String) ((Pair2) ((StateFlowImpl) _image).getValue()).first;
        String imageUrl = (String) ((Pair2) ((StateFlowImpl) _image).getValue()).second;
        return new FeedbackCacheEntity(
                typeFirst,
                typeSecond,
                descriptionValue,
                imagePath != null ? imagePath : "",
                imageUrl != null ? imageUrl : ""
        );
    }

    /**
     * Clears what the user entered but keeps the title and the loaded type list, so the form can
     * be reused without reloading types.
     */
    public final void reset() {
        ((StateFlowImpl) _selectedTypeId).setValue(null);
        ((StateFlowImpl) _description).updateState(null, "");
        ((StateFlowImpl) _image).updateState(null, new Pair2(null, null));
    }

    // endregion

    // region 监听

    private Function0 onBackListener = null;

    /**
     * Held directly by the view model. The owner must set the listener before use and clear it
     * when it no longer applies.
     */
    public final void setOnBackListener(@Nullable Function0 onBackListener) {
        this.onBackListener = onBackListener;
    }

    @Nullable
    public final Function0 getOnBackListener() {
        return onBackListener;
    }

    private Function0 onSubmitFeedbackListener = null;

    public final void setOnSubmitFeedbackListener(@Nullable Function0 onSubmitFeedbackListener) {
        this.onSubmitFeedbackListener = onSubmitFeedbackListener;
    }

    @Nullable
    public final Function0 getOnSubmitFeedbackListener() {
        return onSubmitFeedbackListener;
    }

    private Function1 onSelectImageListener = null;

    public final void setOnSelectImageListener(@Nullable Function1 onSelectImageListener) {
        this.onSelectImageListener = onSelectImageListener;
    }

    @Nullable
    public final Function1 getOnSelectImageListener() {
        return onSelectImageListener;
    }

    private Function1 onBigImageListener = null;

    /**
     * Unlike the other callbacks, this one is typed to take a String argument.
     */
    public final void setOnBigImageListener(@Nullable Function1<String, kotlin.Unit> onBigImageListener) {
        this.onBigImageListener = onBigImageListener;
    }

    @Nullable
    public final Function1<String, kotlin.Unit> getOnBigImageListener() {
        return onBigImageListener;
    }

    // endregion
}
