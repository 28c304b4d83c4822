/*
 * Stores the back callback, a refresh and load-more pair for each of three record lists (ongoing,
 * finished and all), one record-click callback and an initial index. Every member is a plain
 * getter or setter. The class holds no flows and never calls any callback itself, so whoever sets
 * them decides when they run.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.doctor;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DoctorAllInquiryRecordsUiViewModel extends ViewModel {
    private Function0 onBack;
    /**
     * Each list has its own refresh and load-more pair, and all six stay null until set.
     */
    private Function0 onOngoingRefresh;
    private Function0 onOngoingLoadMore;
    private Function0 onFinishedRefresh;
    private Function0 onFinishedLoadMore;
    private Function0 onAllRefresh;
    private Function0 onAllLoadMore;
    /**
     * Raw Function2, so its two argument types aren't checked here, and callers must pass what the
     * lambda given to the setter expects.
     */
    private Function2 onRecordClick;
    /**
     * A Java int field, so it reads 0 until setInitialIndex is called, and nothing here checks its
     * range.
     */
    private int initialIndex;
    public DoctorAllInquiryRecordsUiViewModel() {
    }
    public final Function0 getOnBack() {
        return onBack;
    }
    public final void setOnBack(Function0 onBack) {
        this.onBack = onBack;
    }
    public final Function0 getOnOngoingRefresh() {
        return onOngoingRefresh;
    }
    public final void setOnOngoingRefresh(Function0 onOngoingRefresh) {
        this.onOngoingRefresh = onOngoingRefresh;
    }
    public final Function0 getOnOngoingLoadMore() {
        return onOngoingLoadMore;
    }
    public final void setOnOngoingLoadMore(Function0 onOngoingLoadMore) {
        this.onOngoingLoadMore = onOngoingLoadMore;
    }
    public final Function0 getOnFinishedRefresh() {
        return onFinishedRefresh;
    }
    public final void setOnFinishedRefresh(Function0 onFinishedRefresh) {
        this.onFinishedRefresh = onFinishedRefresh;
    }
    public final Function0 getOnFinishedLoadMore() {
        return onFinishedLoadMore;
    }
    public final void setOnFinishedLoadMore(Function0 onFinishedLoadMore) {
        this.onFinishedLoadMore = onFinishedLoadMore;
    }
    public final Function0 getOnAllRefresh() {
        return onAllRefresh;
    }
    public final void setOnAllRefresh(Function0 onAllRefresh) {
        this.onAllRefresh = onAllRefresh;
    }
    public final Function0 getOnAllLoadMore() {
        return onAllLoadMore;
    }
    public final void setOnAllLoadMore(Function0 onAllLoadMore) {
        this.onAllLoadMore = onAllLoadMore;
    }
    public final Function2 getOnRecordClick() {
        return onRecordClick;
    }
    public final void setOnRecordClick(Function2 onRecordClick) {
        this.onRecordClick = onRecordClick;
    }
    public final int getInitialIndex() {
        return initialIndex;
    }
    public final void setInitialIndex(int initialIndex) {
        this.initialIndex = initialIndex;
    }
}
