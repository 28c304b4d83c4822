/*
 * Turns group announcement query results into list-item UI entities, trimming every string field
 * and replacing nulls with empty strings. The list function maps each element through the
 * single-item function and keeps the input order. For the shown name and image, the operator's
 * values win, and the creator's are used only when the operator's are blank after trimming.
 */
package com.valrera.petpal.core.entity.map2;

import com.valrera.petpal.core.entity.message.GroupAnnouncementDetailQueryResponseNetEntity;
import com.valrera.petpal.core.entity.message.GroupAnnouncementListItemUiEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.StringUtils;

public final class ToGroupAnnouncementListItemUiEntityKt {
   /**
    * Returns a new ArrayList with one UI entity per input element in the same order; an empty
    * input gives an empty list.
    */
   public static final List<GroupAnnouncementListItemUiEntity> toGroupAnnouncementListItemUiEntityList(List<GroupAnnouncementDetailQueryResponseNetEntity> list) {
      Iterable<GroupAnnouncementDetailQueryResponseNetEntity> items = list;
      // Because a List is a Collection, collectionSizeOrDefault returns its size, so the
      // destination is presized exactly; 10 would apply only to a non-collection Iterable.
      ArrayList<GroupAnnouncementListItemUiEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      Iterator<GroupAnnouncementDetailQueryResponseNetEntity> iterator = items.iterator();

      while(iterator.hasNext()) {
         GroupAnnouncementDetailQueryResponseNetEntity item = iterator.next();
         GroupAnnouncementListItemUiEntity uiEntity = toGroupAnnouncementListItemUiEntity(item);
         destination.add(uiEntity);
      }

      return destination;
   }

   public static final GroupAnnouncementListItemUiEntity toGroupAnnouncementListItemUiEntity(GroupAnnouncementDetailQueryResponseNetEntity entity) {
      // Trimming happens before the blank check, so a name made only of spaces counts as missing:
      // "  " trims to "", which is blank, and the creator's nickname is used instead.
      String value = entity.getOperatorNickName();
      String trimmed;
      if (value != null) {
         trimmed = StringUtils.trim(value).toString();
      } else {
         trimmed = null;
      }

      String nickName = trimmed;
      if (nickName == null) {
         nickName = "";
      }

      // Fall back to the creator when no operator is set
      if (StringUtils.isBlank(nickName)) {
         value = entity.getCreateNickName();
         String fallback;
         if (value != null) {
            fallback = StringUtils.trim(value).toString();
         } else {
            fallback = null;
         }

         // There is no further fallback: when the creator's nickname is also null, the name ends
         // up as an empty string.
         if (fallback == null) {
            fallback = "";
         }

         nickName = fallback;
      }

      value = entity.getOperatorImage();
      if (value != null) {
         trimmed = StringUtils.trim(value).toString();
      } else {
         trimmed = null;
      }

      String image = trimmed;
      if (trimmed == null) {
         image = "";
      }

      // The image follows the same operator-then-creator rule as the nickname.
      if (StringUtils.isBlank(image)) {
         value = entity.getCreateImage();
         String fallback;
         if (value != null) {
            fallback = StringUtils.trim(value).toString();
         } else {
            fallback = null;
         }

         if (fallback == null) {
            fallback = "";
         }

         image = fallback;
      }

      // id, groupId, hxGroupId, content and createTime get only trimming and the null-to-empty
      // default, with no fallback to another field.
      value = entity.getId();
      String id;
      if (value != null) {
         trimmed = StringUtils.trim(value).toString();
      } else {
         trimmed = null;
      }

      String orDefault = trimmed;
      if (trimmed == null) {
         orDefault = "";
      }

      id = orDefault;
      value = entity.getGroupId();
      String groupId;
      if (value != null) {
         trimmed = StringUtils.trim(value).toString();
      } else {
         trimmed = null;
      }

      orDefault = trimmed;
      if (trimmed == null) {
         orDefault = "";
      }

      groupId = orDefault;
      value = entity.getHxGroupId();
      String hxGroupId;
      if (value != null) {
         trimmed = StringUtils.trim(value).toString();
      } else {
         trimmed = null;
      }

      orDefault = trimmed;
      if (trimmed == null) {
         orDefault = "";
      }

      hxGroupId = orDefault;
      value = entity.getContent();
      if (value != null) {
         trimmed = StringUtils.trim(value).toString();
      } else {
         trimmed = null;
      }

      orDefault = trimmed;
      if (trimmed == null) {
         orDefault = "";
      }

      String content = orDefault;
      // The announcement counts as pinned only when top equals 1; null, 0 or any other number such
      // as 2 gives false.
      Integer top = entity.getTop();
      boolean topFlag;
      if (top != null) {
         int topValue = top;
         topFlag = topValue == 1;
      } else {
         topFlag = false;
      }

      boolean isTop = topFlag;
      value = entity.getCreateTime();
      if (value != null) {
         trimmed = StringUtils.trim(value).toString();
      } else {
         trimmed = null;
      }

      if (trimmed == null) {
         trimmed = "";
      }

      return new GroupAnnouncementListItemUiEntity(id, groupId, hxGroupId, content, isTop, nickName, image, trimmed);
   }
}
