/*
 * Classifies a text as a customer-benefit or gift-redemption code and extracts the code.
 * parseRegexBusiness tries sources in a fixed order: a JSON object or link query naming a page and
 * redemption code, then a link's bare redemptionCode, then a JSON or link benefit code, and
 * finally the whole trimmed text. Every candidate except the page payload must fit one of the two
 * configured patterns, checked through RegexMapKt. Link parsing first removes "#/" so hash-routed
 * queries become readable, and each JSON or URI parse failure is caught and treated as no match.
 */
package com.valrera.petpal.core.entity.map;

import android.net.Uri;

import com.valrera.petpal.core.entity.config.RegexNetEntity;

import org.json.JSONObject;

import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;
import kotlin.text.StringsKt;

public final class RegexBusinessMapKt {
    public static final boolean isGiftRedemptionBusiness(RegexBusinessMatchResult regexBusinessMatchResult) {
        regexBusinessMatchResult.getClass();
        return regexBusinessMatchResult.getBusinessType() == RegexBusinessType.GiftRedemption;
    }

    public static final String obtainGiftRedemptionPage(RegexBusinessMatchResult regexBusinessMatchResult) {
        regexBusinessMatchResult.getClass();
        // Always returns the page name that parseRegexBusiness maps to GiftRedemption, whatever
        // result is passed in.
        return "redemptionPage";
    }

    public static final RegexBusinessMatchResult parseRegexBusiness(String content, RegexNetEntity regexCustomerBenefit, RegexNetEntity regexGiftExchange) {
        content.getClass();
        // Matching works on the trimmed text, but each result stores the untrimmed content as
        // given.
        String text = StringUtils.trim(content).toString();
        if (StringUtils.isBlank(text)) {
            return null;
        }
        // A payload with both page and code wins outright and bypasses the configured patterns
        // entirely.
        GiftBusinessPayload payload = extractGiftBusinessPayload(text);
        if (payload != null) {
            String page = payload.getPage();
            // Only two page names are recognised: "giftExchange" yields CustomerBenefit and
            // "redemptionPage" yields GiftRedemption. Any other page returns null at once instead
            // of falling through to the later checks.
            if (!Intrinsics.areEqual(page, "giftExchange")) {
                return Intrinsics.areEqual(page, "redemptionPage") ? new RegexBusinessMatchResult(RegexBusinessType.GiftRedemption, payload.getRedemptionCode(), content, payload.getPage()) : null;
            }
            return new RegexBusinessMatchResult(RegexBusinessType.CustomerBenefit, payload.getRedemptionCode(), content, payload.getPage());
        }
        // Reached when the text has no page payload, for example a link carrying redemptionCode
        // without page. The code is tried as a customer-benefit code first, then as a gift code,
        // and parsing goes on if neither pattern fits.
        String extractDirectRedemptionCodeFromUri = extractDirectRedemptionCodeFromUri(text);
        if (extractDirectRedemptionCodeFromUri != null) {
            if (RegexMapKt.matchesRegexConfig(extractDirectRedemptionCodeFromUri, regexCustomerBenefit)) {
                return new RegexBusinessMatchResult(RegexBusinessType.CustomerBenefit, extractDirectRedemptionCodeFromUri, content, null);
            }
            if (RegexMapKt.matchesRegexConfig(extractDirectRedemptionCodeFromUri, regexGiftExchange)) {
                return new RegexBusinessMatchResult(RegexBusinessType.GiftRedemption, extractDirectRedemptionCodeFromUri, content, null);
            }
        }
        // A code found here must still fit the customer-benefit pattern, or the whole-text checks
        // run next.
        String extractCustomerBenefitCode = extractCustomerBenefitCode(text);
        if (extractCustomerBenefitCode != null && RegexMapKt.matchesRegexConfig(extractCustomerBenefitCode, regexCustomerBenefit)) {
            return new RegexBusinessMatchResult(RegexBusinessType.CustomerBenefit, extractCustomerBenefitCode, content, null);
        }
        // As a last resort the whole trimmed text is the code; customer benefit is checked before
        // gift exchange, so text matching both patterns counts as a customer benefit.
        if (RegexMapKt.matchesRegexConfig(text, regexCustomerBenefit)) {
            return new RegexBusinessMatchResult(RegexBusinessType.CustomerBenefit, text, content, null);
        }
        if (RegexMapKt.matchesRegexConfig(text, regexGiftExchange)) {
            return new RegexBusinessMatchResult(RegexBusinessType.GiftRedemption, text, content, null);
        }
        return null;
    }

    private static final String extractCustomerBenefitCode(String str) {
        String extractCustomerBenefitCodeFromRawJson = extractCustomerBenefitCodeFromRawJson(str);
        // A JSON object without a usable code falls through to the link parse.
        return extractCustomerBenefitCodeFromRawJson == null ? extractCustomerBenefitCodeFromUri(str) : extractCustomerBenefitCodeFromRawJson;
    }

    private static final String extractCustomerBenefitCodeFromUri(String str) {
        Object result;
        // Hash-routed links keep their query after "#/", so drop that marker before parsing
        try {
            result = Uri.parse(StringsKt.replace(str, "#/", "", false));
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Uri uri = (Uri) (result instanceof Failure ? null : result);
        // getQueryParameter throws on opaque URIs such as "mailto:a", so those are skipped; plain
        // text with no scheme parses as a relative URI that simply has no query.
        if (uri != null && !uri.isOpaque()) {
            String queryParameter = uri.getQueryParameter("code");
            if (queryParameter != null) {
                // Blank values count as absent, so the next key is tried.
                if (StringUtils.isBlank(queryParameter)) {
                    queryParameter = null;
                }
                if (queryParameter != null) {
                    return queryParameter;
                }
            }
            String queryParameter2 = uri.getQueryParameter("benefitCode");
            if (queryParameter2 != null) {
                if (StringUtils.isBlank(queryParameter2)) {
                    queryParameter2 = null;
                }
                if (queryParameter2 != null) {
                    return queryParameter2;
                }
            }
            // Reached only when neither code nor benefitCode has a value; the JSON in params is
            // searched for the same two keys.
            String queryParameter3 = uri.getQueryParameter("params");
            if (queryParameter3 != null) {
                Object paramsResult;
                try {
                    paramsResult = new JSONObject(queryParameter3);
                } catch (Throwable th2) {
                    paramsResult = new Failure(th2);
                }
                JSONObject j3 = (JSONObject) (paramsResult instanceof Failure ? null : paramsResult);
                if (j3 != null) {
                    return extractCustomerBenefitCode(j3);
                }
            }
        }
        return null;
    }

    private static final String extractCustomerBenefitCodeFromRawJson(String str) {
        Object result;
        try {
            result = new JSONObject(str);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // Text that is not a JSON object, including a JSON array or a link, fails to parse and
        // yields null.
        JSONObject jSONObject = (JSONObject) (result instanceof Failure ? null : result);
        if (jSONObject == null) {
            return null;
        }
        return extractCustomerBenefitCode(jSONObject);
    }

    private static final GiftBusinessPayload extractGiftBusinessPayload(String str) {
        GiftBusinessPayload extractPayloadFromRawJson = extractPayloadFromRawJson(str);
        // The JSON form is preferred whenever the text parses as an object.
        return extractPayloadFromRawJson == null ? extractPayloadFromUri(str) : extractPayloadFromRawJson;
    }

    private static final GiftBusinessPayload extractPayloadFromRawJson(String str) {
        Object result;
        try {
            result = new JSONObject(str);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        JSONObject jSONObject = (JSONObject) (result instanceof Failure ? null : result);
        if (jSONObject == null) {
            return null;
        }
        return toGiftBusinessPayload(jSONObject);
    }

    private static final GiftBusinessPayload extractPayloadFromUri(String str) {
        Object result;
        try {
            result = Uri.parse(StringsKt.replace(str, "#/", "", false));
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Uri uri = (Uri) (result instanceof Failure ? null : result);
        if (uri == null || uri.isOpaque()) {
            return null;
        }
        String queryParameter2 = uri.getQueryParameter("page");
        String queryParameter3 = uri.getQueryParameter("redemptionCode");
        // Page and redemptionCode must both be non-blank; a link with only one of them falls back
        // to params. Example: "?page=redemptionPage&redemptionCode=ABC" gives page redemptionPage
        // and code ABC.
        if (queryParameter2 != null && !StringUtils.isBlank(queryParameter2) && queryParameter3 != null && !StringUtils.isBlank(queryParameter3)) {
            return new GiftBusinessPayload(queryParameter2, queryParameter3);
        }
        // Otherwise the payload may be carried as JSON in the "params" query parameter
        String queryParameter4 = uri.getQueryParameter("params");
        if (queryParameter4 == null) {
            return null;
        }
        Object valueOf;
        try {
            valueOf = new JSONObject(queryParameter4);
        } catch (Throwable th2) {
            valueOf = new Failure(th2);
        }
        JSONObject jSONObject = (JSONObject) (valueOf instanceof Failure ? null : valueOf);
        // A params value that is not a JSON object yields null.
        return jSONObject == null ? null : toGiftBusinessPayload(jSONObject);
    }

    private static final String extractCustomerBenefitCode(JSONObject jSONObject) {
        // optString returns an empty string for a missing key, so the blank test covers both
        // missing and empty values; "code" takes priority over "benefitCode".
        String optString = jSONObject.optString("code");
        optString.getClass();
        if (StringUtils.isBlank(optString)) {
            optString = null;
        }
        if (optString != null) {
            return optString;
        }
        String optString2 = jSONObject.optString("benefitCode");
        optString2.getClass();
        if (StringUtils.isBlank(optString2)) {
            return null;
        }
        return optString2;
    }

    public static final boolean isCustomerBenefitBusiness(RegexBusinessMatchResult regexBusinessMatchResult) {
        regexBusinessMatchResult.getClass();
        return regexBusinessMatchResult.getBusinessType() == RegexBusinessType.CustomerBenefit;
    }

    private static final GiftBusinessPayload toGiftBusinessPayload(JSONObject jSONObject) {
        String optString = jSONObject.optString("page");
        optString.getClass();
        String str = null;
        // A missing or blank page, or a missing or blank redemptionCode, means no payload.
        if (StringUtils.isBlank(optString)) {
            optString = null;
        }
        if (optString == null) {
            return null;
        }
        String optString2 = jSONObject.optString("redemptionCode");
        optString2.getClass();
        if (!StringUtils.isBlank(optString2)) {
            str = optString2;
        }
        if (str == null) {
            return null;
        }
        return new GiftBusinessPayload(optString, str);
    }

    /**
     * Unlike the payload parse, this needs only redemptionCode and ignores page and params.
     */
    private static final String extractDirectRedemptionCodeFromUri(String str) {
        Object result;
        try {
            result = Uri.parse(StringsKt.replace(str, "#/", "", false));
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Uri uri2 = (Uri) (result instanceof Failure ? null : result);
        if (uri2 == null || uri2.isOpaque()) {
            return null;
        }
        String queryParameter = uri2.getQueryParameter("redemptionCode");
        if (queryParameter == null || StringUtils.isBlank(queryParameter)) {
            return null;
        }
        return queryParameter;
    }
}
