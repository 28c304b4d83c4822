/*
 * Builds the chat quote-preview bar for two view types and, in its companion, runs a still-image
 * quality audit. inflateBinding picks a layout binding by viewType (18 gives the default layout,
 * any other value the voice layout), and bindQuotePreview casts the binding it gets, so it must
 * receive the one inflated for the same viewType. The audit functions are stateless statics:
 * computeAuditMetrics produces base metrics plus, when the thresholds ask for the consultation
 * supplement, JPEG blockiness and local sharpness figures. collectAuditIssues turns metrics,
 * policy and an optional pet-face result into a de-duplicated issue list, which buildAuditResult
 * turns into a pass or soft-fail result. guardPetFaceDetectionSafely supplies the pet-face result,
 * and buildUnreadablePixelsResult supplies the blocking result for images whose pixels cannot be
 * read.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.core.ImageProcessingUtil
import androidx.viewbinding.ViewBinding
import com.valrera.osfeature.mediaaudit.ConsultationSupplementMetrics
import com.valrera.osfeature.mediaaudit.MediaAuditDecision
import com.valrera.osfeature.mediaaudit.MediaAuditIssue
import com.valrera.osfeature.mediaaudit.MediaAuditIssueType
import com.valrera.osfeature.mediaaudit.MediaAuditMetrics
import com.valrera.osfeature.mediaaudit.MediaAuditResult
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.PetFaceAuditResult
import com.valrera.osfeature.mediaaudit.StaticImageAuditPolicy
import com.valrera.osfeature.mediaaudit.StaticImageQualityThresholds
import com.valrera.osfeature.petdetector.PetSpecies
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote51DefaultEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote54VoiceEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuotePreviewUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.QuotePreviewTypeDefaultBinding
import com.valrera.petpal.ui_feature.business_widget.databinding.QuotePreviewTypeVoiceBinding
import com.igexin.sdk.PushManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.nio.ByteBuffer
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.Unit
import kotlin.text.Charsets

/**
 * 引用预览条：按 viewType 创建并绑定对应的 ViewBinding。
 */
open class QuotePreviewBinder2(
    @JvmField val viewType: Int
) : QuotePreviewBinder {
    // The merging tool had also put library roles into this class (a datastore preference-store factory, a
    // Lottie colour parser, ExoPlayer-style clocks, a CameraX postview bitmap converter, Material's flat edge
    // treatment, a byte-range reader and empty listener/sink methods: the BytesReader, ObjectFactory,
    // PlaybackListener, ItemFilter, MicrosClock, TokenValueParser, TextSink, StateListener and Releasable roles).
    // They stand, as they were, in unnamed/QuotePreviewBinder2LibraryCopies.kt, out of the build. Kept here: the
    // chat quote bar's default (18) / voice (19) styles and the still-image media audit (MediaAuditor calls the
    // companion's functions); the shared instances below are the sentinels the library copies compare against.

    companion object {

        /**
         * Shared instance with viewType 1; like the instances for 2, 4 and 6 below, it is not 18,
         * so inflateBinding gives it the voice layout and bindQuotePreview expects a voice
         * binding.
         */
        @JvmField
        val styleOne = QuotePreviewBinder2(1)

        @JvmField
        val styleTwo = QuotePreviewBinder2(2)

        @JvmField
        val styleFour = QuotePreviewBinder2(4)

        @JvmField
        val styleSix = QuotePreviewBinder2(6)


        /**
         * 汇总质量审核问题，并按问题代码去重。
         */
        @JvmStatic
        fun collectAuditIssues(
            scene: MediaQualityScene,
            metrics: MediaAuditMetrics,
            policy: StaticImageAuditPolicy,
            result: PetFaceAuditResult?
        ): ArrayList<MediaAuditIssue> {
            // Assigned exactly once in each of the three scene branches; the shared de-duplication
            // pass further down then runs on whichever list was built.
            val issues: ArrayList<MediaAuditIssue>
            if (isPetScene(scene)) {
                issues = ArrayList(IssueCollector.collectIssues(metrics, policy.thresholds))
                // A null result counts as not detected, so a pet scene whose policy requires face
                // detection gets TARGET_LOST appended after the base issues whenever detection was
                // skipped, failed or found nothing.
                if (policy.requiresPetFaceDetection && (result == null || !result.detected)) {
                    issues.add(
                        MediaAuditIssue(
                            MediaAuditIssueType.TARGET_LOST,
                            "\u672a\u68c0\u6d4b\u5230\u6709\u6548\u732b\u72d7\u4e3b\u8138"
                        )
                    )
                }
            } else if (isConsultationScene(scene)) {
                // Consultation scenes add up to three BLUR checks on top of the base issues, each
                // one only when its threshold is non-null.
                val thresholds = policy.thresholds
                val candidates = ArrayList(IssueCollector.collectIssues(metrics, thresholds))
                val maxBlockiness = thresholds.maximumJPEGBlockinessScore
                if (maxBlockiness != null) {
                    val limit = maxBlockiness.toFloat()
                    // A missing metric reads as 0. For blockiness, 0 never exceeds a non-negative
                    // limit; for the two sharpness checks below, a missing value fails any
                    // positive limit.
                    val value = metrics.jpegBlockinessScore ?: 0f
                    // Strictly greater, so a score equal to the limit passes; the two sharpness
                    // checks below likewise fail only when strictly below their limits.
                    if (value > limit) {
                        candidates.add(
                            MediaAuditIssue(
                                MediaAuditIssueType.BLUR,
                                "\u56fe\u7247 JPEG \u5757\u6548\u5e94\u8fc7\u5f3a",
                                value.toDouble(),
                                limit.toDouble()
                            )
                        )
                    }
                }
                val minSharpBlockRatio = thresholds.minimumLocalSharpBlockRatio
                if (minSharpBlockRatio != null) {
                    val limit = minSharpBlockRatio.toFloat()
                    val value = metrics.localSharpBlockRatio ?: 0f
                    if (value < limit) {
                        candidates.add(
                            MediaAuditIssue(
                                MediaAuditIssueType.BLUR,
                                "\u56fe\u7247\u5c40\u90e8\u6e05\u6670\u5757\u4e0d\u8db3",
                                value.toDouble(),
                                limit.toDouble()
                            )
                        )
                    }
                }
                val minSharpnessP25 = thresholds.minimumLocalSharpnessP25
                if (minSharpnessP25 != null) {
                    val limit = minSharpnessP25.toFloat()
                    val value = metrics.localSharpnessP25 ?: 0f
                    if (value < limit) {
                        candidates.add(
                            MediaAuditIssue(
                                MediaAuditIssueType.BLUR,
                                "\u56fe\u7247\u5c40\u90e8\u6e05\u6670\u5ea6\u4e0d\u8db3",
                                value.toDouble(),
                                limit.toDouble()
                            )
                        )
                    }
                }
                // Candidates are ordered base issues first, then blockiness, sharp-block ratio and
                // P25. All three added issues are BLUR, so at most one BLUR survives here. For
                // example, a base BLUR plus a high blockiness score keeps only the base issue and
                // its message.
                val seenCodes = LinkedHashSet<String>()
                issues = ArrayList()
                for (issue in candidates) {
                    // Only these eight types have a code; an issue of any other type maps to null
                    // and is never dropped as a duplicate.
                    val code = when (issue.type) {
                        MediaAuditIssueType.LOW_RESOLUTION -> "resolutionInvalid"
                        MediaAuditIssueType.BLUR -> "blurred"
                        MediaAuditIssueType.LOW_LIGHT -> "underExposed"
                        MediaAuditIssueType.OVER_EXPOSURE -> "overExposed"
                        MediaAuditIssueType.CAMERA_OCCLUDED -> "occluded"
                        MediaAuditIssueType.SUBJECT_MISSING -> "subjectMissing"
                        MediaAuditIssueType.TARGET_LOST -> "targetLost"
                        MediaAuditIssueType.FRAME_EXTRACTION_FAILED -> "frameExtractionFailed"
                        else -> null
                    }
                    if (code != null && !seenCodes.add(code)) {
                        continue
                    }
                    issues.add(issue)
                }
            } else {
                // Scenes that are neither pet nor consultation use the base issues unchanged.
                issues = IssueCollector.collectIssues(metrics, policy.thresholds)
            }

            // Runs for every branch. In the consultation branch the list is already unique, so
            // this pass changes nothing there. In the pet branch it drops the appended TARGET_LOST
            // when the base issues already contained one.
            val seenCodes = LinkedHashSet<String>()
            val distinctIssues = ArrayList<MediaAuditIssue>()
            for (issue in issues) {
                val code = when (issue.type) {
                    MediaAuditIssueType.LOW_RESOLUTION -> "resolutionInvalid"
                    MediaAuditIssueType.BLUR -> "blurred"
                    MediaAuditIssueType.LOW_LIGHT -> "underExposed"
                    MediaAuditIssueType.OVER_EXPOSURE -> "overExposed"
                    MediaAuditIssueType.CAMERA_OCCLUDED -> "occluded"
                    MediaAuditIssueType.SUBJECT_MISSING -> "subjectMissing"
                    MediaAuditIssueType.TARGET_LOST -> "targetLost"
                    MediaAuditIssueType.FRAME_EXTRACTION_FAILED -> "frameExtractionFailed"
                    else -> null
                }
                if (code != null && !seenCodes.add(code)) {
                    continue
                }
                distinctIssues.add(issue)
            }
            return distinctIssues
        }

        @JvmStatic
        fun buildAuditResult(
            scene: MediaQualityScene,
            metrics: MediaAuditMetrics,
            issues: ArrayList<MediaAuditIssue>,
            result: PetFaceAuditResult?
        ): MediaAuditResult {
            // Codes use the same mapping as the de-duplication passes but skip types without a
            // code, so this list can be shorter than issues.
            val codes = ArrayList<String>()
            for (issue in issues) {
                val code = when (issue.type) {
                    MediaAuditIssueType.LOW_RESOLUTION -> "resolutionInvalid"
                    MediaAuditIssueType.BLUR -> "blurred"
                    MediaAuditIssueType.LOW_LIGHT -> "underExposed"
                    MediaAuditIssueType.OVER_EXPOSURE -> "overExposed"
                    MediaAuditIssueType.CAMERA_OCCLUDED -> "occluded"
                    MediaAuditIssueType.SUBJECT_MISSING -> "subjectMissing"
                    MediaAuditIssueType.TARGET_LOST -> "targetLost"
                    MediaAuditIssueType.FRAME_EXTRACTION_FAILED -> "frameExtractionFailed"
                    else -> null
                }
                if (code != null) {
                    codes.add(code)
                }
            }
            // Any issue at all, even one without a code, yields SOFT_FAIL_CAN_CONTINUE; this path
            // never produces BLOCK_RETRY. The first and seventh arguments are opposite booleans
            // tied to whether the issue list is empty.
            return MediaAuditResult(
                issues.isEmpty(),
                if (issues.isEmpty()) MediaAuditDecision.PASS else MediaAuditDecision.SOFT_FAIL_CAN_CONTINUE,
                scene,
                issues,
                metrics,
                codes,
                !issues.isEmpty(),
                result
            )
        }

        /**
         * 构建审核指标。
         * 当阈值要求问诊补充指标时，再补充 JPEG 块效应与局部清晰度统计。
         */
        @JvmStatic
        fun computeAuditMetrics(
            image: BitMatrix,
            thresholds: StaticImageQualityThresholds
        ): MediaAuditMetrics {
            val width = image.width
            val height = image.height
            // The base metrics are always computed and are returned unchanged when the thresholds
            // do not require the consultation supplement.
            val baseMetrics = MediaAuditUtilsKt.computeAuditMetrics(image)
            if (!thresholds.requiresConsultationSupplement()) {
                return baseMetrics
            }

            // An image with a zero or negative side gets an all-zero supplement instead of running
            // the passes below.
            val metrics = if (width >= 1 && height >= 1) {
                // 全图亮度之和与平方和，用于计算亮度标准差
                val luminanceBuffer = IntArray(width)
                val rgb = FloatArray(width)
                var luminanceSum = 0f
                var luminanceSumSq = 0f
                for (y in 0 until height) {
                    readLumaRow(image, y, luminanceBuffer, rgb)
                    for (x in 0 until width) {
                        val luminance = rgb[x]
                        luminanceSum += luminance
                        luminanceSumSq += luminance * luminance
                    }
                }
                val luminanceStats = floatArrayOf(luminanceSum, luminanceSumSq)

                // JPEG 块效应分数：
                // 8px 块边界处的亮度差减去边界两侧块内的相邻亮度差，按边界数平均后再以亮度标准差归一化。
                var boundaryDiffSum = 0f
                var innerDiffSum = 0f
                // Holds a 4-pixel-wide strip for every row, read with stride 4, so rows[y * 4 + k]
                // is column x - 2 + k of row y.
                val rows = IntArray(height * 4)
                // Vertical block boundaries sit at x = 8, 16, … while x < width - 1, so columns x
                // - 2 … x + 1 stay inside the image. p1/p2 straddle the boundary, and p0/p1 and
                // p2/p3 are the in-block neighbours. For width 20, x takes 8 and 16, and the strip
                // for 16 covers columns 14 to 17.
                for (x in 8 until width - 1 step 8) {
                    (image.bits as Bitmap).getPixels(rows, 0, 4, x - 2, 0, 4, image.height)
                    for (y in 0 until height) {
                        val base = y * 4
                        val p0 = MediaAuditUtilsKt.getLuminance(rows[base])
                        val p1 = MediaAuditUtilsKt.getLuminance(rows[base + 1])
                        val p2 = MediaAuditUtilsKt.getLuminance(rows[base + 2])
                        val p3 = MediaAuditUtilsKt.getLuminance(rows[base + 3])
                        boundaryDiffSum += abs(p2 - p1)
                        innerDiffSum += (abs(p3 - p2) + abs(p1 - p0)) / 2f
                    }
                }

                val rowBuffer0 = IntArray(width)
                val rowLuminance0 = FloatArray(width)
                val rowLuminance1 = FloatArray(width)
                val rowLuminance2 = FloatArray(width)
                val rowLuminance3 = FloatArray(width)

                // Horizontal boundaries mirror the column pass: rows y - 2 … y + 1 around each
                // multiple of 8, with y < height - 1.
                for (y in 8 until height - 1 step 8) {
                    readLumaRow(image, y - 2, rowBuffer0, rowLuminance0)
                    readLumaRow(image, y - 1, rowBuffer0, rowLuminance1)
                    readLumaRow(image, y, rowBuffer0, rowLuminance2)
                    readLumaRow(image, y + 1, rowBuffer0, rowLuminance3)
                    for (x in 0 until width) {
                        boundaryDiffSum += abs(rowLuminance2[x] - rowLuminance1[x])
                        innerDiffSum += (abs(rowLuminance3[x] - rowLuminance2[x]) +
                                abs(rowLuminance1[x] - rowLuminance0[x])) / 2f
                    }
                }
                val blockBoundaryDiffSums = floatArrayOf(boundaryDiffSum, innerDiffSum)

                // The pixel count is formed as a Long so that width * height cannot overflow Int
                // before it becomes the Float divisor.
                val total = (width.toLong() * height).toFloat()
                val mean = luminanceStats[0] / total
                // Variance is E[L²] − mean²; it is clamped at 0 because float rounding can make it
                // slightly negative on flat images.
                val stdDev = sqrt(max(luminanceStats[1] / total - mean * mean, 0f))
                // Matches the loops above: the count of multiples of 8 in [8, width − 2] is (width
                // − 2) / 8, times height rows. For width 20 this gives 18 / 8 = 2 boundaries per
                // row, matching x = 8 and 16.
                val columnBoundaries = max(0, (width - 2) / 8).toLong() * height
                val boundaryCount = max(0, (height - 2) / 8).toLong() * width + columnBoundaries
                // The score is the boundary excess per boundary pixel divided by the luminance
                // standard deviation. For example, sums 30 and 10 over 100 boundary pixels give
                // 0.2, and a stdDev of 0.1 gives 2.0. A negative excess becomes 0, and a flat
                // image divides by 0.0001 instead of 0.
                val blockiness = if (boundaryCount == 0L) 0f else
                    max(0f, (blockBoundaryDiffSums[0] - blockBoundaryDiffSums[1]) / boundaryCount) /
                            max(stdDev, 0.0001f)

                // Only whole 16-pixel tiles count. If either side is under 16 pixels, the tile
                // count is 0 and both sharpness figures are 0.
                val tileWidth = width / 16
                val tileHeight = height / 16
                val sharpStats = if (tileWidth != 0 && tileHeight != 0) {
                    // 局部清晰度：将图像分成 16×16 像素的块，统计拉普拉斯响应均值 > 8 的块占比及其第 25 分位值。
                    val tileCount = tileWidth * tileHeight
                    val sharpRatios = FloatArray(tileCount)
                    val sharpPixels = IntArray(tileCount)
                    val rowPixels = IntArray(width)
                    var prevRow = FloatArray(width)
                    var curRow = FloatArray(width)
                    var nextRow = FloatArray(width)
                    // Three rows are primed before the loop; tileHeight ≥ 1 guarantees height ≥
                    // 16, so rows 0 to 2 exist.
                    readLumaRow(image, 0, rowPixels, prevRow)
                    readLumaRow(image, 1, rowPixels, curRow)
                    readLumaRow(image, 2, rowPixels, nextRow)
                    // The limits keep x ± 1 and y ± 1 inside the image and stop at the last whole
                    // tile, so row 0, column 0 and any partial edge tiles are skipped. For width
                    // 40, xEnd = min(32, 39) = 32; for width 32 it is 31, so column 31 is also
                    // skipped.
                    val yEnd = min(tileHeight * 16, height - 1)
                    val xEnd = min(tileWidth * 16, width - 1)
                    for (y in 1 until yEnd) {
                        val tileY = y / 16
                        for (x in 1 until xEnd) {
                            val tileIndex = x / 16 + tileY * tileWidth
                            // This is the absolute 4-neighbour Laplacian of the current pixel.
                            val sharpness = abs(
                                curRow[x] * 4f - curRow[x - 1] - curRow[x + 1] -
                                        prevRow[x] - nextRow[x]
                            )
                            // At this point sharpRatios accumulates Laplacian sums per tile; the
                            // loop below replaces each sum with its average.
                            sharpRatios[tileIndex] += sharpness
                            sharpPixels[tileIndex]++
                        }
                        // Row y − 1 is no longer needed, so row y + 2 is loaded into its buffer.
                        // After the rotation, prev, cur and next hold y, y + 1 and y + 2. The read
                        // is skipped only on the last pass, where no further row is used.
                        if (y + 2 < height) {
                            readLumaRow(image, y + 2, rowPixels, prevRow)
                        }
                        // Swap row buffers for next iteration
                        val tmp = prevRow
                        prevRow = curRow
                        curRow = nextRow
                        nextRow = tmp
                    }

                    var sharpTileCount = 0
                    for (index in 0 until tileCount) {
                        val samples = sharpPixels[index]
                        // A tile with no sampled pixels averages 0 instead of dividing by zero.
                        val average = if (samples == 0) 0f else sharpRatios[index] / samples
                        sharpRatios[index] = average
                        if (average > 8f) {
                            sharpTileCount++
                        }
                    }
                    // The sort happens after the sharp tiles are counted, because it reorders the
                    // array in place and indices no longer match tiles afterwards.
                    if (tileCount > 1) {
                        Arrays.sort(sharpRatios)
                    }
                    val sharpTileRatio = sharpTileCount.toFloat() / tileCount
                    // P25 is the sorted average at index floor((tileCount − 1) × 0.25); for 10
                    // tiles that is index 2.
                    floatArrayOf(
                        sharpTileRatio,
                        sharpRatios[((tileCount - 1) * 0.25f).toInt()]
                    )
                } else {
                    FloatArray(2)
                }

                ConsultationSupplementMetrics(blockiness, sharpStats[0], sharpStats[1])
            } else {
                ConsultationSupplementMetrics(0f, 0f, 0f)
            }

            // The result is the base metrics with only the three supplement fields replaced.
            return baseMetrics.copy(
                jpegBlockinessScore = metrics.jpegBlockinessScore,
                localSharpBlockRatio = metrics.localSharpBlockRatio,
                localSharpnessP25 = metrics.localSharpnessP25
            )
        }

        /** The breed-recognition photo scenes (cat/dog and exotic): base quality checks plus the pet-face rule. */
        private fun isPetScene(scene: MediaQualityScene): Boolean =
            scene == MediaQualityScene.BREED_CAT_DOG_IMAGE || scene == MediaQualityScene.BREED_EXOTIC_IMAGE

        /**
         * The consultation (inquiry) photo scenes, whose body-part policies (ImageAuditPolicies.createBodyPartPolicies)
         * may set the consultation supplement thresholds checked here.
         */
        private fun isConsultationScene(scene: MediaQualityScene): Boolean =
            scene == MediaQualityScene.PET_INQUIRY_BODY_PART_IMAGE ||
                scene == MediaQualityScene.DISEASE_INQUIRY_PHOTO_IMAGE

        /** Row y of the image: its ARGB pixels into [pixels] and their luma (0..1, MediaAuditUtilsKt.getLuminance) into [luma]. */
        private fun readLumaRow(image: BitMatrix, y: Int, pixels: IntArray, luma: FloatArray) {
            // The loop runs to image.width, so both buffers must hold at least that many entries.
            image.getRow(y, pixels)
            for (x in 0 until image.width) {
                luma[x] = MediaAuditUtilsKt.getLuminance(pixels[x])
            }
        }

        @JvmStatic
        fun guardPetFaceDetectionSafely(
            props: StaticImageAuditPolicy,
            context: Context?,
            bitmap: Bitmap?
        ): PetFaceAuditResult? {
            // Null means detection was not asked for. collectAuditIssues adds TARGET_LOST for a
            // null result only when the policy requires detection.
            if (!props.requiresPetFaceDetection) {
                return null
            }

            // A missing context or bitmap, or any Throwable while building or running the detector, counts as no
            // detection. use closes the session after detect.
            val rawResult = try {
                if (context != null && bitmap != null) {
                    PetFaceSession(
                        PetFaceDetector(context, PetSpecies.AUTO),
                        bitmap
                    ).use { it.detect() }
                } else {
                    null
                }
            } catch (e: Throwable) {
                null
            }
            // Only a detected result whose faceType is exactly "cat_face" or "dog_face" is passed
            // through. Every other outcome becomes a fresh not-detected result, so when detection
            // is required the return is never null.
            val isCat = rawResult?.faceType == "cat_face"
            val isDog = rawResult?.faceType == "dog_face"
            val isSpecies = isCat || isDog
            return if (rawResult == null || !rawResult.detected || !isSpecies) {
                PetFaceAuditResult(false)
            } else {
                rawResult
            }
        }

        @JvmStatic
        fun buildUnreadablePixelsResult(scene: MediaQualityScene, width: Int, height: Int): MediaAuditResult {
            // The outcome is always BLOCK_RETRY with one SUBJECT_MISSING issue and the single code
            // "subjectMissing", and it carries no pet-face result.
            val issue = MediaAuditIssue(
                MediaAuditIssueType.SUBJECT_MISSING,
                "\u56fe\u7247\u65e0\u6cd5\u8bfb\u53d6\u6709\u6548\u50cf\u7d20"
            )
            // Negative sizes are clamped to 0 in the metrics. For example, width −1 and height 300
            // give the metric values 0, 300 and 0, since minSide is −1.
            val minSide = min(width, height)
            return MediaAuditResult(
                false,
                MediaAuditDecision.BLOCK_RETRY,
                scene,
                listOf(issue),
                MediaAuditMetrics(
                    if (width < 0) 0 else width,
                    if (height < 0) 0 else height,
                    if (minSide < 0) 0 else minSide
                ),
                listOf("subjectMissing"),
                false,
                null
            )
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // Any viewType other than 18 falls through to the voice layout.
        return when (viewType) {
            18 -> {
                QuotePreviewTypeDefaultBinding.inflate(inflater, parent, false)
            }

            else -> {
                QuotePreviewTypeVoiceBinding.inflate(inflater, parent, false)
            }
        }
    }

    override fun bindQuotePreview(
        binding: ViewBinding,
        data: HxQuotePreviewUiEntity,
        onCloseClick: () -> Any?
    ) {
        // Must take the same branch that inflateBinding took, because the binding is cast
        // unchecked and a mismatched layout throws ClassCastException.
        when (viewType) {
            18 -> {
                val bind = binding as QuotePreviewTypeDefaultBinding
                // If styleData is absent or of another type, a default entity is bound instead of
                // failing.
                val entity = (data.styleData as? HxQuote51DefaultEntity) ?: HxQuote51DefaultEntity()
                // A blank sender name shows the fixed fallback name.
                val senderName = entity.senderName.let { item ->
                    if (!item.isBlank()) item else "用户"
                }
                bind.tvQuoteText.text = "$senderName：[消息]"
                // The debounced close click calls onCloseClick, and its return value is ignored.
                bind.ivQuoteClose.setClickDebounce { onCloseClick() }
            }

            else -> {
                val bind = binding as QuotePreviewTypeVoiceBinding
                val entity = (data.styleData as? HxQuote54VoiceEntity) ?: HxQuote54VoiceEntity()
                val senderName = entity.senderName.let { item ->
                    if (!item.isBlank()) item else "用户"
                }
                // Duration rounds up to whole seconds and is at least 1. For example, 1 ms and
                // 1000 ms both show 1s, 1001 ms shows 2s, and zero or negative values show 1s.
                val durationSecond = entity.voiceDurationMs.let { m ->
                    if (m > 0) {
                        val second = (m + 999) / 1000
                        if (second > 0) second else 1
                    } else {
                        1
                    }
                }
                bind.tvQuoteVoiceText.text = "$senderName：[语音] ${durationSecond}s"
                // This is the same debounced close wiring as the default branch.
                bind.ivQuoteClose.setClickDebounce { onCloseClick() }
            }
        }
    }

}
