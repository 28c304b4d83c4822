package com.valrera.perception.breed;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.CancellationScope;
import unnamed.CaseSuspendLambda;
import unnamed.CollectionsHelper;
import unnamed.CoroutineLauncher;
import unnamed.MutableStateHolder;
import unnamed.NoArgCallback;
import unnamed.SingleArgCallback;
import unnamed.StateHolder;
import unnamed.StateHolderImpl;
import unnamed.StateHolders;
import unnamed.ViewModelScopes;

/**
 * State for the breed analysis screen: breed type, mode, report ids and text inputs; observable
 * holders for the scaler, the upload URI, report statuses and the rotating description; and
 * callbacks set by the host.
 */
public final class BreedAnalyzeUIViewModel extends BaseViewModel {
    private BreedRecognitionType breedType = BreedRecognitionType.CAT_DOG;
    private BreedAnalyzeMode analyzeMode = BreedAnalyzeMode.STANDARD;
    /**
     * String fields start empty rather than null, and their setters reject null, so readers never
     * see null.
     */
    private String breedReportId = "";
    private String supplementReportId = "";
    private String ossImageUrl = "";
    private String textMedicalHistory = "";
    private String textLifeStage = "";
    private boolean isRetryPage = false;


    /**
     * Each mutable holder stays private and only a read-only view is exposed, so writes go through
     * the setters below.
     */
    private final MutableStateHolder _scalerStatus = StateHolders.create(false);
    private final StateHolder scalerStatus = _scalerStatus;

    private final MutableStateHolder _uploadImageUri = StateHolders.create("");
    private final StateHolder uploadImageUri = _uploadImageUri;

    // desc 描述文字
    public final List<String> descMessages = CollectionsHelper.listOf(new String[]{"Ta的小脾气正在被悄悄拆解中~", "马上揭秘是哪种萌系人格!", "翻开家谱啦~看看Ta是不是贵族血统or冒险家转世", "测量小胖墩or长腿精的时刻到啦~", "正在推算Ta的成长物语中", "小脑瓜疯狂运转中!马上就要告诉你关于Ta的一切秘密啦~"});
    /**
     * At most one description rotation job exists; null when none is running.
     */
    private CancellationScope descJob;
    public int descIndex = 0;
    public final MutableStateHolder _descText = StateHolders.create("");
    private final StateHolder descText = _descText;

    public final void startChangingDescText() {
        // The running job is cancelled first, so calling start twice still leaves only one
        // rotation active.
        stopChangingDescText();
        // 创建新的协程
        descJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new CaseSuspendLambda(this, null, 3), 3);
    }

    public final void stopChangingDescText() {
        // The field is read into a local before the null check and cancel.
        CancellationScope cancellationScope = this.descJob;
        if (cancellationScope != null) {
            cancellationScope.cancel(null);
        }
        // Always null after this, whether or not a job was running.
        this.descJob = null;
    }

    /**
     * Error texts are fixed and have only getters; the retry button labels below can be replaced.
     */
    private final String errorTitle = "基因库被毛球攻占了";
    private final String errorDesc = "当前访问火爆，AI正在努力排队接客中~ \u2728";

    private final String errorBreedTitle = "图片识别失败";
    private final String errorBreedDesc = "这张图片未能清晰识别小动物，请重新上传";
    private final String errorSupplementTitle = "图片识别失败";
    private final String errorSupplementDesc = "从图片中没有识别到有效宠物信息，请重新上传";

    private String errorRetryCreateButton = "重新生成";
    private String errorRetryUploadButton = "重新上传";


    private SingleArgCallback onBackListener;
    private NoArgCallback onBackMainListener;
    private SingleArgCallback onSelectSingleImageListener;
    private NoArgCallback onRequestAnalyzeImageListener;
    private SingleArgCallback onRetryCreateListener;
    private SingleArgCallback onRetryUploadListener;
    // 去后续页面回调
    private NoArgCallback onStartBreedReportDetailListener;
    private NoArgCallback onStartSupplementReportDetailListener;

    /**
     * Report statuses start at -1 until setReportBreedStatus or setReportSupplementStatus stores a
     * value.
     */
    private final MutableStateHolder _reportBreedStatus = StateHolders.create(-1);
    private final StateHolder reportBreedStatus = _reportBreedStatus;
    private final MutableStateHolder _reportSupplementStatus = StateHolders.create(-1);
    private final StateHolder reportSupplementStatus = _reportSupplementStatus;

    public final BreedAnalyzeMode getAnalyzeMode() {
        return this.analyzeMode;
    }

    public final String getBreedReportId() {
        return this.breedReportId;
    }

    public final BreedRecognitionType getBreedType() {
        return this.breedType;
    }

    public final StateHolder getDescText() {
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

    public final SingleArgCallback getOnBackListener() {
        return this.onBackListener;
    }

    public final NoArgCallback getOnBackMainListener() {
        return this.onBackMainListener;
    }

    public final NoArgCallback getOnRequestAnalyzeImageListener() {
        return this.onRequestAnalyzeImageListener;
    }

    public final SingleArgCallback getOnRetryCreateListener() {
        return this.onRetryCreateListener;
    }

    public final SingleArgCallback getOnRetryUploadListener() {
        return this.onRetryUploadListener;
    }

    public final SingleArgCallback getOnSelectSingleImageListener() {
        return this.onSelectSingleImageListener;
    }

    public final NoArgCallback getOnStartBreedReportDetailListener() {
        return this.onStartBreedReportDetailListener;
    }

    public final NoArgCallback getOnStartSupplementReportDetailListener() {
        return this.onStartSupplementReportDetailListener;
    }

    public final String getOssImageUrl() {
        return this.ossImageUrl;
    }

    public final StateHolder getReportBreedStatus() {
        return this.reportBreedStatus;
    }

    public final StateHolder getReportSupplementStatus() {
        return this.reportSupplementStatus;
    }

    public final StateHolder getScalerStatus() {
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

    public final StateHolder getUploadImageUri() {
        return this.uploadImageUri;
    }

    public final boolean isRetryPage() {
        return this.isRetryPage;
    }

    /**
     * With two modes, exactly one of isStandardAnalyze and isSupplementAnalyze is true.
     */
    public final boolean isStandardAnalyze() {
        return this.analyzeMode == BreedAnalyzeMode.STANDARD;
    }

    public final boolean isSupplementAnalyze() {
        return this.analyzeMode == BreedAnalyzeMode.SUPPLEMENT_INFO;
    }

    public final void setAnalyzeMode(BreedAnalyzeMode breedAnalyzeMode) {
        breedAnalyzeMode.getClass();
        this.analyzeMode = breedAnalyzeMode;
    }

    /**
     * Rejects null; clear the id with an empty string instead.
     */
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

    /**
     * Callbacks stay null until set, and every callback setter accepts null.
     */
    public final void setOnBackListener(SingleArgCallback callback) {
        this.onBackListener = callback;
    }

    public final void setOnBackMainListener(NoArgCallback callback) {
        this.onBackMainListener = callback;
    }

    public final void setOnRequestAnalyzeImageListener(NoArgCallback callback) {
        this.onRequestAnalyzeImageListener = callback;
    }

    public final void setOnRetryCreateListener(SingleArgCallback callback) {
        this.onRetryCreateListener = callback;
    }

    public final void setOnRetryUploadListener(SingleArgCallback callback) {
        this.onRetryUploadListener = callback;
    }

    public final void setOnSelectSingleImageListener(SingleArgCallback callback) {
        this.onSelectSingleImageListener = callback;
    }

    public final void setOnStartBreedReportDetailListener(NoArgCallback callback) {
        this.onStartBreedReportDetailListener = callback;
    }

    public final void setOnStartSupplementReportDetailListener(NoArgCallback callback) {
        this.onStartSupplementReportDetailListener = callback;
    }

    public final void setOssImageUrl(String str) {
        str.getClass();
        this.ossImageUrl = str;
    }

    /**
     * The cast requires the holder made by StateHolders.create to be a StateHolderImpl.
     */
    public final void setReportBreedStatus(int i) {
        ((StateHolderImpl) this._reportBreedStatus).updateState(null, Integer.valueOf(i));
    }

    public final void setReportSupplementStatus(int i) {
        ((StateHolderImpl) this._reportSupplementStatus).updateState(null, Integer.valueOf(i));
    }

    /**
     * A plain field, so a change is not published through a state holder.
     */
    public final void setRetryPage(boolean z) {
        this.isRetryPage = z;
    }

    public final void setScalerStatus(boolean z) {
        ((StateHolderImpl) this._scalerStatus).updateState(null, Boolean.valueOf(z));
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

    /**
     * Rejects null; the holder starts as an empty string.
     */
    public final void setUploadImageUri(String str) {
        str.getClass();
        ((StateHolderImpl) this._uploadImageUri).updateState(null, str);
    }
}
