package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import com.google.android.material.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Moved here as they were out of AndroidUtils: library internals a merging tool had put into that class and that
 * nothing of the app calls — kotlinx.coroutines' Job() (createEmptyBuilder: a JobImpl without parent),
 * androidx PermissionChecker.checkSelfPermission (checkPermissionCompat), PictureSelector's sandbox-folder media
 * loaders (loadLocalMedia, called only by MediaPageLoader, another PictureSelector copy; loadMediaFolder) and
 * Material's ShapePath transform (transformPath). Their types (ContextElement, CallingPackageResolver, MediaFileFilter,
 * ...) exist nowhere in the tree or are the libraries' own, so this file stays out of the build.
 */
final class AndroidUtilsLibraryCopies {
   private AndroidUtilsLibraryCopies() {
   }

   public static ContextElement createEmptyBuilder() {
      return new ContextElement(null);
   }

   /**
    * Returns 0 when granted, -1 when the permission itself is denied, and -2 when its app op is
    * denied. A permission with no app op counts as granted.
    */
   public static int checkPermissionCompat(Context context, String permission) {
      int myPid = android.os.Process.myPid();
      int myUid = android.os.Process.myUid();
      String packageName = context.getPackageName();
      if (context.checkPermission(permission, myPid, myUid) == -1) {
         return -1;
      } else {
         String op = AppOpsManager.permissionToOp(permission);
         if (op == null) {
            return 0;
         } else {
            // Falls back to the first package sharing this uid. No package at all means denied.
            if (packageName == null) {
               String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
               if (packagesForUid == null || packagesForUid.length <= 0) {
                  return -1;
               }

               packageName = packagesForUid[0];
            }

            AppOpsManager appOps;
            int mode;
            // When the fallback package differs from the context's own, the proxy-op path is used.
            if (android.os.Process.myUid() == myUid && Objects.equals(context.getPackageName(), packageName)) {
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  appOps = (AppOpsManager)context.getSystemService(AppOpsManager.class);
                  int callingUid = Binder.getCallingUid();
                  // A missing AppOpsManager counts as a non-zero mode, so the result is -2.
                  mode = 1;
                  if (appOps == null) {
                     mode = 1;
                  } else {
                     mode = appOps.checkOpNoThrow(op, callingUid, packageName);
                  }

                  // On API 29+ the op must be allowed both for the caller's uid and for this uid
                  // with the resolved calling package.
                  if (mode == 0) {
                     String callingPackageName = CallingPackageResolver.resolve(context);
                     if (appOps != null) {
                        mode = appOps.checkOpNoThrow(op, myUid, callingPackageName);
                     } else {
                        mode = 1;
                     }
                  }
               } else {
                  mode = ((AppOpsManager)context.getSystemService(AppOpsManager.class)).noteProxyOpNoThrow(op, packageName);
               }
            } else {
               mode = ((AppOpsManager)context.getSystemService(AppOpsManager.class)).noteProxyOpNoThrow(op, packageName);
            }

            // Any mode other than MODE_ALLOWED (0), including MODE_DEFAULT, counts as denied.
            return mode != 0 ? -2 : 0;
         }
      }
   }

   public static ArrayList loadLocalMedia(Context context) {
      if (TextUtils.isEmpty("")) {
         return null;
      } else {
         ArrayList result = new ArrayList();
         File rootDir = new File("");
         if (rootDir.exists()) {
            File[] files = rootDir.listFiles(new MediaFileFilter());
            if (files != null) {
               PictureSelectorConfig config = TypedHolderLibraryCopies.getInstance().lastEntry();


               MessageDigest messageDigest = null;// 挂载MessageDigest获取下面md5值ID

               try {
                  messageDigest = MessageDigest.getInstance("MD5");
               } catch (NoSuchAlgorithmException e) {
                  e.printStackTrace();
               }

               for (File file : files) {
                  String mimeType = AppContextHolder.getMimeType(file.getAbsolutePath());
                  boolean isMatch = false;
                  int mediaTypeConfig = config.mediaType;
                  // Types 1, 2 and 3 keep only images, videos or audio. An empty allow-list
                  // accepts every file of that kind, and any other type accepts all files.
                  if (mediaTypeConfig == 1) {
                     if (AppUtils2.isImageMime(mimeType)) {
                        isMatch = config.imageMimeTypes.size() <= 0 || config.imageMimeTypes.contains(mimeType);
                     }
                  } else if (mediaTypeConfig == 2) {
                     if (AppUtils2.isVideoMime(mimeType)) {
                        isMatch = config.videoMimeTypes.size() <= 0 || config.videoMimeTypes.contains(mimeType);
                     }
                  } else {
                     if (mediaTypeConfig == 3) {
                        if (AppUtils2.isAudioMime(mimeType)) {
                           isMatch = config.audioMimeTypes.size() <= 0 || config.audioMimeTypes.contains(mimeType);
                        }
                     } else {
                        isMatch = true;
                     }
                  }

                  // GIFs and zero-length files are never listed.
                  if (isMatch && !AppUtils2.isGifMime(mimeType)) {
                     String filePath = file.getAbsolutePath();
                     long fileSize = file.length();
                     if (fileSize > 0L) {
                        long imageId;
                        // The id is the MD5 of the path cut to its low 64 bits, so the same path
                        // always gets the same id. The fallback of modification seconds can repeat
                        // across files.
                        if (messageDigest != null) {
                           byte[] bytes = filePath.getBytes();
                           messageDigest.update(bytes);
                           // digest() resets the MessageDigest, so one instance is safely reused
                           // for each file.
                           byte[] b = messageDigest.digest();// 获取md5值
                           imageId = new BigInteger(1, b).longValue();
                        } else {
                           imageId = file.lastModified() / 1000L;
                        }

                        long bucketId = LogFormatter2.hashToLong(rootDir.getName().hashCode());
                        long lastModified = file.lastModified() / 1000L;

                        int width = 0;
                        int height = 0;
                        long duration = 0;

                        if (AppUtils2.isVideoMime(mimeType)) {
                           MediaSize size = AppContextHolder.getVideoSize(context, filePath);
                           width = (int)size.width;
                           height = (int)size.height;
                           duration = size.duration;
                        } else if (AppUtils2.isAudioMime(mimeType)) {
                           MediaSize size = AppContextHolder.getAudioSize(context, filePath);
                           width = (int)size.width;
                           height = (int)size.height;
                           duration = size.duration;
                        } else {
                           MediaSize size = AppContextHolder.getImageSize(context, filePath);
                           width = (int)size.width;
                           height = (int)size.height;
                        }

                        if (AppUtils2.isVideoMime(mimeType) || AppUtils2.isAudioMime(mimeType)) {
                           // Duration limits apply only to video and audio, and a limit of 0 or
                           // less is off. A zero duration is always skipped, whatever maxDuration
                           // is.
                           if (config.minDuration > 0 && duration < (long)config.minDuration) {
                              continue;
                           }

                           if (config.maxDuration > 0 && duration > (long)config.maxDuration || duration == 0L) {
                              continue;
                           }
                        }

                        LocalMedia localMedia = new LocalMedia();
                        localMedia.D = -1L;
                        localMedia.a = imageId;
                        localMedia.b = filePath;
                        localMedia.c = filePath;
                        localMedia.B = file.getName();
                        localMedia.C = rootDir.getName();
                        localMedia.j = duration;
                        localMedia.p = config.mediaType;
                        localMedia.o = mimeType;
                        localMedia.s = width;
                        localMedia.t = height;
                        localMedia.z = fileSize;
                        localMedia.D = bucketId;
                        localMedia.E = lastModified;
                        localMedia.i = AppContextHolder.shouldKeepRealPath() ? filePath : null;
                        result.add(localMedia);
                     }
                  }
               }
            }
         }

         return result;
      }
   }

   // 加载媒体文件夹
   public static LocalMediaFolder loadMediaFolder(Context context) {
      List<LocalMedia> allMedia = AndroidUtils.loadLocalMedia(context);

      if (allMedia != null && allMedia.size() > 0) {
         // Sorts the returned list in place. The folder takes its name, path, type and id from the
         // first entry after sorting. Returns null when nothing was found.
         Collections.sort(allMedia, new MediaComparator(3));

         LocalMedia latestMedia = allMedia.get(0);

         LocalMediaFolder folder = new LocalMediaFolder();
         folder.b = latestMedia.C;
         folder.c = latestMedia.b;
         folder.d = latestMedia.o;
         folder.a = (long)latestMedia.D;
         folder.e = allMedia.size(); // 总数
         folder.g = allMedia;
         return folder;
      }

      return null;
   }

   public static final ShapePath transformPath(ShapePath $this$transform, Matrix matrix) {
      $this$transform.getClass();
      // One two-float scratch buffer is shared by the transformer for every mapped point.
      float[] dest = new float[2];
      boolean isClosed = false;
      BoundsPair transformer = new BoundsPair(11, dest, matrix, isClosed);

      // 变换起点坐标
      long startPoint = PointPacker.pack($this$transform.x, $this$transform.y);
      // The start point and every subpath go through the same matrix, so the result stays
      // consistent.
      long transformStart = AppUtils3Internals.mapPoint(startPoint, transformer);

      // 变换所有子路径段
      PointList transformedSegments = CoroutineScopeFactory.newMutableList();
      List segmentsToTransform = $this$transform.subpaths;
      int i = 0;
      int size = segmentsToTransform.size();

      while(i < size) {
         ShapeBase segment = (ShapeBase)segmentsToTransform.get(i);
         ++i;
         transformedSegments.add(segment.transform(transformer));
      }

      PointList immutableSegments = CoroutineScopeFactory.toImmutable(transformedSegments);
      float transformedX = AppUtils3.getX(transformStart);
      float transformedY = AppUtils3.getY(transformStart);
      return new ShapePath(immutableSegments, transformedX, transformedY);
   }
}
