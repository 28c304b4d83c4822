/*
 * Reads the value under key "k" of an animated property from Lottie JSON into a list of keyframes,
 * then links neighbours so each keyframe ends where the next one begins. parseKeyframes accepts
 * three shapes: an array of keyframe objects, an array holding one flattened keyframe, or a single
 * non-array value. Each element goes through SingleKeyframeParser.parse. linkKeyframes has to run
 * after every keyframe is parsed, because it fills each entry from the one that follows it.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

import java.util.ArrayList;

public abstract class KeyframeParser {
   /**
    * selectName returns 0 only for "k"; every other key is skipped.
    */
   public static final Options KEYFRAMES_KEY = Options.of("k");

   public static ArrayList parseKeyframes(JsonReader jsonReader, LottieComposition composition, float scaleFactor, ValueTransform factory, boolean isDimension) {
      ArrayList keyframeList = new ArrayList();
      // For token code 6 a warning is recorded and an empty list is returned without entering the
      // object or linking anything.
      if (jsonReader.peek() == 6) {
         composition.addWarning("Lottie doesn't support expressions.");
         return keyframeList;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
         if (jsonReader.selectName(KEYFRAMES_KEY) != 0) {
            // Skip unknown keys
            jsonReader.skipValue();
            continue;
         }
         // Token code 1 opens an array, and its first token decides whether it holds one flattened
         // keyframe or a list of keyframe objects.
         if (jsonReader.peek() == 1) {
            jsonReader.beginArray();
            if (jsonReader.peek() == 7) {
               // Not an array of animation objects, a flattened keyframe
               Object keyframe = SingleKeyframeParser.parse(jsonReader, composition, scaleFactor, factory, false, isDimension);
               keyframeList.add(keyframe);
            } else {
               // Array of animation objects
               while (jsonReader.hasNext()) {
                  // Only this call site passes true; the flattened and single-value cases pass
                  // false.
                  Object keyframe2 = SingleKeyframeParser.parse(jsonReader, composition, scaleFactor, factory, true, isDimension);
                  keyframeList.add(keyframe2);
               }
            }
            jsonReader.endArray();
            continue;
         }
         // Any other token is parsed as a single keyframe.
         Object keyframe3 = SingleKeyframeParser.parse(jsonReader, composition, scaleFactor, factory, false, isDimension);
         keyframeList.add(keyframe3);
      }
      jsonReader.endObject();
      linkKeyframes(keyframeList);
      return keyframeList;
   }

   /**
    * Expects a non-empty list, since get(size - 1) throws on an empty one. For keyframes starting
    * at frames 0, 10 and 20, the first two get end frames 10 and 20, and the last keeps its own.
    */
   public static void linkKeyframes(ArrayList keyframeList) {
      int size = keyframeList.size();
      for (int i = 0; i < size - 1; i++) {
         // In the json, the keyframes only contain their starting value which means
         // two consecutive keyframes actually have 2 keyframes defining the same value.
         Keyframe keyframeLeft = (Keyframe) keyframeList.get(i);
         Keyframe keyframeRight = (Keyframe) keyframeList.get(i + 1);
         keyframeLeft.endFrame = keyframeRight.startFrame;
         // An end value that is already set is kept; a path keyframe rebuilds its path once it
         // gets a new end value.
         if (keyframeLeft.endValue == null && keyframeRight.startValue != null) {
            keyframeLeft.endValue = keyframeRight.startValue;
            if (keyframeLeft instanceof PathKeyframe) {
               PathKeyframe pathKeyframe = (PathKeyframe) keyframeLeft;
               pathKeyframe.createPath();
            }
         }
      }
      // Remove an empty keyframe if present (at the end)
      Keyframe lastKeyframe = (Keyframe) keyframeList.get(size - 1);
      // The final keyframe is dropped when either value is missing, but only if another keyframe
      // remains, so a lone keyframe is kept.
      if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframeList.size() > 1) {
         keyframeList.remove(lastKeyframe);
      }
   }
}
