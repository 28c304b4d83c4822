/*
 * Keeps the state of the breed analysis page. The breed type, analysis mode, report ids, image URL
 * and text inputs are plain fields. The values the page observes (scaler status, uploaded image
 * URI, rotating description and one status per report kind) are state flows exposed read-only.
 * Navigation and retry actions are callbacks that are set from outside and read back through
 * getters. A coroutine in the view-model scope rotates the description text, and
 * startChangingDescText always stops the previous one before launching a new one.
 */
package com.valrera.perception.breed;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import unnamed.CaseSuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateHolders;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class BreedAnalyzeUIViewModel extends ViewModel {
    private BreedRecognitionType breedType = BreedRecognitionType.CAT_DOG;
    private BreedAnalyzeMode analyzeMode = BreedAnalyzeMode.STANDARD;
    /**
     * An empty id means there is no report yet; allNull tests both ids against this default.
     */
    private String breedReportId = "";
    private String supplementReportId = "";
    private String ossImageUrl = "";
    private String textMedicalHistory = "";
    private String textLifeStage = "";
    /**
     * Plain flag with no flow behind it, so a change reaches no observer.
     */
    private boolean isRetryPage = false;


    /**
     * The private mutable flows are exposed read-only through the paired StateFlow fields. This
     * one starts false.
     */
    private final MutableStateFlow _scalerStatus = StateHolders.create(false);
    private final StateFlow scalerStatus = _scalerStatus;

    /**
     * Starts as an empty string until setUploadImageUri pushes a value.
     */
    private final MutableStateFlow _uploadImageUri = StateHolders.create("");
    private final StateFlow uploadImageUri = _uploadImageUri;

    // desc 描述文字
    public final List<String> descMessages = CollectionsKt.listOf(new String[]{"Ta的小脾气正在被悄悄拆解中~", "马上揭秘是哪种萌系人格!", "翻开家谱啦~看看Ta是不是贵族血统or冒险家转世", "测量小胖墩or长腿精的时刻到啦~", "正在推算Ta的成长物语中", "小脑瓜疯狂运转中!马上就要告诉你关于Ta的一切秘密啦~"});
    /**
     * Handle to the running rotation coroutine, null when none runs. stopChangingDescText cancels
     * it and clears the field.
     */
    private Job descJob;
    /**
     * Grows by one per step and is read modulo the six messages, so index 6 shows the first
     * message again.
     */
    public int descIndex = 0;
    /**
     * Starts empty, so no description shows until the first step runs.
     */
    public final MutableStateFlow _descText = StateHolders.create("");
    private final StateFlow descText = _descText;

    /**
     * Stopping first means a repeated start replaces the rotation instead of running two
     * coroutines that both write the text. The job lives in the view-model scope, so it also ends
     * when the model is cleared.
     */
    public final void startChangingDescText() {
        stopChangingDescText();
        // 创建新的协程
        descJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CaseSuspendLambda(this, null, 3));
    }

    /**
     * Shows the next description at once, the same step the rotation takes every 5 seconds, so the
     * page's text collector runs again.
     */
    public final void nowDescText() {
        ((StateFlowImpl) this._descText).updateState(null, this.descMessages.get(this.descIndex % this.descMessages.size()));
        // The message is read before the increment. With index 7, message 7 % 6 = 1 is shown and
        // the index becomes 8.
        this.descIndex++;
    }

    public final void stopChangingDescText() {
        // When no job is running, only the null assignment below has any effect.
        Job cancellationScope = this.descJob;
        if (cancellationScope != null) {
            cancellationScope.cancel(null);
        }
        this.descJob = null;
    }

    /**
     * Fixed texts for the general error page. Unlike the retry labels below, they have no setters.
     */
    private final String errorTitle = "基因库被毛球攻占了";
    private final String errorDesc = "当前访问火爆，AI正在努力排队接客中~ \u2728";

    private final String errorBreedTitle = "图片识别失败";
    private final String errorBreedDesc = "这张图片未能清晰识别小动物，请重新上传";
    private final String errorSupplementTitle = "图片识别失败";
    private final String errorSupplementDesc = "从图片中没有识别到有效宠物信息，请重新上传";

    /**
     * The retry button labels default to these texts but can be replaced through their setters.
     */
    private String errorRetryCreateButton = "重新生成";
    private String errorRetryUploadButton = "重新上传";


    /**
     * Callbacks are set from outside and stay null until then, so whoever reads them through the
     * getters must check for null. Function1 takes one argument and Function0 takes none.
     */
    private Function1 onBackListener;
    private Function0 onBackMainListener;
    private Function1 onSelectSingleImageListener;
    private Function0 onRequestAnalyzeImageListener;
    private Function1 onRetryCreateListener;
    private Function1 onRetryUploadListener;
    // 去后续页面回调
    private Function0 onStartBreedReportDetailListener;
    private Function0 onStartSupplementReportDetailListener;

    /**
     * Both report statuses start at -1 until a status is set.
     */
    private final MutableStateFlow _reportBreedStatus = StateHolders.create(-1);
    private final StateFlow reportBreedStatus = _reportBreedStatus;
    private final MutableStateFlow _reportSupplementStatus = StateHolders.create(-1);
    private final StateFlow reportSupplementStatus = _reportSupplementStatus;

    public final BreedAnalyzeMode getAnalyzeMode() {
        return this.analyzeMode;
    }

    public final String getBreedReportId() {
        return this.breedReportId;
    }

    public final BreedRecognitionType getBreedType() {
        return this.breedType;
    }

    public final StateFlow getDescText() {
        return this.descText;
    }

    public final String getErrorBreedDesc() {
        return this.errorBreedDesc;
    }

    public final String getErrorBreedTitle() {
        return this.errorBreedTitle;
    }

    public final String getErrorDesc() {
        return this.errorDesc;
    }

    public final String getErrorRetryCreateButton() {
        return this.errorRetryCreateButton;
    }

    public final String getErrorRetryUploadButton() {
        return this.errorRetryUploadButton;
    }

    public final String getErrorSupplementDesc() {
        return this.errorSupplementDesc;
    }

    public final String getErrorSupplementTitle() {
        return this.errorSupplementTitle;
    }

    public final String getErrorTitle() {
        return this.errorTitle;
    }

    public final Function1 getOnBackListener() {
        return this.onBackListener;
    }

    public final Function0 getOnBackMainListener() {
        return this.onBackMainListener;
    }

    public final Function0 getOnRequestAnalyzeImageListener() {
        return this.onRequestAnalyzeImageListener;
    }

    public final Function1 getOnRetryCreateListener() {
        return this.onRetryCreateListener;
    }

    public final Function1 getOnRetryUploadListener() {
        return this.onRetryUploadListener;
    }

    public final Function1 getOnSelectSingleImageListener() {
        return this.onSelectSingleImageListener;
    }

    public final Function0 getOnStartBreedReportDetailListener() {
        return this.onStartBreedReportDetailListener;
    }

    public final Function0 getOnStartSupplementReportDetailListener() {
        return this.onStartSupplementReportDetailListener;
    }

    public final String getOssImageUrl() {
        return this.ossImageUrl;
    }

    public final StateFlow getReportBreedStatus() {
        return this.reportBreedStatus;
    }

    public final StateFlow getReportSupplementStatus() {
        return this.reportSupplementStatus;
    }

    public final StateFlow getScalerStatus() {
        return this.scalerStatus;
    }

    public final String getSupplementReportId() {
        return this.supplementReportId;
    }

    public final String getTextLifeStage() {
        return this.textLifeStage;
    }

    public final String getTextMedicalHistory() {
        return this.textMedicalHistory;
    }

    public final StateFlow getUploadImageUri() {
        return this.uploadImageUri;
    }

    /**
     * True while neither report has an id yet.
     */
    public final boolean allNull() {
        // A fresh model returns true; a non-empty value in either id makes it false.
        return this.breedReportId.isEmpty() && this.supplementReportId.isEmpty();
    }

    public final boolean isRetryPage() {
        return this.isRetryPage;
    }

    public final boolean isStandardAnalyze() {
        // The mode is never null and has only two values, so exactly one of this and
        // isSupplementAnalyze is true.
        return this.analyzeMode == BreedAnalyzeMode.STANDARD;
    }

    public final boolean isSupplementAnalyze() {
        return this.analyzeMode == BreedAnalyzeMode.SUPPLEMENT_INFO;
    }

    public final void setAnalyzeMode(BreedAnalyzeMode breedAnalyzeMode) {
        // getClass() serves as a null check: null throws NullPointerException before the field
        // changes. The other String and enum setters guard their input the same way.
        breedAnalyzeMode.getClass();
        this.analyzeMode = breedAnalyzeMode;
    }

    public final void setBreedReportId(String str) {
        str.getClass();
        this.breedReportId = str;
    }

    public final void setBreedType(BreedRecognitionType breedRecognitionType) {
        breedRecognitionType.getClass();
        this.breedType = breedRecognitionType;
    }

    public final void setErrorRetryCreateButton(String str) {
        str.getClass();
        this.errorRetryCreateButton = str;
    }

    public final void setErrorRetryUploadButton(String str) {
        str.getClass();
        this.errorRetryUploadButton = str;
    }

    public final void setOnBackListener(Function1 callback) {
        this.onBackListener = callback;
    }

    public final void setOnBackMainListener(Function0 callback) {
        this.onBackMainListener = callback;
    }

    public final void setOnRequestAnalyzeImageListener(Function0 callback) {
        this.onRequestAnalyzeImageListener = callback;
    }

    public final void setOnRetryCreateListener(Function1 callback) {
        this.onRetryCreateListener = callback;
    }

    public final void setOnRetryUploadListener(Function1 callback) {
        this.onRetryUploadListener = callback;
    }

    public final void setOnSelectSingleImageListener(Function1 callback) {
        this.onSelectSingleImageListener = callback;
    }

    public final void setOnStartBreedReportDetailListener(Function0 callback) {
        this.onStartBreedReportDetailListener = callback;
    }

    public final void setOnStartSupplementReportDetailListener(Function0 callback) {
        this.onStartSupplementReportDetailListener = callback;
    }

    public final void setOssImageUrl(String str) {
        str.getClass();
        this.ossImageUrl = str;
    }

    /**
     * Observers of reportBreedStatus receive the new int through the flow, whereas the plain-field
     * setters notify no one.
     */
    public final void setReportBreedStatus(int i) {
        ((StateFlowImpl) this._reportBreedStatus).updateState(null, Integer.valueOf(i));
    }

    public final void setReportSupplementStatus(int i) {
        ((StateFlowImpl) this._reportSupplementStatus).updateState(null, Integer.valueOf(i));
    }

    public final void setRetryPage(boolean z) {
        this.isRetryPage = z;
    }

    /**
     * Pushes the flag into the scaler flow rather than a plain field, so collectors see the
     * change.
     */
    public final void setScalerStatus(boolean z) {
        ((StateFlowImpl) this._scalerStatus).updateState(null, Boolean.valueOf(z));
    }

    public final void setSupplementReportId(String str) {
        str.getClass();
        this.supplementReportId = str;
    }

    public final void setTextLifeStage(String str) {
        str.getClass();
        this.textLifeStage = str;
    }

    public final void setTextMedicalHistory(String str) {
        str.getClass();
        this.textMedicalHistory = str;
    }

    public final void setUploadImageUri(String str) {
        // The null check runs before the update, so observers never receive null.
        str.getClass();
        ((StateFlowImpl) this._uploadImageUri).updateState(null, str);
    }
}
