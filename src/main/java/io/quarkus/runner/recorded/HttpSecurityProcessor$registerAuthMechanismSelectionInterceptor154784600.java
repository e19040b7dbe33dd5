/*
 * Stores the result of authMechanismSelectionInterceptorCreator under this class's ":1" proxykey,
 * then calls selectAuthMechanismViaAnnotation on the same HttpSecurityRecorder instance. Only
 * build-time "quarkus.http" config is read, so the recorder's RuntimeValue stays empty.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$registerAuthMechanismSelectionInterceptor154784600 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.registerAuthMechanismSelectionInterceptor");
        Object[] array = $quarkus$createArray();
        deploy_0(startupContext, array);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        HttpSecurityRecorder httpSecurityRecorder;
        Object buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object runtimeValue = new RuntimeValue();
        httpSecurityRecorder = new HttpSecurityRecorder((RuntimeValue) runtimeValue, (VertxHttpBuildTimeConfig) buildTimeConfig);
        startupContext.putValue("proxykey:HttpSecurityProcessor$registerAuthMechanismSelectionInterceptor154784600:1", httpSecurityRecorder.authMechanismSelectionInterceptorCreator());
        // This call runs after the creator is stored, so the value under the ":1" key is already
        // available to readers of the StartupContext by then.
        httpSecurityRecorder.selectAuthMechanismViaAnnotation();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
