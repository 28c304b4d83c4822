package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.entity.message.UrlPreviewCacheEntity;

import java.util.List;

import unnamed.el1;
import unnamed.gv4;
import unnamed.vo0;

/**
 * Every operation's result type is given by the type argument of its vo0 parameter rather than by
 * the Object return type.
 */
public interface IUrlPreviewRepository {

    public abstract Object obtainUrlPreviewByUrl(String url, vo0<? super UrlPreviewCacheEntity> continuation);

    public abstract Object obtainUrlPreviewListByUrl(List<String> list, vo0<? super List<UrlPreviewCacheEntity>> continuation);

    public abstract Object saveUrlPreview(UrlPreviewCacheEntity urlPreviewCacheEntity, vo0<? super gv4> continuation);

    /**
     * Save and clear operations are typed with gv4 rather than with an entity.
     */
    public abstract Object saveUrlPreviewList(List<UrlPreviewCacheEntity> list, vo0<? super gv4> continuation);

    public abstract Object clearUrlPreviewByUrl(String url, vo0<? super gv4> continuation);

    public abstract Object clearAllUrlPreview(vo0<? super gv4> continuation);

    public abstract el1 observeUrlPreviewChanges();
}
