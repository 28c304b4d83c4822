/*
 * Stand-in for the app's backend (part of stubs.backend): the reference lists a fresh server
 * starts with (tags, categories, vaccine and deworming types, questionnaires, home icons, report
 * and feedback reasons, ...) and its two service accounts (a doctor and customer service). They
 * are written into the store once at start; the routes read them back from there.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Catalog {
    private Catalog() {}

    private static void put(Store st, String name, JsonArray items) {
        st.insert("catalog", null, name, null, Json.o("items", items));
    }

    /** A list of {keyA: a, keyB: b} built from alternating values. */
    private static JsonArray pairs(String ka, String kb, String... v) {
        JsonArray a = new JsonArray();
        for (int i = 0; i + 1 < v.length; i += 2) {
            a.add(Json.o(ka, v[i], kb, v[i + 1]));
        }
        return a;
    }

    static void seed(Store st) {
        st.insert("catalog", null, "appConfig", null, Json.o(
                "oneClickLoginCodeConfigResponse", Json.o("code", "local-one-click"),
                "huanXinConfigResponse", Json.o("appKey", "local#im"),
                "umengConfigResponse", Json.o("shareAppKey", "local-share"),
                "thirdPartyAuthConfigResponse", Json.o("wxAuthAppKey", "local-wx", "wxAuthAppSecret", "", "dyAuthAppKey", "local-dy", "dyAuthAppSecret", ""),
                "gaoDeConfigResponse", Json.o("code", "local-map"),
                "codeRegexResponse", Json.o(
                        "giftCodeRegex", Json.o("code", "gift", "regex", "^\\d{12}$", "message", "请输入12位兑换码"),
                        "customerBenefitCodeRegex", Json.o("code", "benefit", "regex", "^\\d{12}$", "message", "请输入12位权益码"))));
        st.insert("catalog", null, "version", null, Json.o("id", "1", "version", "1.0.0",
                "versionDescList", Json.arr("本地服务版本")));
        JsonArray tags = new JsonArray();
        String[] pre = {"新手铲屎官", "多宠家庭", "猫咪控", "狗狗控", "异宠爱好者"};
        String[] persona = {"细心", "爱运动", "宅家", "爱拍照", "科学喂养"};
        for (int i = 0; i < pre.length; i++) {
            tags.add(Json.o("id", "t" + (i + 1), "title", pre[i], "tagDesc", pre[i], "tagType", "KEE_PET_PREFERENCE"));
            tags.add(Json.o("id", "p" + (i + 1), "title", persona[i], "tagDesc", persona[i], "tagType", "KEEP_PET_PERSONA"));
        }
        put(st, "userTags", tags);
        put(st, "credibility", Json.arr(
                Json.o("source", "agent", "icon", null, "title", "本地知识库", "desc", "回答由本地服务根据您的提问生成"),
                Json.o("source", "inquiry", "icon", null, "title", "仅供参考", "desc", "如有不适请及时就医")));
        JsonArray fb = new JsonArray();
        String[] issues = {"功能异常", "体验问题", "内容错误", "其他"};
        for (int i = 0; i < issues.length; i++) {
            fb.add(Json.o("id", String.valueOf(i + 1), "bizType", null, "issue", issues[i]));
        }
        put(st, "feedbackConfig", fb);
        JsonArray rc = new JsonArray();
        String[] reasons = {"垃圾广告", "色情低俗", "违法违规", "人身攻击", "虚假信息", "其他"};
        for (int i = 0; i < reasons.length; i++) {
            rc.add(Json.o("id", String.valueOf(i + 1), "bizType", null, "issue", reasons[i]));
        }
        put(st, "reportConfig", rc);
        JsonArray icons = new JsonArray();
        String[][] home = {{"AI问诊", "petapp://aiagent/chat?bizType=INQUIRY", "INQUIRY"}, {"品种识别", "petapp://home/cutepetidentify", "IDENTIFY"},
            {"宠物声音", "petapp://aiagent/vocalization", "VOICE"}, {"健康档案", "petapp://dailyrecord/home", "ARCHIVE"}, {"社区", "petapp://gc/share", "SQUARE"}};
        for (String[] h : home) {
            icons.add(Json.o("icon", null, "name", h[0], "newIcon", null, "route", h[1], "bizType", h[2], "desc", h[0], "background", null, "type", h[2]));
        }
        st.insert("catalog", null, "home", null, Json.o("atmosphereComponents", Json.o("type", "DEFAULT",
                "placeholderText", Json.arr("问问宠物健康问题"), "placeholderIcon", new JsonArray(), "background", null),
                "indexIconList", icons, "specialHide", false, "showStress", false));
        put(st, "homeMore", icons.deepCopy());
        put(st, "ads", new JsonArray());
        put(st, "vaccineTypes", pairs("vaccineType", "vaccineName", "RABIES", "狂犬疫苗", "CORE", "核心疫苗", "OTHER", "其他疫苗"));
        put(st, "insecticideTypes", pairs("insecticideType", "insecticideName", "IN", "体内驱虫", "OUT", "体外驱虫", "IN_OUT", "内外同驱"));
        put(st, "diagnosisTrack", pairs("diagnosisTrackType", "diagnosisTrackName", "DIET", "饮食", "SPIRIT", "精神", "EXCRETION", "排泄", "SYMPTOM", "症状"));
        JsonArray cats = new JsonArray();
        String[][] breeds = {{"1", "英国短毛猫", "Y"}, {"1", "布偶猫", "B"}, {"1", "中华田园猫", "Z"}, {"1", "暹罗猫", "X"},
            {"2", "金毛寻回犬", "J"}, {"2", "柯基犬", "K"}, {"2", "泰迪", "T"}, {"2", "中华田园犬", "Z"}};
        for (int i = 0; i < breeds.length; i++) {
            cats.add(Json.o("id", String.valueOf(101 + i), "parentId", breeds[i][0], "name", breeds[i][1], "initials", breeds[i][2],
                    "pic", null, "keyword", breeds[i][1], "hot", i % 4 < 2));
        }
        put(st, "categories", cats);
        put(st, "parents", Json.arr(Json.o("id", "1", "name", "猫"), Json.o("id", "2", "name", "狗")));
        JsonArray bcs = new JsonArray();
        String[] problems = {"肋骨触感", "腰部曲线", "腹部线条"};
        for (int i = 0; i < problems.length; i++) {
            JsonArray answers = new JsonArray();
            String[] opts = {"明显", "适中", "不明显"};
            for (int j = 0; j < 3; j++) {
                answers.add(Json.o("answerCode", "Q" + (i + 1) + "A" + (j + 1), "option", String.valueOf((char) ('A' + j)), "answer", opts[j], "score", j + 1));
            }
            bcs.add(Json.o("problemCode", "Q" + (i + 1), "problem", problems[i], "answers", answers));
        }
        put(st, "bcs", bcs);
        JsonArray history = new JsonArray();
        String[][] med = {{"皮肤病", "猫癣", "湿疹"}, {"消化道疾病", "肠胃炎", "便秘"}, {"呼吸道疾病", "鼻支", "咳嗽"}};
        for (int i = 0; i < med.length; i++) {
            history.add(Json.o("name", med[i][0], "secondMedicalList", Json.arr(Json.o("id", "m" + i + "1", "name", med[i][1]),
                    Json.o("id", "m" + i + "2", "name", med[i][2]))));
        }
        put(st, "medicalHistory", history);
        put(st, "symptoms", Json.arr(
                Json.o("part", "消化", "firstSymptom", Json.arr(Json.o("symptomName", "呕吐", "secondSymptom", Json.arr("吐毛球", "吐食物")),
                        Json.o("symptomName", "腹泻", "secondSymptom", Json.arr("软便", "水样便")))),
                Json.o("part", "皮肤", "firstSymptom", Json.arr(Json.o("symptomName", "瘙痒", "secondSymptom", Json.arr("抓挠", "脱毛"))))));
        put(st, "departments", Json.arr(
                Json.o("firstDept", "内科", "sort", 1, "secondDept", Json.arr(Json.o("deptName", "消化内科", "deptDesc", "呕吐、腹泻等"))),
                Json.o("firstDept", "皮肤科", "sort", 2, "secondDept", Json.arr(Json.o("deptName", "皮肤科", "deptDesc", "瘙痒、脱毛等")))));
        put(st, "drugCategory", Json.arr(Json.o("name", "驱虫药", "icon", null, "catDrugList", Json.arr("体内驱虫片"),
                "dogDrugList", Json.arr("体内驱虫片", "体外驱虫滴剂"), "commonDrugList", Json.arr("体外驱虫滴剂"))));
        put(st, "partDrug", Json.arr(Json.o("part", "皮肤", "symptom", Json.arr(Json.o("symptomName", "瘙痒", "drugName", Json.arr("止痒喷剂"))))));
        put(st, "chatFeedback", Json.arr(Json.o("bizType", "ANSWER", "bizTypeDesc", "回答问题", "configList", Json.arr(
                Json.o("id", "1", "desc", "答非所问", "bizType", "ANSWER", "isSelect", false),
                Json.o("id", "2", "desc", "内容不准确", "bizType", "ANSWER", "isSelect", false)))));
        put(st, "questions", Json.arr(Json.o("id", "1", "desc", "猫咪呕吐怎么办？"), Json.o("id", "2", "desc", "狗狗多久驱虫一次？"),
                Json.o("id", "3", "desc", "幼猫什么时候打疫苗？"), Json.o("id", "4", "desc", "怎么判断宠物胖瘦？")));
        put(st, "petVoices", Json.arr(
                Json.o("id", "v1", "name", "呼唤", "desc", "吸引注意", "voiceUrl", null, "hasReaction", null, "image", null, "petType", 1),
                Json.o("id", "v2", "name", "开心", "desc", "表达愉快", "voiceUrl", null, "hasReaction", null, "image", null, "petType", 1),
                Json.o("id", "v3", "name", "召回", "desc", "叫狗狗回来", "voiceUrl", null, "hasReaction", null, "image", null, "petType", 2)));
        put(st, "groupCategory", pairs("code", "desc", "PET", "宠物交流", "CITY", "同城", "HEALTH", "健康"));
        put(st, "shareChannels", Json.arr(Json.o("appKey", null, "code", "wx", "icon", null, "name", "微信"),
                Json.o("appKey", null, "code", "friend", "icon", null, "name", "朋友圈")));
        Store.Doc doctor = st.insert("user", null, "doctor", null, Json.o("nickName", "值班医生", "sex", 0, "showId", "900001"));
        doctor.owner = doctor.sid();
        st.save(doctor);
        Store.Doc service = st.insert("user", null, "service", null, Json.o("nickName", "客服", "sex", 0, "showId", "900002"));
        service.owner = service.sid();
        st.save(service);
    }
}
