package com.valrera.petpal.activity.agent.drug

import android.content.Intent
import com.valrera.petpal.activity.Base101FrameLayoutActivity
import com.valrera.petpal.core.entity.activity.ActivityParameter
import unnamed.Pair2
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

// 回调接口：用于外部监听药品选择结果
typealias DrugCallback = (Pair2) -> Unit

/**
 * 药品选择基类Activity
 * 
 * 提供统一的药品选择接口。
 * 支持两种药品选择方式：
 * 1. 通过症状选择药品（SelectDrugBySymptomActivity）
 * 2. 通过搜索选择药品（DrugSearchActivity）
 * 
 * 该类使用异步回调模式来处理药品选择结果，
 * 同时支持协程调用方式（suspendCoroutine）。
 */
open class SelectDrugActivity : Base101FrameLayoutActivity() {
    
    // 日志标签
    private var TAG = "SelectDrugActivity"
    
    // 药品选择回调接口
    private var drugCallback: DrugCallback? = null

    // 协程方式选择时，取消选择的处理
    private var drugCancel: (() -> Unit)? = null
    
    /**
     * 异步方式选择药品
     * 
     * 提供两种药品选择方式：
     * 1. 如果传入了症状信息，打开症状对应的药品选择页面
     * 2. 如果没有症状信息，打开药品搜索页面
     * 
     * @param keyword 初始关键词，默认为空字符串
     * @param symptom 症状信息，默认为null
     * @param callback 药品选择结果回调，不可为空
     */
    fun asyncSelectDrug(keyword: String = "", symptom: String? = null, callback: DrugCallback) {
        // Each call overwrites the stored callback, so only the latest caller receives a result.
        drugCallback = callback
        drugCancel = null
        when (symptom) {
            // Only null chooses the search page; any non-null symptom, even an empty string, opens
            // the symptom page.
            null -> toDrugSearchActivity(keyword, activityResultLauncher) // 跳转到药品搜索页面
            else -> toSelectDrugBySymptomActivity(keyword, symptom, activityResultLauncher) // 跳转到症状药品选择页面
        }
    }

    /**
     * 协程方式选择药品
     * 
     * 使用suspendCoroutine将回调方式的asyncSelectDrug包装为挂起函数。
     * 
     * @param keyword 初始关键词，默认为空字符串
     * @param symptom 症状信息，默认为null
     * @return 选择结果（aType和aStr组成的对象）
     */
    suspend fun selectDrug(keyword: String = "", symptom: String? = null): Pair2 {
        // Resumes on an OK result from one of the two drug pages; a cancel cancels the caller.
        return suspendCoroutine { continuation ->
            
            // 将协程包装成回调方式调用asyncSelectDrug
            this.asyncSelectDrug(keyword, symptom) { pair ->

                // 当回调被调用时，resume协程并返回结果
                drugCancel = null
                continuation.resume(pair)
            }
            drugCancel = { continuation.resumeWithException(CancellationException()) }
        }
    }

    /**
     * 获取日志标签
     * 
     * @return 当前Activity的日志标签
     */
    override fun getTAG(): String {
        return TAG
    }

    /**
     * 设置日志标签
     * 
     * @param TAG 要设置的日志标签
     */
    override fun setTAG(TAG: String) {
        this.TAG = TAG
    }
    
    /**
     * 处理Activity取消结果
     * 
     * 调用父类实现，并结束等待中的协程方式选择。
     * 
     * @param resultIntent 返回的Intent结果
     * @param activityParameter 返回的参数
     */
    override fun parseActivityCancelResult(resultIntent: Intent?, activityParameter: ActivityParameter?) {
        // The stored callback is not invoked here; a coroutine caller waiting in selectDrug is
        // cancelled.
        super.parseActivityCancelResult(resultIntent, activityParameter)
        val cancel = drugCancel
        drugCancel = null
        cancel?.invoke()
    }

    /**
     * 处理Activity成功结果
     * 
     * 解析返回的药品信息并通过回调函数将结果传递给调用者。
     * 支持两种来源：
     * 1. 来自DrugSearchActivity
     * 2. 来自SelectDrugBySymptomActivity
     * 
     * @param resultIntent 返回的Intent结果
     * @param activityParameter 包含aType和aStr
     */
    override fun parseActivityOkResult(resultIntent: Intent?, activityParameter: ActivityParameter?) {
        super.parseActivityOkResult(resultIntent, activityParameter)
        
        // 检查参数是否有效
        if (activityParameter != null) {
            // 检查结果是否来自药品相关的Activity
            if (activityParameter.aFrom == "DrugSearchActivity" || activityParameter.aFrom == "SelectDrugBySymptomActivity") {
                // 提取返回的药品信息
                val did = activityParameter.aType
                // aType carries the drug id and aStr its name; Pair2 receives them in that order.
                val name = activityParameter.aStr

                // 通过回调函数传递结果
                drugCallback?.invoke(Pair2(did, name))
            }
        }
    }
    
}
