/*
 * Reads a JSON asset, checks four millisecond settings against fixed inclusive ranges, checks that
 * the thresholds rise from excellent to good to pass, and packs the four values into a
 * DomainResponseTimeStatsConfigEntity. loadOrThrow reads the whole asset as UTF-8 through the
 * constructor's Context, closes reader and stream, parses the text, then validates each key
 * through requireLongInRange. Broken rules are reported through Requirements.fail. Any Throwable
 * raised inside loadOrThrow goes to rethrow, so checked exceptions such as IOException or
 * JSONException reach callers without a throws clause.
 */
package com.valrera.petpal.core.network.di;

import android.content.Context;

import com.valrera.petpal.core.entity.network.DomainResponseTimeStatsConfigEntity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AndroidUtils;
import unnamed.CloseUtils;
import unnamed.DebugUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Requirements;

public final class DomainResponseTimeStatsConfigLoader {
  private static final String CONFIG_FILE_NAME = "network_response_stats_config.json";
  private static final String CONFIG_KEY_EXCELLENT_THRESHOLD_MS = "excellentThresholdMs";
  private static final String CONFIG_KEY_FLUSH_WINDOW_MS = "flushWindowMs";
  private static final String CONFIG_KEY_GOOD_THRESHOLD_MS = "goodThresholdMs";
  private static final String CONFIG_KEY_PASS_THRESHOLD_MS = "passThresholdMs";
  /**
   * Ranges are inclusive at both ends: flushWindowMs may be 5000 through 120000, so 4999 or 120001
   * is reported as out of range.
   */
  private static final long MAX_EXCELLENT_THRESHOLD_MS = 5000L;
  private static final long MAX_FLUSH_WINDOW_MS = 120000L;
  private static final long MAX_GOOD_THRESHOLD_MS = 8000L;
  private static final long MAX_PASS_THRESHOLD_MS = 10000L;
  private static final long MIN_EXCELLENT_THRESHOLD_MS = 50L;
  private static final long MIN_FLUSH_WINDOW_MS = 5000L;
  private static final long MIN_GOOD_THRESHOLD_MS = 100L;
  private static final long MIN_PASS_THRESHOLD_MS = 500L;

  /**
   * Used only to reach the app's assets.
   */
  private final Context context;

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public /* synthetic */ Companion(DefaultConstructorMarker defaultArgsMarker) {
      this();
    }

    private Companion() {
    }
  }

  public DomainResponseTimeStatsConfigLoader(Context context) {
    this.context = context;
  }

  public final DomainResponseTimeStatsConfigEntity loadOrThrow() {
    try {
      String str;
      // AssetManager.open throws IOException when the asset is absent, and the outer catch hands
      // it to rethrow.
      InputStream stream = this.context.getAssets().open(CONFIG_FILE_NAME);
      try {
        Charset charset = StandardCharsets.UTF_8;
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
        try {
          str = AndroidUtils.readAll(bufferedReader);
        } catch (Throwable readError) {
          CloseUtils.closeWithSuppressed(bufferedReader, readError);
          throw readError;
        }
        bufferedReader.close();
      } catch (Throwable th) {
        CloseUtils.closeWithSuppressed(stream, th);
        throw th;
      }
      // Reached only after a successful read, when the reader is already closed; null means there
      // is no pending error to attach.
      CloseUtils.closeWithSuppressed(stream, null);
      JSONObject raw = new JSONObject(str);
      long flushWindowMs = requireLongInRange(raw, CONFIG_KEY_FLUSH_WINDOW_MS, MIN_FLUSH_WINDOW_MS, MAX_FLUSH_WINDOW_MS);
      long excellentThresholdMs = requireLongInRange(raw, CONFIG_KEY_EXCELLENT_THRESHOLD_MS, MIN_EXCELLENT_THRESHOLD_MS, MAX_EXCELLENT_THRESHOLD_MS);
      long goodThresholdMs = requireLongInRange(raw, CONFIG_KEY_GOOD_THRESHOLD_MS, MIN_GOOD_THRESHOLD_MS, MAX_GOOD_THRESHOLD_MS);
      long passThresholdMs = requireLongInRange(raw, CONFIG_KEY_PASS_THRESHOLD_MS, MIN_PASS_THRESHOLD_MS, MAX_PASS_THRESHOLD_MS);
      // Equal values pass: excellent 300 with good 300 is accepted, while excellent 400 with good
      // 300 is reported.
      if (excellentThresholdMs > goodThresholdMs) {
        Requirements.fail("network_response_stats_config 配置错误: excellentThresholdMs(" + excellentThresholdMs + ") 必须 <= goodThresholdMs(" + goodThresholdMs + ")");
        return null;
      }
      // The same rule one step up: good 2000 with pass 1500 is reported, while good 1500 with pass
      // 1500 builds the entity.
      if (goodThresholdMs <= passThresholdMs) {
        return new DomainResponseTimeStatsConfigEntity(flushWindowMs, excellentThresholdMs, goodThresholdMs, passThresholdMs);
      }
      Requirements.fail("network_response_stats_config 配置错误: goodThresholdMs(" + goodThresholdMs + ") 必须 <= passThresholdMs(" + passThresholdMs + ")");
      return null;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the key's value when min <= value <= max. A missing key or an out-of-range value goes
   * to Requirements.fail with a message naming the key, and 0 is returned if fail comes back.
   */
  private final long requireLongInRange(JSONObject raw, String key, long min, long max) throws JSONException {
    if (!raw.has(key)) {
      Requirements.fail("network_response_stats_config 缺少必填字段: " + key);
      return 0L;
    }
    long value = raw.getLong(key);
    if (min <= value && value <= max) {
      return value;
    }
    StringBuilder builder = DebugUtils.startBuilder(value, "network_response_stats_config 字段越界: ", key, "=");
    builder.append("，允许范围[").append(min).append(",");
    Requirements.fail(builder.append(max).append("]").toString());
    return 0L;
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
