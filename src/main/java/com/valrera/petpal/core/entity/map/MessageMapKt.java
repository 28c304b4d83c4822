/*
 * Converts message-center network responses into cache entities, and cache entities into UI
 * entities, for comment, like/collect, follow, system-style child messages, conversation parents,
 * group members, blacklist entries and search results. Data moves from a network response to a
 * cache entity, either returned or written into a caller-supplied dest, and later from the cache
 * entity to UI lists. Each fill-in method converts its source lists and then keeps only the list
 * matching dest's messageType, lowercased with Locale.ROOT. Unmatched types get an empty list.
 * Nullable network fields become "", false or 0L, so the cache entities built here carry non-null
 * values. The unread overload of toMessageCacheEntity only updates parent items that already
 * exist, so it must run after a MessageCacheEntity has been built by the content overload.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.message.BizType;
import com.valrera.petpal.core.entity.message.CommentMessageCacheEntity;
import com.valrera.petpal.core.entity.message.CommentMessageItemCacheEntity;
import com.valrera.petpal.core.entity.message.CommentMessageUiEntity;
import com.valrera.petpal.core.entity.message.ConversationListItemType;
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;
import com.valrera.petpal.core.entity.message.FollowMessageUiEntity;
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;
import com.valrera.petpal.core.entity.message.GroupMemberPageListItemNetEntity;
import com.valrera.petpal.core.entity.message.GroupTypeOptionUIEntity;
import com.valrera.petpal.core.entity.message.HxChatType;
import com.valrera.petpal.core.entity.message.ImConversationExtraData;
import com.valrera.petpal.core.entity.message.ImGroupCategoryResponseNetEntity;
import com.valrera.petpal.core.entity.message.LikeMessageCacheEntity;
import com.valrera.petpal.core.entity.message.LikeMessageItemCacheEntity;
import com.valrera.petpal.core.entity.message.LikeMessageUiEntity;
import com.valrera.petpal.core.entity.message.MessageBlackListBizQueryNetEntity;
import com.valrera.petpal.core.entity.message.MessageBlackListCacheEntity;
import com.valrera.petpal.core.entity.message.MessageBlackListQueryNetEntity;
import com.valrera.petpal.core.entity.message.MessageCacheEntity;
import com.valrera.petpal.core.entity.message.MessageChildCacheEntity;
import com.valrera.petpal.core.entity.message.MessageChildItemCacheEntity;
import com.valrera.petpal.core.entity.message.MessageChildItemUiEntity;
import com.valrera.petpal.core.entity.message.MessageCommentDetailResponse;
import com.valrera.petpal.core.entity.message.MessageContentQueryResponseNetEntity;
import com.valrera.petpal.core.entity.message.MessageDataContentQueryResponseNetEntity;
import com.valrera.petpal.core.entity.message.MessageDetailQueryResponseNetEntity;
import com.valrera.petpal.core.entity.message.MessageFollowDetailResponse;
import com.valrera.petpal.core.entity.message.MessageLikeCollectDetailResponse;
import com.valrera.petpal.core.entity.message.MessageParentItemCacheEntity;
import com.valrera.petpal.core.entity.message.MessageSystemDetailResponseNetEntity;
import com.valrera.petpal.core.entity.message.MessageUnreadNumResponseNetEntity;
import com.valrera.petpal.core.entity.message.OperationType;
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import unnamed.ConcatFormatter;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;

/**
 * Static mappers with no shared state; the void methods mutate their dest argument, and every
 * other method returns newly built objects.
 */
public final class MessageMapKt {

    /**
     * Labels a message day against the device clock and default time zone. It returns "今天" (today)
     * at or after today's midnight, "昨天" (yesterday) from the previous midnight, MM-dd from the
     * midnight before that when the year matches, and yyyy-MM-dd otherwise. Example at 15:00 on
     * the 10th: 09:00 on the 10th gives 今天, 23:00 on the 9th gives 昨天, 08:00 on the 8th gives its
     * MM-dd, and 23:00 on the 7th gives a full date. A timestamp in the future also yields 今天.
     */
    private static final String formatMessageTime(Date messageTimeData) {

        // 获取当前时间
        Calendar now = Calendar.getInstance();
        Calendar messageCal = Calendar.getInstance();
        messageCal.setTime(messageTimeData);

        // 获取今天的起始时间（00:00:00）
        Calendar todayStart = Calendar.getInstance();
        // Zeroing the time fields of a fresh Calendar gives midnight of the current local day, the
        // anchor for both earlier boundaries.
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);

        // 获取昨天的起始时间
        Calendar yesterdayStart = Calendar.getInstance();
        // The products 86,400,000 and 172,800,000 both fit in int, so they do not overflow before
        // being subtracted from the long millis.
        yesterdayStart.setTimeInMillis(todayStart.getTimeInMillis() - 24 * 60 * 60 * 1000);

        // 获取前天的起始时间
        Calendar dayBeforeYesterdayStart = Calendar.getInstance();
        dayBeforeYesterdayStart.setTimeInMillis(todayStart.getTimeInMillis() - 2 * 24 * 60 * 60 * 1000);

        // Boundaries are tested newest first, so each later branch only sees times older than the
        // previous boundary. The year check on the third branch sends, for example, Dec 31 seen on
        // Jan 2 to the full-date format.
        if (messageTimeData.getTime() >= todayStart.getTimeInMillis()) {
            // 今天
            return "今天";
        } else if (messageTimeData.getTime() >= yesterdayStart.getTimeInMillis()) {
            // 昨天
            return "昨天";
        } else if (messageTimeData.getTime() >= dayBeforeYesterdayStart.getTimeInMillis() &&
                messageCal.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            // 前天
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(messageTimeData);
        } else {
            // 其他时间
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(messageTimeData);
        }
    }

    /**
     * Converts every comment message, then keeps the result only when dest's type is "comment";
     * any other type stores an empty list. dest always receives a list, and the conversion runs
     * even when its output is discarded.
     */
    public static final void toCommentMessageCacheEntity(MessageDetailQueryResponseNetEntity source, CommentMessageCacheEntity dest) {
        String type = dest.getMessageType();
        String desc = dest.getMessageDesc();
        List<MessageCommentDetailResponse> comment = source.getCommentMessage();
        // collectionSizeOrDefault presizes to the list's size, falling back to 10 only for a
        // non-Collection iterable.
        List<CommentMessageItemCacheEntity> parentList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(comment, 10));
        for (MessageCommentDetailResponse messageCommentDetailResponse : comment) {
            parentList.add(toCommentMessageItemCacheEntity(messageCommentDetailResponse));
        }
        String type2 = dest.getMessageType();
        Locale locale = Locale.ROOT;
        // Lowercasing with Locale.ROOT avoids locale-specific case rules, so "COMMENT" and
        // "comment" match alike on any device.
        String lowerCase = type2.toLowerCase(locale);
        if (!lowerCase.equals("comment")) {
            // EmptyList.INSTANCE is Kotlin's shared immutable empty list; code reading the stored
            // list must not try to add to it.
            parentList = EmptyList.INSTANCE;
        }
        dest.setCommentMessageList(parentList);
    }

    /**
     * Builds one comment item. feedId is parentBizId for a Comment biz type, bizId for a Feed, and
     * "" otherwise. The "" fallback never equals an enum constant, so a null biz type yields
     * feedId "".
     */
    public static final CommentMessageItemCacheEntity toCommentMessageItemCacheEntity(MessageCommentDetailResponse response) {
        Object obj = response.getBizType();
        if (obj == null) {
            obj = "";
        }
        String feedId = "";
        Object obj2 = obj;
        // Reference comparison is sufficient because enum constants are singletons.
        if (obj2 == BizType.Comment) {
            String parentBizId = response.getParentBizId();
            if (parentBizId == null) {
                parentBizId = "";
            }
            feedId = parentBizId;
        } else {
            Object other = obj2;
            if (other == BizType.Feed) {
                String bizId = response.getBizId();
                if (bizId == null) {
                    bizId = "";
                }
                feedId = bizId;
            }

        }
        Object obj3 = response.getBizType();
        // Both branches build the same item from the same fields; they differ only in the
        // thirteenth argument, true for Feed and false otherwise, which
        // toListCommentMessageUiEntity later reads as isFeed.
        if ((obj3 != null ? obj3 : "") == BizType.Feed) {
            String id = response.getId();
            String id2 = id != null ? id : "";
            String operationUserImage = response.getOperationUserImage();
            String avatar = operationUserImage != null ? operationUserImage : "";
            String operationNickName = response.getOperationNickName();
            String user = operationNickName != null ? operationNickName : "";
            Boolean userLogout = response.getUserLogout();
            boolean userDel = userLogout != null ? userLogout.booleanValue() : false;
            Boolean bizLogout = response.getBizLogout();
            boolean feedDel = bizLogout != null ? bizLogout.booleanValue() : false;
            Long messageTimestamp = response.getMessageTimestamp();
            long timeStamp = messageTimestamp != null ? messageTimestamp.longValue() : 0L;
            String dateDesc = response.getDateDesc();
            String timeString = dateDesc != null ? dateDesc : "";
            String bizImage = response.getBizImage();
            String imageUrl = bizImage != null ? bizImage : "";
            String affiliationBizId = response.getAffiliationBizId();
            // In this mapper affiliationBizId becomes the commentId, whereas the like mapper
            // stores it as feedId.
            String commentId = affiliationBizId != null ? affiliationBizId : "";
            // updateTime and createTime come from two separate clock reads, so they can differ by
            // a millisecond.
            long updateTime = System.currentTimeMillis();
            long createTime = System.currentTimeMillis();
            String content = response.getContent();
            String bizMediaType = response.getBizMediaType();
            return new CommentMessageItemCacheEntity(id2, avatar, user, false, false, userDel, feedDel, timeStamp, timeString, imageUrl, commentId, feedId, true, content == null ? "" : content, updateTime, createTime, bizMediaType == null ? "" : bizMediaType);
        } else {
            String id3 = response.getId();
            String id4 = id3 != null ? id3 : "";
            String operationUserImage2 = response.getOperationUserImage();
            String avatar2 = operationUserImage2 != null ? operationUserImage2 : "";
            String operationNickName2 = response.getOperationNickName();
            String user2 = operationNickName2 != null ? operationNickName2 : "";
            Boolean userLogout2 = response.getUserLogout();
            boolean userDel2 = userLogout2 != null ? userLogout2.booleanValue() : false;
            Boolean bizLogout2 = response.getBizLogout();
            boolean feedDel2 = bizLogout2 != null ? bizLogout2.booleanValue() : false;
            Long messageTimestamp2 = response.getMessageTimestamp();
            long timeStamp2 = messageTimestamp2 != null ? messageTimestamp2.longValue() : 0L;
            String dateDesc2 = response.getDateDesc();
            String timeString2 = dateDesc2 != null ? dateDesc2 : "";
            String bizImage2 = response.getBizImage();
            String imageUrl2 = bizImage2 != null ? bizImage2 : "";
            String affiliationBizId2 = response.getAffiliationBizId();
            String commentId2 = affiliationBizId2 != null ? affiliationBizId2 : "";
            long updateTime2 = System.currentTimeMillis();
            long createTime2 = System.currentTimeMillis();
            String content2 = response.getContent();
            String bizMediaType2 = response.getBizMediaType();
            return new CommentMessageItemCacheEntity(id4, avatar2, user2, false, false, userDel2, feedDel2, timeStamp2, timeString2, imageUrl2, commentId2, feedId, false, content2 == null ? "" : content2, updateTime2, createTime2, bizMediaType2 == null ? "" : bizMediaType2);
        }
    }

    /**
     * Maps a server message type to the enum, ignoring case. Null and any unlisted string give
     * UNKNOWN; for example, "Follow" gives FOLLOW. The null check is needed because a Java switch
     * on a null String throws NullPointerException. For every constant, toNetworkString followed
     * by this method returns the same constant; "unknown" reaches UNKNOWN through the default
     * branch.
     */
    private static final ConversationListItemType toConversationListItemType(String messageType) {
        String lowerCase;
        if (messageType != null) {
            lowerCase = messageType.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }
        if (lowerCase != null) {
            switch (lowerCase) {
                case "like_collect":
                    return ConversationListItemType.LIKE_COLLECT;
                case "follow":
                    return ConversationListItemType.FOLLOW;
                case "im_conversation":
                    return ConversationListItemType.IM_CONVERSATION;
                case "system":
                    return ConversationListItemType.SYSTEM;
                case "message_top":
                    return ConversationListItemType.MESSAGE_TOP;
                case "task_reminder":
                    return ConversationListItemType.TASK_REMINDER;
                case "comment":
                    return ConversationListItemType.COMMENT;
                case "rec_inquiry_report":
                    return ConversationListItemType.REC_INQUIRY_REPORT;
                default:
                    break;
            }
        }
        return ConversationListItemType.UNKNOWN;
    }

    /**
     * Derives a display position from the role: "owner" gives 群主 (group owner), "admin" gives 管理员
     * (administrator), and anything else, including null, gives "". The match is case-sensitive,
     * so "Owner" also yields "". The raw role is kept alongside the derived label.
     */
    public static final GroupMemberCacheEntity toGroupMemberCacheEntity(GroupMemberPageListItemNetEntity source) {
        String role = source.getRole();
        if (role == null) {
            role = "";
        }
        String it = role;
        String position = it.equals("owner") ? "群主" : it.equals("admin") ? "管理员" : "";
        String userId = source.getUserId();
        String user = userId != null ? userId : "";
        String nickName = source.getNickName();
        String nickName2 = nickName != null ? nickName : "";
        String userImage = source.getUserImage();
        return new GroupMemberCacheEntity(user, nickName2, userImage != null ? userImage : "", it, position);
    }

    /**
     * Null code or desc becomes ""; the option is always created with false as its third value.
     */
    public static final GroupTypeOptionUIEntity toGroupTypeOptionUIEntity(ImGroupCategoryResponseNetEntity source) {
        String code = source.getCode();
        if (code == null) {
            code = "";
        }
        String desc = source.getDesc();
        return new GroupTypeOptionUIEntity(code, desc != null ? desc : "", false);
    }

    /**
     * Same pattern as toCommentMessageCacheEntity, but the converted items are kept only when
     * dest's type is "like_collect"; otherwise an empty list is stored.
     */
    public static final void toLikeMessageCacheEntity(MessageDetailQueryResponseNetEntity source, LikeMessageCacheEntity dest) {
        String type = dest.getMessageType();
        String desc = dest.getMessageDesc();
        List<MessageLikeCollectDetailResponse> likeCollectMessage = source.getLikeCollectMessage();
        List<LikeMessageItemCacheEntity> parentList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(likeCollectMessage, 10));
        for (MessageLikeCollectDetailResponse messageLikeCollectDetailResponse : likeCollectMessage) {
            parentList.add(toLikeMessageItemCacheEntity(messageLikeCollectDetailResponse));
        }
        String type2 = dest.getMessageType();
        Locale locale = Locale.ROOT;
        String lowerCase = type2.toLowerCase(locale);
        if (!lowerCase.equals("like_collect")) {
            parentList = EmptyList.INSTANCE;
        }
        dest.setLikeMessageList(parentList);
    }

    /**
     * Builds one like/collect item. A null relation type is passed as 0 to
     * UserMapKt.toFollowRelationType. The pair's first element is used as userIsFans and its
     * second as userIsFollowed. Both elements are unboxed, so they must be non-null Booleans.
     */
    public static final LikeMessageItemCacheEntity toLikeMessageItemCacheEntity(MessageLikeCollectDetailResponse response) {
        Integer relationType = response.getFollowRelationType();
        Pair followRelationType = UserMapKt.toFollowRelationType(relationType != null ? relationType.intValue() : 0);
        boolean userIsFans = (Boolean) followRelationType.getFirst();
        boolean userIsFollowed = (Boolean) followRelationType.getSecond();
        Object bizType = response.getBizType();
        String commentId;
        // 仅评论类型才记录评论 id
        if ((bizType == null ? "" : bizType) == BizType.Comment) {
            commentId = response.getBizId();
            if (commentId == null) {
                commentId = "";
            }
        } else {
            commentId = "";
        }
        String id = response.getId();
        String id2 = id != null ? id : "";
        String operationUserImage = response.getOperationUserImage();
        String avatar = operationUserImage != null ? operationUserImage : "";
        String operationNickName = response.getOperationNickName();
        String user = operationNickName != null ? operationNickName : "";
        Boolean userLogout = response.getUserLogout();
        boolean userDel = userLogout != null ? userLogout.booleanValue() : false;
        Boolean bizLogout = response.getBizLogout();
        boolean feedDel = bizLogout != null ? bizLogout.booleanValue() : false;
        Long messageTimestamp = response.getMessageTimestamp();
        long timeStamp = messageTimestamp != null ? messageTimestamp.longValue() : 0L;
        String dateDesc = response.getDateDesc();
        String timeString = dateDesc != null ? dateDesc : "";
        String bizImage = response.getBizImage();
        String imageUrl = bizImage != null ? bizImage : "";
        String affiliationBizId = response.getAffiliationBizId();
        // Here affiliationBizId is stored as feedId, and the UI later uses it as the target work.
        String feedId = affiliationBizId != null ? affiliationBizId : "";
        // isLike and isCollect are exclusive; an operation type that is neither leaves both false,
        // and the UI action prefix is then empty.
        boolean isLike = response.getOperationType() == OperationType.Like;
        boolean isCollect = response.getOperationType() == OperationType.Collection;
        long updateTime = System.currentTimeMillis();
        long createTime = System.currentTimeMillis();
        String bizMediaType = response.getBizMediaType();
        // The constructor receives userIsFollowed before userIsFans, the reverse of the order in
        // which they were read from the pair.
        return new LikeMessageItemCacheEntity(id2, avatar, user, userIsFollowed, userIsFans, userDel, feedDel, timeStamp, timeString, imageUrl, feedId, commentId, isLike, isCollect, updateTime, createTime, bizMediaType == null ? "" : bizMediaType);
    }

    /**
     * Maps cached comment items to UI rows in the same order. An empty username shows 匿名用户
     * (anonymous user). A deleted user gets the status 用户已注销 (account closed). A deleted feed
     * replaces the comment text with 内容已删除 (content deleted). The action reads 评论了你的作品 (commented
     * on your work) for feeds and 评论了你的评论 (commented on your comment) otherwise. An empty image
     * falls back to a default image, and a row is clickable only when neither the user nor the
     * feed is deleted.
     */
    public static final List<CommentMessageUiEntity> toListCommentMessageUiEntity(CommentMessageCacheEntity source) {
        List<CommentMessageItemCacheEntity> commentMessageList = source.getCommentMessageList();
        ArrayList<CommentMessageUiEntity> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(commentMessageList, 10));
        for (CommentMessageItemCacheEntity commentMessageItemCacheEntity : commentMessageList) {
            list.add(new CommentMessageUiEntity(commentMessageItemCacheEntity.getId(), commentMessageItemCacheEntity.getAvatarUrl(), commentMessageItemCacheEntity.getUsername().length() == 0 ? "匿名用户" : commentMessageItemCacheEntity.getUsername(), commentMessageItemCacheEntity.getUserDeleted() ? "用户已注销" : "", commentMessageItemCacheEntity.getFeedDeleted() ? "内容已删除" : commentMessageItemCacheEntity.getCommentStr(), commentMessageItemCacheEntity.isFeed() ? "评论了你的作品" : "评论了你的评论", commentMessageItemCacheEntity.getTimeStr(), commentMessageItemCacheEntity.getContentImageUrl().length() == 0 ? "https://cdn.example/root/static/message_default.png" : commentMessageItemCacheEntity.getContentImageUrl(), commentMessageItemCacheEntity.getFeedId(), commentMessageItemCacheEntity.getCommentId(), !commentMessageItemCacheEntity.getUserDeleted() && !commentMessageItemCacheEntity.getFeedDeleted(), commentMessageItemCacheEntity.getBizMediaType()));
        }
        return list;
    }

    /**
     * Builds follow rows straight from the network response without a cache step. The avatar falls
     * back to a default image when null or empty, while the nickname falls back to 匿名用户 only when
     * null, so an empty nickname stays empty.
     */
    public static final List<FollowMessageUiEntity> toListFollowMessageUiEntity(MessageDetailQueryResponseNetEntity source) {
        List<MessageFollowDetailResponse> followMessage = source.getFollowMessage();
        ArrayList<FollowMessageUiEntity> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(followMessage, 10));
        for (MessageFollowDetailResponse messageFollowDetailResponse : followMessage) {
            String id = messageFollowDetailResponse.getId();
            String id2 = id != null ? id : "";
            String operationUserId = messageFollowDetailResponse.getOperationUserId();
            String userId = operationUserId != null ? operationUserId : "";
            String operationUserImage = messageFollowDetailResponse.getOperationUserImage();
            String operationUserImage2 = operationUserImage != null ? operationUserImage : "";
            String avatar = operationUserImage2.length() == 0 ? "https://cdn.example/root/static/message_default.png" : operationUserImage2;
            String operationNickName = messageFollowDetailResponse.getOperationNickName();
            String user = operationNickName != null ? operationNickName : "匿名用户";
            // Intrinsics.areEqual with Boolean.TRUE treats both null and false as not logged out,
            // so only an explicit true shows 用户已注销.
            String userDel = Intrinsics.areEqual(messageFollowDetailResponse.getUserLogout(), Boolean.TRUE) ? "用户已注销" : "";
            String dateDesc = messageFollowDetailResponse.getDateDesc();
            String timeString = dateDesc != null ? dateDesc : "";
            String content = "开始关注了你";
            // This flag is the negation of the logout test: true unless userLogout is exactly
            // TRUE.
            boolean isFollowed = !Intrinsics.areEqual(messageFollowDetailResponse.getUserLogout(), Boolean.TRUE);
            Long followRelationType = messageFollowDetailResponse.getFollowRelationType();
            // The text 开始关注了你 (started following you) is fixed for every row; a null follow
            // relation type becomes 0L.
            list.add(new FollowMessageUiEntity(id2, userId, avatar, user, "", userDel, content, timeString, "", isFollowed, followRelationType != null ? followRelationType.longValue() : 0L));
        }
        return list;
    }

    /**
     * Maps cached like items to UI rows. The relation label prefers 你的粉丝 (your fan) over 你的关注 (you
     * follow), so a user who is both shows as a fan. The status prefers 内容已删除 over 用户已注销. The
     * action is 赞了你的 (liked your) or 收藏了你的 (collected your), followed by 评论 (comment) when
     * commentId is non-empty and 作品 (work) otherwise. Example: isLike true with commentId "c1"
     * gives 赞了你的评论; neither flag with commentId "" gives just 作品.
     */
    public static final List<LikeMessageUiEntity> toListLikeMessageUiEntity(LikeMessageCacheEntity source) {
        List<LikeMessageItemCacheEntity> likeMessageList = source.getLikeMessageList();
        ArrayList<LikeMessageUiEntity> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(likeMessageList, 10));
        for (LikeMessageItemCacheEntity likeMessageItemCacheEntity : likeMessageList) {
            list.add(new LikeMessageUiEntity(likeMessageItemCacheEntity.getId(), likeMessageItemCacheEntity.getAvatarUrl(), likeMessageItemCacheEntity.getUsername().length() == 0 ? "匿名用户" : likeMessageItemCacheEntity.getUsername(), (likeMessageItemCacheEntity.getUserIsFans() ? "你的粉丝" : likeMessageItemCacheEntity.getUserIsFollowed() ? "你的关注" : ""), (likeMessageItemCacheEntity.getFeedDeleted() ? "内容已删除" : likeMessageItemCacheEntity.getUserDeleted() ? "用户已注销" : ""), ((likeMessageItemCacheEntity.isLike() == true ? "赞了你的" : likeMessageItemCacheEntity.isCollect() ? "收藏了你的" : "") + (likeMessageItemCacheEntity.getCommentId().length() > 0 ? "评论" : "作品")), likeMessageItemCacheEntity.getTimeStr(), likeMessageItemCacheEntity.getContentImageUrl().length() == 0 ? "https://cdn.example/root/static/message_default.png" : likeMessageItemCacheEntity.getContentImageUrl(), likeMessageItemCacheEntity.getFeedId(), likeMessageItemCacheEntity.getCommentId(), !likeMessageItemCacheEntity.getFeedDeleted() && !likeMessageItemCacheEntity.getUserDeleted(), likeMessageItemCacheEntity.getBizMediaType()));
        }
        return list;
    }

    /**
     * Groups child items by local calendar day, as yyyy-MM-dd in the default zone. The
     * LinkedHashMap keeps days in first-seen order. Items from the same day are merged even when
     * they were not adjacent, so output order can differ from input: days [A, B, A] become [A1,
     * A3, B2]. A fresh SimpleDateFormat per call keeps the non-thread-safe formatter unshared.
     */
    public static final List<MessageChildItemUiEntity> toListMessageChildItemUiEntity(MessageChildCacheEntity source) {
        Map<String, List<MessageChildItemCacheEntity>> groupedByDate = new LinkedHashMap<>();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        for (MessageChildItemCacheEntity item : source.getMessageChildList()) {
            String dateKey = dateFormat.format(item.getMessageTimeData());
            List<MessageChildItemCacheEntity> group = groupedByDate.get(dateKey);
            if (group == null) {
                group = new ArrayList<>();
                groupedByDate.put(dateKey, group);
            }

            group.add(item);
        }
        List<MessageChildItemUiEntity> resultList = new ArrayList<>();
        for (Map.Entry<String, List<MessageChildItemCacheEntity>> entry : groupedByDate.entrySet()) {
            String date = entry.getKey();
            // index restarts for each day, so exactly one item per day, the first in that group,
            // gets a formatMessageTime label.
            int index = 0;
            for (MessageChildItemCacheEntity it : entry.getValue()) {
                // 每天只有第一条显示时间
                String timeText = index == 0 ? formatMessageTime(it.getMessageTimeData()) : "";
                resultList.add(new MessageChildItemUiEntity(it.getId(), it.getMessageType(), it.getMessageIcon(), it.getMessageTitle(), it.getMessageContent(), it.getClickContent(), it.getRoutingUrl(), it.getMessageImageUrl(), it.getMessageBizType(), timeText));
                index++;
            }
        }
        return resultList;
    }

    /**
     * Flattens a blacklist record. Every null field becomes "". A null bizResponse empties all
     * three biz fields, and the last value is the current time in millis at mapping.
     */
    public static final MessageBlackListCacheEntity toMessageBlackListCacheEntity(MessageBlackListQueryNetEntity source) {
        String id = source.getId();
        String str4 = "";
        if (id == null) {
            id = "";
        }
        String userId = source.getUserId();
        if (userId == null) {
            userId = "";
        }
        String bizType = source.getBizType();
        if (bizType == null) {
            bizType = "";
        }
        String bizTypeDesc = source.getBizTypeDesc();
        if (bizTypeDesc == null) {
            bizTypeDesc = "";
        }
        MessageBlackListBizQueryNetEntity bizResponse = source.getBizResponse();
        String bizId;
        if (bizResponse == null || (bizId = bizResponse.getBizId()) == null) {
            bizId = "";
        }
        MessageBlackListBizQueryNetEntity bizResponse2 = source.getBizResponse();
        String bizName;
        if (bizResponse2 == null || (bizName = bizResponse2.getBizName()) == null) {
            bizName = "";
        }
        MessageBlackListBizQueryNetEntity bizResponse3 = source.getBizResponse();
        String bizImage;
        if (bizResponse3 == null || (bizImage = bizResponse3.getBizImage()) == null) {
            bizImage = "";
        }
        String startDate = source.getStartDate();
        String startDate2 = startDate == null ? "" : startDate;
        String endDate = source.getEndDate();
        String endDate2 = endDate == null ? "" : endDate;
        String createTime = source.getCreateTime();
        if (createTime != null) {
            str4 = createTime;
        }
        return new MessageBlackListCacheEntity(id, userId, bizType, bizTypeDesc, bizId, bizName, bizImage, startDate2, endDate2, str4, System.currentTimeMillis());
    }

    /**
     * Builds conversation parent items in server order. A null or non-numeric timestamp string
     * becomes 0L, and null top or delete flags become false. updateTime is read once before the
     * loop, so every item in one call shares it.
     */
    public static final MessageCacheEntity toMessageCacheEntity(MessageContentQueryResponseNetEntity source) {
        long updateTime = System.currentTimeMillis();
        List<MessageDataContentQueryResponseNetEntity> messages = source.getMessages();
        List<MessageParentItemCacheEntity> parentList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (MessageDataContentQueryResponseNetEntity messageDataContentQueryResponseNetEntity : messages) {
            ConversationListItemType messageType = toConversationListItemType(messageDataContentQueryResponseNetEntity.getMessageType());
            // Fallback id used when the server id is null or blank, e.g. "local_parent_follow" for
            // a follow entry. Two such entries of the same type therefore share an id.
            String id = ConcatFormatter.concat("local_parent_", toNetworkString(messageType));
            String id2 = messageDataContentQueryResponseNetEntity.getId();
            if (id2 != null) {
                // A blank id such as "  " is treated like null, so the local fallback id is kept.
                String it = StringsKt.isBlank(id2) ? null : id2;
                if (it != null) {
                    id = it;
                }
            }
            String title = messageDataContentQueryResponseNetEntity.getNickname();
            if (title == null) {
                title = "";
            }
            String icon = messageDataContentQueryResponseNetEntity.getAvatarurl();
            if (icon == null) {
                icon = "";
            }
            String content = messageDataContentQueryResponseNetEntity.getMsg();
            if (content == null) {
                content = "";
            }
            String dateDesc = messageDataContentQueryResponseNetEntity.getTime();
            if (dateDesc == null) {
                dateDesc = "";
            }
            Boolean isTop = messageDataContentQueryResponseNetEntity.isTop();
            boolean top = isTop != null ? isTop.booleanValue() : false;
            Boolean delete = messageDataContentQueryResponseNetEntity.isDelete();
            boolean deleted = delete != null ? delete.booleanValue() : false;
            String messageTimestamp = messageDataContentQueryResponseNetEntity.getMessageTimestamp();
            Long parsedTimestamp;
            long messageTimeStamp = (messageTimestamp == null || (parsedTimestamp = StringsKt.toLongOrNull(messageTimestamp)) == null) ? 0L : parsedTimestamp.longValue();
            parentList.add(new MessageParentItemCacheEntity(id, title, icon, messageType, content, dateDesc, true, 0L, updateTime, messageTimeStamp, top, deleted));
        }
        return new MessageCacheEntity(parentList);
    }

    /**
     * Converts all five network lists into child items, tagging each with dest's type and desc,
     * then keeps only the list selected by dest's type. All five conversions run on every call,
     * whichever list is kept.
     */
    public static final void toMessageChildItemCacheEntity(MessageDetailQueryResponseNetEntity source, MessageChildCacheEntity dest) {
        String type = dest.getMessageType();
        String desc = dest.getMessageDesc();
        List<MessageSystemDetailResponseNetEntity> systemMessage = source.getSystemMessage();
        List<MessageChildItemCacheEntity> systemList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(systemMessage, 10));
        for (MessageSystemDetailResponseNetEntity item : systemMessage) {
            systemList.add(toMessageChildItemCacheEntity(item, type, desc));
        }
        List<MessageSystemDetailResponseNetEntity> recInquiryReportMessage = source.getRecInquiryReportMessage();
        List<MessageChildItemCacheEntity> recInquiryReportList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recInquiryReportMessage, 10));
        for (MessageSystemDetailResponseNetEntity item : recInquiryReportMessage) {
            recInquiryReportList.add(toMessageChildItemCacheEntity(item, type, desc));
        }
        List<MessageSystemDetailResponseNetEntity> taskReminderMessage = source.getTaskReminderMessage();
        List<MessageChildItemCacheEntity> taskReminderList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taskReminderMessage, 10));
        for (MessageSystemDetailResponseNetEntity item : taskReminderMessage) {
            taskReminderList.add(toMessageChildItemCacheEntity(item, type, desc));
        }
        List<MessageCommentDetailResponse> commentMessage = source.getCommentMessage();
        List<MessageChildItemCacheEntity> commentList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(commentMessage, 10));
        for (MessageCommentDetailResponse item : commentMessage) {
            commentList.add(toMessageChildItemCacheEntity(item, type, desc));
        }
        List<MessageFollowDetailResponse> followMessage = source.getFollowMessage();
        List<MessageChildItemCacheEntity> followList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(followMessage, 10));
        for (MessageFollowDetailResponse item : followMessage) {
            followList.add(toMessageChildItemCacheEntity(item, type, desc));
        }
        String type2 = dest.getMessageType();
        Locale locale = Locale.ROOT;
        String lowerCase = type2.toLowerCase(locale);
        List<MessageChildItemCacheEntity> result;
        // "like_collect", "im_conversation", "message_top" and any unlisted type have no child
        // list here and store the shared empty list.
        switch (lowerCase) {
            case "follow":
                result = followList;
                break;
            case "system":
                result = systemList;
                break;
            case "task_reminder":
                result = taskReminderList;
                break;
            case "comment":
                result = commentList;
                break;
            case "rec_inquiry_report":
                result = recInquiryReportList;
                break;
            default:
                result = EmptyList.INSTANCE;
                break;
        }
        dest.setMessageChildList(result);
    }

    /**
     * Maps a cached parent to a conversation row. Null or blank content is shown as 暂无信息 (no
     * information yet). The unread flag is isRead XOR true, that is, its negation. The remaining
     * values are fixed: 0, true and two nulls.
     */
    public static final ConversationListItemUiEntity toMessageParentItemUiEntity(MessageParentItemCacheEntity source) {
        String id = source.getId();
        ConversationListItemType messageType = source.getMessageType();
        String messageIcon = source.getMessageIcon();
        String messageDesc = source.getMessageDesc();
        String content = source.getContent();
        String content2 = content;
        if (content2 == null || StringsKt.isBlank(content2)) {
            content2 = null;
        }
        if (content2 == null) {
            content2 = "暂无信息";
        }
        return new ConversationListItemUiEntity(id, messageType, messageIcon, messageDesc, content2, source.getDateDesc(), source.isRead() ^ true, 0, source.getLastMessageTime(), source.isTop(), true, null, null);
    }

    /**
     * Inverse of toConversationListItemType, giving the lowercase wire string for each constant. A
     * Java switch on a null enum throws NullPointerException before any case is tested.
     */
    public static final String toNetworkString(ConversationListItemType type) {
        switch (type) {
            case IM_CONVERSATION:
                return "im_conversation";
            case MESSAGE_TOP:
                return "message_top";
            case LIKE_COLLECT:
                return "like_collect";
            case COMMENT:
                return "comment";
            case FOLLOW:
                return "follow";
            case SYSTEM:
                return "system";
            case REC_INQUIRY_REPORT:
                return "rec_inquiry_report";
            case TASK_REMINDER:
                return "task_reminder";
            case UNKNOWN:
                return "unknown";
            default:
                // Reached only for a constant not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Turns a conversation row into a search result. The chat type comes from the IM extra data
     * and falls back to HxChatType.UNKNOWN when either the extra data or its chat type is null.
     * The last message text is supplied by the caller.
     */
    public static final SearchUserItemUiEntity toSearchUserItemUiEntity(ConversationListItemUiEntity source, String lastMessageText) {
        String id = source.getId();
        String title = source.getTitle();
        String icon = source.getIcon();
        ImConversationExtraData im = source.getImConversationExtraData();
        HxChatType chatType;
        if (im == null || (chatType = im.getChatType()) == null) {
            chatType = HxChatType.UNKNOWN;
        }
        return new SearchUserItemUiEntity(id, title, icon, "", false, false, lastMessageText, true, true, chatType);
    }

    /**
     * Updates read state in place from server unread counts. For the six counted categories an
     * item is unread exactly when its count is above 0. Example: a comment count of 3 marks
     * COMMENT unread, and a count of 0 marks it read even if it was unread before. Every item's
     * updateTime is refreshed, whether or not its state changed.
     */
    public static final void toMessageCacheEntity(MessageUnreadNumResponseNetEntity source, MessageCacheEntity dest) {
        for (MessageParentItemCacheEntity parentItem : dest.getMessageParentList()) {
            boolean unread = false;
            switch (parentItem.getMessageType()) {
                case LIKE_COLLECT:
                    if (source.getMessageCenterUnread().getLikeCollectUnreadNum() > 0L) {
                        unread = true;
                    }
                    break;
                case COMMENT:
                    if (source.getMessageCenterUnread().getCommentUnreadNum() > 0L) {
                        unread = true;
                    }
                    break;
                case FOLLOW:
                    if (source.getMessageCenterUnread().getFollowUnreadNum() > 0L) {
                        unread = true;
                    }
                    break;
                case SYSTEM:
                    if (source.getMessageCenterUnread().getSystemUnreadNum() > 0L) {
                        unread = true;
                    }
                    break;
                case REC_INQUIRY_REPORT:
                    if (source.getMessageCenterUnread().getRecInquiryReport() > 0L) {
                        unread = true;
                    }
                    break;
                case TASK_REMINDER:
                    if (source.getMessageCenterUnread().getTaskReminderNum() > 0L) {
                        unread = true;
                    }
                    break;
                default:
                    // Types without a server count (IM_CONVERSATION, MESSAGE_TOP, UNKNOWN) keep
                    // their current state, since setRead(!unread) writes back the same isRead.
                    if (!parentItem.isRead()) {
                        unread = true;
                    }
                    break;
            }
            parentItem.setRead(!unread);
            parentItem.setUpdateTime(System.currentTimeMillis());
        }
    }

    /**
     * Builds a child item from a comment message. The text comes from content and the date text
     * from messageTime. A null timestamp becomes 0L, so the Date is the epoch. Icon, click text,
     * scheme, image and biz type are all "", and both flags are false.
     */
    public static final MessageChildItemCacheEntity toMessageChildItemCacheEntity(MessageCommentDetailResponse response, String messageType, String messageDesc) {
        String id = response.getId();
        if (id == null) {
            id = "";
        }
        String content = response.getContent();
        String content2 = content != null ? content : "";
        String messageTime = response.getMessageTime();
        String dateDesc = messageTime != null ? messageTime : "";
        Long messageTimestamp = response.getMessageTimestamp();
        long messageTimeStamp = messageTimestamp != null ? messageTimestamp.longValue() : 0L;
        Date messageTimeData = new Date(messageTimeStamp);
        Long messageTimestamp2 = response.getMessageTimestamp();
        long messageTimeStamp2 = messageTimestamp2 != null ? messageTimestamp2.longValue() : 0L;
        long updateTime = System.currentTimeMillis();
        long createTime = System.currentTimeMillis();
        return new MessageChildItemCacheEntity(id, messageType, "", messageDesc, content2, dateDesc, messageTimeData, messageTimeStamp2, "", "", "", "", false, false, updateTime, createTime);
    }

    /**
     * Follow variant: the item's content field is filled from dateDesc, while its date text comes
     * from messageTime; the other defaults match the comment variant.
     */
    public static final MessageChildItemCacheEntity toMessageChildItemCacheEntity(MessageFollowDetailResponse response, String messageType, String messageDesc) {
        String id = response.getId();
        if (id == null) {
            id = "";
        }
        String dateDesc = response.getDateDesc();
        String content = dateDesc != null ? dateDesc : "";
        String messageTime = response.getMessageTime();
        String dateDesc2 = messageTime != null ? messageTime : "";
        Long messageTimestamp = response.getMessageTimestamp();
        long messageTimeStamp = messageTimestamp != null ? messageTimestamp.longValue() : 0L;
        Date messageTimeData = new Date(messageTimeStamp);
        Long messageTimestamp2 = response.getMessageTimestamp();
        long messageTimeStamp2 = messageTimestamp2 != null ? messageTimestamp2.longValue() : 0L;
        long updateTime = System.currentTimeMillis();
        long createTime = System.currentTimeMillis();
        return new MessageChildItemCacheEntity(id, messageType, "", messageDesc, content, dateDesc2, messageTimeData, messageTimeStamp2, "", "", "", "", false, false, updateTime, createTime);
    }

    /**
     * Builds a child item from a system-style message. The clickable text is wrapped in an anchor
     * only when content is non-null, clickContent is non-empty, the image URL is null or blank,
     * clickContent occurs in the content, and routingUrl is non-empty. Otherwise the content is
     * kept as is, raw newlines included. Null content becomes "".
     */
    public static final MessageChildItemCacheEntity toMessageChildItemCacheEntity(MessageSystemDetailResponseNetEntity source, String messageType, String messageDesc) {
        // message_content 为空无需创建本地跳转
        String messageContent = source.getMessageContent();
        if (messageContent != null) {
            String clickContent = source.getClickContent();
            if (clickContent != null && clickContent.length() != 0) {
                String messageImageUrl = source.getMessageImageUrl();
                if (messageImageUrl == null || StringsKt.isBlank(messageImageUrl)) {
                    // Case-sensitive search from the start; only the first occurrence is linked.
                    int index = StringsKt.indexOf(messageContent, source.getClickContent(), 0, false);
                    if (index != -1) {
                        String routingUrl = source.getRoutingUrl();
                        if (routingUrl != null && routingUrl.length() != 0) {
                            // 将可点击文字替换为跳转链接，换行转为 <br>
                            String before = StringsKt.replace(messageContent.substring(0, index), "\n", "<br>", false);
                            // Example: content "Tap here\nnow" with click text "here" finds index
                            // 4, giving "Tap " + anchor with the toScheme link + "here</a>" +
                            // "<br>now". The newline conversion applies only on this path.
                            messageContent = ConcatFormatter.concatAll(before, "<a href=\"", UrlMapKt.toScheme(source.getRoutingUrl()), "\">",
                                    source.getClickContent()) + "</a>"
                                    + StringsKt.replace(messageContent.substring(source.getClickContent().length() + index), "\n", "<br>", false);
                        }
                    }
                }
            }
        } else {
            messageContent = "";
        }
        String id = source.getId();
        String id2 = id != null ? id : "";
        String dateDesc = source.getMessageTime();
        String str = dateDesc != null ? dateDesc : "";
        Long messageTimestamp = source.getMessageTimestamp();
        long messageTimeStamp = messageTimestamp != null ? messageTimestamp.longValue() : 0L;
        Date messageTimeData = new Date(messageTimeStamp);
        Long messageTimestamp2 = source.getMessageTimestamp();
        long messageTimeStamp2 = messageTimestamp2 != null ? messageTimestamp2.longValue() : 0L;
        String clickContent = source.getClickContent();
        String clickContent2 = clickContent != null ? clickContent : "";
        String routingUrl = source.getRoutingUrl();
        // A null routing URL is passed to UrlMapKt.toScheme as "", so the scheme is computed even
        // when no link exists.
        String scheme = UrlMapKt.toScheme(routingUrl != null ? routingUrl : "");
        String messageImageUrl = source.getMessageImageUrl();
        String imageUrl = messageImageUrl != null ? messageImageUrl : "";
        String messageBizType = source.getMessageBizType();
        String bizType = messageBizType != null ? messageBizType : "";
        // useBizJump needs only a non-empty clickContent and a non-empty routingUrl. It can be
        // true even when no anchor was built, for example when an image is present or the click
        // text is absent from the content.
        boolean useBizJump = false;
        String clickContent3 = source.getClickContent();
        if (clickContent3 != null && clickContent3.length() != 0) {
            String routingUrl2 = source.getRoutingUrl();
            if (routingUrl2 != null && routingUrl2.length() != 0) {
                useBizJump = true;
            }
        }
        long createTime = System.currentTimeMillis();
        long updateTime = System.currentTimeMillis();
        return new MessageChildItemCacheEntity(id2, messageType, "", messageDesc, messageContent, str, messageTimeData, messageTimeStamp2, clickContent2, scheme, imageUrl, bizType, false, useBizJump, createTime, updateTime);
    }
}
