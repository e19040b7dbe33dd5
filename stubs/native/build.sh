#!/bin/bash
# Stand-in: builds the three native libraries of the maker's device library stand-in (see README)
# into OUT (target/native), which runs name in java.library.path and jna.library.path: the program loads
# them with System.loadLibrary first, and JNA deletes a copy it unpacks from the class path on Linux.
set -e
out=${1:?output folder}
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$out"
for lib in CallbackDriver BackendDriver REVLibDriver; do
    gcc -shared -fPIC -O2 -Wall -o "$out/lib$lib.so" "$here/$lib.c"
done
# Stand-in for FTDI's D2XX library (ftd2xx.c), used by the Expansion Hub's bootloader entry.
gcc -shared -fPIC -O2 -Wall -o "$out/libftd2xx.so" "$here/ftd2xx.c"
