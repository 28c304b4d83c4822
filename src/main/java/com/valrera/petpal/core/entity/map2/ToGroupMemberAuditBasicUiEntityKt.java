/*
 * Maps a group join-request audit record to its UI form. It copies id, nickname and image with
 * empty-string defaults and derives two booleans from exact string matches on the status and the
 * processing result.
 */
package com.valrera.petpal.core.entity.map2;

import com.valrera.petpal.core.entity.message.GroupMemberAuditBasicUiEntity;
import com.valrera.petpal.core.entity.message.GroupMemberAuditItemNetEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ToGroupMemberAuditBasicUiEntityKt {
   public static final GroupMemberAuditBasicUiEntity toGroupMemberAuditBasicUiEntity(GroupMemberAuditItemNetEntity entity) {
      // Both flags use exact, case-sensitive comparison and are false for null: status "pending"
      // sets isPending, and processResult "passes" sets isPassed, so a record can have neither
      // flag set.
      boolean isPending = Intrinsics.areEqual(entity.getStatus(), "pending");
      boolean isPassed = Intrinsics.areEqual(entity.getProcessResult(), "passes");
      String value = entity.getId();
      String id;
      if (value == null) {
         id = "";
      } else {
         id = value;
      }

      value = entity.getNickName();
      String nickName;
      if (value == null) {
         nickName = "";
      } else {
         nickName = value;
      }

      value = entity.getUserImage();
      String userImage;
      if (value == null) {
         userImage = "";
      } else {
         userImage = value;
      }

      return new GroupMemberAuditBasicUiEntity(id, nickName, userImage, isPending, isPassed);
   }
}
