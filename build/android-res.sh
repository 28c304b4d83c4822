#!/usr/bin/env bash
# Resources for the build: runs Debian's aapt over the app's res and the AARs' res, writes the resource table
# (resources.ap_), the R classes that the libraries read, the Kotlin view of the tree's R classes, and the file by
# which Robolectric finds the app's manifest and resources; it also lays the sources that the compilers read.
# Usage: android-res.sh BUILD_DIR CLASSES_DIR EXCLUDES_FILE
set -euo pipefail
BUILD=$1
CLASSES=$2
EXCLUDES=$3
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$BUILD/generated-sources/r
mkdir -p "$BUILD/aar-res" "$GEN" "$BUILD/r-all"

# 0. each AAR unpacked; its classes.jar and libs/*.jar go into the output folder, which is on every class path
mkdir -p "$BUILD/aars" "$CLASSES"
for f in "$BUILD"/aar-files/*.aar; do
  d=$BUILD/aars/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  fi
  # the classes, and the .kotlin_module files through which Kotlin finds their top-level functions
  if [ ! -f "$CLASSES/META-INF/aar-$(basename "$d")" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$CLASSES" -x 'META-INF/*'
      unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$CLASSES" 2>/dev/null || true
    done
    mkdir -p "$CLASSES/META-INF"; touch "$CLASSES/META-INF/aar-$(basename "$d")"
  fi
done

# steps 1-3 only run again when the res, the manifest, an AAR or these scripts changed
stamp=$BUILD/resources.ap_
if [ -f "$stamp" ] && [ -z "$(find "$ROOT/src/main/res" "$ROOT/src/main/AndroidManifest.xml" "$ROOT/build" "$BUILD/aar-files" -newer "$stamp" -not -name excluded-sources.txt -print -quit 2>/dev/null)" ]; then
  fresh=1
else
  fresh=0
fi
if [ "$fresh" = 0 ]; then
# 1. the libraries' res, less the few declarations that aapt of API 29 rejects
args=() pkgs=()
for aar in "$BUILD"/aars/*/; do
  name=$(basename "$aar")
  pkg=$([ -f "$aar/AndroidManifest.xml" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$aar/res" ] || continue
  out=$BUILD/aar-res/$name
  if [ ! -d "$out" ] || [ "$aar/res" -nt "$out" ]; then
    rm -rf "$out"; cp -r "$aar/res" "$out"
    python3 "$ROOT/build/fix-aar-res.py" "$out"
  fi
  args+=(-S "$out")
done

# 2. aapt: the app's res first, the libraries' as overlays. aapt of API 29 insists that attr is type 0x01, where the
#    tree's ids (aapt2's) have anim at 0x01 and attr at 0x04: aapt gets a copy of public.xml with the two swapped,
#    and its output is swapped back, so that the table holds the tree's ids.
rm -rf "$BUILD/app-res"; mkdir -p "$BUILD/app-res/values"
[ -d "$ROOT/src/main/res" ] && [ -z "${PETAI_NO_APP_RES:-}" ] && cp -r "$ROOT/src/main/res/." "$BUILD/app-res/"
[ -f "$BUILD/app-res/values/public.xml" ] || echo '<resources><attr name="petaiBuildPlaceholder" format="string"/></resources>' > "$BUILD/app-res/values/placeholder.xml"
if [ -f "$BUILD/app-res/values/public.xml" ]; then
  python3 "$ROOT/build/res-type-swap.py" public "$ROOT/src/main/res/values/public.xml" "$BUILD/app-res/values/public.xml"
fi
app_res=(-S "$BUILD/app-res")
assets=()
[ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
# and the tree's packages that read an R class which the tree does not hold
pkgs+=(com.valrera.petpal.ui_feature.agent com.luck.picture.lib)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$BUILD/r-all"; mkdir -p "$BUILD/r-all"
# the detector models are stored uncompressed (-0 tflite): the app maps them through AssetManager.openFd
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors -0 tflite \
  -M "$ROOT/src/main/AndroidManifest.xml" "${app_res[@]}" "${args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$BUILD/r-all" -F "$BUILD/resources-aapt.ap_" --extra-packages "$extra"
if [ -f "$BUILD/app-res/values/public.xml" ]; then
  python3 "$ROOT/build/res-type-swap.py" apk "$BUILD/resources-aapt.ap_" "$BUILD/resources.ap_"
  python3 "$ROOT/build/res-type-swap.py" rjava "$BUILD/r-all"
else
  cp "$BUILD/resources-aapt.ap_" "$BUILD/resources.ap_"
fi

# 3. the R classes of the libraries; the tree's own packages keep the tree's R classes
rm -rf "$GEN"; mkdir -p "$GEN"
(cd "$BUILD/r-all" && find . -name R.java) | while read -r r; do
  dir=$(dirname "$r")
  { [ -e "$ROOT/src/main/java/$dir/R.java" ] || compgen -G "$ROOT/src/main/java/$dir/R\$*.java" >/dev/null; } && continue
  mkdir -p "$GEN/$dir"; cp "$BUILD/r-all/$r" "$GEN/$dir/"
done
# androidx.core reads R.styleable.ColorStateListItem_android_lStar, which fix-aar-res.py drops for API 29's aapt: it
# gets the index of the library's own lStar, so that colour state lists inflate (their android:lStar values are gone)
sed -i 's/^\( *\)public static int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static int ColorStateListItem_android_lStar = \2;/' \
  "$GEN/androidx/core/R.java"

fi

# 4. the sources that are compiled: all of src/main/java but what the excludes file names
python3 "$ROOT/build/sync-sources.py" "$ROOT/src/main/java" "$BUILD/src-java" "$EXCLUDES"

# 5. Kotlin's view of the sources: where a package holds top-level R$x classes, Kotlin sees them as R.x
python3 "$ROOT/build/kotlin-r-view.py" "$BUILD/src-java" "$BUILD/src-kt"

# 6. Robolectric finds the app's manifest and resources through this file
mkdir -p "$BUILD/test-classes/com/android/tools"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$BUILD/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.valrera.petai
PROPS
