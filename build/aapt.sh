#!/bin/bash
# Called by the pom (antrun, generate-sources): unpacks the AARs of target/aars (classes into target/classes),
# patches their res/ for Debian's aapt 10 and its API 29 framework, runs aapt to make R and the resource
# package, and writes the test_config.properties through which Robolectric loads that package.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target} U=$T/aar-unpacked R=$T/generated-sources/r
rm -rf "$U" "$R"; mkdir -p "$U" "$R" "$T/classes/com/android/tools"
res=() pkgs=()
for aar in "$T"/aars/*.aar; do
  d=$U/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  find "$d/res" -maxdepth 1 -type d -name '*-v3?' -exec rm -rf {} +
  find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e '
    s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
    s#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g;
    s#<attr format="[^"]*"\s+(name="android:[^"]+")#<attr $1#g;
    s#<attr name="android:lStar"\s*/>##g;
    s#<dimen name="([^"]+)">([^<]*%)</dimen>#<item type="dimen" name="$1">$2</item>#g' {} +
  find "$d/res" -name '*.xml' -not -path '*/values*/*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
  res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -J "$R" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -F "$T/app.ap_"
# the lStar attr was removed above (API 31); androidx code still reads R.styleable.ColorStateListItem_android_lStar
grep -rl 'ColorStateListItem_lStar' "$R" | xargs -r perl -pi -e \
  's#^(\s*)public static final int ColorStateListItem_lStar\s*=\s*(\d+);#$&\n$1public static final int ColorStateListItem_android_lStar = $2;#'
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.sytano.morphmodmutantevol\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/app.ap_" > "$T/classes/com/android/tools/test_config.properties"
