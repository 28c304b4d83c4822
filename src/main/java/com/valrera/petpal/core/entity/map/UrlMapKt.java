/*
 * Encodes text as Base64 of its UTF-8 bytes and decodes it back. It also rewrites web links into
 * an app scheme carrying the encoded link, and turns camelCase into snake_case.
 */
package com.valrera.petpal.core.entity.map;

import java.util.Base64;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.Charsets;
import unnamed.ConcatFormatter;
import kotlin.text.StringsKt;

public final class UrlMapKt {
   public static final String encode(String raw) {
      // Uses the standard Base64 alphabet with padding, not the URL-safe one. For example, "hi"
      // becomes "aGk=".
      String encoded = Base64.getEncoder().encodeToString(raw.getBytes(Charsets.UTF_8));
      return encoded;
   }

   public static final String decode(String url) {
      byte[] bytes = Base64.getDecoder().decode(url);
      return new String(bytes, Charsets.UTF_8);
   }

   /**
    * 将 http/https 链接转换为 webjs scheme（其他链接原样返回）
    *
    * @param url 原始链接
    */
   public static final String toScheme(String url) {
      return (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) ? url : ConcatFormatter.concat("exampleapp://webjs?base64Url=", encode(url));
   }

   /**
    * 驼峰命名转下划线命名（全部小写）
    */
   public static final String toSnakeCase(String text) {
      // An underscore is inserted only where a lowercase letter meets an uppercase one. "userName"
      // becomes "user_name", but "URLPath" becomes "urlpath".
      Pattern pattern = Pattern.compile("([a-z])([A-Z])");
      String replaced = pattern.matcher(text).replaceAll("$1_$2");
      return replaced.toLowerCase(Locale.ROOT);
   }
}
