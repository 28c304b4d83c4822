/*
 * Holds a benefit package screen's state, each value a read-only flow over a private mutable one:
 * whether a code may be generated, the package name, the generated QR code text and a loading
 * flag. setRelationDetail resets the screen from package details, deriving the name and the
 * generate flag and clearing any earlier code; setGeneratedQrCode then fills in the code from a
 * generate response. Back, generate, save-image and history callbacks are nullable fields set by
 * the host.
 */
package com.valrera.petpal.ui_feature.mine;

import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitPackageDetailNetEntity;
import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitQrCodeNetEntity;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateFlowHelper;
import unnamed.StringUtils;

public final class BenefitPackageUIViewModel extends ViewModel {
    private final MutableStateFlow _canGenerate = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow canGenerate;
    /**
     * Starts as the same literal that setRelationDetail falls back to, so the screen shows that
     * name before any detail arrives.
     */
    private final MutableStateFlow _packageName = StateFlowHelper.MutableStateFlow("月卡");
    private final StateFlow packageName;
    private final MutableStateFlow _qrCode = StateFlowHelper.MutableStateFlow("");
    private final StateFlow qrCode;
    private final MutableStateFlow _isLoading = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow isLoading;
    private Function0 onBackClickListener;
    private Function0 onGenerateClickListener;
    private Function0 onSaveImageClickListener;
    private Function0 onHistoryClickListener;

    public BenefitPackageUIViewModel() {
        this.canGenerate = this._canGenerate;
        this.packageName = this._packageName;
        this.qrCode = this._qrCode;
        this.isLoading = this._isLoading;
    }

    public final void setLoading(boolean isLoading) {
        ((StateFlowImpl) this._isLoading).updateState(null, isLoading);
    }

    public final StateFlow<Boolean> isLoading() {
        return this.isLoading;
    }

    public final Function0 getOnBackClickListener() {
        return this.onBackClickListener;
    }

    public final Function0 getOnHistoryClickListener() {
        return this.onHistoryClickListener;
    }

    public final void setOnBackClickListener(Function0 listener) {
        this.onBackClickListener = listener;
    }

    public final StateFlow<Boolean> getCanGenerate() {
        return this.canGenerate;
    }

    public final StateFlow<String> getPackageName() {
        return this.packageName;
    }

    public final StateFlow<String> getQrCode() {
        return this.qrCode;
    }

    public final Function0 getOnGenerateClickListener() {
        return this.onGenerateClickListener;
    }

    public final void setOnGenerateClickListener(Function0 listener) {
        this.onGenerateClickListener = listener;
    }

    public final Function0 getOnSaveImageClickListener() {
        return this.onSaveImageClickListener;
    }

    public final void setOnSaveImageClickListener(Function0 listener) {
        this.onSaveImageClickListener = listener;
    }

    public final void setOnHistoryClickListener(Function0 listener) {
        this.onHistoryClickListener = listener;
    }

    /**
     * A null detail, a null name or a blank name all give the fallback literal; otherwise the name
     * is used as is, so "Gold" stays "Gold" and "   " becomes the fallback.
     */
    public final void setRelationDetail(UserCustomerBenefitPackageDetailNetEntity relationDetail) {
        String nameValue = "月卡";
        if (relationDetail != null) {
            String benefitPackageName = relationDetail.getBenefitPackageName();
            if (benefitPackageName != null) {
                 String value = StringUtils.isBlank(benefitPackageName) ? null : benefitPackageName;
                 if (value == null) {
                      value = "月卡";
                 }

                 nameValue = value;
           }
       }
       ((StateFlowImpl) this._packageName).updateState(null, nameValue);

       // Generating is allowed only for status 1: a status of 1 gives true, while 0, 2, a null
       // status or a null detail give false; the null check comes first, so a null Integer is
       // never unboxed.
       StateFlowImpl canGenerateFlow = (StateFlowImpl) this._canGenerate;
       Integer status = relationDetail != null ? relationDetail.getStatus() : null;
       canGenerateFlow.updateState(null, (status != null && status == 1));

        ((StateFlowImpl) this._qrCode).updateState(null, "");
    }

    /**
     * The response must not be null, since it is dereferenced at once; a null code is stored as an
     * empty string, the same value setRelationDetail uses to clear the code.
     */
    public final void setGeneratedQrCode(UserCustomerBenefitQrCodeNetEntity response) {
        String qrCode = response.getQrCode();
        ((StateFlowImpl) this._qrCode).updateState(null, qrCode == null ? "" : qrCode);
    }
}
