#!/bin/sh
# The program's start (README, "Start"): builds what the test command builds, then runs the app
# under Robolectric (src/test/java/start/AppStart.kt) with plain java, which passes standard input
# on to the app's commands. Set MVN to another Maven command to build with it.
set -e
cd "$(dirname "$0")"
${MVN:-mvn -B -q} test-compile >&2
CP=target/test-classes:target/classes:$(grep -v 'conscrypt-android' target/android-classpath.txt | cut -f3 | paste -sd: -)
exec java --add-opens java.base/java.io=ALL-UNNAMED -cp "$CP" -Drobolectric.usePreinstrumentedJars=false start.AppStart
