/*
 * Kotlin suspend functions seen from Java: each takes a Continuation and returns either its result
 * or the suspension marker.
 */
package com.valrera.petpal.core.domain.square;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ISearchDataStore {
  Object save(List<String> list, Continuation<? super Unit> continuation);

  Object clear(Continuation<? super Unit> continuation);

  Object obtain(Continuation<? super List<String>> continuation);
}
