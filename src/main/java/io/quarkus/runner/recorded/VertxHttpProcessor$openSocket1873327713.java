/*
 * Starts the HTTP server at startup. deploy_0 builds a VertxHttpRecorder from the five
 * configuration mappings and the context's value registry. It then calls startServer with the
 * Vert.x supplier, the shutdown context, the NORMAL launch mode, the event-loop count supplier, an
 * empty list and four fixed booleans. Any Throwable raised along the way is rethrown unchanged
 * through rethrow, so checked exceptions escape deploy without being declared or wrapped.
 */
package io.quarkus.runner.recorded;

import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        try {
            Object arg0 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
            Object arg1 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
            Object arg2 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
            Object arg3 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class, "quarkus.management");
            Object arg4 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
            Object arg5 = context.getValue("io.quarkus.value.registry.ValueRegistry");
            io.quarkus.runtime.RuntimeValue arg6 = new io.quarkus.runtime.RuntimeValue(arg2);
            io.quarkus.runtime.RuntimeValue arg7 = new io.quarkus.runtime.RuntimeValue(arg3);
            io.quarkus.runtime.RuntimeValue arg8 = new io.quarkus.runtime.RuntimeValue(arg4);
            io.quarkus.runtime.RuntimeValue arg9 = new io.quarkus.runtime.RuntimeValue(arg5);
            io.quarkus.vertx.http.runtime.VertxHttpRecorder instance = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) arg0, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig) arg1, (io.quarkus.runtime.RuntimeValue) arg6, (io.quarkus.runtime.RuntimeValue) arg7, (io.quarkus.runtime.RuntimeValue) arg8, (io.quarkus.runtime.RuntimeValue) arg9);

        // A new empty list is passed as the seventh argument of startServer.
        List collection0 = new ArrayList<Object>();
      List arg10 = collection0;
    Supplier arg11 = (Supplier) context.getValue("proxykey:VertxCoreProcessor$build216427889:1");
    // The shutdown context is read by its class name, not by a proxy key like the Vert.x and
    // event-loop suppliers.
    io.quarkus.runtime.ShutdownContext arg12 = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
    io.quarkus.runtime.LaunchMode arg13 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
    Supplier arg14 = (Supplier) context.getValue("proxykey:VertxCoreProcessor$eventLoopCount141325562:1");
    // By position, the four boolean literals are false, true, false and false. Swapping them
    // changes what the server receives without any compile error, since all four share one type.
    instance.startServer((java.util.function.Supplier) arg11, (io.quarkus.runtime.ShutdownContext) arg12, (io.quarkus.runtime.LaunchMode) arg13, (boolean) false, (boolean) true, (java.util.function.Supplier) arg14, (java.util.List) arg10, (boolean) false, (boolean) false);
        } catch (Throwable t) {
            // rethrow never returns. The throw keyword only tells the compiler that the catch
            // block ends here, so the original Throwable, checked or not, propagates as it is.
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time and t is thrown as
        // its own type.
        throw (T) t;
    }

}
