/*
 * Maps a user's total score from the network response into a cache entity, and from either source
 * into a UI entity. Both UI converters turn the optional check-in award into a list of zero or one
 * item with a text label, so cached and fresh data render the same way.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.user.CheckInAward;
import com.valrera.petpal.core.entity.user.CheckInAwardCacheEntity;
import com.valrera.petpal.core.entity.user.CheckInAwardUIEntity;
import com.valrera.petpal.core.entity.user.UserTotalScoreCacheEntity;
import com.valrera.petpal.core.entity.user.UserTotalScoreNetEntity;
import com.valrera.petpal.core.entity.user.UserTotalScoreUIEntity;

import java.util.ArrayList;
import java.util.List;

public final class UserTotalScoreMapKt {
   public static final CheckInAwardCacheEntity toCheckInAwardCacheEntity(CheckInAward award) {
      return new CheckInAwardCacheEntity(award.getScore(), award.isCheckIn());
   }

   public static final UserTotalScoreCacheEntity toUserTotalScoreCacheEntity(UserTotalScoreNetEntity entity) {
      CheckInAward checkInAward = entity.getCheckInAward();
      // A missing award stays null in the cache entity rather than being replaced with a default.
      CheckInAwardCacheEntity awardCache = checkInAward != null ? toCheckInAwardCacheEntity(checkInAward) : null;
      return new UserTotalScoreCacheEntity(entity.getTotalScore(), awardCache);
   }

   public static final UserTotalScoreUIEntity toUserTotalScoreUIEntity(UserTotalScoreNetEntity entity) {
      // When there is no award, the UI gets an empty list rather than null.
      List<CheckInAwardUIEntity> checkInAwardList = new ArrayList<>();
      CheckInAward checkInAward = entity.getCheckInAward();
      if (checkInAward != null) {
         String score = String.valueOf(checkInAward.getScore());
         // The label reads "已签到" once checked in and "每日签到" otherwise. The score is shown as text,
         // so 10 becomes "10".
         String label = checkInAward.isCheckIn() ? "已签到" : "每日签到";
         checkInAwardList.add(new CheckInAwardUIEntity(score, label, checkInAward.isCheckIn()));
      }

      return new UserTotalScoreUIEntity(entity.getTotalScore(), checkInAwardList);
   }

   /**
    * Mirrors the network version field for field, so a screen shows the same thing whether it is
    * filled from the cache or from the network.
    */
   public static final UserTotalScoreUIEntity toUserTotalScoreUIEntity(UserTotalScoreCacheEntity entity) {
      List<CheckInAwardUIEntity> checkInAwardList = new ArrayList<>();
      CheckInAwardCacheEntity checkInAward = entity.getCheckInAward();
      if (checkInAward != null) {
         String score = String.valueOf(checkInAward.getScore());
         String label = checkInAward.isCheckIn() ? "已签到" : "每日签到";
         checkInAwardList.add(new CheckInAwardUIEntity(score, label, checkInAward.isCheckIn()));
      }

      return new UserTotalScoreUIEntity(entity.getTotalScore(), checkInAwardList);
   }
}
