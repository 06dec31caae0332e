#!/usr/bin/env bash
# Builds the stand-in heart-rate library into OUTDIR as libhrcalbyppg-lib.so (the name that
# System.loadLibrary("hrcalbyppg-lib") looks for), with gcc and the JDK's JNI headers.
set -eu
OUT=${1:?usage: build.sh OUTDIR}
if [ -z "${JAVA_HOME:-}" ]; then JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")"); fi
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$OUT/libhrcalbyppg-lib.so" "$(dirname "$0")/hrcalbyppg.c"
