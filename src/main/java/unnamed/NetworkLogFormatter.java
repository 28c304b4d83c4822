/*
 * Builds network-stats log text and locates the logs cache directory. formatLogMessage puts a
 * header with the prefix, process id, thread name and tag in front of each message. For
 * domain-interface messages joined by " | ", it also rewrites the body into an indented multi-line
 * list.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class NetworkLogFormatter {

    public static String formatLogMessage(String log_prefix, String tag, String log_content) {
        int pid = android.os.Process.myPid();
        // The pid and the thread name come from the calling thread at format time.
        String thread_name = Thread.currentThread().getName();

        // 格式化域名接口日志内容
        if (StringsKt.contains(log_content ,"[域名接口]", false) && StringsKt.contains(log_content, " | ", false)) {
            // 解析并格式化：使用换行分隔接口，紧凑格式
            Iterable<String> interfaces = (Iterable<String>) StringsKt.split(log_content, new String[]{" | "}, false, 0);
            // Each piece is trimmed, and pieces that are blank after trimming are dropped below.
            // For example, "a |  | b" splits into "a", "" and "b" and keeps only two entries.
            ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(interfaces, 10));
            for (String item : interfaces) {
                trimmed.add(StringUtils.trim(item).toString());
            }
            // 过滤空项
            ArrayList filtered = new ArrayList();
            for (Object element : trimmed) {
                if (!StringUtils.isBlank((String) element)) {
                    filtered.add(element);
                }
            }

            // When no piece survives filtering, log_content is left unchanged.
            if (!filtered.isEmpty()) {
                StringBuilder formatted = new StringBuilder();
                formatted.append((String) CollectionUtils.first(filtered)); // 保留原始核心日志语句
                // Every later piece becomes a bullet. For example, "[域名接口] ok | 接口A: h1, h2 | x"
                // yields the first line, then "  - 接口A" with "    1. h1" and "    2. h2" under it,
                // then "  - x".
                for (String iface : (List<String>) CollectionUtils.rest(filtered)) {
                    // 解析key-value（支持 "接口X: K" 或 "接口: K"）
                    String key = StringUtils.trim(StringsKt.substringBefore(iface, ":", "")).toString();

                    // A piece with no colon gets an empty key, because the missing-delimiter
                    // fallback is "", so it falls through to the plain bullet. Keys that don't
                    // start with 接口 or Host fall through too, and the match is case-sensitive.
                    if (!StringUtils.isBlank(key) && (StringsKt.startsWith(key, "接口", false) || StringsKt.startsWith(key, "Host", false))) {
                        // A colon exists on this path, so the iface fallback is not used. Only the
                        // first colon splits the name from the hosts, and any later colons stay in
                        // the host text.
                        String interfaceName = StringUtils.trim(StringsKt.substringBefore(iface, ":", iface)).toString();
                        String interfaceHosts = StringUtils.trim(StringsKt.substringAfter(iface, ":", "")).toString();
                        formatted.append("\n  - ").append(interfaceName);
                        // A key with an empty host part prints only its name line.
                        if (!StringUtils.isBlank(interfaceHosts)) {
                            // 将接口对应的Host映射列表拆分成列表
                            Iterable<String> hostMappings = (Iterable<String>) StringsKt.split(interfaceHosts, new String[]{", "}, false, 0);
                            ArrayList trimmedHosts = new ArrayList(CollectionsKt.collectionSizeOrDefault(hostMappings, 10));
                            for (String mapping : hostMappings) {
                                trimmedHosts.add(StringUtils.trim(mapping).toString());
                            }
                            ArrayList validHosts = new ArrayList();
                            for (Object obj : trimmedHosts) {
                                if (!StringUtils.isBlank((String) obj)) {
                                    validHosts.add(obj);
                                }
                            }

                            // 遍历映射列表并添加到StringBuilder
                            int mappingIndex = 0;
                            for (Object element : validHosts) {
                                int index = mappingIndex + 1;
                                // This throws only if the counter has wrapped past
                                // Integer.MAX_VALUE.
                                if (mappingIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                String mapping = (String) element;
                                // Host numbering is 1-based.
                                formatted.append("\n    ").append(index).append(". ").append(mapping);
                                mappingIndex = index;
                            }
                        }
                    } else {
                        formatted.append("\n  - ").append(iface);
                    }
                }
                log_content = formatted.toString();
            }
        }

        // The header is built from the prefix, pid and thread name, and
        // ConcatFormatter.appendStrings adds "] ", the tag and "/NetworkStatsLog:". The body
        // follows after a newline.
        return ConcatFormatter.appendStrings(
                new StringBuilder(log_prefix).append(" [pid:").append(pid).append("] [thread:").append(thread_name), "] ", tag, "/NetworkStatsLog:").toString() + "\n" + log_content;
    }

    /**
     * Returns the logs folder under the app's internal cache directory, creating it on demand. If
     * mkdirs fails, the same File is still returned.
     */
    public static File getLogDirectory(Context context) {
        File external = new File(context.getApplicationContext().getCacheDir(), "logs");

        if (!external.exists()) {
            external.mkdirs();
        }

        return external;
    }
}
