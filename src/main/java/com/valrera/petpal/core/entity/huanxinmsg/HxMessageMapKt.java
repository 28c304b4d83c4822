/*
 * Converts between the cached message bodies (Msg…CacheEntity) and the quote entities
 * (HxQuote…NetEntity) in both directions, with one static function per message kind. Going to a
 * quote, most string fields that StringUtils.isBlank reports blank become null, and a width,
 * height, file size or voice duration that is not positive becomes null, so empty values come out
 * as null rather than as empty. Coming back, each null becomes "" or 0, and constructor slots the
 * quote does not carry are filled with "", 0, false or a fixed status, so a
 * cache-to-quote-to-cache round trip loses those fields. Every function first calls getClass() on
 * its argument, which throws NullPointerException for a null argument.
 */
package com.valrera.petpal.core.entity.huanxinmsg;

import unnamed.StringUtils;

public final class HxMessageMapKt {
    /**
     * The text is copied unchanged, with no blank check, unlike most of the quote conversions.
     */
    public static final HxQuote33TextNetEntity toHxQuote32TextNetEntity(Msg13TextCacheEntity some) {
        some.getClass();
        return new HxQuote33TextNetEntity(some.getText());
    }

    /**
     * Width and height are kept only when positive, so width 0 with height 480 gives a null width
     * and a height of 480. Both getters are unboxed directly, so a null width or height throws
     * NullPointerException. The URL, OSS URL and size pass through unchecked.
     */
    public static final HxQuote32ImageNetEntity toHxQuote33ImageNetEntity(Msg12ImageCacheEntity some) {
        some.getClass();
        String imageUrl = some.getImageUrl();
        Integer imageWidth = some.getImageWidth();
        Integer num = null;
        Integer num2 = imageWidth.intValue() > 0 ? imageWidth : null;
        Integer imageHeight = some.getImageHeight();
        if (imageHeight.intValue() > 0) {
            num = imageHeight;
        }
        return new HxQuote32ImageNetEntity(imageUrl, num2, num, some.getOssImageUrl(), some.getImageSize());
    }

    /**
     * A blank name or URL becomes null, and the size is kept only above zero, so size 0 gives
     * null; the Long is unboxed, so a null size throws.
     */
    public static final HxQuote35FileNetEntity toHxQuote34FileNetEntity(Msg15FileCacheEntity some) {
        some.getClass();
        String fileName = some.getFileName();
        String str = StringUtils.isBlank(fileName) ? null : fileName;
        String fileUrl = some.getFileUrl();
        String str2 = StringUtils.isBlank(fileUrl) ? null : fileUrl;
        Long fileSize = some.getFileSize();
        return new HxQuote35FileNetEntity(str, str2, fileSize.longValue() > 0 ? fileSize : null);
    }

    /**
     * A duration of zero or less becomes null, so -5 gives null while 1200 stays 1200; a blank
     * voice URL becomes null.
     */
    public static final HxQuote36VoiceNetEntity toHxQuote36VoiceNetEntity(Msg14VoiceCacheEntity some) {
        some.getClass();
        Integer voiceDurationMs = some.getVoiceDurationMs();
        Integer num2 = voiceDurationMs.intValue() <= 0 ? null : voiceDurationMs;
        String voiceUrl = some.getVoiceUrl();
        String str = null;
        if (!StringUtils.isBlank(voiceUrl)) {
            str = voiceUrl;
        }
        return new HxQuote36VoiceNetEntity(num2, str);
    }

    /**
     * The quote is built only from the post id and post title, each turned to null when blank.
     */
    public static final HxQuote37FeedNetEntity toHxQuote37FeedNetEntity(Msg11FeedCacheEntity some) {
        some.getClass();
        String postId = some.getPostId();
        String str = StringUtils.isBlank(postId) ? null : postId;
        String postTitle = some.getPostTitle();
        return new HxQuote37FeedNetEntity(str, StringUtils.isBlank(postTitle) ? null : postTitle);
    }

    /**
     * The card user id, name and fans count (a string here) are each turned to null when blank.
     */
    public static final HxQuote38UserCardNetEntity toHxQuote38UserCardNetEntity(Msg10UserCardCacheEntity some) {
        some.getClass();
        String cardUserId = some.getCardUserId();
        String str = StringUtils.isBlank(cardUserId) ? null : cardUserId;
        String cardUserName = some.getCardUserName();
        String str2 = StringUtils.isBlank(cardUserName) ? null : cardUserName;
        String cardUserFansCount = some.getCardUserFansCount();
        return new HxQuote38UserCardNetEntity(str, str2, StringUtils.isBlank(cardUserFansCount) ? null : cardUserFansCount);
    }

    /**
     * The feed id and content are each turned to null when blank.
     */
    public static final HxQuote39WikiNetEntity toHxQuote39WikiNetEntity(Msg18WikiCacheEntity some) {
        some.getClass();
        String feedId = some.getFeedId();
        String str = StringUtils.isBlank(feedId) ? null : feedId;
        String content = some.getContent();
        return new HxQuote39WikiNetEntity(str, StringUtils.isBlank(content) ? null : content);
    }

    /**
     * The work id, content and cover are each turned to null when blank.
     */
    public static final HxQuote40WorkNetEntity toHxQuote40WorkNetEntity(Msg21WorkCacheEntity some) {
        some.getClass();
        String workId = some.getWorkId();
        String str = StringUtils.isBlank(workId) ? null : workId;
        String content = some.getContent();
        String str2 = StringUtils.isBlank(content) ? null : content;
        String cover = some.getCover();
        return new HxQuote40WorkNetEntity(str, str2, StringUtils.isBlank(cover) ? null : cover);
    }

    /**
     * The id, name, image and URL are each turned to null when blank and are passed in that order.
     */
    public static final HxQuote41GoodsNetEntity toHxQuote41GoodsNetEntity(Msg22GoodsCacheEntity some) {
        some.getClass();
        String goodsId = some.getGoodsId();
        String str = StringUtils.isBlank(goodsId) ? null : goodsId;
        String goodsName = some.getGoodsName();
        String str2 = StringUtils.isBlank(goodsName) ? null : goodsName;
        String goodsImage = some.getGoodsImage();
        String str3 = StringUtils.isBlank(goodsImage) ? null : goodsImage;
        String goodsUrl = some.getGoodsUrl();
        if (StringUtils.isBlank(goodsUrl)) {
            goodsUrl = null;
        }
        return new HxQuote41GoodsNetEntity(str, str2, str3, goodsUrl);
    }

    /**
     * The title, summary, compatible text and OSS URL are each turned to null when blank.
     */
    public static final HxQuote42MergeForwardNetEntity toHxQuote42MergeForwardNetEntity(Msg23MergeForwardCacheEntity some) {
        some.getClass();
        String title = some.getTitle();
        String str = StringUtils.isBlank(title) ? null : title;
        String summary = some.getSummary();
        String str2 = StringUtils.isBlank(summary) ? null : summary;
        String compatibleText = some.getCompatibleText();
        String str3 = StringUtils.isBlank(compatibleText) ? null : compatibleText;
        String combineOssUrl = some.getCombineOssUrl();
        if (StringUtils.isBlank(combineOssUrl)) {
            combineOssUrl = null;
        }
        return new HxQuote42MergeForwardNetEntity(str, str2, str3, combineOssUrl);
    }

    /**
     * The groupId and hxGroupId are both carried, along with the name and avatar, each turned to
     * null when blank.
     */
    public static final HxQuote43GroupInviteNetEntity toHxQuote43GroupInviteNetEntity(Msg24GroupInviteCacheEntity some) {
        some.getClass();
        String groupId = some.getGroupId();
        String str = StringUtils.isBlank(groupId) ? null : groupId;
        String hxGroupId = some.getHxGroupId();
        String str2 = StringUtils.isBlank(hxGroupId) ? null : hxGroupId;
        String groupName = some.getGroupName();
        String str3 = StringUtils.isBlank(groupName) ? null : groupName;
        String groupAvatar = some.getGroupAvatar();
        return new HxQuote43GroupInviteNetEntity(str, str2, str3, StringUtils.isBlank(groupAvatar) ? null : groupAvatar);
    }

    /**
     * Null fields become "", the third cache slot, which the quote does not carry, is always "",
     * and the fans count fills the fourth slot.
     */
    public static final Msg10UserCardCacheEntity toMsg10UserCardCacheEntity(HxQuote38UserCardNetEntity some) {
        some.getClass();
        String userId = some.getUserId();
        if (userId == null) {
            userId = "";
        }
        String nickname = some.getNickname();
        if (nickname == null) {
            nickname = "";
        }
        String fansCount = some.getFansCount();
        return new Msg10UserCardCacheEntity(userId, nickname, "", fansCount == null ? "" : fansCount);
    }

    /**
     * The feed id and content fill the first two of five slots, with null becoming ""; the last
     * three slots are always "".
     */
    public static final Msg11FeedCacheEntity toMsg11FeedCacheEntity(HxQuote37FeedNetEntity some) {
        some.getClass();
        String feedId = some.getFeedId();
        if (feedId == null) {
            feedId = "";
        }
        String content = some.getContent();
        return new Msg11FeedCacheEntity(feedId, content != null ? content : "", "", "", "");
    }

    /**
     * A null width or height becomes 0, so a width turned to null on the way out (for example 0)
     * comes back as 0. The second slot is "", the send status is UNKNOWN and the last int is 0;
     * the OSS URL and size pass through unchanged.
     */
    public static final Msg12ImageCacheEntity toMsg12ImageCacheEntity(HxQuote32ImageNetEntity some) {
        some.getClass();
        String hxImageUrl = some.getHxImageUrl();
        String str = hxImageUrl == null ? "" : hxImageUrl;
        Integer width = some.getWidth();
        int i = 0;
        int intValue = width != null ? width.intValue() : 0;
        Integer height = some.getHeight();
        if (height != null) {
            i = height.intValue();
        }
        return new Msg12ImageCacheEntity(str, "", some.getOssImageUrl(), intValue, i, some.getImageSize(), FileSendStatus.UNKNOWN, 0);
    }

    public static final Msg13TextCacheEntity toMsg13TextCacheEntity(HxQuote33TextNetEntity some) {
        some.getClass();
        String text = some.getText();
        if (text == null) {
            text = "";
        }
        return new Msg13TextCacheEntity(text);
    }

    /**
     * A null duration gives 0 and a null URL gives ""; the next two string slots are "", the
     * voice-text status starts at VoiceTextStatus.NONE and the boolean starts at false.
     */
    public static final Msg14VoiceCacheEntity toMsg14VoiceCacheEntity(HxQuote36VoiceNetEntity some) {
        some.getClass();
        Integer voiceDurationMs = some.getVoiceDurationMs();
        int intValue = voiceDurationMs != null ? voiceDurationMs.intValue() : 0;
        String voiceUrl = some.getVoiceUrl();
        return new Msg14VoiceCacheEntity(voiceUrl == null ? "" : voiceUrl, intValue, "", "", VoiceTextStatus.NONE, false);
    }

    /**
     * The argument order differs from the getter order: the URL goes first, "" second, then the
     * name, the size (null gives 0L), UNKNOWN status, 0 and "".
     */
    public static final Msg15FileCacheEntity toMsg15FileCacheEntity(HxQuote35FileNetEntity some) {
        some.getClass();
        String fileName = some.getFileName();
        if (fileName == null) {
            fileName = "";
        }
        String fileUrl = some.getFileUrl();
        String str = fileUrl == null ? "" : fileUrl;
        Long fileSize = some.getFileSize();
        return new Msg15FileCacheEntity(str, "", fileName, fileSize != null ? fileSize.longValue() : 0L, FileSendStatus.UNKNOWN, 0, "");
    }

    /**
     * The feed id goes first and the content last, with three "" slots between them.
     */
    public static final Msg18WikiCacheEntity toMsg18WikiCacheEntity(HxQuote39WikiNetEntity some) {
        some.getClass();
        String feedId = some.getFeedId();
        if (feedId == null) {
            feedId = "";
        }
        String content = some.getContent();
        return new Msg18WikiCacheEntity(feedId, "", "", "", content == null ? "" : content);
    }

    /**
     * The work id goes first, then two "" slots, the content, the cover and two more "" slots;
     * nulls become "".
     */
    public static final Msg21WorkCacheEntity toMsg21WorkCacheEntity(HxQuote40WorkNetEntity some) {
        some.getClass();
        String workId = some.getWorkId();
        if (workId == null) {
            workId = "";
        }
        String content = some.getContent();
        if (content == null) {
            content = "";
        }
        String cover = some.getCover();
        return new Msg21WorkCacheEntity(workId, "", "", content, cover == null ? "" : cover, "", "");
    }

    /**
     * The goods id, name and image fill the first three slots, two "" slots follow, and the URL
     * goes last.
     */
    public static final Msg22GoodsCacheEntity toMsg22GoodsCacheEntity(HxQuote41GoodsNetEntity some) {
        some.getClass();
        String goodsId = some.getGoodsId();
        if (goodsId == null) {
            goodsId = "";
        }
        String goodsName = some.getGoodsName();
        if (goodsName == null) {
            goodsName = "";
        }
        String goodsImage = some.getGoodsImage();
        if (goodsImage == null) {
            goodsImage = "";
        }
        String goodsUrl = some.getGoodsUrl();
        return new Msg22GoodsCacheEntity(goodsId, goodsName, goodsImage, "", "", goodsUrl == null ? "" : goodsUrl);
    }

    /**
     * The title, summary and compatible text keep their order, the fourth slot is "", and the OSS
     * URL goes last.
     */
    public static final Msg23MergeForwardCacheEntity toMsg23MergeForwardCacheEntity(HxQuote42MergeForwardNetEntity some) {
        some.getClass();
        String title = some.getTitle();
        if (title == null) {
            title = "";
        }
        String summary = some.getSummary();
        if (summary == null) {
            summary = "";
        }
        String compatibleText = some.getCompatibleText();
        if (compatibleText == null) {
            compatibleText = "";
        }
        String combineOssUrl = some.getCombineOssUrl();
        return new Msg23MergeForwardCacheEntity(title, summary, compatibleText, "", combineOssUrl == null ? "" : combineOssUrl);
    }

    /**
     * All four group fields map one to one, with null becoming "", so like the text conversion
     * this one fills in no extra slots.
     */
    public static final Msg24GroupInviteCacheEntity toMsg24GroupInviteCacheEntity(HxQuote43GroupInviteNetEntity some) {
        some.getClass();
        String groupId = some.getGroupId();
        if (groupId == null) {
            groupId = "";
        }
        String hxGroupId = some.getHxGroupId();
        if (hxGroupId == null) {
            hxGroupId = "";
        }
        String groupName = some.getGroupName();
        if (groupName == null) {
            groupName = "";
        }
        String groupAvatar = some.getGroupAvatar();
        return new Msg24GroupInviteCacheEntity(groupId, hxGroupId, groupName, groupAvatar == null ? "" : groupAvatar);
    }
}
