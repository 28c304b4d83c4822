/*
 * Declares a cache of URL preview entries keyed by URL as Kotlin suspend functions: each
 * Object-returning method takes a Continuation and returns either its result or a suspension
 * marker. Single-item and list variants exist for both reads and writes. observeUrlPreviewChanges
 * instead returns a Flow that callers collect to follow changes.
 */
package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.entity.message.UrlPreviewCacheEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface IUrlPreviewRepository {

    public abstract Object obtainUrlPreviewByUrl(String url, Continuation<? super UrlPreviewCacheEntity> continuation);

    public abstract Object obtainUrlPreviewListByUrl(List<String> list, Continuation<? super List<UrlPreviewCacheEntity>> continuation);

    public abstract Object saveUrlPreview(UrlPreviewCacheEntity urlPreviewCacheEntity, Continuation<? super Unit> continuation);

    public abstract Object saveUrlPreviewList(List<UrlPreviewCacheEntity> list, Continuation<? super Unit> continuation);

    public abstract Object clearUrlPreviewByUrl(String url, Continuation<? super Unit> continuation);

    public abstract Object clearAllUrlPreview(Continuation<? super Unit> continuation);

    public abstract Flow observeUrlPreviewChanges();
}
