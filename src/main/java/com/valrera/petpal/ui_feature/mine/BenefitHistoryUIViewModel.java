/*
 * Holds a benefit-code history screen's state as read-only flows over private mutable ones: the
 * chosen query time type, a total count, the record list and a loading flag. Setters write into
 * the mutable flows, and the getters hand out the same objects typed as StateFlow, so views can
 * collect them but not write to them. Back, filter and save callbacks are plain nullable fields
 * that the host sets and the view invokes.
 */
package com.valrera.petpal.ui_feature.mine;

import com.valrera.petpal.core.entity.customerbenefit.UserCustomerBenefitGenerateCodeRecordNetEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateFlowHelper;

public final class BenefitHistoryUIViewModel extends ViewModel {
    /**
     * Starts as an empty string, meaning no query time type is chosen yet; as a field initializer
     * it is already set when the constructor aliases it below.
     */
    private final MutableStateFlow _selectedQueryTimeType = StateFlowHelper.MutableStateFlow("");
    private final StateFlow selectedQueryTimeType;
    private final MutableStateFlow _totalCount;
    private final StateFlow totalCount;
    private final MutableStateFlow _records;
    private final StateFlow records;
    private final MutableStateFlow _isLoading;
    private final StateFlow isLoading;
    /**
     * The three callbacks stay null until a setter runs, so callers have to check for null before
     * invoking them.
     */
    private Function0 onBackClickListener;
    private Function1 onFilterClickListener;
    private Function1 onSaveClickListener;

    public BenefitHistoryUIViewModel() {
        this._totalCount = StateFlowHelper.MutableStateFlow(0L);

        this._records = StateFlowHelper.MutableStateFlow(EmptyList.INSTANCE);

        this.selectedQueryTimeType = this._selectedQueryTimeType;
        this.totalCount = this._totalCount;
        this.records = this._records;
        this._isLoading = StateFlowHelper.MutableStateFlow(false);
        this.isLoading = this._isLoading;
    }


    public final void setLoading(boolean isLoading) {
        StateFlowImpl mutableStateFlowOfThis = (StateFlowImpl) this._isLoading;
        mutableStateFlowOfThis.updateState(null, isLoading);
    }

    public final StateFlow isLoading() {
        return this.isLoading;
    }

    public final Function0 getOnBackClickListener() {
        return this.onBackClickListener;
    }

    public final void setOnBackClickListener(Function0 listener) {
        this.onBackClickListener = listener;
    }

    public final Function1<String, kotlin.Unit> getOnFilterClickListener() {
        return this.onFilterClickListener;
    }

    public final void setOnFilterClickListener(Function1<String, kotlin.Unit> listener) {
        this.onFilterClickListener = listener;
    }

    public final Function1<UserCustomerBenefitGenerateCodeRecordNetEntity, kotlin.Unit> getOnSaveClickListener() {
        return this.onSaveClickListener;
    }

    public final void setOnSaveClickListener(Function1<UserCustomerBenefitGenerateCodeRecordNetEntity, kotlin.Unit> listener) {
        this.onSaveClickListener = listener;
    }

    public final StateFlow<String> getSelectedQueryTimeType() {
        return this.selectedQueryTimeType;
    }

    public final void setSelectedQueryTimeType(String queryTimeType) {
        ((StateFlowImpl) this._selectedQueryTimeType).updateState(null, queryTimeType);
    }

    public final StateFlow getTotalCount() {
        return this.totalCount;
    }

    public final StateFlow<List<UserCustomerBenefitGenerateCodeRecordNetEntity>> getRecords() {
        return this.records;
    }

    /**
     * The total is written before the list, so a collector of both flows can briefly see the new
     * count beside the old records; the total is stored as given and is not checked against
     * records.size().
     */
    public final void setRecords(long total, List<UserCustomerBenefitGenerateCodeRecordNetEntity> records) {
        ((StateFlowImpl) this._totalCount).updateState(null, total);

        ((StateFlowImpl) this._records).updateState(null, records);
    }
}
