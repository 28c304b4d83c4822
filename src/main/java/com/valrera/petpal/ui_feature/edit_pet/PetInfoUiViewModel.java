/*
 * Holds one pet's profile for display as separate fields, each a private MutableStateFlow exposed
 * read-only through a getter and written only through its setter. The constructor seeds every
 * flow: strings start empty, weight at 0.0F, age progress and total BCS at 0, BCS score at 5, the
 * ownership flag at false and photo URLs as an empty list, leaving only the BCS description at
 * null. Seven string setters turn a null argument into an empty string. petFlag and the three
 * age-progress text setters pass their value through unchanged. The three callbacks are plain
 * fields that stay null until set.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class PetInfoUiViewModel extends ViewModel {

    private final MutableStateFlow petName;

    private final MutableStateFlow petImage;

    private final MutableStateFlow petBreed;

    private final MutableStateFlow petGender;

    private final MutableStateFlow petNeutering;

    /**
     * Holds a boxed Float rather than an Integer; getPetWeight returns a raw StateFlow, so
     * collectors must cast values to Float.
     */
    private final MutableStateFlow petWeight;

    private final MutableStateFlow petBirthDate;

    /**
     * An Integer with no range check in setPetAgeProgress, so any int, negative ones included, is
     * stored.
     */
    private final MutableStateFlow petAgeProgress;

    private final MutableStateFlow petAgeProgressChildhoodText;

    private final MutableStateFlow petAgeProgressAdulthoodText;

    private final MutableStateFlow petAgeProgressAgingText;

    private final MutableStateFlow petFlag;

    /**
     * Starts at 5 while petBcsTotalScore starts at 0, so until both setters run the score exceeds
     * the total. Code that divides score by total must guard against the zero divisor.
     */
    private final MutableStateFlow petBcsScore;

    private final MutableStateFlow petBcsTotalScore;

    /**
     * Initialised to null, and setBcsDesc passes null through, so readers must treat a missing
     * description as null rather than as an empty string.
     */
    private final MutableStateFlow petBcsDesc;

    private final MutableStateFlow petIdentityNumber;

    private final MutableStateFlow isCurrentUserPet;

    /**
     * Starts as the read-only EmptyList singleton; setAppearancePhotoUrls swaps in a whole new
     * list rather than adding to it.
     */
    private final MutableStateFlow appearancePhotoUrls;

    private Function0 onBackListener;

    private Function0 onEditProfileListener;

    /**
     * Takes one argument whose type the raw Function1 leaves unchecked by the compiler.
     */
    private Function1 onImagePreviewListener;

    public PetInfoUiViewModel() {
        super();
        this.petName = ContextStateChecks.mutableStateFlow("");
        this.petImage = ContextStateChecks.mutableStateFlow("");
        this.petBreed = ContextStateChecks.mutableStateFlow("");
        this.petGender = ContextStateChecks.mutableStateFlow("");
        this.petNeutering = ContextStateChecks.mutableStateFlow("");
        this.petWeight = ContextStateChecks.mutableStateFlow(Float.valueOf(0.0F));
        this.petBirthDate = ContextStateChecks.mutableStateFlow("");
        this.petAgeProgress = ContextStateChecks.mutableStateFlow(0);
        this.petAgeProgressChildhoodText = ContextStateChecks.mutableStateFlow("");
        this.petAgeProgressAdulthoodText = ContextStateChecks.mutableStateFlow("");
        this.petAgeProgressAgingText = ContextStateChecks.mutableStateFlow("");
        this.petFlag = ContextStateChecks.mutableStateFlow("");
        this.petBcsScore = ContextStateChecks.mutableStateFlow(5);
        this.petBcsTotalScore = ContextStateChecks.mutableStateFlow(0);
        this.petBcsDesc = ContextStateChecks.mutableStateFlow(null);
        this.petIdentityNumber = ContextStateChecks.mutableStateFlow("");
        this.isCurrentUserPet = ContextStateChecks.mutableStateFlow(false);
        this.appearancePhotoUrls = ContextStateChecks.mutableStateFlow(EmptyList.INSTANCE);
    }

    /**
     * Raw StateFlow, like getPetBcsDesc and getPetWeight, so values arrive as Object and need an
     * unchecked cast to List<String>.
     */
    public final StateFlow getAppearancePhotoUrls() {
        return this.appearancePhotoUrls;
    }

    public final Function0 getOnBackListener() {
        return this.onBackListener;
    }

    public final Function0 getOnEditProfileListener() {
        return this.onEditProfileListener;
    }

    public final Function1 getOnImagePreviewListener() {
        return this.onImagePreviewListener;
    }

    /**
     * Exposed as Integer, matching the int passed to setPetAgeProgress.
     */
    public final StateFlow<Integer> getPetAgeProgress() {
        return this.petAgeProgress;
    }

    public final StateFlow<String> getPetAgeProgressAdulthoodText() {
        return this.petAgeProgressAdulthoodText;
    }

    public final StateFlow<String> getPetAgeProgressAgingText() {
        return this.petAgeProgressAgingText;
    }

    public final StateFlow<String> getPetAgeProgressChildhoodText() {
        return this.petAgeProgressChildhoodText;
    }

    public final StateFlow getPetBcsDesc() {
        return this.petBcsDesc;
    }

    public final StateFlow<Integer> getPetBcsScore() {
        return this.petBcsScore;
    }

    public final StateFlow<Integer> getPetBcsTotalScore() {
        return this.petBcsTotalScore;
    }

    public final StateFlow<String> getPetBirthDate() {
        return this.petBirthDate;
    }

    public final StateFlow<String> getPetBreed() {
        return this.petBreed;
    }

    public final StateFlow<String> getPetFlag() {
        return this.petFlag;
    }

    public final StateFlow<String> getPetGender() {
        return this.petGender;
    }

    public final StateFlow<String> getPetIdentityNumber() {
        return this.petIdentityNumber;
    }

    public final StateFlow<String> getPetImage() {
        return this.petImage;
    }

    public final StateFlow<String> getPetName() {
        return this.petName;
    }

    public final StateFlow<String> getPetNeutering() {
        return this.petNeutering;
    }

    public final StateFlow getPetWeight() {
        return this.petWeight;
    }

    /**
     * Returns the flow itself, not a boolean, despite the is-prefix; read getValue() on it for the
     * current state.
     */
    public final StateFlow<Boolean> isCurrentUserPet() {
        return this.isCurrentUserPet;
    }

    public final void setAppearancePhotoUrls(List<String> value) {
        ((StateFlowImpl) this.appearancePhotoUrls).updateState(null, value);
    }

    /**
     * Named without the pet prefix and written with setValue instead of updateState(null, ...);
     * null is stored as given.
     */
    public final void setBcsDesc(String value) {
        ((StateFlowImpl) this.petBcsDesc).setValue(value);
    }

    /**
     * Not checked against petBcsTotalScore, so a score above the total is stored unchanged.
     */
    public final void setBcsScore(int value) {
        ((StateFlowImpl) this.petBcsScore).updateState(null, value);
    }

    public final void setBcsTotalScore(int value) {
        ((StateFlowImpl) this.petBcsTotalScore).updateState(null, value);
    }

    public final void setIsCurrentUserPet(boolean value) {
        ((StateFlowImpl) this.isCurrentUserPet).updateState(null, value);
    }

    /**
     * Each callback slot is overwritten by every call, null included.
     */
    public final void setOnBackListener(Function0 value) {
        this.onBackListener = value;
    }

    public final void setOnEditProfileListener(Function0 value) {
        this.onEditProfileListener = value;
    }

    public final void setOnImagePreviewListener(Function1 value) {
        this.onImagePreviewListener = value;
    }

    public final void setPetAgeProgress(int value) {
        ((StateFlowImpl) this.petAgeProgress).updateState(null, value);
    }

    /**
     * The age-progress texts take their value unchanged, null included, unlike the guarded setters
     * further down.
     */
    public final void setPetAgeProgressAdulthoodText(String value) {
        ((StateFlowImpl) this.petAgeProgressAdulthoodText).updateState(null, value);
    }

    public final void setPetAgeProgressAgingText(String value) {
        ((StateFlowImpl) this.petAgeProgressAgingText).updateState(null, value);
    }

    public final void setPetAgeProgressChildhoodText(String value) {
        ((StateFlowImpl) this.petAgeProgressChildhoodText).updateState(null, value);
    }

    /**
     * Null becomes "" before the write, so this setter never puts null into the flow; the same
     * guard appears in the setters for breed, gender, identity number, image, name and neutering.
     */
    public final void setPetBirthDate(String value) {
        MutableStateFlow mutableStateFlow = this.petBirthDate;
        if (value == null) {
            value = "";
        }
        ((StateFlowImpl) mutableStateFlow).updateState(null, value);
    }

    public final void setPetBreed(String value) {
        MutableStateFlow mutableStateFlow = this.petBreed;
        if (value == null) {
            value = "";
        }
        ((StateFlowImpl) mutableStateFlow).updateState(null, value);
    }

    /**
     * Has no null guard, unlike the name and breed setters, so a null argument reaches a flow that
     * started as an empty string.
     */
    public final void setPetFlag(String value) {
        ((StateFlowImpl) this.petFlag).updateState(null, value);
    }

    public final void setPetGender(String value) {
        MutableStateFlow mutableStateFlow = this.petGender;
        if (value == null) {
            value = "";
        }
        ((StateFlowImpl) mutableStateFlow).updateState(null, value);
    }

    public final void setPetIdentityNumber(String value) {
        MutableStateFlow mutableStateFlow = this.petIdentityNumber;
        if (value == null) {
            value = "";
        }
        ((StateFlowImpl) mutableStateFlow).updateState(null, value);
    }

    public final void setPetImage(String value) {
        MutableStateFlow mutableStateFlow = this.petImage;
        if (value == null) {
            value = "";
        }
        ((StateFlowImpl) mutableStateFlow).updateState(null, value);
    }

    public final void setPetName(String value) {
        MutableStateFlow mutableStateFlow = this.petName;
        if (value == null) {
            value = "";
        }
        ((StateFlowImpl) mutableStateFlow).updateState(null, value);
    }

    public final void setPetNeutering(String value) {
        MutableStateFlow mutableStateFlow = this.petNeutering;
        if (value == null) {
            value = "";
        }
        ((StateFlowImpl) mutableStateFlow).updateState(null, value);
    }

    /**
     * The float is boxed to Float on the write, matching the Float.valueOf(0.0F) seed.
     */
    public final void setPetWeight(float value) {
        ((StateFlowImpl) this.petWeight).updateState(null, value);
    }
}
