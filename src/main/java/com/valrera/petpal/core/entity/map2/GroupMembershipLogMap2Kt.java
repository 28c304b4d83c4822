/*
 * Copies a user's joined-group record from the network response into the group-membership log
 * entry, keeping the group id, getHxGroupId value and member role unchanged.
 */
package com.valrera.petpal.core.entity.map2;

import com.valrera.petpal.core.entity.log.GroupMembershipJoinedGroupLogEntity;
import com.valrera.petpal.core.entity.message.QueryUserJoinGroupNetEntity;

public final class GroupMembershipLogMap2Kt {

    /** QueryUserJoinGroupNetEntity → GroupMembershipJoinedGroupLogEntity。 */
    public static final GroupMembershipJoinedGroupLogEntity toGroupMembershipJoinedGroupLogEntity(QueryUserJoinGroupNetEntity entity) {
        return new GroupMembershipJoinedGroupLogEntity(entity.getGroupId(), entity.getHxGroupId(), entity.getRole());
    }
}
