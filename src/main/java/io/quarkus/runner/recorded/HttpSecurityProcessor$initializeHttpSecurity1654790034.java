/*
 * Prepares the HTTP security configuration and then wires the authentication handler to the CDI
 * bean container, in that order, on one HttpSecurityRecorder built from both the runtime and
 * build-time "quarkus.http" mappings. The prepared configuration is stored under this class's ":1"
 * proxykey. The task reads values left by two other tasks: the handler from
 * createHttpAuthenticationHandler and the bean container from ArcProcessor's
 * notifyBeanContainerListeners. Both of those tasks must have stored their values before this one
 * runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$initializeHttpSecurity1654790034 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initializeHttpSecurity");
        Object[] array = $quarkus$createArray();
        deploy_0(startupContext, array);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        HttpSecurityRecorder httpSecurityRecorder;
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object runtimeValue = new RuntimeValue(httpConfig);
        httpSecurityRecorder = new HttpSecurityRecorder((RuntimeValue) runtimeValue, (VertxHttpBuildTimeConfig) buildTimeConfig);
        // The ShutdownContext is taken from the StartupContext under its fully qualified class
        // name rather than under a proxykey.
        startupContext.putValue("proxykey:HttpSecurityProcessor$initializeHttpSecurity1654790034:1", httpSecurityRecorder.prepareHttpSecurityConfiguration((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
        Object authenticationHandler = startupContext.getValue("proxykey:HttpSecurityProcessor$createHttpAuthenticationHandler1734501983:1");
        Object beanContainer = startupContext.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        // Both looked-up values are cast without checks, so a value of another type under either
        // key fails here with ClassCastException.
        httpSecurityRecorder.initializeHttpAuthenticatorHandler((RuntimeValue) authenticationHandler, (BeanContainer) beanContainer);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
