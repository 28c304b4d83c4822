/*
 * Stand-in for the app's backend (part of stubs.backend): pets and their daily and medical
 * records, identity cards, the perception reports (inquiry, recognition, voice, stress,
 * nutrition), consultations with a doctor, and the agent: its chat sessions and the SSE stream
 * that answers with text built from the question it got.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Ctx;
import stubs.backend.BackendServer.Handler;
import stubs.backend.BackendServer.Sse;
import stubs.backend.BackendServer.StreamHandler;
import stubs.backend.Store.Doc;

final class PetRoutes {
    private PetRoutes() {}

    static void register(Map<String, Handler> r, Map<String, StreamHandler> s) {
        pets(r);
        daily(r);
        medicalRecords(r);
        perception(r);
        doctor(r);
        agent(r, s);
    }

    // ---------------------------------------------------------------- pets

    static JsonObject category(Store st, String id) {
        for (JsonElement e : Routes.items(st, "categories")) {
            if (Json.str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String parentName(Store st, String id) {
        for (JsonElement e : Routes.items(st, "parents")) {
            if (Json.str(e.getAsJsonObject(), "id").equals(id)) {
                return Json.str(e.getAsJsonObject(), "name");
            }
        }
        return null;
    }

    static Period age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String ageDesc(Period p) {
        if (p == null) {
            return null;
        }
        return p.getYears() > 0 ? p.getYears() + "岁" + (p.getMonths() > 0 ? p.getMonths() + "个月" : "") : Math.max(p.getMonths(), 0) + "个月";
    }

    private static String lifeStage(Period p) {
        int months = p == null ? 0 : (int) p.toTotalMonths();
        return months < 12 ? "幼年期" : months < 96 ? "成年期" : "老年期";
    }

    private static int[] bcs(Store st, JsonArray options) {
        int total = 0;
        int max = 0;
        for (JsonElement q : Routes.items(st, "bcs")) {
            int best = 0;
            for (JsonElement a : Json.list(q.getAsJsonObject(), "answers")) {
                best = Math.max(best, (int) Json.num(a.getAsJsonObject(), "score", 0));
                for (JsonElement o : options) {
                    if (Json.str(a.getAsJsonObject(), "answerCode").equals(Json.str(o.getAsJsonObject(), "answerCode"))) {
                        total += (int) Json.num(a.getAsJsonObject(), "score", 0);
                    }
                }
            }
            max += best;
        }
        return new int[] {total, max};
    }

    private static String bcsDesc(int bcs, int total) {
        if (bcs == 0) {
            return null;
        }
        double r = bcs / (double) total;
        return r < 0.45 ? "偏瘦" : r <= 0.75 ? "理想" : "偏胖";
    }

    static JsonObject petOut(Store st, Doc p) {
        JsonObject o = p.body.deepCopy();
        JsonObject cat = category(st, p.s("categoryId"));
        String parent = cat == null ? null : Json.str(cat, "parentId");
        Period age = age(p.s("birthday"));
        int sex = (int) Json.num(p.body, "sex", 0);
        int ster = (int) Json.num(p.body, "sterilization", 0);
        int[] bcs = bcs(st, Json.list(p.body, "bcsOptionList"));
        Doc card = st.first("card", null, p.sid(), null);
        Json.merge(o, Json.o("id", p.sid(), "userId", p.owner, "code", "P" + p.id, "sexDesc", sex == 1 ? "公" : sex == 2 ? "母" : "未知",
                "parentCategoryId", parent, "parentCategoryDesc", parentName(st, parent),
                "categoryDesc", cat == null ? null : Json.str(cat, "name"), "categoryImage", cat == null ? null : Json.str(cat, "pic"),
                "sterilizationDesc", ster == 2 ? "已绝育" : ster == 1 ? "未绝育" : "未知", "age", age == null ? 0 : (int) age.toTotalMonths(),
                "ageDesc", ageDesc(age), "humanAge", age == null ? 0 : humanAge(age, parent), "constellation", null,
                "bcs", bcs[0], "totalBcs", bcs[1], "bcsDesc", bcsDesc(bcs[0], bcs[1]),
                "lifeCycleCode", Map.of("幼年期", "childhood", "成年期", "adulthood", "老年期", "aging").get(lifeStage(age)), // the stage codes the lifeCycle entries carry
                "lifeCycle", Json.o("childhood", Json.o("start", 0, "end", 1), "adulthood", Json.o("start", 1, "end", 8),
                        "aging", Json.o("start", 8, "end", 30))));
        if (card != null) {
            Json.merge(o, Json.o("idCardNo", card.s("idCardNo"), "idCardId", card.sid(), "petIdentitySimplInfo", cardSimple(card)));
        }
        return o;
    }

    private static int humanAge(Period p, String parent) {
        double years = p.toTotalMonths() / 12.0;
        double h = years <= 1 ? years * 15 : years <= 2 ? 15 + (years - 1) * 9 : 24 + (years - 2) * ("2".equals(parent) ? 5 : 4);
        return (int) Math.round(h);
    }

    private static JsonObject cardSimple(Doc card) {
        return Json.o("id", card.sid(), "petIdentityCardNo", card.s("idCardNo"), "petIdentityCardImage", card.s("noseprintImage"),
                "masterName", card.s("masterName"), "address", String.join("", String.valueOf(card.s("provinceName")),
                        String.valueOf(card.s("cityName")), String.valueOf(card.s("districtName"))).replace("null", ""));
    }

    static Doc pet(Ctx c, String field) {
        return c.mine("pet", field);
    }

    private static final String[] PET_FIELDS = {"name", "image", "sex", "birthday", "arrivalTime", "categoryId", "weight",
        "sterilization", "bcsOptionList", "frontImage", "sideImage"};

    private static void pets(Map<String, Handler> r) {
        r.put("v1/pet/archive/create", c -> {
            if (c.s("name") == null || c.s("name").isBlank()) {
                throw new ApiError(400, "请填写宠物名字");
            }
            Doc p = c.st.insert("pet", c.me(), null, null, Json.pick(c.q, PET_FIELDS));
            Routes.notice(c.st, c.uid, "task_reminder", null, Json.o("content", "已为" + p.s("name") + "建立健康档案"));
            return Json.o("id", p.sid());
        });
        r.put("v1/pet/archive/edit", c -> {
            Doc p = pet(c, "id");
            Json.merge(p.body, Json.pick(c.q, PET_FIELDS));
            c.st.save(p);
            return true;
        });
        r.put("v1/pet/archive/delete", c -> {
            Doc p = pet(c, "id");
            c.st.delete(p);
            c.st.deleteWhere("daily", c.uid, p.sid(), null);
            return true;
        });
        r.put("v1/pet/archive/details", c -> petOut(c.st, c.doc("pet", "id")));
        r.put("v1/pet/archive/list", c -> petList(c.st, c.me()));
        r.put("v1/pet/archive/other/list", c -> petList(c.st, c.need("otherUserId")));
        r.put("v1/pet/archive/bcs/query", c -> Json.o("bcsImages", new JsonArray(), "problemList", Routes.items(c.st, "bcs")));
        r.put("v1/pet/archive/bcs/calculation", c -> {
            int[] b = bcs(c.st, Json.list(c.q, "bcsOptionList"));
            return Json.o("bcs", b[0], "totalBcs", b[1], "status", bcsDesc(b[0], b[1]));
        });
        r.put("v1/pet/medicalHistory/list", c -> Json.o("petType", c.n("petType", 1), "firstMedicalList", Routes.items(c.st, "medicalHistory")));
        r.put("v1/pet/category/queryPetCategoryParent", c -> {
            String parent = c.need("parentId");
            JsonArray top = new JsonArray();
            JsonArray sections = new JsonArray();
            Map<String, JsonArray> byInitial = new java.util.TreeMap<>();
            for (JsonElement e : Routes.items(c.st, "categories")) {
                JsonObject cat = e.getAsJsonObject();
                if (parent.equals(Json.str(cat, "parentId"))) {
                    if (Json.bool(cat, "hot")) {
                        top.add(cat);
                    }
                    byInitial.computeIfAbsent(Json.str(cat, "initials"), k -> new JsonArray()).add(cat);
                }
            }
            byInitial.forEach((k, v) -> sections.add(Json.o("initials", k, "categoryList", v)));
            return Json.o("parentId", parent, "parentName", parentName(c.st, parent), "topCategoryList", top, "secondCategoryList", sections);
        });
    }

    private static JsonArray petList(Store st, String owner) {
        JsonArray out = new JsonArray();
        List<Doc> l = st.find("pet", owner, null, null);
        Collections.reverse(l);
        for (Doc p : l) {
            out.add(petOut(st, p));
        }
        return out;
    }

    // ---------------------------------------------------------------- daily records

    private static final String[] DAILY_FIELDS = {"dailyRecordType", "diagnosisTrackType", "insecticideType", "vaccineType", "weight",
        "healthPlanId", "bcs", "medicalHistoryIds", "specialPeriod", "recordDateTime", "remark", "imageUrl"};

    private static JsonObject dailyOut(Doc d) {
        return Json.merge(Json.o("id", d.sid(), "recordId", d.sid(), "petId", d.k1, "weight", 0), d.body);
    }

    /** A listed record names its kind (狂犬疫苗, 体内驱虫, ...), as the list's rows show it; its detail keeps the code that the edit form sends back. */
    private static JsonObject named(Store st, JsonObject o) {
        for (String[] k : new String[][] {{"vaccineTypes", "vaccine"}, {"insecticideTypes", "insecticide"}, {"diagnosisTrack", "diagnosisTrack"}}) {
            for (JsonElement t : Routes.items(st, k[0])) {
                if (Json.str(t.getAsJsonObject(), k[1] + "Type").equals(Json.str(o, k[1] + "Type"))) {
                    o.addProperty(k[1] + "Type", Json.str(t.getAsJsonObject(), k[1] + "Name"));
                }
            }
        }
        return o;
    }

    private static Doc latest(Ctx c, String petId, String type) {
        Doc best = null;
        for (Doc d : c.st.find("daily", c.uid, petId, type)) {
            if (best == null || String.valueOf(d.s("recordDateTime")).compareTo(String.valueOf(best.s("recordDateTime"))) > 0) {
                best = d;
            }
        }
        return best;
    }

    /**
     * Next due date of a repeated care item and the time left until it; its type is the name of the last record's kind
     * (体内驱虫, 狂犬疫苗, ...), its status "current" on the due day and "overdue" after it, as the archive cards read them.
     */
    private static JsonObject due(Ctx c, String petId, String type, int everyDays) {
        Doc d = latest(c, petId, type);
        if (d == null) {
            return Json.o("type", null, "status", "NONE", "timeRemaining", null, "needShow", true);
        }
        String kind = "VACCINE".equals(type) ? "vaccine" : "insecticide";
        String name = Json.str(named(c.st, Json.o(kind + "Type", d.s(kind + "Type"))), kind + "Type");
        LocalDate next = LocalDate.parse(d.s("recordDateTime").substring(0, 10)).plusDays(everyDays);
        Period left = Period.between(LocalDate.now(), next);
        boolean over = next.isBefore(LocalDate.now());
        Period abs = over ? left.negated() : left;
        return Json.o("type", name, "status", over ? "overdue" : left.isZero() ? "current" : "NORMAL", "needShow", true,
                "timeRemaining", Json.o("year", abs.getYears(), "month", abs.getMonths(), "day", abs.getDays()),
                "date", next.toString());
    }

    /** The days on which the pet got a care record: the plan's care days (the index's continueDayNum). */
    private static int careDays(Ctx c, String petId) {
        java.util.Set<String> days = new java.util.HashSet<>();
        for (Doc d : c.st.find("daily", c.uid, petId, null)) {
            days.add(String.valueOf(d.s("recordDateTime")).substring(0, Math.min(10, String.valueOf(d.s("recordDateTime")).length())));
        }
        return days.size();
    }

    private static void daily(Map<String, Handler> r) {
        r.put("v1/petDailyRecord/addPetDailyRecord", c -> {
            Doc p = pet(c, "petId");
            if (c.s("recordDateTime") == null || c.s("recordDateTime").isBlank()) { // the archive's weight and history records: the time they are sent
                c.q.addProperty("recordDateTime", Json.time(System.currentTimeMillis()));
            }
            if (c.s("weight") != null) { // a decimal of two places: the app sends its Float weight widened (4.2f as 4.199999809265137)
                c.q.addProperty("weight", Math.round(Json.dbl(c.q, "weight", 0) * 100) / 100.0);
            }
            c.st.insert("daily", c.uid, p.sid(), c.s("dailyRecordType"), Json.pick(c.q, DAILY_FIELDS));
            if (c.s("weight") != null) {
                p.body.addProperty("weight", Json.dbl(c.q, "weight", 0));
                c.st.save(p);
            }
            Routes.notice(c.st, c.uid, "task_reminder", null, Json.o("content", p.s("name") + "新增了一条" + c.s("dailyRecordType") + "记录"));
            return true;
        });
        r.put("v1/petDailyRecord/update", c -> {
            Doc d = c.mine("daily", "recordId");
            Json.merge(d.body, Json.pick(c.q, DAILY_FIELDS));
            d.k2 = d.s("dailyRecordType");
            c.st.save(d);
            return true;
        });
        r.put("v1/petDailyRecord/remove", c -> {
            c.st.delete(c.mine("daily", "recordId"));
            return true;
        });
        r.put("v1/petDailyRecord/detail", c -> dailyOut(c.mine("daily", "recordId")));
        r.put("v1/petDailyRecord/page", c -> {
            pet(c, "petId");
            List<Doc> l = c.st.find("daily", c.uid, c.s("petId"), c.s("dailyRecordType"));
            return c.page(l, d -> named(c.st, dailyOut((Doc) d)));
        });
        r.put("v1/petDailyRecord/index", c -> {
            Doc p = pet(c, "petId");
            JsonObject po = petOut(c.st, p);
            Doc plan = c.st.first("inquiry", c.uid, p.sid(), null);
            JsonArray opts = new JsonArray();
            for (JsonElement t : Routes.items(c.st, "diagnosisTrack")) {
                opts.add(Json.o("desc", Json.str(t.getAsJsonObject(), "diagnosisTrackName"), "type", Json.str(t.getAsJsonObject(), "diagnosisTrackType")));
            }
            return Json.o("petInfo", Json.o("petId", p.sid(), "petName", p.s("name"), "parentCategoryId", Json.str(po, "parentCategoryId"),
                    "category", Json.str(po, "categoryDesc"), "sex", Json.num(p.body, "sex", 0), "ageDesc", Json.str(po, "ageDesc")),
                    "inquiryPlan", plan == null ? null : Json.o("healthPlanId", plan.sid(), "continueDayNum", careDays(c, p.sid()), "options", opts),
                    "insecticide", due(c, p.sid(), "INSECTICIDE", 90), "vaccine", due(c, p.sid(), "VACCINE", 365));
        });
        r.put("v1/petDailyRecord/topInfo", c -> {
            pet(c, "petId");
            String type = c.s("dailyRecordType") == null ? "INSECTICIDE" : c.s("dailyRecordType");
            if ("DIAGNOSIS_TRACK".equals(type)) { // the post-diagnosis tracker's title reads its day as the care days, not a countdown
                return Json.o("year", 0, "month", 0, "day", careDays(c, c.s("petId")), "date", null, "status", null);
            }
            JsonObject d = due(c, c.s("petId"), type, "VACCINE".equalsIgnoreCase(type) ? 365 : 90);
            JsonObject left = Json.obj(d, "timeRemaining");
            return Json.o("year", Json.num(left, "year", 0), "month", Json.num(left, "month", 0), "day", Json.num(left, "day", 0),
                    "date", Json.str(d, "date"), "status", Json.str(d, "status"));
        });
        r.put("v1/petDailyRecord/getVaccineType", c -> Routes.items(c.st, "vaccineTypes"));
        r.put("v1/petDailyRecord/getInsecticideType", c -> Routes.items(c.st, "insecticideTypes"));
        r.put("v1/petDailyRecord/getDiagnosisTrack", c -> Routes.items(c.st, "diagnosisTrack"));
        r.put("v1/aiAgent/greeting", c -> {
            JsonArray out = new JsonArray();
            Doc p = c.s("petId") == null ? null : c.st.get("pet", c.s("petId"));
            if (p == null) {
                out.add(Json.o("desc", "你好，我是你的养宠助手，先添加一只宠物吧"));
                return out;
            }
            out.add(Json.o("desc", "你好，今天" + p.s("name") + "怎么样？"));
            JsonObject ins = due(c, p.sid(), "INSECTICIDE", 90);
            if ("overdue".equals(Json.str(ins, "status"))) {
                out.add(Json.o("desc", p.s("name") + "的驱虫已经到期了，记得安排"));
            }
            return out;
        });
        r.put("v1/pet/archive/integrate", c -> {
            Doc p = pet(c, "petId");
            JsonObject po = petOut(c.st, p);
            Doc w = latest(c, p.sid(), "WEIGHT");
            JsonObject o = Json.pick(po, "name", "sexDesc", "ageDesc", "categoryDesc", "parentCategoryDesc", "categoryImage",
                    "sterilizationDesc", "petIdentitySimplInfo", "bcsOptionList");
            return Json.merge(o, Json.o("weightInfo", Json.o("desc", Json.dbl(p.body, "weight", 0) + "kg", "updateDate", w == null ? null : w.s("recordDateTime")),
                    "medicalHistoryInfo", simple(latest(c, p.sid(), "MEDICAL_HISTORY"), "remark"),
                    "bcsInfo", Json.o("desc", Json.str(po, "bcsDesc"), "updateDate", null),
                    "specialPeriodInfo", simple(latest(c, p.sid(), "SPECIAL_PERIOD"), "specialPeriod"),
                    "insecticide", due(c, p.sid(), "INSECTICIDE", 90), "vaccine", due(c, p.sid(), "VACCINE", 365)));
        });
    }

    private static JsonObject simple(Doc d, String field) {
        return d == null ? null : Json.o("desc", d.s(field), "updateDate", d.s("recordDateTime"));
    }

    // ---------------------------------------------------------------- medical records

    private static JsonObject recordOut(Doc d) {
        JsonArray images = Json.list(d.body, "imageList");
        return Json.merge(Json.o("id", d.sid(), "fileType", d.s("pdfUrl") != null ? "pdf" : "image",
                "previewImage", images.size() > 0 ? images.get(0).getAsString() : null,
                "uploadTime", Json.time(d.created), "isRepeat", false, "status", 1), d.body);
    }

    private static void medicalRecords(Map<String, Handler> r) {
        r.put("v1/pet/medicalRecord/upload", c -> {
            Doc p = pet(c, "petId");
            if (c.s("pdfUrl") == null && Json.list(c.q, "imageList").size() == 0) {
                return Json.o("id", null, "result", false, "failMessage", "请上传病历图片或PDF");
            }
            boolean repeat = false;
            for (Doc d : c.st.find("medrec", c.uid, p.sid(), null)) {
                repeat |= d.body.get("imageList") != null && d.body.get("imageList").equals(c.q.get("imageList"))
                        && String.valueOf(d.s("pdfUrl")).equals(String.valueOf(c.s("pdfUrl")));
            }
            Doc d = c.st.insert("medrec", c.uid, p.sid(), null, Json.merge(Json.pick(c.q, "pdfUrl", "imageList"), Json.o("isRepeat", repeat)));
            return Json.o("id", d.id, "result", true, "failMessage", null);
        });
        r.put("v1/pet/medicalRecord/list", c -> {
            pet(c, "petId");
            List<Doc> l = new ArrayList<>();
            for (Doc d : c.st.find("medrec", c.uid, c.s("petId"), null)) {
                if (c.s("type") == null || c.s("type").equals(d.s("type"))) {
                    l.add(d);
                }
            }
            return c.page(l, d -> recordOut((Doc) d));
        });
        r.put("v1/pet/medicalRecord/detail", c -> recordOut(c.mine("medrec", "medicalRecordId")));
        r.put("v1/pet/medicalRecord/edit", c -> {
            Doc d = c.mine("medrec", "medicalRecordId");
            Json.merge(d.body, Json.pick(c.q, "type", "diagnosis", "testItem", "hospital", "detectionTime"));
            d.body.addProperty("status", 2); // confirmed: no longer 待确认 (1), its row opens the detail page
            c.st.save(d);
            return true;
        });
        r.put("v1/pet/medicalRecord/unscramble", c -> {
            Doc d = c.mine("medrec", "medicalRecordId");
            String text = "本次" + or(d.s("type"), "检查") + (d.s("hospital") != null ? "（" + d.s("hospital") + "）" : "")
                    + (d.s("testItem") != null ? "检查项目为" + d.s("testItem") + "，" : "，")
                    + (d.s("diagnosis") != null ? "诊断结果：" + d.s("diagnosis") + "。" : "暂未填写诊断结果。")
                    + "请结合医生意见按时复查。";
            d.body.addProperty("reportInterpretation", text);
            c.st.save(d);
            return Json.o("id", d.id, "reportInterpretation", text);
        });
        r.put("v1/pet/medicalRecord/delete", c -> {
            c.st.delete(c.mine("medrec", "medicalRecordId"));
            return true;
        });
    }

    static String or(String a, String b) {
        return a == null || a.isBlank() ? b : a;
    }

    // ---------------------------------------------------------------- perception reports

    private static JsonObject reportResult(Doc d) {
        return Json.o("success", true, "failMessage", null, "reportId", d.sid(), "status", Json.num(d.body, "status", 1));
    }

    private static Doc retry(Ctx c, String kind, String field, String... keep) {
        Doc d = c.mine(kind, field);
        Json.merge(d.body, Json.pick(c.q, keep));
        if ("inquiry".equals(kind)) {
            d.body.addProperty("status", 1);
        } else { // the other reports' status is a word
            d.body.addProperty("status", "success");
        }
        d.body.addProperty("retryCount", Json.num(d.body, "retryCount", 0) + 1);
        c.st.save(d);
        return d;
    }

    private static void perception(Map<String, Handler> r) {
        r.put("v1/aiInquiry/submit", c -> inquiry(c, pet(c, "petId"), null));
        r.put("v1/aiInquiry/diseaseRecognize", c -> inquiry(c, pet(c, "petId"), c.s("part")));
        r.put("v1/aiInquiry/report/retryUpload", c -> reportResult(retry(c, "inquiry", "reportId", "imageUrl")));
        r.put("v1/aiInquiry/report/retry", c -> reportResult(retry(c, "inquiry", "reportId")));
        r.put("v1/aiInquiry/healthPlan/generate", c -> reportResult(plan(c)));
        r.put("v1/aiInquiry/healthPlan/retry", c -> reportResult(plan(c)));
        r.put("v1/nutrition/report/retry", c -> reportResult(retry(c, "nutrition", "reportId")));
        r.put("v1/aiInquiry/lifeStage", c -> Json.arr(lifeStage(age(pet(c, "petId").s("birthday")))));
        r.put("v1/aiInquiry/report/page", c -> c.page(c.st.find("inquiry", c.me(), c.s("petId"), null), x -> {
            Doc d = (Doc) x;
            Doc p = c.st.get("pet", d.k1);
            return Json.merge(Json.o("id", d.sid(), "diseaseConclusionId", d.sid(), "createTime", Json.time(d.created),
                    "petName", p == null ? null : p.s("name"), "level", 1, "status", Json.num(d.body, "status", 1), "sessionId", null), d.body);
        }));
        r.put("v1/nutrition/page", c -> c.page(c.st.find("nutrition", c.me(), c.s("petId"), null), x -> {
            Doc d = (Doc) x;
            return Json.merge(Json.o("id", d.sid(), "createTime", Json.time(d.created)), d.body);
        }));
        r.put("v1/recognize/image", c -> {
            Doc d = c.st.insert("recognize", c.me(), c.need("scene"), null, Json.o("image", c.need("image"), "scene", c.s("scene"),
                    "status", "success", "conclusion", "已收到" + c.s("scene") + "识别图片", "based", "根据上传图片的外观特征", "matchingRate", null));
            return Json.o("recognizeId", d.sid(), "status", 1);
        });
        r.put("v1/recognize/retry", c -> {
            Doc d = retry(c, "recognize", "recognizeId", "image");
            return Json.o("recognizeId", d.sid(), "status", 1);
        });
        r.put("v1/recognize/page", c -> c.page(c.st.find("recognize", c.me(), or(c.s("scene"), null), null),
                x -> Json.merge(Json.o("id", ((Doc) x).sid(), "createTime", Json.time(((Doc) x).created)), ((Doc) x).body)));
        r.put("v1/stressReport/page", c -> c.page(c.st.find("stress", c.me(), null, null),
                x -> Json.merge(Json.o("id", ((Doc) x).sid(), "createTime", Json.time(((Doc) x).created)), ((Doc) x).body)));
        r.put("v1/stressReport/report/retry", c -> reportResult(retry(c, "stress", "reportId")));
        r.put("v1/pet/identityCard/generate", c -> {
            Doc p = pet(c, "petId");
            if (c.s("noseprintImage") == null) {
                return Json.o("recognizeResult", false, "failMessage", "请上传鼻纹照片", "cardId", null);
            }
            c.st.deleteWhere("card", c.uid, p.sid(), null);
            Doc d = c.st.insert("card", c.uid, p.sid(), null, Json.pick(c.q, "noseprintImage", "districtCode", "tailNumber", "masterName",
                    "districtName", "provinceName", "cityName"));
            d.body.addProperty("idCardNo", or(c.s("districtCode"), "000000") + String.format("%06d", d.id) + or(c.s("tailNumber"), ""));
            c.st.save(d);
            return Json.o("recognizeResult", true, "failMessage", null, "cardId", d.sid());
        });
        r.put("v1/pet/identityCard/update", c -> {
            Doc d = c.mine("card", "idCardId");
            Json.merge(d.body, Json.pick(c.q, "noseprintImage", "masterName"));
            c.st.save(d);
            return Json.o("recognizeResult", true, "failMessage", null, "cardId", d.sid());
        });
        r.put("v1/pet/identityCard/detail", c -> {
            Doc d = c.doc("card", "cardId");
            Doc p = c.st.get("pet", d.k1);
            JsonObject po = p == null ? new JsonObject() : petOut(c.st, p);
            LocalDate from = LocalDate.parse(Json.day(d.created));
            return Json.merge(Json.o("cardId", d.id, "idCardSort", d.id, "name", Json.str(po, "name"), "sex", Json.num(po, "sex", 0),
                    "category", Json.str(po, "categoryDesc"), "birthday", Json.str(po, "birthday"), "aigcPhone", Json.str(po, "image"),
                    "validDateStart", from.toString(), "validDateEnd", from.plusYears(10).toString(), "hasActivity", false,
                    "signature", null, "parentCategoryId", Json.str(po, "parentCategoryId"), "allowRetry", true), d.body);
        });
        r.put("v1/pet/identityCard/guidePopUp", c -> {
            boolean first = c.st.first("guideShown", c.me(), null, null) == null;
            if (first) {
                c.st.insert("guideShown", c.uid, null, null, new JsonObject());
            }
            return first;
        });
        r.put("v1/petVoice/voiceList", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Routes.items(c.st, "petVoices")) {
                JsonObject v = e.getAsJsonObject();
                if (c.s("petType") == null || c.s("petType").equals(Json.str(v, "petType"))) {
                    Doc fb = c.uid == null ? null : c.st.first("voiceFeedback", c.uid, Json.str(v, "id"), null);
                    v.add("hasReaction", fb == null ? null : fb.body.get("hasReaction"));
                    out.add(v);
                }
            }
            return out;
        });
        r.put("v1/petVoice/voiceFeedback", c -> {
            c.st.deleteWhere("voiceFeedback", c.me(), c.need("voiceId"), null);
            c.st.insert("voiceFeedback", c.uid, c.s("voiceId"), null, c.q.deepCopy());
            return true;
        });
        // The app asks in two stages (Vocalization12VideoAnalyzeActivity): the uploaded video ("userUpload") is answered with
        // its sound's analysis, whose voiceUrl (the video's own sound) the app sends back ("videoAnalyse") for the result.
        r.put("v1/petVoice/voiceRecognition", c -> {
            if (!"videoAnalyse".equals(c.s("type"))) {
                voiceRecord(c, "userUpload", Json.o("videoUrl", c.s("videoUrl"), "videoCover", c.s("videoCover")));
                return voiceRecord(c, "videoAnalyse", Json.o("voiceUrl", c.s("videoUrl"), "duration", null,
                        "voiceDesc", "已提取视频中的叫声", "ripple", new JsonArray()));
            }
            return voiceRecord(c, "result", Json.o("summarize", "这段声音里的叫声节奏平稳，情绪较放松", "conclusion", "情绪平稳",
                    "videoCover", c.s("videoCover"), "basis", Json.arr(Json.o("icon", null, "title", "叫声", "content",
                            "来自" + or(c.s("province"), "本地") + "的上传"))));
        });
        r.put("v1/petVoice/historyList", c -> {
            JsonArray out = new JsonArray();
            for (Doc d : c.st.find("voiceRec", c.me(), null, null)) {
                out.add(Json.merge(Json.o("id", d.sid()), d.body));
            }
            return out;
        });
        r.put("v1/petVoice/audioGenerate", c -> {
            Doc d = c.st.insert("tts", c.me(), null, null, c.q.deepCopy());
            return Json.o("audioUrl", c.base + "files/tts/" + d.id + ".mp3");
        });
        r.put("v1/petVoice/translate", c -> {
            String text = "human".equalsIgnoreCase(c.s("changeType")) ? "喵呜~（主人说的话已转成" + or(c.s("voiceCategory"), "宠物") + "的语气）"
                    : "我想让你陪我玩一会儿！";
            Doc d = c.st.insert("translate", c.me(), c.s("voiceCategory"), null, Json.merge(c.q.deepCopy(), Json.o("result", true,
                    "translateText", text, "translateAnalyse", "根据" + or(c.s("mediaType"), "音频") + "的音调和时长分析",
                    "voiceInstructions", "轻快")));
            d.body.addProperty("translateAudio", c.base + "files/tts/" + d.id + ".mp3");
            c.st.save(d);
            return Json.merge(Json.o("id", d.sid(), "failMessage", null), d.body);
        });
    }

    /** Keeps one part of a voice analysis as a record of the history, which the app lists a row a part (newest first). */
    private static JsonObject voiceRecord(Ctx c, String type, JsonObject part) {
        Doc d = c.st.insert("voiceRec", c.me(), type, null, Json.o("type", type, "status", 2, type, part));
        if ("result".equals(type)) {
            part.addProperty("reportId", d.sid());
            c.st.save(d);
        }
        return Json.merge(Json.o("id", d.sid()), d.body);
    }

    private static JsonObject inquiry(Ctx c, Doc p, String part) {
        String history = or(c.s("medicalHistory"), "无");
        Doc d = c.st.insert("inquiry", c.uid, p.sid(), null, Json.o("image", c.s("imageUrl"), "imageUrl", c.s("imageUrl"),
                "partDesc", part, "partType", c.s("partType"), "lifeStage", c.s("lifeStage"), "medicalHistory", history, "status", 1,
                "conclusion", p.s("name") + (part == null ? "的口腔" : "的" + part) + "照片已收到，建议持续观察",
                "based", "结合" + or(c.s("lifeStage"), "当前") + "阶段和既往病史（" + history + "）"));
        Routes.notice(c.st, c.uid, "rec_inquiry_report", null, Json.o("content", p.s("name") + "的检测报告已生成", "bizId", d.sid()));
        return reportResult(d);
    }

    private static Doc plan(Ctx c) {
        Doc d = c.mine("inquiry", "reportId");
        d.body.addProperty("healthPlan", "每日观察" + or(d.s("partDesc"), "口腔") + "情况，七天后复查");
        c.st.save(d);
        return d;
    }

    // ---------------------------------------------------------------- doctor consultations

    private static JsonObject medicalOut(Store st, Doc m) {
        Doc p = m.body.has("petId") ? st.get("pet", m.s("petId")) : null;
        int status = (int) Json.num(m.body, "status", 1);
        return Json.o("id", m.sid(), "userId", m.owner, "doctorUserId", m.k1, "petId", m.s("petId"), "status", status,
                "statusDesc", status == 1 ? "问诊中" : "已结束", "startTime", Json.time(m.created), "endTime", m.s("endTime"),
                "medicalStartTimeDesc", Json.time(m.created), "user", Json.pick(Routes.brief(st, m.owner), "id", "showId", "nickName", "image"),
                "doctorUser", Json.pick(Routes.brief(st, m.k1), "id", "showId", "nickName", "image"), "pet", p == null ? null : petOut(st, p));
    }

    private static Doc activeMedical(Store st, String a, String b) {
        for (Doc m : st.find("medical", null, null, null)) {
            boolean pair = (a.equals(m.owner) && b.equals(m.k1)) || (b.equals(m.owner) && a.equals(m.k1));
            if (pair && Json.num(m.body, "status", 1) == 1) {
                return m;
            }
        }
        return null;
    }

    private static List<Doc> myMedicals(Ctx c) {
        List<Doc> out = new ArrayList<>();
        for (Doc m : c.st.find("medical", null, null, null)) {
            boolean mine = c.me().equals(m.owner) || c.uid.equals(m.k1);
            boolean status = c.s("status") == null || c.s("status").equals(String.valueOf(Json.num(m.body, "status", 1)));
            boolean target = c.s("targetUserId") == null || c.s("targetUserId").equals(m.owner) || c.s("targetUserId").equals(m.k1);
            boolean pet = c.s("petId") == null || c.s("petId").isBlank() || c.s("petId").equals(m.s("petId")); // a blank pet: all pets
            if (mine && status && target && pet) {
                out.add(m);
            }
        }
        return out;
    }

    private static void doctor(Map<String, Handler> r) {
        r.put("v1/medical/start", c -> {
            String doctor = c.need("doctorUserId");
            Doc m = activeMedical(c.st, c.me(), doctor);
            if (m == null) {
                m = c.st.insert("medical", c.uid, doctor, null, Json.o("petId", c.s("petId"), "status", 1));
                Routes.notice(c.st, doctor, "system", c.uid, Json.o("content", "新的问诊已开始", "bizId", m.sid()));
            }
            return Json.o("id", m.sid());
        });
        r.put("v1/medical/end", c -> {
            Doc m = c.doc("medical", "id");
            if (!c.me().equals(m.owner) && !c.uid.equals(m.k1)) {
                throw new ApiError(403, "无权操作");
            }
            m.body.addProperty("status", 0); // the app's finished status (DoctorAllInquiryRecordsActivity), 1 ongoing
            m.body.addProperty("endTime", Json.time(System.currentTimeMillis()));
            c.st.save(m);
            return true;
        });
        r.put("v1/medical/message", c -> {
            Doc m = c.doc("medical", "medicalId");
            JsonArray out = new JsonArray();
            List<Doc> page = c.cursor(c.st.find("medmsg", null, m.sid(), null));
            Collections.reverse(page); // the page before lastId, oldest first: the app reads its first row as the earliest
            for (Doc d : page) {
                out.add(Json.merge(Json.o("id", d.sid(), "medicalId", m.sid(), "fromUser", Json.pick(Routes.brief(c.st, d.s("fromId")),
                        "id", "showId", "nickName", "image"), "toUser", Json.pick(Routes.brief(c.st, d.s("toId")), "id", "showId", "nickName", "image")), d.body));
            }
            return out;
        });
        r.put("v1/medical/queryMedicalPermission", c -> {
            Doc m = activeMedical(c.st, c.me(), c.need("targetUserId"));
            return Json.o("isMedical", m != null, "medicalId", m == null ? null : m.sid(), "petId", m == null ? null : m.s("petId"), "benefitCode", null);
        });
        r.put("v1/medical/queryMedicalDetail", c -> medicalOut(c.st, c.doc("medical", "id")));
        r.put("v1/medical/checkOnlineTime", c -> {
            int h = LocalTime.now().getHour();
            boolean on = h >= 8 && h < 22;
            return Json.o("isOnlineTime", on, "reminderDesc", on ? null : "医生在线时间为每天8:00-22:00");
        });
        r.put("v1/medical/count", c -> {
            int progress = 0;
            int end = 0;
            for (Doc m : myMedicals(c)) {
                if (Json.num(m.body, "status", 1) == 1) {
                    progress++;
                } else {
                    end++;
                }
            }
            return Json.o("totalCount", progress + end, "progressCount", progress, "endCount", end);
        });
        r.put("v1/medical/pageList", c -> c.page(myMedicals(c), m -> medicalOut(c.st, (Doc) m)));
    }

    /** Keeps an IM message sent between the two sides of an open consultation. */
    static void consultationMessage(Store st, JsonObject msg) {
        String from = Json.str(msg, "from");
        String to = Json.str(msg, "to");
        if (from == null || to == null) {
            return;
        }
        Doc m = activeMedical(st, from.replaceFirst("^u", ""), to.replaceFirst("^u", ""));
        if (m != null) {
            JsonObject payload = Json.obj(msg, "payload");
            st.insert("medmsg", null, m.sid(), null, Json.o("fromId", from.replaceFirst("^u", ""), "toId", to.replaceFirst("^u", ""),
                    "messageJson", Json.o("timestamp", Json.str(msg, "timestamp"), "chat_type", Json.str(msg, "chatType"),
                            "msg_id", Json.str(msg, "msgId"), "payload", Json.o("ext", null, "bodies", Json.arr(payload)))));
        }
    }

    // ---------------------------------------------------------------- agent

    private static final String[][] ADVICE = {
        {"吐", "呕吐时先禁食4到6小时，少量多次给水，观察呕吐物里有没有毛球、异物或血丝；一天吐三次以上或精神差要及时就医。"},
        {"拉", "腹泻时注意补水，暂时换成易消化的食物，留意大便的颜色和次数；出现血便或持续超过一天请就医。"},
        {"驱虫", "一般建议体内驱虫每三个月一次，体外驱虫每月一次，幼宠按体重选择剂量。"},
        {"疫苗", "幼宠通常从8周龄开始接种核心疫苗，间隔3到4周共打2到3针，之后每年加强一次。"},
        {"胖", "可以摸肋骨和看腰线判断体型，控制零食、定时定量喂食并增加活动量。"},
        {"瘦", "体重偏轻时先排查寄生虫和口腔问题，再逐步提高饮食中的蛋白质和热量。"},
        {"痒", "频繁抓挠可能与跳蚤、真菌或过敏有关，先做体外驱虫并检查皮肤有无红疹和脱毛。"},
        {"吃", "食欲变化要结合精神和排便情况一起看，超过一天不吃东西建议尽快检查。"},
    };

    static String answer(Store st, JsonObject q) {
        String question = or(Json.str(q, "content"), "").trim();
        Doc pet = Json.str(q, "petId") == null ? null : st.get("pet", Json.str(q, "petId"));
        String name = pet == null ? "你的宠物" : pet.s("name");
        StringBuilder sb = new StringBuilder();
        sb.append(question.isEmpty() ? "收到你的消息。" : "关于「" + question + "」：");
        if (pet != null) {
            Period age = age(pet.s("birthday"));
            sb.append(name).append(age == null ? "" : "现在" + ageDesc(age) + "，").append("我会结合它的档案来回答。");
        }
        JsonObject img = Json.obj(q, "uploadImage");
        if (img != null) {
            sb.append("已收到你上传的图片（").append(Json.num(img, "width", 0)).append("×").append(Json.num(img, "height", 0)).append("）。");
        }
        JsonObject voice = Json.obj(q, "voice");
        if (voice != null) {
            sb.append("已收到一段").append(Json.num(voice, "duration", 0)).append("秒的语音。");
        }
        boolean matched = false;
        for (String[] a : ADVICE) {
            if (question.contains(a[0])) {
                sb.append(a[1]);
                matched = true;
            }
        }
        if (!matched) {
            sb.append("建议先观察").append(name).append("的精神、食欲和排便情况，记录下变化；如果症状持续或加重，请及时带去医院检查。");
        }
        return sb.toString();
    }

    private static Doc sessionFor(Ctx c, String bizType) {
        String sid = c.s("sessionId");
        Doc s = sid == null || sid.isBlank() ? null : c.st.get("session", sid);
        if (s == null) {
            s = c.st.insert("session", c.uid, bizType, c.s("petId"), Json.o("bizType", bizType, "petId", c.s("petId"),
                    "firstMessage", c.s("content"), "createTime", Json.time(System.currentTimeMillis())));
        }
        return s;
    }

    private static void stream(Ctx c, Sse out, String bizType) throws Exception {
        Doc s = sessionFor(c, bizType);
        JsonObject userMsg = Json.merge(Json.o("role", "user", "event", or(c.s("event"), "TEXT"), "message", c.s("content"),
                "referenceNum", 0, "hasReference", false, "isDone", true), Json.pick(c.q, "uploadImage", "voice", "rotation"));
        c.st.insert("chat", c.uid, s.sid(), null, userMsg);
        String text = answer(c.st, c.q);
        Doc reply = c.st.insert("chat", c.uid, s.sid(), null, Json.o("role", "assistant", "event", "TEXT", "message", text,
                "referenceNum", 0, "hasReference", false, "isDone", true, "stageFlag", 5));
        reply.body.addProperty("chatId", reply.sid());
        c.st.save(reply);
        for (int i = 0; i < text.length(); i += 8) {
            out.data(Json.o("sessionId", s.sid(), "bizType", bizType, "chatId", reply.sid(), "referenceNum", 0, "isDone", false,
                    "event", "TEXT", "hasReference", false, "content", text.substring(i, Math.min(text.length(), i + 8)),
                    "role", "assistant", "isLike", null));
            Thread.sleep(15);
        }
        out.data(Json.o("sessionId", s.sid(), "bizType", bizType, "chatId", reply.sid(), "referenceNum", 0, "isDone", true,
                "event", "TEXT", "hasReference", false, "role", "assistant", "stageFlag", 5));
        if (bizType.toUpperCase().contains("STRESS")) {
            c.st.insert("stress", c.uid, s.sid(), null, Json.o("videoCover", null, "userName", Routes.brief(c.st, c.uid).get("nickName"),
                    "conclusion", text.length() > 40 ? text.substring(0, 40) : text, "based", c.s("content"), "status", "success"));
        } else if (bizType.toUpperCase().contains("NUTRITION") && c.s("petId") != null) {
            Doc p = c.st.get("pet", c.s("petId"));
            c.st.insert("nutrition", c.uid, c.s("petId"), null, Json.o("petName", p == null ? null : p.s("name"),
                    "petImage", p == null ? null : p.s("image"), "title", "营养方案", "description", text, "status", "success",
                    "failMessage", null, "sessionId", s.sid()));
        }
    }

    private static JsonObject chatOut(Doc d, String bizType) {
        return Json.merge(Json.o("sessionId", d.k1, "bizType", bizType, "chatId", d.sid(), "isLike", null), d.body);
    }

    private static void agent(Map<String, Handler> r, Map<String, StreamHandler> s) {
        s.put("v1/aiAgent/chat/stream", (c, out) -> stream(c, out, or(c.s("bizType"), "AGENT")));
        s.put("v2/aiAgent/chat/stress", (c, out) -> stream(c, out, or(c.s("bizType"), "STRESS")));
        r.put("v1/aiAgent/chat/saveHistory", c -> {
            Doc s0 = c.mine("session", "sessionId");
            JsonObject m = Json.obj(c.q, "message");
            // the stream stored the answer (a stopped one too, which the app never saves): the save after it gives that
            // record the app's fields and answers its id, so the chat's history holds each exchange once
            Doc d = c.st.first("chat", c.uid, s0.sid(), null);
            Json.merge(d.body, m == null ? new JsonObject() : m);
            if (c.q.has("rotation")) {
                d.body.add("rotation", c.q.get("rotation"));
            }
            c.st.save(d);
            return d.sid();
        });
        r.put("v1/aiAgent/chat/issue", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Routes.items(c.st, "questions")) {
                if (out.size() < c.n("limit", 10)) {
                    out.add(e);
                }
            }
            return out;
        });
        r.put("v1/aiInquiry/symptomList", c -> Routes.items(c.st, "symptoms"));
        r.put("v1/aiInquiry/departmentList", c -> Routes.items(c.st, "departments"));
        r.put("v1/drug/category", c -> Routes.items(c.st, "drugCategory"));
        r.put("v1/drug/partCategory", c -> Json.o("catDrugList", Routes.items(c.st, "partDrug"), "dogDrugList", Routes.items(c.st, "partDrug")));
        r.put("v1/aiAgent/continue", c -> {
            Doc s0 = c.st.first("session", c.me(), c.s("bizType"), null);
            return s0 == null ? Json.o("sessionId", null, "petId", null) : Json.o("sessionId", s0.sid(), "petId", s0.s("petId"));
        });
        r.put("v1/aiAgent/feedback/submit", c -> event(c, "chatFeedback", c.s("bizId")));
        r.put("v1/aiAgent/feedback/config", c -> Routes.items(c.st, "chatFeedback"));
        r.put("v1/aiAgent/chat/greet", c -> {
            Doc p = c.s("petArchiveId") == null ? null : c.st.get("pet", c.s("petArchiveId"));
            int h = LocalTime.now().getHour();
            String when = h < 12 ? "早上好" : h < 18 ? "下午好" : "晚上好";
            return Json.o("greet", when + (p == null ? "" : "，" + p.s("name") + "的主人") + "！有什么想问的吗？");
        });
        r.put("v1/aiAgent/chat/settingsLike", c -> {
            // the agent's answers, and the vocalization screen's translations under its own channel (Vocalization18LikeActivity)
            Doc d = c.mine("pet_voice_translate".equals(c.s("channel")) ? "translate" : "chat", "bizId");
            String type = String.valueOf(c.s("type")).toUpperCase();
            d.body.add("isLike", type.contains("CANCEL") ? null : Json.el(!type.contains("DIS") && !type.equals("0")));
            c.st.save(d);
            return true;
        });
        r.put("v1/aiAgent/chat/sessionList", c -> {
            JsonArray out = new JsonArray();
            List<Doc> all = c.st.find("session", c.me(), c.s("bizType"), null);
            for (Doc d : c.cursor(all)) {
                if (c.s("petId") == null || c.s("petId").isBlank() || c.s("petId").equals(d.k2)) {
                    // the app reads a session's time as yyyy-MM-dd'T'HH:mm:ss (the history's month titles)
                    out.add(Json.o("id", d.sid(), "userId", d.owner, "bizType", d.k1, "firstMessage", d.s("firstMessage"), "createTime", d.s("createTime").replace(' ', 'T')));
                }
            }
            return out;
        });
        r.put("v1/aiAgent/chat/deleteSession", c -> {
            Doc d = c.mine("session", "sessionId");
            c.st.deleteWhere("chat", c.uid, d.sid(), null);
            c.st.delete(d);
            return true;
        });
        r.put("v1/aiAgent/chat/history", c -> {
            Doc d = c.mine("session", "sessionId");
            // page 1 holds the latest messages and each further page the ones before (the app puts it above);
            // a page's messages go oldest first
            JsonObject page = c.page(c.st.find("chat", c.uid, d.sid(), null), x -> chatOut((Doc) x, d.k1));
            JsonArray newest = Json.list(page, "data"), data = new JsonArray();
            for (int i = newest.size() - 1; i >= 0; i--) {
                data.add(newest.get(i));
            }
            page.add("data", data);
            return Json.pick(page, "pageNo", "pageSize", "data");
        });
    }

    private static Object event(Ctx c, String kind, String k1) {
        c.st.insert(kind, c.me(), k1, null, c.q.deepCopy());
        return true;
    }
}
