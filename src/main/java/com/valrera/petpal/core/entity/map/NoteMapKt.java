/*
 * Stateless static mappers that turn network-layer entities for notes, comments, encyclopedia
 * entries and note-edit drafts into UI entities. Missing strings mostly become "", missing numbers
 * 0, and missing lists empty; toFeedDetailUIEntity leaves a missing image list null. Each nested
 * object is handed to the sibling mapper for its type. Adopt and give-pet info are first mapped
 * into display entities, and toPetCardUiEntity then builds a pet card from them, so the card text
 * depends on the strings built earlier. Comments map their sub-comments through a second mapper,
 * and edit mappers give every photo or video a fresh random id.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.square.AddAdoptInfoUIEntity;
import com.valrera.petpal.core.entity.square.AddGivePetInfoUIEntity;
import com.valrera.petpal.core.entity.square.AddNotePhotoUIEntity;
import com.valrera.petpal.core.entity.square.AddNoteUIEntity;
import com.valrera.petpal.core.entity.square.AddNoteVideoUIEntity;
import com.valrera.petpal.core.entity.square.CyclopediaDetailNetEntity;
import com.valrera.petpal.core.entity.square.CyclopediaDetailUIEntity;
import com.valrera.petpal.core.entity.square.CyclopediaDetailUserInfoNetEntity;
import com.valrera.petpal.core.entity.square.CyclopediaDetailUserInfoUIEntity;
import com.valrera.petpal.core.entity.square.EditAddNoteNetEntity;
import com.valrera.petpal.core.entity.square.EditAddNotePhotoNetEntity;
import com.valrera.petpal.core.entity.square.EditAddNoteVideoNetEntity;
import com.valrera.petpal.core.entity.square.EditAdoptInfoNetEntity;
import com.valrera.petpal.core.entity.square.EditGivePetInfoNetEntity;
import com.valrera.petpal.core.entity.square.FeedDetailNetEntity;
import com.valrera.petpal.core.entity.square.FeedDetailUIEntity;
import com.valrera.petpal.core.entity.square.NoteAdoptInfoInfoNetEntity;
import com.valrera.petpal.core.entity.square.NoteAdoptInfoInfoUIEntity;
import com.valrera.petpal.core.entity.square.NoteGivePetInfoNetEntity;
import com.valrera.petpal.core.entity.square.NoteGivePetInfoUIEntity;
import com.valrera.petpal.core.entity.square.NoteImageInfoNetEntity;
import com.valrera.petpal.core.entity.square.NoteImageInfoUIEntity;
import com.valrera.petpal.core.entity.square.NoteUserInfoNetEntity;
import com.valrera.petpal.core.entity.square.NoteUserInfoUIEntity;
import com.valrera.petpal.core.entity.square.NoteVideoInfoNetEntity;
import com.valrera.petpal.core.entity.square.NoteVideoInfoUIEntity;
import com.valrera.petpal.core.entity.square.PetCardUiEntity;
import com.valrera.petpal.core.entity.square.PostCommentContentNetEntity;
import com.valrera.petpal.core.entity.square.PostCommentContentUIEntity;
import com.valrera.petpal.core.entity.square.PostCommentNetEntity;
import com.valrera.petpal.core.entity.square.PostCommentSubNetEntity;
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity;
import com.valrera.petpal.core.entity.square.PostCommentUIEntity;
import com.valrera.petpal.core.entity.square.PostCommentUserNetEntity;
import com.valrera.petpal.core.entity.square.PostCommentUserUIEntity;
import com.valrera.petpal.core.entity.square.PostContentType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.StringUtils;
import java.util.UUID;

/** @noinspection ALL*/
public final class NoteMapKt {
    /**
     * Builds the feed detail by mapping each nested part and defaulting null strings to "". The
     * content type is decided last, from the raw video info rather than the mapped one. The pet
     * card is computed from the mapped adopt or give-pet info, so it returns null only when both
     * are absent.
     */
    public static final FeedDetailUIEntity toFeedDetailUIEntity(FeedDetailNetEntity entity) {
        NoteGivePetInfoNetEntity givePetInfo = entity.getGivePetInfo();
        NoteGivePetInfoUIEntity noteGivePetInfoUIEntity = givePetInfo != null ? toNoteGivePetInfoUIEntity(givePetInfo) : null;
        NoteAdoptInfoInfoNetEntity adoptInfo = entity.getAdoptInfo();
        NoteAdoptInfoInfoUIEntity noteAdoptInfoInfoUIEntity = adoptInfo != null ? toNoteAdoptInfoInfoUIEntity(adoptInfo) : null;
        // The adopt card takes precedence over the give-pet card
        PetCardUiEntity petCardUiEntity = noteAdoptInfoInfoUIEntity != null ? toPetCardUiEntity(noteAdoptInfoInfoUIEntity) : null;
        // Falls back to the give-pet card only when no adopt info exists. If both are present, the
        // give-pet info still reaches the UI entity, but the card shows adopt data.
        if (petCardUiEntity == null) {
            petCardUiEntity = noteGivePetInfoUIEntity != null ? toPetCardUiEntity(noteGivePetInfoUIEntity) : null;
        }
        String id = entity.getId();
        String idOrEmpty = id == null ? "" : id;
        int followRelationType = entity.getFollowRelationType();
        NoteUserInfoNetEntity userInfo = entity.getUserInfo();
        NoteUserInfoUIEntity noteUserInfoUIEntity = userInfo != null ? toNoteUserInfoUIEntity(userInfo) : null;
        boolean isLike = entity.isLike();
        boolean isCollect = entity.isCollect();
        String content = entity.getContent();
        String contentOrEmpty = content == null ? "" : content;
        List<NoteImageInfoNetEntity> imageList = entity.getImageList();
        // Unlike the other lists in this file, a missing image list stays null here instead of
        // becoming an empty list, so consumers of the image list must handle null.
        ArrayList<NoteImageInfoUIEntity> imageInfoList = null;
        if (imageList != null) {
            // For a List argument the capacity is its size; the 10 only applies to non-collection
            // iterables. The element order of the network list is kept.
            imageInfoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageList, 10));
            for (NoteImageInfoNetEntity imageInfo : imageList) {
                imageInfoList.add(toNoteImageInfoUIEntity(imageInfo));
            }
        }
        List<NoteImageInfoUIEntity> list = imageInfoList;
        NoteVideoInfoNetEntity videoInfo = entity.getVideoInfo();
        NoteVideoInfoUIEntity noteVideoInfoUIEntity = videoInfo != null ? toNoteVideoInfoUIEntity(videoInfo) : null;
        String bizType = entity.getBizType();
        String bizTypeOrEmpty = bizType == null ? "" : bizType;
        String issueDate = entity.getIssueDate();
        String issueDateOrEmpty = issueDate == null ? "" : issueDate;
        String retryEditDate = entity.getRetryEditDate();
        String retryEditDateOrEmpty = retryEditDate == null ? "" : retryEditDate;
        String updateDate = entity.getUpdateDate();
        String updateDateOrEmpty = updateDate == null ? "" : updateDate;
        String placeDesc = entity.getPlaceDesc();
        String placeDescOrEmpty = placeDesc == null ? "" : placeDesc;
        int likeCount = entity.getLikeCount();
        int commentCount = entity.getCommentCount();
        int collectCount = entity.getCollectCount();
        String publicStatus = entity.getPublicStatus();
        String publicStatusOrEmpty = publicStatus == null ? "" : publicStatus;
        String statusDesc = entity.getStatusDesc();
        String statusDescOrEmpty = statusDesc == null ? "" : statusDesc;
        String status = entity.getStatus();
        String statusOrEmpty = status == null ? "" : status;
        // Re-reads the video info from the network entity because the mapped video may be null
        // even when a video id exists: toNoteVideoInfoUIEntity drops videos with an empty url.
        NoteVideoInfoNetEntity videoInfoForType = entity.getVideoInfo();
        if (videoInfoForType != null) {
            CharSequence charSequence = videoInfoForType.getVideoId();
            // A video counts only with a non-empty id. For example, videoId "" or null falls
            // through to IMAGE even if a url is present.
            if (charSequence != null && charSequence.length() > 0) {
                PostContentType contentType = PostContentType.VIDEO;
                return new FeedDetailUIEntity(idOrEmpty, followRelationType, noteUserInfoUIEntity, isLike, isCollect, contentOrEmpty, list, noteVideoInfoUIEntity, bizTypeOrEmpty, issueDateOrEmpty, retryEditDateOrEmpty, updateDateOrEmpty, placeDescOrEmpty, noteGivePetInfoUIEntity, noteAdoptInfoInfoUIEntity, likeCount, commentCount, collectCount, publicStatusOrEmpty, statusDescOrEmpty, statusOrEmpty, contentType, petCardUiEntity);
            }
        }
        // IMAGE is the default for every note without a usable video id, including notes that have
        // no images at all.
        PostContentType contentType = PostContentType.IMAGE;
        return new FeedDetailUIEntity(idOrEmpty, followRelationType, noteUserInfoUIEntity, isLike, isCollect, contentOrEmpty, list, noteVideoInfoUIEntity, bizTypeOrEmpty, issueDateOrEmpty, retryEditDateOrEmpty, updateDateOrEmpty, placeDescOrEmpty, noteGivePetInfoUIEntity, noteAdoptInfoInfoUIEntity, likeCount, commentCount, collectCount, publicStatusOrEmpty, statusDescOrEmpty, statusOrEmpty, contentType, petCardUiEntity);
    }

    /**
     * Maps author fields one to one, replacing each null with "" so the UI entity never holds null
     * strings.
     */
    public static final NoteUserInfoUIEntity toNoteUserInfoUIEntity(NoteUserInfoNetEntity entity) {
        String nickname = entity.getNickname();
        String nickname2 = nickname == null ? "" : nickname;
        String userId = entity.getUserId();
        String userIdOrEmpty = userId == null ? "" : userId;
        String userImage = entity.getUserImage();
        return new NoteUserInfoUIEntity(nickname2, userIdOrEmpty, userImage == null ? "" : userImage);
    }

    /**
     * Height and width pass through unchanged; only a null url is replaced with "".
     */
    public static final NoteImageInfoUIEntity toNoteImageInfoUIEntity(NoteImageInfoNetEntity entity) {
        String imageUrl = entity.getImageUrl();
        return new NoteImageInfoUIEntity(entity.getHeight(), imageUrl == null ? "" : imageUrl, entity.getWidth());
    }

    /**
     * Returns null when the url is null or empty, so a video without a playable url disappears
     * from the UI entity. Otherwise missing numbers become 0, e.g. duration null gives 0L.
     */
    public static final NoteVideoInfoUIEntity toNoteVideoInfoUIEntity(NoteVideoInfoNetEntity entity) {
        String rawUrl = entity.getUrl();
        if (rawUrl != null) {
            // An empty url is treated the same as a null one, which leads to the null return
            // below.
            String url = rawUrl.length() > 0 ? rawUrl : null;
            if (url != null) {
                String videoId = entity.getVideoId();
                String videoIdOrEmpty = videoId == null ? "" : videoId;
                String videoUrl = url;
                Long duration = entity.getDuration();
                long longValue = duration != null ? duration.longValue() : 0;
                String cover = entity.getCover();
                String coverOrEmpty = cover == null ? "" : cover;
                Integer width = entity.getWidth();
                int intValue = width != null ? width.intValue() : 0;
                Integer height = entity.getHeight();
                return new NoteVideoInfoUIEntity(videoIdOrEmpty, videoUrl, longValue, coverOrEmpty, intValue, height != null ? height.intValue() : 0);
            }
        }
        return null;
    }

    /**
     * Builds give-pet display info. Its main step merges the source and the health list into one
     * list that the pet card later joins for its detail line.
     */
    public static final NoteGivePetInfoUIEntity toNoteGivePetInfoUIEntity(NoteGivePetInfoNetEntity entity) {
        String source = entity.getSource();
        // A blank source such as "  " is dropped entirely, so it never produces an empty segment
        // in the joined text.
        if (source == null || StringUtils.isBlank(source)) {
            source = null;
        }
        Iterable empty = EmptyList.INSTANCE;
        Collection sourceList = (Collection) (source != null ? CollectionsKt.listOf(source) : empty);
        List<String> healthInfos = entity.getHealthInfos();
        // The source comes first, then the health infos in their order. Example: source "shelter"
        // and health ["vaccinated", "dewormed"] give ["shelter", "vaccinated", "dewormed"]. Both
        // missing gives an empty list.
        List sourceHealthInfos = CollectionUtils.plus(sourceList, healthInfos != null ? (Iterable) healthInfos : empty);
        Integer categoryId = entity.getCategoryId();
        int intValue = categoryId != null ? categoryId.intValue() : 0;
        String categoryName = entity.getCategoryName();
        String petTagsText = "";
        String categoryName2 = categoryName == null ? "" : categoryName;
        List<String> petTags = entity.getPetTags();
        // Joins tags with " · " only when the list is non-empty. Example: ["kitten", "tabby"]
        // gives "kitten · tabby". A null or empty list leaves petTagsText as "".
        if (petTags != null) {
            List<String> list = petTags;
            Collection collection = list;
            if (collection.isEmpty()) {
                list = null;
            }
            if (list != null) {
                petTagsText = CollectionUtils.joinToString((Iterable) list, " · ", null, null, null, 62);
            }
        }
        // Sex is passed through untouched; toPetCardUiEntity for give-pet info reads it to set the
        // card's boolean flag.
        return new NoteGivePetInfoUIEntity(intValue, categoryName2, petTagsText, entity.getSex(), sourceHealthInfos);
    }

    /**
     * Builds two display strings for adopt info: "type · category", and the non-blank parts of
     * experience and lifestyle joined by " · ". Fixed default labels fill in a missing type or
     * category.
     */
    public static final NoteAdoptInfoInfoUIEntity toNoteAdoptInfoInfoUIEntity(NoteAdoptInfoInfoNetEntity entity) {
        String type = entity.getType();
        // The default type label replaces both a null type and the literal value compared here. A
        // blank but non-null type is kept as it is.
        String typeName = (Intrinsics.areEqual(type, "不限") || type == null) ? "类型不限" : type;
        String categoryName = entity.getCategoryName();
        // A null or blank category name both end up with the same default label, so the category
        // half of the joined string is never empty.
        if (categoryName != null) {
            if (StringUtils.isBlank(categoryName)) {
                categoryName = null;
            }
            if (categoryName == null) {
                categoryName = "品种不限";
            }
        } else {
            categoryName = "品种不限";
        }
        // Always joins exactly two elements, so the result always contains " · ".
        // toPetCardUiEntity for adopt info depends on that when it takes the part after the
        // separator. Example: "Cat" and "Persian" give "Cat · Persian".
        String typeCategoryName = CollectionUtils.joinToString((Iterable) CollectionsKt.listOf(new String[]{typeName, categoryName}), " · ", null, null, null, 62);
        String experience = entity.getExperience();
        if (experience == null) {
            experience = "";
        }
        String lifeStyle = entity.getLifeStyle();
        if (lifeStyle == null) {
            lifeStyle = "";
        }
        // Null values have already become "", so blank filtering removes missing parts too.
        // Example: experience "2 years" and lifeStyle "" give "2 years". Both blank give "".
        Iterable parts = (Iterable) CollectionsKt.listOf(new String[]{experience, lifeStyle});
        ArrayList nonBlankParts = new ArrayList();
        for (Object part : parts) {
            if (!StringUtils.isBlank((String) part)) {
                nonBlankParts.add(part);
            }
        }
        // With no non-blank parts the join yields "", which the card then shows as an empty detail
        // line.
        String experienceLifeStyle = CollectionUtils.joinToString(nonBlankParts, " · ", null, null, null, 62);
        Integer typeId = entity.getTypeId();
        int intValue = typeId != null ? typeId.intValue() : 0;
        String categoryId = entity.getCategoryId();
        return new NoteAdoptInfoInfoUIEntity(typeCategoryName, intValue, categoryId == null ? "" : categoryId, experienceLifeStyle);
    }

    /**
     * Maps the editable give-pet form. Unlike the display mapper, it keeps source and health infos
     * separate and does not drop a blank source.
     */
    public static final AddGivePetInfoUIEntity toAddGivePetInfoUIEntity(EditGivePetInfoNetEntity entity) {
        String categoryId = entity.getCategoryId();
        String categoryIdOrEmpty = categoryId == null ? "" : categoryId;
        String categoryName = entity.getCategoryName();
        String categoryNameOrEmpty = categoryName == null ? "" : categoryName;
        int sex = entity.getSex();
        String source = entity.getSource();
        String sourceOrEmpty = source == null ? "" : source;
        List<String> healthInfos = entity.getHealthInfos();
        // A null health list becomes the Kotlin empty list, so the form always receives a non-null
        // list.
        return new AddGivePetInfoUIEntity(categoryIdOrEmpty, categoryNameOrEmpty, sex, sourceOrEmpty, healthInfos == null ? EmptyList.INSTANCE : healthInfos);
    }

    /**
     * Maps the editable adopt form with raw values. The type stays "" when missing, and no default
     * labels are applied, unlike toNoteAdoptInfoInfoUIEntity.
     */
    public static final AddAdoptInfoUIEntity toAddAdoptInfoUIEntity(EditAdoptInfoNetEntity entity) {
        String type = entity.getType();
        String typeOrEmpty = type == null ? "" : type;
        Integer typeId = entity.getTypeId();
        int intValue = typeId != null ? typeId.intValue() : 0;
        String categoryId = entity.getCategoryId();
        String categoryIdOrEmpty = categoryId == null ? "" : categoryId;
        String categoryName = entity.getCategoryName();
        String categoryNameOrEmpty = categoryName == null ? "" : categoryName;
        String experience = entity.getExperience();
        String experienceOrEmpty = experience == null ? "" : experience;
        String lifeStyle = entity.getLifeStyle();
        return new AddAdoptInfoUIEntity(typeOrEmpty, intValue, categoryIdOrEmpty, categoryNameOrEmpty, experienceOrEmpty, lifeStyle == null ? "" : lifeStyle);
    }

    /**
     * Copies comment-author fields. Only the three string ids and names are null-defaulted.
     */
    public static final PostCommentUserUIEntity toPostCommentUserUIEntity(PostCommentUserNetEntity entity) {
        String userId = entity.getUserId();
        String userIdOrEmpty = userId == null ? "" : userId;
        String nickName = entity.getNickName();
        String nickNameOrEmpty = nickName == null ? "" : nickName;
        String image = entity.getImage();
        // headPicUrl is passed as returned and may be null, while level and vip status are
        // primitive ints copied unchanged.
        return new PostCommentUserUIEntity(userIdOrEmpty, nickNameOrEmpty, image == null ? "" : image, entity.getCurrentLevel(), entity.getHeadPicUrl(), entity.getVipStatus());
    }

    /**
     * Strings default to ""; height and width are copied unchanged.
     */
    public static final PostCommentContentUIEntity toPostCommentContentUIEntity(PostCommentContentNetEntity entity) {
        String contentDesc = entity.getContentDesc();
        String contentDescOrEmpty = contentDesc == null ? "" : contentDesc;
        String imageUrl = entity.getImageUrl();
        return new PostCommentContentUIEntity(contentDescOrEmpty, imageUrl == null ? "" : imageUrl, entity.getHeight(), entity.getWidth());
    }

    /**
     * Maps a top-level comment: nested content and user are replaced with empty placeholders when
     * missing, and sub-comments are mapped one by one. The final flag is derived from the numeric
     * reply count.
     */
    public static final PostCommentUIEntity toPostCommentUIEntity(PostCommentNetEntity entity) {
        String replyCountDescOrEmpty;
        String id = entity.getId();
        if (id == null) {
            id = "";
        }
        String commentId = id;
        boolean isAuthor = entity.isAuthor();
        boolean isCommentAuthor = entity.isCommentAuthor();
        String dateDesc = entity.getDateDesc();
        String dateDescOrEmpty = dateDesc == null ? "" : dateDesc;
        String userId = entity.getUserId();
        String userIdOrEmpty = userId == null ? "" : userId;
        int level = entity.getLevel();
        boolean isLike = entity.isLike();
        String replyCount = entity.getReplyCount();
        Integer parsedReplyCount;
        // The reply count arrives as a string. Anything that is not a plain integer counts as 0,
        // e.g. "12" gives 12, while "12+" or null gives 0.
        int intValue = (replyCount == null || (parsedReplyCount = StringsKt.toIntOrNull(replyCount)) == null) ? 0 : parsedReplyCount;
        String replyCountDesc = entity.getReplyCountDesc();
        if (replyCountDesc == null) {
            replyCountDescOrEmpty = "";
        } else {
            replyCountDescOrEmpty = replyCountDesc;
        }
        int likeCount = entity.getLikeCount();
        String likeCountDesc = entity.getLikeCountDesc();
        String likeCountDescOrEmpty = likeCountDesc == null ? "" : likeCountDesc;
        PostCommentContentNetEntity content = entity.getContent();
        PostCommentContentUIEntity postCommentContentUIEntity = content != null ? toPostCommentContentUIEntity(content) : null;
        // A missing content object becomes an empty placeholder with "" texts and 0 size, so the
        // UI entity never carries a null content.
        if (postCommentContentUIEntity == null) {
            postCommentContentUIEntity = new PostCommentContentUIEntity("", "", 0, 0);
        }
        PostCommentUserNetEntity commentUser = entity.getCommentUser();
        PostCommentUserUIEntity postCommentUserUIEntity = commentUser != null ? toPostCommentUserUIEntity(commentUser) : null;
        // A missing author becomes a placeholder with empty strings, level 0, null head picture
        // and vip status 0.
        if (postCommentUserUIEntity == null) {
            postCommentUserUIEntity = new PostCommentUserUIEntity("", "", "", 0, null, 0);
        }
        List<PostCommentSubNetEntity> subComments = entity.getSubComments();
        List subCommentList;
        // Sub-comments keep server order; a null list becomes the Kotlin empty list rather than
        // null.
        if (subComments != null) {
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(subComments, 10));
            for (PostCommentSubNetEntity subComment : subComments) {
                PostCommentSubUIEntity subCommentUIEntity = toPostCommentSubUIEntity(subComment);
                destination.add(subCommentUIEntity);
            }
            subCommentList = (List) destination;
        } else {
            subCommentList = EmptyList.INSTANCE;
        }
        String replyCount2 = entity.getReplyCount();
        Integer parsedReplyCount2;
        // Parses the reply count again with the same rule as above, so it equals intValue. It only
        // feeds the boolean below.
        int replyCountValue = (replyCount2 == null || (parsedReplyCount2 = StringsKt.toIntOrNull(replyCount2)) == null) ? 0 : parsedReplyCount2;
        // The last argument is true only when more than one reply exists. Example: "2" gives true;
        // "1", "0", "" or unparsable text gives false.
        return new PostCommentUIEntity(commentId, isAuthor, isCommentAuthor, dateDescOrEmpty, userIdOrEmpty, level, isLike, intValue, replyCountDescOrEmpty, likeCount, likeCountDescOrEmpty, postCommentContentUIEntity, postCommentUserUIEntity, subCommentList, replyCountValue > 1);
    }

    /**
     * Same mapping as a top-level comment, without a sub-comment list or the reply flag. Its reply
     * count uses the same parse-or-0 rule.
     */
    public static final PostCommentSubUIEntity toPostCommentSubUIEntity(PostCommentSubNetEntity entity) {
        String id = entity.getId();
        if (id == null) {
            id = "";
        }
        String commentId = id;
        boolean isAuthor = entity.isAuthor();
        boolean isCommentAuthor = entity.isCommentAuthor();
        String dateDesc = entity.getDateDesc();
        String dateDescOrEmpty = dateDesc == null ? "" : dateDesc;
        String userId = entity.getUserId();
        String userIdOrEmpty = userId == null ? "" : userId;
        int level = entity.getLevel();
        boolean isLike = entity.isLike();
        String replyCount = entity.getReplyCount();
        Integer parsedReplyCount;
        int intValue = (replyCount == null || (parsedReplyCount = StringsKt.toIntOrNull(replyCount)) == null) ? 0 : parsedReplyCount;
        String replyCountDesc = entity.getReplyCountDesc();
        if (replyCountDesc == null) {
            replyCountDesc = "";
        }
        int likeCount = entity.getLikeCount();
        String likeCountDesc = entity.getLikeCountDesc();
        String likeCountDescOrEmpty = likeCountDesc == null ? "" : likeCountDesc;
        PostCommentContentNetEntity content = entity.getContent();
        PostCommentContentUIEntity postCommentContentUIEntity = content != null ? toPostCommentContentUIEntity(content) : null;
        if (postCommentContentUIEntity == null) {
            postCommentContentUIEntity = new PostCommentContentUIEntity("", "", 0, 0);
        }
        PostCommentUserNetEntity commentUser = entity.getCommentUser();
        PostCommentUserUIEntity postCommentUserUIEntity = commentUser != null ? toPostCommentUserUIEntity(commentUser) : null;
        if (postCommentUserUIEntity == null) {
            postCommentUserUIEntity = new PostCommentUserUIEntity("", "", "", 0, null, 0);
        }
        return new PostCommentSubUIEntity(commentId, isAuthor, isCommentAuthor, dateDescOrEmpty, userIdOrEmpty, level, isLike, intValue, replyCountDesc, likeCount, likeCountDescOrEmpty, postCommentContentUIEntity, postCommentUserUIEntity);
    }

    /**
     * Builds the card for adopt info from the display strings of toNoteAdoptInfoInfoUIEntity. The
     * label is fixed and the boolean flag is always false.
     */
    public static final PetCardUiEntity toPetCardUiEntity(NoteAdoptInfoInfoUIEntity entity) {
        String typeCategoryName;
        String label = "求宠";
        // Show only the part after the separator when there is one
        if (StringsKt.contains(entity.getTypeCategoryName(), " · ", false)) {
            // Takes the element at index 1 of the split. Example: "Cat · Persian" gives "Persian".
            // getOrNull keeps a missing element from throwing.
            String secondPart = (String) CollectionsKt.getOrNull(StringsKt.split(entity.getTypeCategoryName(), new String[]{" · "}, false, 0), 1);
            // Falls back to the whole joined string when no second element exists.
            typeCategoryName = secondPart == null ? entity.getTypeCategoryName() : secondPart;
        } else {
            typeCategoryName = entity.getTypeCategoryName();
        }
        return new PetCardUiEntity(label, false, typeCategoryName, entity.getExperienceLifeStyle());
    }

    /**
     * Builds the card for give-pet info. The category name becomes the title unchanged, unlike the
     * adopt overload, which trims to the part after the separator.
     */
    public static final PetCardUiEntity toPetCardUiEntity(NoteGivePetInfoUIEntity entity) {
        // Sex 1 (male) alone leaves the female flag false, as on the feed's card; 0 and 2 set it.
        // The detail text joins the source and health infos with " · ", which is "" when both are
        // absent.
        return new PetCardUiEntity("领养", entity.getSex() != 1, entity.getCategoryName(), CollectionUtils.joinToString((Iterable) entity.getSourceHealthInfos(), " · ", null, null, null, 62));
    }

    /**
     * Maps an encyclopedia entry. The author stays null when absent, while strings default to ""
     * and a missing tag list becomes empty.
     */
    public static final CyclopediaDetailUIEntity toCyclopediaDetailUIEntity(CyclopediaDetailNetEntity entity) {
        String id = entity.getId();
        String idOrEmpty = id == null ? "" : id;
        CyclopediaDetailUserInfoNetEntity userInfo = entity.getUserInfo();
        CyclopediaDetailUserInfoUIEntity cyclopediaDetailUserInfoUIEntity = userInfo != null ? toCyclopediaDetailUserInfoUIEntity(userInfo) : null;
        boolean isLike = entity.isLike();
        String title = entity.getTitle();
        String titleOrEmpty = title == null ? "" : title;
        String content = entity.getContent();
        String contentOrEmpty = content == null ? "" : content;
        String issueDate = entity.getIssueDate();
        String issueDateOrEmpty = issueDate == null ? "" : issueDate;
        int likeCount = entity.getLikeCount();
        int commentCount = entity.getCommentCount();
        List tagList = entity.getTagList();
        // Replaces a null tag list with the Kotlin empty list; the element type is left unchecked
        // through the raw List.
        if (tagList == null) {
            tagList = EmptyList.INSTANCE;
        }
        List list = tagList;
        String cardType = entity.getCardType();
        return new CyclopediaDetailUIEntity(idOrEmpty, cyclopediaDetailUserInfoUIEntity, isLike, titleOrEmpty, contentOrEmpty, issueDateOrEmpty, likeCount, commentCount, list, cardType == null ? "" : cardType);
    }

    /**
     * Copies the encyclopedia author's fields, replacing each null with "".
     */
    public static final CyclopediaDetailUserInfoUIEntity toCyclopediaDetailUserInfoUIEntity(CyclopediaDetailUserInfoNetEntity entity) {
        String userId = entity.getUserId();
        String userIdOrEmpty = userId == null ? "" : userId;
        String userImage = entity.getUserImage();
        String userImageOrEmpty = userImage == null ? "" : userImage;
        String nickname = entity.getNickname();
        return new CyclopediaDetailUserInfoUIEntity(userIdOrEmpty, userImageOrEmpty, nickname == null ? "" : nickname);
    }

    /**
     * Turns a saved note into add-note form state. Photos and video get fresh client-side ids,
     * while both pet-info blocks stay null when absent.
     */
    public static final AddNoteUIEntity toAddNoteUIEntity(EditAddNoteNetEntity entity) {
        String id = entity.getId();
        if (id == null) {
            id = "";
        }
        String content = entity.getContent();
        String content2 = content == null ? "" : content;
        List<EditAddNotePhotoNetEntity> imageList = entity.getImageList();
        // Each photo is mapped in server order. A null image list leaves photoList null, which is
        // replaced by the empty list just below.
        List photoList = null;
        if (imageList != null) {
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageList, 10));
            for (EditAddNotePhotoNetEntity photo : imageList) {
                AddNotePhotoUIEntity addNotePhotoUIEntity = toAddNotePhotoUIEntity(photo);
                destination.add(addNotePhotoUIEntity);
            }
            photoList = (List) destination;
        }
        // Ensures the form always receives a non-null photo list, even when the server sends none.
        Iterable iterable = EmptyList.INSTANCE;
        if (photoList != null) {
            iterable = photoList;
        }
        EditAddNoteVideoNetEntity videoInfo = entity.getVideoInfo();
        AddNoteVideoUIEntity addNoteVideoUIEntity = videoInfo != null ? toAddNoteVideoUIEntity(videoInfo) : null;
        String bizType = entity.getBizType();
        String bizTypeOrEmpty = bizType == null ? "" : bizType;
        String publicStatus = entity.getPublicStatus();
        String publicStatusOrEmpty = publicStatus == null ? "" : publicStatus;
        EditGivePetInfoNetEntity givePetInfo = entity.getGivePetInfo();
        AddGivePetInfoUIEntity addGivePetInfoUIEntity = givePetInfo != null ? toAddGivePetInfoUIEntity(givePetInfo) : null;
        EditAdoptInfoNetEntity adoptInfo = entity.getAdoptInfo();
        // The final constructor argument is always null here, whatever the network entity holds.
        return new AddNoteUIEntity(id, content2, (List) iterable, addNoteVideoUIEntity, bizTypeOrEmpty, publicStatusOrEmpty, addGivePetInfoUIEntity, adoptInfo != null ? toAddAdoptInfoUIEntity(adoptInfo) : null, null);
    }

    /**
     * Each call creates a new random UUID, so mapping the same photo twice gives two different
     * ids. Both blank strings and the false flag are fixed values.
     */
    public static final AddNotePhotoUIEntity toAddNotePhotoUIEntity(EditAddNotePhotoNetEntity entity) {
        int height = entity.getHeight();
        String imageUrl = entity.getImageUrl();
        if (imageUrl == null) {
            imageUrl = "";
        }
        // Only the url, height and width come from the network entity; the remaining fields are
        // set to constants here.
        return new AddNotePhotoUIEntity(UUID.randomUUID().toString(), "", "", imageUrl, height, entity.getWidth(), false);
    }

    /**
     * Maps the editable video with a fresh random UUID per call, fixed blank strings and a false
     * flag. Missing numbers default to 0.
     */
    public static final AddNoteVideoUIEntity toAddNoteVideoUIEntity(EditAddNoteVideoNetEntity entity) {
        String url = entity.getUrl();
        String urlOrEmpty = url == null ? "" : url;
        String videoId = entity.getVideoId();
        String videoIdOrEmpty = videoId == null ? "" : videoId;
        String cover = entity.getCover();
        String coverOrEmpty = cover == null ? "" : cover;
        // Here the duration is an Integer narrowed to int, whereas the feed video mapper reads a
        // Long duration.
        Integer duration = entity.getDuration();
        int intValue = duration != null ? duration.intValue() : 0;
        Integer height = entity.getHeight();
        int intValue2 = height != null ? height.intValue() : 0;
        Integer width = entity.getWidth();
        return new AddNoteVideoUIEntity(UUID.randomUUID().toString(), "", "", urlOrEmpty, videoIdOrEmpty, coverOrEmpty, intValue, intValue2, width != null ? width.intValue() : 0, false);
    }
}
