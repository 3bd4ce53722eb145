#!/usr/bin/env bash
# Runs before compiling (Maven's generate-sources): unpacks the AARs that the dependency plugin
# copied to target/aars, makes R and the resource package with Debian's aapt, writes Robolectric's
# test_config.properties, and links into target/java-sources every source file of src/main/java
# and stubs/libs that src/build/left-out.txt does not leave out.
set -euo pipefail
root=$(cd "$(dirname "$0")/../.." && pwd)
t=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $framework ] || { echo "needs Debian's aapt and android-framework-res" >&2; exit 1; }
mkdir -p $t/classes $t/aar

# 1. The AARs: classes onto the class path (target/classes), resources rewritten for aapt1.
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  [ -f $d/.done ] && continue
  rm -rf $d && mkdir -p $d && unzip -q -o "$aar" -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $t/classes
  if [ -d $d/res ]; then
    find $d/res -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
    find $d/res -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find $d/res -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  touch $d/.done
done

# 2. R for the app and each library package with resources, and the resource package.
args=() packages=()
for d in $t/aar/*/; do
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    args+=(-S $d/res)
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)")
  fi
done
rm -rf $t/r-sources && mkdir -p $t/r-sources
aapt package -f -m --auto-add-overlay -M $root/src/main/AndroidManifest.xml -S $root/src/main/res "${args[@]}" \
  -I $framework -J $t/r-sources -F $t/resources.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

# 3. Robolectric finds the resources through this file on the test class path.
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$t/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.welmenix.erp
PROPS

# 4. The sources that are in the build.
rm -rf $t/java-sources && mkdir -p $t/java-sources
cp -rs $root/src/main/java/. $t/java-sources/
[ -d $root/stubs/libs ] && cp -rs $root/stubs/libs/. $t/java-sources/
grep -v '^\s*#' $root/src/build/left-out.txt | sed '/^\s*$/d' | while read -r out; do rm -rf "$t/java-sources/$out"; done
cp -r $t/r-sources/. $t/java-sources/
