/*
 * Keeps eight mascot GIFs in a no-backup app folder and fetches any that are missing in the
 * background. prefetch is the entry point: it returns when getCachedFiles reports a full set, and
 * otherwise lets only one caller launch a task on the IO scope. downloadMascot writes to a .tmp
 * file beside the target, checks it with isValid, and only then renames it into place, so a
 * partial download never takes the final name. A file counts as good only if its byte length, its
 * six-byte GIF header and its MD5 digest all match the spec. cachedFiles is a shared snapshot;
 * getCachedFiles clears it as soon as one entry looks wrong.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.valrera.petpal.os.file.FileDownloadManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result.Failure;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.text.Charsets;

public abstract class HomeMascotGifStore {

    /**
     * Uses a SupervisorJob, so one failing child coroutine does not cancel the others. The work
     * runs on the IO dispatcher.
     */
    public static final CoroutineScope scope;

    /**
     * prefetch uses compareAndSet on this flag, so only the first caller that finds it false
     * launches the background task.
     */
    public static final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Volatile, so a list swapped in on one thread is seen by readers on other threads.
     */
    public static volatile List cachedFiles = CollectionsKt.emptyList();

    /**
     * Each spec holds the expected length in bytes, the file name, the download URL and the MD5
     * hex. getCachedFiles and prefetch compare against the literal 8, so that number must change
     * with this list.
     */
    public static final List mascots = CollectionsKt.listOf(new MascotGifSpec[]{new MascotGifSpec(4861992L, "home_mascot_active_1.gif", "https://static.example/root/wechat/common/%E5%85%AB%E6%96%B9%E6%AD%A5_00000_iSpt.gif", "4fba11a487a05e2aedef144bd0e9c297"), new MascotGifSpec(4939506L, "home_mascot_active_2.gif", "https://static.example/root/wechat/common/%E5%A4%A7%E5%A4%A7%E7%9A%84%E6%91%87%E5%B0%BE%E5%B7%B4_00000_iSpt.gif", "0b8a6e1537157a16a218927daba54457"), new MascotGifSpec(4957947L, "home_mascot_active_3.gif", "https://static.example/root/wechat/common/%E6%89%93%E6%8B%9B%E5%91%BC_00000_iSpt.gif", "ead9cd21255a4d4fa9b792ed51b75f0c"), new MascotGifSpec(4919845L, "home_mascot_active_4.gif", "https://static.example/root/wechat/common/%E7%82%B9%E5%A4%B4%E7%A4%BA%E6%84%8F_00000_iSpt.gif", "224778ae7f997c0bec0601d37e020869"), new MascotGifSpec(4550115L, "home_mascot_active_5.gif", "https://static.example/root/wechat/common/%E7%A9%BA%E4%B8%AD%E6%97%8B%E8%BD%AC%E5%86%92%E6%98%9F%E6%98%9F_00000_iSpt.gif", "9e92e3584ce82489d6280fc8bffe7db6"), new MascotGifSpec(4865380L, "home_mascot_active_6.gif", "https://static.example/root/wechat/common/%E8%B7%B3%E8%B5%B7%E6%9D%A5%E6%89%93%E6%8B%9B%E5%91%BC_00000_iSpt.gif", "55210661d3f5916c4737017a44dcc5bc"), new MascotGifSpec(4782700L, "home_mascot_active_7.gif", "https://static.example/root/wechat/common/%E8%B8%A2%E8%B8%8F%E8%88%9E_00000_iSpt.gif", "580b84606469a773026cf8c93981dcae"), new MascotGifSpec(4843991L, "home_mascot_active_8.gif", "https://static.example/root/wechat/common/%E9%A3%9E%E8%B5%B7_00000_iSpt.gif", "c8c04580df4ed981dd455e75f70bde0a")});

    static {
        CompletableJob parent = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(parent.plus(Dispatchers.getIO()));
    }

    public static List getCachedFiles(Context context) {
        // Reads the field once, so every check below works on one snapshot even if another thread
        // swaps it.
        List files = cachedFiles;
        // Any count other than exactly eight counts as incomplete and resets the cache to empty.
        if (files.size() == 8) {
            for (File file : (Iterable<File>) files) {
                MascotGifSpec spec = null;
                // Finds the spec by file name. A file whose name matches no spec leaves spec null
                // and fails the check below.
                for (MascotGifSpec candidate : (Iterable<MascotGifSpec>) mascots) {
                    if (candidate.fileName.equals(file.getName())) {
                        spec = candidate;
                        break;
                    }
                }
                // Only cheap checks run here; the header and MD5 checks are done in isValid. For
                // example, home_mascot_active_1.gif must be exactly 4861992 bytes, and one byte
                // fewer clears the whole cache.
                if (spec == null || !file.exists() || !file.isFile() || !file.canRead() || file.length() != spec.size) {
                    List empty = CollectionsKt.emptyList();
                    cachedFiles = empty;
                    return empty;
                }
            }
            return CollectionUtils.toList(files);
        }
        List empty = CollectionsKt.emptyList();
        cachedFiles = empty;
        return empty;
    }

    /**
     * Builds each target path in spec order, which also creates the folder, and checks every path
     * against its spec. It returns null at the first failure and otherwise returns all paths in
     * spec order.
     */
    public static ArrayList getValidFiles(Context context) {
        List<MascotGifSpec> specs = mascots;
        Iterable list = specs;
        // Sets capacity from the collection size, or 10 if the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(getTargetFile((MascotGifSpec) it.next(), context));
        }
        for (Object item : CollectionUtils.zip(arrayList, specs)) {
            Pair2 pair2 = (Pair2) item;
            if (!isValid((File) pair2.first, (MascotGifSpec) pair2.second)) {
                return null;
            }
        }
        return arrayList;
    }

    /**
     * Runs the checks in order: existence, file type, readability and length; then the header must
     * read GIF87a or GIF89a as ASCII; then the MD5 must match. An exception during the header read
     * or hashing becomes false instead of being thrown.
     */
    public static boolean isValid(File file, MascotGifSpec spec) {
        Object result;
        if (!file.exists() || !file.isFile() || !file.canRead() || file.length() != spec.size) {
            return false;
        }
        try {
            byte[] header = new byte[6];
            FileInputStream fileInputStream = new FileInputStream(file);
            boolean readFully;
            try {
                // A single read returning fewer than six bytes counts as invalid.
                readFully = fileInputStream.read(header) == 6;
            } catch (Throwable th) {
                // Closes the stream and attaches any close error as suppressed before rethrowing.
                AppUtils4.closeWithSuppressed(fileInputStream, th);
                throw th;
            }
            fileInputStream.close();
            if (readFully) {
                String str = new String(header, Charsets.US_ASCII);
                if (str.equals("GIF87a") || str.equals("GIF89a")) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } catch (Throwable th2) {
            // Wraps the error so the check that follows turns it into false.
            result = new Failure(th2);
        }
        if (result instanceof Failure) {
            result = false;
        }
        if (((Boolean) result).booleanValue()) {
            try {
                // The MD5 hex must equal spec.md5 exactly, case included.
                result = md5Hex(file).equals(spec.md5);
            } catch (Throwable th3) {
                result = new Failure(th3);
            }
            if (result instanceof Failure) {
                result = false;
            }
            return ((Boolean) result).booleanValue();
        }
        return false;
    }

    /**
     * Feeds the file to MD5 in 8192-byte chunks and returns the digest as hex through
     * HexUtils.toHex.
     */
    public static String md5Hex(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            while (true) {
                int i = fileInputStream.read(buffer);
                // read returns -1 at end of stream, and a read of 0 also ends the loop.
                if (i <= 0) {
                    break;
                }
                messageDigest.update(buffer, 0, i);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AppUtils4.closeWithSuppressed(fileInputStream, th);
            }
        }
        fileInputStream.close();
        byte[] digest = messageDigest.digest();
        return HexUtils.toHex(digest);
    }

    /**
     * Ignores both the result of delete and any exception, so callers cannot tell whether the file
     * is gone.
     */
    public static void deleteQuietly(File file) {
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (Throwable ignored) {
        }
    }

    public static File getTargetFile(MascotGifSpec spec, Context context) {
        // Every mascot lives under noBackupFilesDir/home_mascot_gifs/v1. mkdirs runs on every call
        // and its result is ignored.
        File file = new File(context.getNoBackupFilesDir(), "home_mascot_gifs/v1");
        file.mkdirs();
        return new File(file, spec.fileName);
    }

    public static void downloadMascot(MascotGifSpec spec, Context context) {
        File targetFile = getTargetFile(spec, context);
        // The temp file sits in the target's own folder, so the renameTo below stays within one
        // directory.
        File file = new File(targetFile.getParentFile(), spec.fileName + ".tmp");
        // Removes any leftover temp file before the new download starts.
        deleteQuietly(file);
        DownloadHolder downloadHolder = new DownloadHolder();
        FileDownloadManager fileDownloadManager = FileDownloadManager.INSTANCE;
        // holder.value is read as soon as this call returns. A null value counts as a failed
        // download.
        fileDownloadManager.downloadFileWithProgress(context, spec.url, file.getName(), file, new DownloadProgressListener(downloadHolder, spec));
        Object downloaded = downloadHolder.value;
        // The existing target is left alone unless the new temp file passes every check.
        if (downloaded != null && isValid(file, spec)) {
            // Deletes the target first, because File.renameTo may fail on some platforms when the
            // destination exists.
            deleteQuietly(targetFile);
            if (file.renameTo(targetFile)) {
                return;
            }
            // At this point the old target is already deleted, so this mascot has no file until a
            // later download succeeds.
            Log.w("HomeMascotGifStore", "rename failed: " + file.getAbsolutePath());
            deleteQuietly(file);
            return;
        }
        Log.w("HomeMascotGifStore", "downloaded gif invalid: " + spec.fileName);
        deleteQuietly(file);
    }

    public static void prefetch(Context context) {
        // Only the application context goes to the background task, so the caller's context is not
        // kept alive.
        Context applicationContext = context.getApplicationContext();
        if (getCachedFiles(applicationContext).size() == 8) {
            return;
        }
        if (started.compareAndSet(false, true)) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskCoroutine(applicationContext, null, 1));
        }
    }

}
