package com.valrera.petpal.core.domain.global;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

//全局数据仓库接口
public interface IGlobalRepository {

    //保存隐私协议
    Object savePrivacyAgreement(boolean isPrivacyAgreement,
            Continuation<? super Unit> continuation);

    //清除隐私协议
    Object clearPrivacyAgreement(Continuation<? super Unit> continuation);

    //获取隐私协议
    Object obtainPrivacyAgreement(Continuation<? super Boolean> continuation);

    //保存软键盘高度
    Object saveSoftKeyboardHeight(int softKeyboardHeight,
            Continuation<? super Unit> continuation);

    //获取软键盘高度
    Object obtainSoftKeyboardHeight(Continuation<? super Integer> continuation);

    //保存已点击按钮名称
    Object saveClickedButtonNames(Set<String> buttonNames,
            Continuation<? super Unit> continuation);

    //获取已点击按钮名称
    Object obtainClickedButtonNames(Continuation<? super Set<String>> continuation);

    //清空已点击按钮名称
    Object clearClickedButtonNames(Continuation<? super Unit> continuation);

    //保存介绍图片状态
    Object saveIntroImagesState(String introImagesState,
            Continuation<? super Unit> continuation);

    //获取介绍图片状态
    Object obtainIntroImagesState(Continuation<? super String> continuation);

    //清空介绍图片状态
    Object clearIntroImagesState(Continuation<? super Unit> continuation);

    //保存首页新功能提示版本
    Object saveHomeNewFunctionTipsVersion(String homeNewFunctionTipsVersion,
            Continuation<? super Unit> continuation);

    //获取首页新功能提示版本
    Object obtainHomeNewFunctionTipsVersion(Continuation<? super String> continuation);

    //清除首页新功能提示版本
    Object clearHomeNewFunctionTipsVersion(Continuation<? super Unit> continuation);

    //保存Uuid设备ID
    Object saveUuidDeviceId(String uuidDeviceId, Continuation<? super Unit> continuation);

    //获取Uuid设备ID
    Object obtainUuidDeviceId(Continuation<? super String> continuation);

    //保存宠物身份证指引已读用户ID集合
    Object savePetIdentityCardGuideReadUserIds(Set<String> userIds,
            Continuation<? super Unit> continuation);

    //获取宠物身份证指引已读用户ID集合
    Object obtainPetIdentityCardGuideReadUserIds(Continuation<? super Set<String>> continuation);

    //清空宠物身份证指引已读用户ID集合
    Object clearPetIdentityCardGuideReadUserIds(Continuation<? super Unit> continuation);

    //保存定位权限请求时间戳
    Object saveLocationPermissionRequestTime(long requestTime,
            Continuation<? super Unit> continuation);

    //保存通知权限请求时间戳
    Object saveNotificationPermissionRequestTime(long requestTime,
            Continuation<? super Unit> continuation);

    //获取通知权限请求时间戳
    Object obtainNotificationPermissionRequestTime(Continuation<? super Long> continuation);

    //获取定位权限请求时间戳
    Object obtainLocationPermissionRequestTime(Continuation<? super Long> continuation);

    //清空定位权限请求时间戳
    Object clearLocationPermissionRequestTime(Continuation<? super Unit> continuation);

    //清空通知权限请求时间戳
    Object clearNotificationPermissionRequestTime(Continuation<? super Unit> continuation);

    /*
    保存真人询问记录指引已展示
     */
    Object saveRealPeopleInquiryRecordGuideShown(Continuation<? super Unit> continuation);

    //获取真人询问记录指引已展示
    Object obtainRealPeopleInquiryRecordGuideShown(Continuation<? super Boolean> continuation);
}
