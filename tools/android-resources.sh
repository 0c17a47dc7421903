#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by exec-maven-plugin in generate-sources:
#  1. unpack every AAR that Maven resolved (lists written by dependency:build-classpath in initialize),
#     then the jetified jars (target/aar/jetified) over them:
#     classes.jar (+ libs/*.jar) of main AARs -> $CLASSES_DIR, of test-only AARs -> $TEST_CLASSES_DIR
#     (their res/ is linked with the main AARs' below)
#  2. pin the ids that the first commit's R files record (tools/pin-ids.py), for the names the resources define
#  3. link the app's resources with every AAR's res/ using Debian's aapt (v1) against Debian's
#     framework-res.apk (Android 10, API 29):
#       - R.java for the app package, for $EXTRA_PACKAGES and for every AAR's package -> $R_DIR
#       - a resources apk (compiled manifest + resources.arsc + res/) for Robolectric -> $OUT_DIR/resources.ap_
# Needs: apt-get install -y aapt android-framework-res unzip
# Variables: AAPT FRAMEWORK_RES MANIFEST APP_RES APP_ASSETS EXTRA_PACKAGES ID_RECORD AAR_DIR CLASSES_DIR
#            TEST_CLASSES_DIR R_DIR OUT_DIR [JDK_HOME]
set -euo pipefail

AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

die() { echo "android-resources.sh: $*" >&2; exit 1; }
command -v "$AAPT" >/dev/null 2>&1 || die "'$AAPT' not found: apt-get install -y aapt android-framework-res"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES not found: apt-get install -y android-framework-res"

# extract ZIP DEST: unzip when present, else the JDK's jar tool
extract() {
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then
    unzip -q -o "$1" -d "$2"
  else
    local jar=jar
    [ -n "${JDK_HOME:-}" ] && [ -x "$JDK_HOME/bin/jar" ] && jar="$JDK_HOME/bin/jar"
    (cd "$2" && "$jar" xf "$1")
  fi
}

# unpack_aars NAME CLASSES: $AAR_DIR/NAME.list -> $AAR_DIR/NAME/NN-artifact-version/, classes -> CLASSES
# Prints the unpacked directories in Maven's order (nearest dependency first).
unpack_aars() {
  local name=$1 classes=$2 list="$AAR_DIR/$1.list" out="$AAR_DIR/$1" i=0 aar dir lib
  [ -f "$list" ] || die "$list missing (written by maven-dependency-plugin build-classpath)"
  local -a aars=()
  IFS=: read -r -a aars < "$list" || true
  if ! cmp -s "$list" "$out.unpacked" 2>/dev/null; then
    rm -rf "$out"
    for aar in "${aars[@]}"; do
      [ -n "$aar" ] || continue
      i=$((i + 1))
      dir="$out/$(printf '%02d' "$i")-$(basename "$aar" .aar)"
      extract "$aar" "$dir"
      [ -f "$dir/classes.jar" ] && extract "$dir/classes.jar" "$classes"
      for lib in "$dir"/libs/*.jar; do
        [ -f "$lib" ] && extract "$lib" "$classes"
      done
    done
    cp "$list" "$out.unpacked"
  fi
  [ -d "$out" ] && find "$out" -mindepth 1 -maxdepth 1 -type d | sort
  return 0
}

mapfile -t main_aars < <(unpack_aars main "$CLASSES_DIR")
# AAR classes rewritten at initialize (jetified) replace the AAR's own
for jar in "$AAR_DIR"/jetified/*.jar; do
  [ -f "$jar" ] && extract "$jar" "$CLASSES_DIR"
done
mapfile -t test_aars < <(unpack_aars test "$TEST_CLASSES_DIR")

# -S: the app's res first; aapt gives the earlier -S directories precedence over later ones.
res_args=(-S "$APP_RES")
packages=()
[ -n "${EXTRA_PACKAGES:-}" ] && IFS=: read -r -a packages <<<"$EXTRA_PACKAGES"
# test-only AARs (fragment-testing) are linked too, so that the tests find their resources and R
for dir in "${main_aars[@]}" "${test_aars[@]}"; do
  # com.android.support:support-compat is there for its classes (ARouter calls them); its resources
  # are the older copies of androidx core's and clash with them
  case "$(basename "$dir")" in [0-9][0-9]-support-compat-*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# unique, joined with ':'
extra=$(printf '%s\n' "${packages[@]}" | awk 'NF && !seen[$0]++' | paste -sd: -)

rm -rf "$R_DIR"
mkdir -p "$R_DIR" "$OUT_DIR"
asset_args=()
[ -d "${APP_ASSETS:-/nonexistent}" ] && asset_args=(-A "$APP_ASSETS")

# First pass: which names the linked resources define; then pin the first commit's recorded ids for them.
pins="$OUT_DIR/pins"
rm -rf "$OUT_DIR/symbols" "$OUT_DIR/r-first" "$pins"
mkdir -p "$OUT_DIR/symbols" "$OUT_DIR/r-first"
"$AAPT" package -f -m --auto-add-overlay -M "$MANIFEST" "${res_args[@]}" -I "$FRAMEWORK_RES" \
  -J "$OUT_DIR/r-first" --output-text-symbols "$OUT_DIR/symbols"
python3 "$(dirname "$0")/pin-ids.py" "$ID_RECORD" "$OUT_DIR/symbols/R.txt" "$APP_RES/values/public.xml" "$pins"

# javac inlines R's constants: when the ids change, the Java classes compiled against the old ones
# are removed so that javac compiles them again (Kotlin is compiled afresh each build anyway)
if ! cmp -s "$OUT_DIR/symbols/R.txt" "$OUT_DIR/R.txt.built" 2>/dev/null; then
  for root in "$ID_RECORD" ${JAVA_ROOTS:-}; do
    [ -d "$root" ] || continue
    (cd "$root" && find . -name '*.java' ! -name 'R.java' ! -name 'R$*.java') | sed 's/\.java$//' | while read -r cls; do
      rm -f "$CLASSES_DIR/$cls.class" "$CLASSES_DIR/$cls"\$*.class
    done
  done
  cp "$OUT_DIR/symbols/R.txt" "$OUT_DIR/R.txt.built"
fi

set -x
"$AAPT" package -f -m \
  --auto-add-overlay \
  -M "$MANIFEST" \
  -S "$pins" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$R_DIR" \
  --extra-packages "$extra" \
  -F "$OUT_DIR/resources.ap_"
