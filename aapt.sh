#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aar-files, puts their classes into target/classes, and compiles their resources with the
# app's through Debian's aapt into R classes (target/generated-sources/r) and target/resources.ap_.
set -euo pipefail
root=$PWD
t=$root/target
rm -rf "$t/aars" "$t/generated-sources/r"
mkdir -p "$t/aars" "$t/classes" "$t/generated-sources/r"
packages=com.asnebces.matrix
res=()
for aar in "$t"/aar-files/*.aar; do
    dir=$t/aars/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
    done
    [ -d "$dir/res" ] || continue
    # aapt v1 reads neither <id name=".."/>, nor a format on android: attrs, nor forward @id/.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J "$t/generated-sources/r" --extra-packages "$packages" -F "$t/resources.ap_"
