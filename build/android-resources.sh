#!/usr/bin/env bash
# Packages the app's resources with those of the unpacked AARs (target/aar) using Debian's aapt:
# writes R for the app and each library package, the resource APK Robolectric loads, and the
# AARs' classes into target/classes (target/test-classes for the tests' own) so that they are on
# the compile and test classpaths.
set -euo pipefail
base=$1 out=$2
aars=$out/aar
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

res=() pkgs=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}/
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  # aapt (API 29) reads ids declared as <id name="x"/> only in the <item type="id"> form.
  for values in "$dir"res/values/values.xml; do
    [ -f "$values" ] && sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item name="\1" type="id"/>|g' "$values"
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$out/classes"
  # Kotlin finds top-level functions (lifecycleScope) through the jar's module file.
  [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$out/classes" || true; }
done

# AARs only the tests use (Robolectric's androidx.test) go to the test classpath.
for aar in "$out"/aar-test/*.aar; do
  [ -f "$aars/${aar##*/}" ] || unzip -p "$aar" classes.jar > "$out/test.jar"
  [ -s "$out/test.jar" ] && unzip -qo "$out/test.jar" -x 'META-INF/*' -d "$out/test-classes"
  rm -f "$out/test.jar"
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"

package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n 1)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=$package
PROPS
