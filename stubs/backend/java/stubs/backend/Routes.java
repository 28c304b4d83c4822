/*
 * Stand-in for the app's backend (part of stubs.backend): the route table. This file serves
 * sign-in, users, settings and configuration, members (always unpaid), teen mode, feedback,
 * reports, tracking, home page and shop; PetRoutes and SocialRoutes serve the rest. Reference
 * lists (tags, vaccine types, categories, ...) are written into the store at start and read back
 * from it like everything else.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Ctx;
import stubs.backend.BackendServer.Handler;
import stubs.backend.BackendServer.StreamHandler;
import stubs.backend.Store.Doc;

final class Routes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Routes() {}

    static void register(Map<String, Handler> r, Map<String, StreamHandler> s, Store st) {
        Catalog.seed(st);
        users(r);
        config(r);
        member(r);
        misc(r);
        PetRoutes.register(r, s);
        SocialRoutes.register(r);
    }

    // ---------------------------------------------------------------- shared helpers

    static String userOfToken(Store st, String token) {
        Doc t = st.first("token", null, token, null);
        return t == null ? null : t.owner;
    }

    static Doc user(Store st, String id) {
        Doc u = id == null ? null : st.get("user", id);
        if (u == null || u.body.has("logoutTime")) {
            return null;
        }
        return u;
    }

    static Doc needUser(Store st, String id) {
        Doc u = user(st, id);
        if (u == null) {
            throw new ApiError(404, "用户不存在");
        }
        return u;
    }

    /** The user fields that the app's user, author and member entities share, under each name. */
    static JsonObject brief(Store st, String id) {
        Doc u = st.get("user", id);
        JsonObject b = u == null ? new JsonObject() : u.body;
        int level = level(st, id);
        return Json.o("userId", id, "id", id, "nickName", Json.str(b, "nickName"), "nickname", Json.str(b, "nickName"),
                "image", Json.str(b, "image"), "userImage", Json.str(b, "image"), "showId", Json.str(b, "showId"),
                "sex", Json.num(b, "sex", 0), "currentLevel", level, "headPicUrl", null, "vipStatus", 0,
                "isDelete", u == null || b.has("logoutTime"), "userLogout", u == null || b.has("logoutTime"));
    }

    static int score(Store st, String uid) {
        int total = 0;
        for (Doc d : st.find("score", uid, null, null)) {
            total += (int) Json.num(d.body, "score", 0);
        }
        return total;
    }

    static int level(Store st, String uid) {
        return 1 + score(st, uid) / 100;
    }

    /** 0 none, 1 a follows b, 2 b follows a, 3 both. */
    static int relation(Store st, String a, String b) {
        if (a == null || b == null) {
            return 0;
        }
        int r = st.first("follow", a, b, null) != null ? 1 : 0;
        return r + (st.first("follow", b, a, null) != null ? 2 : 0);
    }

    static String countDesc(long n) {
        return n >= 10000 ? String.format("%.1fw", n / 10000.0) : String.valueOf(n);
    }

    /** Records a notice for a user's message center (likeCollect, comment, follow, system, ...). */
    static void notice(Store st, String to, String type, String from, JsonObject fields) {
        if (to == null || to.equals(from)) {
            return;
        }
        JsonObject b = Json.o("operationUserId", from, "read", false);
        st.insert("notice", to, type, null, Json.merge(b, fields));
    }

    static String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    static JsonArray items(Store st, String catalog) {
        Doc d = st.first("catalog", null, catalog, null);
        return d == null ? new JsonArray() : Json.list(d.body, "items").deepCopy();
    }

    static JsonObject event(Ctx c, String kind, String k1) {
        c.st.insert(kind, c.uid, k1, null, c.q.deepCopy());
        return null;
    }

    // ---------------------------------------------------------------- sign-in and users

    private static Doc userByPhone(Store st, String phone, boolean[] created) {
        Doc u = st.first("user", null, phone, null);
        if (u != null && u.body.has("logoutTime")) {
            u.k1 = null;
            st.save(u);
            u = null;
        }
        if (u == null) {
            u = st.insert("user", null, phone, null, Json.o("phone", phone, "sex", 0, "registerTime", System.currentTimeMillis()));
            u.owner = u.sid();
            u.body.addProperty("showId", String.valueOf(100000 + u.id));
            u.body.addProperty("nickName", "宠友" + u.id);
            st.save(u);
            created[0] = true;
        }
        return u;
    }

    private static void checkSms(Store st, String phone, String code) {
        Doc d = st.first("sms", null, phone, null);
        if (d == null || code == null || !code.equals(d.s("code"))
                || System.currentTimeMillis() - d.created > 10 * 60_000L) {
            throw new ApiError(4006, "验证码错误或已过期");
        }
        st.deleteWhere("sms", null, phone, null);
    }

    /** An invitation code is a user's showId (v1/user/invitation/getUserInvitationCode): code 10007 when it names none. */
    private static void checkInvitation(Ctx c) {
        String code = c.s("invitationCode");
        if (code != null && !code.isBlank() && c.st.find("user", null, null, null).stream().noneMatch(u -> code.equals(u.s("showId")))) {
            throw new ApiError(10007, "邀请码无效");
        }
    }

    private static JsonObject session(Store st, Doc u, boolean isNew, String authId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String mall = UUID.randomUUID().toString();
        st.insert("token", u.sid(), token, null, Json.o("mallToken", mall));
        return Json.o("userId", u.sid(), "phone", u.s("phone"), "token", token, "mallToken", mall, "mallSessionId", "s" + u.id,
                "mallUserId", "m" + u.id, "openId", null, "isNewUser", isNew, "isUserBind", true, "authId", authId);
    }

    private static void registerChannel(Ctx c, Doc u, boolean isNew) {
        if (isNew) {
            u.body.addProperty("registerChannel", c.s("registerChannel"));
            u.body.addProperty("invitationCode", c.s("invitationCode"));
            u.body.addProperty("image", c.base + "files/" + OssRoutes.AVATAR); // the avatar a new user gets
            c.st.save(u);
        }
    }

    private static void users(Map<String, Handler> r) {
        r.put("v1/sms/sendSmsVerify", c -> {
            String phone = c.need("phone");
            if (!phone.matches("\\d{6,15}")) {
                throw new ApiError(400, "手机号格式错误");
            }
            c.st.deleteWhere("sms", null, phone, null);
            String code = code(4);
            c.st.insert("sms", null, phone, c.s("bizCode"), Json.o("code", code));
            System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
            return true;
        });
        r.put("v1/auth/app/phone/login", c -> {
            String phone = c.need("phone");
            checkInvitation(c);
            checkSms(c.st, phone, c.s("code"));
            boolean[] isNew = {false};
            Doc u = userByPhone(c.st, phone, isNew);
            registerChannel(c, u, isNew[0]);
            return session(c.st, u, isNew[0], null);
        });
        r.put("v1/auth/app/one/click/login", c -> {
            // The one-click carrier token stands for a phone number; the same token is the same user.
            String key = "oc" + Integer.toUnsignedString(c.need("accessToken").hashCode());
            checkInvitation(c);
            boolean[] isNew = {false};
            Doc u = userByPhone(c.st, key, isNew);
            registerChannel(c, u, isNew[0]);
            return session(c.st, u, isNew[0], null);
        });
        r.put("v1/auth/app/thirdParty/login", c -> {
            Doc auth = thirdAuth(c, null);
            Doc u = auth.owner == null ? null : user(c.st, auth.owner);
            if (u == null) {
                return Json.o("userId", null, "token", null, "isNewUser", true, "isUserBind", false, "authId", auth.sid());
            }
            return session(c.st, u, false, auth.sid());
        });
        r.put("v1/auth/app/thirdParty/phone/bind", c -> {
            Doc auth = c.doc("auth", "authId");
            String phone = c.need("phone");
            checkInvitation(c);
            checkSms(c.st, phone, c.s("code"));
            boolean[] isNew = {false};
            Doc u = userByPhone(c.st, phone, isNew);
            registerChannel(c, u, isNew[0]);
            auth.owner = u.sid();
            c.st.save(auth);
            return session(c.st, u, isNew[0], auth.sid());
        });
        r.put("v1/user-third-party-auth/bind", c -> Json.o("authId", thirdAuth(c, c.me()).sid()));
        r.put("v1/user-third-party-auth/unBind", c -> {
            c.st.delete(c.mine("auth", "authId"));
            return true;
        });
        r.put("v1/user-third-party-auth/query", c -> {
            JsonArray auths = new JsonArray();
            for (Doc a : c.st.find("auth", c.me(), null, null)) {
                auths.add(Json.o("id", a.sid(), "thirdPartyType", Json.num(a.body, "thirdPartyLoginType", 0), "isAuthBind", true));
            }
            return Json.o("phone", needUser(c.st, c.uid).s("phone"), "auths", auths);
        });
        r.put("v1/auth/refresh", c -> {
            String uid = c.me();
            c.st.deleteWhere("token", uid, c.token, null);
            JsonObject s = session(c.st, needUser(c.st, uid), false, null);
            return Json.pick(s, "token", "userId", "mallToken", "mallSessionId", "mallUserId");
        });
        r.put("v1/auth/refreshMallToken", c -> {
            Doc t = c.st.first("token", c.me(), c.token, null);
            String mall = UUID.randomUUID().toString();
            t.body.addProperty("mallToken", mall);
            c.st.save(t);
            return Json.o("mallToken", mall, "mallSessionId", "s" + c.uid);
        });
        r.put("v1/user/detail", c -> userInfo(c, c.me()));
        r.put("v1/user/other/detail", c -> userInfo(c, c.need("otherUserId")));
        r.put("v1/user/queryUserInfo", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : Json.list(c.q, "userIds")) {
                out.add(brief(c.st, id.getAsString()));
            }
            return out;
        });
        r.put("v1/user/edit", c -> {
            Doc u = needUser(c.st, c.me());
            Json.merge(u.body, Json.pick(c.q, "nickName", "image", "sex", "userTagIdList"));
            c.st.save(u);
            return true;
        });
        r.put("v1/user/logout/confirm", c -> {
            Doc u = needUser(c.st, c.me());
            u.body.addProperty("logoutTime", System.currentTimeMillis());
            c.st.save(u);
            c.st.deleteWhere("token", c.uid, null, null);
            return true;
        });
        r.put("v1/user/generateHxUser", c -> {
            Doc u = needUser(c.st, c.me());
            if (u.s("hxToken") == null) {
                u.body.addProperty("hxToken", UUID.randomUUID().toString());
                c.st.save(u);
            }
            return Json.o("username", "u" + u.id, "hxToken", u.s("hxToken"));
        });
        r.put("v1/user/registerInfo", c -> {
            Doc u = needUser(c.st, c.me());
            long t = Json.num(u.body, "registerTime", u.created);
            return Json.o("userId", u.id, "registerTime", Json.time(t),
                    "isCurrentDayValidRegister", Json.day(t).equals(Json.day(System.currentTimeMillis())));
        });
        r.put("v1/user/identity-auth/submitIdentityOCR", c -> {
            // No OCR here: the certificate is kept and the name and number stay for the user to confirm.
            Doc d = c.st.insert("realname", c.me(), null, null, Json.merge(Json.o("confirmed", false), c.q));
            return Json.o("certName", needUser(c.st, c.uid).s("realName"), "certNo", null, "id", d.sid());
        });
        r.put("v1/user/identity-auth/confirmIdentityOCR", c -> {
            Doc d = c.mine("realname", "id");
            d.body.addProperty("confirmed", true);
            c.st.save(d);
            return true;
        });
        r.put("v1/user/identity-auth/queryIdentityAuth", c -> {
            Doc d = c.st.first("realname", c.me(), null, null);
            return Json.o("isAuthSuccess", d != null && Json.bool(d.body, "confirmed"), "id", d == null ? null : d.sid());
        });
        r.put("v1/user/score/userTotalScore", c -> {
            boolean checked = c.st.first("score", c.me(), "checkIn", Json.day(System.currentTimeMillis())) != null;
            return Json.o("totalScore", score(c.st, c.uid), "checkInAward", Json.o("score", 5, "isCheckIn", checked));
        });
        r.put("v1/user/score/task/report", c -> {
            String type = c.need("taskReportType");
            String biz = String.valueOf(c.s("bizId"));
            if (c.st.first("score", c.me(), type, biz) == null) {
                c.st.insert("score", c.uid, type, biz, Json.o("score", 10));
            }
            return true;
        });
        r.put("v1/user/checkIn", c -> {
            String day = c.s("checkinDate") == null ? Json.day(System.currentTimeMillis()) : c.s("checkinDate");
            if (c.st.first("score", c.me(), "checkIn", day) != null) {
                return Json.o("toastType", 2, "toastTitle", "今日已签到", "toastContent", day + " 已经签到过了");
            }
            c.st.insert("score", c.uid, "checkIn", day, Json.o("score", 5, "replenish", Json.bool(c.q, "replenishCheckin")));
            return Json.o("toastType", 1, "toastTitle", "签到成功", "toastContent", "获得5积分，当前共" + score(c.st, c.uid) + "积分");
        });
        r.put("v1/user/tag/queryUserTag", c -> {
            JsonObject out = Json.o("keePetRreTags", new JsonArray(), "keepPetPersonaTags", new JsonArray());
            for (JsonElement t : items(c.st, "userTags")) {
                String type = Json.str(t.getAsJsonObject(), "tagType");
                out.getAsJsonArray("KEEP_PET_PERSONA".equals(type) ? "keepPetPersonaTags" : "keePetRreTags").add(t);
            }
            return out;
        });
        r.put("v1/user/search", c -> {
            // Serves both the square's keyword search and the message tab's phone/showId search.
            String word = c.s("keyword");
            JsonArray out = new JsonArray();
            for (Doc u : c.st.find("user", null, null, null)) {
                if (u.body.has("logoutTime")) {
                    continue;
                }
                boolean hit = word != null ? (String.valueOf(u.s("nickName")).contains(word) || word.equals(u.s("showId")))
                        : (c.s("phone") != null && c.s("phone").equals(u.s("phone")))
                                || (c.s("showId") != null && c.s("showId").equals(u.s("showId")));
                if (hit && u.id < c.n("lastId", Long.MAX_VALUE) && out.size() < c.n("limit", 20)) {
                    int fans = c.st.count("follow", null, u.sid(), null);
                    JsonObject o = brief(c.st, u.sid());
                    Json.merge(o, Json.o("phone", u.s("phone"), "hxToken", null, "introduction", u.s("introduction"),
                            "registerSource", 1, "registerType", 1, "registerChannel", u.s("registerChannel"), "status", 1,
                            "isRobot", false, "openId", null, "followRelationType", relation(c.st, c.uid, u.sid()),
                            "fanQty", fans, "fanQtyDesc", countDesc(fans)));
                    out.add(o);
                }
            }
            return out;
        });
        r.put("v1/user/login/awaken/report", c -> event(c, "awaken", c.s("loginType")) == null);
        r.put("v1/user/sendConsultationGreeting", c -> {
            String doctor = c.need("doctorUserId");
            notice(c.st, doctor, "system", c.me(), Json.o("content", "有用户向您发起咨询"));
            return true;
        });
        r.put("v1/user/feedQty", c -> feedQty(c, c.me()));
        r.put("v1/user/other/feedQty", c -> feedQty(c, c.need("otherUserId")));
        r.put("v1/user/invitation/getChannelInvitationLink", c -> {
            Doc u = needUser(c.st, c.me());
            String link = c.base + "invite/" + u.s("showId") + "?channel=" + PetRoutes.or(c.s("invitationChannel"), "app");
            return Json.o("appUrlLink", link, "wechatUrlLink", link + "&wx=1", "expireDesc", "30天内有效", "showId", u.s("showId"));
        });
        r.put("v1/user/invitation/invitationCall", c -> event(c, "invitation", c.need("invitationUserId")) == null);
        r.put("v1/user/invitation/getUserInvitationCode", c -> {
            Doc u = needUser(c.st, c.me());
            return Json.o("invitationCode", u.s("showId"), "registerChannel", u.s("registerChannel"));
        });
        r.put("v1/user/getDoctorUser", c -> {
            Doc d = c.st.first("user", null, "doctor", null);
            return Json.o("doctorUserId", d == null ? null : d.sid());
        });
        r.put("v1/user/checkDoctorUser", c -> Json.o("result", isDoctor(c.st, c.s("userId"))));
        r.put("v1/user/batchCheckDoctorUser", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : Json.list(c.q, "userIds")) {
                out.add(Json.o("userId", id.getAsString(), "result", isDoctor(c.st, id.getAsString())));
            }
            return out;
        });
        r.put("v1/user/getCustomerService", c -> {
            Doc d = c.st.first("user", null, "service", null);
            JsonObject b = brief(c.st, d.sid());
            b.addProperty("hxToken", (String) null);
            return b;
        });
    }

    private static boolean isDoctor(Store st, String id) {
        Doc u = st.get("user", id);
        return u != null && "doctor".equals(u.k1);
    }

    private static Doc thirdAuth(Ctx c, String owner) {
        int type = (int) c.n("thirdPartyLoginType", 0);
        JsonObject wx = Json.obj(c.q, "wxThirdPartyAuthLoginRequest");
        JsonObject dy = Json.obj(c.q, "dyThirdPartyAuthLoginRequest");
        String key = wx != null ? "wx:" + (Json.str(wx, "unionId") != null ? Json.str(wx, "unionId")
                : Json.str(wx, "openId") != null ? Json.str(wx, "openId") : Json.str(wx, "code"))
                : dy != null ? "dy:" + Json.str(dy, "oauthCode") : null;
        if (key == null || key.endsWith(":null")) {
            throw new ApiError(400, "缺少第三方授权信息");
        }
        Doc a = c.st.first("auth", null, key, null);
        if (a == null) {
            a = c.st.insert("auth", owner, key, null, Json.merge(Json.o("thirdPartyLoginType", type), c.q));
        } else if (owner != null) {
            if (a.owner != null && !a.owner.equals(owner)) {
                throw new ApiError(409, "该账号已绑定其他用户");
            }
            a.owner = owner;
            c.st.save(a);
        }
        return a;
    }

    private static JsonObject userInfo(Ctx c, String id) {
        Doc u = needUser(c.st, id);
        JsonObject o = brief(c.st, id);
        JsonArray pre = new JsonArray();
        JsonArray persona = new JsonArray();
        JsonArray chosen = Json.list(u.body, "userTagIdList");
        for (JsonElement t : items(c.st, "userTags")) {
            JsonObject tag = t.getAsJsonObject();
            if (chosen.contains(tag.get("id"))) {
                ("KEEP_PET_PERSONA".equals(Json.str(tag, "tagType")) ? persona : pre).add(Json.pick(tag, "id", "title"));
            }
        }
        Doc contact = c.uid == null ? null : c.st.first("contact", c.uid, id, null);
        return Json.merge(o, Json.o("remark", contact == null ? null : contact.s("noteName"), "hxToken", id.equals(c.uid) ? u.s("hxToken") : null,
                "introduction", u.s("introduction"), "followRelationType", relation(c.st, c.uid, id),
                "isBlack", c.uid != null && c.st.first("black", c.uid, id, null) != null,
                "isBeBlack", c.uid != null && c.st.first("black", id, c.uid, null) != null,
                "isCustomer", "service".equals(u.k1), "isDoctor", "doctor".equals(u.k1),
                "keePetRreTags", pre, "keepPetPersonaTags", persona));
    }

    private static JsonObject feedQty(Ctx c, String id) {
        int follow = c.st.count("follow", id, null, null);
        int fans = c.st.count("follow", null, id, null);
        int likes = 0;
        for (Doc f : c.st.find("feed", id, null, null)) {
            likes += c.st.count("lc", null, f.sid(), "like");
        }
        return Json.o("followQty", follow, "followQtyDesc", countDesc(follow), "likeQty", likes, "likeQtyDesc", countDesc(likes),
                "fanQty", fans, "fanQtyDesc", countDesc(fans));
    }

    // ---------------------------------------------------------------- configuration and settings

    private static final String[] SETTINGS = {"likeNotice", "commentNotice", "collection", "follow", "recognitionReport",
        "inquiryReport", "systemNotice", "dailyCare", "deworming", "inquiryTrack"};

    private static void config(Map<String, Handler> r) {
        r.put("v1/common/query/config", c -> {
            JsonObject all = c.st.first("catalog", null, "appConfig", null).body.deepCopy();
            JsonArray types = Json.list(c.q, "configTypes");
            if (types.size() == 0) {
                return all;
            }
            JsonObject out = new JsonObject();
            for (String k : all.keySet()) {
                for (JsonElement t : types) {
                    if (k.toLowerCase().startsWith(t.getAsString().toLowerCase().replace("_", ""))) {
                        out.add(k, all.get(k));
                    }
                }
            }
            return out.size() == 0 ? all : out;
        });
        r.put("v1/oss/client/getAccess", c -> {
            // Files go to the cloud-storage stand-in; the grant names where they are kept here.
            String scene = c.s("bizScene") == null ? "common" : c.s("bizScene");
            c.st.insert("ossGrant", c.uid, scene, null, c.q.deepCopy());
            return Json.o("securityToken", UUID.randomUUID().toString(), "accessKeySecret", code(16),
                    "accessKeyId", "local-" + (c.uid == null ? "guest" : c.uid), "expiration", Json.time(System.currentTimeMillis() + 3600_000L),
                    "path", scene + "/" + (c.uid == null ? "guest" : c.uid) + "/", "bucketName", "local", "regionId", "local",
                    "domain", c.base + "files/");
        });
        r.put("v1/user/setting/querySetting", c -> setting(c));
        r.put("v1/user/setting/updateSetting", c -> {
            setting(c);
            Doc d = c.st.first("setting", c.uid, null, null);
            Json.merge(d.body, Json.pick(c.q, SETTINGS));
            c.st.save(d);
            return true;
        });
        r.put("v1/aiAgent/credibility/query", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : items(c.st, "credibility")) {
                if (c.s("source") == null || c.s("source").isEmpty() || c.s("source").equals(Json.str(e.getAsJsonObject(), "source"))) {
                    out.add(Json.pick(e.getAsJsonObject(), "icon", "title", "desc"));
                }
            }
            return out;
        });
        r.put("v1/user/version/queryVersion", c -> {
            JsonObject latest = c.st.first("catalog", null, "version", null).body;
            String have = c.headers.getOrDefault("appversion", "");
            boolean older = !have.isEmpty() && compareVersions(have, Json.str(latest, "version")) < 0;
            return Json.o("isUpdate", older, "isCompulsoryUpdate", false, "id", Json.str(latest, "id"), "version", Json.str(latest, "version"),
                    "versionDescList", latest.get("versionDescList"), "downloadUrl", c.base + "download/app.apk");
        });
        r.put("v1/side/unusual/log/report", c -> event(c, "logReport", c.s("uploadSource")) == null);
        r.put("v1/side/unusual/log/noticeLogResult", c -> {
            Doc d = c.st.first("logReport", c.uid, null, null);
            return d != null;
        });
        r.put("v1/nls/getToken", c -> {
            long exp = System.currentTimeMillis() / 1000 + 3600;
            Doc d = c.st.insert("nlsToken", c.uid, UUID.randomUUID().toString(), null, Json.o("expireTime", exp));
            return Json.o("token", d.k1, "expireTime", exp, "appKey", "local-nls");
        });
        r.put("v1/teenagerMode/detail", c -> {
            Doc d = c.st.first("teen", c.me(), null, null);
            return Json.o("isEnable", d != null && Json.bool(d.body, "isEnable"), "password", d == null ? null : d.s("password"),
                    "currentTimeMilli", System.currentTimeMillis());
        });
        r.put("v1/teenagerMode/open", c -> {
            c.st.deleteWhere("teen", c.me(), null, null);
            c.st.insert("teen", c.uid, null, null, Json.o("isEnable", true, "password", c.need("password")));
            return true;
        });
        r.put("v1/teenagerMode/close", c -> {
            Doc d = c.st.first("teen", c.me(), null, null);
            if (d == null || !String.valueOf(c.s("password")).equals(d.s("password"))) {
                throw new ApiError(401, "密码错误");
            }
            d.body.addProperty("isEnable", false);
            c.st.save(d);
            return true;
        });
        r.put("v1/teenagerMode/checkPassword", c -> {
            Doc d = c.st.first("teen", c.me(), null, null);
            return d != null && String.valueOf(c.s("password")).equals(d.s("password"));
        });
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = (b == null ? "" : b).split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static JsonObject setting(Ctx c) {
        Doc d = c.st.first("setting", c.me(), null, null);
        if (d == null) {
            JsonObject b = new JsonObject();
            for (String k : SETTINGS) {
                b.addProperty(k, true);
            }
            d = c.st.insert("setting", c.uid, null, null, b);
        }
        return Json.merge(Json.o("id", d.sid(), "userId", c.uid), d.body);
    }

    // ---------------------------------------------------------------- members: everyone is unpaid

    private static void member(Map<String, Handler> r) {
        r.put("v1/user/level/getUserLevelMember", c -> {
            int total = score(c.st, c.me());
            int level = level(c.st, c.uid);
            return Json.o("userId", c.uid, "currentLevel", level, "nextLevel", level + 1, "levelName", "Lv" + level,
                    "growthValue", total, "growthValueEnd", level * 100, "differGrowthValue", level * 100 - total,
                    "growthRatio", (total % 100) / 100f, "headPicUrl", null, "vipStatus", 0, "memberEndTime", null,
                    "promotionPicUrl", null, "buttonType", "OPEN");
        });
        r.put("v1/user/level/getOtherUserLevelMember", c -> Json.o("currentLevel", level(c.st, c.need("otherUserId")),
                "headPicUrl", null, "vipStatus", 0));
        r.put("v1/benefit/check", c -> Json.o("benefitType", c.s("benefitCode"), "value", 0, "title", "暂无权益", "desc", "开通会员后可用"));
        r.put("v1/benefit/queryValue", c -> Json.o("benefitQuotaType", 0, "value", 0));
        r.put("v1/benefit/exchange", c -> {
            throw new ApiError(4001, "暂无可兑换的权益");
        });
        r.put("v1/user/customer/benefit/queryRelationDetail", c -> {
            c.me();
            return null;
        });
        r.put("v1/user/customer/benefit/generateQrCode", c -> {
            String code = code(12);
            c.st.insert("benefitCode", c.me(), code, null, Json.o("code", code, "qrCode", c.base + "qr/" + code, "status", 0,
                    "createTime", Json.time(System.currentTimeMillis())));
            return Json.o("code", code, "qrCode", c.base + "qr/" + code);
        });
        r.put("v1/user/customer/benefit/generateCodeRecord", c -> c.page(c.st.find("benefitCode", c.me(), null, null),
                d -> ((Doc) d).body));
        r.put("v1/user/customer/benefit/exchangeQrCodeBenefit", c -> {
            Doc d = c.st.first("benefitCode", null, c.need("code"), null);
            if (d == null || Json.num(d.body, "status", 0) != 0) {
                throw new ApiError(4002, "兑换码无效");
            }
            d.body.addProperty("status", 1);
            d.body.addProperty("exchangeTime", Json.time(System.currentTimeMillis()));
            c.st.save(d);
            return true;
        });
        r.put("v1/gift/exchange/queryCodeStatus", c -> {
            Doc d = c.st.first("benefitCode", null, c.need("exchangeCode"), null);
            return Json.o("id", d == null ? null : d.id, "isUsable", d != null && Json.num(d.body, "status", 0) == 0,
                    "status", d == null ? "NOT_EXIST" : Json.num(d.body, "status", 0) == 0 ? "UNUSED" : "USED");
        });
        r.put("v1/mall/pay", c -> {
            c.me();
            c.st.insert("payAttempt", c.uid, c.s("orderId"), c.s("payChannel"), c.q.deepCopy());
            throw new ApiError(4003, "支付未开通，订单未支付");
        });
    }

    // ---------------------------------------------------------------- feedback, reports, tracking, home

    private static void misc(Map<String, Handler> r) {
        r.put("v1/user/feedback/queryFeedbackConfig", c -> filtered(c, "feedbackConfig", "bizType", "id", "bizType", "issue"));
        r.put("v1/user/feedback/submitFeedback", c -> Json.o("id", c.st.insert("feedback", c.me(), c.s("bizId"), null, c.q.deepCopy()).sid()));
        r.put("v1/report/query/config", c -> filtered(c, "reportConfig", "bizType", "id", "bizType", "issue"));
        r.put("v1/report/submit", c -> Json.o("id", c.st.insert("report", c.me(), c.s("bizId"), c.s("bizType"), c.q.deepCopy()).sid()));
        r.put("v1/track/report", c -> {
            for (JsonElement e : Json.list(c.q, "eventList")) {
                c.st.insert("track", c.uid, Json.str(e.getAsJsonObject(), "eventName"), null,
                        Json.o("event", e, "common", c.q.get("common")));
            }
            return true;
        });
        r.put("v1/index", c -> {
            JsonObject home = c.st.first("catalog", null, "home", null).body.deepCopy();
            home.addProperty("showStress", c.uid != null && c.st.count("pet", c.uid, null, null) > 0);
            return home;
        });
        r.put("v1/index/list", c -> Json.o("indexIconList", items(c.st, "homeMore")));
        r.put("v1/adReach/query", c -> filtered(c, "ads", "type", "id", "name", "type", "picUrl", "jumpUrl", "version"));
    }

    /** Catalog items whose filter field equals the request's (or all when the request has none). */
    static JsonArray filtered(Ctx c, String catalog, String field, String... keep) {
        JsonArray out = new JsonArray();
        String want = c.s(field);
        for (JsonElement e : items(c.st, catalog)) {
            String have = Json.str(e.getAsJsonObject(), field);
            if (want == null || have == null || want.equalsIgnoreCase(have)) {
                out.add(Json.pick(e.getAsJsonObject(), keep));
            }
        }
        return out;
    }
}
