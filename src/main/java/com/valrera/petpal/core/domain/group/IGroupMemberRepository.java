package com.valrera.petpal.core.domain.group;

import com.valrera.petpal.core.entity.message.GroupMemberPreviewCacheEntity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

//群成员仓库接口
public interface IGroupMemberRepository {

    //保存群成员预览
    Object saveGroupMemberPreview(GroupMemberPreviewCacheEntity entity,
            Continuation<? super Unit> continuation);

    //根据群ID获取群成员预览
    Object obtainGroupMemberPreviewByGroupId(String groupId,
            Continuation<? super GroupMemberPreviewCacheEntity> continuation);

    //根据环信群ID获取群成员预览
    Object obtainGroupMemberPreviewByHxGroupId(String hxGroupId,
            Continuation<? super GroupMemberPreviewCacheEntity> continuation);

    //获取群成员预览变更
    Flow observeGroupMemberPreviewChanges();
}
