/*
 * Wraps the ValueRegistry from the StartupContext in a RuntimeValue and asks a
 * ValueRegistryRecorder for its valueRegistry result. The result is stored under slot 1, where
 * SyntheticBeansProcessor$initRuntime975230615 reads it for the ValueRegistry bean. Unlike the
 * runtimeInfo task, this one has no try block, because no call here declares a checked exception.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ValueRegistryRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$valueRegistry295811999 implements StartupTask {
	 public void deploy(io.quarkus.runtime.StartupContext context) {
		 context.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
		 deploy_0(context, $quarkus$createArray());
	 }
	 public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
		 Object valueRegistry = (Object)(java.lang.Object)context.getValue("io.quarkus.value.registry.ValueRegistry");
		 io.quarkus.runtime.RuntimeValue valueRegistryValue = (io.quarkus.runtime.RuntimeValue)(java.lang.Object)new RuntimeValue(valueRegistry);
		 Object registry = (Object)((ValueRegistryRecorder)new ValueRegistryRecorder(valueRegistryValue)).valueRegistry();
		 context.putValue("proxykey:ValueRegistryProcessor$valueRegistry295811999:1",registry);
	 }
	 public Object[] $quarkus$createArray() {
		 return new Object[0];
	 }
}
