#!/bin/bash
# Android build steps that Maven has no plugin for: unpacks the AAR libraries (classes into
# target/classes, res/ for aapt), rewrites the old support-library ones to androidx (jarjar),
# and runs Debian's aapt to make R.java and the resources package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
JARJAR_CP=$(ls $T/jarjar/*.jar | tr '\n' ':')
RES_ARGS=() PKGS=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); d=$T/aar-x/$name
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  jar="$d/classes.jar"
  if [ -f "$jar" ] && [ "$(unzip -p "$jar" | grep -ac 'android/support/' || true)" != 0 ]; then
    java -cp "$JARJAR_CP" org.pantsbuild.jarjar.Main process build/jetify.rules "$jar" "$d/jetified.jar"
    jar="$d/jetified.jar"
  fi
  [ -f "$jar" ] && (cd $T/classes && unzip -qo "../../$jar" -x 'META-INF/*')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
      -e 's#android\.support\.v7\.widget\.(AppCompat[A-Za-z]*)#androidx.appcompat.widget.\1#g' \
      -e 's#android\.support\.v7\.widget\.RecyclerView#androidx.recyclerview.widget.RecyclerView#g' {} +
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK -S src/main/res "${RES_ARGS[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) --extra-packages "$EXTRA" -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=net.fenvomex.wellaeducationapp
PROPS
