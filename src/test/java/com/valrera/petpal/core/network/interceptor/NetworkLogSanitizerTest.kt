package com.valrera.petpal.core.network.interceptor

import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkLogSanitizerTest {
    private val json = "application/json"

    @Test
    fun codeIsMaskedOnlyBesidePhoneOrOnALoginPath() {
        val other = "http://127.0.0.1/v1/pet/list".toHttpUrl()
        val besidePhone = NetworkLogSanitizer.sanitizeRequestBody("""{"phone":"13800000000","code":"123456"}""", json, other)
        assertFalse(besidePhone.contains("123456") || besidePhone.contains("13800000000"))

        val business = NetworkLogSanitizer.sanitizeResponseBody("""{"code":200,"data":{"context":"c"}}""", json, other)
        assertTrue(business.contains("200") && business.contains("\"c\""))

        val login = "http://127.0.0.1/v1/auth/app/phone/login".toHttpUrl()
        assertFalse(NetworkLogSanitizer.sanitizeRequestBody("""{"code":"654321"}""", json, login).contains("654321"))
        assertTrue(NetworkLogSanitizer.sanitizeResponseBody("""{"code":"654321"}""", json, login).contains("654321"))
    }

    @Test
    fun namesAreMatchedAfterNormalizingAndQueriesAreMasked() {
        assertEquals(NetworkLogSanitizer.MASKED_VALUE, NetworkLogSanitizer.sanitizeHeader("X-Auth_Token", "t"))
        assertEquals("json", NetworkLogSanitizer.sanitizeHeader("Content-Type", "json"))
        val url = NetworkLogSanitizer.sanitizeUrl("http://127.0.0.1/v1/auth/app/phone/login?code=1&page=2".toHttpUrl())
        assertTrue(url.contains("page=2") && !url.contains("code=1"))
    }
}
