/*
 * Builds an HttpSecurityRecorder from the build-time HTTP config mapped under the "quarkus.http"
 * prefix. It stores the supplier returned by createAdditionalSecEventPropsSupplier in the
 * StartupContext, where later tasks can fetch it by this class's ":1" proxykey. deploy names the
 * current step first, then passes an always-empty argument array to deploy_0, which never reads
 * it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.addRoutingCtxToSecurityEventsForCdiBeans");
        Object[] array = $quarkus$createArray();
        deploy_0(startupContext, array);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        HttpSecurityRecorder httpSecurityRecorder;
        Object buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // Left empty: this step wraps no runtime HTTP config, unlike the tasks that pass
        // VertxHttpConfig to the recorder.
        Object runtimeValue = new RuntimeValue();
        httpSecurityRecorder = new HttpSecurityRecorder((RuntimeValue) runtimeValue, (VertxHttpBuildTimeConfig) buildTimeConfig);
        startupContext.putValue("proxykey:HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288:1", httpSecurityRecorder.createAdditionalSecEventPropsSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
