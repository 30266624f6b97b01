#!/bin/bash
# Compiles Android resources with Debian's aapt (framework API 29) for the app + every unpacked AAR,
# generates R.java for the app package and every library package, and writes the Robolectric test config.
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
T=$BASE/target
AARS=$T/aars
GEN=$T/generated-sources/r
OUT=$T/android
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.mh.multipleapp
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "missing $FW: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$GEN" "$OUT" "$AARS"; mkdir -p "$GEN" "$OUT/test-config/com/android/tools" "$OUT/assets" "$AARS"

# maven-dependency-plugin cannot unpack .aar ("No such archiver: 'aar'"), so it only copies them; unzip here.
for f in "$T"/aar-files/*.aar; do
  d="$AARS/$(basename "$f" .aar)"; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
  else (cd "$d" && jar xf "$f"); fi
done

# aapt2-only syntax in AAR values that Debian's aapt (v1) rejects:
#  <id name="x"/>                       -> <item type="id" name="x"/>
#  <attr format="float" name="android:alpha"/> inside declare-styleable -> drop format (else "already been defined")
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'

#  forward references "@id/x" to ids declared later (aapt2 tolerates them) -> "@+id/x"
find "$AARS" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

res_args=(); pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/assets/"
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  -A "$OUT/assets" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"

# a small apk for the tests: an app to clone, installed or as a file on storage
aapt package -f -M "$BASE/src/test/apk/AndroidManifest.xml" -I "$FW" -F "$OUT/toy.apk"

cat > "$OUT/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prep: $(echo "$extra" | tr : '\n' | wc -l) library R packages, apk $(stat -c %s "$OUT/resources.ap_") bytes"
