/*
 * Creates the authentication mechanism handler with HttpSecurityRecorder and publishes it in the
 * StartupContext under this class's ":1" proxykey. Only build-time HTTP config is read, so the
 * recorder gets an empty RuntimeValue. initializeHttpSecurity and setupAuthenticationMechanisms
 * both read this key, so this task must run before either of them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$createHttpAuthenticationHandler1734501983 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.createHttpAuthenticationHandler");
        Object[] array = $quarkus$createArray();
        deploy_0(startupContext, array);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        HttpSecurityRecorder httpSecurityRecorder;
        Object buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object runtimeValue = new RuntimeValue();
        httpSecurityRecorder = new HttpSecurityRecorder((RuntimeValue) runtimeValue, (VertxHttpBuildTimeConfig) buildTimeConfig);
        // Both flags are fixed literals, true then false, so changing the handler's behaviour here
        // means changing these arguments, not config.
        startupContext.putValue("proxykey:HttpSecurityProcessor$createHttpAuthenticationHandler1734501983:1", httpSecurityRecorder.authenticationMechanismHandler(true, false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
