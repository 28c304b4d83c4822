/*
 * Declares access to basic user profiles keyed by user id. It mixes Kotlin Flow streams with
 * suspend functions in their Java form, where each takes a trailing Continuation and returns
 * Object, which is either the result or the coroutine suspension marker. obtainMyUserInfo returns
 * a raw Flow, while the other flows are typed to UserBasicInfoCacheEntity.
 */
package com.valrera.petpal.core.domain.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public interface IUserInfoRepository {
    @NonNull
    Flow obtainMyUserInfo();

    @NotNull
    Flow<UserBasicInfoCacheEntity> obtainUserInfoByUserId(@NonNull String userId);

    Flow<UserBasicInfoCacheEntity> observeUserBasicInfoChanges();

    @Nullable
    Object obtainUserBasicInfo(@NonNull String userId, @NotNull Continuation<? super UserBasicInfoCacheEntity> continuation);

    @NonNull
    Object obtainUserBasicInfoList(@NonNull List<String> userIds, @NotNull Continuation<? super List<UserBasicInfoCacheEntity>> continuation);

    @NotNull
    Object saveUserBasicInfoList(@NonNull List<UserBasicInfoCacheEntity> list, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Object saveUserBasicInfo(@NonNull UserBasicInfoCacheEntity userBasicInfo, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Object clearContactRemark(@NonNull String userId, @NotNull Continuation<? super Unit> continuation);
}
