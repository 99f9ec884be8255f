#!/usr/bin/env bash
# Build step run by Maven after copy-dependencies: puts each AAR's classes on the class path
# (target/classes), makes its resources readable by Debian's aapt 1, links them with the app's
# resources into target/resources.ap_ and the R sources, and tells Robolectric where they are.
# Usage: android-resources.sh <project dir> <target dir>
set -euo pipefail
project=$1 target=$2
manifest=$project/src/main/AndroidManifest.xml
mkdir -p "$target/aar" "$target/classes/com/android/tools" "$target/generated-res/values" "$target/generated-sources/r"
res=(-S "$project/src/main/res") packages=()
for aar in "$target"/aars/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$target/classes"
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  [ -d "$dir/res" ] || continue
  # aapt 1 rejects <id name=".."/> and a format on android: attrs in newer libraries' values files.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr [^>]*name="android:[^"]*") +format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
  res+=(-S "$dir/res")
done
# aapt 1 fails on ids that a layout names before any file declares them: declare them all.
{ echo '<resources>'; grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$project/src/main/res" "$target"/aar/*/res \
  | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'; echo '</resources>'; } > "$target/generated-res/values/ids.xml"
extra=$(printf '%s\n' "${packages[@]}" | grep -vx com.raltaro.highschool | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$manifest" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" -S "$target/generated-res" "${res[@]}" --extra-packages "$extra"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.raltaro.highschool\n' \
  "$target/resources.ap_" "$manifest" > "$target/classes/com/android/tools/test_config.properties"
