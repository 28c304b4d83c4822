/*
 * Coroutine body with two behaviours chosen by index, both acting on the file that
 * ItemForwardDiskStore maps a path to. create copies the path, store and index into a new instance
 * and keeps the scope argument in result. invoke builds that instance and runs invokeSuspend
 * straight away. Index 0 returns the parsed entity or null, and the other branch returns Unit.
 * File errors are caught and printed in both branches. A blank path ends either branch before any
 * file is touched.
 */
package unnamed;

import kotlin.io.FilesKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import com.valrera.petpal.core.entity.message.ItemForwardSourceTaskEntity;

import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.text.Charsets;

/**
 * Index 0 reads a cached forward-task entity from the file for path. Index 1 deletes that file.
 * File errors are printed, not thrown.
 */
public final class ForwardSourceCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create; invokeSuspend reads it back as a CoroutineScope.
     */
    public Object result;
    /**
     * 0 selects the read branch; any other value selects the delete branch.
     */
    public final int index;
    public final String path;
    public final ItemForwardDiskStore fileStore;

    public ForwardSourceCacheTask(String path, ItemForwardDiskStore fileStore, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.path = path;
        this.fileStore = fileStore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (index) {
            case 0:
                ForwardSourceCacheTask task = new ForwardSourceCacheTask(path, fileStore, continuation, 0);
                task.result = value;
                return task;

            default:
                // Any index other than 0 becomes 1 in the copy, which still takes the delete
                // branch.
                ForwardSourceCacheTask promotion = new ForwardSourceCacheTask(path, fileStore, continuation, 1);
                promotion.result = value;
                return promotion;
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                // The read branch hands back whatever invokeSuspend returns: the entity or null.
                return ((ForwardSourceCacheTask) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);

            default:
                ((ForwardSourceCacheTask) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                // The delete branch's return value is dropped and Unit is returned.
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.result;
        Object unit = Unit.INSTANCE;
        final String path = this.path;
        final ItemForwardDiskStore fileStore = this.fileStore;
        switch (index) {
            case 0:
                // A resume that carries a failure is rethrown before any file work.
                ResultKt.throwOnFailure(result);
                if (StringUtils.isBlank(path)) {
                    return null;
                }

                Object taskEntity;
                try {
                    File file = fileStore.fileFor(path);
                    // A missing file or a directory at that path gives null without reading
                    // anything.
                    if (!file.exists() || !file.isFile()) {
                        return null;
                    }

                    String rawText = FilesKt.readText(file, Charsets.UTF_8);
                    // An empty or whitespace-only file means no entity, not a parse error.
                    if (StringUtils.isBlank(rawText)) {
                        taskEntity = null;
                    } else {
                        // Gson maps the JSON text onto the entity class; malformed JSON throws and
                        // ends up in the outer catch.
                        taskEntity = (ItemForwardSourceTaskEntity) fileStore.gson.fromJson(rawText, ItemForwardSourceTaskEntity.class);
                    }

                    if (taskEntity != null) {
                        // touch the cache file so it counts as recently used
                        try {
                            if (file.exists() && file.isFile()) {
                                file.setLastModified(System.currentTimeMillis());
                            }
                        } catch (Throwable error) {
                            // A failed touch is only printed below; the parsed entity is still
                            // returned.
                            unit = new Failure(error);
                        }

                        Throwable throwable = ResultUtils.exceptionOrNull(unit);
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                    }
                } catch (Throwable error) {
                    // Any error from locating, reading or parsing is wrapped here so it can be
                    // printed and then turned into null.
                    taskEntity = new Failure(error);
                }

                Throwable parseError = ResultUtils.exceptionOrNull(taskEntity);
                if (parseError != null) {
                    parseError.printStackTrace();
                }

                // Callers never receive a Failure: an error gives null, the same as a missing
                // file.
                if (taskEntity instanceof Failure) {
                    taskEntity = null;
                }

                return taskEntity;

            default:
                ResultKt.throwOnFailure(result);
                if (StringUtils.isBlank(path)) {
                    return unit;
                }

                Object deleteResult;
                try {
                    File file = fileStore.fileFor(path);
                    // A file that is already gone is not treated as an error.
                    if (file.exists()) {
                        // The file is removed right away. The result is Unit either way.
                        file.delete();
                    }
                    deleteResult = unit;
                } catch (Throwable error) {
                    // An error thrown while locating or checking the file is recorded and printed;
                    // the branch still returns Unit.
                    deleteResult = new Failure(error);
                }

                Throwable throwable = ResultUtils.exceptionOrNull(deleteResult);
                if (throwable != null) {
                    throwable.printStackTrace();
                }

                return unit;
        }
    }
}
