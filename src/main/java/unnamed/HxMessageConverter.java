/*
 * Builds an outgoing Hyphenate EMMessage from a cached chat message entity, or returns null when
 * the entity cannot be sent. createEMMessage first rejects UNKNOWN types and empty targets, then
 * switches on the content type. Text, image and voice use the SDK's typed send factories. File,
 * feed, user, pet, wiki, work, goods and group-invite cards become CUSTOM messages whose body
 * holds an event name and a string map of only the non-empty fields. Every branch maps the chat
 * type through ChatTypeMapper, then the shared helpers add receipt, sender-info and quote
 * attributes as each type allows; a client trace id and the medical id come last.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageCacheEntity;
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageNetEntity;
import com.valrera.petpal.core.entity.huanxinmsg.Msg9QuoteCacheEntity;
import com.valrera.petpal.core.entity.message.HxChatType;
import com.valrera.petpal.core.entity.message.HxMessageContentType;
import com.google.gson.Gson;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把 HxMessageCacheEntity 转换为待发送的环信 EMMessage。
 */
public abstract class HxMessageConverter {

    // ================= [ Entity 转 EMMessage ] =================
    public static final EMMessage createEMMessage(HxMessageCacheEntity entity, HxChatType chatType) throws JSONException {
        // 过滤非法数据
        if (entity.getType() == HxMessageContentType.UNKNOWN || TextUtils.isEmpty(entity.getSendTargetIdByNet())) {
            // Null is the only failure signal, so callers must treat it as "cannot send".
            // TextUtils.isEmpty covers both a null and an empty target id, so either one stops
            // conversion before anything is built.
            return null;
        }
        // 按消息类型构建
        EMMessage emMessage = null;
        // Each case either assigns emMessage and breaks or returns null early. Content types
        // without a case fall to default.
        switch (entity.getType()) {
            case TEXT: {
                // 构造基础文本
                EMMessage.ChatType emChatType = ChatTypeMapper.toEMChatType(chatType);
                // A chat type with no SDK mapping aborts conversion. The same guard opens every
                // branch, so no message is built for an unmapped chat type.
                if (emChatType == null) return null;

                emMessage = EMMessage.createTextSendMessage(entity.getExtText().getText(), entity.getSendTargetIdByNet());
                if (emMessage == null) return null;
                // The text factory takes only content and receiver, so the chat type is set right
                // after creation and before any attributes are added.
                emMessage.setChatType(emChatType);

                // Receipt is added before user info and the @ list, but each writes a different
                // attribute key, so their order does not change the result.
                addNeedReceiptAttribute(entity, emMessage, chatType);
                addUserInfoAttribute(entity, emMessage);

                // 注入 @ 信息
                if (entity.getAtUserIds() != null && !entity.getAtUserIds().isEmpty()) {
                    // @所有人 时写入 All，否则写入被 @ 成员 ID 的 JSONArray
                    if (entity.getAtUserIds() != null && entity.getAtUserIds().contains("All")) {
                        // "All" anywhere in the list wins. For example, ["u1", "All"] sends the
                        // plain string "All", not an array.
                        emMessage.setAttribute("em_at_list", "All");
                    } else {
                        // Otherwise the ids go into a JSONArray in list order, with duplicates
                        // kept. For example, ["u1", "u2"] becomes ["u1","u2"].
                        JSONArray atList = new JSONArray();
                        if (entity.getAtUserIds() != null) {
                            // 遍历写入被 @ 的成员ID
                            for (String tgtUserId : entity.getAtUserIds()) {
                                atList.put(tgtUserId);
                            }
                        }
                        emMessage.setAttribute("em_at_list", atList);
                    }
                } // end if at ids

                // 注入引用 (Quote) 数据所需的 msgQuote
                addQuoteAttribute(entity, emMessage);
                // TEXT is the only type that carries an em_at_list attribute.
                break;
            } // end case TEXT

            case IMAGE: {
                // 本地图片路径检查
                String localImageUrl = entity.getExtImage().getLocalImagePath();

                // An image needs a local file path. An entity that has only an OSS URL is not
                // sendable and returns null.
                if (TextUtils.isEmpty(localImageUrl)) {
                    return null;
                }

                EMMessage.ChatType emChatType = ChatTypeMapper.toEMChatType(chatType);
                if (emChatType == null) return null;

                emMessage = EMMessage.createImageSendMessage(Uri.parse(localImageUrl), false, entity.getSendTargetIdByNet());
                if (emMessage == null) return null;
                emMessage.setChatType(emChatType);

                addNeedReceiptAttribute(entity, emMessage, chatType);
                addUserInfoAttribute(entity, emMessage);

                // 写入 imageInfo 属性
                Msg12ImageCacheEntity imgEntity = entity.getExtImage();
                long size = imgEntity.getImageSize();
                int width = imgEntity.getImageWidth();
                int height = imgEntity.getImageHeight();

                // The OSS URL, width, height and size from the cache entity are serialized by Gson
                // into one JSON string attribute, so receivers can read them without parsing the
                // image body.
                Msg12ImageNetEntity imageInfoNet = new Msg12ImageNetEntity(imgEntity.getOssImageUrl(), width, height, size);
                Gson gson = new Gson();
                emMessage.setAttribute("imageInfo", gson.toJson(imageInfoNet));

                addQuoteAttribute(entity, emMessage);
                break;
            } // end case IMAGE

            case VOICE: {
                // The local recording is preferred, and the remote voice URL is the fallback. When
                // both are empty the message is dropped.
                String path = entity.getExtVoice().getLocalPath();
                if (TextUtils.isEmpty(path)) {
                    path = entity.getExtVoice().getVoiceUrl();
                }

                if (TextUtils.isEmpty(path)) {
                    return null;
                }

                EMMessage.ChatType emChatType = ChatTypeMapper.toEMChatType(chatType);
                if (emChatType == null) return null;

                // Duration is in whole seconds and at least 1. For example, 2500 ms becomes 2, 400
                // ms becomes 0 and is raised to 1, and 0 or a negative value keeps the default 1.
                int duration = 1;
                if (entity.getExtVoice().getVoiceDurationMs() > 0) {
                    duration = (int) (entity.getExtVoice().getVoiceDurationMs() / 1000);
                    if (duration < 1) duration = 1;
                }

                emMessage = EMMessage.createVoiceSendMessage(path, duration, entity.getSendTargetIdByNet());
                if (emMessage == null) return null;
                emMessage.setChatType(emChatType);

                addNeedReceiptAttribute(entity, emMessage, chatType);
                addUserInfoAttribute(entity, emMessage);
                addQuoteAttribute(entity, emMessage);
                break;
            } // end case VOICE

            case FILE: {
                EMMessage.ChatType emChatType = ChatTypeMapper.toEMChatType(chatType);
                if (emChatType == null) return null;

                // 自定义消息
                emMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                if (emMessage == null) return null;

                emMessage.setChatType(emChatType);
                emMessage.setTo(entity.getSendTargetIdByNet());
                // 提取文件层面的专属数据
                EMCustomMessageBody fileBody = new EMCustomMessageBody("file");
                Map<String, String> map = new LinkedHashMap<>();
                if (!TextUtils.isEmpty(entity.getExtFile().getFileUrl())) map.put("fileUrl", entity.getExtFile().getFileUrl());
                if (!TextUtils.isEmpty(entity.getExtFile().getFileName())) map.put("fileName", entity.getExtFile().getFileName());
                if (entity.getExtFile().getFileSize() > 0) map.put("fileSize", String.valueOf(entity.getExtFile().getFileSize()));
                if (!TextUtils.isEmpty(entity.getExtFile().getGroupId())) map.put("groupId", entity.getExtFile().getGroupId());
                fileBody.setParams(map);
                emMessage.addBody(fileBody);

                // FILE adds receipt and sender info but never a msgQuote attribute.
                addNeedReceiptAttribute(entity, emMessage, chatType);
                addUserInfoAttribute(entity, emMessage);
                break;
            } // end case FILE

            case FEED_CARD: {
                EMMessage.ChatType emChatType = ChatTypeMapper.toEMChatType(chatType);
                if (emChatType == null) return null;

                emMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                if (emMessage == null) return null;

                emMessage.setChatType(emChatType);
                emMessage.setTo(entity.getSendTargetIdByNet());
                // The post fields are renamed to the receiver's keys: post id to feedId, title to
                // content, thumbnail to cover, author name to nickname and avatar to userImage.
                EMCustomMessageBody feedBody = new EMCustomMessageBody("feed");
                Map<String, String> feedCard = new LinkedHashMap<>();
                if (!TextUtils.isEmpty(entity.getExtFeed().getPostId())) feedCard.put("feedId", entity.getExtFeed().getPostId());
                if (!TextUtils.isEmpty(entity.getExtFeed().getPostTitle())) feedCard.put("content", entity.getExtFeed().getPostTitle());
                if (!TextUtils.isEmpty(entity.getExtFeed().getPostThumbnail())) feedCard.put("cover", entity.getExtFeed().getPostThumbnail());
                if (!TextUtils.isEmpty(entity.getExtFeed().getPostUserName())) feedCard.put("nickname", entity.getExtFeed().getPostUserName());
                if (!TextUtils.isEmpty(entity.getExtFeed().getPostUserAvatar())) feedCard.put("userImage", entity.getExtFeed().getPostUserAvatar());

                feedBody.setParams(feedCard);
                emMessage.addBody(feedBody);

                // This and the card types after it do not call addNeedReceiptAttribute, so only
                // text, image, voice and file can request group read receipts.
                addUserInfoAttribute(entity, emMessage);
                addQuoteAttribute(entity, emMessage);
                break;
            } // end case FEED_CARD

            case USER_CARD: {
                EMMessage.ChatType emChatType = ChatTypeMapper.toEMChatType(chatType);
                if (emChatType == null) return null;

                emMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                if (emMessage == null) return null;

                emMessage.setChatType(emChatType);
                emMessage.setTo(entity.getSendTargetIdByNet());
                // The fans count is already a string and is passed through unchanged as
                // fanQtyDesc.
                EMCustomMessageBody userBody = new EMCustomMessageBody("user");
                Map<String, String> userCard = new LinkedHashMap<>();
                if (!TextUtils.isEmpty(entity.getExtUserCard().getCardUserId())) userCard.put("userId", entity.getExtUserCard().getCardUserId());
                if (!TextUtils.isEmpty(entity.getExtUserCard().getCardUserName())) userCard.put("nickname", entity.getExtUserCard().getCardUserName());
                if (!TextUtils.isEmpty(entity.getExtUserCard().getCardUserAvatar())) userCard.put("userImage", entity.getExtUserCard().getCardUserAvatar());
                if (!TextUtils.isEmpty(entity.getExtUserCard().getCardUserFansCount())) userCard.put("fanQtyDesc", entity.getExtUserCard().getCardUserFansCount());
                userBody.setParams(userCard);
                emMessage.addBody(userBody);

                addUserInfoAttribute(entity, emMessage);
                addQuoteAttribute(entity, emMessage);
                break;
            } // end case USER_CARD

            case PET_CARD: {
                EMMessage.ChatType emChatType = ChatTypeMapper.toEMChatType(chatType);
                if (emChatType == null) return null;

                emMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                if (emMessage == null) return null;

                emMessage.setChatType(emChatType);
                emMessage.setTo(entity.getSendTargetIdByNet());
                // Report id and type travel with the pet fields, so one card can point at a
                // specific report.
                EMCustomMessageBody petBody = new EMCustomMessageBody("pet");
                Map<String, String> petCard = new LinkedHashMap<>();
                if (!TextUtils.isEmpty(entity.getExtPetCard().getPetId())) petCard.put("petId", entity.getExtPetCard().getPetId());
                if (!TextUtils.isEmpty(entity.getExtPetCard().getPetImage())) petCard.put("petImage", entity.getExtPetCard().getPetImage());
                if (!TextUtils.isEmpty(entity.getExtPetCard().getPetName())) petCard.put("petName", entity.getExtPetCard().getPetName());
                if (!TextUtils.isEmpty(entity.getExtPetCard().getReportId())) petCard.put("reportId", entity.getExtPetCard().getReportId());
                if (!TextUtils.isEmpty(entity.getExtPetCard().getReportType())) petCard.put("reportType", entity.getExtPetCard().getReportType());
                if (!TextUtils.isEmpty(entity.getExtPetCard().getPetContent())) petCard.put("content", entity.getExtPetCard().getPetContent());
                petBody.setParams(petCard);
                emMessage.addBody(petBody);

                // PET_CARD adds sender info but, like FILE, no quote.
                addUserInfoAttribute(entity, emMessage);
                break;
            } // end case PET_CARD

            case WIKI: {
                EMMessage.ChatType emChatType = ChatTypeMapper.toEMChatType(chatType);
                if (emChatType == null) return null;

                emMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                if (emMessage == null) return null;

                emMessage.setChatType(emChatType);
                emMessage.setTo(entity.getSendTargetIdByNet());
                EMCustomMessageBody wikiBody = new EMCustomMessageBody("wiki");
                Map<String, String> wikiCard = new LinkedHashMap<>();
                if (!TextUtils.isEmpty(entity.getExtWiki().getFeedId())) wikiCard.put("feedId", entity.getExtWiki().getFeedId());
                if (!TextUtils.isEmpty(entity.getExtWiki().getUserImage())) wikiCard.put("userImage", entity.getExtWiki().getUserImage());
                if (!TextUtils.isEmpty(entity.getExtWiki().getNickname())) wikiCard.put("nickname", entity.getExtWiki().getNickname());
                if (!TextUtils.isEmpty(entity.getExtWiki().getCover())) wikiCard.put("cover", entity.getExtWiki().getCover());
                if (!TextUtils.isEmpty(entity.getExtWiki().getContent())) wikiCard.put("content", entity.getExtWiki().getContent());
                wikiBody.setParams(wikiCard);
                emMessage.addBody(wikiBody);

                addUserInfoAttribute(entity, emMessage);
                addQuoteAttribute(entity, emMessage);
                break;
            } // end case WIKI

            case WORK: {
                EMMessage.ChatType emChatType = ChatTypeMapper.toEMChatType(chatType);
                if (emChatType == null) return null;

                emMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                if (emMessage == null) return null;

                emMessage.setChatType(emChatType);
                emMessage.setTo(entity.getSendTargetIdByNet());
                // Width and height are strings in the entity and are sent only when non-empty,
                // with no numeric check.
                EMCustomMessageBody workBody = new EMCustomMessageBody("work");
                Map<String, String> workCard = new LinkedHashMap<>();
                if (!TextUtils.isEmpty(entity.getExtWork().getWorkId())) workCard.put("workId", entity.getExtWork().getWorkId());
                if (!TextUtils.isEmpty(entity.getExtWork().getUserImage())) workCard.put("userImage", entity.getExtWork().getUserImage());
                if (!TextUtils.isEmpty(entity.getExtWork().getNickname())) workCard.put("nickname", entity.getExtWork().getNickname());
                if (!TextUtils.isEmpty(entity.getExtWork().getContent())) workCard.put("content", entity.getExtWork().getContent());
                if (!TextUtils.isEmpty(entity.getExtWork().getCover())) workCard.put("cover", entity.getExtWork().getCover());
                if (!TextUtils.isEmpty(entity.getExtWork().getWidth())) workCard.put("width", entity.getExtWork().getWidth());
                if (!TextUtils.isEmpty(entity.getExtWork().getHeight())) workCard.put("height", entity.getExtWork().getHeight());
                workBody.setParams(workCard);
                emMessage.addBody(workBody);

                addUserInfoAttribute(entity, emMessage);
                addQuoteAttribute(entity, emMessage);
                break;
            } // end case WORK

            case GOODS: {
                EMMessage.ChatType emChatType = ChatTypeMapper.toEMChatType(chatType);
                if (emChatType == null) return null;

                emMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                if (emMessage == null) return null;

                emMessage.setChatType(emChatType);
                emMessage.setTo(entity.getSendTargetIdByNet());
                // Price and the goodsStack field are passed through as the strings stored in the
                // entity.
                EMCustomMessageBody goodsBody = new EMCustomMessageBody("goods");
                Map<String, String> goodsCard = new LinkedHashMap<>();
                if (!TextUtils.isEmpty(entity.getExtGoods().getGoodsId())) goodsCard.put("goodsId", entity.getExtGoods().getGoodsId());
                if (!TextUtils.isEmpty(entity.getExtGoods().getGoodsName())) goodsCard.put("goodsName", entity.getExtGoods().getGoodsName());
                if (!TextUtils.isEmpty(entity.getExtGoods().getGoodsImage())) goodsCard.put("goodsImage", entity.getExtGoods().getGoodsImage());
                if (!TextUtils.isEmpty(entity.getExtGoods().getGoodsPrice())) goodsCard.put("goodsPrice", entity.getExtGoods().getGoodsPrice());
                if (!TextUtils.isEmpty(entity.getExtGoods().getGoodsStack())) goodsCard.put("goodsStack", entity.getExtGoods().getGoodsStack());
                if (!TextUtils.isEmpty(entity.getExtGoods().getGoodsUrl())) goodsCard.put("goodsUrl", entity.getExtGoods().getGoodsUrl());
                goodsBody.setParams(goodsCard);
                emMessage.addBody(goodsBody);

                addUserInfoAttribute(entity, emMessage);
                addQuoteAttribute(entity, emMessage);
                break;
            } // end case GOODS

            case GROUP_INVITE: {
                EMMessage.ChatType emChatType = ChatTypeMapper.toEMChatType(chatType);
                if (emChatType == null) return null;

                emMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                if (emMessage == null) return null;

                emMessage.setChatType(emChatType);
                emMessage.setTo(entity.getSendTargetIdByNet());
                // The invite carries both the app's group id and the Hyphenate group id, each only
                // when present.
                EMCustomMessageBody groupBody = new EMCustomMessageBody("groupInvite");
                Map<String, String> groupCard = new LinkedHashMap<>();
                if (!TextUtils.isEmpty(entity.getExtGroupInvite().getGroupId())) groupCard.put("groupId", entity.getExtGroupInvite().getGroupId());
                if (!TextUtils.isEmpty(entity.getExtGroupInvite().getHxGroupId())) groupCard.put("hxGroupId", entity.getExtGroupInvite().getHxGroupId());
                if (!TextUtils.isEmpty(entity.getExtGroupInvite().getGroupName())) groupCard.put("groupName", entity.getExtGroupInvite().getGroupName());
                if (!TextUtils.isEmpty(entity.getExtGroupInvite().getGroupAvatar())) groupCard.put("groupAvatar", entity.getExtGroupInvite().getGroupAvatar());
                groupBody.setParams(groupCard);
                emMessage.addBody(groupBody);

                addUserInfoAttribute(entity, emMessage);
                addQuoteAttribute(entity, emMessage);
                break;
            } // end case GROUP_INVITE

            default: {
                // Unsupported types return here, before the trace-id step, so the entity is left
                // unchanged.
                return null;
            }
        } // end switch

        if (emMessage == null) {
            return null;
        }

        // 写入 clientTraceId，缺失时生成新的并回写到 entity
        String clientTraceId;
        // A stored trace id is reused, so rebuilding the same entity for a resend keeps the same
        // id. Otherwise a random UUID is created and written back into the entity. This is the one
        // place the conversion changes its input, and it happens only once a message has been
        // built.
        if (!TextUtils.isEmpty(entity.getClientTraceId())) {
            clientTraceId = entity.getClientTraceId();
        } else {
            entity.setClientTraceId(UUID.randomUUID().toString());
            clientTraceId = entity.getClientTraceId();
        }
        emMessage.setAttribute("zchatClientTraceId", clientTraceId);

        // 关联的 medicalId
        emMessage.setAttribute("medicalId", entity.getMedicalId());
        return emMessage;
    } // end fun createEMMessage

    // ================= [ 辅助方法 ] =================
    public static final void addNeedReceiptAttribute(
            HxMessageCacheEntity entity,
            EMMessage emMessage,
            HxChatType chatType) {
        // Receipt is requested only in group chat when the entity asks for it. In every other case
        // the attribute is omitted, not set to false.
        if (chatType == HxChatType.GroupChat) {
            if (entity.getNeedReceipt()) {
                emMessage.setAttribute("needReceipt", true);
            }
        }
    }

    public static final void addUserInfoAttribute(HxMessageCacheEntity entity, EMMessage emMessage) throws JSONException {
        // Each sender field is added only when meaningful: strings when non-empty, the level when
        // positive, and the VIP status when non-zero, which includes negative values.
        // JSONObject.put is the source of the declared JSONException.
        final JSONObject userInfo = new JSONObject();
        if (!TextUtils.isEmpty(entity.getFromUserName())) userInfo.put("nickname", entity.getFromUserName());
        if (!TextUtils.isEmpty(entity.getFromUserAvatar())) userInfo.put("avatarURL", entity.getFromUserAvatar());
        if (!TextUtils.isEmpty(entity.getFrom())) userInfo.put("userId", entity.getFrom());
        if (entity.getFromUserCurrentLevel() > 0) userInfo.put("currentLevel", entity.getFromUserCurrentLevel());
        String headPicUrl = entity.getFromUserHeadPicUrl();
        if (headPicUrl != null && !TextUtils.isEmpty(headPicUrl)) userInfo.put("headPicUrl", entity.getFromUserHeadPicUrl());
        if (entity.getFromUserVipStatus() != 0) userInfo.put("vipStatus", entity.getFromUserVipStatus());
        // With no sender data at all, no userInfo attribute is set, rather than an empty object.
        if (userInfo.length() > 0) {
            emMessage.setAttribute("userInfo", userInfo);
        }
    }

    public static final void addQuoteAttribute(HxMessageCacheEntity entity, EMMessage emMessage) {
        Msg9QuoteCacheEntity quoteEntity = entity.getExtQuote();
        if (quoteEntity != null) {
            // The quote entity wraps the quoted original message. Only that inner message is
            // serialized with Utf8Codec.toJson, and nothing is written when either level is null.
            HxMessageCacheEntity originEntity = quoteEntity.getMessage();
            if (originEntity != null) {
                String msgQuoteStr = Utf8Codec.toJson(originEntity);
                emMessage.setAttribute("msgQuote", msgQuoteStr);
            }
        }
    }
}
