#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt, as the Android build would, for the Maven build and Robolectric.
# Usage: resources.sh <project dir> <build dir>
# Unpacks the AARs (classes into <build dir>/classes, Robolectric's into <build dir>/test-aar-classes), writes the library R classes into <build dir>/generated-r,
# the resource package <build dir>/resources.ap_ and Robolectric's test_config.properties.
# The committed R.java stays the app's R: every resource it names that the app defines keeps its id (pinned by
# generated <public> lines). attr and anim can't be pinned with aapt.
set -euo pipefail
P=$1 B=$2
APP=aldelio.bodyshapephotoeditor.bodyretouch
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/classes" "$B/aar-x"
res=() pkgs=()
for aar in "$B"/aar/*.aar; do
  name=$(basename "$aar" .aar) dir="$B/aar-x/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$B/classes" && jar xf "$dir/classes.jar" && rm -rf META-INF)
  fi
  # material is on the class path only (ActivityWebBinding names one of its views); its resources are not used.
  [ "$name" = material ] && continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "$B"/aar-test/*.aar; do
  dir="$B/aar-x/test-$(basename "$aar" .aar)"
  [ -d "$dir" ] || { mkdir -p "$dir" "$B/test-aar-classes" && (cd "$dir" && jar xf "$aar") &&
    (cd "$B/test-aar-classes" && jar xf "$dir/classes.jar" && rm -rf META-INF); }
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d "$P/src/main/assets" ] && assets=(-A "$P/src/main/assets")
aapt_run() {
  aapt package -f -m --auto-add-overlay -M "$P/src/main/AndroidManifest.xml" -I "$FW" \
    -S "$P/src/main/res" "$@" "${res[@]}" --extra-packages "$extra"
}
# First pass: which resources the app has, then pin those the committed R.java names to its ids.
rm -rf "$B/r-scratch" "$B/res-public" "$B/generated-r"
mkdir -p "$B/r-scratch" "$B/res-public/values" "$B/generated-r"
aapt_run -J "$B/r-scratch"
list() { awk '/static final class/ {t=$5} /static.*int [A-Za-z_0-9]+ *=/ && $0 !~ /int\[\]/ {
  s=$0; sub(/.*int /, "", s); n=s; sub(/ *=.*/, "", n); v=s; sub(/.*= */, "", v); sub(/;.*/, "", v); print t, n, v }' "$1"; }
list "$B/r-scratch/${APP//.//}/R.java" | awk '{print $1, $2}' | sort > "$B/r-scratch/have.txt"
list "$P/src/main/java/${APP//.//}/R.java" | sort > "$B/r-scratch/committed.txt"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  join -j1 <(awk '{print $1":"$2, $3}' "$B/r-scratch/committed.txt" | sort) <(awk '{print $1":"$2}' "$B/r-scratch/have.txt" | sort) |
    awk '{split($1, a, ":"); if (a[1] == "attr" || a[1] == "anim" || a[1] == "styleable") next;
      if (a[1] == "id") printf "    <item type=\"id\" name=\"%s\"/>\n", a[2];
      printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", a[1], a[2], $2}'
  echo '</resources>'
} > "$B/res-public/values/public.xml"
aapt_run -S "$B/res-public" -J "$B/generated-r" "${assets[@]}" -F "$B/resources.ap_"
rm -f "$B/generated-r/${APP//.//}/R.java"
mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$B/resources.ap_
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_custom_package=$APP
PROPS
