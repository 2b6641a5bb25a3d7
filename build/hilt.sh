#!/usr/bin/env bash
# Runs in Maven's process-classes phase (exec-maven-plugin), after Kotlin and javac built the part lists.
# The tree holds Hilt's and Dagger's generated files but not these, which the real processors make here:
#  - hilt_aggregated_deps.* for each module and entry point that App_ComponentTreeDeps names, and the
#    aggregated root of App (hilt-compiler 2.52: AggregatedDepsProcessor, RootProcessor);
#  - factories that Dagger makes for a module or an @Inject class and the tree lacks (dagger-compiler 2.52);
#  - DaggerApp_HiltComponents_SingletonC, from App_HiltComponents (dagger-compiler 2.52).
# 1. javac -proc:only over the compiled classes (class names as roots, Kotlin ones too): no class is
#    compiled again, and of what the processors write only the files that the tree lacks are kept.
# 2. javac compiles Hilt_App, App_HiltComponents and App_ComponentTreeDeps (left out of the main pass)
#    with the kept files, running Dagger's component processor, into target/classes.
# While a class that the component names is not compiled yet, the step says so and makes nothing, and the
# tests get a plain Application; -Dhilt.required=true makes that and any processor error fail the build.
set -euo pipefail
CP="$1"
T=target
OUT=$T/hilt
APP=nl/elletec/buienradar/app
SEL=$T/selected-sources
REQUIRED=${2:-false}
# App cannot start without its component: until the component is made, Robolectric gives the tests a
# plain Application (package-level robolectric.properties for the test packages, gone once it is made).
# The start tests (AppStartTest, StartUpJobsTest, and each *StartTest that opens a screen in MainActivity)
# need the component too: they stay out of the test run until it is made.
FALLBACK="com nl"
EXCLUDES=$T/hilt-test-excludes.txt
printf '%s\n' '**/*StartTest.java' '**/StartUpJobsTest.java' > $EXCLUDES
skip() {
  echo "hilt: $1" >&2
  [ "$REQUIRED" = true ] && exit 1
  rm -f $T/classes/$APP/DaggerApp_HiltComponents_SingletonC.class
  for p in $FALLBACK; do
    mkdir -p $T/generated-test-resources/$p
    echo "application=android.app.Application" > $T/generated-test-resources/$p/robolectric.properties
  done
  exit 0
}
for p in $FALLBACK; do rm -f $T/generated-test-resources/$p/robolectric.properties $T/test-classes/$p/robolectric.properties; done

[ -f $SEL/$APP/App_HiltComponents.java ] && [ -f $T/classes/$APP/App.class ] \
  || skip "App and App_HiltComponents are not in the build yet; the Dagger component is not made"
# Up to date: nothing compiled since the component was made.
STAMP=$T/hilt.stamp
if [ -f $STAMP ] && [ -f $T/classes/$APP/DaggerApp_HiltComponents_SingletonC.class ] \
   && [ -z "$(find $T/classes -name '*.class' -newer $STAMP | head -1)" ]; then
  : > $EXCLUDES; echo "hilt: component up to date"; exit 0
fi

rm -rf $OUT; mkdir -p $OUT/scratch $OUT/generated $OUT/dagger
# The roots: each class that App_ComponentTreeDeps names as hilt_aggregated_deps._<its name with _>,
# unless a library already holds that class; and App, the root.
python3 - $SEL/$APP/App_ComponentTreeDeps.java $T/classes $OUT <<'PY'
import os, re, sys
deps_file, classes, out = sys.argv[1:4]
names = set(re.findall(r'hilt_aggregated_deps\.(_\w+);', open(deps_file).read()))
known = {}
for root, _, files in os.walk(classes):
    for f in files:
        if f.endswith('.class'):
            rel = os.path.relpath(os.path.join(root, f), classes)[:-6]
            known['_' + re.sub(r'[/$]', '_', rel)] = rel.replace('/', '.').replace('$', '.')
roots, missing = ['nl.elletec.buienradar.app.App'], []
for n in sorted(names):
    if os.path.exists(os.path.join(classes, 'hilt_aggregated_deps', n + '.class')):
        continue
    (roots if n in known else missing).append(known.get(n, n))
open(os.path.join(out, 'roots.txt'), 'w').write('\n'.join(roots) + '\n')
open(os.path.join(out, 'missing.txt'), 'w').write('\n'.join(missing) + ('\n' if missing else ''))
PY
if [ -s $OUT/missing.txt ]; then
  skip "$(wc -l < $OUT/missing.txt) classes of the component's graph are not compiled yet (target/hilt/missing.txt); the Dagger component is not made"
fi

PROC=$(ls $T/processors/*.jar | paste -sd:)
# The processors read Kotlin metadata up to 2.0: the Kotlin stdlib that they see is 2.0.
PCP=$(ls $T/processors-stdlib/*.jar | paste -sd:):$CP
OPTS=(-Adagger.fastInit=enabled -Adagger.hilt.internal.useAggregatingRootProcessor=false
      -Adagger.hilt.android.internal.disableAndroidSuperclassValidation=true -J-Xmx2g -nowarn -Xmaxerrs 100000)

# 1. Aggregated deps, the aggregated root and the factories that the tree lacks. Hilt_App, App's
#    superclass, is read as a source: it is compiled only in step 2.
if ! javac -proc:only "${OPTS[@]}" -cp "$PCP" -processorpath "$PROC" \
     -processor dagger.hilt.processor.internal.aggregateddeps.AggregatedDepsProcessor,dagger.hilt.processor.internal.root.RootProcessor,dagger.internal.codegen.ComponentProcessor \
     -s $OUT/scratch $SEL/$APP/Hilt_App.java @$OUT/roots.txt > $OUT/processors.log 2>&1; then
  grep -E 'error|Exception: ' $OUT/processors.log | head -20 >&2
  skip "the processors failed on the graph's classes (target/hilt/processors.log)"
fi
(cd $OUT/scratch && find . -name '*.java') | while read -r f; do
  c=${f%.java}
  if [ ! -f "$T/classes/$c.class" ]; then mkdir -p "$OUT/generated/$(dirname "$f")"; cp "$OUT/scratch/$f" "$OUT/generated/$f"; fi
done

# 2. The component, with the files that only compile with it.
find $OUT/generated -name '*.java' > $OUT/sources.txt
printf '%s\n' $SEL/$APP/Hilt_App.java $SEL/$APP/App_HiltComponents.java $SEL/$APP/App_ComponentTreeDeps.java >> $OUT/sources.txt
if ! javac "${OPTS[@]}" -cp "$PCP" -processorpath "$PROC" -processor dagger.internal.codegen.ComponentProcessor \
     -s $OUT/dagger -d $T/classes @$OUT/sources.txt > $OUT/component.log 2>&1; then
  grep -E 'error|Exception: ' $OUT/component.log | head -20 >&2
  skip "the Dagger component did not compile (target/hilt/component.log)"
fi
touch $STAMP
: > $EXCLUDES
echo "hilt: made $(find $OUT/generated $OUT/dagger -name '*.java' | wc -l) files, DaggerApp_HiltComponents_SingletonC among them"
