/*
 * Holds the editable state of a pet log entry as read-only StateFlows backed by private mutable
 * flows: the parent type name, the selected type, the time, the text, an image pair and the
 * visibility of the delete button. Setters push new values into the mutable flows, and the
 * nullable listener fields carry screen actions that this class stores but never calls. Before
 * saving, validateInputs checks the selected type and returns either a success marker or a Result
 * failure. The result depends only on the current selectedType value.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import com.valrera.petpal.core.entity.pet.PetDailyTypeUiEntity;

import java.util.Date;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import unnamed.PplogHelper;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StringUtils;

public final class AddPetLogUiViewModel extends ViewModel {
   /**
    * Created in its field initializer, which runs before the constructor body, so the constructor
    * can alias it into parentTypeName.
    */
   private final MutableStateFlow _parentTypeName = ContextStateChecks.create("");
   private final StateFlow parentTypeName;
   private final MutableStateFlow _selectedType;
   private final StateFlow selectedType;
   private final MutableStateFlow _time;
   private final StateFlow time;
   private final MutableStateFlow _text;
   private final StateFlow text;
   private final MutableStateFlow _image;
   private final StateFlow image;
   private final MutableStateFlow _showDeleteButton;
   private final StateFlow showDeleteButton;
   private Function0 onBackClickListener;
   private Function0 onRecordTimeClickListener;
   private Function1 onBigImageClickListener;
   private Function1 openImagePickerListener;
   private Function0 onDeleteClickListener;
   private Function0 onTypeClickListener;
   private Function1 onSaveClickListener;

   public AddPetLogUiViewModel() {
      this.parentTypeName = this._parentTypeName;
      // Starting state: no type selected, time set to the moment of construction, empty text, an
      // image pair with both parts null, and the delete button hidden.
      MutableStateFlow flow = ContextStateChecks.create(null);
      this._selectedType = flow;
      this.selectedType = flow;
      flow = ContextStateChecks.create(new Date());
      this._time = flow;
      this.time = flow;
      flow = ContextStateChecks.create("");
      this._text = flow;
      this.text = flow;
      flow = ContextStateChecks.create(new Pair(null, null));
      this._image = flow;
      this.image = flow;
      flow = ContextStateChecks.create(Boolean.FALSE);
      this._showDeleteButton = flow;
      this.showDeleteButton = flow;
   }

   public final StateFlow<String> getParentTypeName() {
      return this.parentTypeName;
   }

   public final StateFlow<PetDailyTypeUiEntity> getSelectedType() {
      return this.selectedType;
   }

   public final StateFlow<Date> getTime() {
      return this.time;
   }

   public final StateFlow<String> getText() {
      return this.text;
   }

   public final StateFlow<Pair<String, String>> getImage() {
      return this.image;
   }

   public final StateFlow<Boolean> getShowDeleteButton() {
      return this.showDeleteButton;
   }

   public final Function0 getOnBackClickListener() {
      return this.onBackClickListener;
   }

   public final void setOnBackClickListener(Function0 onBackClickListener) {
      this.onBackClickListener = onBackClickListener;
   }

   public final Function0 getOnRecordTimeClickListener() {
      return this.onRecordTimeClickListener;
   }

   public final void setOnRecordTimeClickListener(Function0 onRecordTimeClickListener) {
      this.onRecordTimeClickListener = onRecordTimeClickListener;
   }

   /**
    * The only listener exposed with a typed signature; it takes a String and returns Unit.
    */
   public final Function1<String, kotlin.Unit> getOnBigImageClickListener() {
      return this.onBigImageClickListener;
   }

   public final void setOnBigImageClickListener(Function1 onBigImageClickListener) {
      this.onBigImageClickListener = onBigImageClickListener;
   }

   public final Function1 getOpenImagePickerListener() {
      return this.openImagePickerListener;
   }

   public final void setOpenImagePickerListener(Function1 openImagePickerListener) {
      this.openImagePickerListener = openImagePickerListener;
   }

   public final Function0 getOnDeleteClickListener() {
      return this.onDeleteClickListener;
   }

   public final void setOnDeleteClickListener(Function0 onDeleteClickListener) {
      this.onDeleteClickListener = onDeleteClickListener;
   }

   public final Function0 getOnTypeClickListener() {
      return this.onTypeClickListener;
   }

   public final void setOnTypeClickListener(Function0 onTypeClickListener) {
      this.onTypeClickListener = onTypeClickListener;
   }

   public final Function1 getOnSaveClickListener() {
      return this.onSaveClickListener;
   }

   public final void setOnSaveClickListener(Function1 onSaveClickListener) {
      this.onSaveClickListener = onSaveClickListener;
   }

   public final void setParentTypeName(String name) {
      ((StateFlowImpl) this._parentTypeName).updateState(null, name);
   }

   /**
    * Logs the new type, including null rendered as text, before storing it. Unlike the other
    * setters, it assigns through setValue.
    */
   public final void setSelectedType(PetDailyTypeUiEntity type) {
      PplogHelper.debug("selectedType", String.valueOf(type));
      ((StateFlowImpl) this._selectedType).setValue(type);
   }

   public final void setTime(Date time) {
      ((StateFlowImpl) this._time).updateState(null, time);
   }

   public final void setText(String text) {
      ((StateFlowImpl) this._text).updateState(null, text);
   }

   public final void setImage(Pair image) {
      ((StateFlowImpl) this._image).updateState(null, image);
   }

   public final void setShowDeleteButton(boolean showDeleteButton) {
      Boolean shown = showDeleteButton;
      ((StateFlowImpl) this._showDeleteButton).updateState(null, shown);
   }

   /**
    * Reads selectedType at call time and returns an Object that is either the plain string
    * "success" or a kotlin Result Failure, so callers must check which one they got. Example: a
    * type whose name is set but whose code is blank fails just like a null type.
    */
   public final Object validateInputs_d1pmJ48() {
      PetDailyTypeUiEntity type = (PetDailyTypeUiEntity)this.selectedType.getValue();
      Object result;
      if (type != null) {
         String name = type.getName();
         if (!StringUtils.isBlank(name) && !StringUtils.isBlank(type.getCode())) {
            result = "success";
            return result;
         }
      }

      // Every failing case reaches this point and yields the same prompt message.
      Throwable error = new Throwable("请选择类型");
      result = new Failure(error);
      return result;
   }
}
