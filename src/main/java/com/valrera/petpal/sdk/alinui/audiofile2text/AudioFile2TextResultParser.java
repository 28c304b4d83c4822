/*
 * Turns the JSON text returned by the file transcription service into one plain string, trying
 * three shapes in turn: a non-blank payload.result, then the non-blank text fields of
 * flash_result.sentences joined together, then the top-level result. Each helper returns null to
 * mean "try the next shape", and any failure while parsing yields an empty string rather than the
 * raw body.
 */
package com.valrera.petpal.sdk.alinui.audiofile2text;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CollectionUtils;
import kotlin.Result.Failure;
import unnamed.StringUtils;

/**
 * AudioFile2Text 服务端 JSON 结果解析。
 */
public final class AudioFile2TextResultParser {

    private AudioFile2TextResultParser() {
        // util
    }

    public static final AudioFile2TextResultParser INSTANCE = new AudioFile2TextResultParser();

    /**
     * 解析服务端返回的 resultText（JSON 字符串）。
     * 优先级：
     * 1) payload.result
     * 2) flash_result.sentences[].text（拼接）
     * 3) result
     * @param resultText 原始 JSON
     * @return 解析后的文本；失败/空时返回空字符串
     */
    public String parse(String resultText) {
        // Null or blank input returns "" without building a JSONObject.
        if (resultText == null || StringUtils.isBlank(resultText)) {
            return "";
        }

        Object parsed;
        try {
            JSONObject json = new JSONObject(resultText);

            // 1) payload.result
            String payloadResult = parsePayloadResult(json);
            if (payloadResult != null) {
                parsed = payloadResult;
            } else {
                // 2) flash_result.sentences[].text
                String flashText = parseFlashSentenceResult(json);
                // Reached only when neither earlier shape gave non-blank text; org.json's
                // optString gives "" for a missing key, so a missing result also ends as "".
                parsed = flashText != null ? flashText : StringUtils.trim(json.optString("result")).toString();
            }
        } catch (Throwable t) {
            // 解析失败：回退为空字符串，避免把服务端原始内容直接丢给上层
            parsed = new Failure(t);
        }
        // A caught failure maps to ""; otherwise the chosen text is trimmed once more. Example:
        // {"payload":{"result":" "},"flash_result":{"sentences":[{"text":"a "},{"text":"b"}]}}
        // skips the blank payload and yields the trimmed sentence texts "a" and "b" joined.
        return StringUtils.trim(parsed instanceof Failure ? "" : (String) parsed).toString();
    }

    private String parsePayloadResult(JSONObject json) {
        JSONObject payload = json.optJSONObject("payload");
        if (payload == null) {
            return null;
        }

        // A payload whose result is missing or blank gives null here, so parsing falls through to
        // flash_result.
        String text = StringUtils.trim(payload.optString("result", "")).toString();
        return StringUtils.isBlank(text) ? null : text;
    }

    private String parseFlashSentenceResult(JSONObject json) {
        JSONObject flashResult = json.optJSONObject("flash_result");
        if (flashResult == null) {
            return null;
        }

        JSONArray sentences = flashResult.optJSONArray("sentences");
        if (sentences == null) {
            return null;
        }

        String text = buildSentenceText(sentences);
        return StringUtils.isBlank(text) ? null : text;
    }

    private String buildSentenceText(JSONArray sentences) {
        List<String> parts = new ArrayList<>();
        int size = sentences.length();
        for (int i = 0; i < size; i++) {
            JSONObject sentence = sentences.optJSONObject(i);
            // Entries that are not objects are skipped, as are blank texts, so they add nothing to
            // the joined result.
            if (sentence == null) {
                continue;
            }

            String text = StringUtils.trim(sentence.optString("text", "")).toString();
            if (!StringUtils.isBlank(text)) {
                parts.add(text);
            }
        }
        return CollectionUtils.joinToString(parts, "", null, null, null, 62);
    }
}
