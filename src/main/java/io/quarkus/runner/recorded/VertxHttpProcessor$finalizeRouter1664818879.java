/*
 * Completes the main HTTP router at startup. deploy_0 builds a VertxHttpRecorder from the same
 * five configuration mappings as the other HTTP steps, stores a graceful-shutdown handler and
 * mounts the framework router under /q/. It then assembles five filters from handlers that other
 * steps stored in the context and passes them, with the body handler, executor and Vert.x
 * supplier, to finalizeRouter. Every handler is fetched by a proxy key, so the body handler, CORS,
 * security, REST, router, Vert.x and thread-pool tasks must all have stored their values before
 * this one runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.vertx.http.runtime.filters.Filters;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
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
        // The shutdown handler is stored under this task's own key before anything reads it,
        // because the same key is fetched again below and cast to GracefulShutdownFilter as an
        // argument of finalizeRouter.
        Object returnValue = instance.createGracefulShutdownHandler();
        context.putValue("proxykey:VertxHttpProcessor$finalizeRouter1664818879:1", returnValue);
        // Both routers come from the context: first the pre-initialized one, then the one returned
        // by the router initialization task. The /q/ prefix given here is the same one passed to
        // finalizeRouter.
        instance.mountFrameworkRouter((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:1"), (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey:VertxHttpProcessor$initializeRouter1170558285:1"), (java.lang.String) "/q/");

        // Capacity 5 matches the five filters added below. They are not added in priority order:
        // in list order the values are 200, 100, 300, -2147483647 and 199.
        List collection0 = new ArrayList<Object>(5);
     Filters.SimpleFilter element0 = new Filters.SimpleFilter();
      element0.setFailureHandler((boolean) false);
      // The security step stored two handlers for this step: suffix :1 goes in at priority 200 and
      // :2 at priority 100.
      element0.setHandler((io.vertx.core.Handler) context.getValue("proxykey:HttpSecurityProcessor$setupAuthenticationMechanisms1564074368:1"));
      element0.setPriority(200);
      collection0.add(element0);
          Filters.SimpleFilter element1 = new Filters.SimpleFilter();
      element1.setFailureHandler((boolean) false);
      element1.setHandler((io.vertx.core.Handler) context.getValue("proxykey:HttpSecurityProcessor$setupAuthenticationMechanisms1564074368:2"));
      element1.setPriority(100);
      collection0.add(element1);
          Filters.SimpleFilter element2 = new Filters.SimpleFilter();
      element2.setFailureHandler((boolean) false);
      element2.setHandler((io.vertx.core.Handler) context.getValue("proxykey:VertxHttpProcessor$cors851881644:1"));
      element2.setPriority(300);
      collection0.add(element2);
          Filters.SimpleFilter element3 = new Filters.SimpleFilter();
      // Only this filter is flagged as a failure handler. Its priority -2147483647 equals
      // Integer.MIN_VALUE + 1, by far the lowest of the five.
      element3.setFailureHandler((boolean) true);
      element3.setHandler((io.vertx.core.Handler) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:16"));
      element3.setPriority(-2147483647);
      collection0.add(element3);
          Filters.SimpleFilter element4 = new Filters.SimpleFilter();
      element4.setFailureHandler((boolean) false);
      element4.setHandler((io.vertx.core.Handler) context.getValue("proxykey:ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038:1"));
      // Priority 199 sits one below the :1 authentication handler at 200.
      element4.setPriority(199);
      collection0.add(element4);
          Collection arg10 = collection0;
        // Two separate empty lists go to finalizeRouter: arg11 as the third argument and arg16 as
        // the one before last.
        Collection arg11 = new ArrayList<>();
        Object arg12 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.LiveReloadConfig.class, "quarkus.live-reload");
        // This single empty Optional instance is passed twice, as the sixth and as the last
        // argument.
        Optional arg13 = Optional.empty();
        java.util.function.BooleanSupplier[] arg14 = new java.util.function.BooleanSupplier[0];
        Object arg15 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log");
        Collection arg16 = new ArrayList<>();
        Supplier arg17 = (Supplier) context.getValue("proxykey:VertxCoreProcessor$build216427889:1");
        Object arg18 = context.getValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:1");
        Object arg19 = context.getValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:2");
        Object arg20 = context.getValue("proxykey:VertxHttpProcessor$initializeRouter1170558285:1");
        // valueOf throws IllegalArgumentException if the name matches no LaunchMode constant; here
        // the name is fixed at NORMAL.
        io.quarkus.runtime.LaunchMode arg21 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        io.vertx.core.Handler arg22 = (io.vertx.core.Handler) context.getValue("proxykey:VertxHttpProcessor$bodyHandler1176441513:1");
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter arg23 = (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey:VertxHttpProcessor$finalizeRouter1664818879:1");
        java.util.concurrent.Executor arg24 = (java.util.concurrent.Executor) context.getValue("proxykey:ThreadPoolSetup$createExecutor2117483448:1");
        // Arguments are matched by position, so the casts only fix the types. The first argument,
        // the fourth RuntimeValue, the second String and one List are passed as null, and "/" and
        // "/q/" are the two path strings.
        instance.finalizeRouter(null, (java.util.List) arg10, (java.util.List) arg11, (java.util.function.Supplier) arg17, (io.quarkus.runtime.LiveReloadConfig) arg12, (java.util.Optional) arg13, (io.quarkus.runtime.RuntimeValue) arg18, (io.quarkus.runtime.RuntimeValue) arg19, (io.quarkus.runtime.RuntimeValue) arg20, (io.quarkus.runtime.RuntimeValue) null, (java.lang.String) "/", (java.lang.String) "/q/", (io.quarkus.runtime.LaunchMode) arg21, (java.util.function.BooleanSupplier[]) arg14, (io.vertx.core.Handler) arg22, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) arg23, (java.util.concurrent.Executor) arg24, (io.quarkus.runtime.logging.LogBuildTimeConfig) arg15, (java.lang.String) null, (java.util.List) null, (java.util.List) arg16, (java.util.Optional) arg13);
    
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
