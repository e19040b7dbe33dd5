/*
 * Prepares the default OpenAPI document during startup. deploy_0 builds an OpenApiRecorder from
 * the OpenAPI and HTTP config mappings, the same way the handler task does. It then fills a
 * LinkedHashMap with a fresh ArrayList for each of the four OpenApiFilter run stages: BUILD, RUN,
 * RUNTIME_STARTUP and RUNTIME_PER_REQUEST. The map goes to prepareDocument with a null first
 * argument and the "<default>" document name. Unlike the handler task, nothing is written to the
 * StartupContext, so this task's only effect is that call.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.OpenApiFilter;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SmallRyeOpenApiProcessor$prepareDocuments252117661 implements StartupTask {
	 public void deploy(io.quarkus.runtime.StartupContext context) {
		 context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.prepareDocuments");
		 deploy_0(context, $quarkus$createArray());
	 }
	 public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
		 io.smallrye.config.SmallRyeConfig config = ((io.smallrye.config.SmallRyeConfig)(java.lang.Object)org.eclipse.microprofile.config.ConfigProvider.getConfig());
		 Object openApiConfig = (Object)config.getConfigMapping(OpenApiRuntimeConfig.class,"quarkus.smallrye-openapi");
		 Object httpConfig = (Object)config.getConfigMapping(VertxHttpConfig.class,"quarkus.http");
		 io.quarkus.runtime.RuntimeValue openApiConfigValue = (io.quarkus.runtime.RuntimeValue)(java.lang.Object)new RuntimeValue(openApiConfig);
		 io.quarkus.runtime.RuntimeValue httpConfigValue = (io.quarkus.runtime.RuntimeValue)(java.lang.Object)new RuntimeValue(httpConfig);
		 Object recorder = (Object)new OpenApiRecorder(openApiConfigValue, httpConfigValue);
		 // one empty filter list per run stage
		 Object filtersByStage = (Object)new LinkedHashMap();
		 Object buildFilters = (Object)new ArrayList();
		 // Enum.valueOf looks the constant up by name, so if a stage name is absent from RunStage,
		 // startup fails here with IllegalArgumentException.
		 OpenApiFilter.RunStage buildStage = (OpenApiFilter.RunStage)java.lang.Enum.valueOf(OpenApiFilter.RunStage.class,"BUILD");
		 ((java.util.Map)(java.lang.Object)filtersByStage).put(buildStage,buildFilters);
		 Object runFilters = (Object)new ArrayList();
		 OpenApiFilter.RunStage runStage = (OpenApiFilter.RunStage)java.lang.Enum.valueOf(OpenApiFilter.RunStage.class,"RUN");
		 ((java.util.Map)(java.lang.Object)filtersByStage).put(runStage,runFilters);
		 Object startupFilters = (Object)new ArrayList();
		 OpenApiFilter.RunStage startupStage = (OpenApiFilter.RunStage)java.lang.Enum.valueOf(OpenApiFilter.RunStage.class,"RUNTIME_STARTUP");
		 ((java.util.Map)(java.lang.Object)filtersByStage).put(startupStage,startupFilters);
		 Object perRequestFilters = (Object)new ArrayList();
		 OpenApiFilter.RunStage perRequestStage = (OpenApiFilter.RunStage)java.lang.Enum.valueOf(OpenApiFilter.RunStage.class,"RUNTIME_PER_REQUEST");
		 ((java.util.Map)(java.lang.Object)filtersByStage).put(perRequestStage,perRequestFilters);
		 ((OpenApiRecorder)recorder).prepareDocument(null,(java.util.Map)(java.lang.Object)filtersByStage,"<default>");
	 }
	 public Object[] $quarkus$createArray() {
		 return new Object[0];
	 }
}
