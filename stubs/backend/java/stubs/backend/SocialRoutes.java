/*
 * Stand-in for the app's backend (part of stubs.backend): the square (posts, drafts, comments,
 * likes and collections, follows, sharing, search), the message center fed by those actions, IM
 * groups (members, admins, announcements, sensitive words, files, read receipts), blacklist,
 * contacts, and the text and image risk checks. As the real backend makes each group's IM group on the IM
 * server, the groups and their members are registered with the IM stand-in (com.hyphenate) in this JVM.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Ctx;
import stubs.backend.BackendServer.Handler;
import stubs.backend.Store.Doc;

final class SocialRoutes {
    private SocialRoutes() {}

    static void register(Map<String, Handler> r) {
        feeds(r);
        interactions(r);
        messages(r);
        groups(r);
        people(r);
    }

    // ---------------------------------------------------------------- posts

    private static final String[] FEED_FIELDS = {"bizType", "content", "imageList", "video", "place", "publicStatus",
        "givePetInfo", "adoptInfo", "issueTime"};

    private static JsonObject video(JsonObject v) {
        return v == null ? null : Json.o("videoId", Json.str(v, "videoId"), "url", Json.str(v, "url"), "duration", Json.num(v, "duration", 0),
                "cover", Json.str(v, "cover"), "width", Json.num(v, "width", 0), "height", Json.num(v, "height", 0));
    }

    private static boolean isPrivate(Doc f) {
        return String.valueOf(f.s("publicStatus")).toUpperCase().contains("PRIVATE") || "0".equals(f.s("publicStatus"))
                || "close".equals(f.s("publicStatus")); // the app's 仅自己可见 (PostStateNetViewModel, AddNoteActivity)
    }

    /** The fields of FeedItemV2, FeedDetail, EditAddNote and CyclopediaDetail, from one post. */
    static JsonObject feedOut(Ctx c, Doc f) {
        JsonObject author = Routes.brief(c.st, f.owner);
        JsonObject place = Json.obj(f.body, "place");
        int likes = c.st.count("lc", null, f.sid(), "like");
        int collects = c.st.count("lc", null, f.sid(), "collection");
        int comments = c.st.count("comment", null, f.sid(), null);
        String content = f.s("content");
        boolean draft = "DRAFT".equals(f.k2);
        int rel = Routes.relation(c.st, c.uid, f.owner);
        return Json.o("id", f.sid(), "bizType", f.s("bizType"), "bizTypeImage", null, "content", content,
                "title", content == null ? null : content.split("\n", 2)[0], "tagList", new JsonArray(), "cardType", f.s("bizType"),
                "feedUserInfo", Json.pick(author, "nickname", "userId", "userImage", "currentLevel", "headPicUrl", "vipStatus"),
                "userInfo", Json.pick(author, "nickname", "userId", "userImage"),
                "imageList", Json.list(f.body, "imageList"), "videoInfo", video(Json.obj(f.body, "video")),
                "place", place, "placeDesc", place == null ? null : Json.str(place, "name"),
                "givePetInfo", f.body.get("givePetInfo"), "adoptInfo", f.body.get("adoptInfo"), "publicStatus", f.s("publicStatus"),
                "status", draft ? "DRAFT" : "PUBLISHED", "statusDesc", draft ? "草稿" : "已发布", "isAIGC", false,
                "isLike", c.uid != null && c.st.first("lc", c.uid, f.sid(), "like") != null,
                "isCollect", c.uid != null && c.st.first("lc", c.uid, f.sid(), "collection") != null,
                "isSubscribe", rel == 1 || rel == 3, "followRelationType", rel,
                "likeCount", likes, "collectCount", collects, "commentCount", comments,
                "issueDate", Json.time(f.created), "updateDate", f.s("updateDate"), "retryEditDate", f.s("updateDate"));
    }

    private static String saveFeed(Ctx c, boolean draft) {
        String id = c.s("id");
        Doc f = id == null || id.isBlank() ? null : c.mine("feed", "id");
        JsonObject body = Json.pick(c.q, FEED_FIELDS);
        if (body.get("video").isJsonNull() && Json.obj(c.q, "videoInfo") != null) {
            body.add("video", c.q.get("videoInfo"));
        }
        if (!draft && (c.s("content") == null || c.s("content").isBlank()) && Json.list(c.q, "imageList").size() == 0
                && body.get("video").isJsonNull()) {
            throw new ApiError(400, "内容不能为空");
        }
        JsonObject place = Json.obj(c.q, "place");
        String city = place == null ? null : Json.str(place, "cityCode");
        if (f == null) {
            f = c.st.insert("feed", c.me(), city, draft ? "DRAFT" : "PUBLISHED", body);
        } else {
            Json.merge(f.body, body);
            f.body.addProperty("updateDate", Json.time(System.currentTimeMillis()));
            f.k1 = city;
            f.k2 = draft ? "DRAFT" : "PUBLISHED";
            c.st.save(f);
        }
        if (!draft) {
            c.st.insert("score", c.uid, "ISSUE_FEED", f.sid(), Json.o("score", 10));
        }
        return f.sid();
    }

    private static List<Doc> visibleFeeds(Ctx c) {
        List<Doc> out = new ArrayList<>();
        for (Doc f : c.st.find("feed", null, null, "PUBLISHED")) {
            if ((!isPrivate(f) || f.owner.equals(c.uid)) && Routes.user(c.st, f.owner) != null
                    && (c.uid == null || c.st.first("black", c.uid, f.owner, null) == null)) {
                out.add(f);
            }
        }
        return out;
    }

    private static boolean matches(Doc f, String field, String want) {
        return want == null || want.isBlank() || want.equalsIgnoreCase(String.valueOf(f.s(field)));
    }

    /**
     * The sell and buy centres' filters (the app's GivePetConditionNetEntity / AdoptPetConditionNetEntity) against what
     * the note editor stores (givePetInfo: categoryId of the breed, sex, healthInfos; adoptInfo: typeId 0 不限 1 猫 2 狗,
     * experience, lifeStyle). exerciseFrequency and livingCondition are carried by no note, so they are not applied.
     */
    private static boolean petMatches(Ctx c, JsonObject want, JsonObject pet) {
        if (want == null) {
            return true;
        }
        pet = pet == null ? new JsonObject() : pet; // a note of another kind carries no pet: it meets no condition that is set
        String parent = Json.str(want, "parentCategoryId");
        if (parent != null && !parent.isBlank()) {
            String type = Json.str(pet, "typeId");
            JsonObject breed = PetRoutes.category(c.st, Json.str(pet, "categoryId"));
            String breedParent = breed == null ? null : Json.str(breed, "parentId");
            if (!parent.equals(breedParent) && !parent.equals(type) && !"0".equals(type)) {
                return false;
            }
        }
        if (want.get("sex") != null && !want.get("sex").isJsonNull() && Json.num(want, "sex", 0) != Json.num(pet, "sex", -1)) {
            return false;
        }
        JsonArray health = Json.list(pet, "healthInfos");
        for (JsonElement h : Json.list(want, "healthStatus")) {
            if (!health.contains(h)) {
                return false;
            }
        }
        return (Json.str(want, "keepingPetExperience") == null || Json.str(want, "keepingPetExperience").equals(Json.str(pet, "experience")))
                && (Json.str(want, "livingHabit") == null || Json.str(want, "livingHabit").equals(Json.str(pet, "lifeStyle")));
    }

    private static void feeds(Map<String, Handler> r) {
        r.put("v1/feed/issue", c -> saveFeed(c, false));
        r.put("v1/feed/saveOrUpdateDraft", c -> saveFeed(c, true));
        r.put("v1/feed/updateOpenStatus", c -> {
            Doc f = c.mine("feed", "feedId");
            f.body.addProperty("publicStatus", c.need("openStatus"));
            c.st.save(f);
            return f.sid();
        });
        r.put("v1/feed/delete", c -> {
            Doc f = c.mine("feed", "feedId");
            c.st.deleteWhere("comment", null, f.sid(), null);
            c.st.deleteWhere("lc", null, f.sid(), null);
            c.st.delete(f);
            return true;
        });
        r.put("v1/feed/detail", c -> detail(c, "feedId"));
        r.put("v1/feed/cyclopediaDetail", c -> detail(c, "id"));
        r.put("v1/feed/editDetail", c -> {
            JsonObject o = feedOut(c, c.mine("feed", "feedId"));
            return Json.pick(o, "id", "content", "imageList", "videoInfo", "bizType", "publicStatus", "givePetInfo", "adoptInfo", "place");
        });
        r.put("v1/feed/indexList", c -> {
            List<Doc> l = new ArrayList<>();
            String scene = String.valueOf(c.s("scene")).toUpperCase(); // recommend, follow or sameCity (the app's SceneNetEntity)
            for (Doc f : visibleFeeds(c)) {
                String mt = String.valueOf(c.s("mediaType")).toUpperCase();
                boolean video = Json.obj(f.body, "video") != null;
                boolean media = mt.contains("VIDEO") ? video : !mt.contains("IMAGE") || !video;
                boolean follow = !scene.contains("FOLLOW") || c.uid != null && c.st.first("follow", c.uid, f.owner, null) != null;
                boolean today = !Json.bool(c.q, "isToday") || Json.day(f.created).equals(Json.day(System.currentTimeMillis()));
                if (matches(f, "bizType", c.s("bizType")) && (c.s("cityCode") == null || c.s("cityCode").isBlank() || c.s("cityCode").equals(f.k1)) && media && follow && today
                        && petMatches(c, Json.obj(c.q, "givePetCondition"), Json.obj(f.body, "givePetInfo"))
                        && petMatches(c, Json.obj(c.q, "adoptPetCondition"), Json.obj(f.body, "adoptInfo"))) {
                    l.add(f);
                }
            }
            if ("likeCount".equalsIgnoreCase(c.s("sortBy"))) { // the share centre's 最热 (the app's SortByNetEntity)
                l.sort((a, b) -> c.st.count("lc", null, b.sid(), null) - c.st.count("lc", null, a.sid(), null));
            }
            return c.page(l, f -> feedOut(c, (Doc) f));
        });
        r.put("v1/feed/search", c -> {
            List<Doc> l = new ArrayList<>();
            String word = c.s("keyword");
            String time = String.valueOf(c.s("issueTime"));
            long days = time.equals("DAY") ? 1 : time.equals("WEEK") ? 7 : time.equals("MONTH") ? 30 : 0;
            String since = days == 0 ? "" : Json.time(System.currentTimeMillis() - days * 86_400_000L);
            for (Doc f : visibleFeeds(c)) {
                if ((word == null || String.valueOf(f.s("content")).contains(word)) && matches(f, "bizType", c.s("bizType"))
                        && (c.s("cityCode") == null || c.s("cityCode").equals(f.k1))
                        && PetRoutes.or(f.s("issueTime"), Json.time(f.created)).compareTo(since) >= 0) {
                    l.add(f);
                }
            }
            if (String.valueOf(c.s("sort")).toUpperCase().contains("HOT")) {
                l.sort((a, b) -> c.st.count("lc", null, b.sid(), null) - c.st.count("lc", null, a.sid(), null));
            }
            return c.page(l, f -> feedOut(c, (Doc) f));
        });
        r.put("v1/feed/userHomeList", c -> {
            String home = c.s("homeUserId") == null ? c.me() : c.s("homeUserId");
            String type = String.valueOf(c.s("type")).toUpperCase();
            List<Doc> l = new ArrayList<>();
            if (type.contains("LIKE") || type.contains("FAVORITE")) { // the own centre's 收藏 asks "favorite": the collected notes
                for (Doc lc : c.st.find("lc", home, null, type.contains("LIKE") ? "like" : "collection")) {
                    Doc f = c.st.get("feed", lc.k1);
                    if (f != null && "PUBLISHED".equals(f.k2) && (!isPrivate(f) || f.owner.equals(c.uid))) {
                        l.add(f);
                    }
                }
            } else {
                boolean drafts = type.contains("DRAFT");
                if (drafts && !home.equals(c.uid)) {
                    throw new ApiError(403, "无权查看");
                }
                for (Doc f : c.st.find("feed", home, null, drafts ? "DRAFT" : "PUBLISHED")) {
                    if (!isPrivate(f) || home.equals(c.uid)) {
                        l.add(f);
                    }
                }
            }
            return c.page(l, f -> feedOut(c, (Doc) f));
        });
        r.put("v1/feed/searchCondition", c -> {
            JsonArray parents = new JsonArray();
            for (JsonElement p : Routes.items(c.st, "parents")) {
                parents.add(Json.o("name", Json.str(p.getAsJsonObject(), "name"), "value", Json.str(p.getAsJsonObject(), "id")));
            }
            return Json.o("bizTypeOptions", options("DAILY", "日常", "ADOPT", "领养", "GIVE_PET", "送养"),
                    "issueTimeOptions", options("DAY", "一天内", "WEEK", "一周内", "MONTH", "一月内"),
                    "scopeOptions", options("ALL", "全部", "FOLLOW", "关注"), "sortOptions", options("NEW", "最新", "HOT", "最热"),
                    "sex", Json.arr(Json.o("sexDesc", "公", "value", 1), Json.o("sexDesc", "母", "value", 2)), "parentCategory", parents,
                    "exerciseFrequency", Json.arr("每天", "每周"), "healthStatus", Json.arr("已疫苗", "已驱虫", "已绝育"),
                    "keepingPetExperience", Json.arr("养宠小白", "经验老手"), "livingCondition", Json.arr("整租", "自有住房"),
                    "livingHabit", Json.arr("爱好运动", "坚持遛弯", "安静居家")); // the values the note editor stores
        });
        r.put("v2/feed/getUploadToken", c -> {
            String videoId = UUID.randomUUID().toString().replace("-", "");
            c.st.insert("upload", c.me(), videoId, null, Json.o("fileName", c.s("fileName")));
            return Json.o("uploadAddress", c.base + "files/video/" + videoId, "videoId", videoId, "uploadAuth", Routes.code(16));
        });
        r.put("v2/feed/exposure", c -> {
            c.st.insert("exposure", c.uid, c.need("feedId"), null, new JsonObject());
            return true;
        });
        r.put("v1/common/query/share", c -> {
            String id = c.s("shareSceneId");
            Doc f = id == null ? null : c.st.get("feed", id);
            JsonObject author = f == null ? (c.uid == null ? new JsonObject() : Routes.brief(c.st, c.uid)) : Routes.brief(c.st, f.owner);
            JsonArray pics = new JsonArray();
            if (f != null) {
                for (JsonElement e : Json.list(f.body, "imageList")) {
                    pics.add(Json.str(e.getAsJsonObject(), "imageUrl"));
                }
            }
            String url = c.base + "share/" + PetRoutes.or(c.s("shareScene"), "app") + "/" + PetRoutes.or(id, "");
            JsonObject content = Json.o("title", (Json.str(author, "nickName") == null ? "" : Json.str(author, "nickName") + "的")
                    + (f == null ? "分享" : "动态"), "description", f == null ? "来看看吧" : f.s("content"), "pics", pics, "url", url,
                    "wxQrCodeUrl", url + "?qr=1", "shareNickName", Json.str(author, "nickName"), "shareSceneId", id,
                    "shareUserImage", Json.str(author, "image"), "appDownUrl", c.base + "download/app.apk");
            c.st.insert("share", c.uid, id, c.s("shareScene"), new JsonObject());
            return Json.o("dy", content, "friend", content, "qq", content, "wb", content, "wx", content, "wxm", content, "xhs", content,
                    "xz", content, "shareChannelList", Routes.items(c.st, "shareChannels"));
        });
    }

    private static JsonArray options(String... kv) {
        JsonArray a = new JsonArray();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            a.add(Json.o("value", kv[i], "desc", kv[i + 1]));
        }
        return a;
    }

    private static JsonObject detail(Ctx c, String field) {
        Doc f = c.doc("feed", field);
        if ((isPrivate(f) || "DRAFT".equals(f.k2)) && !f.owner.equals(c.uid)) {
            throw new ApiError(404, "内容不存在或已设为私密");
        }
        return feedOut(c, f);
    }

    // ---------------------------------------------------------------- comments, likes, follows

    private static JsonObject commentOut(Ctx c, Doc d, boolean withSubs) {
        Doc feed = c.st.get("feed", d.k1);
        int likes = c.st.count("lc", null, d.sid(), "like");
        List<Doc> subs = c.st.find("comment", null, d.k1, d.sid());
        JsonObject content = Json.obj(d.body, "content");
        JsonObject o = Json.o("id", d.sid(), "isAuthor", feed != null && feed.owner.equals(d.owner), "isCommentAuthor", d.owner.equals(c.uid),
                "dateDesc", Json.time(d.created), "userId", d.owner, "level", "0".equals(d.k2) ? 1 : 2,
                "isLike", c.uid != null && c.st.first("lc", c.uid, d.sid(), "like") != null,
                "replyCount", String.valueOf(subs.size()), "replyCountDesc", Routes.countDesc(subs.size()),
                "likeCount", likes, "likeCountDesc", Routes.countDesc(likes),
                "content", Json.o("contentDesc", Json.str(content, "contentDesc"), "imageUrl", Json.str(content, "imageUrl"),
                        "height", Json.num(content, "height", 0), "width", Json.num(content, "width", 0)),
                "commentUser", Json.pick(Routes.brief(c.st, d.owner), "userId", "nickName", "image", "currentLevel", "headPicUrl", "vipStatus"));
        if (withSubs) {
            JsonArray a = new JsonArray();
            for (int i = subs.size() - 1; i >= Math.max(0, subs.size() - 2); i--) {
                a.add(commentOut(c, subs.get(i), false));
            }
            o.add("subComments", a);
        }
        return o;
    }

    /** The owner of a liked or commented thing: a post or a comment. */
    private static Doc target(Store st, String bizType, String bizId) {
        return String.valueOf(bizType).toLowerCase().contains("comment") ? st.get("comment", bizId) : st.get("feed", bizId);
    }

    private static String firstImage(Doc feed) {
        JsonArray imgs = feed == null ? new JsonArray() : Json.list(feed.body, "imageList");
        return imgs.size() > 0 ? Json.str(imgs.get(0).getAsJsonObject(), "imageUrl") : null;
    }

    private static void interactions(Map<String, Handler> r) {
        r.put("v1/feed/comment/submit", c -> {
            Doc feed = c.doc("feed", "feedId");
            JsonObject content = Json.obj(c.q, "content");
            if (content == null || (Json.str(content, "contentDesc") == null && Json.str(content, "imageUrl") == null)) {
                throw new ApiError(400, "评论内容不能为空");
            }
            String parent = c.s("parentCommentId");
            Doc parentDoc = parent == null || parent.isBlank() ? null : c.doc("comment", "parentCommentId");
            // A reply to a reply is kept under the top-level comment.
            String top = parentDoc == null ? "0" : "0".equals(parentDoc.k2) ? parentDoc.sid() : parentDoc.k2;
            Doc d = c.st.insert("comment", c.me(), feed.sid(), top, Json.pick(c.q, "content", "lon", "lat", "parentCommentId"));
            Routes.notice(c.st, parentDoc == null ? feed.owner : parentDoc.owner, "comment", c.uid, Json.o("bizId", d.sid(),
                    "affiliationBizId", feed.sid(), "parentBizId", parentDoc == null ? null : parentDoc.sid(), "bizImage", firstImage(feed),
                    "bizType", parentDoc == null ? "Feed" : "Comment", "content", Json.str(content, "contentDesc")));
            return Json.o("id", d.sid());
        });
        r.put("v1/feed/comment/query", c -> {
            Doc feed = c.doc("feed", "feedId");
            JsonArray out = new JsonArray();
            List<String> pinned = new ArrayList<>();
            if (c.s("lastId") == null) {
                for (JsonElement e : Json.list(c.q, "topCommentIds")) {
                    Doc d = c.st.get("comment", e.getAsString());
                    if (d != null && feed.sid().equals(d.k1)) {
                        out.add(commentOut(c, d, true));
                        pinned.add(d.sid());
                    }
                }
            }
            for (Doc d : c.cursor(c.st.find("comment", null, feed.sid(), "0"))) {
                if (!pinned.contains(d.sid())) {
                    out.add(commentOut(c, d, true));
                }
            }
            return out;
        });
        r.put("v1/feed/comment/querySub", c -> {
            Doc top = c.doc("comment", "commentId");
            JsonArray out = new JsonArray();
            for (Doc d : c.cursor(c.st.find("comment", null, top.k1, top.sid()))) {
                out.add(commentOut(c, d, false));
            }
            return out;
        });
        r.put("v1/feed/comment/delete", c -> {
            Doc d = c.doc("comment", "commentId");
            Doc feed = c.st.get("feed", d.k1);
            if (!c.me().equals(d.owner) && (feed == null || !c.uid.equals(feed.owner))) {
                throw new ApiError(403, "无权删除");
            }
            c.st.deleteWhere("comment", null, d.k1, d.sid());
            c.st.delete(d);
            return true;
        });
        r.put("v1/feed/like-collection/submit", c -> {
            String type = String.valueOf(c.need("type")).toLowerCase();
            Doc t = target(c.st, c.s("bizType"), c.need("bizId"));
            if (t == null) {
                throw new ApiError(404, "内容不存在");
            }
            Doc lc = c.st.first("lc", c.me(), t.sid(), type);
            if (lc == null) {
                lc = c.st.insert("lc", c.uid, t.sid(), type, Json.o("bizType", c.s("bizType")));
                Doc feed = "comment".equals(t.kind) ? c.st.get("feed", t.k1) : t;
                Routes.notice(c.st, t.owner, "like_collect", c.uid, Json.o("bizId", t.sid(), "bizType", "comment".equals(t.kind) ? "Comment" : "Feed",
                        "operationType", "like".equals(type) ? "Like" : "Collection", "affiliationBizId", feed == null ? null : feed.sid(), "bizImage", firstImage(feed)));
            }
            return Json.o("id", lc.sid());
        });
        r.put("v1/feed/like-collection/cancel", c -> {
            c.st.deleteWhere("lc", c.me(), c.need("bizId"), String.valueOf(c.need("type")).toLowerCase());
            return true;
        });
        r.put("v1/user-follow/follow", c -> {
            String target = c.need("followedId");
            if (target.equals(c.me())) {
                throw new ApiError(400, "不能关注自己");
            }
            Routes.needUser(c.st, target);
            if (c.st.first("follow", c.uid, target, null) == null) {
                c.st.insert("follow", c.uid, target, null, new JsonObject());
                Routes.notice(c.st, target, "follow", c.uid, new JsonObject());
            }
            return true;
        });
        r.put("v1/user-follow/unfollow", c -> {
            c.st.deleteWhere("follow", c.me(), c.need("followedId"), null);
            return true;
        });
        r.put("v1/user-follow/list", c -> {
            boolean fans = String.valueOf(c.s("followType")).toUpperCase().contains("FAN");
            JsonArray out = new JsonArray();
            for (Doc d : c.cursor(fans ? c.st.find("follow", null, c.me(), null) : c.st.find("follow", c.me(), null, null))) {
                String other = fans ? d.owner : d.k1;
                JsonObject b = Routes.brief(c.st, other);
                int n = c.st.count("follow", null, other, null);
                out.add(Json.o("id", d.sid(), "userId", other, "nickName", Json.str(b, "nickName"), "image", Json.str(b, "image"),
                        "followRelationType", Routes.relation(c.st, c.uid, other), "fanQty", n, "fanQtyDesc", Routes.countDesc(n)));
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- message center

    private static final String[][] TYPES = {{"like_collect", "赞和收藏"}, {"comment", "评论"}, {"follow", "新增关注"},
        {"system", "系统通知"}, {"rec_inquiry_report", "检测报告"}, {"task_reminder", "任务提醒"}};

    private static String type(Ctx c) {
        return c.need("messageType").toLowerCase().replace("likecollect", "like_collect");
    }

    private static int unread(Ctx c, String type) {
        int n = 0;
        for (Doc d : c.st.find("notice", c.uid, type, null)) {
            n += Json.bool(d.body, "read") ? 0 : 1;
        }
        return n;
    }

    private static Doc typeState(Ctx c, String type) {
        Doc d = c.st.first("noticeState", c.me(), type, null);
        return d != null ? d : c.st.insert("noticeState", c.uid, type, null, Json.o("isTop", false, "deletedBefore", 0));
    }

    private static JsonObject noticeOut(Ctx c, Doc d) {
        JsonObject b = Routes.brief(c.st, d.s("operationUserId"));
        return Json.merge(Json.o("id", d.sid(), "messageTime", Json.time(d.created), "messageTimestamp", d.created,
                "dateDesc", Json.time(d.created), "title", PetRoutes.or(d.s("title"), typeName(d.k1)),
                "operationNickName", Json.str(b, "nickName"), "operationUserImage", Json.str(b, "image"),
                "followRelationType", Routes.relation(c.st, c.uid, d.s("operationUserId")), "userLogout", Json.bool(b, "userLogout"),
                "bizLogout", false, "bizMediaType", "IMAGE", "messageContent", d.s("content")), d.body); // system-type rows read messageContent
    }

    private static String typeName(String type) {
        for (String[] t : TYPES) {
            if (t[0].equals(type)) {
                return t[1];
            }
        }
        return type;
    }

    private static void messages(Map<String, Handler> r) {
        r.put("v1/message/unreadNum", c -> {
            c.me();
            JsonObject u = Json.o("likeCollectUnreadNum", unread(c, "like_collect"), "commentUnreadNum", unread(c, "comment"),
                    "followUnreadNum", unread(c, "follow"), "systemUnreadNum", unread(c, "system"),
                    "recInquiryReport", unread(c, "rec_inquiry_report"), "taskReminderNum", unread(c, "task_reminder"));
            int total = 0;
            for (String k : u.keySet()) {
                total += u.get(k).getAsInt();
            }
            return Json.o("messageCenterUnread", u, "totalUnreadNum", total, "contactsApplyUnreadNum", applyUnread(c));
        });
        r.put("v1/message/queryMessageContentV2", c -> {
            JsonArray out = new JsonArray();
            for (String[] t : TYPES) {
                Doc state = typeState(c, t[0]);
                Doc last = c.st.first("notice", c.uid, t[0], null);
                boolean deleted = last == null || last.id <= Json.num(state.body, "deletedBefore", 0);
                out.add(Json.o("id", t[0], "nickname", t[1], "avatarurl", null, "messageType", t[0],
                        "msg", deleted ? null : PetRoutes.or(last.s("content"), Json.str(Routes.brief(c.st, last.s("operationUserId")), "nickName")),
                        "time", deleted ? null : Json.time(last.created), "messageTimestamp", deleted ? null : String.valueOf(last.created),
                        "isTop", Json.bool(state.body, "isTop"), "isDelete", deleted, "unreadNum", unread(c, t[0])));
            }
            return Json.o("messages", out);
        });
        r.put("v1/message/queryMessageDetail", c -> {
            String type = type(c);
            Doc state = typeState(c, type);
            long floor = Json.num(state.body, "deletedBefore", 0);
            JsonArray list = new JsonArray();
            c.q.addProperty("lastId", c.s("lastMessageId"));
            for (Doc d : c.cursor(c.st.find("notice", c.uid, type, null))) {
                if (d.id > floor) {
                    list.add(noticeOut(c, d));
                }
            }
            JsonObject out = Json.o("systemMessage", new JsonArray(), "recInquiryReportMessage", new JsonArray(),
                    "taskReminderMessage", new JsonArray(), "commentMessage", new JsonArray(), "followMessage", new JsonArray(),
                    "likeCollectMessage", new JsonArray());
            String key = type.equals("like_collect") ? "likeCollectMessage" : type.equals("rec_inquiry_report") ? "recInquiryReportMessage"
                    : type.equals("task_reminder") ? "taskReminderMessage" : type + "Message";
            if (out.has(key)) {
                out.add(key, list);
            }
            return out;
        });
        r.put("v1/message/read", c -> {
            for (Doc d : c.st.find("notice", c.me(), type(c), null)) {
                d.body.addProperty("read", true);
                c.st.save(d);
            }
            return true;
        });
        r.put("v1/message/top", c -> {
            Doc s = typeState(c, type(c));
            s.body.addProperty("isTop", Json.bool(c.q, "isTop"));
            c.st.save(s);
            return true;
        });
        r.put("v1/message/delete", c -> {
            String type = type(c);
            Doc s = typeState(c, type);
            Doc last = c.st.first("notice", c.uid, type, null);
            s.body.addProperty("deletedBefore", last == null ? 0 : last.id);
            c.st.save(s);
            return true;
        });
        r.put("v1/risk/text", c -> !risky(c, PetRoutes.or(c.s("text"), c.s("content"))));
        r.put("v1/risk/image", c -> {
            c.st.insert("riskImage", c.uid, c.s("image"), null, c.q.deepCopy());
            return c.s("image") != null && !c.s("image").isBlank();
        });
        r.put("v1/im/message/report", c -> imReport(c, "groupId"));
        r.put("v1/imMessage/report", c -> imReport(c, "chatGroupId"));
    }

    private static final String[] BLOCKED = {"赌博", "代开发票", "色情"};

    private static boolean risky(Ctx c, String text) {
        if (text == null) {
            return false;
        }
        for (String w : BLOCKED) {
            if (text.contains(w)) {
                return true;
            }
        }
        for (Doc w : c.st.find("sword", null, null, null)) {
            if (w.s("content") != null && text.contains(w.s("content"))) {
                return true;
            }
        }
        return false;
    }

    private static Object imReport(Ctx c, String groupField) {
        for (JsonElement e : Json.list(c.q, "reportList")) {
            JsonObject m = e.getAsJsonObject();
            c.st.insert("imMessage", c.uid, Json.str(m, "msgId"), Json.str(m, groupField), m.deepCopy());
            PetRoutes.consultationMessage(c.st, m);
        }
        return true;
    }

    // ---------------------------------------------------------------- groups

    private static Doc group(Ctx c) {
        Doc g = null;
        if (c.s("groupId") != null) {
            g = c.st.get("group", c.s("groupId"));
        }
        for (String f : new String[] {"chatGroupId", "hxGroupId"}) {
            if (g == null && c.s(f) != null) {
                g = c.st.first("group", null, c.s(f), null);
            }
        }
        if (g == null) {
            throw new ApiError(404, "群不存在");
        }
        return g;
    }

    private static Doc member(Store st, Doc g, String uid) {
        return uid == null ? null : st.first("gmember", uid, g.sid(), null);
    }

    private static String role(Store st, Doc g, String uid) {
        Doc m = member(st, g, uid);
        return m == null ? null : m.k2;
    }

    private static void needRole(Ctx c, Doc g, boolean ownerOnly) {
        String role = role(c.st, g, c.me());
        if (!"owner".equals(role) && (ownerOnly || !"admin".equals(role))) {
            throw new ApiError(403, "没有群管理权限");
        }
    }

    private static JsonObject groupOut(Store st, Doc g) {
        return Json.merge(Json.o("id", g.sid(), "groupId", g.sid(), "hxGroupId", g.k1, "chatGroupId", g.k1, "userId", g.owner,
                "maxNumber", 500, "isPayGroup", false, "open", true, "muteStatus", false, "muteRoleType", "member",
                "groupMemberCount", st.count("gmember", null, g.sid(), null)), g.body);
    }

    private static JsonObject memberOut(Store st, Doc m) {
        JsonObject b = Routes.brief(st, m.owner);
        return Json.o("id", m.sid(), "groupId", m.k1, "userId", m.owner, "nickName", Json.str(b, "nickName"), "userImage", Json.str(b, "image"),
                "role", m.k2, "createTime", Json.time(m.created));
    }

    /** The group's IM group as the IM server keeps it: name, description, owner and members as hx users (the user ids the app signs in with). */
    private static void imGroup(Store st, Doc g) {
        List<String> members = new ArrayList<>();
        for (Doc m : st.find("gmember", null, g.sid(), null)) {
            members.add(m.owner);
        }
        EMClient.getInstance().groupManager().putServerGroup(g.k1, g.s("groupName"), g.s("groupDesc"), g.owner, members);
    }

    private static void groups(Map<String, Handler> r) {
        r.put("v1/imGroup/create", c -> {
            if (c.s("groupName") == null || c.s("groupName").isBlank()) {
                throw new ApiError(400, "请填写群名称");
            }
            if (c.st.count("group", c.me(), null, null) >= 5) {
                throw new ApiError(4004, "最多创建5个群");
            }
            Doc g = c.st.insert("group", c.uid, "hx" + UUID.randomUUID().toString().replace("-", "").substring(0, 16), null,
                    Json.merge(Json.o("isFilterUser", false, "forbidAddContacts", false), Json.pick(c.q, "groupName", "groupDesc", "groupImage", "joinType", "groupCategory")));
            c.st.insert("gmember", c.uid, g.sid(), "owner", new JsonObject());
            imGroup(c.st, g);
            return Json.o("groupId", g.sid(), "chatGroupId", g.k1);
        });
        r.put("v1/imGroup/getCreateGroupCondition", c -> Json.o("qty", Math.max(0, 5 - c.st.count("group", c.me(), null, null)),
                "explainUrl", c.base + "help/group"));
        r.put("v1/imGroup/queryGroup", c -> groupOut(c.st, group(c)));
        r.put("v1/imGroup/updateGroup", c -> {
            Doc g = group(c);
            needRole(c, g, false);
            Json.merge(g.body, Json.pick(c.q, "groupName", "groupDesc", "groupImage", "joinType", "isFilterUser", "forbidAddContacts", "groupCategory"));
            c.st.save(g);
            imGroup(c.st, g);
            return true;
        });
        r.put("v1/imGroup/queryGroupList", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Json.list(c.q, "groupIdList")) {
                Doc g = c.st.get("group", e.getAsString());
                if (g != null) {
                    out.add(Json.pick(groupOut(c.st, g), "groupId", "chatGroupId", "groupName", "groupDesc", "groupImage"));
                }
            }
            for (JsonElement e : Json.list(c.q, "chatGroupIdList")) {
                Doc g = c.st.first("group", null, e.getAsString(), null);
                if (g != null) {
                    out.add(Json.pick(groupOut(c.st, g), "groupId", "chatGroupId", "groupName", "groupDesc", "groupImage"));
                }
            }
            return out;
        });
        r.put("v1/imGroup/queryGroupCategory", c -> Routes.items(c.st, "groupCategory"));
        r.put("v1/imGroup/checkUserJoinGroup", c -> Json.o("exist", member(c.st, group(c), c.me()) != null));
        r.put("v1/imGroup/queryGroupMember", c -> {
            Doc m = member(c.st, group(c), c.me());
            return m == null ? null : Json.pick(memberOut(c.st, m), "id", "groupId", "userId", "role", "createTime");
        });
        r.put("v1/imGroup/member/list", c -> {
            Doc g = group(c);
            List<Doc> l = new ArrayList<>();
            JsonArray roles = Json.list(c.q, "roles");
            for (Doc m : c.st.find("gmember", null, g.sid(), null)) {
                if (roles.size() == 0 || roles.contains(Json.el(m.k2))) {
                    l.add(m);
                }
            }
            Collections.reverse(l);
            return c.page(l, m -> memberOut(c.st, (Doc) m));
        });
        r.put("v1/imGroup/member/permission", c -> {
            Doc g = group(c);
            String role = role(c.st, g, c.me());
            boolean muted = Json.bool(g.body, "muteStatus") && "member".equals(role);
            return Json.o("userId", c.uid, "role", role, "isChatSend", role != null && !muted,
                    "hintMessage", role == null ? "你已不在群内" : muted ? "全员禁言中" : null);
        });
        r.put("v1/imGroup/queryGroupPermission", c -> {
            Doc g = group(c);
            String mine = role(c.st, g, c.me());
            String theirs = c.s("targetUserId") == null ? null : role(c.st, g, c.s("targetUserId"));
            JsonArray out = new JsonArray();
            for (JsonElement a : Json.list(c.q, "actionList")) {
                boolean ok = "owner".equals(mine) || ("admin".equals(mine) && !"owner".equals(theirs) && !"admin".equals(theirs))
                        || "4".equals(a.getAsString()) && mine != null && c.uid.equals(c.s("targetUserId")); // 4: a member recalls their own message
                out.add(Json.o("action", a.getAsString(), "result", ok));
            }
            return out;
        });
        r.put("v1/imGroup/addGroupAdmin", c -> Json.o("success", setRole(c, "admin")));
        r.put("v1/imGroup/removeGroupAdmin", c -> Json.o("success", setRole(c, "member")));
        r.put("v1/imGroup/muteOrUnmute", c -> {
            Doc g = group(c);
            needRole(c, g, false);
            g.body.addProperty("muteStatus", Json.bool(c.q, "mute"));
            c.st.save(g);
            EMClient.getInstance().groupManager().putServerAllMuted(g.k1, Json.bool(c.q, "mute"));
            return true;
        });
        r.put("v1/imGroup/removeGroup", c -> {
            Doc g = group(c);
            needRole(c, g, false);
            for (JsonElement u : Json.list(c.q, "userIds")) {
                if (!"owner".equals(role(c.st, g, u.getAsString()))) {
                    c.st.deleteWhere("gmember", u.getAsString(), g.sid(), null);
                    c.st.insert("gexit", u.getAsString(), g.k1, null, Json.o("time", System.currentTimeMillis()));
                }
            }
            imGroup(c.st, g);
            return Json.o("success", true);
        });
        r.put("v1/imGroup/returnGroup", c -> {
            Doc g = group(c);
            if ("owner".equals(role(c.st, g, c.me()))) {
                throw new ApiError(400, "群主不能退出群");
            }
            c.st.deleteWhere("gmember", c.uid, g.sid(), null);
            c.st.insert("gexit", c.uid, g.k1, null, Json.o("time", System.currentTimeMillis()));
            imGroup(c.st, g);
            return Json.o("success", true);
        });
        r.put("v1/imGroup/queryLastExitGroupTime", c -> {
            Doc d = c.st.first("gexit", c.me(), c.need("hxGroupId"), null);
            return Json.o("time", d == null ? 0 : Json.num(d.body, "time", 0));
        });
        r.put("v1/imGroup/recallGroupMessageTimeV2", c -> {
            Doc g = group(c);
            String role = role(c.st, g, c.me());
            long minutes = "member".equals(role) || role == null ? 2 : 24 * 60;
            return Json.o("queryType", c.s("queryType"), "role", role, "recallMessageTime", minutes);
        });
        r.put("v1/imGroup/recallGroupMessage", c -> {
            Doc g = group(c);
            Doc msg = c.st.first("imMessage", null, c.need("messageId"), null);
            // the sender as the IM server holds it (the IM stand-in's store), or as a report of the message gave it
            EMMessage recalled = EMClient.getInstance().chatManager().getMessage(c.s("messageId"));
            boolean own = msg != null && ("u" + c.me()).equals(msg.s("from")) || msg != null && c.uid.equals(msg.s("from"))
                    || recalled != null && c.uid.equals(recalled.getFrom());
            if (!own) {
                needRole(c, g, false);
            }
            c.st.insert("recall", c.uid, c.s("messageId"), g.k1, new JsonObject());
            // the IM server's recall: the message leaves the group's conversation on its members' devices (the IM stand-in's store)
            if (recalled != null) {
                EMClient.getInstance().chatManager().asyncRecallMessage(recalled, new com.hyphenate.EMCallBack() {
                    public void onSuccess() {
                    }

                    public void onError(int code, String error) {
                    }
                });
            }
            // the IM server's system notice to the group's members, in the form the app reads
            JsonArray ids = new JsonArray();
            ids.add(c.s("messageId"));
            EMMessage notice = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
            EMCustomMessageBody body = new EMCustomMessageBody("system");
            body.setParams(Map.of("action", "recallMessage", "actUserId", c.uid, "recallMsgIds", ids.toString(),
                    "content", Json.str(Routes.brief(c.st, c.uid), "nickName") + "撤回了一条消息"));
            notice.addBody(body);
            notice.setChatType(EMMessage.ChatType.GroupChat);
            notice.setFrom("admin");
            notice.setTo(g.k1);
            EMClient.getInstance().chatManager().putServerMessage(notice);
            return true;
        });
        r.put("v1/imGroup/updateMessage", c -> {
            c.st.insert("msgEdit", c.me(), c.need("messageId"), null, c.q.deepCopy());
            return true;
        });
        r.put("v1/imGroup/quotedMessageReport", c -> {
            c.st.insert("quote", c.uid, c.s("quotedMsgId"), c.s("messageId"), c.q.deepCopy());
            return true;
        });
        r.put("v1/imGroup/isVoice", c -> {
            boolean in = member(c.st, group(c), c.me()) != null;
            return Json.o("isUsable", in, "errorMsg", in ? null : "你不在该群内");
        });
        r.put("v1/imGroup/voice/report", c -> {
            c.st.insert("voiceCall", c.me(), c.s("groupId"), c.s("callId"), c.q.deepCopy());
            return true;
        });
        announcements(r);
        r.put("v1/imGroup/sensitiveWord/create", c -> {
            Doc g = group(c);
            needRole(c, g, false);
            for (JsonElement w : Json.list(c.q, "content")) {
                c.st.insert("sword", c.uid, g.sid(), null, Json.o("content", w.getAsString()));
            }
            return true;
        });
        r.put("v1/imGroup/sensitiveWord/update", c -> {
            Doc g = group(c);
            needRole(c, g, false);
            for (JsonElement id : Json.list(c.q, "ids")) {
                Doc w = c.st.get("sword", id.getAsString());
                if (w != null && g.sid().equals(w.k1)) {
                    c.st.delete(w);
                }
            }
            return true;
        });
        r.put("v1/imGroup/sensitiveWord/queryGroupSensitiveWords", c -> {
            JsonArray out = new JsonArray();
            for (Doc w : c.st.find("sword", null, group(c).sid(), null)) {
                out.add(Json.o("id", w.sid(), "groupId", w.k1, "content", w.s("content")));
            }
            return out;
        });
        r.put("v1/imGroup/member/audit/list", c -> {
            Doc g = group(c);
            needRole(c, g, false);
            List<Doc> l = new ArrayList<>();
            for (Doc a : c.st.find("gapply", null, g.sid(), null)) {
                if (c.s("status") == null || c.s("status").equals(a.s("status"))) {
                    l.add(a);
                }
            }
            return c.page(l, x -> {
                Doc a = (Doc) x;
                JsonObject b = Routes.brief(c.st, a.owner);
                return Json.merge(Json.o("id", a.sid(), "groupId", a.k1, "userId", a.owner, "nickName", Json.str(b, "nickName"),
                        "userImage", Json.str(b, "image"), "createTime", Json.time(a.created)), a.body);
            });
        });
        r.put("v1/imGroup/member/audit/rejOrPass", c -> {
            Doc a = c.doc("gapply", "id");
            Doc g = c.st.get("group", a.k1);
            needRole(c, g, false);
            String result = c.need("processResult");
            a.body.addProperty("status", "processed");
            a.body.addProperty("processResult", result);
            c.st.save(a);
            if ("passes".equals(result) && member(c.st, g, a.owner) == null) {
                c.st.insert("gmember", a.owner, g.sid(), "member", new JsonObject());
                imGroup(c.st, g);
            }
            return true;
        });
        r.put("v1/imGroup/member/audit/exposureReport", c -> {
            Doc g = group(c);
            c.st.insert("gexposure", c.me(), g.sid(), c.s("bizType"), new JsonObject());
            return Json.o("timeMillis", String.valueOf(System.currentTimeMillis()), "hxGroupId", g.k1);
        });
        r.put("v1/imGroup/member/audit/queryExposureDetails", c -> {
            JsonArray out = new JsonArray();
            for (Doc m : c.st.find("gmember", c.me(), null, null)) {
                Doc g = c.st.get("group", m.k1);
                if (g == null || "member".equals(m.k2)) {
                    continue;
                }
                int pending = 0;
                Doc lastApply = null;
                for (Doc a : c.st.find("gapply", null, g.sid(), null)) {
                    pending += "processed".equals(a.s("status")) ? 0 : 1;
                    lastApply = lastApply == null ? a : lastApply;
                }
                Doc seen = c.st.first("gexposure", c.uid, g.sid(), null);
                out.add(Json.o("groupId", g.sid(), "hxGroupId", g.k1, "role", m.k2, "unAuditQty", pending,
                        "tipsExposureTime", seen == null ? null : String.valueOf(seen.created), "redTipsExposureTime", seen == null ? null : String.valueOf(seen.created),
                        "lastApplyTime", lastApply == null ? null : String.valueOf(lastApply.created)));
            }
            return Json.o("groupExposureRecordList", out);
        });
        r.put("v1/imGroupFile/upload", c -> {
            c.st.deleteWhere("gfile", null, c.need("fileNo"), null);
            c.st.insert("gfile", c.me(), c.s("fileNo"), c.s("groupId"), Json.pick(c.q, "fileNo", "ossFileUrl", "groupId"));
            return true;
        });
        r.put("v1/imGroupFile/queryByNo", c -> {
            Doc f = c.st.first("gfile", null, c.need("fileNo"), null);
            return Json.o("isExist", f != null, "groupFile", f == null ? null : Json.merge(Json.o("id", f.sid(), "userId", f.owner), f.body));
        });
        r.put("v1/imMessage/read/exposure", c -> {
            for (JsonElement id : Json.list(c.q, "messageIds")) {
                if (c.st.first("gread", c.me(), id.getAsString(), null) == null) {
                    c.st.insert("gread", c.uid, id.getAsString(), c.s("hxGroupId"), new JsonObject());
                }
            }
            return true;
        });
        r.put("v1/imMessage/read/count", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : Json.list(c.q, "messageIds")) {
                out.add(Json.o("messageId", id.getAsString(), "readCount", c.st.count("gread", null, id.getAsString(), null)));
            }
            return out;
        });
        r.put("v1/imMessage/read/users", c -> {
            JsonArray users = new JsonArray();
            List<Doc> reads = c.st.find("gread", null, c.need("messageId"), null);
            for (Doc d : reads) {
                JsonObject b = Routes.brief(c.st, d.owner);
                users.add(Json.o("userId", d.owner, "nickName", Json.str(b, "nickName"), "image", Json.str(b, "image")));
            }
            return Json.o("readCount", reads.size(), "readUsers", users);
        });
        r.put("v1/imMessage/send/exposure", c -> {
            c.st.insert("gsend", c.me(), c.need("messageId"), c.s("hxGroupId"), new JsonObject());
            return true;
        });
    }

    private static boolean setRole(Ctx c, String role) {
        Doc g = group(c);
        needRole(c, g, true);
        Doc m = member(c.st, g, c.need("userId"));
        if (m == null || "owner".equals(m.k2)) {
            return false;
        }
        m.k2 = role;
        c.st.save(m);
        return true;
    }

    private static JsonObject announceOut(Store st, Doc a) {
        Doc g = st.get("group", a.k1);
        JsonObject creator = Routes.brief(st, a.owner);
        JsonObject op = Routes.brief(st, PetRoutes.or(a.s("operatorUserId"), a.owner));
        return Json.o("id", a.sid(), "groupId", a.k1, "hxGroupId", g == null ? null : g.k1, "content", a.s("content"),
                "top", Json.num(a.body, "top", 0), "createTime", Json.time(a.created), "createUserId", a.owner,
                "createNickName", Json.str(creator, "nickName"), "createImage", Json.str(creator, "image"),
                "operatorUserId", Json.str(op, "userId"), "operatorNickName", Json.str(op, "nickName"), "operatorImage", Json.str(op, "image"));
    }

    private static Doc announcement(Ctx c) {
        Doc a = c.doc("announce", "id");
        needRole(c, c.st.get("group", a.k1), false);
        a.body.addProperty("operatorUserId", c.uid);
        return a;
    }

    private static void announcements(Map<String, Handler> r) {
        r.put("v1/group/announcement/create", c -> {
            Doc g = group(c);
            needRole(c, g, false);
            Doc a = c.st.insert("announce", c.uid, g.sid(), null, Json.o("content", c.need("content"), "top", 0));
            return Json.o("id", a.sid());
        });
        r.put("v1/group/announcement/queryAnnouncementDetail", c -> announceOut(c.st, c.doc("announce", "id")));
        r.put("v1/group/announcement/update", c -> {
            Doc a = announcement(c);
            a.body.addProperty("content", c.need("content"));
            c.st.save(a);
            return true;
        });
        r.put("v1/group/announcement/top", c -> {
            Doc a = announcement(c);
            for (Doc o : c.st.find("announce", null, a.k1, null)) {
                if (o.id != a.id && Json.num(o.body, "top", 0) == 1) {
                    o.body.addProperty("top", 0);
                    c.st.save(o);
                }
            }
            a.body.addProperty("top", 1);
            c.st.save(a);
            return true;
        });
        r.put("v1/group/announcement/cancelTop", c -> {
            Doc a = announcement(c);
            a.body.addProperty("top", 0);
            c.st.save(a);
            return true;
        });
        r.put("v1/group/announcement/delete", c -> {
            c.st.delete(announcement(c));
            return true;
        });
        r.put("v1/group/announcement/queryAnnouncementList", c -> {
            JsonArray out = new JsonArray();
            for (Doc a : c.st.find("announce", null, group(c).sid(), null)) {
                out.add(announceOut(c.st, a));
            }
            return out;
        });
        r.put("v1/group/announcement/queryAnnouncementTopGroupId", c -> {
            for (Doc a : c.st.find("announce", null, group(c).sid(), null)) {
                if (Json.num(a.body, "top", 0) == 1) {
                    return announceOut(c.st, a);
                }
            }
            return null;
        });
    }

    // ---------------------------------------------------------------- blacklist and contacts

    private static int applyUnread(Ctx c) {
        int n = 0;
        for (Doc d : c.st.find("capply", c.me(), null, null)) {
            n += Json.bool(d.body, "read") ? 0 : 1;
        }
        return n;
    }

    private static void people(Map<String, Handler> r) {
        r.put("v1/user/black/createBlack", c -> {
            String biz = c.need("bizId");
            Doc d = c.st.first("black", c.me(), biz, null);
            if (d == null) {
                d = c.st.insert("black", c.uid, biz, PetRoutes.or(c.s("bizType"), "USER"), new JsonObject());
                c.st.deleteWhere("follow", c.uid, biz, null);
                c.st.deleteWhere("follow", biz, c.uid, null);
            }
            return Json.o("id", d.sid());
        });
        r.put("v1/user/black/queryBlackList", c -> {
            JsonArray out = new JsonArray();
            for (Doc d : c.cursor(c.st.find("black", c.me(), null, c.s("bizType")))) {
                JsonObject b = Routes.brief(c.st, d.k1);
                out.add(Json.o("id", d.sid(), "userId", d.owner, "bizType", d.k2, "bizTypeDesc", "用户",
                        "bizResponse", Json.o("bizId", d.k1, "bizName", Json.str(b, "nickName"), "bizImage", Json.str(b, "image")),
                        "startDate", Json.time(d.created), "endDate", null, "createTime", Json.time(d.created)));
            }
            return out;
        });
        r.put("v1/user/black/cancelBlack", c -> {
            c.st.deleteWhere("black", c.me(), c.need("bizId"), null);
            return true;
        });
        r.put("v1/contacts/add", c -> {
            String target = c.need("targetUserId");
            Routes.needUser(c.st, target);
            if (c.st.first("black", target, c.me(), null) != null) {
                throw new ApiError(4005, "对方已将你拉黑");
            }
            c.st.deleteWhere("capply", target, c.uid, null);
            c.st.insert("capply", target, c.uid, null, Json.o("remark", c.s("remark"), "noteName", c.s("noteName"), "status", "PENDING", "read", false));
            return true;
        });
        r.put("v1/contacts/applyList/unreadNum", c -> applyUnread(c));
        r.put("v1/contacts/applyList/page", c -> {
            List<Doc> l = c.st.find("capply", c.me(), null, null);
            JsonObject page = c.page(l, x -> {
                Doc d = (Doc) x;
                JsonObject b = Routes.brief(c.st, d.k1);
                return Json.merge(Json.o("id", d.sid(), "applyListId", d.sid(), "userId", d.k1, "targetUserId", d.k1,
                        "nickName", Json.str(b, "nickName"), "image", Json.str(b, "image"), "avatar", Json.str(b, "image"),
                        "createTime", Json.time(d.created)), d.body);
            });
            for (Doc d : l) {
                d.body.addProperty("read", true);
                c.st.save(d);
            }
            return page;
        });
        r.put("v1/contacts/applyList/audit", c -> {
            Doc d = c.mine("capply", "applyListId");
            d.body.addProperty("status", "PASSED");
            c.st.save(d);
            if (c.st.first("contact", c.uid, d.k1, null) == null) {
                c.st.insert("contact", c.uid, d.k1, null, new JsonObject());
            }
            if (c.st.first("contact", d.k1, c.uid, null) == null) {
                c.st.insert("contact", d.k1, c.uid, null, Json.o("noteName", d.s("noteName")));
            }
            return true;
        });
        r.put("v1/contacts/applyList/delete", c -> {
            c.st.delete(c.mine("capply", "applyListId"));
            return true;
        });
        r.put("v1/contacts/delete", c -> {
            String target = c.need("targetUserId");
            c.st.deleteWhere("contact", c.me(), target, null);
            c.st.deleteWhere("contact", target, c.uid, null);
            return true;
        });
        r.put("v1/imGroup/queryChatPermission", c -> {
            String target = c.need("targetUserId");
            boolean blocked = c.st.first("black", c.me(), target, null) != null || c.st.first("black", target, c.uid, null) != null;
            return Json.o("isUsable", !blocked, "errorMsg", blocked ? "你们之间存在拉黑关系，无法发送消息" : null);
        });
    }
}
