/*
 * Holds the state of a report form: a text input collector, a separate output string, the chosen
 * report type as a pair of strings, and a list of images. Each image is a pair whose second string
 * is filled in later. Each piece of state sits in a private mutable object and is exposed through
 * a getter that returns that same object. Image edits read the current list, build an ArrayList
 * from it, change that list and store it back; a call whose index or count is out of range changes
 * nothing. The five callback slots are only stored and returned, and nothing in this class calls
 * them.
 */
package com.valrera.petpal.ui_feature.square;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import unnamed.CollectionUtils;
import unnamed.CoroutineScopeFactory;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ItemListSource;
import unnamed.MatchingFlowCollector;
import unnamed.MessageBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Pair2;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class ReportSubmitUiViewModel extends ViewModel {
    /**
     * The three numeric arguments are passed to the factory unchanged. setInputText feeds this
     * collector, and getInputText hands out the same object.
     */
    private final MatchingFlowCollector _inputText = CoroutineScopeFactory.newFlowCollector(1, 0, 6);

    private final ItemListSource inputText;

    private final MutableStateFlow outputText;

    private final StateFlow output;

    private final MutableStateFlow<kotlin.Pair<String, String>> _reportType;

    private final StateFlow<kotlin.Pair<String, String>> reportType;

    private final MutableStateFlow<List<kotlin.Pair<String, String>>> _imageList;

    private final StateFlow<List<kotlin.Pair<String, String>>> imageList;

    private Function0 onSubmitListener;

    private Function0 onBackListener;

    private Function1 onSelectImageListener;

    private Function1 onBigImageClickListener;

    private Function0 onReportTypeSelectedListener;

    public ReportSubmitUiViewModel() {
        this.inputText = this._inputText;
        this.outputText = ContextStateChecks.newStateFlow("");
        this.output = this.outputText;
        // The report type starts as a pair of two empty strings instead of null, so readers never
        // see null before the first setReportType call.
        this._reportType = ContextStateChecks.newStateFlow(new kotlin.Pair<>("", ""));
        this.reportType = this._reportType;
        // The list starts empty. The raw cast lets the Kotlin empty-list singleton serve as the
        // typed list of pairs.
        this._imageList = ContextStateChecks.newStateFlow((List<kotlin.Pair<String, String>>) (List) EmptyList.INSTANCE);
        this.imageList = this._imageList;
    }

    public final void addImage(String str) {
        MutableStateFlow mutableStateFlow = this._imageList;
        ArrayList images = CollectionUtils.toArrayList((Collection) ((StateFlowImpl) mutableStateFlow).getValue());
        // at most nine images per report
        if (images.size() < 9) {
            // The second element starts as null and is filled by setImageUrl at this entry's
            // index. A call made when the list is already full is dropped with no signal to the
            // caller.
            images.add(new kotlin.Pair<String, String>(str, null));
            ((StateFlowImpl) mutableStateFlow).updateState(null, images);
        }
    }

    public final ItemListSource getInputText() {
        return this.inputText;
    }

    public final StateFlow<String> getOutput() {
        return this.output;
    }

    public final StateFlow<kotlin.Pair<String, String>> getReportType() {
        return this.reportType;
    }

    public final StateFlow<List<kotlin.Pair<String, String>>> getImageList() {
        return this.imageList;
    }

    public final Function0 getOnSubmitListener() {
        return this.onSubmitListener;
    }

    public final void setOnSubmitListener(Function0 function0) {
        this.onSubmitListener = function0;
    }

    public final Function0 getOnBackListener() {
        return this.onBackListener;
    }

    public final void setOnBackListener(Function0 function0) {
        this.onBackListener = function0;
    }

    public final Function1 getOnSelectImageListener() {
        return this.onSelectImageListener;
    }

    public final void setOnSelectImageListener(Function1 function1) {
        this.onSelectImageListener = function1;
    }

    public final Function1 getOnBigImageClickListener() {
        return this.onBigImageClickListener;
    }

    public final void setOnBigImageClickListener(Function1 function1) {
        this.onBigImageClickListener = function1;
    }

    public final Function0 getOnReportTypeSelectedListener() {
        return this.onReportTypeSelectedListener;
    }

    public final void setOnReportTypeSelectedListener(Function0 function0) {
        this.onReportTypeSelectedListener = function0;
    }

    public final void setInputText(String str) {
        this._inputText.matches(str);
    }

    public final void setOutputText(String str) {
        MutableStateFlow mutableStateFlow = this.outputText;
        ((StateFlowImpl) mutableStateFlow).updateState(null, str);
    }

    public final void setReportType(kotlin.Pair<String, String> pair) {
        MutableStateFlow mutableStateFlow = this._reportType;
        ((StateFlowImpl) mutableStateFlow).updateState(null, pair);
    }

    public final void removeImage(int i) {
        MutableStateFlow mutableStateFlow = this._imageList;
        ArrayList images = CollectionUtils.toArrayList((Collection) ((StateFlowImpl) mutableStateFlow).getValue());
        // An index outside 0 to size minus one is ignored. Removing an entry shifts later entries
        // down. For example, with three images, removing index 0 moves the old index 2 to index 1,
        // so a pending setImageUrl for index 2 then finds size 2 and does nothing.
        if (i >= 0 && i < images.size()) {
            images.remove(i);
            ((StateFlowImpl) mutableStateFlow).updateState(null, images);
        }
    }

    public final void setImageUrl(int i, String str) {
        MutableStateFlow mutableStateFlow = this._imageList;
        ArrayList images = CollectionUtils.toArrayList((Collection) ((StateFlowImpl) mutableStateFlow).getValue());
        // Keeps the first element and replaces only the second. For example, with [(a, null)],
        // calling setImageUrl(0, u) leaves [(a, u)]. An out-of-range index changes nothing.
        if (i >= 0 && i < images.size()) {
            kotlin.Pair<String, String> image = (kotlin.Pair<String, String>) images.get(i);
            images.set(i, new kotlin.Pair<String, String>(image.getFirst(), str));
            ((StateFlowImpl) mutableStateFlow).updateState(null, images);
        }
    }

    public final void clearAllImages() {
        MutableStateFlow mutableStateFlow = this._imageList;
        ((StateFlowImpl) mutableStateFlow).updateState(null, EmptyList.INSTANCE);
    }

    public final int getImageCount() {
        // Reads the current list on each call, so the count matches the last stored list and is
        // never more than nine.
        List imageList = (List) ((StateFlowImpl) this._imageList).getValue();
        return imageList.size();
    }
}
