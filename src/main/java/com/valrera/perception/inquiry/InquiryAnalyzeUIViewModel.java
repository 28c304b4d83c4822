/*
 * Holds the state for the inquiry image-analysis step: the uploaded image, the report's status,
 * the wait and error texts, and the callbacks the host wires for back, retry, upload and
 * report-detail actions. Values the UI reacts to are StateFlows: the scaler flag, image URI, wait
 * text, error title and description, and report status. Each has a private writable flow and a
 * read-only view of the same object. The rest are plain fields read on demand. The error title and
 * description setters replace blank input with built-in defaults, so those two flows never show
 * empty text.
 */
package com.valrera.perception.inquiry;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StringUtils;

public final class InquiryAnalyzeUIViewModel extends ViewModel {
   /**
    * Each MutableStateFlow here is written only by its setter. The constructor points the matching
    * StateFlow field at the same object.
    */
   private final MutableStateFlow _scalerStatus;
   /**
    * Fixed text with no setter; unlike the error title and description, it is not a flow.
    */
   private final String errorDesc = "当前访问火爆，AI正在努力排队接客中~ ✨";
   private final MutableStateFlow _uploadImageUri;
   private final StateFlow scalerStatus;
   /**
    * The body-part display name and its type code default as a pair but have separate setters, so
    * callers must change both together to keep them consistent.
    */
   private String bodyPart = "口腔";
   private String bodyPartType = "ORAL";
   private Function0 onBackMainListener;
   private Function1 onBackListener;
   private Function0 onRequestAnalyzeImageListener;
   private Function1<? super String, Unit> onRetryUploadListener;
   private String ossImageUrl = "";
   private final StateFlow uploadImageUri;
   private final StateFlow descText;
   private final MutableStateFlow _descText;
   private final MutableStateFlow _errorInquiryTitle;
   private Function1 onRetryCreateListener;
   private final StateFlow errorInquiryTitle;
   private Function0 onStartInquiryReportDetailListener;
   private final StateFlow errorInquiryDesc;
   private boolean isRetryPage;
   private final MutableStateFlow _errorInquiryDesc;
   private final MutableStateFlow _reportInquiryStatus;
   private Function1 onSelectSingleImageListener;
   private String qualitySceneName = "PET_INQUIRY_BODY_PART_IMAGE";
   private String reportId = "";
   private final StateFlow reportInquiryStatus;
   /**
    * The two button labels are plain fields assigned in the constructor, so changing them does not
    * notify observers.
    */
   private String errorRetryCreateButton;
   private String errorRetryUploadButton;

   /**
    * Builds each flow in turn, reusing one local variable. Each field pair must be assigned before
    * the local is reassigned, or the two fields would point at different flows.
    */
   public InquiryAnalyzeUIViewModel() {
      MutableStateFlow stateFlow = ContextStateChecks.mutableStateFlow(Boolean.FALSE);
      this._scalerStatus = stateFlow;
      this.scalerStatus = stateFlow;
      stateFlow = ContextStateChecks.mutableStateFlow("");
      this._uploadImageUri = stateFlow;
      this.uploadImageUri = stateFlow;
      // Initial wait text; startChangingDescText resets the flow to this same string.
      stateFlow = ContextStateChecks.mutableStateFlow("等待时长预估30s，请耐心等待");
      this._descText = stateFlow;
      this.descText = stateFlow;
      // These initial error texts are the same strings the error setters fall back to, so setting
      // an empty string restores the starting text.
      stateFlow = ContextStateChecks.mutableStateFlow("图片识别失败");
      this._errorInquiryTitle = stateFlow;
      this.errorInquiryTitle = stateFlow;
      stateFlow = ContextStateChecks.mutableStateFlow("未能识别到有效部位，请重新上传");
      this._errorInquiryDesc = stateFlow;
      this.errorInquiryDesc = stateFlow;
      this.errorRetryCreateButton = "重新生成";
      this.errorRetryUploadButton = "重新上传";
      // -1 is the report status before any setReportInquiryStatus call. The flow is left with a
      // raw type, so getReportInquiryStatus returns an unparameterised StateFlow.
      stateFlow = ContextStateChecks.mutableStateFlow(-1);
      this._reportInquiryStatus = stateFlow;
      this.reportInquiryStatus = stateFlow;
   }

   public final String getBodyPart() {
      return this.bodyPart;
   }

   public final String getBodyPartType() {
      return this.bodyPartType;
   }

   public final StateFlow<String> getDescText() {
      return this.descText;
   }

   public final String getErrorDesc() {
      return this.errorDesc;
   }

   public final StateFlow<String> getErrorInquiryDesc() {
      return this.errorInquiryDesc;
   }

   public final StateFlow<String> getErrorInquiryTitle() {
      return this.errorInquiryTitle;
   }

   public final String getErrorRetryCreateButton() {
      return this.errorRetryCreateButton;
   }

   public final String getErrorRetryUploadButton() {
      return this.errorRetryUploadButton;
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

   public final Function1<? super String, Unit> getOnRetryUploadListener() {
      return this.onRetryUploadListener;
   }

   public final Function1 getOnSelectSingleImageListener() {
      return this.onSelectSingleImageListener;
   }

   public final Function0 getOnStartInquiryReportDetailListener() {
      return this.onStartInquiryReportDetailListener;
   }

   public final String getOssImageUrl() {
      return this.ossImageUrl;
   }

   public final String getQualitySceneName() {
      return this.qualitySceneName;
   }

   public final String getReportId() {
      return this.reportId;
   }

   public final StateFlow getReportInquiryStatus() {
      return this.reportInquiryStatus;
   }

   public final StateFlow<Boolean> getScalerStatus() {
      return this.scalerStatus;
   }

   public final StateFlow<String> getUploadImageUri() {
      return this.uploadImageUri;
   }

   public final boolean isRetryPage() {
      return this.isRetryPage;
   }

   public final void setBodyPart(String bodyPart) {
      this.bodyPart = bodyPart;
   }

   public final void setBodyPartType(String bodyPartType) {
      this.bodyPartType = bodyPartType;
   }

   /**
    * For example, "" or "   " publishes the default description, while "x" is published unchanged.
    */
   public final void setErrorInquiryDesc(String desc) {
      StateFlowImpl descFlow = (StateFlowImpl)this._errorInquiryDesc;
      if (StringUtils.isBlank(desc)) {
         desc = "未能识别到有效部位，请重新上传";
      }

      descFlow.updateState(null, desc);
   }

   /**
    * Same blank fallback as setErrorInquiryDesc, using the default title.
    */
   public final void setErrorInquiryTitle(String title) {
      StateFlowImpl titleFlow = (StateFlowImpl)this._errorInquiryTitle;
      if (StringUtils.isBlank(title)) {
         title = "图片识别失败";
      }

      titleFlow.updateState(null, title);
   }

   public final void setErrorRetryCreateButton(String errorRetryCreateButton) {
      this.errorRetryCreateButton = errorRetryCreateButton;
   }

   public final void setErrorRetryUploadButton(String errorRetryUploadButton) {
      this.errorRetryUploadButton = errorRetryUploadButton;
   }

   public final void setOnBackListener(Function1 onBackListener) {
      this.onBackListener = onBackListener;
   }

   public final void setOnBackMainListener(Function0 onBackMainListener) {
      this.onBackMainListener = onBackMainListener;
   }

   public final void setOnRequestAnalyzeImageListener(Function0 onRequestAnalyzeImageListener) {
      this.onRequestAnalyzeImageListener = onRequestAnalyzeImageListener;
   }

   public final void setOnRetryCreateListener(Function1 onRetryCreateListener) {
      this.onRetryCreateListener = onRetryCreateListener;
   }

   public final void setOnRetryUploadListener(Function1<? super String, Unit> onRetryUploadListener) {
      this.onRetryUploadListener = onRetryUploadListener;
   }

   public final void setOnSelectSingleImageListener(Function1 onSelectSingleImageListener) {
      this.onSelectSingleImageListener = onSelectSingleImageListener;
   }

   public final void setOnStartInquiryReportDetailListener(Function0 onStartInquiryReportDetailListener) {
      this.onStartInquiryReportDetailListener = onStartInquiryReportDetailListener;
   }

   public final void setOssImageUrl(String ossImageUrl) {
      this.ossImageUrl = ossImageUrl;
   }

   public final void setQualitySceneName(String qualitySceneName) {
      this.qualitySceneName = qualitySceneName;
   }

   public final void setReportId(String reportId) {
      this.reportId = reportId;
   }

   /**
    * Publishes the new status. Setting the value the flow already holds emits nothing to
    * collectors.
    */
   public final void setReportInquiryStatus(int status) {
      ((StateFlowImpl)this._reportInquiryStatus).updateState(null, status);
   }

   public final void setRetryPage(boolean isRetryPage) {
      this.isRetryPage = isRetryPage;
   }

   public final void setScalerStatus(boolean status) {
      ((StateFlowImpl)this._scalerStatus).updateState(null, status);
   }

   /**
    * Publishes the URI with no blank check, so an empty string is passed through unchanged.
    */
   public final void setUploadImageUri(String uri) {
      ((StateFlowImpl)this._uploadImageUri).updateState(null, uri);
   }

   /**
    * Resets the wait text to its initial string. If the flow already holds that text, StateFlow
    * skips the equal value and collectors see no change.
    */
   public final void startChangingDescText() {
      ((StateFlowImpl)this._descText).updateState(null, "等待时长预估30s，请耐心等待");
   }

   public final void stopChangingDescText() {
   }
}
