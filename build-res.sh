#!/bin/sh
# Build step called from the pom (initialize): unpacks the AARs that Maven copied into target/aars,
# puts their classes into target/classes, and runs aapt over the app's and the AARs' resources.
# aapt writes R for the manifest package and for every package listed below, into
# target/generated-sources/r, and packs the resources into target/resources.ap_ for Robolectric.
set -e
T=target
# Packages whose R the project's code uses (besides the manifest package).
OWN_PACKAGES="
com.tmall.campus.ui
com.tmall.campus.user
com.tmall.campus.webview
com.tmall.campus.bizwebview
com.tmall.campus.permission
com.tmall.campus.push
com.tmall.campus.scancode
com.tmall.campus.update
com.tmall.campus.utils
com.tmall.campus.launcher
com.taobao.update.main
com.taobao.tao.update.common
"
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r
RES=""
PKGS=""
for a in $T/aars/*.aar; do
  d=$T/aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ]; then
    # aapt 1 rejects the <id name="x"/> short form
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
for p in $OWN_PACKAGES; do PKGS="$PKGS:$p"; done
ASSETS=""
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "${PKGS#:}"
