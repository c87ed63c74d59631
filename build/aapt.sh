#!/usr/bin/env bash
# Unpacks each AAR, puts its classes.jar into target/classes and makes R and the resource apk with aapt.
# Args: target dir, framework-res.apk, app package.
set -euo pipefail
out=$1 framework=$2 pkg=$3
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/app-res/com/android/tools"
res=() extra=com.dalvetix.internetspeedmeter
for file in "$out"/aar/*.aar; do
  aar=${file%.aar}
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && (cd "$out/classes" && unzip -qo "$aar/classes.jar" -x 'META-INF/*')
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res+=(-S "$aar/res")
    extra="$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" -J "$out/generated-sources/r" --custom-package "$pkg" --extra-packages "$extra" -F "$out/resources.ap_"
cat > "$out/app-res/com/android/tools/test_config.properties" <<P
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
P
