/*
 * Supplies a PCANTracer that writes to a new file under a globally configured directory, and
 * leaves tracing off when no directory has been set.
 */
package com.revrobotics.canbridge.trace;

import com.revrobotics.canbridge.CanContext;

import java.nio.file.Path;

public class PCANTracingCanContext extends AbstractTraceableCanContext {

    /**
     * Shared by all instances and must be set before a context is constructed, because the tracer
     * is created in the constructor.
     */
    private static java.nio.file.Path pcanTracingPath = null;

    public static void setPcanTracingPath(java.nio.file.Path pcanTracingPath) {
        PCANTracingCanContext.pcanTracingPath = pcanTracingPath;
    }

    public PCANTracingCanContext(CanContext canContext, String tracerIdentifier) {
        super(canContext, tracerIdentifier);
    }

    @Override
    protected CanTracer createTracer(String tracerIdentifier) {
        if (pcanTracingPath == null) {
            return null;
        }
        // An identifier "can0" at 12345 ms gives "can0_12345_trace.trc".
        String filename = tracerIdentifier + "_" + System.currentTimeMillis() + "_trace.trc";
        java.nio.file.Path tracingPath = pcanTracingPath.resolve(filename);
        return new PCANTracer(tracingPath.toAbsolutePath().toFile());
    }
}
