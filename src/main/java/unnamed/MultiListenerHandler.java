package unnamed;

import android.view.Surface;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.valrera.petpal.core.entity.sdk.oss.OssTaskEntity;
import com.valrera.petpal.sdk.alioss.core.IossCallback;
import com.valrera.petpal.sdk.alioss.core.OssClient;
import com.valrera.petpal.ui_feature.edit_pet.PetBreedFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList5MessageListFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel;
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment;
import com.google.android.material.chip.ChipGroup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// 一般的多监听回调事件处理者
public final class MultiListenerHandler implements IPlayer.OnPreparedListener, IPlayer.OnCompletionListener, IPlayer.OnErrorListener, OnRefreshListener, ChipSelectionListener, OSSProgressCallback, TabConfigurer, ContentListener {
    // apply (ThrowingFunction), handle (EventHandler), onStatusChanged (StatusListener) and attachCompleter were CameraX's
    // own callbacks (capture-session stages, the snapshot request, SurfaceRequest, the GL input format, Observable status
    // relays) merged into this class; with those interfaces they stand in MultiListenerHandlerLibraryCopies, out of the
    // build (the served CameraX has its own).
    /**
     * kind selected behaviour only in the CameraX methods now in MultiListenerHandlerLibraryCopies. The other
     * callbacks ignore it and cast primary and secondary to the types they expect, so a handler
     * registered for the wrong callback fails with ClassCastException.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    
    /**
     * Fills kind 2 with the pair onError reads: the player id in primary and the error worker in
     * secondary.
     */
    public MultiListenerHandler(
        final String playerId,          // 播放器Id
        final LambdaDispatcher onError // onError worker
    ) {
        this.kind = 2;
        this.primary = playerId;
        this.secondary = onError;
    }

    @Override
    public void configureTab(final com.google.android.material.tabs.TabLayout.Tab tab, final int position) {
        PetBreedFragment.configureTabItem((PetBreedFragment)this.secondary, (List)this.primary, tab, position);
    }

    @Override
    public void onCheckedStateChanged(final ChipGroup chipGroup, final ArrayList list) {
        FeedbackFragment.onFeedbackTypeCheckedStateChanged((List)this.secondary, (FeedbackFragment)this.primary, chipGroup, list);
    }

    @Override
    public void onCompletion() {
        final VideoPlayerEventHandler videoPlayerEventHandler = (VideoPlayerEventHandler)this.secondary;
        final String s = (String)this.primary;
        videoPlayerEventHandler.invoke(s);
    }
    
    @Override
    public void onError(final ErrorInfo errorInfo) {
        final String playerId = (String)this.primary;
        final LambdaDispatcher errorWorker = (LambdaDispatcher)this.secondary;
        Integer value;
        final ErrorCode code;
        // A null errorInfo or code gives a null code, and a null errorInfo also gives a null
        // message. The same three values are logged and then passed on.
        if (errorInfo != null && (code = errorInfo.getCode()) != null) {
            value = code.getValue();
        }
        else {
            value = null;
        }
        final String msg = (errorInfo != null) ? errorInfo.getMsg() : null;
        PplogHelper.error("AliPlayerListenerApi", "\u51fd\u6570\uff08onError\u56de\u8c03\uff09\n\u53c2\u6570#playerId: " + playerId + "\n\u53c2\u6570#errorCode: " + value + "\n\u53c2\u6570#errorMessage: " + msg);
        errorWorker.invoke(playerId, value, msg);
    }
    
    @Override
    public void onPrepared() {
        ((VideoPlayerEventHandler) this.secondary).invoke((String) this.primary);
    }
    
    @Override
    public void onProgress(final Object o, final long n, final long n2) {
        OssClient.notifyUploadProgress((IossCallback)this.secondary, (OssTaskEntity)this.primary, (PutObjectRequest)o, n, n2);
    }
    
    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        CoreChatList5MessageListFragment.dispatchLoadMoreEarlier((CoreChatListUiViewModel)this.secondary, (CoreChatList5MessageListFragment)this.primary, refreshLayout);
    }

    /**
     * The argument order is secondary before primary, the reverse of the field order.
     */
    public MultiListenerHandler(final int kind, final Object secondary, final Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }
}
