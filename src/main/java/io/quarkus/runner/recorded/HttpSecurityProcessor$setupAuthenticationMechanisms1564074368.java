/*
 * Fetches the handler stored by createHttpAuthenticationHandler and publishes two results from one
 * HttpSecurityRecorder. getHttpAuthenticatorHandler's result for that handler goes under ":1", and
 * permissionCheckHandler's result goes under ":2". Only build-time "quarkus.http" config is read,
 * so the recorder gets an empty RuntimeValue. createHttpAuthenticationHandler must therefore have
 * run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1564074368 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        Object[] array = $quarkus$createArray();
        deploy_0(startupContext, array);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        HttpSecurityRecorder httpSecurityRecorder;
        Object buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object runtimeValue = new RuntimeValue();
        httpSecurityRecorder = new HttpSecurityRecorder((RuntimeValue) runtimeValue, (VertxHttpBuildTimeConfig) buildTimeConfig);
        // The raw Object from getValue is cast to RuntimeValue only at the call below, so a value
        // of another type under this key fails there with ClassCastException.
        Object authenticationHandler = startupContext.getValue("proxykey:HttpSecurityProcessor$createHttpAuthenticationHandler1734501983:1");
        startupContext.putValue("proxykey:HttpSecurityProcessor$setupAuthenticationMechanisms1564074368:1", httpSecurityRecorder.getHttpAuthenticatorHandler((RuntimeValue) authenticationHandler));
        startupContext.putValue("proxykey:HttpSecurityProcessor$setupAuthenticationMechanisms1564074368:2", httpSecurityRecorder.permissionCheckHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
