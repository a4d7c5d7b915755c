#!/bin/bash
# Compile Android resources with Debian's aapt (v1) for JVM-only builds:
#  R.java for the app package and for every AAR package that has an R.txt (--extra-packages),
#  plus a resources APK (.ap_) that Robolectric loads through test_config.properties.
# usage: aapt-package.sh AAR_DIR MANIFEST APP_RES FRAMEWORK_JAR GEN_DIR OUT_AP WORK_DIR
set -euo pipefail
AAR=$1 MANIFEST=$2 RES=$3 FW=$4 GEN=$5 OUT=$6 WORK=$7
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt" >&2; exit 1; }
rm -rf "$WORK" "$GEN"; mkdir -p "$WORK" "$GEN" "$(dirname "$OUT")"
args=(); pkgs=()
for d in "$AAR"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then cp -r "$d/res" "$WORK/$n"; args+=(-S "$WORK/$n"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
# aapt v1 does not know aapt2's <id name="x"/> shorthand
grep -rlE '<id name=' "$WORK" --include='*.xml' | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
# nor forward @id/ references in layouts
grep -rl "\"@id/" "$WORK"/*/layout* --include="*.xml" 2>/dev/null | xargs -r sed -i "s#\"@id/#\"@+id/#g"
# nor fractions in <dimen>
grep -rlE "<dimen name=\"[^\"]+\">[0-9.]+%</dimen>" "$WORK" --include="*.xml" | xargs -r sed -i -E "s#<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>#<item name=\"\1\" type=\"dimen\" format=\"fraction\">\2</item>#g"
# nor formats on android: attributes, nor aapt2's <macro> (inlined where referenced)
grep -rlE '<attr format="[^"]*" name="android:' "$WORK" --include='*.xml' | xargs -r sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
sed -i -E 's#<attr format="reference\|color" name="cursorColor"/>#<attr name="cursorColor"/>#' "$WORK"/pinview/values/values.xml 2>/dev/null || true
python3 - "$WORK" <<'PY'
import re, sys, pathlib
files = list(pathlib.Path(sys.argv[1]).rglob('*.xml'))
macros = {}
for f in files:
    for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()):
        macros[n] = v
if macros:
    for f in files:
        t = f.read_text()
        u = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        for _ in range(3):
            u = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], u)
        if u != t:
            f.write_text(u)
PY
extra=$(IFS=:; echo "${pkgs[*]}")
set -x
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S "$RES" "${args[@]}" -I "$FW" \
  ${extra:+--extra-packages "$extra"} -J "$GEN" -F "$OUT"
