/*
 * Converts the version-check network response into its cached form and turns the cached
 * description lines into one display string. Each null field in the response is replaced: the two
 * flags by false, the id, version and download URL by an empty string, and the description list by
 * an empty list.
 */
package com.valrera.petpal.core.entity.map2;

import com.valrera.petpal.core.entity.config.VersionCacheEntity;
import com.valrera.petpal.core.entity.config.VersionNetEntity;

import java.util.List;

import unnamed.CollectionUtils;
import kotlin.collections.EmptyList;

/**
 * 配置模块映射。
 */

public final class ConfigMap2Kt {

    /**
     * 将版本检查网络实体映射为版本检查缓存实体，缺省字段用安全默认值填充。
     */
    public static final VersionCacheEntity toVersionCacheEntity(VersionNetEntity entity) {
        Boolean isUpdateNullable;
        boolean isUpdate;
        isUpdateNullable = entity.isUpdate();
        // A null flag reads as false; for example, a response without isUpdate gives a cache
        // entity with isUpdate = false.
        isUpdate = isUpdateNullable != null ? isUpdateNullable.booleanValue() : false;

        Boolean isCompulsoryUpdateNullable;
        boolean isCompulsoryUpdate;
        isCompulsoryUpdateNullable = entity.isCompulsoryUpdate();
        isCompulsoryUpdate = isCompulsoryUpdateNullable != null ? isCompulsoryUpdateNullable.booleanValue() : false;

        String idNullable;
        String id;
        idNullable = entity.getId();
        id = idNullable != null ? idNullable : "";

        String versionNullable;
        String version;
        versionNullable = entity.getVersion();
        version = versionNullable != null ? versionNullable : "";

        List<String> versionDescListNullable;
        List versionDescList;
        versionDescListNullable = entity.getVersionDescList();
        // A null description list becomes Kotlin's shared, read-only EmptyList rather than a new
        // list.
        versionDescList = versionDescListNullable != null ? versionDescListNullable : EmptyList.INSTANCE;

        String downloadUrlNullable;
        String downloadUrl;
        downloadUrlNullable = entity.getDownloadUrl();
        downloadUrl = downloadUrlNullable != null ? downloadUrlNullable : "";
        return new VersionCacheEntity(isUpdate, isCompulsoryUpdate, id, version, versionDescList, downloadUrl);
    }

    /**
     * 生成版本升级描述的展示文本，按换行拼接。
     */
    public static final String toVersionUpgradeDescDisplayText(VersionCacheEntity entity) {

        // Entries are joined with a newline between them; for example, ["Fix login", "New map"]
        // gives "Fix login\nNew map".
        return CollectionUtils.joinToString$default(entity.getVersionDescList(), "\n", null, null, null, 62);
    }
}
