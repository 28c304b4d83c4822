/*
 * Binds message child items into a RecyclerView with two row layouts: items with a non-blank image
 * URL get the member layout and MessageItemBinder, and the rest get the plain layout and
 * MessageChildViewHolder. onCreateViewHolder gives both holder types the adapter's avatar and link
 * callbacks. Binding loads the icon, and the photo if there is one, through the avatar callback
 * and hides an empty time label. The image row wires its whole bubble to the link callback. The
 * plain row turns HTML links in the content into spans that call that callback.
 */
package unnamed;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.message.MessageChildItemUiEntity;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageChildBinding;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageChildMemberBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MessageChildAdapter extends BaseListAdapter {

    /**
     * Called with an image view and a URL; it loads both the avatar icon and the message photo.
     */
    public final Function2 avatarListener;

    /**
     * Receives link targets and is passed to both holder types and to every ClickableLinkSpan; the
     * plain-row binding checks it for null.
     */
    public final Function1 linkListener;

    public static final MessageChildAdapterCompanion Companion = new MessageChildAdapterCompanion();

    public MessageChildAdapter(Function1<String, Unit> unusedListener, Function2<ImageView, String, Unit> avatarListener, Function1<String, Unit> linkListener) {
        super(new ListItemDiffCallback(0));
        this.avatarListener = avatarListener;
        this.linkListener = linkListener;
    }

    @Override
    public int getItemViewType(int position) {
        // This must agree with onCreateViewHolder, where type 1 builds a MessageItemBinder and
        // anything else builds a MessageChildViewHolder.
        return !StringUtils.isBlank(((MessageChildItemUiEntity) getItem(position)).getMessageImageUrl()) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageChildItemUiEntity member = (MessageChildItemUiEntity) getItem(position);
        if (holder instanceof MessageItemBinder) {
            MessageItemBinder memberVH = (MessageItemBinder) holder;
            MessageChildItemUiEntity messageIml = member;
            UserAvatarImage avatarImage = memberVH.binding.ivMessageIcon;
            memberVH.avatarListener.invoke(avatarImage, messageIml.getIcon());
            // The URL is checked again inside the image row, so an item bound here with a blank
            // URL only hides the photo.
            if (!StringUtils.isBlank(messageIml.getMessageImageUrl())) {
                ImageView photoImageView = memberVH.binding.ivMessagePhoto;
                // A blank image URL removes the photo from layout.
                photoImageView.setVisibility(View.VISIBLE);
                ImageView photoImageView2 = memberVH.binding.ivMessagePhoto;
                memberVH.avatarListener.invoke(photoImageView2, messageIml.getMessageImageUrl());
            } else {
                ImageView photoImageView3 = memberVH.binding.ivMessagePhoto;
                photoImageView3.setVisibility(View.GONE);
            }
            String str = messageIml.getTimeString();
            TextView textView = memberVH.binding.tvMessageTime;
            // getTimeString must not return null here, because length() is called on it. An empty
            // string collapses the label with GONE, while a value such as "10:30" shows it.
            textView.setVisibility(str.length() > 0 ? View.VISIBLE : View.GONE);
            TextView textView2 = memberVH.binding.tvMessageTime;
            textView2.setText(str);
            TextView textView3 = memberVH.binding.tvMessageContent;
            textView3.setText(messageIml.getContent());
            TextView textView4 = memberVH.binding.tvClickText;
            String clickContent = messageIml.getClickContent();
            // A blank click label falls back to the fixed default text.
            textView4.setText(StringUtils.isBlank(clickContent) ? "点击查看" : clickContent);
            // A tap anywhere on the bubble, not just on the text, goes through
            // RoutingClickListener with the item and the link callback.
            memberVH.binding.cardMessageBubble.setOnClickListener(new RoutingClickListener(messageIml, this.linkListener, memberVH, 0));
            return;
        }
        if (holder instanceof MessageChildViewHolder) {
            MessageChildViewHolder iml = (MessageChildViewHolder) holder;
            MessageChildItemUiEntity messageIml2 = member;
            UserAvatarImage avatarImage2 = iml.binding.ivMessageIcon;
            iml.avatarListener.invoke(avatarImage2, messageIml2.getIcon());
            String str2 = messageIml2.getTimeString();
            TextView textView5 = iml.binding.tvMessageTime;
            textView5.setVisibility(str2.length() > 0 ? View.VISIBLE : View.GONE);
            TextView textView6 = iml.binding.tvMessageTime;
            textView6.setText(str2);
            // Content is parsed as HTML, so anchor tags become URLSpans that the loop below can
            // replace.
            Spanned obtainSpannable = Html.fromHtml(messageIml2.getContent());
            Function1 linkListener = this.linkListener;
            Function1 sourceChildListener = iml.linkListener;
            // The adapter's callback takes priority and the holder's is the fallback;
            // onCreateViewHolder built the holder with this same adapter callback. With neither
            // callback present, the original URLSpans stay in place.
            if (linkListener != null || sourceChildListener != null) {
                if (linkListener == null) {
                    linkListener = sourceChildListener;
                }
                if (linkListener != null) {
                    // Route every link in the message through the click listener
                    SpannableString spannable = new SpannableString(obtainSpannable);
                    // getSpans returns an array, so removing spans inside the loop does not
                    // disturb the iteration.
                    URLSpan[] linkSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
                    for (URLSpan span : linkSpans) {
                        SpannableString target = spannable;
                        int spanStart = target.getSpanStart(span);
                        int spanEnd = target.getSpanEnd(span);
                        int spanFlag = target.getSpanFlags(span);
                        String orignUrl = span.getURL();
                        spannable.removeSpan(span);
                        // Each replacement keeps the original range and flags. For example, an
                        // anchor over "here" at 0..4 becomes a ClickableLinkSpan over 0..4 that
                        // carries the old URL.
                        spannable.setSpan(new ClickableLinkSpan(orignUrl, linkListener), spanStart, spanEnd, spanFlag);
                    }
                    obtainSpannable = spannable;
                } else {
                    return;
                }
            }
            TextView textView7 = iml.binding.tvMessageContent;
            textView7.setText(obtainSpannable);
            TextView textView8 = iml.binding.tvMessageContent;
            // LinkMovementMethod is needed for taps on the spans to reach their click handling.
            textView8.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType for items with a non-blank image URL, so this branch
        // must match the MessageItemBinder check in onBindViewHolder.
        if (viewType == 1) {
            ItemMessageChildMemberBinding itemView = ItemMessageChildMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MessageItemBinder(itemView, this.avatarListener, this.linkListener);
        }
        ItemMessageChildBinding itemView2 = ItemMessageChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MessageChildViewHolder(itemView2, this.avatarListener, this.linkListener);
    }
}
