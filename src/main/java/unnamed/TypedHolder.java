/*
 * Wraps one Object behind an integer kind and reuses a single class for several roles: an emoji
 * asset loader over a Context, an emoji index parser over a Gson, a forwarding adapter for
 * feed-list and user-search UI callbacks, and a login callback reporting to a DouyinLoginResult.
 * Each method casts value to the type its role needs, so a holder only works for the methods that
 * match what it was built with. The two loaders catch every Throwable and return null instead of
 * throwing, while the forwarding methods pass calls straight through to the wrapped object.
 */
package unnamed;

import kotlin.io.FilesKt;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.TextStreamsKt;
import android.content.Context;

import com.valrera.petpal.core.domain.douyin.DouyinLoginResult;
import com.valrera.petpal.core.domain.douyin.IDouyinAction;
import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.core.entity.emoji.EmojiIndexEntity;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity;
import com.valrera.petpal.douyin.callback.DouyinLoginCallback;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.text.Charsets;

public class TypedHolder implements FeedListCallbacks, DouyinLoginCallback, UiEventListener {
    /**
     * Built with the (int, boolean) constructor, so it has kind 1 and a null value; the loaders on
     * it return null because the cast null is dereferenced inside their catch blocks.
     */
    public static final TypedHolder placeholder = new TypedHolder(1, false);
    public final int kind;
    /**
     * Its type depends on the role; a mismatched type throws ClassCastException from the
     * forwarding methods but only yields null from the two loaders.
     */
    public Object value;

    /**
     * Kind 7 gets a counter. Every other kind gets an empty LinkedList. (Kinds 20 and 21, a state
     * flow starting idle and the QR error corrector, are library copies: TypedHolderLibraryCopies.)
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                value = new AtomicInteger(0);
                return;
            default:
                value = new LinkedList<>();
                return;
        }
    }

    /**
     * The flag is never read; value stays null.
     */
    TypedHolder(int kind, boolean isDummy) {
        this.kind = kind;
    }

    /**
     * Stores the delegate or helper as given, with no check that it matches kind.
     */
    public TypedHolder(Object wrapped, int kind) {
        this.kind = kind;
        this.value = wrapped;
    }

    /**
     * Kind 23: the login callback DouyinActionImpl.startLogin hands to the SDK manager (action is
     * that DouyinActionImpl; the callback only reports to result).
     */
    public TypedHolder(DouyinLoginResult result, IDouyinAction action) {
        // Only result is kept, so the action argument has no effect on later calls.
        kind = 23;
        value = result;
    }

    public String getEmojiVersion() {
        Object result;
        try {
            // Any failure here, including a missing asset, a null stream or a value that is not a
            // Context, ends in the outer catch and a null return.
            InputStream stream = ((Context) value).getAssets().open("emoji/version.txt");
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(Objects.requireNonNull(stream), Charsets.UTF_8), 8192);
                String text;
                try {
                    text = TextStreamsKt.readText(reader);
                } catch (Throwable e) {
                    // Closes the reader before rethrowing, so the original error reaches the outer
                    // catch and becomes a Failure.
                    AppUtils4.closeWithSuppressed(reader, e);
                    throw e;
                }
                // Closing the reader also closes the wrapped asset stream.
                reader.close();
                String version = StringUtils.trim(text).toString();
                // For example, a file holding "  12\n" yields "12", while a file of only
                // whitespace yields null rather than an empty string.
                result = version.length() > 0 ? version : null;
            } catch (Throwable e) {
                AppUtils4.closeWithSuppressed(stream, e);
                throw e;
            }
            stream.close();
        } catch (Throwable e) {
            // Wraps the error the way Kotlin's runCatching does, so the return line can tell
            // success from failure with one instanceof test.
            result = new Failure(e);
        }
        return (String) (!(result instanceof Failure) ? result : null);
    }

    public EmojiIndexEntity loadEmojiIndex(File indexFile) {
        Object readResult;
        try {
            readResult = FilesKt.readText(indexFile, Charsets.UTF_8);
        } catch (Throwable e) {
            readResult = new Failure(e);
        }
        EmojiIndexEntity entity = null;
        // A read failure, such as a missing or unreadable file, turns into null here, and the
        // method then returns null.
        String jsonText = (String) (readResult instanceof Failure ? null : readResult);
        if (jsonText != null) {
            // A blank file is treated like a missing one and never reaches Gson.
            if (StringUtils.isBlank(jsonText)) {
                jsonText = null;
            }
            if (jsonText != null) {
                Object parsed;
                try {
                    // Malformed JSON, or a value that is not a Gson, becomes a Failure and then a
                    // null entity.
                    parsed = (EmojiIndexEntity) ((Gson) value).fromJson(jsonText, EmojiIndexEntity.class);
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }
                entity = (EmojiIndexEntity) (parsed instanceof Failure ? null : parsed);
            }
        }
        return entity;
    }

    /**
     * Each on09 method forwards its arguments unchanged to value as a FeedListCallbacks.
     */
    @Override
    public void on09CommentClick(FeedItemV2UiEntity entity) {
        ((FeedListCallbacks) value).on09CommentClick(entity);
    }

    @Override
    public void on09ContentClick(FeedItemV2UiEntity entity) {
        ((FeedListCallbacks) value).on09ContentClick(entity);
    }

    @Override
    public boolean on09FollowUserClick(FeedItemV2UiEntity entity) {
        // The delegate's answer is passed through as is.
        return ((FeedListCallbacks) value).on09FollowUserClick(entity);
    }

    @Override
    public void on09HeaderBtn1Click() {
        ((FeedListCallbacks) value).on09HeaderBtn1Click();
    }

    @Override
    public void on09HeaderBtn2Click() {
        ((FeedListCallbacks) value).on09HeaderBtn2Click();
    }

    @Override
    public void on09HeaderBtn3Click() {
        ((FeedListCallbacks) value).on09HeaderBtn3Click();
    }

    @Override
    public void on09ImageClick(FeedItemV2UiEntity entity, int index, String imageUrl) {
        ((FeedListCallbacks) value).on09ImageClick(entity, index, imageUrl);
    }

    @Override
    public Boolean on09LikeClick(FeedItemV2UiEntity entity, boolean liked) {
        // May be null, since the return type is a boxed Boolean taken straight from the delegate.
        return ((FeedListCallbacks) value).on09LikeClick(entity, liked);
    }

    @Override
    public Object on09LoadMoreList(String listKey, Continuation continuation) {
        // Any result other than the suspension marker becomes Unit.INSTANCE, so callers never
        // see the handler's own return value. The other list-loading methods do the same.
        Object result = ((FeedListCallbacks) value).on09LoadMoreList(listKey, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void on09MoreClick(FeedItemV2UiEntity entity) {
        ((FeedListCallbacks) value).on09MoreClick(entity);
    }

    @Override
    public void on09MoreImagesClick(FeedItemV2UiEntity entity, int index) {
        ((FeedListCallbacks) value).on09MoreImagesClick(entity, index);
    }

    @Override
    public Object on09RefreshList(String listKey, Continuation continuation) {
        Object result = ((FeedListCallbacks) value).on09RefreshList(listKey, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void on09UserClick(FeedItemV2UiEntity entity) {
        ((FeedListCallbacks) value).on09UserClick(entity);
    }

    /**
     * The on16 methods forward in the same way to value as a UiEventListener.
     */
    @Override
    public void on16FollowClick(SearchUserItemUiEntity entity, boolean follow) {
        ((UiEventListener) value).on16FollowClick(entity, follow);
    }

    @Override
    public Object on16LoadMoreList(String listKey, Continuation continuation) {
        Object result = ((UiEventListener) value).on16LoadMoreList(listKey, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object on16RefreshList(String listKey, Continuation continuation) {
        Object result = ((UiEventListener) value).on16RefreshList(listKey, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void on16UserClick(SearchUserItemUiEntity entity) {
        ((UiEventListener) value).on16UserClick(entity);
    }

    /**
     * Passes the SDK result to the stored DouyinLoginResult without logging.
     */
    @Override
    public void onLoginSuccess(ResultEntity data) {
        ((DouyinLoginResult) value).onSuccess(data);
    }

    /**
     * Logs the code and both messages before forwarding; a null errorResult throws at the first
     * getter, so onError is never reached.
     */
    @Override
    public void onLoginError(ResultEntity errorResult) {
        //定义一个整型变量来保存异常代码
        Integer erroCode = errorResult.getCode();
        //定义一个字符串变量来保存异常信息
        String debuInfo = errorResult.getErrorDevMessage();
        //定义一个字符串变量来保存异常信息(用户可以理解的）
        String errorInfo = errorResult.getErrorUserMessage();
        //输出错误日志。参数为标签，错误信息
        PplogHelper.error("DouyinActionImpl", "函数（startLogin），登录失败，参数#errorCode: " + erroCode + "，参数#errorDevMessage: " + debuInfo + "，参数#errorUserMessage: " + errorInfo);
        //将请求异常数据传递给目标接口实例的异常实现函数
        ((DouyinLoginResult) value).onError(errorResult);
    }

}
