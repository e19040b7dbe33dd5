/*
 * On Windows, points the C runtime's stdout and stderr, and the matching Win32 standard handles,
 * at one file so that native output lands there; on other platforms it does nothing.
 * redirectToFile loads ucrtbase and kernel32 through JNA, then runs redirect for stdout with mode
 * w, which truncates the file, and then for stderr with mode a, which appends, so both streams
 * share the file.
 */
package com.revrobotics.revlib.support;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.WString;

import java.nio.file.Path;

public final class NativeStdio {
    /**
     * Win32 identifiers for the standard output and error handles, as taken by SetStdHandle.
     */
    private static final int STD_OUTPUT_HANDLE = -11;
    private static final int STD_ERROR_HANDLE = -12;
    /**
     * The CRT's _IONBF mode for setvbuf, meaning unbuffered.
     */
    private static final int IONBF = 0x0004;

    private NativeStdio() {
    }

    public static void redirectToFile(Path file) {
        if (!Platform.isWindows()) {
            return;
        }

        var ucrt = Native.load("ucrtbase", Ucrt.class);
        var kernel32 = Native.load("kernel32", Kernel32.class);
        var path = new WString(file.toAbsolutePath().toString());

        redirect(ucrt, kernel32, path, "w", 1, STD_OUTPUT_HANDLE);
        redirect(ucrt, kernel32, path, "a", 2, STD_ERROR_HANDLE);
    }

    private static void redirect(
        Ucrt ucrt,
        Kernel32 kernel32,
        WString path,
        String mode,
        int fd,
        int stdHandle
    ) {
        // Indices 1 and 2 give the CRT's stdout and stderr FILE objects.
        var stream = ucrt.__acrt_iob_func(fd);
        if (ucrt._wfreopen(path, new WString(mode), stream) == null) {
            throw new IllegalStateException("Couldn't reopen C runtime stream " + fd);
        }

        // Unbuffered, so each write reaches the file at once and the two streams interleave in
        // write order.
        ucrt.setvbuf(stream, null, IONBF, 0);

        int streamFd = ucrt._fileno(stream);
        // If reopening gave the stream another descriptor, it is copied onto the standard number
        // so writes to descriptor 1 or 2 also reach the file.
        if (streamFd != fd && ucrt._dup2(streamFd, fd) != 0) {
            throw new IllegalStateException("Couldn't duplicate C runtime descriptor " + fd);
        }

        // A value of -1 means the descriptor has no OS handle.
        long handle = ucrt._get_osfhandle(fd);
        if (handle == -1 || !kernel32.SetStdHandle(stdHandle, new Pointer(handle))) {
            throw new IllegalStateException("Couldn't set Win32 standard handle for " + fd);
        }
    }

    private interface Ucrt extends Library {
        Pointer __acrt_iob_func(int index);

        Pointer _wfreopen(WString path, WString mode, Pointer stream);

        int _fileno(Pointer stream);

        int _dup2(int source, int target);

        long _get_osfhandle(int fd);

        int setvbuf(Pointer stream, Pointer buffer, int mode, long size);
    }

    private interface Kernel32 extends Library {
        boolean SetStdHandle(int stdHandle, Pointer handle);
    }
}
