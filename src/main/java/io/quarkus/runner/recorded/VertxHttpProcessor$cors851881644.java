/*
 * Creates the CORS handler from the runtime HTTP configuration and stores it under this task's
 * proxy key. Router finalization later uses it as the handler of the priority-300 filter.
 */
package io.quarkus.runner.recorded;

import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors851881644 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        Object arg0 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        io.quarkus.runtime.RuntimeValue arg1 = new io.quarkus.runtime.RuntimeValue(arg0);
        io.quarkus.vertx.http.runtime.cors.CORSRecorder instance = new io.quarkus.vertx.http.runtime.cors.CORSRecorder((io.quarkus.runtime.RuntimeValue) arg1);
        // The security value is looked up by key and cast to RuntimeValue, so the HTTP security
        // initialization task must already have stored a RuntimeValue there.
        Object returnValue = instance.corsHandler((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey:HttpSecurityProcessor$initializeHttpSecurity1654790034:1"), (boolean) true);
        context.putValue("proxykey:VertxHttpProcessor$cors851881644:1", returnValue);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
