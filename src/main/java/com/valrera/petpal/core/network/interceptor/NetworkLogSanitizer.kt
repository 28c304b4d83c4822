/*
 * Turns headers, URLs and request or response bodies into log strings, replacing the values of
 * sensitive-looking names with a fixed mask. Each name is normalized to lowercase letters and
 * digits, checked against an allow-list first, and then matched against exact, substring and
 * suffix keyword lists. Bodies are routed by content type: form pairs are masked key by key, JSON
 * is parsed and rebuilt recursively, and any other text is swapped for a placeholder that keeps
 * only its length. A field named "code" is masked only with extra context: a sibling phone field,
 * a known parent key, or a matching request path.
 */
package com.valrera.petpal.core.network.interceptor

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import okhttp3.HttpUrl

object NetworkLogSanitizer {

    /**
     * Replaces every masked header, query value, form value and JSON field value; masked JSON
     * fields become this string primitive whatever their original type.
     */
    const val MASKED_VALUE = "***"
    /**
     * Format argument is the body length, so none of the original text reaches the log.
     */
    private const val TEXT_MASK = "[文本内容已脱敏，长度=%d]"
    private const val JSON_PARSE_FAILED_MASK = "[JSON解析失败，内容已脱敏，长度=%d]"

    /**
     * Matched as substrings of the normalized name, e.g. "userPhoneNumber" becomes
     * "userphonenumber", which contains "phone".
     */
    private val sensitiveContainsKeywords = listOf(
        "authorization",
        "accesskey",
        "androidid",
        "appsecret",
        "authcode",
        "captcha",
        "cookie",
        "credential",
        "deviceid",
        "hxtoken",
        "idfa",
        "imei",
        "imsi",
        "mobile",
        "nickname",
        "oaid",
        "oauthcode",
        "openid",
        "password",
        "phone",
        "secret",
        "securitytoken",
        "session",
        "sms",
        "token",
        "unionid",
        "uuid",
        "verifycode"
    )

    /**
     * Only whole normalized names match here, so "content" alone is masked while longer names fall
     * to the other lists.
     */
    private val sensitiveExactNames = setOf(
        "chatcontent",
        "content",
        "exttext",
        "inputcontent",
        "lastmessage",
        "lastmessagecontent",
        "lastusermessage",
        "messagecontent",
        "msgcontent",
        "rawcontent",
        "rawmessage",
        "replycontent",
        "text"
    )

    /**
     * Matched by suffix, e.g. "userAvatar" becomes "useravatar", which ends with "avatar".
     */
    private val sensitiveSuffixKeywords = listOf(
        "avatar",
        "content",
        "image",
        "text"
    )

    /**
     * Checked before every keyword list; "context" would otherwise match because it ends with
     * "text".
     */
    private val nonSensitiveNames = setOf(
        "contenttype",
        "context"
    )

    /**
     * Compared by substring against the lowercased encoded path, and only for request bodies and
     * query strings.
     */
    private val sensitiveRequestCodePathKeywords = listOf(
        "auth/app/phone/login",
        "auth/app/thirdparty/phone/bind",
        "auth/app/thirdparty/login",
        "user-third-party-auth/bind",
        "user/customer/benefit/exchangeqrcodebenefit"
    )

    /**
     * Compared with the normalized key of the enclosing JSON object, e.g. a "code" inside the
     * value of "wxThirdPartyAuthLoginRequest".
     */
    private val sensitiveCodeParentNames = setOf(
        "gaodeconfigresponse",
        "oneclicklogincodeconfigresponse",
        "wxthirdpartyauthloginrequest"
    )

    /**
     * Only the keyword lists apply to headers; the "code" rules never do. "X-Auth-Token"
     * normalizes to "xauthtoken", which contains "token".
     */
    fun sanitizeHeader(name: String, value: String): String {
        return if (isSensitiveName(name)) MASKED_VALUE else value
    }

    fun sanitizeUrl(url: HttpUrl): String {
        val queryNames = url.queryParameterNames
        // When no name needs masking, the URL string is returned as is, without being rebuilt.
        if (queryNames.isEmpty() || queryNames.none { isSensitiveUrlQueryName(it, url) }) {
            return url.toString()
        }

        return url.newBuilder().apply {
            queryNames.forEach { name ->
                if (isSensitiveUrlQueryName(name, url)) {
                    // Removes every value under this name and adds one masked value, so a repeated
                    // parameter collapses to a single entry.
                    setQueryParameter(name, MASKED_VALUE)
                }
            }
        }.build().toString()
    }

    fun sanitizeRequestBody(body: String, contentType: String?, url: HttpUrl): String {
        return sanitizeBody(
            body = body,
            contentType = contentType,
            context = BodyLogContext(BodyDirection.REQUEST, url)
        )
    }

    fun sanitizeResponseBody(body: String, contentType: String?, url: HttpUrl): String {
        return sanitizeBody(
            body = body,
            contentType = contentType,
            context = BodyLogContext(BodyDirection.RESPONSE, url)
        )
    }

    /**
     * No URL is given, so the direction is UNKNOWN and the path-based "code" rule never applies.
     */
    fun sanitizeBody(body: String, contentType: String?): String {
        return sanitizeBody(
            body = body,
            contentType = contentType,
            context = BodyLogContext()
        )
    }

    private fun sanitizeBody(
        body: String,
        contentType: String?,
        context: BodyLogContext
    ): String {
        // Blank or whitespace-only bodies are returned unchanged.
        if (body.isBlank()) return body

        return when {
            // The form check runs first, so a form-encoded body is never sniffed as JSON even if
            // it starts with "{".
            isFormUrlEncoded(contentType) -> sanitizeFormEncodedBody(body, context)
            isJsonBody(body, contentType) -> sanitizeJsonBody(body, context)
            else -> String.format(TEXT_MASK, body.length)
        }
    }

    private fun isFormUrlEncoded(contentType: String?): Boolean {
        return contentType?.lowercase(Locale.ROOT)?.contains("x-www-form-urlencoded") == true
    }

    private fun isJsonBody(body: String, contentType: String?): Boolean {
        if (contentType?.lowercase(Locale.ROOT)?.contains("json") == true) return true
        // Without a JSON content type, a body counts as JSON if its first non-whitespace character
        // is "{" or "["; a body like "[abc" then fails to parse and gets the parse-failure
        // placeholder.
        val trimmed = body.dropWhile { it.isWhitespace() }
        return trimmed.startsWith("{") || trimmed.startsWith("[")
    }

    private fun sanitizeFormEncodedBody(body: String, context: BodyLogContext): String {
        // A first pass collects every name, so the phone-plus-code rule sees both keys wherever
        // they sit in the body. A pair with no "=" is treated as a bare name.
        val normalizedNames = body.split("&")
            .map { pair -> pair.substringBefore("=", pair).decodeFormName() }
            .map(::normalizeName)
        val containsPhoneAndCode = "phone" in normalizedNames && "code" in normalizedNames

        return body.split("&").joinToString("&") { pair ->
            val name = pair.substringBefore("=", pair)
            val normalizedName = normalizeName(name.decodeFormName())
            val shouldMask = isSensitiveFormName(normalizedName, context, containsPhoneAndCode)

            // Keeps the original undecoded name and replaces the value; a bare sensitive name with
            // no "=" becomes "name=***".
            if (shouldMask) "$name=$MASKED_VALUE" else pair
        }
    }

    private fun String.decodeFormName(): String {
        // Malformed percent escapes make decoding throw, so the raw name is used instead.
        return runCatching {
            URLDecoder.decode(this, StandardCharsets.UTF_8.name())
        }.getOrDefault(this)
    }

    private fun sanitizeJsonBody(body: String, context: BodyLogContext): String {
        return runCatching {
            sanitizeJsonElement(JsonParser.parseString(body), context, parentName = null).toString()
        }.getOrElse {
            String.format(JSON_PARSE_FAILED_MASK, body.length)
        }
    }

    private fun sanitizeJsonElement(
        element: JsonElement?,
        context: BodyLogContext,
        parentName: String?
    ): JsonElement {
        return when {
            // Primitives fall through to the else branch unchanged, including a top-level
            // primitive body.
            element == null || element.isJsonNull -> JsonNull.INSTANCE
            element.isJsonObject -> sanitizeJsonObject(element.asJsonObject, context, parentName)
            element.isJsonArray -> sanitizeJsonArray(element.asJsonArray, context, parentName)
            else -> element
        }
    }

    private fun sanitizeJsonObject(
        jsonObject: JsonObject,
        context: BodyLogContext,
        parentName: String?
    ): JsonObject {
        val sanitized = JsonObject()
        // Evaluated per object, so a phone at the outer level does not cause a "code" inside a
        // nested object to be masked.
        val containsPhoneAndCode = jsonObject.hasField("phone") && jsonObject.hasField("code")

        jsonObject.entrySet().forEach { (name, value) ->
            val normalizedName = normalizeName(name)
            val masked = isSensitiveJsonName(
                normalizedName = normalizedName,
                parentName = parentName,
                context = context,
                containsPhoneAndCode = containsPhoneAndCode
            )
            sanitized.add(
                name,
                if (masked) JsonPrimitive(MASKED_VALUE) else sanitizeJsonElement(value, context, normalizedName)
            )
        }
        return sanitized
    }

    private fun JsonObject.hasField(field: String): Boolean {
        // Compares normalized keys, so "Phone" or "phone_" both count as "phone".
        return entrySet().any { normalizeName(it.key) == field }
    }

    private fun sanitizeJsonArray(
        jsonArray: JsonArray,
        context: BodyLogContext,
        parentName: String?
    ): JsonArray {
        val sanitized = JsonArray()
        // Elements inherit the array's parent name, so objects in a list under a sensitive parent
        // key still mask their "code".
        jsonArray.forEach { sanitized.add(sanitizeJsonElement(it, context, parentName)) }
        return sanitized
    }

    data class BodyLogContext(
        val direction: BodyDirection = BodyDirection.UNKNOWN,
        val url: HttpUrl? = null
    ) {
        /**
         * Computed once per context; empty when there is no URL, so no path keyword can match.
         */
        private val normalizedPath = url?.encodedPath?.lowercase(Locale.ROOT).orEmpty()

        fun isSensitiveRequestCodePath(): Boolean {
            if (direction != BodyDirection.REQUEST) return false
            return sensitiveRequestCodePathKeywords.any { keyword ->
                normalizedPath.contains(keyword)
            }
        }
    }

    enum class BodyDirection {
        UNKNOWN,
        REQUEST,
        RESPONSE
    }

    private fun isSensitiveFormName(
        normalizedName: String,
        context: BodyLogContext,
        containsPhoneAndCode: Boolean
    ): Boolean {
        return isSensitiveNormalizedName(normalizedName) ||
            isSensitiveCodeName(
                normalizedName = normalizedName,
                parentName = null,
                context = context,
                containsPhoneAndCode = containsPhoneAndCode
            )
    }

    private fun isSensitiveJsonName(
        normalizedName: String,
        parentName: String?,
        context: BodyLogContext,
        containsPhoneAndCode: Boolean
    ): Boolean {
        return isSensitiveNormalizedName(normalizedName) ||
            isSensitiveCodeName(
                normalizedName = normalizedName,
                parentName = parentName,
                context = context,
                containsPhoneAndCode = containsPhoneAndCode
            )
    }

    // A "code" field is only masked when it sits next to a phone number, under a known parent, or on a login path.
    private fun isSensitiveCodeName(
        normalizedName: String,
        parentName: String?,
        context: BodyLogContext,
        containsPhoneAndCode: Boolean
    ): Boolean {
        if (normalizedName != "code") return false

        // E.g. a request to ".../auth/app/phone/login" masks "code" even without a phone field
        // beside it.
        return containsPhoneAndCode ||
            parentName in sensitiveCodeParentNames ||
            context.isSensitiveRequestCodePath()
    }

    private fun isSensitiveUrlQueryName(name: String, url: HttpUrl): Boolean {
        val normalizedName = normalizeName(name)
        // Query names are always judged as a request against this URL's path.
        val context = BodyLogContext(BodyDirection.REQUEST, url)
        return isSensitiveNormalizedName(normalizedName) ||
            isSensitiveCodeName(
                normalizedName = normalizedName,
                parentName = null,
                context = context,
                containsPhoneAndCode = false
            )
    }

    private fun isSensitiveName(name: String): Boolean {
        return isSensitiveNormalizedName(normalizeName(name))
    }

    private fun isSensitiveNormalizedName(normalizedName: String): Boolean {
        // The allow-list overrides every keyword list.
        if (normalizedName in nonSensitiveNames) return false

        return normalizedName in sensitiveExactNames ||
            sensitiveContainsKeywords.any { normalizedName.contains(it) } ||
            sensitiveSuffixKeywords.any { normalizedName.endsWith(it) }
    }

    private fun normalizeName(name: String): String {
        // Drops every non-letter and non-digit, e.g. "Access_Key" becomes "accesskey"; Unicode
        // letters are kept.
        return buildString {
            name.lowercase(Locale.ROOT).forEach { char ->
                if (char.isLetterOrDigit()) append(char)
            }
        }
    }
}
