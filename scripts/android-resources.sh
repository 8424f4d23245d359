#!/usr/bin/env bash
# The resource step of the Maven build (what the Android Gradle plugin would do):
# puts each AAR's classes on the class path, compiles every res/ tree with aapt2, links them with
# the manifest and assets against Debian's framework-res.apk, generates R for the app, for
# com.sm.raillib and for every AAR package (same ids), and writes the config Robolectric reads.
# Usage: android-resources.sh <framework-res.apk>
set -euo pipefail
framework=$1
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
mkdir -p "$t/res-compiled" "$t/classes/com/android/tools" "$t/test-classes"
rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"

packages=com.sm.raillib
res=()
for file in "$t"/aars/*.aar; do
  name=$(basename "$file" .aar)
  aar=$t/aars/$name
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  # androidx.test classes belong to the tests only
  case $name in monitor*|espresso*) dest=$t/test-classes ;; *) dest=$t/classes ;; esac
  if [ -f "$aar/classes.jar" ] && [ ! -f "$t/res-compiled/$name.unzipped" ]; then
    unzip -qo "$aar/classes.jar" -d "$dest"
    touch "$t/res-compiled/$name.unzipped"
  fi
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    [ -f "$t/res-compiled/$name.zip" ] || aapt2 compile --dir "$aar/res" -o "$t/res-compiled/$name.zip"
    res+=(-R "$t/res-compiled/$name.zip")
  fi
done

aapt2 compile --dir "$root/src/main/res" -o "$t/res-compiled/app.zip"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt2 link -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" \
  "${res[@]}" -R "$t/res-compiled/app.zip" --auto-add-overlay \
  --java "$t/generated-sources/r" --extra-packages "$packages" "${assets[@]}" -o "$t/app.ap_"

cat > "$t/classes/com/android/tools/test_config.properties" <<CONFIG
android_resource_apk=$t/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.talledex.trainruninginfo
CONFIG
