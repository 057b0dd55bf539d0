#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes onto the class path) and compiles and
# links the app's and the libraries' resources with aapt2, as the Android Gradle plugin would.
# Out: target/resources.apk, the libraries' R classes in target/generated-sources/r, and the
# test_config.properties through which Robolectric finds the resources.
set -euo pipefail
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aar/x" "$T/flata" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/flata" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

unpack() { # aar, classes dir
  local name; name=$(basename "$1" .aar)
  unzip -q -o "$1" -d "$T/aar/x/$name"
  for jar in "$T/aar/x/$name/classes.jar" "$T/aar/x/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  true
}
for aar in "$T"/aar/main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aar/test/*.aar; do unpack "$aar" "$T/test-classes"; done

flatas=() packages=() assets=()
for aar in "$T"/aar/main/*.aar; do
  dir="$T/aar/x/$(basename "$aar" .aar)"
  if [ -d "$dir/assets" ]; then assets+=(-A "$dir/assets"); fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/flata/$(basename "$dir").flata"
    flatas+=(-R "$T/flata/$(basename "$dir").flata")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir src/main/res -o "$T/flata/app.flata"
# Debian's framework is API 29; androidx.core also names android:lStar (API 31, 0x01010647), given
# here in a one-attribute framework part.
mkdir -p "$T/lstar/values"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$T/lstar/values/attrs.xml"
echo '<manifest package="android"/>' > "$T/lstar/AndroidManifest.xml"
aapt2 compile --dir "$T/lstar" -o "$T/flata/lstar.flata"
aapt2 link -o "$T/lstar.apk" --manifest "$T/lstar/AndroidManifest.xml" -R "$T/flata/lstar.flata" \
  --allow-reserved-package-id --auto-add-overlay
aapt2 link -o "$T/resources.apk" -I "$FRAMEWORK" -I "$T/lstar.apk" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${flatas[@]}" "${assets[@]}" -R "$T/flata/app.flata" --java "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" --non-final-ids
# The committed R.java keeps the app's ids (res/values/public.xml pins them to the same values).
rm -f "$T/generated-sources/r/com/evdenia/andver/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.evdenia.andver
PROPS
