/*
 * Declares the JNA callback signatures that CallbackDriver implements and stores in its
 * CallbackPointers structure. Native code calls each interface's single invoke method through a
 * function pointer. Results go back by setting ByReference wrappers or by writing through a
 * Pointer to a buffer the caller owns, except for the two time callbacks, which return their
 * value.
 */
package com.revrobotics.revlib.support;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;

/**
 * Java-NativeAccess bridge for REVLib callbacks.
 */
public abstract class Callbacks {
    public interface WriteFrame extends Callback {
        void invoke(int bus, int messageId, Pointer data, byte dataSize, int periodMs, byte isRTR, IntByReference status);
    }

    public interface ReadFrameLatest extends Callback {
        /**
         * messageId carries the id to match on entry and receives the matched id on success.
         */
        void invoke(int bus, IntByReference messageId, int messageMask, Pointer data, ByteByReference dataSize, LongByReference timestamp, IntByReference status);
    }

    public interface ReadFrameTimeout extends Callback {
        void invoke(int bus, IntByReference messageId, int messageMask, Pointer data, ByteByReference dataSize, LongByReference timestamp, int timeout, IntByReference status);
    }

    public interface ReadFrameNew extends Callback {
        void invoke(int bus, int messageId, Pointer data, ByteByReference dataSize, LongByReference timestamp, IntByReference status);
    }

    public interface GetCurrentTime extends Callback {
        long invoke();
    }

    public interface GetCanTime extends Callback {
        long invoke();
    }

}
