/*
 * Maps a version-check network entity to its cache form, replacing each null among the six fields
 * with a neutral default so the cache entity gets no nulls from here.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.config.VersionCacheEntity;
import com.valrera.petpal.core.entity.config.VersionNetEntity;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ConfigMapKt {
    @Keep
    public static final VersionCacheEntity toVersionCacheEntity(VersionNetEntity entity) {
        Boolean update = entity.isUpdate();
        Boolean compulsoryUpdate = entity.isCompulsoryUpdate();
        String id = entity.getId();
        String version = entity.getVersion();
        List versionDescList = entity.getVersionDescList();
        String downloadUrl = entity.getDownloadUrl();

        // A missing flag reads as false, so an absent compulsory-update flag means no forced
        // update; a missing list becomes Kotlin's shared empty list.
        return new VersionCacheEntity(
                update != null ? update.booleanValue() : false,
                compulsoryUpdate != null ? compulsoryUpdate.booleanValue() : false,
                id == null ? "" : id,
                version == null ? "" : version,
                versionDescList == null ? EmptyList.INSTANCE : versionDescList,
                downloadUrl == null ? "" : downloadUrl);
    }
}
