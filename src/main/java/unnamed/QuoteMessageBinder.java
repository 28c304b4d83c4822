/*
 * Fills a container with the quoted-message preview of a chat item, choosing one layout by the
 * viewType fixed at construction: 0 image, 1 text, 2 voice, 3 file, 4 feed post, 5 user card, 6
 * wiki, 7 work, 8 goods, and any other value a merged-forward chat record. Each branch inflates
 * its binding straight into the given parent and then writes one line of text. That line is
 * usually the sender name, a bracketed type tag and a title, with placeholders for blank values.
 * Images go through the caller's loadImageFun, called with the target view and then the URL.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrera.petpal.core.domain.emoji.IEmojiAction;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageQuoteFeedBinding;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageQuoteFileBinding;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageQuoteGoodsBinding;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageQuoteImageBinding;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageQuoteMergeForwardBinding;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageQuoteTextBinding;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageQuoteUserCardBinding;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageQuoteVoiceBinding;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageQuoteWikiBinding;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageQuoteWorkBinding;
import com.valrera.petpal.ui_feature.message_common.di.EmojiActionEntryPoint;
import com.google.android.material.imageview.ShapeableImageView;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.functions.Function2;

public final class QuoteMessageBinder extends CommonUtils4 {
    public final int viewType;

    public QuoteMessageBinder(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public final void bindItem(ViewGroup viewGroup, MessageChatItemUiEntity item, Function2 loadImageFun) {
        // Each branch reads the item's extension object for its own type without a null check, so
        // the item must carry the one matching viewType.
        switch (viewType) {
            case 0: {
                ViewGroup parent = viewGroup;

                // Inflating with attachToParent true adds the layout to viewGroup, so binding
                // twice into the same container leaves two previews.
                ItemMessageQuoteImageBinding v = ItemMessageQuoteImageBinding.inflate(CommonUtils4.inflaterFrom(parent), parent, true);

                // A blank sender name falls back to a fixed placeholder name; most branches below
                // repeat this.
                String senderName = !StringUtils.isBlank(item.getSenderName()) ? item.getSenderName() : "用户";
                v.tvQuoteUserName.setText(senderName + ":");

                // The OSS URL is preferred, the plain image URL is used only when it is blank, and
                // nothing is loaded when both are blank.
                String imageUrl = !StringUtils.isBlank(item.getExtImage().getOssImageUrl()) ? item.getExtImage().getOssImageUrl() : item.getExtImage().getImageUrl();
                if (!StringUtils.isBlank(imageUrl)) {
                    ShapeableImageView ivQuoteImage = v.ivQuoteImage;
                    loadImageFun.invoke(ivQuoteImage, imageUrl);
                }
            }
            break;
            case 1: {
                ViewGroup parent = viewGroup;

                ItemMessageQuoteTextBinding v = ItemMessageQuoteTextBinding.inflate(CommonUtils4.inflaterFrom(parent), parent, true);

                Context context = v.getRoot().getContext().getApplicationContext();

                // The emoji renderer comes from a Hilt entry point resolved on the application
                // context, which is why getApplicationContext is taken first.
                EmojiActionEntryPoint iEmojiAction = EntryPointAccessors.fromApplication(context, EmojiActionEntryPoint.class);
                IEmojiAction emojiActionManager = iEmojiAction.emojiAction();
                String senderName = item.getSenderName();
                String content = item.getExtText().getText();
                // Unlike the other branches, a blank sender name is dropped rather than replaced,
                // leaving only the rendered content.
                if (StringUtils.isBlank(senderName)) {
                    v.tvQuoteText.setText(emojiActionManager.render(content, 18.0F));

                } else {
                    v.tvQuoteText.setText(emojiActionManager.render(senderName + ": " + content, 18.0F));
                }
            }
            break;
            case 2: {

                ViewGroup parent = viewGroup;

                ItemMessageQuoteVoiceBinding v = ItemMessageQuoteVoiceBinding.inflate(CommonUtils4.inflaterFrom(parent), parent, true);

                String senderName = !StringUtils.isBlank(item.getSenderName()) ? item.getSenderName() : "用户";
                int time = item.getExtVoice().getVoiceDurationMs();
                int second = 1;
                // Milliseconds are rounded up to whole seconds with a minimum of 1: 1500 gives 2,
                // 1 gives 1, and 0 or less stays 1. For time > 0 the quotient falls below 1 only
                // when time + 999 overflows, which the second check turns back into 1.
                if (time > 0) {
                    second = (time + 999) / 1000;
                    second = second > 0 ? second : 1;
                }
                v.tvQuoteVoiceText.setText(senderName + ": [语音] " + second + "s");
            }
            break;
            case 3: {
                ViewGroup parent = viewGroup;

                ItemMessageQuoteFileBinding v = ItemMessageQuoteFileBinding.inflate(CommonUtils4.inflaterFrom(parent), parent, true);

                String senderName = !StringUtils.isBlank(item.getSenderName()) ? item.getSenderName() : "用户";
                String fileName = item.getExtFile().getFileName();
                // In this and the following branches, a blank title is replaced by a fixed
                // placeholder naming the content type.
                fileName = StringUtils.isBlank(fileName) ? "文件名称" : fileName;
                v.tvQuoteFileText.setText(senderName + ": [文件] " + fileName);
            }
            break;
            case 4: {
                ViewGroup parent = viewGroup;

                ItemMessageQuoteFeedBinding v = ItemMessageQuoteFeedBinding.inflate(CommonUtils4.inflaterFrom(parent), parent, true);

                String senderName = !StringUtils.isBlank(item.getSenderName()) ? item.getSenderName() : "用户";
                String postTitle = item.getExtFeed().getPostTitle();
                postTitle = StringUtils.isBlank(postTitle) ? "帖子标题" : postTitle;
                v.tvQuoteFeedText.setText(senderName + ": [笔记] " + postTitle);
            }
            break;
            case 5: {
                ViewGroup parent = viewGroup;

                ItemMessageQuoteUserCardBinding v = ItemMessageQuoteUserCardBinding.inflate(CommonUtils4.inflaterFrom(parent), parent, true);

                String senderName = !StringUtils.isBlank(item.getSenderName()) ? item.getSenderName() : "用户";
                String cardUserName = item.getExtUserCard().getCardUserName();
                cardUserName = StringUtils.isBlank(cardUserName) ? "用户名称" : cardUserName;
                v.tvQuoteUserCardText.setText(senderName + ": [个人主页] " + cardUserName);
            }
            break;
            case 6: {
                ViewGroup parent = viewGroup;

                ItemMessageQuoteWikiBinding v = ItemMessageQuoteWikiBinding.inflate(CommonUtils4.inflaterFrom(parent), parent, true);

                String senderName = !StringUtils.isBlank(item.getSenderName()) ? item.getSenderName() : "用户";
                String wikiContent = item.getExtWiki().getContent();
                String fileName = StringUtils.isBlank(wikiContent) ? "养宠百科内容" : wikiContent;
                v.tvQuoteWikiText.setText(senderName + ": [百科] " + fileName);
            }
            break;
            case 7: {

                ViewGroup parent = viewGroup;

                ItemMessageQuoteWorkBinding v = ItemMessageQuoteWorkBinding.inflate(CommonUtils4.inflaterFrom(parent), parent, true);

                String senderName = !StringUtils.isBlank(item.getSenderName()) ? item.getSenderName() : "用户";
                String videoTitle =  item.getExtWork().getContent();
                videoTitle = StringUtils.isBlank(videoTitle) ? "作品内容" : videoTitle;
                v.tvQuoteWorkText.setText(senderName + ": [作品] " + videoTitle);

                // The cover is loaded only when present; otherwise the image view is left as
                // inflated.
                if (!StringUtils.isBlank(item.getExtWork().getCover())) {
                    ImageView ivVideoImage = v.ivVideoImage;
                    String cover = item.getExtWork().getCover();
                    loadImageFun.invoke(ivVideoImage, cover);
                }
            }
                break;
            case 8: {
                ViewGroup parent = viewGroup;

                ItemMessageQuoteGoodsBinding v = ItemMessageQuoteGoodsBinding.inflate(CommonUtils4.inflaterFrom(parent), parent, true);

                String senderName = !StringUtils.isBlank(item.getSenderName()) ? item.getSenderName() : "用户";

                String goodsName = item.getExtGoods().getGoodsName();
                goodsName = StringUtils.isBlank(goodsName) ? "商品" : goodsName;
                v.tvQuoteGoodsText.setText(senderName + ": [商品] " + goodsName);

                if (!StringUtils.isBlank(item.getExtGoods().getGoodsImage())) {
                    ImageView ivGoodsImage = v.ivGoodsImage;
                    String goodsImage = item.getExtGoods().getGoodsImage();
                    loadImageFun.invoke(ivGoodsImage, goodsImage);
                }
            }
            break;
            // Every viewType outside 0 to 8 lands here.
            default: {
                ViewGroup parent = viewGroup;

                ItemMessageQuoteMergeForwardBinding v = ItemMessageQuoteMergeForwardBinding.inflate(CommonUtils4.inflaterFrom(parent), parent, true);

                String senderName = !StringUtils.isBlank(item.getSenderName()) ? item.getSenderName() : "用户";
                String title = item.getExtMergeForward().getTitle();
                title = StringUtils.isBlank(title) ? "聊天记录" : title;
                // This branch joins the sender and the tag with a full-width colon and no spaces,
                // unlike the others.
                v.tvQuoteMergeForwardText.setText(senderName + "：[聊天记录]" + title);
            }
        }

    }
}
