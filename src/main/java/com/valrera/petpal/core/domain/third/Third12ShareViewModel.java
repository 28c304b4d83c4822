/*
 * Turns share requests into calls on the inherited WeChat and Douyin share helpers. Each public
 * method logs its name under the current TAG, plus the URL where one is given, then forwards the
 * call with null as the last argument. Image shares take a Bitmap or an image URL. Link shares
 * take a title, cover image URL, description and target URL, and post shares derive those link
 * fields from a FeedItemV2CacheEntity.
 */
package com.valrera.petpal.core.domain.third;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.douyin.IDouyinAction;
import com.valrera.petpal.core.domain.weixin.IWeixinAction;
import com.valrera.petpal.core.entity.square.PostImageCacheEntity;
import com.valrera.petpal.core.entity.square.UserCacheEntity;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2CacheEntity;

import kotlin.collections.CollectionsKt;
import unnamed.PplogHelper;

public class Third12ShareViewModel extends Third11DouyinViewModel {
    public Third12ShareViewModel(@NonNull IConfigNet configNet, @NonNull IWeixinAction weixinAction, @NonNull IDouyinAction douyinAction) {
        // Hands the three collaborators up the superclass chain; this class keeps no fields of its
        // own and reaches them only through inherited members.
        super(configNet, weixinAction, douyinAction);
        /*
         * The tag is the inherited Kotlin property TAG, mutable through setTAG, so every log line
         * from this class carries whatever tag was set most recently. It is set through the
         * setter: declaring getTAG/setTAG here would clash on the JVM with Kotlin subclasses that
         * override TAG.
         */
        setTAG("Third12ShareViewModel");
    }

    /**
     * Sends the bitmap to a WeChat chat through the inherited session helper; only the method name
     * is logged, never the bitmap.
     */
    public final void shareToWeChatWithBitmap(@NonNull Activity activity, @NonNull Bitmap bitmap) {
        PplogHelper.debug(getTAG(), String.format("函数（shareToWeChatWithBitmap）"));
        shareWeixinImageToSession(activity, bitmap, null);
    }

    /**
     * Same as shareToWeChatWithBitmap but calls the timeline helper, which the method name ties to
     * WeChat Moments.
     */
    public final void shareToWeChatWithMomentsBitmap(@NonNull Activity activity, @NonNull Bitmap bitmap) {
        PplogHelper.debug(getTAG(), String.format("函数（shareToWeChatWithMomentsBitmap）"));
        shareWeixinImageToTimeline(activity, bitmap, null);
    }

    public final void shareToWeChatWithImageUrl(@NonNull Activity activity, @NonNull String url) {
        PplogHelper.debug(getTAG(), String.format("函数（shareToWeChatWithImageUrl），参数#url: %s", url));
        shareWeixinImageToSession(activity, url, null);
    }

    public final void shareToWeChatMomentsWithImageUrl(@NonNull Activity activity, @NonNull String url) {
        PplogHelper.debug(getTAG(), String.format("函数（shareToWeChatMomentsWithImageUrl），参数#url: %s", url));
        shareWeixinImageToTimeline(activity, url, null);
    }

    /**
     * Unlike the WeChat methods, this calls IDouyinAction.shareImage directly instead of an
     * inherited helper, and there is no Douyin bitmap or link variant here.
     */
    public final void shareToDouyinWithImageUrl(@NonNull Activity activity, @NonNull String url) {
        PplogHelper.debug(getTAG(), String.format("函数（shareToDouyinWithImageUrl），参数#url: %s", url));
        getDouyinAction().shareImage(activity, url, null);
    }

    /**
     * Callers pass title before imageUrl, but the helper takes imageUrl first, so the arguments
     * are reordered here; keep that mapping when editing either signature.
     */
    public final void shareToWeChat4WebLink(@NonNull Activity activity, @NonNull String title, @NonNull String imageUrl, @NonNull String description, @NonNull String shareUrl) {
        PplogHelper.debug(getTAG(), String.format("函数（shareToWeChat4WebLink），参数#shareUrl: %s", shareUrl));
        shareWeixinWebLinkToSession(activity, imageUrl, title, description, shareUrl, null);
    }

    public final void shareToWeChatMoments4WebLink(@NonNull Activity activity, @NonNull String title, @NonNull String imageUrl, @NonNull String description, @NonNull String shareUrl) {
        PplogHelper.debug(getTAG(), String.format("函数（shareToWeChatMoments4WebLink），参数#shareUrl: %s", shareUrl));
        shareWeixinWebLinkToTimeline(activity, imageUrl, title, description, shareUrl, null);
    }

    /**
     * Builds a link share from a post: the first image is the cover, the author name followed by
     * 的笔记 is the title, and the post content is the description. For example, a post by Mimi with
     * images [a, b] shares cover a and title Mimi的笔记.
     */
    public final void shareToWeChatWithPost(@NonNull Activity activity, @NonNull FeedItemV2CacheEntity feedItem, @NonNull String shareUrl) {
        PplogHelper.debug(getTAG(), String.format("函数（shareToWeChatWithPost），参数#shareUrl: %s", shareUrl));
        // firstOrNull returns null for an empty list instead of throwing, so a post without images
        // is shared with a null cover URL.
        PostImageCacheEntity imageCache = (PostImageCacheEntity) CollectionsKt.firstOrNull(feedItem.getImageUrls());
        String imageUrl = null;
        if (imageCache != null) {
            imageUrl = imageCache.getImageUrl();
        }
        UserCacheEntity userInfo = feedItem.getUserInfo();
        // Falls back to 用户 both when the post has no user info and when that user's name is null,
        // so the title never starts with the text null; with no user info the title becomes 用户的笔记.
        String userName = "用户";
        if (userInfo != null) {
            userName = userInfo.getUserName();
            if (userName == null) userName = "用户";
        }
        String title = userName + "的笔记";
        String description = feedItem.getContent();
        shareWeixinWebLinkToSession(activity, imageUrl, title, description, shareUrl, null);
    }

    /**
     * Mirrors shareToWeChatWithPost step for step and differs only in calling the timeline helper,
     * so any change to the cover, title or fallback rules must be made in both.
     */
    public final void shareToWeChatMomentsWithPost(@NonNull Activity activity, @NonNull FeedItemV2CacheEntity feedItem, @NonNull String shareUrl) {
        PplogHelper.debug(getTAG(), String.format("函数（shareToWeChatMomentsWithPost），参数#shareUrl: %s", shareUrl));
        PostImageCacheEntity imageCache = (PostImageCacheEntity) CollectionsKt.firstOrNull(feedItem.getImageUrls());
        String imageUrl = null;
        if (imageCache != null) {
            imageUrl = imageCache.getImageUrl();
        }
        UserCacheEntity userInfo = feedItem.getUserInfo();
        String userName = "用户";
        if (userInfo != null) {
            userName = userInfo.getUserName();
            if (userName == null) userName = "用户";
        }
        String title = userName + "的笔记";
        String description = feedItem.getContent();
        shareWeixinWebLinkToTimeline(activity, imageUrl, title, description, shareUrl, null);
    }
}
