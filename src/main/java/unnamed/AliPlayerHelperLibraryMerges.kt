package unnamed

import kotlin.text.Charsets
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewAnimationUtils
import androidx.activity.result.ActivityResult
import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.aliyun.private_service.PrivateService
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.ALI_PLAYER_BIND_VIEW_FAILED
import com.valrera.petpal.core.entity.error.ALI_PLAYER_CREATE_FAILED
import com.valrera.petpal.core.entity.error.ALI_PLAYER_PLAY_FAILED
import com.valrera.petpal.core.entity.error.ALI_PLAYER_SDK_NOT_INITIALIZED
import com.valrera.petpal.core.entity.error.ALI_PLAYER_URL_EMPTY
import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EMLog
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.ConcurrentModificationException
import javax.net.ssl.SSLSocket

/**
 * Members moved out of AliPlayerHelper.kt (moved, not changed): decompiler merges of library internals that
 * nothing in the project calls through AliPlayerHelper (Guava AbstractFuture atomic helper, ArraySet lookup,
 * coroutine context element, ConstraintLayout chain solver, zxing QR decoder segments, circular reveal,
 * shape matching, Kotlin class mapping) plus setupBaseListeners, which no caller uses (AliVideoPlayer sets its
 * listeners itself). They need classes that exist nowhere in the tree, so this file stays out of the build.
 */
abstract class AliPlayerHelperLibraryMerges {

    abstract fun linkNode(node: WaitNode?, next: WaitNode?)

    abstract fun assignThread(node: WaitNode?, thread: Thread?)

    abstract fun compareAndSwapListeners(future: FutureState?, expected: ListenerNode?, update: ListenerNode?): Boolean

    abstract fun compareAndSwapValue(future: FutureState?, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSwapWaiters(future: FutureState?, expected: WaitNode?, update: WaitNode?): Boolean

    companion object {
        @JvmField
        val EMPTY_NODE: TripleNode = TripleNode(null, null, null)

        @JvmField
        var currentNode: TripleNode? = null

        @JvmStatic
        fun setupBaseListeners(
            playerId: String?,
            prepared: PlayerListenerAdapter,
            complete: PlayerListenerAdapter,
            errors: LambdaDispatcher,
            events: PlayerEventListenerAdapter
        ): ResultEntity {
            val startTime = System.currentTimeMillis()
            val pair = AliPlayerInstanceApi.obtainPlayer(playerId)
            val result = pair.first as ResultEntity
            val player: IPlayer? = pair.second as AliPlayer?
            val rst = if (result.isSuccess == true && player != null) {
                val lsStartTime = System.currentTimeMillis()
                // Each bridge is given playerId. Exceptions from these setters are not caught here
                // and reach the caller.
                player.setOnPreparedListener(PlayerCallbackBridge(0, prepared, playerId))
                player.setOnCompletionListener(PlayerCallbackBridge(1, complete, playerId))
                player.setOnErrorListener(PlayerCallbackBridge(playerId, errors))
                player.setOnInfoListener(PlayerInfoBridge(player, events, playerId, 0))
                val ms = System.currentTimeMillis() - lsStartTime
                AppLogger.info(
                    "AliPlayerListenerApi",
                    "函数（setupBaseListeners）\n参数#playerId: $playerId\n参数#playerIsNull: false\n参数#hasOnInfo: true\n耗时: ${ms}ms"
                )
                ResultEntity(isSuccess = true, code = 0, message = "ok")
            } else {
                ALI_PLAYER_SDK_NOT_INITIALIZED
            }
            val totalMs = System.currentTimeMillis() - startTime
            AppLogger.info(
                "AliPlayerManager",
                "函数（setupBaseListeners）\n参数#playerId: $playerId\n返回结果: isSuccess=${rst.isSuccess}，code=${rst.code}\n耗时: ${totalMs}ms"
            )
            return rst
        }

        @JvmStatic
        fun getActivityResult(bundle: Bundle, key: String): Any? {
            // From API 34 the typed lookup is delegated. Earlier versions read an untyped
            // Parcelable and keep it only if it is an ActivityResult, so a missing key or another
            // type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return BundleApi34.getActivityResult(bundle, key)
            }
            val resultClass = ActivityResult::class.java
            val parcelable = bundle.getParcelable<Parcelable>(key)
            if (resultClass.isInstance(parcelable)) {
                return parcelable
            }
            return null
        }

        /**
         * Looks up key in parallel arrays of sorted hashes and keys. It returns the key's index,
         * or the bitwise complement of an insertion point when the key is absent; size 0 gives -1,
         * which is ~0.
         */
        @JvmStatic
        fun indexOfKey(set: HashedSet, key: Any?, hash: Int): Int {
            val size = set.size
            if (size == 0) {
                return -1
            }
            var index: Int
            try {
                // A size that no longer matches the arrays shows up as an out-of-range index and
                // is reported as a concurrent modification.
                index = ArraySearch.binarySearch(size, hash, set.hashes)
            } catch (e: IndexOutOfBoundsException) {
                throw ConcurrentModificationException()
            }
            // A negative result means no entry has this hash, and it is already the complement of
            // the insertion point.
            if (index < 0 || key == set.keys[index]) {
                return index
            }
            // Several keys can share a hash, so the run of equal hashes is scanned upward and then
            // downward from the hit.
            var end = index + 1
            while (end < size && set.hashes[end] == hash) {
                if (key == set.keys[end]) {
                    return end
                }
                end++
            }
            index--
            while (index >= 0 && set.hashes[index] == hash) {
                if (key == set.keys[index]) {
                    return index
                }
                index--
            }
            // When the key is not found, ~end points just past the run of equal hashes. With
            // hashes [3,5,5,9] and an absent key of hash 5, end stops at 3 and the result is -4.
            return end.inv()
        }

        @JvmStatic
        fun minusKey(element: ContextElement, key: ContextKey): ContextChain {
            // For a single element, removing its own key leaves the empty context, and any other
            // key leaves the element unchanged.
            return if (element.key == key) EmptyContext.instance else element
        }

        @JvmStatic
        fun plusContext(element: ContextElement, context: ContextChain): ContextChain {
            // Adding the empty context returns the element itself; otherwise the context's
            // elements are folded in with element as the starting value.
            if (context === EmptyContext.instance) {
                return element
            }
            return context.fold(element, ContextCombiner(7)) as ContextChain
        }

        @JvmStatic
        fun getElementByKey(element: ContextElement, key: ContextKey): ContextElement? {
            if (element.key == key) {
                return element
            }
            return null
        }

        @JvmStatic
        fun toResult(state: Any?): Any? {
            // Only CompletedFailure is unwrapped into a failure built from its cause; every other
            // state, null included, is returned unchanged.
            return if (state is CompletedFailure) FailureFactory.create(state.cause) else state
        }

        @JvmStatic
        @Throws(BarcodeFormatError::class)
        fun alphanumericChar(value: Int): Char {
            // Valid indexes are 0–44, and 45 or more raises BarcodeFormatError.
            if (value >= 45) {
                throw BarcodeFormatError.create()
            }
            return ALPHANUMERIC_CHARS[value]
        }

        /** Turns the chains of one orientation (0 horizontal, else vertical) into solver constraints. */
        @JvmStatic
        fun applyChainConstraints(
            container: LayoutContainer,
            solver: ConstraintSolver,
            widgets: ArrayList<*>?,
            orientation: Int
        ) {
            val offset: Int
            val chains = if (orientation == 0) container.horizontalChains else container.verticalChains
            val chainCount: Int
            // Anchors come in pairs: 0 and 1 are the horizontal begin and end, 2 and 3 the
            // vertical ones. So begin is anchors[offset] and end is anchors[offset + 1].
            if (orientation == 0) {
                chainCount = container.horizontalChainCount
                offset = 0
            } else {
                chainCount = container.verticalChainCount
                offset = 2
            }
            for (chainIndex in 0 until chainCount) {
                val chain = chains[chainIndex]
                val defined = chain.defined
                val first = chain.first
                val firstAnchors = first.anchors
                val matchConstraint = SizeBehaviour.MATCH_CONSTRAINT
                // Membership, visible ends and match widgets are collected only once per chain;
                // defined is set afterwards, so later calls reuse them.
                if (!defined) {
                    val chainOrientation = chain.orientation
                    var anchorIndex = chainOrientation * 2
                    var widget: LayoutWidget = first
                    var previous: LayoutWidget = widget
                    var done = false
                    while (!done) {
                        // widgetCount includes gone widgets, while matchWidgetCount below does
                        // not.
                        chain.widgetCount++
                        val nextWidgets = widget.nextInChain
                        val anchors = widget.anchors
                        nextWidgets[chainOrientation] = null
                        widget.nextMatchInChain[chainOrientation] = null
                        // 8 is View.GONE. Gone widgets stay linked in the chain but never become
                        // first or last visible and are never counted as match widgets.
                        if (widget.visibility != 8) {
                            widget.resetForChain(chainOrientation)
                            anchors[anchorIndex].margin()
                            val endIndex = anchorIndex + 1
                            anchors[endIndex].margin()
                            anchors[anchorIndex].margin()
                            anchors[endIndex].margin()
                            if (chain.firstVisible == null) {
                                chain.firstVisible = widget
                            }
                            chain.lastVisible = widget
                            val behaviour = widget.sizeBehaviours[chainOrientation]
                            if (behaviour == matchConstraint) {
                                val matchDefault = widget.matchDefaults[chainOrientation]
                                // Match widgets with default 0, 3 or 2 count toward
                                // matchWidgetCount and the match list; only 0 and 3 take part in
                                // weighting.
                                if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                    chain.matchWidgetCount++
                                    val weight = widget.weights[chainOrientation]
                                    if (weight > 0f) {
                                        chain.totalWeight += weight
                                    }
                                    if (widget.visibility != 8 && behaviour == matchConstraint && (matchDefault == 0 || matchDefault == 3)) {
                                        if (weight < 0f) {
                                            // A negative weight means no weight was set. A chain
                                            // mixing set and unset weights ends up with
                                            // hasComplexWeights.
                                            chain.hasUndefinedWeights = true
                                        } else {
                                            chain.hasDefinedWeights = true
                                        }
                                        var weighted = chain.weightedWidgets
                                        if (weighted == null) {
                                            weighted = ArrayList()
                                            chain.weightedWidgets = weighted
                                        }
                                        weighted.add(widget)
                                    }
                                    if (chain.firstMatch == null) {
                                        chain.firstMatch = widget
                                    }
                                    val lastMatch = chain.lastMatch
                                    if (lastMatch != null) {
                                        lastMatch.nextMatchInChain[chainOrientation] = widget
                                    }
                                    chain.lastMatch = widget
                                }
                                if (chainOrientation == 0) {
                                    if (widget.matchDefaultWidth == 0 && widget.matchMinWidth == 0) {
                                        val maxWidth = widget.matchMaxWidth
                                    }
                                } else if (widget.matchDefaultHeight == 0 && widget.matchMinHeight == 0) {
                                    val maxHeight = widget.matchMaxHeight
                                }
                            }
                        }
                        // The nextInChain links are rebuilt here after being cleared above, so no
                        // stale link from an earlier pass survives.
                        if (previous !== widget) {
                            previous.nextInChain[chainOrientation] = widget
                        }
                        val endTarget = anchors[anchorIndex + 1].target
                        var next: LayoutWidget?
                        if (endTarget != null) {
                            next = endTarget.owner
                            val startTarget = next.anchors[anchorIndex].target
                            if (startTarget == null || startTarget.owner !== widget) {
                                next = null
                            }
                        } else {
                            next = null
                        }
                        if (next == null) {
                            next = widget
                            done = true
                        }
                        previous = widget
                        widget = next
                    }
                    val firstVisible = chain.firstVisible
                    if (firstVisible != null) {
                        firstVisible.anchors[anchorIndex].margin()
                    }
                    val lastVisible = chain.lastVisible
                    if (lastVisible != null) {
                        anchorIndex++
                        lastVisible.anchors[anchorIndex].margin()
                    }
                    chain.last = widget
                    // In a right-to-left horizontal chain the head, whose style and bias are read
                    // below, is the last widget.
                    if (chainOrientation == 0 && chain.rtl) {
                        chain.head = widget
                    } else {
                        chain.head = first
                    }
                    chain.hasComplexWeights = chain.hasDefinedWeights && chain.hasUndefinedWeights
                }
                chain.defined = true
                // A null widgets list applies every chain; otherwise only chains whose first
                // widget is in the list are applied.
                if (widgets == null || widgets.contains(first)) {
                    val last = chain.last
                    val firstVisible = chain.firstVisible
                    val lastVisible = chain.lastVisible
                    val head = chain.head
                    var totalWeight = chain.totalWeight
                    val containerBehaviours = container.sizeBehaviours
                    val containerAnchors = container.anchors
                    val wrapContent = containerBehaviours[orientation] == SizeBehaviour.WRAP_CONTENT
                    val chainStyle = if (orientation == 0) head.horizontalChainStyle else head.verticalChainStyle
                    // Chain style 0 is spread, 1 is spread inside and 2 is packed.
                    val spread = chainStyle == 0
                    val spreadInside = chainStyle == 1
                    val packed = chainStyle == 2
                    var widget: LayoutWidget = first
                    var done = false
                    while (!done) {
                        val anchors = widget.anchors
                        val begin = anchors[offset]
                        var strength = if (packed) 1 else 4
                        var margin = begin.margin()
                        val matchSpread = widget.sizeBehaviours[orientation] == matchConstraint && widget.matchDefaults[orientation] == 0
                        val beginTarget = begin.target
                        if (beginTarget != null && widget !== first) {
                            // For widgets after the first, the gap adds the previous widget's end
                            // margin to this widget's begin margin, so 8 and 16 give 24.
                            margin = beginTarget.margin() + margin
                        }
                        if (packed && widget !== first && widget !== firstVisible) {
                            strength = 8
                        }
                        val target = begin.target
                        if (target != null) {
                            if (widget === firstVisible) {
                                solver.addGreaterThan(begin.variable, target.variable, margin, 6)
                            } else {
                                solver.addGreaterThan(begin.variable, target.variable, margin, 8)
                            }
                            if (matchSpread && !packed) {
                                strength = 5
                            }
                            val equalityStrength = if (widget === firstVisible && packed && widget.lockedEdges[orientation]) 5 else strength
                            solver.addEquality(begin.variable, begin.target.variable, margin, equalityStrength)
                        }
                        // With a wrap-content container, each widget must start at or after the
                        // container start, and match widgets must not get a negative size.
                        if (wrapContent) {
                            if (widget.visibility != 8 && widget.sizeBehaviours[orientation] == matchConstraint) {
                                solver.addGreaterThan(anchors[offset + 1].variable, anchors[offset].variable, 0, 5)
                            }
                            solver.addGreaterThan(anchors[offset].variable, containerAnchors[offset].variable, 0, 8)
                        }
                        val endTarget = anchors[offset + 1].target
                        var next: LayoutWidget?
                        if (endTarget != null) {
                            next = endTarget.owner
                            val startTarget = next.anchors[offset].target
                            if (startTarget == null || startTarget.owner !== widget) {
                                next = null
                            }
                        } else {
                            next = null
                        }
                        if (next != null) {
                            widget = next
                        } else {
                            done = true
                        }
                    }
                    if (lastVisible != null) {
                        val lastAnchors = last.anchors
                        val endIndex = offset + 1
                        if (lastAnchors[endIndex].target != null) {
                            val end = lastVisible.anchors[endIndex]
                            if (lastVisible.sizeBehaviours[orientation] == matchConstraint && lastVisible.matchDefaults[orientation] == 0 && !packed && end.target.owner === container) {
                                solver.addEquality(end.variable, end.target.variable, -end.margin(), 5)
                            } else if (packed) {
                                val endTarget = end.target
                                if (endTarget.owner === container) {
                                    solver.addEquality(end.variable, endTarget.variable, -end.margin(), 4)
                                }
                            }
                            solver.addLowerThan(end.variable, last.anchors[endIndex].target.variable, -end.margin(), 6)
                        }
                    }
                    if (wrapContent) {
                        val endIndex = offset + 1
                        val containerEnd = containerAnchors[endIndex].variable
                        val end = last.anchors[endIndex]
                        // The container end must reach at least the last widget's end plus its
                        // margin.
                        solver.addGreaterThan(containerEnd, end.variable, end.margin(), 8)
                    }
                    val weighted = chain.weightedWidgets
                    if (weighted != null) {
                        val size = weighted.size
                        if (size > 1) {
                            if (chain.hasUndefinedWeights && !chain.hasComplexWeights) {
                                // When every weight is unset, each match widget counts as weight
                                // 1, so the total equals their number.
                                totalWeight = chain.matchWidgetCount.toFloat()
                            }
                            var previousMatch: LayoutWidget? = null
                            var previousWeight = 0f
                            for (index in 0 until size) {
                                val current = weighted[index] as LayoutWidget
                                val weights = current.weights
                                val currentAnchors = current.anchors
                                var weight = weights[orientation]
                                if (weight < 0f) {
                                    if (chain.hasComplexWeights) {
                                        // With mixed set and unset weights, widgets without a
                                        // weight are held toward zero size and left out of the
                                        // ratio rows.
                                        solver.addEquality(currentAnchors[offset + 1].variable, currentAnchors[offset].variable, 0, 4)
                                        continue
                                    }
                                    // Without complex weights, an unset weight is treated as 1.
                                    weight = 1f
                                }
                                if (weight == 0f) {
                                    // A weight of 0 ties begin to end, giving zero size.
                                    solver.addEquality(currentAnchors[offset + 1].variable, currentAnchors[offset].variable, 0, 8)
                                } else {
                                    if (previousMatch != null) {
                                        val previousAnchors = previousMatch.anchors
                                        val previousBegin = previousAnchors[offset].variable
                                        val endIndex = offset + 1
                                        val previousEnd = previousAnchors[endIndex].variable
                                        val currentBegin = currentAnchors[offset].variable
                                        val currentEnd = currentAnchors[endIndex].variable
                                        val row = solver.createRow()
                                        row.constant = 0f
                                        if (totalWeight != 0f && previousWeight != weight) {
                                            val terms = row.terms
                                            if (previousWeight == 0f) {
                                                terms.put(previousBegin, 1f)
                                                row.terms.put(previousEnd, -1f)
                                            } else if (weight == 0f) {
                                                terms.put(currentBegin, 1f)
                                                row.terms.put(currentEnd, -1f)
                                            } else {
                                                // The row states (prevEnd − prevBegin) = ratio ×
                                                // (currentEnd − currentBegin), with ratio =
                                                // previousWeight / weight. Weights 1 and 2 give a
                                                // ratio of 0.5, so the first widget is half the size
                                                // of the second.
                                                val ratio = previousWeight / totalWeight / (weight / totalWeight)
                                                terms.put(previousBegin, 1f)
                                                row.terms.put(previousEnd, -1f)
                                                row.terms.put(currentEnd, ratio)
                                                row.terms.put(currentBegin, -ratio)
                                            }
                                        } else {
                                            // Equal weights, or a zero total, make neighbouring
                                            // sizes equal.
                                            row.terms.put(previousBegin, 1f)
                                            row.terms.put(previousEnd, -1f)
                                            row.terms.put(currentEnd, 1f)
                                            row.terms.put(currentBegin, -1f)
                                        }
                                        solver.addRow(row)
                                    }
                                    previousMatch = current
                                    previousWeight = weight
                                }
                            }
                        }
                    }
                    run placement@{
                        // A single visible widget, or a packed chain, is centered as one block
                        // between the chain's outer targets using the head's bias.
                        if (firstVisible != null && (firstVisible === lastVisible || packed)) {
                            val begin = firstAnchors[offset]
                            val lastChainAnchors = last.anchors
                            val endIndex = offset + 1
                            var end = lastChainAnchors[endIndex]
                            val beginTarget = begin.target
                            val beginVariable = beginTarget?.variable
                            val endTarget = end.target
                            val endVariable = endTarget?.variable
                            val firstBegin = firstVisible.anchors[offset]
                            if (lastVisible != null) {
                                // Trailing gone widgets are skipped: the end edge becomes the last
                                // visible widget's, while its target stays the last widget's end
                                // target.
                                end = lastVisible.anchors[endIndex]
                            }
                            if (beginVariable != null && endVariable != null) {
                                val bias = if (orientation == 0) head.horizontalBias else head.verticalBias
                                val beginMargin = firstBegin.margin()
                                val endMargin = end.margin()
                                solver.addCentering(firstBegin.variable, beginVariable, beginMargin, bias, endVariable, end.variable, endMargin, 7)
                            }
                        } else {
                            // In spread style each visible widget is centered between its two
                            // neighbours. On the left that is the previous visible widget's end,
                            // or the chain's start target for the first; on the right it is the
                            // next visible widget's begin, or the chain's end target for the last.
                            if (spread && firstVisible != null) {
                                val matchCount = chain.matchWidgetCount
                                val allMatch = matchCount > 0 && chain.widgetCount == matchCount
                                var current: LayoutWidget? = firstVisible
                                var previousVisible: LayoutWidget = firstVisible
                                while (true) {
                                    val previousAnchors = previousVisible.anchors
                                    if (current == null) {
                                        // This leaves only the placement block; the outer
                                        // centering after it still runs.
                                        return@placement
                                    }
                                    val currentAnchors = current.anchors
                                    var nextVisible = current.nextInChain[orientation]
                                    // Gone widgets are skipped when looking for the next
                                    // neighbour.
                                    while (nextVisible != null && nextVisible.visibility == 8) {
                                        nextVisible = nextVisible.nextInChain[orientation]
                                    }
                                    if (nextVisible != null || current === lastVisible) {
                                        val begin = currentAnchors[offset]
                                        val beginVariable = begin.variable
                                        val beginTarget = begin.target
                                        var beginTargetVariable = beginTarget?.variable
                                        if (previousVisible !== current) {
                                            beginTargetVariable = previousAnchors[offset + 1].variable
                                        } else if (current === firstVisible) {
                                            val firstTarget = firstAnchors[offset].target
                                            beginTargetVariable = firstTarget?.variable
                                        }
                                        val beginMargin = begin.margin()
                                        val endIndex = offset + 1
                                        var endMargin = currentAnchors[endIndex].margin()
                                        val nextBegin: WidgetAnchor?
                                        val nextBeginVariable: LinearVariable?
                                        if (nextVisible != null) {
                                            nextBegin = nextVisible.anchors[offset]
                                            nextBeginVariable = nextBegin.variable
                                        } else {
                                            nextBegin = last.anchors[endIndex].target
                                            nextBeginVariable = nextBegin?.variable
                                        }
                                        val endVariable = currentAnchors[endIndex].variable
                                        if (nextBegin != null) {
                                            endMargin += nextBegin.margin()
                                        }
                                        var totalMargin = previousAnchors[endIndex].margin() + beginMargin
                                        if (beginVariable != null && beginTargetVariable != null && nextBeginVariable != null && endVariable != null) {
                                            if (current === firstVisible) {
                                                totalMargin = firstVisible.anchors[offset].margin()
                                            }
                                            if (current === lastVisible) {
                                                endMargin = lastVisible!!.anchors[endIndex].margin()
                                            }
                                            solver.addCentering(beginVariable, beginTargetVariable, totalMargin, 0.5f, nextBeginVariable, endVariable, endMargin, if (allMatch) 8 else 5)
                                        }
                                    }
                                    if (current.visibility != 8) {
                                        previousVisible = current
                                    }
                                    current = nextVisible
                                }
                            }
                            // In spread-inside style only inner widgets are centered between their
                            // neighbours; the first and last visible widgets are pinned to the
                            // chain's outer targets below.
                            if (spreadInside && firstVisible != null) {
                                val matchCount = chain.matchWidgetCount
                                val allMatch = matchCount > 0 && chain.widgetCount == matchCount
                                var previousVisible: LayoutWidget = firstVisible
                                var current: LayoutWidget? = firstVisible
                                while (true) {
                                    val previousAnchors = previousVisible.anchors
                                    if (current == null) {
                                        break
                                    }
                                    val currentAnchors = current.anchors
                                    var nextVisible = current.nextInChain[orientation]
                                    while (nextVisible != null && nextVisible.visibility == 8) {
                                        nextVisible = nextVisible.nextInChain[orientation]
                                    }
                                    if (current !== firstVisible && current !== lastVisible && nextVisible != null) {
                                        // A neighbour that is the last visible widget is treated
                                        // as absent, so the gap is measured to lastVisible's begin
                                        // instead.
                                        if (nextVisible === lastVisible) {
                                            nextVisible = null
                                        }
                                        val begin = currentAnchors[offset]
                                        val beginVariable = begin.variable
                                        val endIndex = offset + 1
                                        val previousEndVariable = previousAnchors[endIndex].variable
                                        val beginMargin = begin.margin()
                                        var endMargin = currentAnchors[endIndex].margin()
                                        val nextBegin: WidgetAnchor?
                                        val nextBeginVariable: LinearVariable?
                                        val endVariable: LinearVariable?
                                        if (nextVisible != null) {
                                            nextBegin = nextVisible.anchors[offset]
                                            nextBeginVariable = nextBegin.variable
                                            val nextTarget = nextBegin.target
                                            endVariable = nextTarget?.variable
                                        } else {
                                            nextBegin = lastVisible!!.anchors[offset]
                                            nextBeginVariable = nextBegin?.variable
                                            endVariable = currentAnchors[endIndex].variable
                                        }
                                        if (nextBegin != null) {
                                            endMargin += nextBegin.margin()
                                        }
                                        val totalMargin = previousAnchors[endIndex].margin() + beginMargin
                                        val centerStrength = if (allMatch) 8 else 4
                                        if (beginVariable != null && previousEndVariable != null && nextBeginVariable != null && endVariable != null) {
                                            solver.addCentering(beginVariable, previousEndVariable, totalMargin, 0.5f, nextBeginVariable, endVariable, endMargin, centerStrength)
                                        }
                                    }
                                    if (current.visibility != 8) {
                                        previousVisible = current
                                    }
                                    current = nextVisible
                                }
                                val begin = firstVisible.anchors[offset]
                                val beginTarget = firstAnchors[offset].target
                                val lastVisibleAnchors = lastVisible!!.anchors
                                val endIndex = offset + 1
                                val end = lastVisibleAnchors[endIndex]
                                val endTarget = last.anchors[endIndex].target
                                if (beginTarget != null) {
                                    // When only one widget is visible, it is centered rather than
                                    // pinned to both sides.
                                    if (firstVisible !== lastVisible) {
                                        solver.addEquality(begin.variable, beginTarget.variable, begin.margin(), 5)
                                    } else if (endTarget != null) {
                                        solver.addCentering(begin.variable, beginTarget.variable, begin.margin(), 0.5f, end.variable, endTarget.variable, end.margin(), 5)
                                    }
                                }
                                if (endTarget != null && firstVisible !== lastVisible) {
                                    solver.addEquality(end.variable, endTarget.variable, -end.margin(), 5)
                                }
                            }
                        }
                    }
                    // For the spread styles with two or more visible widgets, the visible block is
                    // also centered at 0.5 between the chain's outer targets.
                    if ((spread || spreadInside) && firstVisible != null && firstVisible !== lastVisible) {
                        val firstVisibleAnchors = firstVisible.anchors
                        val begin = firstVisibleAnchors[offset]
                        val endWidget = lastVisible ?: firstVisible
                        val endWidgetAnchors = endWidget.anchors
                        val endIndex = offset + 1
                        var end = endWidgetAnchors[endIndex]
                        val beginTarget = begin.target
                        val beginTargetVariable = beginTarget?.variable
                        val endTarget = end.target
                        var endTargetVariable = endTarget?.variable
                        // When the last widget is gone, the end target comes from the last
                        // widget's end anchor.
                        if (last !== endWidget) {
                            var lastEndVariable: LinearVariable? = null
                            val lastEndTarget = last.anchors[endIndex].target
                            if (lastEndTarget != null) {
                                lastEndVariable = lastEndTarget.variable
                            }
                            endTargetVariable = lastEndVariable
                        }
                        if (firstVisible === endWidget) {
                            end = firstVisibleAnchors[endIndex]
                        }
                        if (beginTargetVariable != null && endTargetVariable != null) {
                            val beginMargin = begin.margin()
                            val endMargin = endWidgetAnchors[endIndex].margin()
                            solver.addCentering(begin.variable, beginTargetVariable, beginMargin, 0.5f, endTargetVariable, end.variable, endMargin, 5)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun createCircularReveal(view: RevealableView, centerX: Float, centerY: Float, endRadius: Float): AnimatorSet {
            val revealAnimator = ObjectAnimator.ofObject(
                view,
                RevealProperty.REVEAL,
                RevealEvaluator.REVEAL,
                RevealState(centerX, centerY, endRadius)
            )
            // The reveal info must already be set on the view. Both animators run together,
            // starting from its current radius and ending at endRadius.
            val revealInfo = view.getRevealInfo()
            if (revealInfo != null) {
                val startRadius = revealInfo.radius
                // view must also be an android.view.View, since the cast throws otherwise.
                val circularReveal: Animator = ViewAnimationUtils.createCircularReveal(
                    view as View,
                    centerX.toInt(),
                    centerY.toInt(),
                    startRadius,
                    endRadius
                )
                val set = AnimatorSet()
                set.playTogether(revealAnimator, circularReveal)
                return set
            }
            throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
        }

        @JvmStatic
        fun createComboCallback(callbacks: ArrayList<*>): CameraDevice.StateCallback {
            // No callbacks give a no-op, one is returned unwrapped, and more are combined; every
            // element must be a CameraDevice.StateCallback.
            if (callbacks.isEmpty()) {
                return NoOpStateCallback()
            }
            if (callbacks.size == 1) {
                return callbacks[0] as CameraDevice.StateCallback
            }
            return ComboStateCallback(callbacks)
        }

        @JvmStatic
        fun debounce(stream: ValueStream, timeoutMillis: Long): ValueStream {
            // Negative timeouts throw IllegalArgumentException, and 0 returns the same stream
            // object with no operator.
            require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
            if (timeoutMillis == 0L) {
                return stream
            }
            val timeout = FixedTimeout(timeoutMillis)
            val operator = DebounceOperator(timeout, stream, null)
            return WrappedStream(operator, 1)
        }

        @JvmStatic
        @Throws(BarcodeFormatError::class)
        fun decodeAlphanumericSegment(bits: BitReader, result: StringBuilder, count: Int, fc1InEffect: Boolean) {
            // Post-processing starts at the old length, so text from earlier segments is left
            // untouched.
            var index = result.length
            var remaining = count
            while (remaining > 1) {
                if (bits.available() < 11) {
                    throw BarcodeFormatError.create()
                }
                // Eleven bits carry two characters as first*45+second: 1000 gives 22 and 10, which
                // are 'M' and 'A'. Values 2025–2047 give a first index of 45, which
                // alphanumericChar rejects.
                val nextTwoChars = bits.readBits(11)
                result.append(alphanumericChar(nextTwoChars / 45))
                result.append(alphanumericChar(nextTwoChars % 45))
                remaining -= 2
            }
            if (remaining == 1) {
                if (bits.available() < 6) {
                    throw BarcodeFormatError.create()
                }
                // An odd character count ends with a single 6-bit index.
                result.append(alphanumericChar(bits.readBits(6)))
            }
            if (fc1InEffect) {
                // "%%" stands for a literal '%', a single '%' for the FNC1 separator
                while (index < result.length) {
                    if (result[index] == '%') {
                        if (index < result.length - 1 && result[index + 1] == '%') {
                            // Dropping the second '%' leaves one literal '%', and the index++
                            // below steps past it, so it is not turned into a separator.
                            result.deleteCharAt(index + 1)
                        } else {
                            result.setCharAt(index, '\u001d')
                        }
                    }
                    index++
                }
            }
        }

        @JvmStatic
        @Throws(BarcodeFormatError::class)
        fun decodeByteSegment(
            bits: BitReader,
            result: StringBuilder,
            count: Int,
            charsetId: CharsetIdentifier?,
            byteSegments: ArrayList<ByteArray>,
            hints: Map<*, *>?
        ) {
            // Each byte takes 8 bits, so a count of 5 needs 40 available bits; the check runs
            // before any read, so a short stream consumes nothing.
            if (count * 8 > bits.available()) {
                throw BarcodeFormatError.create()
            }
            val bytes = ByteArray(count)
            var maxKatakanaRun = 0
            for (index in 0 until count) {
                bytes[index] = bits.readBits(8).toByte()
            }
            var charset: Charset?
            if (charsetId == null) {
                // Shift_JIS is the starting guess and stays the answer whenever the statistics
                // below do not replace it.
                charset = CharsetGuesser.shiftJis
                // No declared charset: guess from hints, byte order marks and byte statistics
                run guess@{
                    if (hints != null) {
                        val hintKey = DecodeHint.CHARACTER_SET
                        if (hints.containsKey(hintKey)) {
                            // A character-set hint overrides every guess below, byte order marks
                            // included; Charset.forName throws for an unknown name.
                            charset = Charset.forName(hints[hintKey]!!.toString())
                            return@guess
                        }
                    }
                    var canBeIso = true
                    if (count > 2) {
                        val firstByte = bytes[0]
                        // In signed bytes, -2,-1 is 0xFE 0xFF and -1,-2 is 0xFF 0xFE, the two
                        // UTF-16 byte order marks; this check needs at least 3 bytes.
                        if (firstByte.toInt() == -2 && bytes[1].toInt() == -1 || firstByte.toInt() == -1 && bytes[1].toInt() == -2) {
                            charset = StandardCharsets.UTF_16
                            return@guess
                        }
                    }
                    // Shift_JIS is only tested when CharsetGuesser.shiftJis is non-null, because
                    // charset still holds that value at this point.
                    var canBeShiftJis = charset != null
                    // -17,-69,-65 is 0xEF 0xBB 0xBF, the UTF-8 byte order mark; it is only
                    // recognised when there are more than 3 bytes.
                    val utf8Bom = count > 3 && bytes[0].toInt() == -17 && bytes[1].toInt() == -69 && bytes[2].toInt() == -65
                    var maxDoubleByteRun = 0
                    var katakanaChars = 0
                    var utf8BytesLeft = 0
                    var shiftJisBytesLeft = 0
                    var utf8TwoByteChars = 0
                    var utf8ThreeByteChars = 0
                    var utf8FourByteChars = 0
                    var isoHighOther = 0
                    var doubleByteRun = 0
                    var katakanaRun = 0
                    var canBeUtf8 = true
                    for (index in 0 until count) {
                        // Scanning stops once all three candidates are ruled out.
                        if (!(canBeIso || canBeShiftJis || canBeUtf8)) {
                            break
                        }
                        val signed = bytes[index].toInt()
                        val value = signed and 0xff
                        if (canBeUtf8) {
                            // Inside a multi-byte UTF-8 sequence every byte must have the top bit
                            // set; a plain ASCII byte there rules UTF-8 out.
                            if (utf8BytesLeft > 0) {
                                if ((signed and 0x80) != 0) {
                                    utf8BytesLeft--
                                } else {
                                    canBeUtf8 = false
                                }
                            } else if ((signed and 0x80) != 0) {
                                // Lead bytes 110xxxxx expect 1 more byte, 1110xxxx expect 2 and
                                // 11110xxx expect 3; 11111xxx and a lone 10xxxxxx rule UTF-8 out.
                                // For example 0xE4 (11100100) counts as a three-byte character.
                                if ((signed and 0x40) != 0) {
                                    var pending = utf8BytesLeft + 1
                                    if ((signed and 0x20) == 0) {
                                        utf8TwoByteChars++
                                        utf8BytesLeft = pending
                                    } else {
                                        pending = utf8BytesLeft + 2
                                        if ((signed and 0x10) != 0) {
                                            utf8BytesLeft += 3
                                            if ((signed and 8) == 0) {
                                                utf8FourByteChars++
                                            } else {
                                                canBeUtf8 = false
                                            }
                                        } else {
                                            utf8ThreeByteChars++
                                            utf8BytesLeft = pending
                                        }
                                    }
                                } else {
                                    canBeUtf8 = false
                                }
                            }
                        }
                        if (canBeIso) {
                            // Bytes 128–159 are control codes in ISO-8859-1 and rule it out;
                            // 160–191, 215 and 247 are counted as rarer symbols for the one-in-ten
                            // test below.
                            if (value > 127 && value < 160) {
                                canBeIso = false
                            } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                                isoHighOther++
                            }
                        }
                        if (canBeShiftJis) {
                            // A second Shift_JIS byte must be 64–252 and not 127; anything else
                            // falls through and rules Shift_JIS out.
                            if (shiftJisBytesLeft > 0) {
                                if (value >= 64 && value != 127 && value <= 252) {
                                    shiftJisBytesLeft--
                                    continue
                                }
                            } else if (value != 128 && value != 160 && value <= 239) {
                                // Bytes 161–223 are single-byte half-width katakana; their longest
                                // run is tracked because a run of 3 or more favours Shift_JIS.
                                if (value > 160 && value < 224) {
                                    katakanaChars++
                                    katakanaRun++
                                    if (katakanaRun > maxKatakanaRun) {
                                        maxKatakanaRun = katakanaRun
                                    }
                                    doubleByteRun = 0
                                    continue
                                }
                                // Any other byte above 127 (129–159 or 224–239) opens a two-byte
                                // character.
                                if (value > 127) {
                                    shiftJisBytesLeft++
                                    doubleByteRun++
                                    if (doubleByteRun > maxDoubleByteRun) {
                                        maxDoubleByteRun = doubleByteRun
                                    }
                                } else {
                                    doubleByteRun = 0
                                }
                                katakanaRun = 0
                                continue
                            }
                            // Reached for 128, 160, bytes above 239 or an invalid second byte.
                            canBeShiftJis = false
                        }
                    }
                    // A sequence cut off by the end of the data cannot be valid.
                    if (canBeUtf8 && utf8BytesLeft > 0) {
                        canBeUtf8 = false
                    }
                    if (canBeShiftJis && shiftJisBytesLeft > 0) {
                        canBeShiftJis = false
                    }
                    // UTF-8 needs positive evidence, either a byte order mark or at least one
                    // multi-byte character; pure ASCII goes to the branches below.
                    if (canBeUtf8 && (utf8Bom || utf8TwoByteChars + utf8ThreeByteChars + utf8FourByteChars > 0)) {
                        charset = StandardCharsets.UTF_8
                    } else if (!canBeShiftJis || !CharsetGuesser.assumeShiftJis && maxKatakanaRun < 3 && maxDoubleByteRun < 3) {
                        if (canBeIso && canBeShiftJis) {
                            // When both fit, ISO-8859-1 needs fewer than one byte in ten to be a
                            // rarer symbol, so 20 bytes allow at most 1. It is also passed over
                            // when the data is exactly two katakana in a single run.
                            if ((maxKatakanaRun != 2 || katakanaChars != 2) && isoHighOther * 10 < count) {
                                charset = StandardCharsets.ISO_8859_1
                            }
                        } else if (canBeIso) {
                            charset = StandardCharsets.ISO_8859_1
                        } else if (!canBeShiftJis) {
                            // When neither ISO-8859-1 nor Shift_JIS fits, UTF-8 is used if it is
                            // still valid, and the platform default otherwise.
                            charset = if (canBeUtf8) StandardCharsets.UTF_8 else CharsetGuesser.platformDefault
                        }
                    }
                }
            } else {
                charset = Charset.forName(charsetId.name)
            }
            result.append(String(bytes, charset!!))
            // The raw bytes are kept alongside the decoded text.
            byteSegments.add(bytes)
        }

        @JvmStatic
        @Throws(BarcodeFormatError::class)
        fun decodeHanziSegment(bits: BitReader, result: StringBuilder, count: Int) {
            // Hanzi cannot be decoded when CharsetGuesser.gb2312 is null.
            if (CharsetGuesser.gb2312 == null) {
                throw BarcodeFormatError.create()
            }
            // Each character takes 13 bits, and checking the total first means nothing is read
            // from a short stream.
            if (count * 13 > bits.available()) {
                throw BarcodeFormatError.create()
            }
            val bytes = ByteArray(count * 2)
            var offset = 0
            var remaining = count
            while (remaining > 0) {
                val twoBytes = bits.readBits(13)
                // The 13-bit value splits into a high byte (value / 96) and a low byte (value %
                // 96), then gets one of two offsets. For example 96 gives 0x0100, which is below
                // 2560, and adding 41377 (0xA1A1) gives 0xA2A1.
                val high = twoBytes / 96 shl 8
                val assembled = (twoBytes % 96) or high
                val encoded = assembled + (if (assembled < 2560) 41377 else 42657)
                bytes[offset] = (encoded shr 8 and 0xff).toByte()
                bytes[offset + 1] = (encoded and 0xff).toByte()
                offset += 2
                remaining--
            }
            result.append(String(bytes, CharsetGuesser.gb2312))
        }

        @JvmStatic
        @Throws(BarcodeFormatError::class)
        fun decodeKanjiSegment(bits: BitReader, result: StringBuilder, count: Int) {
            if (CharsetGuesser.shiftJis == null) {
                throw BarcodeFormatError.create()
            }
            if (count * 13 > bits.available()) {
                throw BarcodeFormatError.create()
            }
            val bytes = ByteArray(count * 2)
            var offset = 0
            var remaining = count
            while (remaining > 0) {
                val twoBytes = bits.readBits(13)
                // This is the same scheme with 192 per high-byte step. For example 192 gives
                // 0x0100 plus 33088 (0x8140), which is 0x8240; values of 7936 (0x1F00) and above
                // add 49472 (0xC140) instead.
                val high = twoBytes / 192 shl 8
                val assembled = (twoBytes % 192) or high
                val encoded = assembled + (if (assembled < 7936) 33088 else 49472)
                // toByte keeps the low 8 bits, so these two lines store the high byte and the low
                // byte.
                bytes[offset] = (encoded shr 8).toByte()
                bytes[offset + 1] = encoded.toByte()
                offset += 2
                remaining--
            }
            result.append(String(bytes, CharsetGuesser.shiftJis))
        }

        @JvmStatic
        @Throws(BarcodeFormatError::class)
        fun decodeNumericSegment(bits: BitReader, result: StringBuilder, count: Int) {
            var remaining = count
            while (remaining >= 3) {
                if (bits.available() < 10) {
                    throw BarcodeFormatError.create()
                }
                // Ten bits carry three digits as a number below 1000, so 725 gives '7', '2' and
                // '5'; values 1000–1023 are invalid.
                val threeDigits = bits.readBits(10)
                if (threeDigits >= 1000) {
                    throw BarcodeFormatError.create()
                }
                result.append(alphanumericChar(threeDigits / 100))
                result.append(alphanumericChar(threeDigits / 10 % 10))
                result.append(alphanumericChar(threeDigits % 10))
                remaining -= 3
            }
            if (remaining == 2) {
                if (bits.available() < 7) {
                    throw BarcodeFormatError.create()
                }
                // Seven bits hold the last two digits (0–99), and four bits hold a single last
                // digit (0–9).
                val twoDigits = bits.readBits(7)
                if (twoDigits >= 100) {
                    throw BarcodeFormatError.create()
                }
                result.append(alphanumericChar(twoDigits / 10))
                result.append(alphanumericChar(twoDigits % 10))
                return
            }
            if (remaining == 1) {
                if (bits.available() < 4) {
                    throw BarcodeFormatError.create()
                }
                val digit = bits.readBits(4)
                if (digit >= 10) {
                    throw BarcodeFormatError.create()
                }
                result.append(alphanumericChar(digit))
                return
            }
        }

        /** Maps each feature of [from] to the nearest following feature of [to], keeping their cyclic order. */
        @JvmStatic
        fun mapFeatures(from: FeatureList, to: FeatureList): ArrayList<*> {
            // The first feature of from is anchored to its closest feature in to; an empty to
            // makes minBy throw NoSuchElementException.
            val firstIndex = to.indices.minBy {
                featureDistance((from.get(0) as MappedFeature).feature, (to.get(it) as MappedFeature).feature)
            }
            val fromCount = from.featureCount()
            val toCount = to.featureCount()
            val result = arrayListOf(to.get(firstIndex) as MappedFeature)
            var lastIndex = firstIndex
            for (index in 1 until fromCount) {
                // The window runs from just after the previous pick up to a limit that leaves one
                // slot for each remaining feature before wrapping back to firstIndex. With toCount
                // 6, fromCount 3 and firstIndex 4, index 1 gives endIndex 2, raised to 8, so the
                // candidates are 5..8, meaning 5, 0, 1 and 2.
                var endIndex = firstIndex - (fromCount - index)
                if (endIndex <= lastIndex) {
                    endIndex += toCount
                }
                // lastIndex may grow past toCount; only the lookup is reduced with % toCount. An
                // empty window, for example with more features in from than in to, makes minBy
                // throw.
                lastIndex = (lastIndex + 1..endIndex).minBy {
                    featureDistance((from.get(index) as MappedFeature).feature, (to.get(it % toCount) as MappedFeature).feature)
                }
                result.add(to.get(lastIndex % toCount) as MappedFeature)
            }
            return result
        }

        /** Squared distance between the midpoints of two features, or MAX_VALUE for corners of different convexity. */
        @JvmStatic
        fun featureDistance(from: ShapeFeature, to: ShapeFeature): Float {
            val fromCubics = from.cubics
            val toCubics = to.cubics
            // Corners of opposite convexity are not paired: MAX_VALUE loses to any finite distance
            // in minBy.
            if (from is CornerFeature && to is CornerFeature && from.convex != to.convex) {
                return Float.MAX_VALUE
            }
            // A feature's position is the midpoint between the start of its first cubic and the
            // end of its last; points[0] and points[1] are the start x and y.
            val fromStartX = (fromCubics.first() as CubicCurve).points[0]
            val fromX = ((fromCubics.last() as CubicCurve).endX() + fromStartX) / 2f
            val fromStartY = (fromCubics.first() as CubicCurve).points[1]
            val fromY = ((fromCubics.last() as CubicCurve).endY() + fromStartY) / 2f
            val toStartX = (toCubics.first() as CubicCurve).points[0]
            val toX = ((toCubics.last() as CubicCurve).endX() + toStartX) / 2f
            val toStartY = (toCubics.first() as CubicCurve).points[1]
            val toY = ((toCubics.last() as CubicCurve).endY() + toStartY) / 2f
            val dx = fromX - toX
            val dy = fromY - toY
            // The squared distance is enough because only comparisons matter; (0,0) to (3,4) gives
            // 25.
            return dy * dy + dx * dx
        }

        @JvmStatic
        fun javaClassOf(type: TypeDescriptor): Class<*> {
            return (type as ClassBackedType).jvmClass()
        }

        @JvmStatic
        fun javaObjectTypeOf(type: TypeDescriptor): Class<*> {
            val cls = (type as ClassBackedType).jvmClass()
            // Primitive classes map to their boxed classes, so int becomes Integer, while
            // reference classes come back unchanged. A type that is not a ClassBackedType makes
            // the cast throw.
            if (cls.isPrimitive) {
                when (cls.name) {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                    else -> {
                    }
                }
            }
            return cls
        }
    }
}
