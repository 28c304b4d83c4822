/*
 * Detects and logs brief drops in the size of the conversation list's first page. Each record
 * method builds a StageSnapshot holding the size, unread totals, a digest and a sample of the
 * leading entries, a stage label and extra details. It stamps the snapshot with a shared serial
 * and the wall-clock time, then appends it under snapshotLock to bounded histories. Methods that
 * go through recordListSnapshot then search the count history for a high, low, current pattern
 * inside time windows. A match whose signature was not reported recently goes to Logcat and is
 * queued on ConversationListJitterLogger. All state is static and shared through INSTANCE.
 */
package com.valrera.petpal.core.domain.message;

import android.content.Context;
import android.util.Log;

import com.valrera.petpal.core.entity.message.ConversationListItemType;
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;
import com.valrera.petpal.core.entity.message.ImConversationExtraData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CollectionUtils;
import kotlin.jvm.functions.Function2;
import unnamed.ConversationListJitterLogger;
import kotlin.Result.Failure;
import unnamed.ResultUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ConversationListJitterReporter {

  /**
   * Integer division by this value sets the drop threshold: a low counts only if it is at most
   * half of the larger count, rounded down, so a high of 9 needs a low of 4 or less.
   */
  private static final int DROP_RATIO_DENOMINATOR = 2;
  /**
   * Applied twice: between the low and the current snapshot, and again between the high and the
   * low, so high to current can span up to twelve seconds.
   */
  private static final long JITTER_WINDOW_MS = 6000L;
  private static final String LOG_MARKER = "【会话列表抖动异常】";
  /**
   * Cap on recentCountSnapshots, the only history searched for jitter; the oldest entries are
   * removed first once it grows past this.
   */
  private static final int MAX_RECENT_COUNT_COUNT = 20;
  /**
   * Cap on recentReportSignatures; past it the earliest inserted signature is evicted, so an old
   * pattern can be reported again.
   */
  private static final int MAX_RECENT_REPORT_COUNT = 40;
  /**
   * Cap on recentStageSnapshots, which holds every recorded stage, including request signals, for
   * the context block of a report.
   */
  private static final int MAX_RECENT_STAGE_COUNT = 24;
  /**
   * Number of leading entries used for both the digest and the sample text.
   */
  private static final int MAX_SAMPLE_COUNT = 6;
  public static final ConversationListJitterReporter INSTANCE = new ConversationListJitterReporter();
  /**
   * Minimum size for the high and current snapshots; smaller lists are never treated as a jitter.
   */
  private static final int MIN_HIGH_COUNT = 4;
  /**
   * Together with the numerator, a recovery needs current * 5 >= high * 4, that is, at least 80
   * percent of the high.
   */
  private static final int RECOVER_RATIO_DENOMINATOR = 5;
  private static final int RECOVER_RATIO_NUMERATOR = 4;
  private static final String TAG = "ConversationListJitter";
  /**
   * Count history searched by buildJitterReport. It is read and written only while holding
   * snapshotLock; the searches run on a list taken from it.
   */
  private static final List<CountSnapshot> recentCountSnapshots = new ArrayList<>();
  /**
   * Insertion-ordered, so trimFirstKey can evict the oldest signature; a repeat lookup does not
   * move a signature forward.
   */
  private static final LinkedHashSet<String> recentReportSignatures = new LinkedHashSet<>();
  private static final List<StageSnapshot> recentStageSnapshots = new ArrayList<>();
  /**
   * Shared serial counter for all snapshot kinds. It gives a strict order that the searches use
   * instead of timestamps, which can tie or move backwards.
   */
  private static final AtomicLong snapshotSerial = new AtomicLong();
  /**
   * Guards all three history collections; every read and write of them happens inside a
   * synchronized block on this object.
   */
  private static final Object snapshotLock = new Object();

  /**
   * Reduced snapshot kept in the count history: only what the jitter search and signature need.
   */
  public static final class CountSnapshot {

    private final long serial;
    private final int size;
    private final String stage;
    private final long timeMs;
    private final String digest;

    /**
     * The getClass calls make a null stage or digest throw NullPointerException before any field
     * is set.
     */
    public CountSnapshot(
        String stage, long serial, long timeMs, int size, String digest) {
      stage.getClass();
      digest.getClass();
      this.stage = stage;
      this.serial = serial;
      this.timeMs = timeMs;
      this.size = size;
      this.digest = digest;
    }

    public final long getSerial() {
      return this.serial;
    }

    public final int getSize() {
      return this.size;
    }

    public final String getDigest() {
      return this.digest;
    }

    public final String getStage() {
      return this.stage;
    }

    public final long getTimeMs() {
      return this.timeMs;
    }

    /**
     * Used for the high and low points inside a report message.
     */
    public final String toLogLine() {
      StringBuilder sb2 = new StringBuilder("stage=");
      sb2.append(this.stage);
      sb2.append("\uff0cserial=");
      sb2.append(this.serial);
      sb2.append("\uff0ctimeMs=");
      sb2.append(this.timeMs);
      sb2.append("\uff0csize=");
      sb2.append(this.size);
      sb2.append("\uff0cdigest=");
      sb2.append(this.digest);
      return sb2.toString();
    }
  }

  public static final class StageSnapshot {

    private final long serial;
    private final int size;
    private final int rawUnreadTotal;
    private final int visibleUnreadTotal;
    private final String stage;
    private final String sampleText;
    private final long timeMs;
    private final String digest;
    private final String extraInfo;

    /**
     * Size and unread totals are -1 for request signals, which carry no list; every string
     * argument must be non-null.
     */
    public StageSnapshot(
        String stage, long serial, long timeMs, int size, int rawUnreadTotal,
        int visibleUnreadTotal, String digest, String sampleText, String extraInfo) {
      stage.getClass();
      digest.getClass();
      sampleText.getClass();
      extraInfo.getClass();
      this.stage = stage;
      this.serial = serial;
      this.timeMs = timeMs;
      this.size = size;
      this.rawUnreadTotal = rawUnreadTotal;
      this.visibleUnreadTotal = visibleUnreadTotal;
      this.digest = digest;
      this.sampleText = sampleText;
      this.extraInfo = extraInfo;
    }

    public final long getSerial() {
      return this.serial;
    }

    public final int getSize() {
      return this.size;
    }

    public final int getRawUnreadTotal() {
      return this.rawUnreadTotal;
    }

    public final int getVisibleUnreadTotal() {
      return this.visibleUnreadTotal;
    }

    public final String getDigest() {
      return this.digest;
    }

    public final String getExtraInfo() {
      return this.extraInfo;
    }

    public final String getStage() {
      return this.stage;
    }

    public final String getSampleText() {
      return this.sampleText;
    }

    public final long getTimeMs() {
      return this.timeMs;
    }

    public final String toLogLine() {
      StringBuilder sb2 = new StringBuilder("stage=");
      sb2.append(this.stage);
      sb2.append("\uff0cserial=");
      sb2.append(this.serial);
      sb2.append("\uff0ctimeMs=");
      sb2.append(this.timeMs);
      sb2.append("\uff0csize=");
      sb2.append(this.size);
      sb2.append("\uff0crawUnread=");
      sb2.append(this.rawUnreadTotal);
      sb2.append("\uff0cvisibleUnread=");
      sb2.append(this.visibleUnreadTotal);
      sb2.append("\uff0cdigest=");
      sb2.append(this.digest);
      sb2.append("\uff0cextra=");
      sb2.append(this.extraInfo);
      sb2.append("\uff0csample=");
      sb2.append(this.sampleText);
      return sb2.toString();
    }

    /**
     * Drops the unread totals, sample and extra info; a count snapshot compares the same as its
     * stage snapshot because it keeps the serial, time, size and digest.
     */
    public final CountSnapshot toCountSnapshot() {
      return new CountSnapshot(this.stage, this.serial, this.timeMs, this.size, this.digest);
    }
  }

  public static final class JitterReport {

    private final String signature;
    private final String message;

    public JitterReport(String signature, String message) {
      signature.getClass();
      message.getClass();
      this.signature = signature;
      this.message = message;
    }

    public final String getMessage() {
      return this.message;
    }

    public final String getSignature() {
      return this.signature;
    }
  }

  private ConversationListJitterReporter() {
  }

  private static final CharSequence toStageLogLine(StageSnapshot it) {
    return it.toLogLine();
  }

  /**
   * Stores the snapshot in both histories without running a jitter check. Its count entry can
   * still act as the high or low for a later check.
   */
  public final void recordUiViewModelList(List<ConversationListItemUiEntity> firstPage) {
    firstPage.getClass();
    StageSnapshot snapshot = buildListSnapshot("UiViewModel接收列表", firstPage, "来源=CoreConversationListUiViewModel");
    saveStageSnapshot(snapshot);
    saveCountSnapshot(snapshot);
  }

  /**
   * Stores only a stage snapshot. With size -1 and no count entry it never takes part in the
   * search; it appears only in the context lines of a later report.
   */
  public final void recordRequestSignal(
      String requestSource,
      String eventType,
      boolean hasLogin) {
    requestSource.getClass();
    eventType.getClass();
    // The digest is "request:" plus the event type's String.hashCode, and the event type itself is
    // kept as the sample text.
    StageSnapshot stageSnapshot = new StageSnapshot(
        "请求信号:" + requestSource,
        nextSnapshotSerial(),
        System.currentTimeMillis(),
        -1,
        -1,
        -1,
        "request:" + eventType.hashCode(),
        eventType,
        "hasLogin=" + hasLogin);
    saveStageSnapshot(stageSnapshot);
  }

  /**
   * Each recordXxx method that takes a Context adds its own stage label and extra text. It then
   * goes through recordListSnapshot, which saves the snapshot and runs the jitter check.
   */
  public final void recordActivityFlowList(
      Context context,
      String emitSource,
      List<ConversationListItemUiEntity> firstPage,
      boolean hasLogin) {
    context.getClass();
    emitSource.getClass();
    firstPage.getClass();
    recordListSnapshot(context, "Activity会话Flow:" + emitSource, firstPage, "hasLogin=" + hasLogin);
  }

  public final void recordRequestResult(
      Context context,
      String requestSource,
      String eventType,
      List<ConversationListItemUiEntity> firstPage,
      boolean hasMore,
      Integer totalUnreadCount) {
    context.getClass();
    requestSource.getClass();
    eventType.getClass();
    firstPage.getClass();
    StringBuilder sb2 = new StringBuilder("requestSource=");
    sb2.append(eventType);
    sb2.append("\uff0chasMore=");
    sb2.append(hasMore);
    sb2.append("\uff0ctotalUnread=");
    // A null total is written as -1, so a missing value is told apart from a real zero.
    sb2.append(totalUnreadCount != null ? totalUnreadCount.intValue() : -1);
    recordListSnapshot(
        context,
        "请求结果:" + requestSource,
        firstPage,
        sb2.toString());
  }

  public final void recordHomeContainerState(
      Context context,
      String targetState,
      List<ConversationListItemUiEntity> firstPage,
      boolean hasLogin,
      boolean showHomeLoading) {
    context.getClass();
    targetState.getClass();
    firstPage.getClass();
    StringBuilder sb2 = new StringBuilder("targetState=");
    sb2.append(targetState);
    sb2.append("\uff0cloginedStatus=");
    sb2.append(hasLogin);
    sb2.append("\uff0cshowHomeLoading=");
    sb2.append(showHomeLoading);
    recordListSnapshot(context, "首页容器渲染", firstPage, sb2.toString());
  }

  public final void recordAdapterSubmit(
      Context context,
      List<ConversationListItemUiEntity> list,
      boolean suppressJitter) {
    context.getClass();
    list.getClass();
    recordListSnapshot(context, "列表Adapter提交", list, "suppressed=" + suppressJitter);
  }

  public final void recordMemoryPublish(
      Context context,
      String publishReason,
      List<ConversationListItemUiEntity> list,
      int totalUnreadCount,
      boolean allowEmpty,
      String ownerUserId) {
    context.getClass();
    publishReason.getClass();
    list.getClass();
    ownerUserId.getClass();
    StringBuilder sb2 = new StringBuilder("totalUnread=");
    sb2.append(totalUnreadCount);
    sb2.append("\uff0callowEmpty=");
    sb2.append(allowEmpty);
    sb2.append("\uff0cownerUserId=");
    sb2.append(ownerUserId);
    recordListSnapshot(context, "内存发布:" + publishReason, list, sb2.toString());
  }

  /**
   * Both saves happen in one synchronized block, so the stage and count histories get this
   * snapshot together. The check runs after the lock is released and receives the application
   * context.
   */
  private final void recordListSnapshot(Context context, String stage, List<ConversationListItemUiEntity> firstPage, String extraInfo) {
    StageSnapshot stageSnapshot = buildListSnapshot(stage, firstPage, extraInfo);
    synchronized (snapshotLock) {
      ConversationListJitterReporter reporter = INSTANCE;
      reporter.saveStageSnapshotLocked(stageSnapshot);
      reporter.saveCountSnapshotLocked(stageSnapshot);
    }
    Context applicationContext = context.getApplicationContext();
    reportJitterIfNeeded(applicationContext, stageSnapshot);
  }

  /**
   * Reads firstPage twice and does not modify it. Negative unread counts add nothing to either
   * total.
   */
  private final StageSnapshot buildListSnapshot(String stage, List<ConversationListItemUiEntity> firstPage, String extraInfo) {
    int visibleUnreadTotal = 0;
    // Visible total, which leaves out muted conversations; see visibleUnreadCount.
    for (ConversationListItemUiEntity entity : firstPage) {
      visibleUnreadTotal += INSTANCE.visibleUnreadCount(entity);
    }
    // Raw total: every non-negative unread count, whether or not the conversation is muted.
    int rawUnreadTotal = 0;
    for (ConversationListItemUiEntity entity : firstPage) {
      int entityUnreadCount = entity.getUnreadCount();
      int unreadCount = entityUnreadCount >= 0 ? entityUnreadCount : 0;
      rawUnreadTotal += unreadCount;
    }
    return new StageSnapshot(
        stage,
        nextSnapshotSerial(),
        System.currentTimeMillis(),
        firstPage.size(),
        rawUnreadTotal,
        visibleUnreadTotal,
        buildDigest(firstPage),
        buildSampleText(firstPage),
        extraInfo);
  }

  /**
   * Does nothing unless buildJitterReport finds a pattern and markReportSignature accepts its
   * signature as new; each distinct pattern is therefore logged once while it stays among the last
   * 40 signatures.
   */
  private final void reportJitterIfNeeded(
      Context context,
      StageSnapshot currentSnapshot) {
    JitterReport report = buildJitterReport(currentSnapshot);
    if (report != null && markReportSignature(report.getSignature())) {
      String message = report.getMessage();
      ConversationListJitterLogger logger = ConversationListJitterLogger.INSTANCE;
      Log.w(TAG, "convListJitter》 ".concat(message));
      Context applicationContext = context.getApplicationContext();
      ConversationListJitterLogger.appContext = applicationContext.getApplicationContext();
      long currentTimeMillis = System.currentTimeMillis();
      // The value from threadLocalBuffer is cast to SimpleDateFormat outside the try below, so a
      // value of another type throws ClassCastException to the record method's caller.
      Object timeFormat = ConversationListJitterLogger.threadLocalBuffer.get();
      String timeText = ((SimpleDateFormat) timeFormat).format(new Date(currentTimeMillis));
      // Each line starts with the time, process id and thread name, followed by a level and tag
      // marker and the message on a new line.
      StringBuilder lineBuilder = new StringBuilder(timeText + " [pid:" + android.os.Process.myPid() + "] [thread:"
          + Thread.currentThread().getName() + "] ");
      lineBuilder.append("W/ConversationListJitter:\n");
      lineBuilder.append(message);
      String line = lineBuilder.toString();
      // Queue the line for the separate jitter log and write it out if a writer is open.
      Object result;
      try {
        // The logger's flush timer writes the queued lines; flushQueue leaves them queued until the
        // logger has a context and a version. flushQueue reads the entries as android.util.Pair.
        logger.startFlushTimer();
        ConcurrentLinkedQueue pendingLines = ConversationListJitterLogger.kJitterQueue;
        Long lineTimeMs = currentTimeMillis;
        pendingLines.offer(new android.util.Pair(line, lineTimeMs));
        result = Unit.INSTANCE;
      } catch (Throwable throwable) {
        // A failed queue step does not stop the method; the Throwable is wrapped so it can be
        // logged below.
        result = new Failure(throwable);
      }
      // The wrapped result goes through ResultUtils.exceptionOrNull; a non-null outcome is logged
      // at error level and the method carries on to the timestamp step.
      Throwable error = ResultUtils.exceptionOrNull(result);
      if (error != null) {
        Log.e("ConversationListJitterLog", "convListJitter》 #提交【会话列表抖动独立日志写入】失败", error);
      }
      // A second timestamp, taken after queueing, is the one handed to the listener or kept in
      // kPendingJitterTimestamps.
      long flushTimeMs = System.currentTimeMillis();
      ConversationListJitterLogger.appContext = context.getApplicationContext();
      Function2 flushCallback = ConversationListJitterLogger.logListener;
      if (flushCallback == null) {
        // Kept until the listener is set; flushPendingTimestamps hands them over then.
        ConversationListJitterLogger.kPendingJitterTimestamps.offer(flushTimeMs);
      } else {
        flushCallback.invoke(context.getApplicationContext(), flushTimeMs);
      }
    }
  }

  /**
   * Works backwards from the current snapshot. It first finds the nearest earlier low, then a high
   * before that low, then checks that current has climbed back near the high. Only the nearest
   * qualifying low is tried: if it has no matching high, null is returned even if an older low
   * would match.
   */
  private final JitterReport buildJitterReport(StageSnapshot currentSnapshot) {
    // Early exit before taking the lock; isRecoveredFromLow would reject these sizes anyway.
    if (currentSnapshot.getSize() < MIN_HIGH_COUNT) {
      return null;
    }
    List recentSnapshotList;
    synchronized (snapshotLock) {
      // Taken under the lock with CollectionUtils.toList; the searches below run without holding
      // it.
      recentSnapshotList = CollectionUtils.toList((Iterable) recentCountSnapshots);
    }
    CountSnapshot lowSnapshot = findRecentLowSnapshot(currentSnapshot, recentSnapshotList);
    if (lowSnapshot == null) {
      return null;
    }
    CountSnapshot highSnapshot = findPreviousHighSnapshot(lowSnapshot, recentSnapshotList);
    if (highSnapshot == null) {
      return null;
    }
    // Example: high 10, low 3, current 9 gives 45 >= 40 and a report; current 7 gives 35 < 40 and
    // no report.
    if (!isRecoveredToHigh(highSnapshot.getSize(), currentSnapshot.getSize())) {
      return null;
    }
    // The signature is made of the three sizes and digests. The same high, low and current lists
    // seen again give the same signature and are suppressed.
    String signature = buildSignature(highSnapshot, lowSnapshot, currentSnapshot);
    List recentStages;
    synchronized (snapshotLock) {
      // Read only once a report is certain, so the context lines show the latest stages, up to
      // MAX_RECENT_STAGE_COUNT of them.
      recentStages = CollectionUtils.toList((Iterable) recentStageSnapshots);
    }
    return new JitterReport(signature, buildLogMessage(highSnapshot, lowSnapshot, currentSnapshot, recentStages));
  }

  private final boolean isRecoveredToHigh(int firstTimeCount, int secondTimeCount) {
    return secondTimeCount * RECOVER_RATIO_DENOMINATOR >= firstTimeCount * RECOVER_RATIO_NUMERATOR;
  }

  /**
   * Example: high 5 gives 5 / 2 = 2, so lows of 0 to 2 qualify and a low of 3 does not.
   */
  private final boolean isDroppedFromHigh(int firstTimeCount, int secondTimeCount) {
    if (firstTimeCount < MIN_HIGH_COUNT) {
      return false;
    }
    return secondTimeCount <= firstTimeCount / DROP_RATIO_DENOMINATOR;
  }

  /**
   * Three conditions: current at least MIN_HIGH_COUNT, low strictly below current, and low at most
   * half of current, rounded down. With current 9, lows 0 to 4 qualify.
   */
  private final boolean isRecoveredFromLow(int lowCount, int currentSecondTimeCount) {
    return currentSecondTimeCount >= MIN_HIGH_COUNT
        && lowCount < currentSecondTimeCount
        && lowCount <= currentSecondTimeCount / DROP_RATIO_DENOMINATOR;
  }

  /**
   * Walks from newest to oldest and returns the first entry before the low, within
   * JITTER_WINDOW_MS of it, and at least twice its size. The nearest such high is therefore
   * chosen, not the largest.
   */
  private final CountSnapshot findPreviousHighSnapshot(
      CountSnapshot lowSnapshot,
      List<CountSnapshot> snapshotList) {
    List<CountSnapshot> reversedList = CollectionsKt.asReversed(snapshotList);
    // Skips the newest entry, normally the current snapshot's own entry; the serial filter
    // excludes the low and anything after it.
    Sequence<CountSnapshot> candidates = SequencesKt.drop(CollectionsKt.asSequence(reversedList), 1);
    Sequence<CountSnapshot> earlierSnapshots = SequencesKt.filter(candidates,
        item -> isBeforeLow(lowSnapshot, item));
    // A filter, not a cut-off: older entries outside the window are still visited and rejected one
    // by one, which is bounded by the 20-entry cap.
    Sequence<CountSnapshot> windowSnapshots = SequencesKt.filter(earlierSnapshots,
        item -> isWithinWindowOfLow(lowSnapshot, item));
    Iterator<CountSnapshot> iterator = windowSnapshots.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        return null;
      }
      Object element = iterator.next();
      CountSnapshot previousHighSnapshot = (CountSnapshot) element;
      if (INSTANCE.isDroppedFromHigh(previousHighSnapshot.getSize(), lowSnapshot.getSize())) {
        return (CountSnapshot) element;
      }
    }
  }

  static final boolean isBeforeLow(CountSnapshot lowSnapshot, CountSnapshot candidate) {
    return candidate.getSerial() < lowSnapshot.getSerial();
  }

  static final boolean isWithinWindowOfLow(CountSnapshot lowSnapshot, CountSnapshot candidate) {
    // Only the older side is bounded: a candidate with a later time gives a negative difference
    // and passes. The serial check keeps such entries out.
    return lowSnapshot.getTimeMs() - candidate.getTimeMs() <= JITTER_WINDOW_MS;
  }

  /**
   * Returns the newest entry, before the current one by serial and no more than JITTER_WINDOW_MS
   * older, whose size passes isRecoveredFromLow against the current size.
   */
  private final CountSnapshot findRecentLowSnapshot(
      StageSnapshot currentSnapshot,
      List<CountSnapshot> snapshotList) {
    List<CountSnapshot> reversedList = CollectionsKt.asReversed(snapshotList);
    // Skips the newest entry, which recordListSnapshot has just added for this same snapshot;
    // isBeforeCurrent would also exclude it by serial.
    Sequence<CountSnapshot> candidates = SequencesKt.drop(CollectionsKt.asSequence(reversedList), 1);
    Sequence<CountSnapshot> earlierSnapshots = SequencesKt.filter(candidates,
        item -> isBeforeCurrent(currentSnapshot, item));
    Sequence<CountSnapshot> windowSnapshots = SequencesKt.filter(earlierSnapshots,
        item -> isWithinWindowOfCurrent(currentSnapshot, item));
    Iterator<CountSnapshot> iterator = windowSnapshots.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        return null;
      }
      Object element = iterator.next();
      CountSnapshot rollbackLowSnapshot = (CountSnapshot) element;
      if (INSTANCE.isRecoveredFromLow(rollbackLowSnapshot.getSize(), currentSnapshot.getSize())) {
        return (CountSnapshot) element;
      }
    }
  }

  static final boolean isBeforeCurrent(StageSnapshot currentSnapshot, CountSnapshot candidate) {
    return candidate.getSerial() < currentSnapshot.getSerial();
  }

  static final boolean isWithinWindowOfCurrent(StageSnapshot currentSnapshot, CountSnapshot candidate) {
    return currentSnapshot.getTimeMs() - candidate.getTimeMs() <= JITTER_WINDOW_MS;
  }

  private final String buildSignature(CountSnapshot highSnapshot, CountSnapshot lowSnapshot, StageSnapshot currentSnapshot) {
    StringBuilder sb2 = new StringBuilder("high=");
    sb2.append(highSnapshot.getSize());
    sb2.append(":");
    sb2.append(highSnapshot.getDigest());
    sb2.append("|low=");
    sb2.append(lowSnapshot.getSize());
    sb2.append(":");
    sb2.append(lowSnapshot.getDigest());
    sb2.append("|current=");
    sb2.append(currentSnapshot.getSize());
    sb2.append(":");
    sb2.append(currentSnapshot.getDigest());
    return sb2.toString();
  }

  /**
   * Lists the three sizes as high->low->current, then each point's log line, then one line per
   * recent stage snapshot in the order recorded.
   */
  private final String buildLogMessage(
      CountSnapshot highSnapshot,
      CountSnapshot lowSnapshot,
      StageSnapshot currentSnapshot,
      List<StageSnapshot> recentStages) {
    String stageLines = CollectionUtils.joinToString((Iterable) recentStages, "\n", null, null,
        stage -> toStageLogLine((StageSnapshot) stage), 30);
    StringBuilder sb2 = new StringBuilder("【会话列表抖动异常】 #发现【首页会话列表数量抖动】，问题#列表数量快速下降后恢复，数量链路#");
    sb2.append(highSnapshot.getSize());
    sb2.append("->");
    sb2.append(lowSnapshot.getSize());
    sb2.append("->");
    sb2.append(currentSnapshot.getSize());
    sb2.append("，恢复接近原数量#true，高点#");
    sb2.append(highSnapshot.toLogLine());
    sb2.append("，低点#");
    sb2.append(lowSnapshot.toLogLine());
    sb2.append("，当前#");
    sb2.append(currentSnapshot.toLogLine());
    sb2.append("，链路快照#\n");
    sb2.append(stageLines);
    return sb2.toString();
  }

  /**
   * Two lists get the same digest when they have the same size and the same String.hashCode of the
   * joined id, type, timestamp and unread text of the entries kept by CollectionUtils.take.
   * Changes beyond those entries, or a hash collision, leave it unchanged.
   */
  private final String buildDigest(List<ConversationListItemUiEntity> list) {
    String joined = CollectionUtils.joinToString((Iterable) CollectionUtils.take((Iterable) list, MAX_SAMPLE_COUNT), ";", null, null,
        entity -> toDigestPart((ConversationListItemUiEntity) entity), 30);
    return "size=" + list.size() + "|headHash=" + joined.hashCode();
  }

  private static final CharSequence toDigestPart(ConversationListItemUiEntity entity) {
    String id = entity.getId();
    ConversationListItemType type = entity.getType();
    long timestamp = entity.getTimestamp();
    int unreadCount = entity.getUnreadCount();
    return id + ":" + type + ":" + timestamp + ":" + unreadCount;
  }

  /**
   * An empty list gives the literal "EMPTY" instead of an empty join, so empty pages stand out in
   * the log.
   */
  private final String buildSampleText(List<ConversationListItemUiEntity> list) {
    String sb2;
    if (list.isEmpty()) {
      sb2 = "EMPTY";
    } else {
      sb2 = CollectionUtils.joinToString((Iterable) CollectionUtils.take((Iterable) list, MAX_SAMPLE_COUNT), "|", null, null,
          entity -> toSampleLine((ConversationListItemUiEntity) entity), 30);
    }
    return sb2;
  }

  /**
   * Unlike the digest part it includes the title, so the sample is readable but titles go into the
   * log.
   */
  private static final CharSequence toSampleLine(ConversationListItemUiEntity entity) {
    String id = entity.getId();
    ConversationListItemType type = entity.getType();
    String title = entity.getTitle();
    long timestamp = entity.getTimestamp();
    int unreadCount = entity.getUnreadCount();
    StringBuilder builder = new StringBuilder("id=");
    builder.append(id);
    builder.append(",type=");
    builder.append(type);
    builder.append(",title=");
    builder.append(title);
    builder.append(",time=");
    builder.append(timestamp);
    return builder.append(",unread=").append(unreadCount).toString();
  }

  /**
   * A conversation whose extra data has disturb enabled counts as 0 unread; missing extra data
   * counts normally, and a negative count is clamped to 0.
   */
  private final int visibleUnreadCount(ConversationListItemUiEntity entity) {
    int count;
    ImConversationExtraData conversationExtraData = entity.getImConversationExtraData();
    if (conversationExtraData != null && conversationExtraData.isDisturbEnabled()) {
      return 0;
    }
    int unreadCount = entity.getUnreadCount();
    if (unreadCount >= 0) {
      count = unreadCount;
    } else {
      count = 0;
    }
    return count;
  }

  /**
   * Atomic, so serials stay unique and increasing even when called outside snapshotLock, as
   * buildListSnapshot does.
   */
  private final long nextSnapshotSerial() {
    return snapshotSerial.incrementAndGet();
  }

  private final void saveStageSnapshot(StageSnapshot snapshot) {
    synchronized (snapshotLock) {
      INSTANCE.saveStageSnapshotLocked(snapshot);
    }
  }

  private final void saveCountSnapshot(StageSnapshot snapshot) {
    synchronized (snapshotLock) {
      INSTANCE.saveCountSnapshotLocked(snapshot);
    }
  }

  /**
   * Caller must hold snapshotLock. Appends, then removes from the front until at most
   * MAX_RECENT_STAGE_COUNT entries remain.
   */
  private final void saveStageSnapshotLocked(StageSnapshot snapshot) {
    recentStageSnapshots.add(snapshot);
    while (recentStageSnapshots.size() > MAX_RECENT_STAGE_COUNT) {
      recentStageSnapshots.remove(0);
    }
  }

  /**
   * Caller must hold snapshotLock; keeps at most MAX_RECENT_COUNT_COUNT entries, oldest removed
   * first.
   */
  private final void saveCountSnapshotLocked(StageSnapshot snapshot) {
    recentCountSnapshots.add(snapshot.toCountSnapshot());
    while (recentCountSnapshots.size() > MAX_RECENT_COUNT_COUNT) {
      recentCountSnapshots.remove(0);
    }
  }

  /**
   * Check and insert happen under one lock, so when two threads build the same signature at once
   * only one gets true and logs.
   */
  private final boolean markReportSignature(String signature) {
    boolean z;
    synchronized (snapshotLock) {
      if (recentReportSignatures.contains(signature)) {
        z = false;
      } else {
        recentReportSignatures.add(signature);
        INSTANCE.trimFirstKey(recentReportSignatures, MAX_RECENT_REPORT_COUNT);
        z = true;
      }
    }
    return z;
  }

  /**
   * Each pass removes the first element in iteration order, which is the oldest for a
   * LinkedHashSet; the hasNext guard ends the loop if the set empties.
   */
  private final void trimFirstKey(Set<String> set, int maxSize) {
    while (set.size() > maxSize) {
      Iterator<String> it = set.iterator();
      if (!it.hasNext()) {
        return;
      }
      it.next();
      it.remove();
    }
  }
}
