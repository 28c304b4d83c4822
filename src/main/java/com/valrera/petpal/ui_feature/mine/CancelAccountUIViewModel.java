/*
 * Holds the cancellation screen's state: the flag toggled by the rule checkbox, kept in a mutable
 * flow but exposed read-only, and three nullable callbacks for back, the cancel button and the
 * cancellation notice. The screen's owner installs the callbacks through the setters; the fragment
 * reads the back and cancel ones on each tap and flips the flag through setCheckRule.
 */
package com.valrera.petpal.ui_feature.mine;

import unnamed.StateFlowImpl;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import unnamed.ContextStateChecks;
import kotlinx.coroutines.flow.StateFlow;

public final class CancelAccountUIViewModel extends ViewModel {

    /**
     * All three callbacks start null and stay so until their setters run, so every caller must
     * null-check them.
     */
    private Function0 onBackClickListener;

    private Function1 onBtnCancelClickListener;

    private Function0 onCancelNoteClickListener;

    /**
     * Starts at false, so the agreement box begins unchecked for each new ViewModel; only
     * setCheckRule writes to it.
     */
    private final MutableStateFlow _isCheckRule = ContextStateChecks.mutableStateFlow(Boolean.FALSE);

    /**
     * 此属性指向关联的类型的 只读 [kotlinx.coroutines.flow.StateFlow]。
     */
    private final StateFlow isCheckRule = _isCheckRule;

    /**
     * 获取返回点击监听器
     *
     * @return Function0 返回一个函数，当点击返回按钮时执行
     */
    public final Function0 getOnBackClickListener() {
        return this.onBackClickListener;
    }

    /**
     * 获取注销按钮点击监听器
     *
     * @return Function1
     */
    public final Function1 getOnBtnCancelClickListener() {
        return this.onBtnCancelClickListener;
    }

    /**
     * 获取注销须知点击监听器
     *
     * @return Function0
     */
    public final Function0 getOnCancelNoteClickListener() {
        return this.onCancelNoteClickListener;
    }

    /**
     * Returns the same object as _isCheckRule, typed as StateFlow so readers can observe the flag
     * but not set it.
     */
    public final StateFlow isCheckRule() {
        return this.isCheckRule;
    }

    /**
     * 设置检查规则
     *
     * @param checked true/false
     */
    public final void setCheckRule(boolean checked) {
        MutableStateFlow mutableStateFlow = this._isCheckRule;
        Boolean value = Boolean.valueOf(checked);
        StateFlowImpl stateFlowImpl = (StateFlowImpl) mutableStateFlow;
        stateFlowImpl.getClass();
        stateFlowImpl.updateState(null, value);
    }

    /**
     * 设置返回点击监听器
     *
     * @param onBackClickListener 返回点击监听器
     */
    public final void setOnBackClickListener(Function0 onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    /**
     * 设置注销按钮点击监听器
     *
     * @param onBtnCancelClickListener 该函数接收一个View对象作为参数
     */
    public final void setOnBtnCancelClickListener(Function1 onBtnCancelClickListener) {
        this.onBtnCancelClickListener = onBtnCancelClickListener;
    }

    /**
     * 设置注销须知点击的回调函数
     *
     * @param onCancelNoteClickListener 注销须知点击的回调函数
     */
    public final void setOnCancelNoteClickListener(Function0 onCancelNoteClickListener) {
        this.onCancelNoteClickListener = onCancelNoteClickListener;
    }

}
