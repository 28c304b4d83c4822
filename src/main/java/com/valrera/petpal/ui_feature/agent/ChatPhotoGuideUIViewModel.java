/*
 * Keeps the selected body-part key and a matching photo-taking guide as two observable state flows
 * for the chat screen. Callers read both through the read-only StateFlow getters and change them
 * only through setRecognitionPart, which stores the key and then replaces the guide with one
 * chosen by buildGuideForPart. Each builder returns a fresh ChatPhotoGuideUIEntity with six
 * fields: a heading with a numbered step list, then two more pairs of heading and tip list. A
 * section with no content gets an empty heading and EmptyList.
 */
package com.valrera.petpal.ui_feature.agent;

import com.valrera.petpal.core.entity.agent.ChatPhotoGuideOrderediItemUIEntity;
import com.valrera.petpal.core.entity.agent.ChatPhotoGuideUIEntity;
import com.valrera.petpal.core.entity.agent.ChatPhotoGuideUnorderedItemUIEntity;

import java.util.Locale;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateFlowHelper;

public final class ChatPhotoGuideUIViewModel extends ViewModel {

    /**
     * Starts as the empty string, but the guide flow is not derived from this initial value.
     */
    private final MutableStateFlow _recognitionPart = StateFlowHelper.MutableStateFlow("");
    private final StateFlow recognitionPart = _recognitionPart;

    /**
     * Holds null until the first setRecognitionPart call, so collectors of getGuide must handle a
     * null guide before any part is chosen.
     */
    private final MutableStateFlow _guide = StateFlowHelper.MutableStateFlow(null);
    private final StateFlow guide = _guide;

    /**
     * Fallback for unknown keys: all three headings are set but every list is empty, so the screen
     * can show section titles with no items.
     */
    private final ChatPhotoGuideUIEntity buildDefaultGuide() {
        return new ChatPhotoGuideUIEntity("步骤详解", EmptyList.INSTANCE, "拍摄重点", EmptyList.INSTANCE, "如果宠物抗拒怎么办？", EmptyList.INSTANCE);
    }

    /**
     * The only guide that fills all three sections, with two numbered steps, three focus tips and
     * one tip for a resisting pet.
     */
    private final ChatPhotoGuideUIEntity buildEarGuide() {
        return new ChatPhotoGuideUIEntity("步骤详解", CollectionsKt.listOf(new ChatPhotoGuideOrderediItemUIEntity[]{new ChatPhotoGuideOrderediItemUIEntity("01", "适应触碰", "先按摩耳根部，让宠物习惯耳朵被翻动的动作。"), new ChatPhotoGuideOrderediItemUIEntity("02", "翻开耳廓", "轻轻捏住耳尖向上或向外翻开，暴露耳道入口，动作需轻柔。")}), "精准对焦与补光", CollectionsKt.listOf(new ChatPhotoGuideUnorderedItemUIEntity[]{new ChatPhotoGuideUnorderedItemUIEntity("对准深处：", "手机对焦框需点击耳道深处阴影处，确保细节清晰。"), new ChatPhotoGuideUnorderedItemUIEntity("灯光辅助：", "建议由他人协助开启手电筒斜向照入，避免垂直照射产生阴影。"), new ChatPhotoGuideUnorderedItemUIEntity("观察重点：", "记录是否有异常分泌物（如黑褐色油脂、脓液）、红肿或异味。")}), "如果宠物抗拒怎么办？", CollectionsKt.listOf(new ChatPhotoGuideUnorderedItemUIEntity("立即停止：", "若宠物疯狂甩头或试图抓挠，请停止操作，防止指甲或手机损伤耳道。")));
    }

    /**
     * Only the numbered-steps section is used, with four items; the second and third sections
     * carry empty headings and lists.
     */
    private final ChatPhotoGuideUIEntity buildExcretaGuide() {
        // mask 60: sections three to six take their default values
        return new ChatPhotoGuideUIEntity("步骤详解", CollectionsKt.listOf(new ChatPhotoGuideOrderediItemUIEntity[]{new ChatPhotoGuideOrderediItemUIEntity("01", "侧切面拍摄", "不要只拍顶部，建议从侧面平视角度拍摄，以便 AI 识别粪便的硬度分级（WCP 评分）。"), new ChatPhotoGuideOrderediItemUIEntity("02", "检查内容物", "重点拍摄是否有粘液、血丝或米粒状/线状寄生虫。"), new ChatPhotoGuideOrderediItemUIEntity("03", "新鲜度要求", "请在排泄后 5 分钟内完成拍摄，以免干化影响颜色和质地判断。"), new ChatPhotoGuideOrderediItemUIEntity("04", "参照物", "如果粪便极小或呈现水样，请在旁边放置纸巾或包装袋作为色彩参考。")}), "", EmptyList.INSTANCE, "", EmptyList.INSTANCE);
    }

    private final ChatPhotoGuideUIEntity buildEyeGuide() {
        // mask 48: the last two sections take their default values
        return new ChatPhotoGuideUIEntity("步骤详解", CollectionsKt.listOf(new ChatPhotoGuideOrderediItemUIEntity[]{new ChatPhotoGuideOrderediItemUIEntity("01", "稳定头部", "一只手托住下巴固定头部，另一只手持手机。"), new ChatPhotoGuideOrderediItemUIEntity("02", "拨开眼睑", "拇指轻向上推上眼睑，食指轻向下按下眼睑，露出白睛（结膜）。"), new ChatPhotoGuideOrderediItemUIEntity("03", "光线选择", "严禁开启闪光灯。请在明亮的自然光环境下拍摄，避免瞳孔因强光收缩。")}), "如果宠物抗拒怎么办？", CollectionsKt.listOf(new ChatPhotoGuideUnorderedItemUIEntity("频繁眨眼/流泪：", "若宠物因疼痛无法睁眼，不可强行掰开，直接拍摄闭眼及周围分泌物状态。")), "", EmptyList.INSTANCE);
    }

    /**
     * Five numbered steps and one resistance tip; the third section is left empty, as in the eye,
     * skin and vomit guides.
     */
    private final ChatPhotoGuideUIEntity buildOralGuide() {
        return new ChatPhotoGuideUIEntity("步骤详解", CollectionsKt.listOf(new ChatPhotoGuideOrderediItemUIEntity[]{new ChatPhotoGuideOrderediItemUIEntity("01", "侧拉嘴唇拍摄", "不要只拍正前方门牙，需将嘴角向后斜拉，平视角度拍摄侧面大牙（臼齿），这是牙结石与牙周炎的高发区域。"), new ChatPhotoGuideOrderediItemUIEntity("02", "对焦牙龈边缘", "重点拍摄牙齿与牙龈的连接处，以便识别是否有“红线”（牙龈炎）、红肿、溢脓或牙龈退缩。"), new ChatPhotoGuideOrderediItemUIEntity("03", "补光与清晰度", "建议开启手机补光灯或由他人协助照明。猫咪口腔细小，确保对焦在牙齿表面，避免因光线暗导致画面模糊。"), new ChatPhotoGuideOrderediItemUIEntity("04", "仰头诱导法", "针对猫咪，手握头顶轻向后仰，下颌会自然微张；针对狗狗，可利用其舔食肉泥或咬住玩具的瞬间抓拍咬合面。"), new ChatPhotoGuideOrderediItemUIEntity("05", "安全预警", "若宠物出现低吼、哈气（猫）、身体僵硬或试图挣脱，请立即停止检查，避免造成应激或咬伤。")}), "如果狗狗抗拒怎么办？", CollectionsKt.listOf(new ChatPhotoGuideUnorderedItemUIEntity("立即停止：", "用若狗狗低吼、躲闪或龇牙，暂停检查，避免应激")), "", EmptyList.INSTANCE);
    }

    private final ChatPhotoGuideUIEntity buildSkinGuide() {
        return new ChatPhotoGuideUIEntity("步骤详解", CollectionsKt.listOf(new ChatPhotoGuideOrderediItemUIEntity[]{new ChatPhotoGuideOrderediItemUIEntity("01", "拨开毛发", "用排梳或手指将患处长毛向四周分开，必要时可用小夹子固定，露出皮肤原色。"), new ChatPhotoGuideOrderediItemUIEntity("02", "参照物对比", "在患处旁边放一枚硬币或指甲作为大小参照物，帮助 AI 判断病变规模。"), new ChatPhotoGuideOrderediItemUIEntity("03", "寻找“母斑”", "如果有多处皮损，请选择症状最典型、最严重的一处拍摄。")}), "如果宠物抗拒怎么办？", CollectionsKt.listOf(new ChatPhotoGuideUnorderedItemUIEntity("剧烈瘙痒：", "若宠物不停抓挠，可由他人喂食零食分散注意力，抓准停顿瞬间拍摄。")), "", EmptyList.INSTANCE);
    }

    private final ChatPhotoGuideUIEntity buildVomitGuide() {
        return new ChatPhotoGuideUIEntity("步骤详解", CollectionsKt.listOf(new ChatPhotoGuideOrderediItemUIEntity[]{new ChatPhotoGuideOrderediItemUIEntity("01", "保护现场", "拍照前切勿清理或搅动呕吐物。"), new ChatPhotoGuideOrderediItemUIEntity("02", "全景与细节", "全景：拍摄呕吐物与宠物身体的相对位置，判断吐出量。\n近景：手机距离内容物 15-20cm 拍摄，观察是否有未消化食物、虫体或粘液。"), new ChatPhotoGuideOrderediItemUIEntity("03", "光线补足", "确保环境明亮，清晰呈现呕吐物的真实颜色（如黄水、粉色血丝或咖啡色渣滓）。"), new ChatPhotoGuideOrderediItemUIEntity("04", "辅助描述", "如果呕吐物中含有异物（如碎玩具、线头），请在拍照后于对话框补充。")}), "如果宠物抗拒怎么办？", CollectionsKt.listOf(new ChatPhotoGuideUnorderedItemUIEntity("注意安全：", "若宠物对呕吐物有护食倾向或情绪烦躁，请先将其带离，再返回现场拍摄。")), "", EmptyList.INSTANCE);
    }

    /**
     * Matching ignores case for these ASCII keys, so "eye", "Eye" and "EYE" all select the eye
     * guide, and the key "STOMACH" selects the vomit guide. A null key throws NullPointerException
     * from toUpperCase before any case is tried.
     */
    private final ChatPhotoGuideUIEntity buildGuideForPart(String str) {
        switch (str.toUpperCase(Locale.ROOT)) {
            case "EYE":
                return buildEyeGuide();
            case "STOMACH":
                return buildVomitGuide();
            case "EAR":
                return buildEarGuide();
            case "EXCRETA":
                return buildExcretaGuide();
            case "ORAL":
                return buildOralGuide();
            case "SKIN":
                return buildSkinGuide();
            // Any other key, including the initial empty string, yields the default guide with
            // empty lists.
            default:
                return buildDefaultGuide();
        }
    }

    public final StateFlow<ChatPhotoGuideUIEntity> getGuide() {
        return this.guide;
    }

    public final StateFlow<String> getRecognitionPart() {
        return this.recognitionPart;
    }

    /**
     * Updates the key first and the guide second, so a collector of both flows can briefly see the
     * new part next to the previous guide. The guide is rebuilt on every call, even when the same
     * key is set again.
     */
    public final void setRecognitionPart(String str) {
        ((StateFlowImpl) this._recognitionPart).updateState(null, str);
        ((StateFlowImpl) this._guide).setValue(buildGuideForPart(str));
    }
}
