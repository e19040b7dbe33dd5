/*
 * Startup step that builds the Arc bean container and stores it in the shared StartupContext under
 * its own proxy key, where the listener-notification step reads it back. It needs the shutdown
 * context and a context-factory value that a Vert.x step must already have stored under the key
 * read below.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer643029769 implements StartupTask {

    /**
     * Records the step name in the context first, then passes a fresh empty argument array to
     * deploy_0, which does not use it.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            // The shutdown context is looked up by its class name, while results of other steps
            // are looked up by proxy keys.
            ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            Object contextFactory = context.getValue("proxykey:VertxProcessor$currentContextFactory166049300:1");
            // Both boolean flags are passed as false, and the returned container becomes this
            // step's result 1.
            context.putValue("proxykey:ArcProcessor$initializeContainer643029769:1",
                    recorder.initContainer(shutdownContext, (RuntimeValue) contextFactory, false, false));
        } catch (Throwable thrown) {
            // Checked exceptions leave deploy unchanged and unwrapped, with no throws clause
            // needed.
            throw rethrow(thrown);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
