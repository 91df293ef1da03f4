#!/usr/bin/env bash
# Run by Maven (generate-sources): prepare.sh TARGET_DIR FRAMEWORK_RES_APK
# 1. Unpacks each AAR that maven-dependency-plugin copied to TARGET/aars: its classes.jar and
#    libs/*.jar go into TARGET/aar-classes and TARGET/classes (so onto the compile and test class
#    paths), those that still name support-library classes mapped to androidx first (jarjar with
#    build/jetifier.rules, as Android's jetifier does); its res/ goes to aapt.
# 2. TARGET/sources = src/main/java less the files and folders named in build/left-out.txt.
# 3. aapt makes R (the app's and each AAR's package) and TARGET/resources.ap_ (with src/main/assets),
#    which Robolectric loads.
# 4. The back-end stand-ins' TLS certificate for localhost, and the trust store the tests use (TARGET/tls).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
framework=$2

mkdir -p "$target/classes" "$target/aar-classes" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  dir=${aar%.aar}
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      if unzip -p "$jar" | grep -ac 'android/support/\(annotation\|v4/app/\(Dialog\)\?Fragment\|v4/util\|v4/view\|v7\)' > /dev/null; then
        java -cp "$target/jarjar/*" org.pantsbuild.jarjar.Main process "$root/build/jetifier.rules" "$jar" "$jar.jetified"
        jar="$jar.jetified"
      fi
      unzip -qo "$jar" -d "$target/aar-classes" -x 'META-INF/*'
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# javac and the tests take them from target/classes; Kotlin (pom.xml) from target/aar-classes.
cp -a "$target/aar-classes/." "$target/classes/"

rm -rf "$target/sources"
cp -a "$root/src/main/java" "$target/sources"
while read -r entry; do
  entry=${entry%%#*}
  entry=$(echo "$entry" | xargs)
  [ -n "$entry" ] && rm -rf "${target:?}/sources/$entry"
done < "$root/build/left-out.txt"

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" "${assets[@]}" \
  -S "$root/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

bash "$root/stubs/rest/make-cert.sh" "$target/tls" > /dev/null
