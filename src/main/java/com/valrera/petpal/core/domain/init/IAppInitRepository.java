package com.valrera.petpal.core.domain.init;

import com.valrera.petpal.core.entity.init.AppInitPhase;
import com.valrera.petpal.core.entity.init.AppInitStep;
import com.valrera.petpal.core.entity.init.AppInitStepStatus;

import kotlinx.coroutines.flow.StateFlow;

/**
 * app初始化数据仓库 接口
 */
public interface IAppInitRepository {

    /**
     * 阶段状态 发生变化
     */
    StateFlow getPhaseFlow();

    /**
     * [更新] 阶段
     */
    void updatePhase(AppInitPhase phase);

    /**
     * [更新] 直接 设置失败状态
     */
    void updateFailedState(String reason);

    /**
     * 获得 步骤状态
     */
    StateFlow getStepStatusFlow(AppInitStep step);

    /**
     * 更新 某一项步骤的状态
     */
    void updateStepStatus(AppInitStep step, AppInitStepStatus status);
}
