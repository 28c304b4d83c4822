/*
 * Binds feed posts to ImageTextVideoItemWidget cards in a RecyclerView list. onCreateViewHolder
 * builds one widget per holder and wires its like, click, image, content and long-click callbacks
 * once. Each callback reads the holder's feedItem field when the event fires. onBindViewHolder
 * writes the item at the bound position into that field, then pushes cover image, play button,
 * text, author, level tag, like and audit state into the widget. Events reach the caller through
 * the three functions given to the constructor, each called with the item the holder shows at that
 * moment.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.square.NetImageUiEntity;
import com.valrera.petpal.core.entity.square.PostContentType;
import com.valrera.petpal.core.entity.square.PostVideoCacheEntity;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetImageTextVideoItemBinding;
import com.valrera.petpal.ui_feature.business_widget.item.ImageTextVideoItemWidget;

import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 图文视频列表适配器
 */
public final class ImageTextVideoAdapter extends BaseListAdapter {
    /**
     * Called with the item and the button's liked state after the like button changes.
     */
    public final Function2<FeedItemV2UiEntity, Boolean, ?> likeChangedListener;
    /**
     * Called with the bound item when the card, its image or its content is clicked.
     */
    public final Function1<FeedItemV2UiEntity, ?> clickListener;
    /**
     * Called with the bound item on a long click of the card.
     */
    public final Function1<FeedItemV2UiEntity, ?> longClickListener;


    public ImageTextVideoAdapter(
            Function2<FeedItemV2UiEntity, Boolean, ?> likeChangedListener,
            Function1<FeedItemV2UiEntity, ?> clickListener,
            Function1<FeedItemV2UiEntity, ?> longClickListener,
            SystemStateViewModel systemStateViewModel) {
        super(new MultiTypeDiffCallback(22));
        this.likeChangedListener = likeChangedListener;

        this.clickListener = clickListener;

        this.longClickListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast throws ClassCastException if a holder is not a BaseViewHolder2; a
        // BaseViewHolder2 of another kind passes the cast but is left unbound.
        BaseViewHolder2 viewHolder = (BaseViewHolder2) holder;
        ImageTextVideoViewHolder imageTextVideoHolder = viewHolder instanceof ImageTextVideoViewHolder ? (ImageTextVideoViewHolder) viewHolder : null;
        if (imageTextVideoHolder != null) {
            // A null item skips the whole bind, so the holder keeps whatever it showed last.
            FeedItemV2UiEntity feedItem = (FeedItemV2UiEntity) this.getItem(position);
            if (feedItem != null) {
                ImageTextVideoItemWidget widget = imageTextVideoHolder.widget;

                // Set before any view update so the callbacks wired in onCreateViewHolder report
                // this row's item from now on.
                imageTextVideoHolder.feedItem = feedItem;
                // 第二项使用较矮的图片高度，其余项使用较高的图片高度
                int imageHeight = position == 1 ? AndroidFastFuncKt.dpToPx(150, imageTextVideoHolder.itemView.getContext()) : AndroidFastFuncKt.dpToPx(300, imageTextVideoHolder.itemView.getContext());
                widget.setImageHeight(imageHeight);
                // 视频类型：使用视频封面（来自videoInfo.cover）；否则使用图文类型的第一张图
                widget = imageTextVideoHolder.widget;

                String imgUrl;
                if (feedItem.getLocalFeedUiType() == PostContentType.VIDEO) {
                    PostVideoCacheEntity videoInfo = feedItem.getVideoInfo();
                    imgUrl = videoInfo != null ? videoInfo.getCover() : null;
                    // A video with no video info or a null cover gets an empty string, while the
                    // image branch below passes null when the list has no first element.
                    if (imgUrl == null) {
                        imgUrl = "";
                    }
                } else {
                    NetImageUiEntity firstImage = (NetImageUiEntity) CollectionsKt.firstOrNull(feedItem.getImageUrls());
                    imgUrl = firstImage != null ? firstImage.getImageUrl() : null;
                }

                widget.setImageUrl(imgUrl);
                widget = imageTextVideoHolder.widget;
                // The play button shows only for VIDEO posts, so a recycled card from a video row
                // hides it again for other posts.
                widget.setPlayButtonVisible(feedItem.getLocalFeedUiType() == PostContentType.VIDEO);
                imageTextVideoHolder.widget.setContentText(feedItem.getContent());

                imageTextVideoHolder.widget.setUserAvatarUrl(feedItem.getUserAvatarUrl());
                imageTextVideoHolder.widget.setUserAvatarFrameUrl(feedItem.getHeadPicUrl());
                imageTextVideoHolder.widget.setUserName(feedItem.getUserName());

                // 等级标签：会员显示等级图标，否则显示等级文字
                int level = feedItem.getCurrentLevel();
                int vipStatus = feedItem.getVipStatus();
                WidgetImageTextVideoItemBinding itemBinding = imageTextVideoHolder.widget.getBinding();
                // Negative levels are clamped to 0, so they fall into the hidden case just like
                // level 0.
                int vipLevelIconName = level >= 0 ? level : 0;
                if (vipLevelIconName <= 0) {
                    itemBinding.llLevelTag.setVisibility(View.GONE);
                    itemBinding.ivVipLevelTag.setVisibility(View.GONE);
                    itemBinding.tvLevelTag.setVisibility(View.GONE);
                } else {
                    itemBinding.llLevelTag.setVisibility(View.VISIBLE);
                    TextView levelText = itemBinding.tvLevelTag;
                    // The text is set for every positive level, even when the icon branch below
                    // then hides it.
                    levelText.setText("V" + vipLevelIconName + "\u7528\u6237");
                    // Only vipStatus 1 can show an icon: level 3 with vipStatus 1 shows the third
                    // member icon and hides the text, level 6 with vipStatus 1 finds no icon and
                    // shows the text, and level 3 with vipStatus 0 shows the text.
                    if (vipStatus == 1) {
                        Integer vipLevelIcon = null;
                        if (1 <= vipLevelIconName && vipLevelIconName < 5) {
                            switch (vipLevelIconName) {
                                case 1:
                                    vipLevelIcon = R.drawable.style832_ic_user_level_tag_member_name_1;
                                    break;
                                case 2:
                                    vipLevelIcon = R.drawable.style833_ic_user_level_tag_member_name_2;
                                    break;
                                case 3:
                                    vipLevelIcon = R.drawable.style834_ic_user_level_tag_member_name_3;
                                    break;
                                case 4:
                                    vipLevelIcon = R.drawable.style835_ic_user_level_tag_member_name_4;
                            }

                        }

                        // Each branch sets both views' visibility, since a recycled holder may
                        // still show the other one.
                        if (vipLevelIcon != null) {
                            itemBinding.ivVipLevelTag.setVisibility(View.VISIBLE);
                            itemBinding.ivVipLevelTag.setImageResource(vipLevelIcon);
                            itemBinding.tvLevelTag.setVisibility(View.GONE);
                        } else {
                            itemBinding.ivVipLevelTag.setVisibility(View.GONE);
                            itemBinding.tvLevelTag.setVisibility(View.VISIBLE);
                        }
                    } else {
                        itemBinding.ivVipLevelTag.setVisibility(View.GONE);
                        itemBinding.tvLevelTag.setVisibility(View.VISIBLE);
                    }
                }

                // Like state, count and audit badge are refreshed on every bind so recycled cards
                // do not carry over another post's values.
                imageTextVideoHolder.widget.setLikeStatus(feedItem.isLiked());
                imageTextVideoHolder.widget.setLikeCount(feedItem.getLikeCount());
                imageTextVideoHolder.widget.setAuditBadgeText(feedItem.getExceptionText());

                // 设置标签文字
                imageTextVideoHolder.widget.setTagText1(feedItem.getTagText1());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card is built in code with the parent's context; requireNonNull throws at once if
        // that context is null.
        ImageTextVideoItemWidget view = new ImageTextVideoItemWidget(Objects.requireNonNull(parent.getContext()));
        final ImageTextVideoViewHolder viewHolder = new ImageTextVideoViewHolder(view);
        // The callbacks receive the holder rather than a position, so the row is resolved when the
        // event fires, not when it is wired.
        // The like button reports only user taps that flip it; the new state is the button's own
        // (the bound item keeps the state it was loaded with).
        viewHolder.widget.setOnLikeChangedListener((button, fromUser) -> {
            FeedItemV2UiEntity item = viewHolder.feedItem;
            if (item != null) {
                likeChangedListener.invoke(item, button.getLiked());
            }
            return Unit.INSTANCE;
        });
        // Click and long click report the item the holder shows at that moment; a click on the
        // card's image or text (which take their own clicks) opens the item as well.
        Function0<Unit> open = () -> {
            FeedItemV2UiEntity item = viewHolder.feedItem;
            if (item != null) {
                clickListener.invoke(item);
            }
            return Unit.INSTANCE;
        };
        // One shared function handles card, image and content clicks, so all three open the item
        // the same way.
        viewHolder.widget.setOnItemClickListener(open);
        viewHolder.widget.setOnImageClickListener(open);
        viewHolder.widget.setOnContentClickListener(open);
        // While feedItem is null the event is dropped, as in the like and click paths.
        viewHolder.widget.setOnItemLongClickListener(() -> {
            FeedItemV2UiEntity item = viewHolder.feedItem;
            if (item != null) {
                longClickListener.invoke(item);
            }
            return Unit.INSTANCE;
        });

        return viewHolder;
    }
}
