#!/usr/bin/env bash
# Runs in generate-sources (pom.xml): puts the unpacked AARs' classes on the class path and makes
# the resource table (target/resources.ap_) and the R classes with Debian's aapt (v1).
# usage: build/aapt.sh <framework-res.apk>
set -euo pipefail
framework=$1
t=target
mkdir -p $t/classes $t/test-classes $t/aar-res $t/generated-sources/r
# Test-only AARs go to the test class path; lifecycle-runtime's res (one <id>) is left out, its R
# is a first-commit file.
test_aars=" monitor espresso-idling-resource "
res_args=()
# One R class per AAR package (same ids as the app's), but not cardview's and lifecycle-runtime's.
packages=com.brivatec.gremorelib
for aar in $t/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name/
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  dest=$t/classes
  [[ $test_aars == *" $name "* ]] && dest=$t/test-classes
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
  done
  if [ -d "$dir"res ] && [ "$name" != lifecycle-runtime ] && [ "$dest" = $t/classes ]; then
    rm -rf "$t/aar-res/$name" && cp -r "$dir"res "$t/aar-res/$name"
    # aapt v1 reads <item type="id" name="x"/>, not <id name="x"/>
    find "$t/aar-res/$name" -path '*/values*' -name '*.xml' \
      -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$t/aar-res/$name")
  fi
  p=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir"AndroidManifest.xml | head -n 1)
  case "$p" in
    ""|androidx.cardview|androidx.lifecycle.runtime) ;;
    *) [ "$dest" = $t/classes ] && packages="$packages:$p" ;;
  esac
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$framework" -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$packages"
