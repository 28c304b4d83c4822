/*
 * Downloads an image over HTTP GET into a caller-supplied OutputStream when run as a one-argument
 * function, reporting progress under a tag. It logs a start entry, then either a finish entry with
 * the elapsed milliseconds or an error entry with the exception type and message, and each entry
 * ends with a description of the calling code. The connection is disconnected and the stream
 * closed on success and on failure alike. Failures are rethrown after logging, and cancellations
 * are rethrown as CancellationException without the outer error entry.
 */
package unnamed;

import com.valrera.petpal.core.entity.util.CancellationSignalUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * One Function1 does two jobs. Kinds 0 to 9 put route extras into an Intent from url and tag (another
 * version's, kept in ImageDownloadTaskOtherVersion; here they do nothing). Any other kind downloads url
 * into the OutputStream argument.
 */
public final class ImageDownloadTask implements Function1 {
    /**
     * Selects the branch taken in invoke; the download runs for any value outside 0 to 9.
     */
    public final int kind;
    public final String url;
    public final String tag;

    /**
     * Kind 10 falls through to the download branch.
     */
    public ImageDownloadTask(String url, String extra, String tag) {
        this.kind = 10;
        this.url = url;
        this.tag = tag;
    }

    /**
     * Lets the caller choose the kind; str becomes the url and str2 the tag.
     */
    public ImageDownloadTask(String str, String str2, int i) {
        this.kind = i;
        this.url = str;
        this.tag = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            String tag = this.tag;
            String url = this.url;
            switch (i) {
                // Kinds 0 to 9 put another version's route extras (Base52RouteActivity's put...Extras helpers, which exist
                // in no form; this version's routes fill their intents themselves). Nothing builds these kinds: they stand
                // in ImageDownloadTaskOtherVersion and do nothing here.
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    return Unit.INSTANCE;

                default:
                    // The function's argument must be the destination stream: a value that is not
                    // a stream throws ClassCastException, and null throws NullPointerException.
                    OutputStream outputStream = (OutputStream) obj;
                    outputStream.getClass();
                    String requestName = "downloadImageToGallery";
                    List ignoredPrefixes = CallerTraceDescriber.IGNORED_STACK_PREFIXES;
                    // Computed once, so the start, finish and error entries all name the same
                    // caller.
                    String triggerSource = CallerTraceDescriber.describeTriggerSource();
                    long startMillis = System.currentTimeMillis();
                    PplogHelper.d("ImageDownloadServiceManager",
                            "#" + "发起【网络请求】" + "，来源层=" + "DirectHttpURLConnection" + "，请求名=" + requestName + "，请求地址=" + url + "，" + triggerSource);

                    HttpURLConnection httpURLConnection = null;
                    try {
                        try {
                            try {
                                URLConnection urlConnection = new URL(url).openConnection();
                                urlConnection.getClass();
                                httpURLConnection = (HttpURLConnection) urlConnection;
                                // The ten-second limits apply separately to connecting and to each
                                // wait for a read, so a slow but steady transfer can take longer
                                // in total.
                                httpURLConnection.setConnectTimeout(10000);
                                httpURLConnection.setReadTimeout(10000);
                                httpURLConnection.setRequestMethod("GET");
                                httpURLConnection.connect();
                                // Only status 200 is accepted. Any other status, such as 204 or
                                // 404, throws with the code in the message and takes the failure
                                // path.
                                if (httpURLConnection.getResponseCode() != 200) {
                                    throw new Exception("HTTP响应码: " + httpURLConnection.getResponseCode());
                                }
                                // This is -1 when the server sends no length; the value is passed
                                // unchanged to the progress copy.
                                int contentLength = httpURLConnection.getContentLength();
                                InputStream inputStream = httpURLConnection.getInputStream();
                                try {
                                    WeakReference weakReference = ImageDownloadHelper.INSTANCE.getContextRef();
                                    inputStream.getClass();
                                    // Copies the bytes into the caller's stream and reports
                                    // progress under tag; outputStream stays the caller's and is
                                    // not closed here.
                                    ImageDownloadHelper.INSTANCE.copyWithProgress(inputStream, outputStream, contentLength, tag);
                                } catch (Throwable th) {
                                    // Closes the input while keeping th as the error that
                                    // propagates.
                                    AppUtils4.closeWithSuppressed(inputStream, th);
                                    throw th;
                                }
                                inputStream.close();
                            } catch (Exception e) {
                                // Logs the request failure here. The outer handler then logs the
                                // same failure again, with the elapsed time and type, unless it
                                // counts as a cancellation.
                                PplogHelper.e("ImageDownloadServiceManager", "函数（downloadImageToGallery），下载异常，参数#imageUrl: " + url + "，错误: " + e.getMessage(), e);
                                throw e;
                            }
                        } catch (Throwable th) {
                            // The connection is null when parsing, opening or the cast failed, so
                            // there is nothing to disconnect.
                            if (httpURLConnection != null) {
                                httpURLConnection.disconnect();
                            }
                            throw th;
                        }
                        // Reached only after the copy and the close have succeeded.
                        httpURLConnection.disconnect();
                        PplogHelper.d("ImageDownloadServiceManager", "#完成【网络请求】，来源层=DirectHttpURLConnection，请求名=" + requestName + "，请求地址=" + url + "，耗时=" + (System.currentTimeMillis() - startMillis) + "ms，" + triggerSource);
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable th) {
                        CancellationSignalUtil util = CancellationSignalUtil.INSTANCE;
                        // Other throwables that the utility classifies as cancellation are
                        // converted into CancellationException and are not logged here.
                        if (util.isCancellation(th)) {
                            throw util.asCancellationException(th);
                        }
                        long elapsed = System.currentTimeMillis() - startMillis;
                        String simpleName = th.getClass().getSimpleName();
                        String message = th.getMessage();
                        StringBuilder builder = ConcatFormatter.builderOf(
                                "#执行【网络请求】异常，来源层=DirectHttpURLConnection，请求名=downloadImageToGallery，请求地址=",
                                url, "，耗时=").append(elapsed);
                        ConcatFormatter.appendAll(builder, "ms，异常类型=", simpleName, "，异常信息=", message);
                        PplogHelper.e("ImageDownloadServiceManager", builder.append("，").append(triggerSource).toString(), th);
                        throw th;
                    }
            }
        } catch (Throwable undeclared) {
            // invoke cannot declare checked exceptions, so any throwable, including a checked one
            // such as IOException, is rethrown unchanged through the helper.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original throwable is thrown as it is.
        // The RuntimeException return is never produced; it only lets callers write throw.
        throw (T) thrown;
    }
}
