#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR into target/aar-files/.  Does what AGP would do for a unit-test build:
#   0. unzips each AAR into target/aars/<artifactId>-<version>/
#   1. puts classes.jar (+ libs/*.jar) of each AAR into target/classes (so javac/kotlinc/surefire see them)
#   2. rewrites copies of all res for aapt v1 + the API 29 framework (aapt1-compat.pl)
#   3. runs aapt (v1) over the app res + every AAR's res + assets -> resources apk + R.java (app package)
#   4. R.java for each library package from its R.txt (r-from-symbols.pl)
#   5. writes com/android/tools/test_config.properties for Robolectric
# Usage: android-resources.sh <project.basedir> <project.build.directory>
set -euo pipefail

BASE=$(cd "${1:-.}" && pwd)
TARGET=${2:-$BASE/target}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGE=com.qiaoxl.ncart

AARS=$TARGET/aars
CLASSES=$TARGET/classes
GEN=$TARGET/generated-sources/aapt
OUT=$TARGET/android
TESTCFG=$TARGET/generated-test-resources/robolectric/com/android/tools

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$GEN" "$OUT" "$AARS"
mkdir -p "$CLASSES" "$GEN" "$OUT" "$TESTCFG" "$AARS" "$OUT/compat-res/values"

for f in "$TARGET"/aar-files/*.aar; do
  unzip -qo "$f" -d "$AARS/$(basename "$f" .aar)"
done

res_args=()
for d in "$AARS"/*/; do
  d=${d%/}
  # 1. library classes
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES"
  done
  # 2. library resources
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
done

# aapt v1 + API 29 framework-res cannot read everything modern AARs ship: rewrite copies (see aapt1-compat.pl)
fw_api=$("$AAPT" dump badging "$FRAMEWORK_RES" 2>/dev/null | sed -n "s/^sdkVersion:'\([0-9]*\)'.*/\1/p")
"$AAPT" dump resources "$FRAMEWORK_RES" | grep -o ' android:attr/[A-Za-z_0-9]*:' \
  | sed 's# android:attr/#android:#; s#:$##' | sort -u > "$OUT/framework-attrs.txt"
cp -r "$BASE/src/main/res" "$OUT/app-res"
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
aar_res=()
for ((i = 1; i < ${#res_args[@]}; i += 2)); do aar_res+=("${res_args[$i]}"); done
perl "$BASE/scripts/aapt1-compat.pl" "$OUT/framework-attrs.txt" "${fw_api:-29}" "$OUT/compat-res/values/aapt1_compat_attrs.xml" \
  "$OUT/app-res" "${aar_res[@]}" -- "$OUT/AndroidManifest.xml"

assets_args=()
[ -d "$BASE/src/main/assets" ] && assets_args=(-A "$BASE/src/main/assets")

"$AAPT" package -f -m \
  -M "$OUT/AndroidManifest.xml" \
  -S "$OUT/app-res" "${res_args[@]}" -S "$OUT/compat-res" \
  "${assets_args[@]}" \
  -I "$FRAMEWORK_RES" \
  --auto-add-overlay \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# R.java for each library package (only its own symbols from its R.txt, ids from the app's R.txt)
perl "$BASE/scripts/r-from-symbols.pl" "$APP_PACKAGE" "$OUT/R.txt" "$GEN" "$AARS"/*/

# next build copies the current AAR set again (no stale versions after a dependency change)
rm -rf "$TARGET/aar-files"

# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys; assets come from the apk (-A)
cat > "$TESTCFG/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-resources: $(ls -d "$AARS"/*/ | wc -l) AARs -> $OUT/resources.ap_"
