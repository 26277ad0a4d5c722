#!/usr/bin/env bash
# Maven's generate-sources step: unpacks the Android libraries (the AARs that Maven copied to
# target/aars), puts their classes on the class path, links their resources and the app's with
# Debian's aapt into R classes and a resource apk, and tells Robolectric where that apk is.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
rm -rf "$t/unpacked" "$t/generated-sources/r"
mkdir -p "$t/unpacked" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools" "$t/framework/res"
res=()
pkgs=()
for aar in "$t"/aars/*.aar; do
  d=$t/unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$t/classes"; fi
  done
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    # aapt1 cannot read these forms as the libraries ship them
    if [ -f "$d/res/values/values.xml" ]; then
      sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' "$d/res/values/values.xml"
    fi
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
# Debian's framework-res.apk lacks android:lStar; android-all 14 holds framework resources that have it
unzip -qo "$t/framework/android-all-14.jar" resources.arsc AndroidManifest.xml -d "$t/framework/res"
(cd "$t/framework/res" && zip -qr ../framework.apk .)
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I "$t/framework/framework.apk" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -F "$t/rkfashion.ap_"
# The project holds its own R for these two packages
rm "$t/generated-sources/r/com/example/rkfashion/R.java" "$t/generated-sources/r/androidx/fragment/R.java"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$t/rkfashion.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > "$t/test-classes/com/android/tools/test_config.properties"
