/*
 * Holds the guide page type as a plain int that ShootingGuideFragment.setupUI reads once. The
 * value is not observable, so it must be set before the fragment's view is created to take effect.
 * It defaults to 0.
 */
package com.valrera.pet_identification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * PetIdentification 模块的拍摄引导页 ViewModel。
 * 
 * 职责：保存拍摄引导页的页面类型
 */
@HiltViewModel
public final class ShootingGuideUIViewModel extends ViewModel {
    /**
     * 页面类型（0: 基因品种识别，1: 牙齿分析）
     */
    private int petIdentificationFragmentType;

    public final int getPetIdentificationFragmentType() {
        return petIdentificationFragmentType;
    }

    public final void setPetIdentificationFragmentType(int type) {
        this.petIdentificationFragmentType = type;
    }
}
