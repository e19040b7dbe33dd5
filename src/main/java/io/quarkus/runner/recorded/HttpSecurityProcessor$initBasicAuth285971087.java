/*
 * Produces the basic authentication mechanism bean through HttpSecurityRecorder and stores it in
 * the StartupContext under this class's ":1" proxykey. Unlike the tasks that use only build-time
 * settings, it reads both the runtime VertxHttpConfig and the build-time VertxHttpBuildTimeConfig,
 * each mapped from the "quarkus.http" prefix.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$initBasicAuth285971087 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        Object[] array = $quarkus$createArray();
        deploy_0(startupContext, array);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        HttpSecurityRecorder httpSecurityRecorder;
        // The cast to SmallRyeConfig throws ClassCastException if the active Config is of another
        // type.
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // The runtime mapping is wrapped in a RuntimeValue because the recorder's constructor
        // takes runtime config in that form, alongside the plain build-time mapping.
        Object runtimeValue = new RuntimeValue(httpConfig);
        httpSecurityRecorder = new HttpSecurityRecorder((RuntimeValue) runtimeValue, (VertxHttpBuildTimeConfig) buildTimeConfig);
        startupContext.putValue("proxykey:HttpSecurityProcessor$initBasicAuth285971087:1", httpSecurityRecorder.basicAuthenticationMechanismBean());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
