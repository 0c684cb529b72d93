#!/usr/bin/env bash
# The app's Android build, run by Maven (pom.xml, phase process-classes) after it has fetched the libraries
# into target/aar-files and target/tools; it can be run alone after `mvn generate-sources`.
#  1. AAR classes into target/classes; AAR and app resources compiled and linked by Debian's aapt2 against
#     framework-res.apk, which writes target/app-res.apk and the R classes (ids of the committed R classes kept).
#  2. Kotlin (with kotlin-android-extensions) and Java of src/main/java and stubs/java, less build/excluded.txt.
#  3. ARouter's route tables, made by arouter-compiler from the compiled @Route/@Interceptor classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.garmelix.forestry
CLASSES=$T/classes
mkdir -p $CLASSES $T/aar $T/res-flat $T/gen/r $T/gen/arouter
# nothing changed since the last whole build: nothing to do
if [ -f $T/build.stamp ] && [ -z "$(find src/main stubs/java build pom.xml -newer $T/build.stamp -print -quit)" ]; then
  exit 0
fi
rm -f $T/build.stamp

# 1. Libraries: each AAR unpacked once; its classes go to target/classes, its resources are compiled once.
for f in $T/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  d=$T/aar/$name
  [ -d "$d" ] && continue
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $CLASSES
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $CLASSES; done
  # the support 28 and android.arch AARs are there for ARouter's classes alone; androidx holds their resources
  case $name in com.android.support.*|android.arch.*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o $T/res-flat/$name.zip
  fi
done

# Ids that the committed R classes hold keep their values (and no second R is made for their packages).
python3 - "$APP_PACKAGE" > $T/stable-ids.txt <<'EOF'
import re, sys, pathlib
ids = {}
for p in ["src/main/java/com/garmelix/forestranger/module_res/R.java", "src/main/java/androidx/cardview/R.java",
          "src/main/java/androidx/test/core/R.java", "src/main/java/androidx/test/ext/junit/R.java",
          "src/main/java/com/download/library/R.java"]:
    typ = None
    for line in pathlib.Path(p).read_text().splitlines():
        m = re.search(r'static final class (\w+)', line)
        if m:
            typ = m.group(1)
        m = re.search(r'static final int (\w+) = (\d+);', line)
        if m and typ != 'styleable':
            ids[(typ, m.group(1))] = int(m.group(2))
for (typ, name), v in sorted(ids.items(), key=lambda kv: kv[1]):
    print("%s:%s/%s = 0x%08x" % (sys.argv[1], typ, name.replace('_', '.') if typ == 'style' else name, v))
EOF

rm -rf $T/res-flat/app.zip $T/gen/r && mkdir -p $T/gen/r
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
packages=$( (for d in $T/aar/*/; do
    case $(basename "$d") in com.android.support.*|android.arch.*) continue;; esac
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1
  done
  ls src/main/java/com/garmelix/forestranger | grep module_ | grep -v module_res | sed 's/^/com.garmelix.forestranger./'
  echo com.pelrilia.afmvvmlibrary) | sort -u | grep -vxE 'androidx.cardview|androidx.test.core|androidx.test.ext.junit|com.download.library' | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml -o $T/app-res.apk --java $T/gen/r \
  --extra-packages "$packages" --stable-ids $T/stable-ids.txt --auto-add-overlay --no-version-vectors \
  "${assets[@]}" $(ls $T/res-flat/*.zip | grep -v /app.zip) -R $T/res-flat/app.zip
# Robolectric reads the linked resources from here.
mkdir -p $CLASSES/com/android/tools
cat > $CLASSES/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/app-res.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PACKAGE
EOF

# 2. Sources: everything in src/main/java and stubs/java but the paths that build/excluded.txt names.
find src/main/java $(ls -d stubs/java 2>/dev/null) \( -name "*.kt" -o -name "*.java" \) | sort > $T/sources-all.txt
grep -v '^#' build/excluded.txt | sed '/^$/d; s|^|src/main/java/|' > $T/excluded-prefixes.txt
python3 - > $T/sources.txt <<'EOF'
prefixes = [l.strip() for l in open("target/excluded-prefixes.txt") if l.strip()]
for s in open("target/sources-all.txt").read().split():
    if not any(s.startswith(p) for p in prefixes):
        print(s)
EOF
find $T/gen/r -name '*.java' >> $T/sources.txt
CP="$(cat $T/classpath.txt):$(cat $T/android-classpath.txt):$CLASSES"
TOOLS=$T/tools
KOTLINC_CP=$TOOLS/kotlin-compiler-embeddable.jar:$TOOLS/kotlin-stdlib.jar:$TOOLS/kotlin-stdlib-common.jar:$TOOLS/kotlin-script-runtime.jar:$TOOLS/kotlin-reflect.jar:$TOOLS/kotlin-daemon-embeddable.jar:$TOOLS/trove4j.jar:$TOOLS/annotations.jar
if grep -q '\.kt$' $T/sources.txt; then
  java -Xmx3g -cp $KOTLINC_CP org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 1.8 \
    -nowarn -Xsuppress-version-warnings -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn -cp "$CP" -d $CLASSES \
    -Xplugin=$TOOLS/kotlin-android-extensions.jar \
    -P plugin:org.jetbrains.kotlin.android:package=$APP_PACKAGE \
    -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
    @$T/sources.txt
fi
grep '\.java$' $T/sources.txt > $T/java-sources.txt || true
javac -nowarn -encoding UTF-8 -source 8 -target 8 -Xlint:-options -proc:none -cp "$CP" -d $CLASSES @$T/java-sources.txt

# 3. ARouter: the route, group and interceptor tables of the module "app", from the compiled classes.
# Routes are read from the classes; an interceptor from a Java stub of its declaration, since the processor
# checks its interface in a way that only a source declaration passes. The processor knows fragments only as
# the support library's, so a routed (androidx) *Fragment is read from a stub that extends that one.
rm -rf $T/gen/arouter $T/gen/interceptor-stubs && mkdir -p $T/gen/arouter $T/gen/interceptor-stubs
xargs grep -lE '^@Route\(' < $T/sources.txt | while read -r f; do
  pkg=$(sed -n 's/^package \([a-zA-Z0-9_.]*\).*/\1/p' "$f" | head -1)
  name=$(basename "${f%.*}")
  case $name in
    *Fragment) printf 'package %s;\n%s\npublic abstract class %s extends android.support.v4.app.Fragment {}\n' "$pkg" \
        "$(grep -m1 '^@Route(' "$f" | sed 's/^@Route/@com.alibaba.android.arouter.facade.annotation.Route/')" "$name" \
        > $T/gen/interceptor-stubs/$name.java
      echo $T/gen/interceptor-stubs/$name.java;;
    *) echo "$pkg.$name";;
  esac
done > $T/routed-classes.txt
xargs grep -lE '^@Interceptor\(' < $T/sources.txt | while read -r f; do
  pkg=$(sed -n 's/^package \([a-zA-Z0-9_.]*\).*/\1/p' "$f" | head -1)
  name=$(basename "${f%.*}")
  printf 'package %s;\n%s\npublic abstract class %s implements com.alibaba.android.arouter.facade.template.IInterceptor {}\n' \
    "$pkg" "$(grep -m1 '^@Interceptor(' "$f" | sed 's/^@Interceptor/@com.alibaba.android.arouter.facade.annotation.Interceptor/')" "$name" \
    > $T/gen/interceptor-stubs/$name.java
  echo $T/gen/interceptor-stubs/$name.java
done >> $T/routed-classes.txt
AR=$TOOLS/arouter-compiler.jar:$TOOLS/arouter-annotation.jar:$TOOLS/javapoet.jar:$TOOLS/fastjson.jar:$TOOLS/commons-lang3.jar:$TOOLS/commons-collections4.jar
javac -nowarn -proc:only -processorpath $AR \
  -processor com.alibaba.android.arouter.compiler.processor.RouteProcessor,com.alibaba.android.arouter.compiler.processor.InterceptorProcessor \
  -AAROUTER_MODULE_NAME=app -AmoduleName=app -cp "$CP" -s $T/gen/arouter -d $CLASSES $(cat $T/routed-classes.txt)
find $T/gen/arouter -name '*.java' > $T/arouter-sources.txt
javac -nowarn -encoding UTF-8 -source 8 -target 8 -Xlint:-options -cp "$CP" -d $CLASSES @$T/arouter-sources.txt
touch $T/build.stamp
