/*
 * Applies mTLS certificate role properties as a side effect of one HttpSecurityRecorder call, with
 * the recorder built from both the runtime and build-time "quarkus.http" mappings. Unlike the
 * other HttpSecurityProcessor tasks, it stores nothing in the StartupContext, so no other task
 * depends on a value from it.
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

public class HttpSecurityProcessor$setMtlsCertificateRoleProperties157345939 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setMtlsCertificateRoleProperties");
        Object[] array = $quarkus$createArray();
        deploy_0(startupContext, array);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        HttpSecurityRecorder httpSecurityRecorder;
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object runtimeValue = new RuntimeValue(httpConfig);
        httpSecurityRecorder = new HttpSecurityRecorder((RuntimeValue) runtimeValue, (VertxHttpBuildTimeConfig) buildTimeConfig);
        // Only runtime and build-time config reach this call. No StartupContext value is read, so
        // the task has no ordering dependency on values stored by other tasks.
        httpSecurityRecorder.setMtlsCertificateRoleProperties();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
