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

public abstract class AndroidUtils {

   public static final int RESERVED_INT_A = 0;
   public static final int RESERVED_INT_B = 0;
   public static final int RESERVED_INT_C = 0;
   public static final int RESERVED_INT_D = 0;
   public static final int RESERVED_INT_E = 0;
   public static final int RESERVED_INT_F = 0;
   public static final int RESERVED_INT_G = 0;
   public static final int RESERVED_INT_H = 0;
   public static final int RESERVED_INT_I = 0;
   public static final int RESERVED_INT_J = 0;
   public static final int RESERVED_INT_K = 0;
   public static final int RESERVED_INT_L = 0;

   public static ContextElement createEmptyBuilder() {
      return new ContextElement(null);
   }

   /**
    * Null is ignored and an IOException is logged and swallowed. Any other exception still
    * propagates.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
            LogHelper.warn("IOUtil","closeSecure IOException");
         }
      }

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
               if (Build.VERSION.SDK_INT >= 29) {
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

   public static final void checkSizeAndStep(int size, int step) {
      boolean isSizeValid = size > 0;
      boolean isStepValid = step > 0;
      if (!isSizeValid || !isStepValid) {
         // When size equals step, both are invalid, so one shorter message names only size. For
         // example, 0 and 0 gives "size 0 must be greater than zero."
         ThrowingResultMapper.throwIllegalArgumentFor(size != step ? "Both size " + size + " and step " + step + " must be greater than zero." : ConcatFormatter.concat(size, "size ", " must be greater than zero."));
      }

   }

   /**
    * A negative id picks the first back-facing camera (facing 0). If none is back-facing it falls
    * back to 0; with two front cameras the loop ends at 2 and 0 is returned. A given id out of
    * range, or no cameras at all, gives -1.
    */
   public static int findCameraId(int cameraId) {
      int numberOfCameras = Camera.getNumberOfCameras();
      if (numberOfCameras == 0) {
         Log.w("oq2", "No cameras!");
         return -1;
      } else {
         boolean isSpecified = cameraId >= 0;
         if (!isSpecified) {
            for(cameraId = 0; cameraId < numberOfCameras; ++cameraId) {
               Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
               Camera.getCameraInfo(cameraId, cameraInfo);
               if (cameraInfo.facing == 0) {
                  break;
               }
            }
         }

         if (cameraId < numberOfCameras) {
            return cameraId;
         } else {
            return isSpecified ? -1 : 0;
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
               PictureSelectorConfig config = TypedHolder.getCurrent().getLastEntry();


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

   public static Typeface adjustTypefaceWeight(Configuration config, Typeface base) {
      // API 31+ only. Integer.MAX_VALUE means the adjustment is undefined. Null tells the caller
      // to keep the base typeface.
      if (Build.VERSION.SDK_INT >= 31 && config.fontWeightAdjustment != Integer.MAX_VALUE && config.fontWeightAdjustment != 0 && base != null) {
         int baseWeight = base.getWeight();
         // Clamped to the valid weight range 1..1000; for example 700 + 400 gives 1000.
         int targetWeight = CommonUtils4.clampInt(baseWeight + config.fontWeightAdjustment, 1, 1000);
         boolean isItalic = base.isItalic();
         Typeface adjustedTypeface = Typeface.create(base, targetWeight, isItalic);
         return adjustedTypeface;
      } else {
         return null;
      }
   }

   /**
    * Reads until end of stream. The reader is left open.
    */
   public static final String readAll(Reader reader$this$readText) throws java.io.IOException {
      StringWriter buffer = new StringWriter();
      char[] chars = new char[8192];

      int nRead;
      while((nRead = reader$this$readText.read(chars)) >= 0) {
         buffer.write(chars, 0, nRead);
      }

      String text = buffer.toString();
      return text;
   }

   // 从主题中解析特定属性
   public static TypedValue resolveTypedValue(int attrResId, Context context) {
      TypedValue typedValue = new TypedValue();
      return context.getTheme().resolveAttribute(attrResId, typedValue, true) ? typedValue : null;
   }

   public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
      // 解析下布尔，优先读目标的，否则取默认
      TypedValue typedValue = AndroidUtils.resolveTypedValue(attr, context);
      boolean result;
      // 18 is TYPE_INT_BOOLEAN. Any other type falls back to the default.
      if (typedValue != null && typedValue.type == 18) {
         result = typedValue.data != 0;
      } else {
         result = defaultValue;
      }
      return result;
   }

   public static int resolveInt(Context context,
           int attributeResId, int defaultValue) {
      TypedValue typedValue = AndroidUtils.resolveTypedValue(attributeResId, context);
      // Only TYPE_INT_DEC (16) is read, so a hex integer falls back to the default.
      return typedValue != null && typedValue.type == 16 ? typedValue.data : defaultValue;
   }

   // 获取最小触摸目标尺寸
   public static int getMinTouchTargetSize(Context context) {
      int touchTargetSizeAttr = R.attr.minTouchTargetSize;
      int defaultValueResId = R.dimen.mtrl_min_touch_target_size;

      // 从主题中解析触摸目标尺寸属性
      TypedValue parsedAttr = AndroidUtils.resolveTypedValue(touchTargetSizeAttr, context);
      // 5 is TYPE_DIMENSION. It is converted with the current display metrics and truncated to
      // int.
      if (parsedAttr != null && parsedAttr.type == 5) {
         // 直接返回解析后的像素值
         return (int) parsedAttr.getDimension(context.getResources().getDisplayMetrics());
      }

      // 否则，回退到使用默认的尺寸资源
      return (int) context.getResources().getDimension(defaultValueResId);
   }

   /**
    * A missing attribute goes to throwFormatted. null is returned only if that call does not
    * throw.
    */
   public static TypedValue requireThemeValue(int attr, String component, Context context) {
      TypedValue resultValue = AndroidUtils.resolveTypedValue(attr, context);
      if (resultValue != null) {
         return resultValue;
      } else {
         String messageFormat = "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).";
         String resName = context.getResources().getResourceName(attr);
         EmptyIteratorThrower.throwFormatted(messageFormat, new Object[]{component, resName});
         return null;
      }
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
