#!/bin/bash
# Stand-in: builds the three native libraries of the maker's device library stand-in (see README)
# into OUT/<JNA resource prefix>/, where JNA finds them through the class loader.
set -e
out=${1:?output folder}
here=$(cd "$(dirname "$0")" && pwd)
case "$(uname -m)" in
    x86_64) prefix=linux-x86-64 ;;
    aarch64) prefix=linux-aarch64 ;;
    *) prefix=linux-$(uname -m) ;;
esac
mkdir -p "$out/$prefix"
for lib in CallbackDriver BackendDriver REVLibDriver; do
    gcc -shared -fPIC -O2 -Wall -o "$out/$prefix/lib$lib.so" "$here/$lib.c"
done
# Stand-in for FTDI's D2XX library (ftd2xx.c), used by the Expansion Hub's bootloader entry.
gcc -shared -fPIC -O2 -Wall -o "$out/$prefix/libftd2xx.so" "$here/ftd2xx.c"
