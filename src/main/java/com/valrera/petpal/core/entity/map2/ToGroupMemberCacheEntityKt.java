/*
 * Converts one entry of a group member page into the cached member entity, defaulting null strings
 * to empty and adding a role label derived from the raw role.
 */
package com.valrera.petpal.core.entity.map2;

import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;
import com.valrera.petpal.core.entity.message.GroupMemberPageListItemNetEntity;

public final class ToGroupMemberCacheEntityKt {
   public static final GroupMemberCacheEntity toGroupMemberCacheEntity(GroupMemberPageListItemNetEntity entity) {
      String value = entity.getRole();
      String role;
      if (value == null) {
         value = "";
      }

      role = value;
      // Only "owner" and "admin" get a fixed label string; any other role, including a null one
      // already turned into "", gets an empty label, while the raw role is still stored.
      String roleName = role.equals("owner") ? "群主" : role.equals("admin") ? "管理员" : "";

      value = entity.getUserId();
      String userId;
      if (value == null) {
         userId = "";
      } else {
         userId = value;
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

      return new GroupMemberCacheEntity(userId, nickName, userImage, role, roleName);
   }
}
