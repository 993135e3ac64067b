#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that dependency:copy-dependencies put in
# target/aar-files, puts their classes in target/classes, and links the app's and the AARs'
# resources with Debian's aapt into target/resources.ap_ and the R classes.
set -euo pipefail
target=$1 framework=$2
aars=$target/aar rdir=$target/generated-sources/r
mkdir -p "$aars" "$rdir" "$target/classes" "$target/test-classes/com/android/tools" "$target/assets"
res_args=() packages=()
for aar in "$target"/aar-files/*.aar; do
    dir=$aars/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 does not take the <id name=".."/> shorthand of newer AARs.
        find "$dir/res" -path '*values*' -name '*.xml' -exec \
            sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_args[@]}" --extra-packages "$extra" \
    -J "$rdir" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.dravalia.tempmailguide
EOF
