package com.valrera.petpal.core.domain.square;

import java.util.List;

import unnamed.gv4;
import unnamed.vo0;

/**
 * 广场 - 搜索历史
 */
public interface ISearchHistoryRepository {

    /**
     * The only synchronous member; every other method here takes a continuation argument.
     */
    List<String> obtainAllSearch();

    Object addSearch(String keyword, vo0<? super gv4> continuation);

    Object removeSearch(String keyword, vo0<? super gv4> continuation);

    Object resume(vo0<? super gv4> continuation);

    Object clearAllSearch(vo0<? super gv4> continuation);
}
