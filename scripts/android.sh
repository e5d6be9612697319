#!/usr/bin/env bash
# The Android build steps that Maven has no plugin for, run by pom.xml in generate-sources:
# unpacks the AARs that maven-dependency-plugin copied (classes into the class output, res and
# assets to aapt), makes R.java and the resource package target/app.ap_ with Debian's aapt, and
# writes the class-path file by which Robolectric finds the app.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=() assets=() packages=()
for aar in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
    dir=$T/aar/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    case $aar in "$T"/aar/main/*) out=$T/classes ;; *) out=$T/test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ "$out" = "$T/classes" ]; then
        if [ -d "$dir/res" ]; then
            # Debian's aapt misreads an <attr> that holds comments: drop the comments.
            find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e 's/<!--.*?-->//gs' {} +
            res+=(-S "$dir/res")
        fi
        [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
        [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets "${assets[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" -F "$T/app.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.norsavo.editing_apps.holiphotoframe
END
