#!/usr/bin/env bash
# Maven puts no AAR on a class path and has no Android resource step. This unpacks every AAR that
# copy-dependencies gathered (and vico compose from the local repository), puts their classes in
# target/classes, and runs Debian's aapt over the app's and the libraries' resources to make
# R classes (target/generated-sources/r) and the resource table Robolectric reads (target/resources.ap_).
set -euo pipefail
target=$1; repo=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars="$target/aar"; gen="$target/generated-sources/r"
mkdir -p "$aars" "$gen" "$target/classes"
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || { echo "aapt and android-framework-res are needed (apt-get install aapt android-framework-res)"; exit 1; }

list=("$target"/aars/*.aar "$repo/com/patrykandpatrick/vico/compose/1.15.0/compose-1.15.0.aar")
for aar in "${list[@]}"; do
  name=$(basename "$aar" .aar); dir="$aars/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
  done
  if [ -d "$dir/res" ]; then
    # aapt here reads an older format: ids as items, and no android:lStar (framework is API 29)
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' -e 's# android:lStar="[^"]*"##g' {} +
  fi
  touch "$dir/.done"
done

args=(); pkgs=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # me.saket.swipe keeps its committed R class
  [ -s "$dir/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != me.saket.swipe ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
