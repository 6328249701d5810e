#!/bin/bash
# Puts the AARs' classes on the class paths and makes R and the resource APK with Debian's aapt.
# $1: Maven's target directory; the AARs were copied to $1/aar/main and $1/aar/test.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/../.." && pwd)
res_args=(-S "$root/src/main/res" -S "$root/stubs/res")
packages=com.thefinestartist.finestwebview

unpack() { # aar, class output
    local dir=$target/aar/unpacked/$(basename "$1" .aar)
    rm -rf "$dir" && mkdir -p "$dir" "$2"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
}

for aar in "$target"/aar/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aar/test/*.aar; do unpack "$aar" "$target/test-classes"; done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res_args[@]}" -A "$root/src/main/assets" \
    --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Robolectric's binary resource mode reads this from the test class path.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.fenvivia.puzzle.bollywood.celebrities
PROPS
