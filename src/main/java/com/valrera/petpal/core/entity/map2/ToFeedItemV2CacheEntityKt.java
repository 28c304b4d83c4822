/*
 * Converts feed items received from the network into their cached form, replacing absent strings
 * with empty strings, absent flags with false and absent counts with zero. toFeedItemV2CacheEntity
 * drives the conversion. It hands adoption and give-pet details to the two helpers here, and
 * images and video to SquareToCacheMapKt. It builds the user and self-option parts inline and
 * stamps the item with the current time. An item without an id short-circuits to a default entity,
 * and no state is kept between calls.
 */
package com.valrera.petpal.core.entity.map2;

import com.valrera.petpal.core.entity.map.SquareToCacheMapKt;
import com.valrera.petpal.core.entity.square.FeedAdoptInfoCacheEntity;
import com.valrera.petpal.core.entity.square.FeedAdoptInfoNetEntity;
import com.valrera.petpal.core.entity.square.FeedGivePetInfoCacheEntity;
import com.valrera.petpal.core.entity.square.FeedGivePetInfoNetEntity;
import com.valrera.petpal.core.entity.square.FeedUserInfoNetEntity;
import com.valrera.petpal.core.entity.square.FeedVideoInfoNetEntity;
import com.valrera.petpal.core.entity.square.PostFromType;
import com.valrera.petpal.core.entity.square.PostImageCacheEntity;
import com.valrera.petpal.core.entity.square.PostImageInfoNetEntity;
import com.valrera.petpal.core.entity.square.PostVideoCacheEntity;
import com.valrera.petpal.core.entity.square.SelfOptionCacheEntity;
import com.valrera.petpal.core.entity.square.UserCacheEntity;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2CacheEntity;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2NetEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ToFeedItemV2CacheEntityKt {
   /**
    * Each of the six string fields is copied as is, or replaced by an empty string when null, so
    * none of these constructor arguments is ever null.
    */
   public static final FeedAdoptInfoCacheEntity toFeedAdoptInfoCacheEntity(FeedAdoptInfoNetEntity entity) {
      String categoryId = entity.getCategoryId();
      if (categoryId == null) {
         categoryId = "";
      }

      String categoryName = entity.getCategoryName();
      if (categoryName == null) {
         categoryName = "";
      }

      String experience = entity.getExperience();
      if (experience == null) {
         experience = "";
      }

      String lifeStyle = entity.getLifeStyle();
      if (lifeStyle == null) {
         lifeStyle = "";
      }

      String type = entity.getType();
      if (type == null) {
         type = "";
      }

      String typeId = entity.getTypeId();
      if (typeId == null) {
         typeId = "";
      }

      return new FeedAdoptInfoCacheEntity(categoryId, categoryName, experience, lifeStyle, type, typeId);
   }

   /**
    * Uses the same string defaulting as the adoption helper, plus a list and a numeric field; the
    * health list reference itself is handed to the constructor when present.
    */
   public static final FeedGivePetInfoCacheEntity toFeedGivePetInfoCacheEntity(FeedGivePetInfoNetEntity entity) {
      String categoryId = entity.getCategoryId();
      if (categoryId == null) {
         categoryId = "";
      }

      String categoryName = entity.getCategoryName();
      if (categoryName == null) {
         categoryName = "";
      }

      // A null health list becomes Kotlin's shared immutable EmptyList, which rejects
      // modification.
      List healthInfos = entity.getHealthInfos();
      if (healthInfos == null) {
         healthInfos = EmptyList.INSTANCE;
      }

      // A missing sex value is stored as 0L; the unboxing runs only after the null check, so it
      // cannot throw here.
      Long sex = entity.getSex();
      long sexValue;
      if (sex != null) {
         sexValue = sex;
      } else {
         sexValue = 0L;
      }

      String source = entity.getSource();
      if (source == null) {
         source = "";
      }

      String type = entity.getType();
      if (type == null) {
         type = "";
      }

      String typeId = entity.getTypeId();
      if (typeId == null) {
         typeId = "";
      }

      return new FeedGivePetInfoCacheEntity(categoryId, categoryName, healthInfos, sexValue, source, type, typeId);
   }

   /**
    * postFromType is not read from the network entity; the caller supplies it and it is stored
    * unchanged.
    */
   public static final FeedItemV2CacheEntity toFeedItemV2CacheEntity(FeedItemV2NetEntity entity, PostFromType postFromType) {
      String id = entity.getId();
      if (id == null) {
         id = "";
      }

      // Items whose id is null or empty are not converted: the caller receives an entity built by
      // the no-argument constructor, and none of the remaining fields are read.
      if (id.length() == 0) {
         return new FeedItemV2CacheEntity();
      } else {
         // Adoption and give-pet details stay null when absent rather than being replaced by empty
         // objects.
         FeedAdoptInfoNetEntity adoptInfoNet = entity.getAdoptInfo();
         FeedAdoptInfoCacheEntity adoptInfo;
         if (adoptInfoNet != null) {
            adoptInfo = toFeedAdoptInfoCacheEntity(adoptInfoNet);
         } else {
            adoptInfo = null;
         }

         FeedGivePetInfoNetEntity givePetInfoNet = entity.getGivePetInfo();
         FeedGivePetInfoCacheEntity givePetInfo;
         if (givePetInfoNet != null) {
            givePetInfo = toFeedGivePetInfoCacheEntity(givePetInfoNet);
         } else {
            givePetInfo = null;
         }

         String value = entity.getBizType();
         String bizType;
         if (value == null) {
            bizType = "";
         } else {
            bizType = value;
         }

         value = entity.getContent();
         String content;
         if (value == null) {
            content = "";
         } else {
            content = value;
         }

         value = entity.getIssueDate();
         String issueDate;
         if (value == null) {
            issueDate = "";
         } else {
            issueDate = value;
         }

         List<PostImageInfoNetEntity> imageListNet = entity.getImageList();
         List imageList;
         // A present list is rebuilt into a new ArrayList holding only the images that map to a
         // non-null cache entity; an absent list becomes the immutable EmptyList.
         if (imageListNet != null) {
            imageList = new ArrayList();
            Iterator<PostImageInfoNetEntity> iterator = imageListNet.iterator();

            // Images that cannot be mapped are skipped
            while (iterator.hasNext()) {
               PostImageInfoNetEntity image = iterator.next();
               PostImageCacheEntity cachedImage = SquareToCacheMapKt.toPostImageCacheEntity(image);
               if (cachedImage != null) {
                  imageList.add(cachedImage);
               }
            }
         } else {
            imageList = EmptyList.INSTANCE;
         }

         // Video info stays null when absent; otherwise SquareToCacheMapKt does the conversion.
         FeedVideoInfoNetEntity videoInfoNet = entity.getVideoInfo();
         PostVideoCacheEntity videoInfo;
         if (videoInfoNet != null) {
            videoInfo = SquareToCacheMapKt.toPostVideoCacheEntity(videoInfoNet);
         } else {
            videoInfo = null;
         }

         // Unlike the neighbouring strings, bizTypeImage gets no empty-string default and can
         // reach the cache entity as null.
         String bizTypeImage = entity.getBizTypeImage();

         value = entity.getPlaceDesc();
         String placeDesc;
         if (value == null) {
            placeDesc = "";
         } else {
            placeDesc = value;
         }

         // Counts arrive as Long, are narrowed to int, and are then clamped at zero: null gives 0,
         // -3 gives 0, and 42 stays 42.
         Long countValue = entity.getLikeCount();
         int likeCount;
         if (countValue != null) {
            likeCount = (int)countValue.longValue();
         } else {
            likeCount = 0;
         }

         if (likeCount < 0) {
            likeCount = 0;
         }

         // Comment and collect counts follow the same null-to-zero and clamp rule as the like
         // count.
         countValue = entity.getCommentCount();
         int commentCount;
         if (countValue != null) {
            commentCount = (int)countValue.longValue();
         } else {
            commentCount = 0;
         }

         if (commentCount < 0) {
            commentCount = 0;
         }

         countValue = entity.getCollectCount();
         int collectCount;
         if (countValue != null) {
            collectCount = (int)countValue.longValue();
         } else {
            collectCount = 0;
         }

         if (collectCount < 0) {
            collectCount = 0;
         }

         // userId, nickname and userImage default to empty, while level, head picture URL and VIP
         // status are taken as returned, and the last argument is always an empty string.
         FeedUserInfoNetEntity userInfo = entity.getFeedUserInfo();
         UserCacheEntity user;
         if (userInfo != null) {
            value = userInfo.getUserId();
            String userId;
            if (value == null) {
               userId = "";
            } else {
               userId = value;
            }

            value = userInfo.getNickname();
            String nickname;
            if (value == null) {
               nickname = "";
            } else {
               nickname = value;
            }

            value = userInfo.getUserImage();
            String userImage;
            if (value == null) {
               userImage = "";
            } else {
               userImage = value;
            }

            int currentLevel = userInfo.getCurrentLevel();
            String headPicUrl = userInfo.getHeadPicUrl();
            int vipStatus = userInfo.getVipStatus();
            user = new UserCacheEntity(userId, nickname, userImage, currentLevel, headPicUrl, vipStatus, "");
         } else {
            user = null;
         }

         // Each self-option flag treats null as false, so an unknown state reads as not liked, not
         // collected and not subscribed.
         Boolean flag = entity.isLike();
         boolean isLike;
         if (flag != null) {
            isLike = (boolean)flag;
         } else {
            isLike = false;
         }

         flag = entity.isCollect();
         boolean isCollect;
         if (flag != null) {
            isCollect = (boolean)flag;
         } else {
            isCollect = false;
         }

         flag = entity.isSubscribe();
         boolean isSubscribe;
         if (flag != null) {
            isSubscribe = (boolean)flag;
         } else {
            isSubscribe = false;
         }

         SelfOptionCacheEntity selfOption = new SelfOptionCacheEntity(isLike, isCollect, isSubscribe);
         // Visibility is true only for the exact string "open"; null or any other value, including
         // a different letter case, gives false, since areEqual accepts null on either side.
         boolean publicStatus = Intrinsics.areEqual(entity.getPublicStatus(), "open");
         value = entity.getStatusDesc();
         String statusDesc;
         if (value == null) {
            statusDesc = "";
         } else {
            statusDesc = value;
         }

         value = entity.getStatus();
         // Passing audit likewise requires an exact match on "AUDIT_PASS"; the status description
         // is kept separately and defaults to empty.
         boolean isAuditPass = Intrinsics.areEqual(value, "AUDIT_PASS");
         flag = entity.isAIGC();
         boolean isAigc;
         if (flag != null) {
            isAigc = (boolean)flag;
         } else {
            isAigc = false;
         }

         // The fourth argument is a fresh Date, so that timestamp records when the item was mapped
         // rather than any time from the network entity; issueDate carries the entity's own
         // string.
         return new FeedItemV2CacheEntity(id, bizType, content, new java.util.Date(), issueDate, imageList, videoInfo, bizTypeImage, placeDesc, likeCount, commentCount, collectCount, user, selfOption, postFromType, publicStatus, statusDesc, isAuditPass, isAigc, adoptInfo, givePetInfo);
      }
   }
}
