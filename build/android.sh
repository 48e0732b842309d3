#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the classes of the AARs that Maven copied to target/aars on the
# class paths (main ones in target/classes, test-only ones in target/test-classes), then packages the
# app's and the AARs' resources with Debian's aapt into target/resources.ap_, writes the R classes to
# target/generated-sources/r, and tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
unpacked=$target/aars/unpacked
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r" \
    "$target/generated-test-resources/com/android/tools"

resources=()
packages=()
for scope in main test; do
    classes=$target/classes
    [ "$scope" = test ] && classes=$target/test-classes
    for aar in "$target/aars/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$unpacked/$(basename "$aar" .aar)
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qq -o "$jar" -d "$classes" -x 'META-INF/*'
        done
        [ "$scope" = main ] || continue
        if [ -d "$dir/res" ]; then
            # aapt v1 knows only the older form of these; the rewrites mean the same.
            find "$dir/res" -name '*.xml' -exec perl -pi -e '
                s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
                s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
                s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g' {} +
            find "$dir/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/="\@id\//="\@+id\//g' {} +
            resources+=(-S "$dir/res")
        fi
        # R for each library that reads it, except where the sources hold that package's R classes.
        package=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")
        if [ -s "$dir/R.txt" ] && ! ls "src/main/java/${package//.//}"/R\$*.java >/dev/null 2>&1; then
            packages+=("$package")
        fi
    done
done

# BaseActivity and GenDialogBinding read base_module's R; the sources hold its R$anim, so R.anim is dropped.
packages+=(cn.draderel.nicetools.base_module)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resources[@]}" \
    "${assets[@]}" -I "$framework" -F "$target/resources.ap_" -J "$target/generated-sources/r" \
    --extra-packages "$extra"
perl -0pi -e 's/    public static final class anim \{.*?\n    \}\n//s' \
    "$target/generated-sources/r/cn/draderel/nicetools/base_module/R.java"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=cn.draderel.nicetools.foodtracker
PROPS
