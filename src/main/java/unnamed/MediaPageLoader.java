/*
 * Loads one page of LocalMedia for a bucket from MediaSource.CONTENT_URI on a background thread
 * and hands it to a callback. doInBackground queries the content resolver and converts each row
 * with source.toLocalMedia. For the first page of bucket -1 it also merges in
 * AndroidUtils.loadLocalMedia results and re-sorts the combined list. onResult then passes the
 * items and a hasMore flag to callback.deliverResult. Any Exception is logged and turns into a
 * fresh PageResult.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;

public final class MediaPageLoader extends BackgroundTask {
    public final MediaSource source;
    public final long bucketId;
    public final int pageSize;
    /**
     * Pages count from 1: the offset is (pageNumber - 1) * pageSize, so pageSize 60 and page 3
     * skip 120 rows.
     */
    public final int pageNumber;
    public final LogFormatter2 callback;

    public MediaPageLoader(MediaSource source, long bucketId, int pageSize, int pageNumber, LogFormatter2 callback) {
        this.source = source;
        this.bucketId = bucketId;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.callback = callback;
    }

    @Override
    public Object doInBackground() {
        boolean useModernQuery;
        Cursor cursor = null;
        Context context = source.context;
        ArrayList<LocalMedia> items;
        try {
            // Build.VERSION_CODES.R is API 30; from there on, paging is passed as query arguments
            // instead of through the sort order.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                useModernQuery = true;
            } else {
                useModernQuery = false;
            }
            long bucketId = this.bucketId;
            int pageSize = this.pageSize;
            int pageNumber = this.pageNumber;

            // Android 11+ pages through query arguments; older versions append limit/offset to the sort order
            if (useModernQuery) {
                Bundle queryArgs = AppContextHolder.createQueryBundle(
                        source.buildSelection(bucketId),
                        source.buildSelectionArgs(bucketId),
                        pageSize,
                        (pageNumber - 1) * pageSize,
                        source.buildSortOrder()
                );
                cursor = context.getContentResolver().query(
                        MediaSource.CONTENT_URI,
                        MediaSource.PROJECTION,
                        queryArgs,
                        null
                );
            } else {
                String sortOrder;
                // On the older path a pageNumber of -1 leaves out limit and offset, so every
                // matching row comes back.
                if (pageNumber == -1) {
                    sortOrder = source.buildSortOrder();
                } else {
                    // With pageSize 60 and page 3 this appends " limit 60 offset 120" to the sort
                    // order.
                    sortOrder = source.buildSortOrder() + " limit " + pageSize + " offset " + (pageNumber - 1) * pageSize;
                }
                cursor = context.getContentResolver().query(
                        MediaSource.CONTENT_URI,
                        MediaSource.PROJECTION,
                        source.buildSelection(bucketId),
                        source.buildSelectionArgs(bucketId),
                        sortOrder
                );
            }

            // A null cursor from the resolver ends with a fresh PageResult and no rows.
            if (cursor == null) {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                return new PageResult();
            }

            items = new ArrayList();

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    LocalMedia media = source.toLocalMedia(cursor);
                    // Rows that toLocalMedia turns into null are skipped, so a page can hold fewer
                    // than pageSize items.
                    if (media != null) {
                        items.add(media);
                    }
                } while (cursor.moveToNext());
            }

            long selectedBucketId = this.bucketId;
            int pageNum = this.pageNumber;

            // The merge runs only for bucket -1 on page 1, so the extra media show up once and are
            // not repeated on later pages.
            if (selectedBucketId == -1 && pageNum == 1) {
                source.helper.getClass();
                ArrayList<LocalMedia> appMediaList = AndroidUtils.loadLocalMedia(context);
                if (appMediaList != null) {
                    items.addAll(appMediaList);
                    // The merged list is re-sorted with MediaComparator(3), so both sources follow
                    // a single ordering.
                    Collections.sort(items, new MediaComparator(3));
                }
            }

            // hasMore is true whenever the page had any row at all, so the end shows up only as an
            // empty page after the last full one.
            boolean hasMore = cursor.getCount() > 0;

            PageResult result = new PageResult();
            result.hasMore = hasMore;
            result.items = items;

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            Uri uri = MediaSource.CONTENT_URI;
            StringBuilder buffer = new StringBuilder();
            buffer.append("loadMedia Page Data Error: ");
            buffer.append(e.getMessage());
            Log.i("jk2", buffer.toString());
            PageResult errorResult = new PageResult();
            return errorResult;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    @Override
    public void onResult(Object result) {
        PageResult pageResult = (PageResult) result;
        CallbackGuard.check(this);

        boolean hasMore = pageResult.hasMore;
        ArrayList<LocalMedia> items = pageResult.items;

        // A PageResult without items is replaced by an empty list, so deliverResult always
        // receives a list.
        if (items == null) {
            items = new ArrayList();
        }

        callback.deliverResult(items, hasMore);
    }
}
