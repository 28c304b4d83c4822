/*
 * Keeps app start-up state in memory: one state flow for the overall phase, starting at
 * NOT_STARTED, and one state flow per initialization step, starting at null. Writers use the
 * update methods, and readers get read-only wrappers. All of this state lives in one instance, so
 * writers and readers must share the same repository object to see each other's changes.
 */
package com.valrera.petpal.core.domain.init;

import com.valrera.petpal.core.entity.init.AppInitPhase;
import com.valrera.petpal.core.entity.init.AppInitStep;
import com.valrera.petpal.core.entity.init.AppInitStepStatus;
import com.valrera.petpal.os.fast.TimeFastFuncKt;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ReadOnlyInstallStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowApiKt;
import unnamed.StateFlowImpl;

/**
 * app初始化数据仓库
 */
public final class AppInitRepository implements IAppInitRepository {

    private final String TAG = AppInitRepository.class.getSimpleName();

    /**
     * Backing flow for the overall phase. In this class only updatePhase and updateFailedState
     * write to it.
     */
    private final MutableStateFlow _phaseFlow = StateFlowApiKt.MutableStateFlow(AppInitPhase.NOT_STARTED);

    /**
     * 阶段状态 发生变化
     */
    @Override
    public StateFlow getPhaseFlow() {
        // A new wrapper is built on each call, but every wrapper sits on the same _phaseFlow.
        return new ReadOnlyInstallStateFlow(_phaseFlow);
    }

    /**
     * [更新] 阶段
     */
    @Override
    public void updatePhase(AppInitPhase phase) {
        ((StateFlowImpl) _phaseFlow).updateState(null, phase);
    }

    /**
     * [更新] 直接 设置失败状态
     */
    @Override
    public void updateFailedState(String reason) {
        ((StateFlowImpl) _phaseFlow).setValue(AppInitPhase.FAILED);
    }

    /**
     * 获得 步骤状态
     */
    @Override
    public StateFlow getStepStatusFlow(AppInitStep step) {
        // Looks up the step's own backing flow; a step with no mapping throws here, before any
        // wrapper is built.
        MutableStateFlow stepFlow = getStepStatusMutableFlow(step);
        return new ReadOnlyInstallStateFlow(stepFlow);
    }

    /**
     * 更新 某一项步骤的状态
     */
    @Override
    public void updateStepStatus(AppInitStep step, AppInitStepStatus status) {
        // Uses the same lookup as getStepStatusFlow, so the status written here is what that
        // step's read flow reports.
        MutableStateFlow stepFlow = getStepStatusMutableFlow(step);
        ((StateFlowImpl) stepFlow).updateState(null, status);
    }

    private String formatCompletedStatus(boolean isCompleted) {
        return isCompleted ? "已完成" : "未完成";
    }

    /**
     * There is one backing flow per step, each created with null, so a step's status reads null
     * until updateStepStatus is first called for it.
     */
    private final MutableStateFlow _initDeviceIdStatus = StateFlowApiKt.MutableStateFlow(null);

    private final MutableStateFlow _initAliPlayerStatus = StateFlowApiKt.MutableStateFlow(null);

    private final MutableStateFlow _initUserDataStatus = StateFlowApiKt.MutableStateFlow(null);

    private final MutableStateFlow _initLogStatus = StateFlowApiKt.MutableStateFlow(null);

    private final MutableStateFlow _initBuglyStatus = StateFlowApiKt.MutableStateFlow(null);

    private final MutableStateFlow _initPageTrackerStatus = StateFlowApiKt.MutableStateFlow(null);

    private final MutableStateFlow _initOfflinePushListenerStatus = StateFlowApiKt.MutableStateFlow(null);

    private final MutableStateFlow _initSearchHistoryStatus = StateFlowApiKt.MutableStateFlow(null);

    private final MutableStateFlow _initShareSdkStatus = StateFlowApiKt.MutableStateFlow(null);

    private final MutableStateFlow _initUserInfoListenerStatus = StateFlowApiKt.MutableStateFlow(null);

    private final MutableStateFlow _initGaoDeMapStatus = StateFlowApiKt.MutableStateFlow(null);

    private final MutableStateFlow _initHxSdkStatus = StateFlowApiKt.MutableStateFlow(null);

    private final MutableStateFlow _initGetuiStatus = StateFlowApiKt.MutableStateFlow(null);

    private final MutableStateFlow _initWakeNetworkStatus = StateFlowApiKt.MutableStateFlow(null);

    private final MutableStateFlow _initOssImageBaseUrlStatus = StateFlowApiKt.MutableStateFlow(null);

    private final MutableStateFlow _initEmojiAssetsStatus = StateFlowApiKt.MutableStateFlow(null);

    /**
     * Only values above 0 go through toDate and the yyyy-MM-dd HH:mm:ss.SSS pattern; 0 or -5
     * returns the not-set label.
     */
    private String formatTimestamp(long timestamp) {
        return (timestamp > 0) ? TimeFastFuncKt.toFormatString(TimeFastFuncKt.toDate(timestamp), "yyyy-MM-dd HH:mm:ss.SSS") : "未设置";
    }

    /**
     * 获得 步骤对应的状态流
     */
    private MutableStateFlow getStepStatusMutableFlow(AppInitStep step) {
        // Sixteen cases map each step to its own field; note that INIT_BASE_URL maps to
        // _initOssImageBaseUrlStatus. A new AppInitStep constant with no case here reaches default
        // and throws, and a null step throws NullPointerException.
        return switch (step) {
            case INIT_DEVICE_ID -> _initDeviceIdStatus;
            case INIT_ALI_PLAYER -> _initAliPlayerStatus;
            case INIT_USER_DATA -> _initUserDataStatus;
            case INIT_LOG -> _initLogStatus;
            case INIT_BUGLY -> _initBuglyStatus;
            case INIT_PAGE_TRACKER -> _initPageTrackerStatus;
            case INIT_OFFLINE_PUSH_LISTENER -> _initOfflinePushListenerStatus;
            case INIT_SEARCH_HISTORY -> _initSearchHistoryStatus;
            case INIT_SHARE_SDK -> _initShareSdkStatus;
            case INIT_USER_INFO_LISTENER -> _initUserInfoListenerStatus;
            case INIT_GAODE_MAP -> _initGaoDeMapStatus;
            case INIT_HX_SDK -> _initHxSdkStatus;
            case INIT_GETUI -> _initGetuiStatus;
            case INIT_WAKE_NETWORK -> _initWakeNetworkStatus;
            case INIT_BASE_URL -> _initOssImageBaseUrlStatus;
            case INIT_EMOJI_ASSETS -> _initEmojiAssetsStatus;
            default -> {
                throw new NoWhenBranchMatchedException();
            }
        };
    }
}
