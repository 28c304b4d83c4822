/*
 * Builds web page URLs by joining a base URL, a params query value and an optional title-bar flag.
 */
package com.valrera.petpal.core.entity.map;

public final class WebMapKt {
   public static final String WEB_BASE_DEBUG_URL = "https://dev-web.example/#";
   public static final String WEB_BASE_RELEASE_URL = "https://web.example/#";

   public static final String obtainWebJsUrl(String baseUrl, String params) {
      return baseUrl + "/" + "?params=" + params;
   }

   public static final String obtainWebJsUrlWithTitle(String baseUrl, String params) {
      String url = obtainWebJsUrl(baseUrl, params);
      // Adds the flag as a second query parameter after params.
      return url + "&hideTitleBar=true";
   }
}
