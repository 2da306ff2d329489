#!/usr/bin/env bash
# Run in generate-sources: unpack AARs (classes into target/classes, test AARs into target/test-classes),
# merge assets, aapt: R.java for the app, its modules and each AAR package, plus target/resources.ap_.
set -euo pipefail
base=$1
out=$2
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
modules=com.jalvivan.module_home:com.galtalio.module_search:com.galtalio.module_user:com.jalvivan.libbasecoreui:com.wellemex.librecyclerview

unpack() { # <aar-files dir> <unpack dir> <classes dir>
  local src=$1 dst=$2 classes=$3 f d
  rm -rf "$dst"; mkdir -p "$dst" "$classes"
  [ -d "$src" ] || return 0
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    d="$dst/$(basename "$f" .aar)"
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
    done
  done
}
unpack "$out/aar-files" "$out/aar" "$out/classes"
unpack "$out/aar-test-files" "$out/aar-test" "$out/test-classes"

# aapt v1 rejects two aapt2-era forms: <id name=.../> and format= on android: attrs
for v in "$out"/aar/*/res/values*/*.xml; do
  [ -f "$v" ] || continue
  sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    "$v"
done

# framework attrs newer than API 29 (android:lStar) as a second "android" package
stub="$out/framework-stub.apk"
run_aapt() { # hide the expected warnings about the two "android" packages
  local log rc=0
  log=$(mktemp)
  "$@" > "$log" 2>&1 || rc=$?
  grep -vE 'entry count inconsistent|is beyond type entryCount' "$log" || true
  rm -f "$log"
  return $rc
}
run_aapt aapt package -f -x -M "$base/src/build/framework-stub/AndroidManifest.xml" \
  -S "$base/src/build/framework-stub/res" -I "$fw" -F "$stub"

gen="$out/generated-sources/aapt"
rm -rf "$gen"; mkdir -p "$gen"
res=(-S "$base/src/main/res")
pkgs=()
for d in "$out"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" $(tr : '\n' <<< "$modules") | sort -u | paste -sd: -)
assets="$out/merged-assets"
rm -rf "$assets"; mkdir -p "$assets"
for a in "$out"/aar/*/assets "$base/src/main/assets"; do
  if [ -d "$a" ]; then cp -r "$a"/. "$assets"/; fi
done

cmd=(aapt package -f -m --auto-add-overlay
     -M "$base/src/main/AndroidManifest.xml"
     -I "$fw" -I "$stub"
     "${res[@]}" -A "$assets"
     -J "$gen"
     --extra-packages "$extra"
     -F "$out/resources.ap_")
printf '%q ' "${cmd[@]}" > "$out/aapt-command.txt"; echo >> "$out/aapt-command.txt"
run_aapt "${cmd[@]}"
echo "android-prep: $(ls "$out/aar" | wc -l) AARs, $(ls "$out/aar-test" | wc -l) test AARs, R for: $extra"
