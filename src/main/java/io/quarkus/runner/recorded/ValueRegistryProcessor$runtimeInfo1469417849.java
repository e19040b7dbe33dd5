/*
 * Builds a runtime-info value from the ValueRegistry in the StartupContext and the HttpServer
 * class, and stores it under slot 1. SyntheticBeansProcessor$initRuntime975230615 reads that slot
 * for its HttpServer bean.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ValueRegistryRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$runtimeInfo1469417849 implements StartupTask {
	 public void deploy(io.quarkus.runtime.StartupContext context) {
		 context.setCurrentBuildStepName("ValueRegistryProcessor.runtimeInfo");
		 deploy_0(context, $quarkus$createArray());
	 }
	 public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
		 try {
			 Object valueRegistry = (Object)(java.lang.Object)context.getValue("io.quarkus.value.registry.ValueRegistry");
			 io.quarkus.runtime.RuntimeValue valueRegistryValue = (io.quarkus.runtime.RuntimeValue)(java.lang.Object)new RuntimeValue(valueRegistry);
			 // Passing true initializes the class, and the lookup uses the thread's context class
			 // loader. Class.forName declares a checked exception, which is why the body sits
			 // inside try.
			 Object httpServerClass = (Object)Class.forName("io.quarkus.vertx.http.HttpServer",true,Thread.currentThread().getContextClassLoader());
			 Object runtimeInfo = (Object)((ValueRegistryRecorder)new ValueRegistryRecorder(valueRegistryValue)).runtimeInfo((java.lang.Class)(java.lang.Object)httpServerClass);
			 context.putValue("proxykey:ValueRegistryProcessor$runtimeInfo1469417849:1",runtimeInfo);
		 } catch (Throwable thrown) {
			 // rethrow always throws, so this throw is never reached; writing it lets the catch
			 // block end without a return path.
			 throw rethrow(thrown);
		 }
	 }
	 public Object[] $quarkus$createArray() {
		 return new Object[0];
	 }
	 // rethrows any throwable, checked ones included, without declaring it
	 private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		 // T is erased to Throwable, so the unchecked cast cannot fail and the original exception
		 // propagates with its own type.
		 throw (T) thrown;
	 }
}
