#!/usr/bin/env bash
# Run by Maven (antrun, phase generate-sources) after maven-dependency-plugin copied the AARs to
# target/aars/{main,test}/*.aar. Steps:
#   0. copy src/main/java to target/src-main, less the files listed in build/not-yet-built.txt;
#   1. unpack each AAR; its classes.jar and libs/*.jar go into target/classes (main) or
#      target/test-classes (test), which are already on Maven's compile / test class paths
#      (SmartRefreshLayout's classes jetified, tools/Jetify.java);
#   2. aapt pass 1 (no pinned ids) only to list the resources that are defined;
#   3. res/values/public.xml from the checked-in R.java files (tools/RIds.java), for defined ones only;
#   4. aapt pass 2: resources apk for Robolectric + R.java for every AAR package;
#   5. check aapt's ids against every checked-in R.java (fails the build on a difference).
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=$ROOT/target
OUT=$T/android
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$ROOT/src/main/AndroidManifest.xml
APP_RES=$ROOT/src/main/res

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

unzip_to() { # zip dest
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

# AARs are built with aapt2; rewrite the two aapt2-only forms found in their values so aapt v1 takes them:
#  <id name="x"/>                               -> <item type="id" name="x"/>
#  <attr name="android:foo" format="dimension"/> -> <attr name="android:foo"/> (v1 would define a new attr)
aapt1_compat() {
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//'
}

# ---- 0. sources: src/main/java less the files named in build/not-yet-built.txt -------------------
rm -rf "$T/src-main"; mkdir -p "$T"; cp -a "$ROOT/src/main/java" "$T/src-main"
while IFS= read -r f; do
  [ -n "$f" ] && [ "${f:0:1}" != "#" ] && rm -f "$T/src-main/$f"
done < "$ROOT/build/not-yet-built.txt"

# ---- 1. AARs -------------------------------------------------------------------------------------
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  mkdir -p "$dest"
  for aar in "$T"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar} stamp=$dest/META-INF/aar-$(basename "${aar%.aar}").unpacked
    if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; unzip_to "$aar" "$d"
      [ $scope = main ] && [ -d "$d/res" ] && aapt1_compat "$d/res"
      touch "$d/.unpacked"
    fi
    if [ ! -f "$stamp" ] || [ "$d/.unpacked" -nt "$stamp" ]; then
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip_to "$j" "$dest"
      done
      mkdir -p "$(dirname "$stamp")"; touch "$stamp"
    fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class"
done
# SmartRefreshLayout's AARs were built against the old support library: jetify their classes
java -cp "$T/tools/asm.jar:$T/tools/asm-commons.jar" "$ROOT/tools/Jetify.java" "$T/classes" com/scwang

# ---- packages and res dirs of the main AARs ------------------------------------------------------
R_JAVA=$(grep -rl --include=R.java -E '^\s*public\s+final\s+class\s+R\b' "$ROOT/src/main/java" | sort)
pkg_of_r() { sed -n 's/^package \([a-zA-Z0-9_.]*\);.*/\1/p' "$1" | head -1; }
APP_R_PKGS=$(for f in $R_JAVA; do pkg_of_r "$f"; done | sort -u)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

RES_ARGS=()
for d in "$T"/aars/main/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # the old support library is there for ARouter's bytecode only: its res would clash with androidx core's
  case "$(basename "$d")" in support-compat-*) continue ;; esac
  [ -d "$d/res" ] && RES_ARGS+=(-S "${d%/}/res")
done

# the app's res first: with several -S, the first match wins (later ones are overlays)
COMMON=(package -f --auto-add-overlay --no-version-vectors -M "$MANIFEST" -I "$FRAMEWORK_RES"
        --min-sdk-version 21 --target-sdk-version 35)

rm -rf "$OUT"; mkdir -p "$OUT"
# aapt v1 resolves @id/x only if x was created before (aapt2 collects all ids first): declare every
# @+id/ of the app and the AARs as <item type="id"> in an extra, lowest-priority res dir
mkdir -p "$OUT/ids-res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$APP_RES" "$T"/aars/main/*/res 2>/dev/null | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$OUT/ids-res/values/ids.xml"
RES_ARGS+=(-S "$OUT/ids-res")

# ---- 2. pass 1: which resources are defined ------------------------------------------------------
"$AAPT" "${COMMON[@]}" -S "$APP_RES" "${RES_ARGS[@]}" -F "$OUT/pass1.ap_"
"$AAPT" dump resources "$OUT/pass1.ap_" > "$OUT/pass1-dump.txt"

# ---- 3. public.xml -------------------------------------------------------------------------------
java "$ROOT/tools/RIds.java" public "$OUT/public-res/values/public.xml" "$OUT/pass1-dump.txt" $R_JAVA

# ---- 4. pass 2: resources apk + R.txt -------------------------------------------------------------
mkdir -p "$OUT/r-main"; ASSETS=(); [ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
"$AAPT" "${COMMON[@]}" -S "$OUT/public-res" -S "$APP_RES" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -F "$OUT/linked.ap_" -J "$OUT/r-main" --output-text-symbols "$OUT"
if [ -s "$OUT/swap-types.txt" ]; then
  java "$ROOT/tools/SwapTypes.java" $(cat "$OUT/swap-types.txt") "$OUT/linked.ap_" "$OUT/resources.ap_" "$OUT/R.txt"
else
  cp "$OUT/linked.ap_" "$OUT/resources.ap_"
fi

# R.java for each AAR package: the AAR's own symbols (its R.txt), final ids from this build.
# The app's R classes are the checked-in ones: aapt's R.java for them is not compiled.
GEN=$T/generated-sources/aapt-r
rm -rf "$GEN"; mkdir -p "$GEN"
SPECS=()
for d in "$T"/aars/main/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case "$(basename "$d")" in support-compat-*) continue ;; esac
  [ -n "$pkg" ] && [ -f "$d/R.txt" ] && ! grep -qx "$pkg" <<<"$APP_R_PKGS" && SPECS+=("$pkg=${d}R.txt")
done
java "$ROOT/tools/RIds.java" aar-r "$OUT/R.txt" "$GEN" "${SPECS[@]}"

# ---- 5. ids equal to the checked-in R.java? --------------------------------------------------------
java "$ROOT/tools/RIds.java" verify "$OUT/R.txt" $R_JAVA
echo "android-res: $(ls "$T"/aars/main/*.aar | wc -l) AARs, $(find "$GEN" -name R.java | wc -l) AAR R classes, apk $OUT/resources.ap_"
