#!/usr/bin/env bash
# Unpacks the AAR dependencies (their classes onto Maven's class paths) and runs Debian's aapt
# over the app's res and every AAR's res: R for the app and each library package, and the
# resources apk that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -eu
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
for scope in main test; do
    out=$t/classes; [ $scope = test ] && out=$t/test-classes
    for aar in $t/aar/$scope/*.aar; do
        [ -e "$aar" ] || continue
        dir=$t/aar/$scope/$(basename "$aar" .aar)
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir"
            unzip -qo "$aar" -d "$dir" || [ $? -eq 1 ]
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -s "$jar" ] || continue
                unzip -qo "$jar" -x 'META-INF/*' -d $out || [ $? -eq 1 ]
            done
        fi
        if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res+=(-S "$dir/res")
            pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    ${extra:+--extra-packages "$extra"} -J $t/generated-sources/r -F $t/resources.ap_
