#!/usr/bin/env bash
# The steps a Gradle Android build takes before it compiles, run by Maven (exec-maven-plugin, generate-sources):
#  1. unpack each AAR that Maven copied to target/aars (and target/aars-test) and put its classes on the class path
#     (target/classes, target/test-classes);
#  2. rewrite, in the unpacked copies, the three constructs that Debian's aapt 10 rejects;
#  3. copy the sources to compile (src/main/java and stubs/sdk) to target/src, less the files that README.md lists
#     under "Left out of the build";
#  4. run aapt over src/main/res and every AAR's res: R for the app and each library package, and the resource
#     package (target/resources.ap_) that Robolectric reads, named in test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK is missing: apt-get install android-framework-res" >&2; exit 1; }

unpack() { # $1 aar dir, $2 class output dir
  local aar name dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
      for jar in "$dir"/libs/*.jar; do [ ! -e "$jar" ] || unzip -q -o "$jar" -d "$2"; done
      fix_res "$dir"
      touch "$dir/.done"
    fi
  done
}

fix_res() { # the three constructs aapt 10 rejects
  local res=$1/res
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  # layouts that use @id/x before any @+id/x: declare those ids in a values file
  if [ -d "$res/layout" ]; then
    local declared used
    declared=$(grep -rhoE 'type="id" name="[A-Za-z0-9_]+"' "$res"/values* | sed -E 's/.*name="([A-Za-z0-9_]+)"/\1/' | sort -u || true)
    used=$(grep -rhoE '"@id/[A-Za-z0-9_]+"' "$res"/layout* | sed -E 's#"@id/([A-Za-z0-9_]+)"#\1#' | sort -u || true)
    mkdir -p "$res/values"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      comm -13 <(echo "$declared") <(echo "$used") | sed '/^$/d; s#.*#  <item type="id" name="&"/>#'
      echo '</resources>'; } > "$res/values/zz_aapt_ids.xml"
  fi
}

unpack $T/aars $T/classes
unpack $T/aars-test $T/test-classes

# Sources: everything but the files README.md leaves out of the build.
rm -rf $T/src; mkdir -p $T/src
excluded=$(sed -n '/^## Left out of the build/,/^## /p' README.md | grep -oE '^- `[^`]+`' | sed -E 's/^- `([^`]+)`/\1/' || true)
for root in src/main/java stubs/sdk; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
    f=${f#./}
    if ! grep -qxF "$root/$f" <<<"$excluded"; then mkdir -p "$T/src/$(dirname "$f")"; cp "$root/$f" "$T/src/$f"; fi
  done
done

# aapt: R for the app and every library package, and the resource package.
args=(); pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  case $name in places-*) continue ;; esac   # its res uses <font>, which aapt 10 can't read; classes only
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
    pkgs+=("$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | sed -E 's/package="([^"]+)"/\1/')")
  fi
done
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -I "$FRAMEWORK" -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  "${assets[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=production.zofeur.customer
EOF
