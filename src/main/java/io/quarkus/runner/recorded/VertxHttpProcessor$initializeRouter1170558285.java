/*
 * Registers the application's HTTP routes at startup and keeps the router that results. deploy_0
 * builds a VertxHttpRecorder from the shared HTTP, management and shutdown configuration. It then
 * adds seven routes to the router stored by the pre-initialization step: five /v1 paths bound to
 * handlers the WebSocket step stored, and two root paths bound to one REST handler. Next it calls
 * initializeRouter, stores the result under this task's key and adds four OpenAPI routes to that
 * stored router. The order matters: the OpenAPI routes read the key this task has just written,
 * and router finalization reads it later.
 */
package io.quarkus.runner.recorded;

import io.quarkus.vertx.http.runtime.BasicRoute;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Function;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set on the context before deploy_0 reads any configuration.
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        // The value registry comes from the startup context rather than from configuration, but it
        // is wrapped the same way, so the recorder receives four RuntimeValue holders.
        io.quarkus.runtime.RuntimeValue arg9 = new io.quarkus.runtime.RuntimeValue(arg5);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder instance = new io.quarkus.vertx.http.runtime.VertxHttpRecorder((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) arg0, (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig) arg1, (io.quarkus.runtime.RuntimeValue) arg6, (io.quarkus.runtime.RuntimeValue) arg7, (io.quarkus.runtime.RuntimeValue) arg8, (io.quarkus.runtime.RuntimeValue) arg9);
        // Each route is described by a BasicRoute, and only the fields set here are given, so the
        // path alone defines this one. The :descriptor segment is a Vert.x path parameter: a
        // request to /v1/ws/abc/messages matches with descriptor = abc.
        Object arg10 = new BasicRoute();
              ((BasicRoute) arg10).setPath("/v1/ws/:descriptor/messages");
              // The target router is looked up again for every route instead of being reused. All
              // seven calls before initializeRouter receive the same pre-initialized router from
              // this key.
              io.quarkus.runtime.RuntimeValue arg11 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:1");
        // This assignment compiles only because BasicRoute is a Function, the form in which
        // addRoute takes the route description.
        Function arg12 = (io.quarkus.vertx.http.runtime.BasicRoute) arg10;
        // Handlers :1 to :5 from the WebSocket step are bound to the five /v1 paths in order. The
        // key suffix alone decides which stored handler serves which path.
        io.vertx.core.Handler arg13 = (io.vertx.core.Handler) context.getValue("proxykey:WebSocketProcessor$registerRoutes569111663:1");
        // NORMAL is used for every route except the first OpenAPI one, which is BLOCKING.
        io.quarkus.vertx.http.runtime.HandlerType arg14 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance.addRoute((io.quarkus.runtime.RuntimeValue) arg11, (java.util.function.Function) arg12, (io.vertx.core.Handler) arg13, (io.quarkus.vertx.http.runtime.HandlerType) arg14);
          Object arg15 = new BasicRoute();
              ((BasicRoute) arg15).setPath("/v1/ws/bus/:descriptor/logcat");
              io.quarkus.runtime.RuntimeValue arg16 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:1");
        Function arg17 = (io.quarkus.vertx.http.runtime.BasicRoute) arg15;
        io.vertx.core.Handler arg18 = (io.vertx.core.Handler) context.getValue("proxykey:WebSocketProcessor$registerRoutes569111663:2");
        io.quarkus.vertx.http.runtime.HandlerType arg19 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance.addRoute((io.quarkus.runtime.RuntimeValue) arg16, (java.util.function.Function) arg17, (io.vertx.core.Handler) arg18, (io.quarkus.vertx.http.runtime.HandlerType) arg19);
          Object arg20 = new BasicRoute();
              ((BasicRoute) arg20).setPath("/v1/ws/status");
              io.quarkus.runtime.RuntimeValue arg21 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:1");
        Function arg22 = (io.quarkus.vertx.http.runtime.BasicRoute) arg20;
        io.vertx.core.Handler arg23 = (io.vertx.core.Handler) context.getValue("proxykey:WebSocketProcessor$registerRoutes569111663:3");
        io.quarkus.vertx.http.runtime.HandlerType arg24 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance.addRoute((io.quarkus.runtime.RuntimeValue) arg21, (java.util.function.Function) arg22, (io.vertx.core.Handler) arg23, (io.quarkus.vertx.http.runtime.HandlerType) arg24);
          Object arg25 = new BasicRoute();
              ((BasicRoute) arg25).setPath("/v1/login");
              io.quarkus.runtime.RuntimeValue arg26 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:1");
        Function arg27 = (io.quarkus.vertx.http.runtime.BasicRoute) arg25;
        io.vertx.core.Handler arg28 = (io.vertx.core.Handler) context.getValue("proxykey:WebSocketProcessor$registerRoutes569111663:4");
        io.quarkus.vertx.http.runtime.HandlerType arg29 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance.addRoute((io.quarkus.runtime.RuntimeValue) arg26, (java.util.function.Function) arg27, (io.vertx.core.Handler) arg28, (io.quarkus.vertx.http.runtime.HandlerType) arg29);
          Object arg30 = new BasicRoute();
              ((BasicRoute) arg30).setPath("/v1/ws/detection");
              io.quarkus.runtime.RuntimeValue arg31 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:1");
        Function arg32 = (io.quarkus.vertx.http.runtime.BasicRoute) arg30;
        io.vertx.core.Handler arg33 = (io.vertx.core.Handler) context.getValue("proxykey:WebSocketProcessor$registerRoutes569111663:5");
        io.quarkus.vertx.http.runtime.HandlerType arg34 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance.addRoute((io.quarkus.runtime.RuntimeValue) arg31, (java.util.function.Function) arg32, (io.vertx.core.Handler) arg33, (io.quarkus.vertx.http.runtime.HandlerType) arg34);
          Object arg35 = new BasicRoute();
              ((BasicRoute) arg35).setOrder(20500);
              ((BasicRoute) arg35).setPath("/");
              io.quarkus.runtime.RuntimeValue arg36 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:1");
        Function arg37 = (io.quarkus.vertx.http.runtime.BasicRoute) arg35;
        io.vertx.core.Handler arg38 = (io.vertx.core.Handler) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:15");
        io.quarkus.vertx.http.runtime.HandlerType arg39 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance.addRoute((io.quarkus.runtime.RuntimeValue) arg36, (java.util.function.Function) arg37, (io.vertx.core.Handler) arg38, (io.quarkus.vertx.http.runtime.HandlerType) arg39);
          Object arg40 = new BasicRoute();
              ((BasicRoute) arg40).setOrder(20500);
              ((BasicRoute) arg40).setPath("/*");
              io.quarkus.runtime.RuntimeValue arg41 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:1");
        Function arg42 = (io.quarkus.vertx.http.runtime.BasicRoute) arg40;
        io.vertx.core.Handler arg43 = (io.vertx.core.Handler) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:15");
        io.quarkus.vertx.http.runtime.HandlerType arg44 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance.addRoute((io.quarkus.runtime.RuntimeValue) arg41, (java.util.function.Function) arg42, (io.vertx.core.Handler) arg43, (io.quarkus.vertx.http.runtime.HandlerType) arg44);
              // initializeRouter runs only after all seven routes above are on the pre-initialized
              // router. Routes added after this call go to the router it returns instead.
              Object returnValue = instance.initializeRouter((java.util.function.Supplier) context.getValue("proxykey:VertxCoreProcessor$build216427889:1"));
        // This value is stored before the OpenAPI routes below read it back by the same key;
        // router finalization also reads this key.
        context.putValue("proxykey:VertxHttpProcessor$initializeRouter1170558285:1", returnValue);
          Object arg45 = new BasicRoute();
              ((BasicRoute) arg45).setName("/q/openapi");
              ((BasicRoute) arg45).setPath("/openapi");
              // Unlike the routes above, these four go to the router returned by initializeRouter,
              // not to the pre-initialized one.
              io.quarkus.runtime.RuntimeValue arg46 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey:VertxHttpProcessor$initializeRouter1170558285:1");
        Function arg47 = (io.quarkus.vertx.http.runtime.BasicRoute) arg45;
        io.vertx.core.Handler arg48 = (io.vertx.core.Handler) context.getValue("proxykey:SmallRyeOpenApiProcessor$handler2113720010:1");
        // Only the plain /openapi route is BLOCKING; the .json, .yaml and .yml routes use the same
        // handler with NORMAL.
        io.quarkus.vertx.http.runtime.HandlerType arg49 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        instance.addRoute((io.quarkus.runtime.RuntimeValue) arg46, (java.util.function.Function) arg47, (io.vertx.core.Handler) arg48, (io.quarkus.vertx.http.runtime.HandlerType) arg49);
          Object arg50 = new BasicRoute();
              ((BasicRoute) arg50).setName("/q/openapi.json");
              ((BasicRoute) arg50).setPath("/openapi.json");
              io.quarkus.runtime.RuntimeValue arg51 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey:VertxHttpProcessor$initializeRouter1170558285:1");
        Function arg52 = (io.quarkus.vertx.http.runtime.BasicRoute) arg50;
        io.vertx.core.Handler arg53 = (io.vertx.core.Handler) context.getValue("proxykey:SmallRyeOpenApiProcessor$handler2113720010:1");
        io.quarkus.vertx.http.runtime.HandlerType arg54 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance.addRoute((io.quarkus.runtime.RuntimeValue) arg51, (java.util.function.Function) arg52, (io.vertx.core.Handler) arg53, (io.quarkus.vertx.http.runtime.HandlerType) arg54);
          Object arg55 = new BasicRoute();
              ((BasicRoute) arg55).setName("/q/openapi.yaml");
              ((BasicRoute) arg55).setPath("/openapi.yaml");
              io.quarkus.runtime.RuntimeValue arg56 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey:VertxHttpProcessor$initializeRouter1170558285:1");
        Function arg57 = (io.quarkus.vertx.http.runtime.BasicRoute) arg55;
        io.vertx.core.Handler arg58 = (io.vertx.core.Handler) context.getValue("proxykey:SmallRyeOpenApiProcessor$handler2113720010:1");
        io.quarkus.vertx.http.runtime.HandlerType arg59 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance.addRoute((io.quarkus.runtime.RuntimeValue) arg56, (java.util.function.Function) arg57, (io.vertx.core.Handler) arg58, (io.quarkus.vertx.http.runtime.HandlerType) arg59);
          Object arg60 = new BasicRoute();
              ((BasicRoute) arg60).setName("/q/openapi.yml");
              ((BasicRoute) arg60).setPath("/openapi.yml");
              io.quarkus.runtime.RuntimeValue arg61 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey:VertxHttpProcessor$initializeRouter1170558285:1");
        Function arg62 = (io.quarkus.vertx.http.runtime.BasicRoute) arg60;
        io.vertx.core.Handler arg63 = (io.vertx.core.Handler) context.getValue("proxykey:SmallRyeOpenApiProcessor$handler2113720010:1");
        io.quarkus.vertx.http.runtime.HandlerType arg64 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance.addRoute((io.quarkus.runtime.RuntimeValue) arg61, (java.util.function.Function) arg62, (io.vertx.core.Handler) arg63, (io.quarkus.vertx.http.runtime.HandlerType) arg64);
    
    }

    /**
     * Returns a new zero-length array on each call, which deploy passes to deploy_0 as parameters.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
