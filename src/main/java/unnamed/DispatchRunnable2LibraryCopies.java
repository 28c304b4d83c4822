package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.hyphenate.chat.EMClient;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import org.imaginativeworld.whynotimagecarousel.ImageCarousel;
import org.imaginativeworld.whynotimagecarousel.utils.CarouselLinearLayoutManager;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;

/**
 * Kinds of DispatchRunnable2 that were libraries' own runnables, moved here as they were: 1 a queued task, 3 a stored
 * callback, 4 a batch notification, 5 Fragment's transition-effects completion, 6 a close, 7 and 11 deferred refreshes, 8 androidx's
 * CallbackToFutureAdapter future cancel (WeakCancelableFuture),
 * 10 Material's dropdown end icon, 12 a cleanup of registered cleanables, 13 Hyphenate's client internals, 14 a
 * pending action, 16 EmojiCompat's font-request metadata loading, 17 FragmentManager's listener check, 24 CameraX's
 * pending-image flush, 25 the image carousel's initial position, 28 a registry selection sync. They use the libraries'
 * private or obfuscated members and classes that exist nowhere in this tree, and the served libraries post their own,
 * so this file stays out of the build.
 */
final class DispatchRunnable2LibraryCopies implements Runnable {
    public final int kind;
    public final Object target;

    DispatchRunnable2LibraryCopies(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Clears scheduled first, so a request made after this point schedules a new flush. The
     * pending item is taken and nulled under the lock, so each item is delivered at most once.
     * Delivery also runs while the lock is held.
     */
    private final void flushPending() {
        DeferredDispatcher dispatcher = (DeferredDispatcher) this.target;
        synchronized (dispatcher.lock) {
            dispatcher.scheduled = null;
            PendingItem pendingItem = dispatcher.pending;
            if (pendingItem != null) {
                dispatcher.pending = null;
                dispatcher.deliver(pendingItem);
            }
        }
    }

    /**
     * A null selectedKeys means every key currently in registry.b. Keys missing from the map are
     * skipped, not treated as errors.
     */
    private final void syncSelection() {
        SelectionSync selectionSync = (SelectionSync) this.target;
        selectionSync.prepare();
        ViewModelLazy registry = (ViewModelLazy) selectionSync.registry;
        Set<EntryKey> set = (HashSet) selectionSync.selectedKeys;
        Object obj = registry.a_4;
        // The whole walk, including each w call, runs under registry.a_4. This keeps the key set
        // and the map consistent while iterating.
        synchronized (obj) {
            if (set == null) {
                set = ((HashMap) registry.b).keySet();
            }
            Iterator<EntryKey> it = set.iterator();
            while (it.hasNext()) {
                EntryKey key = it.next();
                if (((HashMap) registry.b).containsKey(key)) {
                    registry.w((RegistryEntry) ((HashMap) registry.b).get(key));
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 8:
                ((WeakCancelableFuture) this.target).cancel(true);
                return;
            case 1:
                QueuedTask.runQueued((QueuedTask) this.target);
                return;
            case 3:
                Function0 action = (Function0) ((CoroutineOwner) this.target).callback;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            case 4:
                BatchNotifier.dispatch((ArrayList) this.target, 4);
                return;
            case 5:
                androidx.fragment.app.g controller = (androidx.fragment.app.g) this.target;
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                ArrayList effects = controller.c;
                int size = effects.size();
                int index = 0;
                // The size is read once. Effects appended during the loop are not visited.
                while (index < size) {
                    Object effect = effects.get(index);
                    index++;
                    ((EffectInfo) effect).operation.onEffectComplete(controller);
                }
                return;
            case 6:
                ((rl4) this.target).close();
                return;
            case 7:
                DeferredRefresher deferredRefresher = (DeferredRefresher) this.target;
                // The flag is set before refresh() so that refresh sees a request is outstanding.
                deferredRefresher.refreshRequested = true;
                deferredRefresher.refresh();
                return;
            case 10:
                DropdownIconDelegate iconDelegate = (DropdownIconDelegate) this.target;
                boolean isPopupShowing = iconDelegate.autoCompleteView.isPopupShowing();
                iconDelegate.updateEndIcon(isPopupShowing);
                iconDelegate.popupShowing = isPopupShowing;
                return;
            case 11:
                PopupRefresher popupRefresher = (PopupRefresher) this.target;
                popupRefresher.refreshRequested = true;
                popupRefresher.refresh();
                return;
            case 12:
                AbstractMap cleanables = (ParamsMap) ((ViewModelLazy) this.target).d;
                if (cleanables != null) {
                    for (Cleanable cleanable : (Collection<Cleanable>) cleanables.values()) {
                        cleanable.clean();
                    }
                }
                return;
            case 13:
                EMClient.b((EMClient) this.target);
                return;
            case 14:
                ((PendingAction) this.target).perform();
                return;
            case 16: {
                final FontMetadataLoader loader = (FontMetadataLoader) this.target;
                Object lock = loader.lock;
                // If the callback is already gone, nothing is fetched. The callback is checked
                // again under the lock before each notification, since it can be cleared
                // meanwhile.
                synchronized (lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FetchedFont result = loader.fetchFont();
                    int resultCode = result.resultCode;
                    if (resultCode == 2) {
                        // Only syncs with the lock; nothing is done inside.
                        synchronized (loader.lock) {
                        }
                    }
                    // Every non-zero code, including 2, ends in onFailed through the catch below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadataStore metadata;
                    try {
                        Method tagEnabledMethod = CommonUtils4.isTagEnabledMethod;
                        // Three trace sections nest here: buildTypeface, createFromFontInfo and
                        // MetadataRepo.create. Each beginSection is matched by exactly one
                        // endSection on both the normal and the throwing path, so the trace stack
                        // stays balanced.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FetchedFont[] fonts = new FetchedFont[]{result};
                        TypefaceBuilder typefaceBuilder = TypefaceFactory.impl;
                        Trace.beginSection(CompatUtil.sectionName("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.impl.createFromFonts(context, fonts, 0);
                        } catch (Throwable createError) {
                            Trace.endSection();
                            throw createError;
                        }
                        Trace.endSection();
                        MappedByteBuffer buffer = FileMapping.mapFile(loader.context, result.source);
                        // A missing buffer or typeface is turned into a failure instead of a store
                        // built from null.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadataStore(typeface, CompatUtil.readMetadata(buffer));
                        } catch (Throwable repoError) {
                            Method tagMethod = CommonUtils4.isTagEnabledMethod;
                            Trace.endSection();
                            throw repoError;
                        }
                        Trace.endSection();
                    } catch (Throwable buildError) {
                        Method tagMethod = CommonUtils4.isTagEnabledMethod;
                        Trace.endSection();
                        throw buildError;
                    }
                    Trace.endSection();
                    synchronized (loader.lock) {
                        MetadataLoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    // cleanUp runs whether or not a callback was still registered, on success and
                    // on failure alike.
                    loader.cleanUp();
                    return;
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        MetadataLoadCallback failedCallback = loader.callback;
                        if (failedCallback != null) {
                            failedCallback.onFailed(th);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
            }
            case 17:
                // This kind returns normally only when the collection n is empty. Any element
                // leads to an exception.
                Iterator iterator = ((androidx.fragment.app.FragmentManager) this.target).n.iterator();
                if (iterator.hasNext()) {
                    throw ConcatFormatter.errorForNext(iterator);
                }
                return;
            case 24:
                flushPending();
                return;
            case 25:
                ImageCarousel imageCarousel = (ImageCarousel) this.target;
                int itemCount = imageCarousel.n;
                // An item count of zero would make the modulo below divide by zero, so nothing is
                // scrolled.
                if (itemCount != 0) {
                    // Start near the middle of the looping range, aligned to the first item.
                    int position = 1073741823 - (1073741823 % itemCount);
                    RecyclerView recyclerView = imageCarousel.c;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    LinearLayoutManager carouselLinearLayoutManager = layoutManager instanceof CarouselLinearLayoutManager ? (CarouselLinearLayoutManager) layoutManager : null;
                    if (carouselLinearLayoutManager != null) {
                        // The offset needs a laid-out first child. Without one the method returns
                        // and o stays false.
                        View findViewByPosition = carouselLinearLayoutManager.findViewByPosition(0);
                        if (findViewByPosition == null) {
                            Log.e("ImageCarousel", "The first view is not found! Maybe the app is in the background.");
                            return;
                        }
                        if (imageCarousel.R_2 == Anchor.CENTER) {
                            RecyclerView recyclerView2 = imageCarousel.c;
                            if (recyclerView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                throw null;
                            }
                            // Worked example: a 1080 px wide list and a 600 px item give 540 - 300
                            // = 240 px, which centers the item.
                            carouselLinearLayoutManager.scrollToPositionWithOffset(position, (recyclerView2.getWidth() / 2) - (findViewByPosition.getWidth() / 2));
                        } else {
                            carouselLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                        }
                        // Set only after a scroll was issued. Any other layout manager leaves it
                        // unchanged.
                        imageCarousel.o = true;
                        return;
                    }
                    return;
                }
                return;
            case 28:
                syncSelection();
                return;
        }
    }
}
