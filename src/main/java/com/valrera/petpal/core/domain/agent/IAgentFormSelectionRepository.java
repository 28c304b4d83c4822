package com.valrera.petpal.core.domain.agent;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * 智能体选项持久化接口
 */
public interface IAgentFormSelectionRepository {

    /**
     * 保存智能体选项选择
     * @param petId 智能体ID
     * @param formId 选项ID
     * @param selectedValue 选中的值（button文本或picker的dataValue）
     */
    Object saveFormSelection(String petId, String formId, String selectedValue, Continuation<? super Unit> continuation);

    /**
     * 获取指定智能体的选项选择
     * @param petId 智能体ID
     * @param formId 选项ID
     * @return 选中的值，如果未选择则返回null
     */
    Object getFormSelection(String petId, String formId, Continuation<? super String> continuation);

    /**
     * 获取指定智能体的所有选项选择
     * @param petId 智能体ID
     * @return Map<formId, selectedValue>，key为选项ID，value为选中的值
     */
    Object getAllFormSelections(String petId, Continuation<? super Map<String, String>> continuation);

    /**
     * 清除指定智能体的选项选择
     * @param petId 智能体ID
     * @param formId 选项ID
     */
    Object clearFormSelection(String petId, String formId, Continuation<? super Unit> continuation);

    /**
     * 清除指定智能体的所有选项选择
     * @param petId 智能体ID
     */
    Object clearPetFormSelections(String petId, Continuation<? super Unit> continuation);

    /**
     * 清除所有智能体的选项选择
     */
    Object clearAllFormSelections(Continuation<? super Unit> continuation);

}
