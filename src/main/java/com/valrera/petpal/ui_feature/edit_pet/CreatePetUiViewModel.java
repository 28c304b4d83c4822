/*
 * Holds the create-pet form as one state flow per field (name, avatar, gender, breed, birthday,
 * sterilization, weight, front and side images, title, bcs score) plus callbacks the screen
 * supplies. Each private MutableStateFlow is the same object as its public StateFlow, so setters
 * write through the underscore field and the screen reads through the getter. Image fields are
 * Pair2 values: the non-Url setters fill the first slot and the Url setters fill the second.
 * validatePetProfile checks fields in a fixed order and shows a toast through the application
 * Context for the first one that fails. clear() resets every field.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import android.content.Context;

import com.valrera.petpal.core.entity.pet.PetBreedUiEntity;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.os.fast.TimeFastFuncKt;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.Date;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Pair2;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StringUtils;
import unnamed.CreatePetUiViewModelCompanion;

public final class CreatePetUiViewModel extends ViewModel {

	/**
	 * Placeholder avatar; an image URL that matches it, ignoring surrounding whitespace and any
	 * query string, does not count as an uploaded avatar.
	 */
	@Deprecated
	public static final String DEFAULT_PET_AVATAR_URL = "https://image.cdn.example/root/static/petHeadImage3x.png";

	private static final CreatePetUiViewModelCompanion Companion = new CreatePetUiViewModelCompanion();

	private final StateFlow bcsScore;
	/**
	 * Application context, used only to show validation toasts.
	 */
	private final Context context;
	private final StateFlow frontImage;
	private final MutableStateFlow _bcsScore;
	private final MutableStateFlow _frontImage;
	private final MutableStateFlow _petBirthdayDate;
	private final MutableStateFlow _petBirthdayString;
	private final MutableStateFlow _petBreed;
	private final MutableStateFlow _petGender;
	private final MutableStateFlow _petImage;
	private final MutableStateFlow _petName;
	private final MutableStateFlow _petSterilization;
	private final MutableStateFlow _petWeight;
	private final MutableStateFlow _sideImage;
	private final MutableStateFlow _titleText;
	private final StateFlow petBirthday;
	private final StateFlow petBirthdayString;
	private final StateFlow petBreed;
	private final StateFlow petGender;
	private final StateFlow petImage;
	private final StateFlow petName;
	private final StateFlow petSterilization;
	private final StateFlow petWeight;
	private final StateFlow sideImage;
	private final StateFlow titleText;

	/**
	 * The listener fields are stored and returned only; this class never invokes them.
	 */
	private Function0 onBackListener;

	private Function0 onBcsListener;

	private Function1 onBcsResultConfirmListener;

	private Function1 onBigImageListener;

	private Function0 onDeleteListener;

	private Function1 onImagePickerListener;

	private Function0 onPetBreedSelectedListener;

	private Function0 onSavePetProfileListener;

	/**
	 * Starting values differ from clear(): weight starts at 3.3 and the bcs score at an empty
	 * string, while clear() sets 0.0 and -/-. A fresh model therefore passes the weight check
	 * without a weight being chosen.
	 */
	public CreatePetUiViewModel(@ApplicationContext Context context) {
		super();
		this.context = context;
		MutableStateFlow nameFlow = ContextStateChecks.mutableStateFlow("");
		this._petName = nameFlow;
		this.petName = nameFlow;
		MutableStateFlow imageFlow = ContextStateChecks.mutableStateFlow(new Pair2(null, null));
		this._petImage = imageFlow;
		this.petImage = imageFlow;
		MutableStateFlow genderFlow = ContextStateChecks.mutableStateFlow(Boolean.TRUE);
		this._petGender = genderFlow;
		this.petGender = genderFlow;
		MutableStateFlow breedFlow = ContextStateChecks.mutableStateFlow(null);
		this._petBreed = breedFlow;
		this.petBreed = breedFlow;
		MutableStateFlow birthdayDateFlow = ContextStateChecks.mutableStateFlow(null);
		this._petBirthdayDate = birthdayDateFlow;
		this.petBirthday = birthdayDateFlow;
		MutableStateFlow birthdayStringFlow = ContextStateChecks.mutableStateFlow("");
		this._petBirthdayString = birthdayStringFlow;
		this.petBirthdayString = birthdayStringFlow;
		MutableStateFlow sterilizationFlow = ContextStateChecks.mutableStateFlow(null);
		this._petSterilization = sterilizationFlow;
		this.petSterilization = sterilizationFlow;
		MutableStateFlow weightFlow = ContextStateChecks.mutableStateFlow(Float.valueOf(3.3f));
		this._petWeight = weightFlow;
		this.petWeight = weightFlow;
		// The title text reads create pet profile; clear() restores the same text.
		MutableStateFlow titleFlow = ContextStateChecks.mutableStateFlow("创建宠物档案");
		this._titleText = titleFlow;
		this.titleText = titleFlow;
		MutableStateFlow frontImageFlow = ContextStateChecks.mutableStateFlow(new Pair2(null, null));
		this._frontImage = frontImageFlow;
		this.frontImage = frontImageFlow;
		MutableStateFlow sideImageFlow = ContextStateChecks.mutableStateFlow(new Pair2(null, null));
		this._sideImage = sideImageFlow;
		this.sideImage = sideImageFlow;
		MutableStateFlow bcsScoreFlow = ContextStateChecks.mutableStateFlow("");
		this._bcsScore = bcsScoreFlow;
		this.bcsScore = bcsScoreFlow;
	}

	// valid when a local image is set, or a remote URL other than the default avatar
	private final boolean hasValidPetAvatar(final Pair2 pair) {
		// Worked case: a null first slot becomes the empty string, which is blank. A second slot
		// holding DEFAULT_PET_AVATAR_URL with a query appended is non-blank but matches the
		// default, so the result is false. Any non-blank first slot makes the result true whatever
		// the second holds.
		String first = (String) pair.first;
		if (first == null) {
			first = "";
		}
		String second = (String) pair.second;
		return !StringUtils.isBlank(first) || (!StringUtils.isBlank(second != null ? second : "") && !isDefaultPetAvatar(second));
	}

	// compares the trimmed URL without its query string
	private final boolean isDefaultPetAvatar(String imageUrl) {
		// substringBefore falls back to the whole string when there is no question mark, so a bare
		// URL is compared as it is.
		String str = StringUtils.trim(imageUrl).toString();
		return StringsKt.substringBefore(str, "?", str).equals(DEFAULT_PET_AVATAR_URL);
	}

	/**
	 * After this, validatePetProfile fails on weight until setPetWeight gets a positive value,
	 * because 0.0 is not above zero.
	 */
	public final void clear() {
		// Each cast assumes the flow factory returned a StateFlowImpl; otherwise a
		// ClassCastException is thrown.
		StateFlowImpl nameFlow = (StateFlowImpl) this._petName;
		nameFlow.updateState(null, "");
		StateFlowImpl imageFlow = (StateFlowImpl) this._petImage;
		Pair2 emptyImage = new Pair2(null, null);
		imageFlow.updateState(null, emptyImage);
		StateFlowImpl genderFlow = (StateFlowImpl) this._petGender;
		Boolean defaultGender = Boolean.TRUE;
		genderFlow.updateState(null, defaultGender);
		StateFlowImpl breedFlow = (StateFlowImpl) this._petBreed;
		breedFlow.setValue(null);
		StateFlowImpl birthdayDateFlow = (StateFlowImpl) this._petBirthdayDate;
		birthdayDateFlow.setValue(null);
		StateFlowImpl birthdayStringFlow = (StateFlowImpl) this._petBirthdayString;
		birthdayStringFlow.updateState(null, "");
		StateFlowImpl sterilizationFlow = (StateFlowImpl) this._petSterilization;
		sterilizationFlow.setValue(null);
		Float zeroWeight = Float.valueOf(0.0f);
		StateFlowImpl weightFlow = (StateFlowImpl) this._petWeight;
		weightFlow.updateState(null, zeroWeight);
		StateFlowImpl titleFlow = (StateFlowImpl) this._titleText;
		titleFlow.updateState(null, "创建宠物档案");
		StateFlowImpl frontImageFlow = (StateFlowImpl) this._frontImage;
		Pair2 emptyFrontImage = new Pair2(null, null);
		frontImageFlow.updateState(null, emptyFrontImage);
		StateFlowImpl sideImageFlow = (StateFlowImpl) this._sideImage;
		Pair2 emptySideImage = new Pair2(null, null);
		sideImageFlow.updateState(null, emptySideImage);
		StateFlowImpl bcsScoreFlow = (StateFlowImpl) this._bcsScore;
		bcsScoreFlow.updateState(null, "-/-");
	}

	public final StateFlow<String> getBcsScore() {
		return this.bcsScore;
	}

	public final StateFlow<Pair2> getFrontImage() {
		return this.frontImage;
	}

	public final Function0 getOnBackListener() {
		return this.onBackListener;
	}

	public final Function0 getOnBcsListener() {
		return this.onBcsListener;
	}

	public final Function1 getOnBcsResultConfirmListener() {
		return this.onBcsResultConfirmListener;
	}

	public final Function1<String, kotlin.Unit> getOnBigImageListener() {
		return this.onBigImageListener;
	}

	public final Function0 getOnDeleteListener() {
		return this.onDeleteListener;
	}

	public final Function1 getOnImagePickerListener() {
		return this.onImagePickerListener;
	}

	public final Function0 getOnPetBreedSelectedListener() {
		return this.onPetBreedSelectedListener;
	}

	public final Function0 getOnSavePetProfileListener() {
		return this.onSavePetProfileListener;
	}

	public final StateFlow<Date> getPetBirthday() {
		return this.petBirthday;
	}

	public final StateFlow<String> getPetBirthdayString() {
		return this.petBirthdayString;
	}

	public final StateFlow<PetBreedUiEntity> getPetBreed() {
		return this.petBreed;
	}

	public final StateFlow<Boolean> getPetGender() {
		return this.petGender;
	}

	public final StateFlow<Pair2> getPetImage() {
		return this.petImage;
	}

	public final StateFlow<String> getPetName() {
		return this.petName;
	}

	public final StateFlow<Boolean> getPetSterilization() {
		return this.petSterilization;
	}

	public final StateFlow<Float> getPetWeight() {
		return this.petWeight;
	}

	public final StateFlow<Pair2> getSideImage() {
		return this.sideImage;
	}

	public final StateFlow<String> getTitleText() {
		return this.titleText;
	}

	public final void setBcsScore(final String value) {
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._bcsScore;
		mutableStateFlow.updateState(null, value);
	}

	/**
	 * Stores a new local value and drops any URL already set, so call this before
	 * setFrontImageUrl, not after.
	 */
	public final void setFrontImage(final String value) {
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._frontImage;
		Pair2 pair = new Pair2(value, null);
		mutableStateFlow.updateState(null, pair);
	}

	public final void setFrontImageUrl(final String imageUrl) {
		// Keeps the current first slot and replaces only the second.
		Pair2 pair = (Pair2) ((StateFlowImpl) this._frontImage).getValue();
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._frontImage;
		Pair2 updated = new Pair2(pair.first, imageUrl);
		mutableStateFlow.updateState(null, updated);
	}

	public final void setOnBackListener(Function0 onBackListener) {
		this.onBackListener = onBackListener;
	}

	public final void setOnBcsListener(Function0 onBcsListener) {
		this.onBcsListener = onBcsListener;
	}

	public final void setOnBcsResultConfirmListener(Function1 onBcsResultConfirmListener) {
		this.onBcsResultConfirmListener = onBcsResultConfirmListener;
	}

	public final void setOnBigImageListener(Function1<String, kotlin.Unit> onBigImageListener) {
		this.onBigImageListener = onBigImageListener;
	}

	public final void setOnDeleteListener(Function0 onDeleteListener) {
		this.onDeleteListener = onDeleteListener;
	}

	public final void setOnImagePickerListener(Function1 onImagePickerListener) {
		this.onImagePickerListener = onImagePickerListener;
	}

	public final void setOnPetBreedSelectedListener(Function0 onPetBreedSelectedListener) {
		this.onPetBreedSelectedListener = onPetBreedSelectedListener;
	}

	public final void setOnSavePetProfileListener(Function0 onSavePetProfileListener) {
		this.onSavePetProfileListener = onSavePetProfileListener;
	}

	/**
	 * Keeps the Date and its yyyy-MM-dd text in step; the text flow is written second, so a
	 * collector of both can briefly see the new date with the old text.
	 */
	public final void setPetBirthday(final Date value) {
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._petBirthdayDate;
		mutableStateFlow.updateState(null, value);
		MutableStateFlow birthdayStringFlow = this._petBirthdayString;
		String formatString = TimeFastFuncKt.toFormatString(value, "yyyy-MM-dd");
		((StateFlowImpl) birthdayStringFlow).setValue(formatString);
	}

	public final void setPetBreed(final PetBreedUiEntity value) {
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._petBreed;
		mutableStateFlow.updateState(null, value);
	}

	public final void setPetGender(boolean value) {
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._petGender;
		Boolean gender = Boolean.valueOf(value);
		mutableStateFlow.updateState(null, gender);
	}

	/**
	 * Keeps whatever local image is in the first slot; the avatar then counts as valid because of
	 * that slot, even if this URL is the default one.
	 */
	public final void setPetImageUrl(final String imageUrl) {
		Pair2 pair = (Pair2) ((StateFlowImpl) this._petImage).getValue();
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._petImage;
		Pair2 updated = new Pair2(pair.first, imageUrl);
		mutableStateFlow.updateState(null, updated);
	}

	/**
	 * Replaces the whole avatar pair and clears any URL, the same way setFrontImage does.
	 */
	public final void setPetLocationImage(final String imageUrl) {
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._petImage;
		Pair2 pair = new Pair2(imageUrl, null);
		mutableStateFlow.updateState(null, pair);
	}

	public final void setPetName(final String name) {
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._petName;
		mutableStateFlow.updateState(null, name);
	}

	/**
	 * Takes a nullable Boolean; null is accepted and is also the starting and cleared value.
	 */
	public final void setPetSterilization(Boolean value) {
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._petSterilization;
		mutableStateFlow.setValue(value);
	}

	/**
	 * Any value is accepted here; validatePetProfile later requires it to be above 0.0, and NaN
	 * fails that comparison too.
	 */
	public final void setPetWeight(float value) {
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._petWeight;
		Float weight = Float.valueOf(value);
		mutableStateFlow.updateState(null, weight);
	}

	/**
	 * Same clearing behaviour as setFrontImage: the URL slot is reset to null.
	 */
	public final void setSideImage(final String value) {
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._sideImage;
		Pair2 pair = new Pair2(value, null);
		mutableStateFlow.updateState(null, pair);
	}

	public final void setSideImageUrl(final String imageUrl) {
		Pair2 pair = (Pair2) ((StateFlowImpl) this._sideImage).getValue();
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._sideImage;
		Pair2 updated = new Pair2(pair.first, imageUrl);
		mutableStateFlow.updateState(null, updated);
	}

	public final void setTitleText(final String value) {
		StateFlowImpl mutableStateFlow = (StateFlowImpl) this._titleText;
		mutableStateFlow.updateState(null, value);
	}

	/**
	 * Checks the name, then the avatar, the breed, whether a birthday is set, that the birthday is
	 * not after today, and finally the weight. The first failure shows its message and returns
	 * false, so only one toast appears per call. Gender, sterilization, the front and side images
	 * and the bcs score are not checked.
	 */
	public final boolean validatePetProfile() {
		if (StringUtils.isBlank((CharSequence) this.petName.getValue())) {
			AndroidFastFuncKt.toast("请输入宠物昵称", this.context);
			return false;
		} else if (!hasValidPetAvatar((Pair2) this.petImage.getValue())) {
			AndroidFastFuncKt.toast("请上传宠物头像", this.context);
			return false;
		}
		PetBreedUiEntity breed = this.petBreed.getValue() != null ? (PetBreedUiEntity) this.petBreed.getValue() : null;
		// A breed whose getId() is null is rejected just like a missing breed.
		if (breed == null || breed.getId() == null) {
			AndroidFastFuncKt.toast("请选择宠物品种", this.context);
			return false;
		} else {
			// Reads the underlying date flow, which is the same object as petBirthday.
			Date date = (Date) ((StateFlowImpl) this._petBirthdayDate).getValue();
			if (date == null) {
				AndroidFastFuncKt.toast("请选择宠物生日", this.context);
				return false;
			} else if (TimeFastFuncKt.isAfterToday(date)) {
				AndroidFastFuncKt.toast("宠物生日不能晚于今天", this.context);
				return false;
			} else if (((Number) this.petWeight.getValue()).floatValue() > 0.0f) {
				return true;
			} else {
				AndroidFastFuncKt.toast("请选择宠物体重", this.context);
				return false;
			}
		}
	}
}
