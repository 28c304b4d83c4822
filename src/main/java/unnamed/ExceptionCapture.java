/*
 * Records uncaught exceptions as timestamped text and appends them to per-version log files in the
 * app cache directory, doing the file I/O on one background thread. Before init sets the version,
 * entries wait in a bounded buffer; init or a later capture moves them into spareQueue.
 * scheduleFlush starts a repeating drain task only once; drainQueues swaps the two queues and
 * writes a whole batch under lock. flush submits an extra drain and blocks the caller until it
 * ends or times out.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.io.FilesKt;

/**
 * 全局异常捕获管理器，单例模式，负责记录异常、日志异步写入。
 */
public final class ExceptionCapture {
	public static final ExceptionCapture INSTANCE = new ExceptionCapture();


	/**
	 * 异步日志调度器，单线程避免并发写冲突
	 */
	public static final ScheduledExecutorService scheduler =
			Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(8));

	/**
	 * appContext、logVersion 会被 scheduler 线程和调用方线程读写，用 volatile 保证可见性
	 */
	public static volatile Context appContext;
	public static volatile String logVersion;

	/**
	 * 在 logVersion 尚未初始化期间暂存日志，容量 {@value BUFFER_CAPACITY}。
	 * 元素为 Pair<content, timestamp>
	 */
	private static final int BUFFER_CAPACITY = 512;
	public static final BoundedLongQueue buffer = new BoundedLongQueue(BUFFER_CAPACITY);

	/**
	 * 双队列交换：新日志写入 spareQueue，flush 时 activeQueue 为空则与 spareQueue 交换后整批取出；
	 * lock 保护日志文件的写入。
	 */
	public static final Object lock = new Object();
	public static volatile ConcurrentLinkedQueue<Pair<String, Long>> activeQueue = new ConcurrentLinkedQueue<>();
	public static volatile ConcurrentLinkedQueue<Pair<String, Long>> spareQueue = new ConcurrentLinkedQueue<>();

	/**
	 * 日志时间戳格式化器，使用 ThreadLocal 确保非线程安全的 SimpleDateFormat 在多线程并发调用时互不干扰
	 */
	public static final ThreadLocal<SimpleDateFormat> dateFormatter = ThreadLocal.withInitial(
			() -> new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss.SSS", Locale.CHINA));

	/**
	 * 分隔符 "\n\n" 的 UTF-8 字节数，用于计算写入内容的字节长度
	 */
	public static final int newlineLength = "\n\n".getBytes(StandardCharsets.UTF_8).length;

	/**
	 * 标记异步写入任务是否已提交，双重检查锁防止重复调度
	 */
	public static volatile boolean flushScheduled;

	/**
	 * 捕获异常。
	 *
	 * <p>主线程只做拼接和入队，I/O 在 scheduler 异步执行。
	 *
	 * @param thread    崩溃线程
	 * @param throwable 未捕获异常
	 * @param action    调用位置描述
	 */
	public static void logUncaughtException(@NonNull Context context, @NonNull Thread thread, @NonNull Throwable throwable, @NonNull String action) {
		// Taken once so the header text and the choice of output file in drainQueues use the same
		// instant.
		long timestamp = System.currentTimeMillis();
		// Captures may come before init, and drainQueues writes nothing while appContext is null.
		appContext = context.getApplicationContext();

		// The header names the thread running this call, while the body below names the crashed
		// thread; the two can differ.
		StringBuilder logBuilder = new StringBuilder(ConcatFormatter.formatTimestamp(timestamp, dateFormatter.get()) + " [pid:" + android.os.Process.myPid() + "] [thread:" + java.lang.Thread.currentThread().getName() + "] E/ExceptionCaptureLog:\n");
		String message = throwable.getMessage();
		logBuilder
				.append("#捕获【未处理异常】，参数#crashThread: ").append(thread.getName()).append("，")
				.append("参数#action: ").append(action).append("，结果#exception: ").append(throwable.getClass().getName()).append("，")
				.append("结果#message: ").append(message == null ? "" : message).append("\n")
				.append(Log.getStackTraceString(throwable));
		String content = logBuilder.toString();
		Log.e("ExceptionCaptureLog", "exceptionCapture》 #捕获【未处理异常】，参数#thread: " + thread.getName(), throwable);

		// 版本未初始化时先暂存到缓冲区
		if (logVersion == null) {
			buffer.offer(new Pair<>(content, timestamp));
			// Read again after the offer: if init ran between the first check and the offer, its
			// buffer drain may have missed this entry, so the code below moves it; if still null,
			// the entry waits for init.
			if (logVersion == null) {
				return;
			}
			// 入队期间版本已初始化，init 可能已清空过缓冲区，此处再转移一次
			Pair<String, Long> item;
			while ((item = (Pair<String, Long>) buffer.poll()) != null) {
				spareQueue.offer(item);
			}
			ExceptionCapture.INSTANCE.scheduleFlush();
			return;
		}

		// 确保定时 flush 已调度
		ExceptionCapture.INSTANCE.scheduleFlush();

		// 主线程只需将内容放入队列（无锁），不做任何 I/O
		spareQueue.offer(new Pair<>(content, timestamp));
	}

	/**
	 * 初始化并绑定日志版本。
	 */
	public static void init(@NonNull Context context, @NonNull String version) {
		// logVersion must be set before deleteStaleLogs runs, since that method returns 0 with
		// only a warning while the version is null.
		appContext = context.getApplicationContext();
		logVersion = version;
		deleteStaleLogs(context);
		// 启动定时 flush
		ExceptionCapture.INSTANCE.scheduleFlush();

		// 版本确认后立即消费初始化前积压的崩溃日志
		if (!buffer.isEmpty()) {
			Pair<String, Long> item;
			// Entries move after the periodic task has started, so its next 100 ms pass writes
			// them.
			while ((item = (Pair<String, Long>) buffer.poll()) != null) {
				spareQueue.offer(item);
			}
		}
	}

	/**
	 * Resolved from the application context on each call and created on first use.
	 */
	public static File getLogDirectory(Context context) {
		File dir = new File(context.getApplicationContext().getCacheDir(), "exception_capture_logs");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * 清理非当前版本的日志文件，返回删除的文件数
	 */
	public static int deleteStaleLogs(Context context) {
		String currentVersion = logVersion;
		if (currentVersion == null) {
			Log.w("LogUtils", "异常捕获日志版本未初始化");
			return 0;
		}
		final File logDir = getLogDirectory(context);
		File[] logFiles = logDir.listFiles();
		if (logFiles == null) {
			return 0;
		}
		int deleted = 0;
		for (File logFile : logFiles) {
			// A file is counted only if it uses the prefix, belongs to another version and its
			// delete succeeds.
			if (StandaloneLogFiles.isVersionedLogFile(logFile, "exception_capture_")
					&& !StandaloneLogFiles.isLogFileOfBase(logFile, currentVersion, "exception_capture_")
					&& logFile.delete()) {
				deleted++;
			}
		}
		return deleted;
	}

	/**
	 * 列出当前版本下的非空日志文件
	 */
	public static ArrayList<File> listLogFiles(Context context, long beginTimestamp) {
		final File logDir = getLogDirectory(context);
		String version = logVersion;
		if (version == null) {
			Log.w("LogUtils", "异常捕获日志版本未初始化");
			// Returns null rather than an empty list when the version is unset, so callers must
			// check for null.
			return null;
		}
		Iterable<?> logFiles = (Iterable<?>) CommonUtils2.listLogFilesByDate(version, "exception_capture_", logDir, beginTimestamp);
		ArrayList<File> nonEmptyFiles = new ArrayList<>();
		for (Object logFile : logFiles) {
			if (((File) logFile).length() > 0L) {
				nonEmptyFiles.add((File) logFile);
			}
		}
		return nonEmptyFiles;
	}

	/**
	 * 将内存队列中的日志写入文件，有日志写入时返回 true。
	 */
	public static boolean drainQueues() {
		final Context context = appContext;
		File logDir = context == null ? null : getLogDirectory(context);
		// Without a context, nothing is written and both queues keep their entries for a later
		// pass.
		if (logDir == null) {
			return false;
		}
		// The swap happens only once activeQueue is empty, so leftovers from an earlier pass are
		// written before newer entries.
		if (activeQueue.isEmpty()) {
			if (spareQueue.isEmpty()) {
				return false;
			}
			// 交换 activeQueue 与 spareQueue
			ConcurrentLinkedQueue<Pair<String, Long>> temp = activeQueue;
			activeQueue = spareQueue;
			spareQueue = temp;
			if (activeQueue.isEmpty()) {
				return false;
			}
		}
		List<Pair<String, Long>> batch = new ArrayList<>();
		Pair<String, Long> item;
		// Polls until empty, so an entry that lands in activeQueue through an old spareQueue
		// reference right after the swap is also taken.
		while ((item = activeQueue.poll()) != null) {
			batch.add(item);
		}
		if (batch.isEmpty()) {
			return false;
		}
		Throwable writeError = null;
		try {
			synchronized (lock) {
				for (Pair<String, Long> pair : batch) {
					String logContent = pair.first;
					long timestamp = (long) pair.second;
					String newContent = StandaloneLogEntryFormatter.formatEntry(newlineLength, logContent, "异常捕获日志").concat("\n\n");
					// The byte size of the exact text to append is passed to getOrCreateLogFile
					// along with the timestamp.
					long fileMaxSize = StandaloneLogEntryFormatter.byteSize(newContent);
					// 静态版本校验
					String version = logVersion;
					// If the version is null here, the entry is dropped with a warning and not
					// queued again.
					if (version != null) {
						File outputFile = CommonUtils2.getOrCreateLogFile(logDir, version, timestamp, "exception_capture_", fileMaxSize);
						FilesKt.appendText(outputFile, newContent, StandardCharsets.UTF_8);
					} else {
						Log.w("LogUtils", "异常捕获日志版本未初始化");
					}
				}
			}
		} catch (Throwable throwable) {
			// A failure stops the loop; the rest of the batch is not written, because those
			// entries were already polled.
			writeError = throwable;
		}
		if (writeError != null) {
			Log.e("ExceptionCaptureLog", "exceptionCapture》 #写入【异常捕获独立日志文件】失败", writeError);
		}
		// Returns true even after a write error, since the batch was taken from the queue.
		return true;
	}

	/**
	 * 同步把内存队列中的日志写入文件，最多等待 800ms
	 */
	public static void flush(@NonNull Context context) {
		appContext = context.getApplicationContext();
		ExceptionCapture.INSTANCE.scheduleFlush();
		// The single scheduler thread runs this after any drain already in progress; if the wait
		// times out, the task still runs later.
		Future<?> future = scheduler.submit(ExceptionCapture::drainQueues);
		try {
			future.get(800, TimeUnit.MILLISECONDS);
		} catch (InterruptedException exception) {
			// Restores the interrupt flag that get cleared when it threw.
			Thread.currentThread().interrupt();
			Log.e("ErrorLogger", "异常捕获日志 flush 被中断", exception);
		} catch (TimeoutException exception) {
			Log.e("ErrorLogger", "异常捕获日志 flush 超时", exception);
		} catch (ExecutionException exception) {
			// Logs the exception thrown inside drainQueues instead of its wrapper.
			Log.e("ErrorLogger", "异常捕获日志 flush 失败", exception.getCause() != null ? exception.getCause() : exception);
		}
	}


	/**
	 * 调度定时 flush（100ms 间隔），双重检查锁防止并发提交多个调度任务。
	 * 将落盘操作交由独立线程执行，避免阻碍调用方（如主线程的 logUncaughtException）。
	 */
	public final void scheduleFlush() {
		// 第一重检查：无锁快速路径，flushScheduled 已为 true 时直接返回，避免不必要的 synchronized 开销
		if (!flushScheduled) {
			synchronized (this) {
				// 第二重检查：持锁后再判断，防止多线程同时通过第一重检查后重复提交调度任务
				if (!flushScheduled) {
					// Set before scheduling, and nothing in this class clears it, so the periodic
					// task is submitted once.
					flushScheduled = true;
					// Starts with no delay, then waits 100 ms after each run ends, so a slow write
					// delays the next pass.
					scheduler.scheduleWithFixedDelay(new Runnable() {
						@Override
						public void run() {
							drainQueues();
						}
					}, 0, 100, TimeUnit.MILLISECONDS);
				}
			}
		}
	}

}
