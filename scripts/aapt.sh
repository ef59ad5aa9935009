#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml), from the project's root:
# unpacks the AARs that copy-dependencies left in target/aar, puts their classes where the
# class path finds them (target/classes, or target/test-classes for test-only ones), and links
# the app's resources and assets with the AARs' resources through Debian's aapt into
# target/generated-sources/r (R.java) and target/resources.ap_ (read by Robolectric).
set -euo pipefail
framework_res=$1
t=target
rm -rf "$t/aar/x"
mkdir -p "$t/aar/x" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=()
packages=()
for aar in "$t"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/x/$name
  unzip -qo "$aar" -d "$dir"
  if [ -f "$t/aar/main/$name.aar" ]; then out=$t/classes; else out=$t/test-classes; fi
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out"; fi
  if [ "$out" = "$t/classes" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework_res" \
  -S src/main/res "${res[@]}" -A src/main/assets --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
