/*
 * Keeps the state of a screen showing one MedicalRecordDetailNetEntity: a detail flow that starts
 * as null, a loading flag that starts as false, and four callback slots. Setters write the flows.
 * The callbacks are only stored and returned, never called here.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordDetailNetEntity;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.QuadFunction;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.TernaryInvoker;

public final class MedicalRecordConfirmUiViewModel extends ViewModel {
   private final MutableStateFlow _detail;
   private final StateFlow detail;
   private final MutableStateFlow _isLoading;
   private final StateFlow isLoading;
   private Function0 onBackClickListener;
   private Function0 onDeleteClickListener;
   /**
    * Save callback takes four Strings and returns Unit; nothing here gives the four any meaning,
    * so the code that sets it and the code that calls it must agree on argument order.
    */
   private kotlin.jvm.functions.Function4<String, String, String, String, kotlin.Unit> onSaveClickListener;
   /**
    * Preview callback takes a String, a List of Strings and another String, in that order.
    */
   private kotlin.jvm.functions.Function3<String, java.util.List<String>, String, kotlin.Unit> onPreviewClickListener;

   public MedicalRecordConfirmUiViewModel() {
      // The detail flow holds null until setDetail runs, so collectors must handle a null value.
      this._detail = ContextStateChecks.getMutableStateFlow(null);
      this.detail = (StateFlow)this._detail;
      this._isLoading = ContextStateChecks.getMutableStateFlow(false);
      this.isLoading = (StateFlow)this._isLoading;
   }

   public final StateFlow<MedicalRecordDetailNetEntity> getDetail() {
      return this.detail;
   }

   /**
    * Stores the entity as given, null included; unlike the detail view model, no other flow is
    * derived from it.
    */
   public final void setDetail(MedicalRecordDetailNetEntity detail) {
      ((StateFlowImpl)this._detail).updateState(null, detail);
   }

   public final StateFlow<Boolean> isLoading() {
      return this.isLoading;
   }

   /**
    * The boolean is boxed to Boolean before being written.
    */
   public final void setLoading(boolean loading) {
      ((StateFlowImpl)this._isLoading).updateState(null, loading);
   }

   public final Function0 getOnBackClickListener() {
      return this.onBackClickListener;
   }

   public final void setOnBackClickListener(Function0 onBackClickListener) {
      this.onBackClickListener = onBackClickListener;
   }

   public final Function0 getOnDeleteClickListener() {
      return this.onDeleteClickListener;
   }

   public final void setOnDeleteClickListener(Function0 onDeleteClickListener) {
      this.onDeleteClickListener = onDeleteClickListener;
   }

   public final kotlin.jvm.functions.Function4<String, String, String, String, kotlin.Unit> getOnSaveClickListener() {
      return this.onSaveClickListener;
   }

   public final void setOnSaveClickListener(kotlin.jvm.functions.Function4<String, String, String, String, kotlin.Unit> onSaveClickListener) {
      this.onSaveClickListener = onSaveClickListener;
   }

   public final kotlin.jvm.functions.Function3<String, java.util.List<String>, String, kotlin.Unit> getOnPreviewClickListener() {
      return this.onPreviewClickListener;
   }

   public final void setOnPreviewClickListener(kotlin.jvm.functions.Function3<String, java.util.List<String>, String, kotlin.Unit> onPreviewClickListener) {
      this.onPreviewClickListener = onPreviewClickListener;
   }
}
