/*
 * Loads a Lottie composition for a URL, returning it from call. Index 0 first makes sure the
 * shared holder and its file cache store exist, then tries a cached file, falls back to an HTTP
 * download, and puts any success in the in-memory cache under cacheKey. Any other index hands the
 * whole job to LottieCompositionLoader.loadFromUrl. Download failures come back as a LoadResult
 * holding the exception instead of being thrown.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class LottieFetchCallable implements Callable {
    public final int index;
    public final Context context;
    public final String cacheKey;
    public final String url;

    /**
     * Argument order differs from field order: the second argument is the URL and the last is the
     * cache key.
     */
    public LottieFetchCallable(Context context, String str, int i, String str2) {
        this.index = i;
        this.context = context;
        this.url = str;
        this.cacheKey = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.index) {
            case 0:
                Context context = this.context;
                String url = this.url;
                String cacheKey = this.cacheKey;
                // Double-checked lazy creation: the second read under the class lock keeps two
                // threads from each building a holder.
                ActionHolderLibraryCopies actionHolder = AppGlobalsLibraryCopies.sharedLogHolder;
                if (actionHolder == null) {
                    synchronized (ActionHolderLibraryCopies.class) {
                        actionHolder = AppGlobalsLibraryCopies.sharedLogHolder;
                        if (actionHolder == null) {
                            Context applicationContext = context.getApplicationContext();
                            ContentInfoWrapper contentInfoWrapper = AppGlobals.sharedStateHolder;
                            // The same double-checked pattern creates the cache store that the
                            // holder wraps.
                            if (contentInfoWrapper == null) {
                                synchronized (ContentInfoWrapper.class) {
                                    contentInfoWrapper = AppGlobals.sharedStateHolder;
                                    if (contentInfoWrapper == null) {
                                        contentInfoWrapper = new ContentInfoWrapper(new SwitchingCallback(applicationContext, 24), 0);
                                        AppGlobals.sharedStateHolder = contentInfoWrapper;
                                    }
                                }
                            }
                            // The holder keeps the cache store as its target, which is read back
                            // below.
                            actionHolder = new ActionHolderLibraryCopies(contentInfoWrapper, new ByteReader(9));
                            AppGlobalsLibraryCopies.sharedLogHolder = actionHolder;
                        }
                    }
                }
                LottieComposition cachedComposition = null;
                LoadResult result;
                // With a null cacheKey the file cache is skipped and nothing is stored in memory
                // afterwards.
                if (cacheKey != null) {
                    ContentInfoWrapper cacheStore = (ContentInfoWrapper) actionHolder.target;
                    Pair cachedPair = null;
                    try {
                        File cachedFile = cacheStore.findCachedFile(url);
                        if (cachedFile != null) {
                            FileInputStream fileInputStream = new FileInputStream(cachedFile);
                            FileFormat fileFormat;
                            // The file's ending picks the decoder: .zip, .gz, or plain JSON for
                            // anything else.
                            if (cachedFile.getAbsolutePath().endsWith(".zip")) {
                                fileFormat = FileFormat.ZIP;
                            } else {
                                fileFormat = cachedFile.getAbsolutePath().endsWith(".gz") ? FileFormat.GZIP : FileFormat.JSON;
                            }
                            cachedFile.getAbsolutePath();
                            AnimationLogger.ensureInitialized();
                            cachedPair = new Pair(fileFormat, fileInputStream);
                        }
                    } catch (FileNotFoundException unused) {
                    }
                    if (cachedPair != null) {
                        FileFormat format = (FileFormat) cachedPair.first;
                        InputStream inputStream = (InputStream) cachedPair.second;
                        int ordinal = format.ordinal();
                        LoadResult cachedResult;
                        // The branch goes by ordinal: 1 reads a zip stream, 2 wraps the stream in
                        // GZIP, and any other reads it directly.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                cachedResult = LottieCompositionLoader.loadFromStream(inputStream, cacheKey);
                            } else {
                                try {
                                    cachedResult = LottieCompositionLoader.loadFromStream(new GZIPInputStream(inputStream), cacheKey);
                                } catch (IOException e) {
                                    // When the gzip header cannot be read, the raw stream is
                                    // closed here and the error becomes the cached result.
                                    try {
                                        inputStream.close();
                                    } catch (IOException ignored) {
                                    }
                                    cachedResult = new LoadResult(e);
                                }
                            }
                        } else {
                            cachedResult = LottieCompositionLoader.loadZipStream(context, new ZipInputStream(inputStream), cacheKey);
                        }
                        // Only the composition is kept from the cache attempt; whenever it is null
                        // the download path below runs.
                        cachedComposition = cachedResult.value;
                        if (cachedComposition == null) {
                            cachedComposition = null;
                        }
                    }
                }
                if (cachedComposition != null) {
                    result = new LoadResult(cachedComposition);
                } else {
                    AnimationLogger.ensureInitialized();
                    AnimationLogger.ensureInitialized();
                    HttpFetchResult fetchResult = null;
                    try {
                        fetchResult = ByteReader.openFetch(url);
                        HttpURLConnection httpURLConnection = fetchResult.connection;
                        boolean z = false;
                        try {
                            // Any 2xx status counts as success, e.g. 204 / 100 is 2, while 404 /
                            // 100 is 4; a status that cannot be read counts as failure.
                            z = httpURLConnection.getResponseCode() / 100 == 2;
                        } catch (IOException unused2) {
                        }
                        if (!z) {
                            // A non-2xx response becomes an error result built from the fetch's
                            // error message, and the body is not read.
                            result = new LoadResult(new IllegalArgumentException(fetchResult.errorMessage()));
                        } else {
                            // The body stream and content type go to the holder, which builds the
                            // composition.
                            result = actionHolder.fetchComposition(context, url, httpURLConnection.getInputStream(), httpURLConnection.getContentType(), cacheKey);
                            LottieComposition lottieComposition = result.value;
                            AnimationLogger.ensureInitialized();
                        }
                    } catch (Exception e2) {
                        // Any exception while opening or reading the connection becomes the result
                        // instead of escaping call.
                        result = new LoadResult(e2);
                    } finally {
                        // The opened fetch is closed on every path; a close failure is only logged
                        // and does not change the result.
                        if (fetchResult != null) {
                            try {
                                fetchResult.close();
                            } catch (IOException e3) {
                                AnimationLogger.warnOnceWithError("LottieFetchResult close failed ", e3);
                            }
                        }
                    }
                }
                // Only successful loads are cached in memory, keyed by cacheKey rather than by
                // URL.
                if (cacheKey != null && result.value != null) {
                    LottieCacheHolder.instance.cache.put(cacheKey, result.value);
                }
                return result;
            default:
                return LottieCompositionLoader.loadFromUrl(this.context, this.url, this.cacheKey);
        }
    }
}
