/*
 * Creates the runtime executor during startup and publishes it in the StartupContext. deploy_0
 * reads the quarkus.thread-pool mapping into an ExecutorRecorder, then calls setupRunTime with
 * four inputs. Three of them, the shutdown context, a thread factory and a context handler, were
 * stored earlier by the platform and by two VertxCoreProcessor tasks; the fourth is a fixed launch
 * mode. The resulting executor goes under this task's slot 1, which
 * SyntheticBeansProcessor$initRuntime975230615 reads for its ScheduledExecutorService bean.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
	 public void deploy(io.quarkus.runtime.StartupContext context) {
		 context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
		 deploy_0(context, $quarkus$createArray());
	 }
	 public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
		 Object threadPoolConfig = (Object)((io.smallrye.config.SmallRyeConfig)(java.lang.Object)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class,"quarkus.thread-pool");
		 io.quarkus.runtime.RuntimeValue threadPoolConfigValue = (io.quarkus.runtime.RuntimeValue)(java.lang.Object)new RuntimeValue(threadPoolConfig);
		 Object recorder = (Object)new ExecutorRecorder(threadPoolConfigValue);
		 Object shutdownContext = (Object)(java.lang.Object)context.getValue("io.quarkus.runtime.ShutdownContext");
		 // The launch mode is looked up by the fixed name NORMAL and is never read from config.
		 // LaunchMode.valueOf throws IllegalArgumentException if that constant is absent.
		 Object launchMode = (Object)LaunchMode.valueOf("NORMAL");
		 Object threadFactory = (Object)(java.lang.Object)context.getValue("proxykey:VertxCoreProcessor$createVertxThreadFactory1036986175:1");
		 Object contextHandler = (Object)(java.lang.Object)context.getValue("proxykey:VertxCoreProcessor$createVertxContextHandlers911410617:1");
		 // Each argument is cast to the parameter type, so a stored value of the wrong type fails
		 // here with ClassCastException before setupRunTime runs.
		 Object executor = (Object)((ExecutorRecorder)recorder).setupRunTime((io.quarkus.runtime.ShutdownContext)(java.lang.Object)shutdownContext,(io.quarkus.runtime.LaunchMode)(java.lang.Object)launchMode,(java.util.concurrent.ThreadFactory)(java.lang.Object)threadFactory,(org.jboss.threads.ContextHandler)(java.lang.Object)contextHandler);
		 context.putValue("proxykey:ThreadPoolSetup$createExecutor2117483448:1",executor);
	 }
	 public Object[] $quarkus$createArray() {
		 return new Object[0];
	 }
}
