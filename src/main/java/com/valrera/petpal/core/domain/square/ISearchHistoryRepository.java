/*
 * Defines search keyword history access: obtainAllSearch reads synchronously, while add, remove,
 * resume and clear are Kotlin suspend calls that finish through the continuation.
 */
package com.valrera.petpal.core.domain.square;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 广场 - 搜索历史
 */
public interface ISearchHistoryRepository {

    List<String> obtainAllSearch();

    Object addSearch(String keyword, Continuation<? super Unit> continuation);

    Object removeSearch(String keyword, Continuation<? super Unit> continuation);

    Object resume(Continuation<? super Unit> continuation);

    Object clearAllSearch(Continuation<? super Unit> continuation);
}
