#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), from the project root.
#  1. unpacks each AAR that dependency:copy-dependencies put in target/aar-files: its classes.jar and
#     libs/*.jar go into target/classes (Maven puts no AAR on a class path), its res/ goes to aapt;
#  2. copies the first-commit files that the part lists in parts/*.txt name into target/selected-sources;
#  3. runs Debian's aapt over src/main/res and the AARs' res/: R classes for the app package and every
#     package whose R the code or an AAR names, AppResources and R_2, compiled into target/classes, and
#     the resource APK that Robolectric loads. It is skipped while no resource changed.
set -euo pipefail
T=target
# Library and R classes are kept apart and copied into a fresh target/classes for each build, so that
# no class of a file that has left the part lists stays behind.
CLASSES=$T/lib-classes
trap 'rm -rf $T/classes && cp -a $CLASSES $T/classes' EXIT
mkdir -p "$CLASSES" $T/aar $T/generated-sources/r $T/generated-test-resources/com/android/tools

# 1. AARs
FW=/usr/share/android-framework-res/framework-res.apk
[ -s $T/framework-attrs.txt ] || aapt dump resources $FW | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's|android:attr/||' | sort -u > $T/framework-attrs.txt
unz() { unzip -qo "$@" || [ $? -eq 11 ]; }   # 11: a pattern matched nothing
for f in $T/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$f" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unz "$f" -d "$dir" -x 'jni/*' 'assets/*'
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # Kotlin finds top-level functions through META-INF/*.kotlin_module, so each AAR keeps its own copy.
      unz "$jar" -d "$CLASSES" -x 'META-INF/*'
      mkdir -p "$dir/meta"; unz "$jar" 'META-INF/*.kotlin_module' -d "$dir/meta"
    done
    [ -d "$dir/res" ] && python3 build/aar_res.py "$dir/res" "$dir/res-aapt" $T/framework-attrs.txt
    touch "$dir/.unpacked"
  fi
  mkdir -p "$CLASSES/META-INF"
  for m in "$dir"/meta/META-INF/*.kotlin_module; do
    [ -f "$m" ] && cp "$m" "$CLASSES/META-INF/${name}__$(basename "$m")"
  done
done

# AARs of earlier builds that this one no longer has
for dir in $T/aar/*/; do
  [ -f "$T/aar-files/$(basename "$dir").aar" ] || rm -rf "$dir"
done

# 2. sources
SEL=$T/selected-sources
rm -rf "$SEL"; mkdir -p "$SEL"
cat parts/*.txt | sed -e 's/#.*//' -e 's/[[:space:]]*$//' | grep -v '^$' | sort -u > $T/selected.txt
(cd src/main/java && xargs -a ../../../$T/selected.txt cp --parents -t ../../../$SEL)

# 3. resources
RES_ARGS=(-S src/main/res)
PKGS=""
for dir in $T/aar/*/; do
  # The support library's res/ repeats androidx's under other formats: only its classes are taken, and its
  # packages get an R class of the same names, which its classes read.
  case $(basename "$dir") in com.android.support.*) ;; *) [ -d "$dir/res-aapt" ] && RES_ARGS+=(-S "$dir/res-aapt");; esac
  if [ -d "$dir/res" ] && [ -f "$dir/AndroidManifest.xml" ]; then   # an AAR without res/ reads no R
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
  fi
done
PKGS="$PKGS:$(sed -e 's/#.*//' build/r-packages.txt | grep -v '^$' | paste -sd:)"
PKGS=$(echo "$PKGS" | tr ':' '\n' | grep -v '^$' | grep -vx 'com.sytanex.Buienradar' | sort -u | paste -sd:)
# What Robolectric reads to find the app's resources.
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.sytanex.Buienradar
PROPS

if [ -f $T/resources.ap_ ] && [ -f $CLASSES/com/sytanex/Buienradar/R.class ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml build $T/aar -maxdepth 1 -newer $T/resources.ap_ 2>/dev/null | head -1)" ] \
   && [ -z "$(find src/main/res -newer $T/resources.ap_ | head -1)" ]; then
  echo "resources unchanged"; exit 0
fi
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" -I $FW \
  --extra-packages "$PKGS" -J $T/generated-sources/r -F $T/resources.ap_
# The code also reads two R classes under other names.
sed 's/public final class R {/public final class AppResources {/' \
  $T/generated-sources/r/nl/elletec/buienradar/R.java > $T/generated-sources/r/nl/elletec/buienradar/AppResources.java
sed 's/public final class R {/public final class R_2 {/' \
  $T/generated-sources/r/nl/elletec/buienradar/shared/R.java > $T/generated-sources/r/nl/elletec/buienradar/shared/R_2.java
# The one framework attr that the AARs' styleables name and Android 10 lacks is android:lStar (API 31), which
# aar_res.py leaves out. androidx.core reads ColorStateListItem_android_lStar, so it goes back in, with the id
# that android.R.attr.lStar has on the newer framework that Robolectric runs (ids stay in ascending order).
find $T/generated-sources/r -name '*.java' -print0 | xargs -0 perl -0pi -e \
  's/(ColorStateListItem = \{\s*0x010101a5, 0x0101031f), (0x7f\w+), (0x7f\w+)/$1, 0x01010647, $2, $3/;
   s/(ColorStateListItem_alpha) = 2;/$1 = 3;/; s/(ColorStateListItem_lStar) = 3;/$1 = 4;\n        public static final int ColorStateListItem_android_lStar = 2;/'
# com.bitmovin.player.core.R is a file of the tree.
rm -f $T/generated-sources/r/com/bitmovin/player/core/R.java
# The R classes change only with the resources, so they are compiled here, once, onto the class path.
find $T/generated-sources/r -name '*.java' > $T/r-sources.txt
# In batches: about 200 R classes of some 10,000 constants each do not fit one javac heap.
xargs -a $T/r-sources.txt -n 16 javac -J-Xmx1500m -nowarn -d "$CLASSES"

