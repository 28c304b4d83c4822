/*
 * Holds the state of the image analysis screen in a ViewModel that outlives fragment views. Plain
 * fields hold the report ids, retry-page flag, texts and page type. StateFlows, which the fragment
 * collects, hold the scaler flag, upload URI, description text and the status of each report. Both
 * report statuses start at -1; the fragment's retry handling regenerates on 0 and re-picks an
 * image on 2. startChangingDescText and stopChangingDescText keep a single coroutine job in the
 * view model scope.
 */
package com.valrera.pet_identification;

import androidx.lifecycle.ViewModel;
import unnamed.AnalyzeDescRotation;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@HiltViewModel
public final class AnalyzeUIViewModel extends ViewModel {

    /**
     * Plain fields are not observable, so readers see a change only the next time they call the
     * getter.
     */
    private String ossImageUrl = "";
    public String getOssImageUrl() {
        return ossImageUrl;

    }
    public void setOssImageUrl(String value) {
        ossImageUrl = value;
    }

    private String textMedicalHistory = "";
    private String textLifeStage = "";
    public String getTextMedicalHistory() {
        return textMedicalHistory;

    }
    public void setTextMedicalHistory(String value) { textMedicalHistory = value; }
    public String getTextLifeStage() {
        return textLifeStage;

    }
    public void setTextLifeStage(String value) { textLifeStage = value; }

    private String geneReportId = "";
    public String getGeneReportId() {
        return geneReportId;

    }
    public void setGeneReportId(String value) { geneReportId = value; }
    private String teethReportId = "";
    public String getTeethReportId() {
        return teethReportId;

    }
    public void setTeethReportId(String value) {
        teethReportId = value;
    }


    // 是否是重试页
    private boolean isRetryPage = false;

    public boolean isRetryPage() {
        return isRetryPage;
    }

    public void setRetryPage(boolean value) {
        this.isRetryPage = value;
    }

    // 缩放
    private final MutableStateFlow _scalerStatus = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * The mutable flow stays private; callers get it typed as a read-only StateFlow, and writes go
     * through setScalerStatus.
     */
    private final StateFlow scalerStatus = _scalerStatus;
    public StateFlow getScalerStatus() {
        return scalerStatus;

    }
    public void setScalerStatus(boolean value) { _scalerStatus.setValue(value); }

    // 上传图片
    private final MutableStateFlow _uploadImageUri = StateFlowKt.MutableStateFlow("");
    private final StateFlow uploadImageUri = _uploadImageUri;
    public StateFlow getUploadImageUri() {
        return uploadImageUri;

    }
    /**
     * MutableStateFlow ignores a value equal to the current one, so setting the same URI twice
     * notifies collectors only once.
     */
    public void setUploadImageUri(String uri) {
        // 更新 StateFlow 的值触发响应式更新
        _uploadImageUri.setValue(uri);
    }

    // 宠物识别主页主界面的类型
    private int petIdentificationFragmentType = 0;
    public int getPetIdentificationFragmentType() {
        return petIdentificationFragmentType;

    }
    public void setPetIdentificationFragmentType(int value) {
        petIdentificationFragmentType = value;
    }

    // 等待界面描述文字
    public final List<String> descMessages = CollectionsKt.listOf(new String[]{
        "Ta的小脾气正在被悄悄拆解中~",
        "马上揭秘是哪种萌系人格!",
        "翻开家谱啦~看看Ta是不是贵族血统or冒险家转世",
        "测量小胖墩or长腿精的时刻到啦~",
        "正在推算Ta的成长物语中",
        "小脑瓜疯狂运转中!马上就要告诉你关于Ta的一切秘密啦~"
    });

    /**
     * Unlike the other flows, _descText is public and mutable, so code outside this class can
     * write it; getDescText returns the read-only view.
     */
    public final MutableStateFlow _descText = StateFlowKt.MutableStateFlow("");
    private final StateFlow descText = _descText;
    public final StateFlow getDescText() {
        return descText;
    }

    /**
     * Refers to the current rotation job, or is null when none is running.
     */
    private Job job;


    // 错误标题
    private final String errorTitle = "基因库被毛球攻占了";
    public String getErrorTitle() {
        return errorTitle;

    }

    // 用户友好错误描述
    private final String errorDesc = "当前访问火爆，AI正在努力排队接客中~ ✨";
    public String getErrorDesc() {
        return errorDesc;

    }

    private final String errorGeneTitle = "图片识别失败";
    public String getErrorGeneTitle() {
        return errorGeneTitle;
    }

    private final String errorGeneDesc = "这张图片未能清晰识别小动物，请重新上传";
    public String getErrorGeneDesc() {
        return errorGeneDesc;
    }

    private final String errorTeethTitle = "图片识别失败";
    public String getErrorTeethTitle() {
        return errorTeethTitle;

    }
    private final String errorTeethDesc = "从图片中没有识别到宠物口腔部位，请重新上传";
    public String getErrorTeethDesc() {
        return errorTeethDesc;

    }



    // 重试按钮文本
    private String errorRetryCreateButton = "重新生成";
    public String getErrorRetryCreateButton() {
        return errorRetryCreateButton;

    }
    public void setErrorRetryCreateButton(String value) { errorRetryCreateButton = value; }

    private String errorRetryUploadButton = "重新上传";
    public String getErrorRetryUploadButton() {
        return errorRetryUploadButton;

    }
    public void setErrorRetryUploadButton(String value) { errorRetryUploadButton = value; }

    // 基因报告状态

    private final MutableStateFlow _reportGeneStatus = StateFlowKt.MutableStateFlow(-1);
    /**
     * Starts at -1, which the fragment's retry handling matches as neither 0 nor 2, so retry does
     * nothing until a status is set.
     */
    private final StateFlow reportGeneStatus = _reportGeneStatus;
    public StateFlow getReportGeneStatus() {
        return reportGeneStatus;
    }
    public void setReportGeneStatus(int value) { _reportGeneStatus.setValue(value); }

    // 牙齿
    private final MutableStateFlow _reportTeethStatus = StateFlowKt.MutableStateFlow(-1);
    private final StateFlow reportTeethStatus = _reportTeethStatus;
    public StateFlow getReportTeethStatus() {
        return reportTeethStatus;
    }
    public void setReportTeethStatus(int value) { _reportTeethStatus.setValue(value); }

    /**
     * Public and reset by neither start nor stop, so restarting the rotation does not by itself
     * return to the first message.
     */
    public int descIndex = 0;

    public void startChangingDescText() {
        // 停止之前的定时器
        stopChangingDescText();
        // Cancelling first keeps at most one rotation job running. The job also ends when the view
        // model scope is cancelled as the view model is cleared.
        job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnalyzeDescRotation(this));

    }

    public void stopChangingDescText() {
        // Cancels with a null cause, and does nothing when there is no job.
        if(job != null) job.cancel(null);
        job = null;
    }

}
