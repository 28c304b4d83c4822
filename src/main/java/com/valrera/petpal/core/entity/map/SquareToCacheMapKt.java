/*
 * Converts network responses from the square feed into cache entities: video, image and
 * post-detail objects, paged post lists, and grouped search conditions. toPostCacheEntity is the
 * paging path. It stores each item of a page in the cache's post map by id, rebuilds or extends
 * the ordered id list, and advances the cursor, the next page number and the has-more flag.
 * Private helpers do the id de-duplication, the has-more arithmetic and the building of
 * search-option groups. All mappers turn null text into empty strings and null numbers into 0, and
 * return null when the key field of an object is missing.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.map2.ToFeedItemV2CacheEntityKt;
import com.valrera.petpal.core.entity.square.AllSearchConditionCacheEntity;
import com.valrera.petpal.core.entity.square.FeedDetailNetEntity;
import com.valrera.petpal.core.entity.square.FeedSearchCategoryOptionNetEntity;
import com.valrera.petpal.core.entity.square.FeedSearchConditionNetEntity;
import com.valrera.petpal.core.entity.square.FeedSearchOptionNetEntity;
import com.valrera.petpal.core.entity.square.FeedSearchSexOptionNetEntity;
import com.valrera.petpal.core.entity.square.FeedVideoInfoNetEntity;
import com.valrera.petpal.core.entity.square.ItemStringCacheEntity;
import com.valrera.petpal.core.entity.square.NoteImageInfoNetEntity;
import com.valrera.petpal.core.entity.square.NoteUserInfoNetEntity;
import com.valrera.petpal.core.entity.square.NoteVideoInfoNetEntity;
import com.valrera.petpal.core.entity.square.ParentCacheEntity;
import com.valrera.petpal.core.entity.square.PostFromType;
import com.valrera.petpal.core.entity.square.PostImageCacheEntity;
import com.valrera.petpal.core.entity.square.PostImageInfoNetEntity;
import com.valrera.petpal.core.entity.square.PostListCacheEntity;
import com.valrera.petpal.core.entity.square.PostListNetEntity;
import com.valrera.petpal.core.entity.square.PostVideoCacheEntity;
import com.valrera.petpal.core.entity.square.SelfOptionCacheEntity;
import com.valrera.petpal.core.entity.square.UserCacheEntity;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2CacheEntity;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2NetEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SquareToCacheMapKt {
    /**
     * Returns null when the video id is null or empty, so a post without a usable video id gets no
     * video entry; any other missing field falls back to an empty string or 0, and width and
     * height are cast down to int.
     */
    public static final PostVideoCacheEntity toPostVideoCacheEntity(FeedVideoInfoNetEntity feedVideoInfoNetEntity) {
        String videoId = feedVideoInfoNetEntity.getVideoId();
        if (videoId == null || videoId.length() == 0) {
            return null;
        }
        String url = feedVideoInfoNetEntity.getUrl();
        Long duration = feedVideoInfoNetEntity.getDuration();
        String cover = feedVideoInfoNetEntity.getCover();
        Long width = feedVideoInfoNetEntity.getWidth();
        Long height = feedVideoInfoNetEntity.getHeight();
        return new PostVideoCacheEntity(feedVideoInfoNetEntity.getVideoId(), url == null ? "" : url, duration != null ? duration.longValue() : 0L, cover == null ? "" : cover, width != null ? (int) width.longValue() : 0, height != null ? (int) height.longValue() : 0);
    }

    /**
     * Mutates the passed cache entity in place rather than building a new one. An empty or null
     * page still updates hasMore, cacheTime and totalCount, but leaves the post map, the id list
     * and nextPageNo as they were.
     */
    public static final void toPostCacheEntity(PostListNetEntity postListNetEntity, PostListCacheEntity postCacheEntity, PostFromType postFromType) {
        List<FeedItemV2NetEntity> data = postListNetEntity.getData();
        boolean hasData = data != null && !data.isEmpty();
        String id = null;
        if (hasData) {
            // The last item of the page supplies the id that becomes the next cursor.
            FeedItemV2NetEntity feedItem = data.get(data.size() - 1);
            if (feedItem != null) {
                id = feedItem.getId();
            }
        }
        Long pageNoValue = postListNetEntity.getPageNo();
        // A missing page number defaults to 1, so such a response is treated as the first page and
        // replaces the cached id list below.
        long pageNo = pageNoValue != null ? pageNoValue.longValue() : 1L;
        Long pageSizeValue = postListNetEntity.getPageSize();
        long pageSize = pageSizeValue != null ? pageSizeValue.longValue() : 0L;
        Long totalCountValue = postListNetEntity.getTotalCount();
        // The has-more flag falls back to whether this page had data. For example, page 2 with
        // size 20 and total 45 gives 40 < 45, so more pages exist; page 3 gives 60, which is not
        // below 45, so there are none.
        postCacheEntity.setHasMore(obtainHasMore(hasData, pageNo, pageSize, totalCountValue != null ? totalCountValue.longValue() : 0L));
        // The cursor is only overwritten by a non-empty id, so a page whose last item has no id
        // keeps the previous cursor.
        if (id != null && id.length() != 0) {
            postCacheEntity.setNextLastId(id);
        }
        postCacheEntity.setCacheTime(System.currentTimeMillis());
        // The total count is stored on every call; when the response omits it, the stored total
        // becomes 0 rather than keeping the earlier value.
        postCacheEntity.setTotalCount(postListNetEntity.getTotalCount() != null ? (int) postListNetEntity.getTotalCount().longValue() : 0);
        if (hasData) {
            for (FeedItemV2NetEntity feedItemV2NetEntity : postListNetEntity.getData()) {
                String itemId = feedItemV2NetEntity.getId();
                if (itemId != null) {
                    // The map is keyed by post id, so a post fetched again overwrites its earlier
                    // cached entry, and items with a null id are left out of both the map and the
                    // id list.
                    postCacheEntity.getPostData().put(itemId, ToFeedItemV2CacheEntityKt.toFeedItemV2CacheEntity(feedItemV2NetEntity, postFromType));
                }
            }
            List<String> extractedIds = extractAndDeduplicateIds(postListNetEntity.getData());
            // Page 0 or 1 replaces the cached id list, later pages append to it
            if (pageNo != 1 && pageNo != 0) {
                // Ids already present from earlier pages are not appended again.
                postCacheEntity.setPostIdList(mergeAndDeduplicateIds(postCacheEntity.getPostIdList(), extractedIds));
            } else {
                postCacheEntity.setPostIdList(extractedIds);
            }
            // The next page number follows the page just received, for example page 3 gives 4 and
            // page 0 gives 1.
            postCacheEntity.setNextPageNo(pageNo + 1);
        }
    }

    /**
     * Unlike the feed video mapper, this one rejects a video without a URL rather than one without
     * a video id, and it always stores width and height as 0.
     */
    public static final PostVideoCacheEntity toPostVideoCacheEntity(NoteVideoInfoNetEntity noteVideoInfoNetEntity) {
        String url = noteVideoInfoNetEntity.getUrl();
        if (url == null || url.length() == 0) {
            return null;
        }
        String videoId = noteVideoInfoNetEntity.getVideoId();
        Long duration = noteVideoInfoNetEntity.getDuration();
        String cover = noteVideoInfoNetEntity.getCover();
        return new PostVideoCacheEntity(videoId == null ? "" : videoId, url, duration != null ? duration.longValue() : 0L, cover == null ? "" : cover, 0, 0);
    }

    /**
     * Returns null for a null or empty image URL, so callers can drop the image; a missing width
     * or height becomes 0.
     */
    public static final PostImageCacheEntity toPostImageCacheEntity(PostImageInfoNetEntity postImageInfoNetEntity) {
        PostImageCacheEntity postImageCacheEntity = null;
        String imageUrl = postImageInfoNetEntity.getImageUrl();
        if (imageUrl == null || imageUrl.length() <= 0) {
            imageUrl = null;
        }
        Long widthValue = postImageInfoNetEntity.getWidth();
        int width = widthValue != null ? (int) widthValue.longValue() : 0;
        Long heightValue = postImageInfoNetEntity.getHeight();
        int height = heightValue != null ? (int) heightValue.longValue() : 0;
        if (imageUrl != null && imageUrl.length() != 0) {
            postImageCacheEntity = new PostImageCacheEntity(imageUrl, width, height);
        }
        return postImageCacheEntity;
    }

    /**
     * Fills an existing feed item from a post-detail response. If the post id is null or empty it
     * returns before touching the target, so the item keeps its old contents.
     */
    public static final void toPostItemCacheEntity(FeedDetailNetEntity feedDetailNetEntity, FeedItemV2CacheEntity postCacheEntity) {
        UserCacheEntity userCacheEntity;
        String postId = feedDetailNetEntity.getId();
        if (postId == null) {
            postId = "";
        }
        if (postId.length() == 0) {
            return;
        }
        List imageUrls = null;
        // A null image list becomes an empty list, and entries with an empty URL are skipped, so
        // only images with a URL reach the cache.
        if (feedDetailNetEntity.getImageList() != null) {
            imageUrls = new ArrayList();
            for (NoteImageInfoNetEntity noteImageInfoNetEntity : feedDetailNetEntity.getImageList()) {
                String imageUrl = noteImageInfoNetEntity.getImageUrl();
                if (imageUrl == null || imageUrl.length() <= 0) {
                    imageUrl = null;
                }
                PostImageCacheEntity postImageCacheEntity = (imageUrl == null || imageUrl.length() == 0) ? null : new PostImageCacheEntity(imageUrl, noteImageInfoNetEntity.getWidth(), noteImageInfoNetEntity.getHeight());
                if (postImageCacheEntity != null) {
                    imageUrls.add(postImageCacheEntity);
                }
            }
        }
        if (imageUrls == null) {
            imageUrls = EmptyList.INSTANCE;
        }
        if (feedDetailNetEntity.getUserInfo() != null) {
            NoteUserInfoNetEntity userInfo = feedDetailNetEntity.getUserInfo();
            String userId = userInfo.getUserId();
            String nickname = userInfo.getNickname();
            String userImage = userInfo.getUserImage();
            // Only id, nickname and avatar come from the detail response; the remaining user
            // fields are filled with fixed defaults of 0, null, 0 and an empty string.
            userCacheEntity = new UserCacheEntity(userId == null ? "" : userId, nickname == null ? "" : nickname, userImage == null ? "" : userImage, 0, null, 0, "");
        } else {
            userCacheEntity = null;
        }
        // The third flag is true only when the follow relation type is 1 or 3; every other value
        // yields false.
        SelfOptionCacheEntity selfOptionCacheEntity = new SelfOptionCacheEntity(feedDetailNetEntity.isLike(), feedDetailNetEntity.isCollect(), feedDetailNetEntity.getFollowRelationType() == 1 || feedDetailNetEntity.getFollowRelationType() == 3);
        NoteVideoInfoNetEntity videoInfo = feedDetailNetEntity.getVideoInfo();
        PostVideoCacheEntity postVideoCacheEntity = videoInfo != null ? toPostVideoCacheEntity(videoInfo) : null;
        postCacheEntity.setPostId(postId);
        String bizType = feedDetailNetEntity.getBizType();
        postCacheEntity.setType(bizType == null ? "" : bizType);
        String content = feedDetailNetEntity.getContent();
        postCacheEntity.setContent(content == null ? "" : content);
        String issueDate = feedDetailNetEntity.getIssueDate();
        postCacheEntity.setPublishTimeString(issueDate == null ? "" : issueDate);
        postCacheEntity.setImageUrls(imageUrls);
        postCacheEntity.setVideoInfo(postVideoCacheEntity);
        // The flag URL is always cleared, whatever the item held before.
        postCacheEntity.setFlagUrl(null);
        String placeDesc = feedDetailNetEntity.getPlaceDesc();
        postCacheEntity.setAddress(placeDesc == null ? "" : placeDesc);
        int likeCount = feedDetailNetEntity.getLikeCount();
        // Negative counts from the server are clamped to 0 here and in the next two counts.
        postCacheEntity.setLikeCount(likeCount < 0 ? 0 : likeCount);
        int commentCount = feedDetailNetEntity.getCommentCount();
        postCacheEntity.setCommentCount(commentCount < 0 ? 0 : commentCount);
        int collectCount = feedDetailNetEntity.getCollectCount();
        postCacheEntity.setCollectCount(collectCount < 0 ? 0 : collectCount);
        postCacheEntity.setUserInfo(userCacheEntity);
        postCacheEntity.setSelfOption(selfOptionCacheEntity);
        // Only an exact match with "open" marks the post public, and only "AUDIT_PASS" marks it
        // passed; null or any other status gives false.
        postCacheEntity.setPublic(Intrinsics.areEqual(feedDetailNetEntity.getPublicStatus(), "open"));
        String statusDesc = feedDetailNetEntity.getStatusDesc();
        postCacheEntity.setExceptionText(statusDesc == null ? "" : statusDesc);
        postCacheEntity.setPass(Intrinsics.areEqual(feedDetailNetEntity.getStatus(), "AUDIT_PASS"));
    }

    /**
     * Builds all eleven search groups. Each group gets a display title and a key named after the
     * response field it comes from, and a group whose source list is null or empty comes back as
     * null.
     */
    public static final AllSearchConditionCacheEntity toAllSearchConditionCacheEntity(FeedSearchConditionNetEntity feedSearchConditionNetEntity) {
        return new AllSearchConditionCacheEntity(toParentCacheEntityFromOptions(feedSearchConditionNetEntity.getBizTypeOptions(), "笔记类型", "bizTypeOptions"), toParentCacheEntityFromStrings(feedSearchConditionNetEntity.getExerciseFrequency(), "运动量", "exerciseFrequency"), toParentCacheEntityFromStrings(feedSearchConditionNetEntity.getHealthStatus(), "健康状况（可多选）", "healthStatus"), toParentCacheEntityFromOptions(feedSearchConditionNetEntity.getIssueTimeOptions(), "发布时间", "issueTimeOptions"), toParentCacheEntityFromStrings(feedSearchConditionNetEntity.getKeepingPetExperience(), "养宠经验", "keepingPetExperience"), toParentCacheEntityFromStrings(feedSearchConditionNetEntity.getLivingCondition(), "居住空间", "livingCondition"), toParentCacheEntityFromStrings(feedSearchConditionNetEntity.getLivingHabit(), "生活习惯", "livingHabit"), toParentCacheEntityFromCategories(feedSearchConditionNetEntity.getParentCategory(), "星球", "parentCategory"), toParentCacheEntityFromSex(feedSearchConditionNetEntity.getSex(), "性别", "sex"), toParentCacheEntityFromOptions(feedSearchConditionNetEntity.getSortOptions(), "排序依据", "sortOptions"), toParentCacheEntityFromOptions(feedSearchConditionNetEntity.getScopeOptions(), "位置距离", "scopeOptions"));
    }

    // Collects the non-null ids in their original order, without duplicates
    private static final List<String> extractAndDeduplicateIds(List<FeedItemV2NetEntity> list) {
        // LinkedHashSet keeps insertion order while dropping repeats. Callers pass only non-empty
        // lists, as the first element is read directly.
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
        // The first id is added ahead of the loop; the loop meets it again, and the set ignores
        // that repeat, so the first item still leads the result.
        String firstId = ((FeedItemV2NetEntity) CollectionUtils.first(list)).getId();
        if (firstId != null) {
            linkedHashSet.add(firstId);
        }
        for (FeedItemV2NetEntity feedItemV2NetEntity : list) {
            if (feedItemV2NetEntity.getId() != null) {
                linkedHashSet.add(feedItemV2NetEntity.getId());
            }
        }
        return CollectionUtils.toList(linkedHashSet);
    }

    // Without a page size or total count the given flag is used; page 0 counts as page 1
    private static final boolean obtainHasMore(boolean hasMore, long pageNo, long pageSize, long totalCount) {
        // For example, pageSize 0 or totalCount 0 returns the passed flag unchanged.
        if (pageSize <= 0 || totalCount <= 0) {
            return hasMore;
        }
        if (pageNo == 0) {
            pageNo++;
        }
        // Page 0 with size 10 and total 5 becomes 1 * 10 = 10, which is not below 5, so the result
        // is false.
        return pageNo * pageSize < totalCount;
    }

    private static final ParentCacheEntity toParentCacheEntityFromOptions(List<FeedSearchOptionNetEntity> list, String title, String key) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        // collectionSizeOrDefault presizes the list to the input size, which is known here because
        // a List is passed; the same applies in the three helpers below.
        ArrayList<ItemStringCacheEntity> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (FeedSearchOptionNetEntity option : list) {
            String desc = option.getDesc();
            String value = option.getValue();
            // Each item repeats the group title and key, so an item identifies its group without
            // the parent. The description becomes the label and the value becomes the item value.
            items.add(new ItemStringCacheEntity(title, key, desc == null ? "" : desc, value == null ? "" : value));
        }
        return new ParentCacheEntity(title, key, items);
    }

    private static final ParentCacheEntity toParentCacheEntityFromCategories(List<FeedSearchCategoryOptionNetEntity> list, String title, String key) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        ArrayList<ItemStringCacheEntity> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (FeedSearchCategoryOptionNetEntity category : list) {
            String name = category.getName();
            String value = category.getValue();
            items.add(new ItemStringCacheEntity(title, key, name == null ? "" : name, value == null ? "" : value));
        }
        return new ParentCacheEntity(title, key, items);
    }

    private static final ParentCacheEntity toParentCacheEntityFromSex(List<FeedSearchSexOptionNetEntity> list, String title, String key) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        ArrayList<ItemStringCacheEntity> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (FeedSearchSexOptionNetEntity option : list) {
            String sexDesc = option.getSexDesc();
            // The option value is turned into text with String.valueOf, so a value of any type
            // ends up stored as its string form.
            items.add(new ItemStringCacheEntity(title, key, sexDesc == null ? "" : sexDesc, String.valueOf(option.getValue())));
        }
        return new ParentCacheEntity(title, key, items);
    }

    private static final ParentCacheEntity toParentCacheEntityFromStrings(List<String> list, String title, String key) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        ArrayList<ItemStringCacheEntity> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String text : list) {
            // Plain strings have no separate code, so the same text serves as both label and
            // value.
            items.add(new ItemStringCacheEntity(title, key, text, text));
        }
        return new ParentCacheEntity(title, key, items);
    }

    /**
     * Filters the new ids against a set of the existing ones. For example, existing [a, b] with
     * new [b, c] leaves only c to be combined with the existing list. Repeats already inside
     * existingIds are not removed.
     */
    private static final List<String> mergeAndDeduplicateIds(List<String> existingIds, List<String> newIds) {
        Set existingIdSet = CollectionsKt.toMutableSet((Iterable) existingIds);
        ArrayList arrayList = new ArrayList();
        for (Object obj : newIds) {
            if (!existingIdSet.contains((String) obj)) {
                arrayList.add(obj);
            }
        }
        return CollectionUtils.plus((Collection) existingIds, arrayList);
    }
}
