package com.valrera.petpal.ui_feature.message_v1.core

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A tap on the message list where no message row is closes the input panel and keyboard
 * (CoreChatList2EditTextFragment.closeInputPanel). Touches are never consumed, so scrolling and
 * row clicks work as before.
 */
class BlankAreaClickListener(
    private val fragment: CoreChatList5MessageListFragment,
) : RecyclerView.SimpleOnItemTouchListener() {
    private var detector: GestureDetector? = null

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val gestureDetector = detector ?: GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                if (rv.findChildViewUnder(event.x, event.y) == null) {
                    fragment.closeInputPanel()
                }
                return false
            }
        }).also { detector = it }
        gestureDetector.onTouchEvent(e)
        return false
    }
}
