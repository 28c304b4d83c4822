/*
 * Shows a network status banner in one of three looks chosen by the ordinal of a NetworkQuality
 * value: hidden, a banner with the configurable text, or a banner with a fixed weak-network
 * message. enterWeak schedules restoreRunnable 30 seconds after the latest weak report, and the
 * other two looks cancel that pending post. The banner starts hidden with status GOOD.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.R$styleable;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetNetworkStatusBinding;

import unnamed.ThrowHelpers;
import unnamed.NetworkQuality;
import unnamed.NetworkStatusWidgetCompanion;
import unnamed.RunnableTask;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStatusWidget extends FrameLayout {
    public static final NetworkStatusWidgetCompanion Companion = new NetworkStatusWidgetCompanion();

    public final WidgetNetworkStatusBinding binding;
    public final RunnableTask restoreRunnable;
    public NetworkQuality status;
    public String text;
    /**
     * Deadline on the SystemClock.elapsedRealtime clock; it only grows, since enterWeak takes the
     * maximum with each new deadline.
     */
    public long weakUntilTime;

    public NetworkStatusWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        WidgetNetworkStatusBinding inflate = WidgetNetworkStatusBinding.inflate(LayoutInflater.from(context), this);
        inflate.getClass();
        this.binding = inflate;
        this.text = "当前无法连接网络，可检查网络设置是否正常";
        this.status = NetworkQuality.GOOD;
        this.restoreRunnable = new RunnableTask(this, 12);
        // The attribute array is recycled right after reading, and a missing nswText falls back to
        // the same default message as the field.
        int[] iArr = R$styleable.NetworkStatusWidget;
        iArr.getClass();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, iArr, 0, 0);
        String string = obtainStyledAttributes.getString(R$styleable.NetworkStatusWidget_nswText);
        if (string == null) {
            string = "当前无法连接网络，可检查网络设置是否正常";
        }
        setText(string);
        obtainStyledAttributes.recycle();
        setVisibility(View.GONE);
    }

    public final void applyStatus(NetworkQuality networkQuality) {
        // Repeating the current status does nothing, so a first call with GOOD is a no-op; the
        // view is already GONE from the constructor.
        if (this.status == networkQuality) {
            return;
        }
        this.status = networkQuality;
        int ordinal = networkQuality.ordinal();
        if (ordinal != 0) {
            WidgetNetworkStatusBinding widgetNetworkStatusBinding = this.binding;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ThrowHelpers.throwUnsupportedOperation();
                    return;
                }
                // This look neither uses the stored text nor cancels restoreRunnable, which
                // enterWeak posts just before calling here.
                int i2 = R.color.color355_business_widget_network_status_weak_bg;
                int i3 = R.drawable.style871_business_widget_network_weak_notice;
                widgetNetworkStatusBinding.tvText.setText("当前网络较差，消息收发可能存在延迟");
                widgetNetworkStatusBinding.container.setBackgroundResource(i2);
                widgetNetworkStatusBinding.ivIcon.setImageResource(i3);
                setVisibility(View.VISIBLE);
                return;
            }
            // Cancels any pending restore, so no earlier weak timeout stays queued while this
            // banner shows.
            removeCallbacks(this.restoreRunnable);
            String text = this.text;
            int i4 = R.color.color279_business_widget_hx_connection_banner_bg;
            int i5 = R.drawable.style19_ic_error_retry;
            widgetNetworkStatusBinding.tvText.setText(text);
            widgetNetworkStatusBinding.container.setBackgroundResource(i4);
            widgetNetworkStatusBinding.ivIcon.setImageResource(i5);
            setVisibility(View.VISIBLE);
            return;
        }
        removeCallbacks(this.restoreRunnable);
        setVisibility(View.GONE);
    }

    // Shows the weak-network banner for at least 30 seconds from now.
    public final void enterWeak() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Example: a first call at 100000 ms sets 130000; another at 110000 raises it to 140000,
        // so each weak report pushes the restore 30 seconds past itself.
        this.weakUntilTime = Math.max(this.weakUntilTime, elapsedRealtime + 30000L);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        long j = this.weakUntilTime - elapsedRealtime2;
        // Time passes between the two clock reads, so the delay is clamped at 0 rather than posted
        // negative; removing first keeps one pending restore.
        if (j < 0) {
            j = 0;
        }
        removeCallbacks(this.restoreRunnable);
        postDelayed(this.restoreRunnable, j);
        applyStatus(NetworkQuality.WEAK);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        removeCallbacks(this.restoreRunnable);
        super.onDetachedFromWindow();
    }

    public final void setDeviceNetworkHealthy(Boolean bool) {
        // FALSE starts or extends the weak state, TRUE applies GOOD, and null leaves everything
        // unchanged.
        if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            enterWeak();
        } else if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            applyStatus(NetworkQuality.GOOD);
        } else if (bool == null) {
        } else {
            ThrowHelpers.throwUnsupportedOperation();
        }
    }

    public final void setDisconnectedVisible(boolean z) {
        if (z) {
            applyStatus(NetworkQuality.DISCONNECTED);
        } else {
            applyStatus(NetworkQuality.GOOD);
        }
    }

    public final void setHxDisconnected(boolean z) {
        if (z) {
            // True here enters the weak state with its 30-second hold rather than applying
            // DISCONNECTED.
            enterWeak();
        } else {
            applyStatus(NetworkQuality.GOOD);
        }
    }

    public final void setText(String str) {
        str.getClass();
        this.text = str;
        // While weak, the new text is only stored; it appears the next time the ordinal-1 look is
        // applied.
        if (this.status != NetworkQuality.WEAK) {
            this.binding.tvText.setText(str);
        }
    }

    // Bit 2 of the mask drops the attribute set.
    public NetworkStatusWidget(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public NetworkStatusWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public NetworkStatusWidget(Context context) {
        this(context, null, 6, 0);
    }
}
