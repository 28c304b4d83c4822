/*
 * Detects HEIC/HEIF images and rewrites them as JPEG files in the app cache directory. isHeic
 * rejects unreadable files, then checks the file extension, and only then opens the file to read
 * the ISO BMFF ftyp major brand from the first 12 bytes. convert does not check isHeic itself: it
 * decodes whatever ImageDecoder accepts, compresses it to JPEG at quality 90 and returns the new
 * file, or null on any failure. The singleton keeps no mutable state, and the caller owns the
 * returned file.
 */
package com.valrera.petpal.sdk.alioss.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import kotlin.text.Charsets;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import unnamed.PplogHelper;

/**
 * HEIC / HEIF → JPG 兼容性转换。
 *
 * <p>使用 {@link ImageDecoder} 解码；若 {@code ImageDecoder} 无法解码则放弃（返回 {@code null}）。
 *
 * <p>产物由调用方负责删除（由调用方持有引用）。
 */
public final class HeicToJpgConverter {

    public static final HeicToJpgConverter INSTANCE = new HeicToJpgConverter();

    private static final String TAG = "HeicToJpgConverter";

    private static final int JPEG_QUALITY = 90;

    private static final Set<String> HEIC_EXTENSIONS = SetsKt.setOf("heic", "heif", "hif");

    /**
     * ISO BMFF ftyp brand（第 8~12 字节，小写 ASCII）。
     */
    private static final Set<String> HEIF_BRANDS = SetsKt.setOf(
            "heic", "hevc", "heim", "heis", "hevm", "hevs", "mif1", "msf1");

    private HeicToJpgConverter() {
    }

    /**
     * 把 HEIC/HEIF 转成兼容 JPEG 文件；成功返回新文件，失败返回 {@code null}。
     * 调用方需在使用结束后自行删除产物。
     */
    public final File convert(Context context, File source) {
        try {
            // Only the path is chosen here. The file itself comes into being when FileOutputStream
            // opens it.
            File output = buildJpgTempFile(context, source);
            Bitmap bitmap = decodeBitmap(source);
            if (bitmap == null) {
                PplogHelper.error(TAG, "dev0712 #兼容性处理【HEIC转JPG】解码失败 file=" + source.getAbsolutePath());
                try {
                    output.delete();
                } catch (Throwable ignored) {
                }
                return null;
            }
            // try-with-resources closes the stream even if compress throws; the partial file is
            // deleted, the bitmap recycled, and the outer catch then returns null.
            try (FileOutputStream out = new FileOutputStream(output)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            } catch (Throwable error) {
                output.delete();
                throw error;
            } finally {
                bitmap.recycle();
            }
            PplogHelper.info(TAG, "dev0712 #兼容性处理【HEIC转JPG】完成 file=" + source.getName() + " -> " + output.getName());
            return output;
        } catch (Throwable error) {
            PplogHelper.errorWithThrowable(TAG, "dev0712 #兼容性处理【HEIC转JPG】异常 file=" + source.getAbsolutePath(), error);
            return null;
        }
    }

    /**
     * 判断文件是否需要走 HEIC 转 JPG 兼容处理（扩展名或 ftyp 魔数）。
     */
    public final boolean isHeic(File file) {
        // Missing files, directories and unreadable files are rejected before any name or byte
        // check.
        if (!file.exists() || !file.isFile() || !file.canRead()) {
            return false;
        }
        // For example, photo.HEIC gives "heic" after lower-casing, so it matches without the file
        // being opened.
        String ext = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
        if (HEIC_EXTENSIONS.contains(ext)) {
            return true;
        }
        // A file whose name hides its format, such as HEIC data saved as .jpg, is still detected
        // through its ftyp brand.
        return readHeifBrand(file) != null;
    }

    private File buildJpgTempFile(Context context, File source) {
        String baseName = FilesKt.getNameWithoutExtension(source);
        File dir = context.getCacheDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The random UUID keeps names unique, so converting IMG_1.heic twice yields two distinct
        // IMG_1_heic_compat_<uuid>.jpg files rather than overwriting one.
        return new File(dir, baseName + "_heic_compat_" + UUID.randomUUID() + ".jpg");
    }

    private Bitmap decodeBitmap(File file) throws IOException {
        return ImageDecoder.decodeBitmap(ImageDecoder.createSource(file));
    }

    private String readHeifBrand(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] head = new byte[12];
            int read = in.read(head);
            // A single read may return fewer than 12 bytes, and such a file counts as not HEIF.
            if (read < 12) {
                return null;
            }
            // Bytes 0 to 3 hold the box size and are not checked. Only the box type "ftyp" at
            // offsets 4 to 7 is required.
            if (head[4] != 'f' || head[5] != 't' || head[6] != 'y' || head[7] != 'p') {
                return null;
            }
            // 4~8 字节为 "ftyp"，8~12 字节为 major_brand
            String brand = new String(ArraysKt.copyOfRange(head, 8, 12), Charsets.UTF_8).toLowerCase(Locale.ROOT);
            // Lower-casing makes the match case-insensitive, so a brand of "MIF1" matches mif1.
            return HEIF_BRANDS.contains(brand) ? brand : null;
        } catch (Throwable e) {
            // Any I/O error while probing counts as not HEIF, so isHeic returns false.
            return null;
        }
    }
}
