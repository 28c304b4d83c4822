// Stand-in for FFmpegKit (com.arthenica.ffmpegkit; its artifacts are no longer served by Maven Central).
// No ffmpeg binary runs here. execute() carries out the still-image commands the app builds
// ("-i in [-vf scale=W:H...] [-q:v N | -quality N | -compression_level N] out") with Android's
// Bitmap codecs; any other input (video) ends with return code 1.
package com.arthenica.ffmpegkit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FFmpegKit {
    private static final Pattern SCALE = Pattern.compile("scale=(-?\\d+):(-?\\d+)");

    private FFmpegKit() {
    }

    public static FFmpegSession execute(String command) {
        try {
            List<String> args = split(command);
            String input = valueAfter(args, "-i");
            String output = args.isEmpty() ? null : args.get(args.size() - 1);
            Bitmap bitmap = input == null ? null : BitmapFactory.decodeFile(input);
            if (bitmap == null || output == null || output.equals(input)) {
                return new FFmpegSession(command, SessionState.COMPLETED, new ReturnCode(1), null);
            }
            String vf = valueAfter(args, "-vf");
            Matcher m = vf == null ? null : SCALE.matcher(vf);
            if (m != null && m.find()) {
                float ratio = Math.min(Integer.parseInt(m.group(1)) / (float) bitmap.getWidth(),
                        Integer.parseInt(m.group(2)) / (float) bitmap.getHeight());
                if (ratio > 0 && ratio < 1) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                            Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
                }
            }
            String lower = output.toLowerCase(Locale.ROOT);
            Bitmap.CompressFormat format = lower.endsWith(".png") ? Bitmap.CompressFormat.PNG
                    : lower.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
            int quality = 90;
            String q = valueAfter(args, "-q:v");
            if (q != null) {
                quality = 100 - (Integer.parseInt(q) - 1) * 99 / 30;
            } else if (valueAfter(args, "-quality") != null) {
                quality = Integer.parseInt(valueAfter(args, "-quality"));
            }
            try (OutputStream out = new FileOutputStream(output)) {
                if (!bitmap.compress(format, Math.max(0, Math.min(100, quality)), out)) {
                    throw new IOException("encode failed: " + output);
                }
            }
            return new FFmpegSession(command, SessionState.COMPLETED, new ReturnCode(ReturnCode.SUCCESS), null);
        } catch (RuntimeException | IOException e) {
            return new FFmpegSession(command, SessionState.FAILED, null, String.valueOf(e));
        }
    }

    private static String valueAfter(List<String> args, String option) {
        int i = args.indexOf(option);
        return i >= 0 && i + 1 < args.size() ? args.get(i + 1) : null;
    }

    /** Splits on spaces, keeping double-quoted parts whole (as FFmpegKit's own parser does). */
    private static List<String> split(String command) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        for (char c : command.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ' ' && !quoted) {
                if (cur.length() > 0) {
                    out.add(cur.toString());
                    cur.setLength(0);
                }
            } else {
                cur.append(c);
            }
        }
        if (cur.length() > 0) {
            out.add(cur.toString());
        }
        return out;
    }
}
