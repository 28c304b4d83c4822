/*
 * Keeps the extra-info page's inputs: the uploaded image URI and the medical-history text as plain
 * strings, and the life-stage label as a StateFlow the page can observe. Only the life stage
 * notifies observers; the other two are written and read directly with no change notification.
 */
package com.valrera.pet_identification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

@HiltViewModel
public final class ShootingOtherInfoUIViewModel extends ViewModel {

    private String uploadImageUri = "";
    private String textMedicalHistory = "";

    /**
     * Starts with a fixed prompt label until setTextLifeStage replaces it.
     */
    private final MutableStateFlow _textLifeStage = StateFlowKt.MutableStateFlow("请选择");

    private final StateFlow textLifeStage = _textLifeStage;

    public final StateFlow getTextLifeStage() {
        return this.textLifeStage;
    }

    public final String getTextMedicalHistory() {
        return this.textMedicalHistory;
    }

    public final void setTextLifeStage(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this._textLifeStage.setValue(str);
    }

    public final void setTextMedicalHistory(String str) {
        // A null argument throws before assignment, so neither string field ever holds null; both
        // start empty.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.textMedicalHistory = str;
    }

    public final String getUploadImageUri() {
        return this.uploadImageUri;
    }

    public final void setUploadImageUri(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.uploadImageUri = str;
    }
}
