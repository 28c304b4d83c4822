package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.valrera.petpal.core.entity.message.UrlPreviewCacheEntity;
import com.valrera.vocalization.VocalizationEnterFragment;
import com.valrera.vocalization.VocalizationTranslateFragment;
import com.valrera.vocalization.VocalizationVideoFragment;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Selectors 10, 17, 20, 26, 27 and the default (28) of FragmentTaskContinuation's invokeSuspend, moved here as they
 * were: bodies of another version of the app. Its SearchHistoryStore kept a holder and HISTORY_KEY, its UrlPreviewCache
 * exposed cacheDir, writeEntry and cacheKeyFor, and its vocalization fragments started their collectors through this
 * lambda (VocalizationEnterCollector, VocalizationCollectContinuation). This version's store and cache do that work in
 * their own suspend functions and its fragments collect for themselves; nothing builds these selectors, so this file
 * stays out of the build.
 */
final class FragmentTaskContinuationOtherVersion {
   public final int selector;
   public Object source;
   public final Object captured;

   FragmentTaskContinuationOtherVersion(Object source, Object captured, int selector) {
      this.selector = selector;
      this.source = source;
      this.captured = captured;
   }

   public final Object invokeSuspend(Object result) {
      int selector = this.selector;
      Unit unit = Unit.INSTANCE;
      Object captured = this.captured;
      switch (selector) {
         case 10: {
            ResultKt.throwOnFailure(result);
            Iterable entries = (List) captured;
            // Blank entries are skipped before the rest is stored joined by "|".
            ArrayList nonBlank = new ArrayList<>();
            for (Object entry : entries) {
               // Each entry is cast to String, so a non-String element throws here and nothing is
               // stored.
               if (!TextHelpers.isBlank((String) entry)) {
                  nonBlank.add(entry);
               }
            }
            String joined = CollectionHelpers.joinToString(nonBlank, "|", null, null, null, 62);
            // Overwrites the whole stored history in one put, so the list passed in must be the
            // complete history, not just the additions.
            holder.put(SearchHistoryStore.HISTORY_KEY, joined);
            return unit;
         }

         case 17: {
            ResultKt.throwOnFailure(result);
            UrlPreviewCache cache = (UrlPreviewCache) captured;
            // Clears the cache directory; the boxed value stays null when it can't be listed.
            Object outcome = null;
            try {
               File cacheDir = cache.cacheDir;
               // The directory is created if missing so the later listing has a directory to read.
               // mkdirs' return value is not checked, so a failed create is only seen as a null
               // listing.
               if (!cacheDir.exists()) {
                  cacheDir.mkdirs();
               }
               // Only files accepted by this filter are deleted; anything else in the directory is
               // left in place.
               File[] files = cacheDir.listFiles(new FilterLambda(7));
               if (files != null) {
                  int length = files.length;
                  for (int i = 0; i < length; i++) {
                     File file = files[i];
                     try {
                        // A file that fails to delete, whether by returning false or by throwing,
                        // is skipped, so one stuck file does not stop the rest from being removed.
                        file.delete();
                     } catch (Throwable ignored) {
                     }
                  }
                  outcome = unit;
               }
            } catch (Throwable e) {
               outcome = new ResultFailure(e);
            }
            return new Result(outcome);
         }

         case 20: {
            ResultKt.throwOnFailure(result);
            UrlPreviewCache cache = (UrlPreviewCache) this.source;
            UrlPreviewCacheEntity entity = (UrlPreviewCacheEntity) captured;
            // A blank source URL is never written, since it could not produce a meaningful key.
            if (!TextHelpers.isBlank(entity.getSourceUrl())) {
               try {
                  // The key is derived from the source URL, so two entities with the same URL
                  // overwrite each other. Write failures are swallowed and the body returns Unit
                  // either way, so the caller cannot tell whether the entry was stored.
                  cache.writeEntry(cache.cacheKeyFor(entity.getSourceUrl()), entity);
               } catch (Throwable ignored) {
               }
            }
            return unit;
         }

         case 26: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            VocalizationEnterFragment fragment = (VocalizationEnterFragment) captured;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VocalizationEnterCollector(fragment, null, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VocalizationEnterCollector(fragment, null, 1));
            return unit;
         }
         case 27: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            VocalizationTranslateFragment fragment = (VocalizationTranslateFragment) captured;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VocalizationTranslateCollector(fragment, null, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VocalizationTranslateCollector(fragment, null, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VocalizationTranslateCollector(fragment, null, 2));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VocalizationTranslateCollector(fragment, null, 3));
            return unit;
         }
         default: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultKt.throwOnFailure(result);
            VocalizationVideoFragment fragment = (VocalizationVideoFragment) captured;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VocalizationCollectContinuation(fragment, null, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VocalizationCollectContinuation(fragment, null, 1));
            return unit;
         }
      }
   }
}
