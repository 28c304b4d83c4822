/*
 * Builds the UI entity for a contact request from its list item, with empty-string defaults for
 * null fields and fixed values for the constructor arguments the network item does not supply.
 */
package com.valrera.petpal.core.entity.map2;

import com.valrera.petpal.core.entity.message.ContactsApplyListItemNetEntity;
import com.valrera.petpal.core.entity.message.HxContactRequestUiEntity;
import com.valrera.petpal.core.entity.message.HxFriendApplicationStatus;

public final class ToHxContactRequestUiEntityKt {
   public static final HxContactRequestUiEntity toHxContactRequestUiEntity(ContactsApplyListItemNetEntity entity) {
      // A null status becomes "" before it reaches fromRawStatus, so that method is never handed
      // null here; the same string is also passed unparsed as the seventh argument.
      String value = entity.getStatus();
      String status;
      if (value == null) {
         status = "";
      } else {
         status = value;
      }

      String id = entity.getId();
      if (id == null) {
         id = "";
      }

      value = entity.getNickName();
      String nickName;
      if (value == null) {
         nickName = "";
      } else {
         nickName = value;
      }

      value = entity.getAvatar();
      String avatar;
      if (value == null) {
         avatar = "";
      } else {
         avatar = value;
      }

      value = entity.getRemark();
      // The second argument is always empty, and the last five are false followed by four nulls;
      // none of them come from the network item.
      return new HxContactRequestUiEntity(id, "", nickName, avatar, value == null ? "" : value, HxFriendApplicationStatus.Companion.fromRawStatus(status), status, false, null, null, null, null);
   }
}
