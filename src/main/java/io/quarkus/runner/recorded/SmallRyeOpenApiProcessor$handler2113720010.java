/*
 * Builds the OpenAPI request handler during startup and publishes it for later tasks. deploy sets
 * the step name, then deploy_0 reads the OpenAPI and HTTP config mappings from SmallRye config and
 * wraps each in a RuntimeValue. It passes both to a new OpenApiRecorder and asks it for the
 * handler of the "<default>" document, with false as the second argument. The handler is stored in
 * the StartupContext under this task's proxykey slot 1, and readers must use that exact string.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;

public class SmallRyeOpenApiProcessor$handler2113720010 implements StartupTask {
	 public void deploy(io.quarkus.runtime.StartupContext context) {
		 // The step name is set before deploy_0 runs, so it is already current while the recorder
		 // calls execute.
		 context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
		 deploy_0(context, $quarkus$createArray());
	 }
	 public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
		 io.smallrye.config.SmallRyeConfig config = ((io.smallrye.config.SmallRyeConfig)(java.lang.Object)org.eclipse.microprofile.config.ConfigProvider.getConfig());
		 Object openApiConfig = (Object)config.getConfigMapping(OpenApiRuntimeConfig.class,"quarkus.smallrye-openapi");
		 Object httpConfig = (Object)config.getConfigMapping(VertxHttpConfig.class,"quarkus.http");
		 io.quarkus.runtime.RuntimeValue openApiConfigValue = (io.quarkus.runtime.RuntimeValue)(java.lang.Object)new RuntimeValue(openApiConfig);
		 io.quarkus.runtime.RuntimeValue httpConfigValue = (io.quarkus.runtime.RuntimeValue)(java.lang.Object)new RuntimeValue(httpConfig);
		 Object recorder = (Object)new OpenApiRecorder(openApiConfigValue, httpConfigValue);
		 // The prepareDocuments task passes the same "<default>" name to prepareDocument.
		 Object handler = (Object)((OpenApiRecorder)recorder).handler("<default>",false);
		 context.putValue("proxykey:SmallRyeOpenApiProcessor$handler2113720010:1",handler);
	 }
	 public Object[] $quarkus$createArray() {
		 return new Object[0];
	 }
}
