/*
 * Registers sixteen runtime-initialized synthetic beans with ArC. deploy_0 reads sixteen values
 * that other startup tasks stored in the StartupContext and turns each into a function with
 * ArcRecorder.createFunction. Each function is stored under this task's proxykey with its own
 * index. The functions are then read back and keyed by bean identifier strings in a LinkedHashMap,
 * which goes to initRuntimeSupplierBeans together with an empty static-init map. Among the inputs
 * are the executor from ThreadPoolSetup$createExecutor2117483448 and both ValueRegistryProcessor
 * results, so those tasks have to run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupTask;

import java.util.LinkedHashMap;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
	 public void deploy(io.quarkus.runtime.StartupContext context) {
		 context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
		 deploy_0(context, $quarkus$createArray());
	 }
	 public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
		 Object recorder = (Object)new ArcRecorder();
		 // The two VertxCoreProcessor build slots are taken in the order 3 then 2. So function1
		 // comes from slot 3 and function2 from slot 2, and they later back the first and second
		 // EventLoopGroup keys respectively.
		 Object function1 = (Object)((ArcRecorder)recorder).createFunction((java.util.function.Supplier)(java.lang.Object)context.getValue("proxykey:VertxCoreProcessor$build216427889:3"));
		 // Index n here pairs with keyN below, because each map entry reads back exactly slot n of
		 // this task. Renumbering one side without the other would attach a supplier to the wrong
		 // bean.
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:1",function1);
		 Object function2 = (Object)((ArcRecorder)recorder).createFunction((java.util.function.Supplier)(java.lang.Object)context.getValue("proxykey:VertxCoreProcessor$build216427889:2"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:2",function2);
		 Object function3 = (Object)((ArcRecorder)recorder).createFunction((java.util.function.Supplier)(java.lang.Object)context.getValue("proxykey:ProxyRegistryProcessor$initializeProxyConfigurationRegistry235496636:1"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:3",function3);
		 Object function4 = (Object)((ArcRecorder)recorder).createFunction((java.util.function.Supplier)(java.lang.Object)context.getValue("proxykey:CertificatesProcessor$initializeCertificate829381569:1"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:4",function4);
		 // function5 and function6 take the values that the ValueRegistryProcessor valueRegistry
		 // and runtimeInfo tasks store in their slot 1.
		 Object function5 = (Object)((ArcRecorder)recorder).createFunction((java.util.function.Supplier)(java.lang.Object)context.getValue("proxykey:ValueRegistryProcessor$valueRegistry295811999:1"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:5",function5);
		 Object function6 = (Object)((ArcRecorder)recorder).createFunction((java.util.function.Supplier)(java.lang.Object)context.getValue("proxykey:ValueRegistryProcessor$runtimeInfo1469417849:1"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:6",function6);
		 Object function7 = (Object)((ArcRecorder)recorder).createFunction((java.util.function.Supplier)(java.lang.Object)context.getValue("proxykey:HttpSecurityProcessor$initBasicAuth285971087:1"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:7",function7);
		 Object function8 = (Object)((ArcRecorder)recorder).createFunction((java.util.function.Supplier)(java.lang.Object)context.getValue("proxykey:WebSocketProcessor$serverSyntheticBeans1564465839:1"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:8",function8);
		 Object function9 = (Object)((ArcRecorder)recorder).createFunction((java.util.function.Supplier)(java.lang.Object)context.getValue("proxykey:WebSocketProcessor$clientSyntheticBeans1848641967:1"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:9",function9);
		 Object function10 = (Object)((ArcRecorder)recorder).createFunction((java.util.function.Supplier)(java.lang.Object)context.getValue("proxykey:SmallRyeContextPropagationProcessor$build1909893707:1"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:10",function10);
		 Object function11 = (Object)((ArcRecorder)recorder).createFunction((java.util.function.Supplier)(java.lang.Object)context.getValue("proxykey:VertxCoreProcessor$build216427889:1"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:11",function11);
		 // Slots 12 and 13 are cast to RuntimeValue rather than Supplier, which selects the
		 // RuntimeValue overload of createFunction. A non-null value of any other type would fail
		 // here with ClassCastException.
		 Object function12 = (Object)((ArcRecorder)recorder).createFunction((io.quarkus.runtime.RuntimeValue)(java.lang.Object)context.getValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:1"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:12",function12);
		 Object function13 = (Object)((ArcRecorder)recorder).createFunction((io.quarkus.runtime.RuntimeValue)(java.lang.Object)context.getValue("proxykey:VertxHttpProcessor$preinitializeRouter1141331088:2"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:13",function13);
		 // This entry is read by the raw command-line args key instead of a proxykey, yet it is
		 // cast to Supplier like the others.
		 Object function14 = (Object)((ArcRecorder)recorder).createFunction((java.util.function.Supplier)(java.lang.Object)context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:14",function14);
		 Object function15 = (Object)((ArcRecorder)recorder).createFunction((java.util.function.Supplier)(java.lang.Object)context.getValue("proxykey:VirtualThreadsProcessor$setup1414761027:1"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:15",function15);
		 // Unlike every other input, this value is passed without a cast, so overload resolution
		 // follows getValue's declared return type. The value is the executor that
		 // ThreadPoolSetup$createExecutor2117483448 stores under its slot 1.
		 Object function16 = (Object)((ArcRecorder)recorder).createFunction(context.getValue("proxykey:ThreadPoolSetup$createExecutor2117483448:1"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:16",function16);
		 // Keys are bean identifier strings, and each maps to the function of the same index. With
		 // Map.put, a repeated key would silently replace the earlier supplier, leaving one bean
		 // without its value.
		 Object runtimeSuppliers = (Object)new LinkedHashMap();
		 Object key1 = (Object)"io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3";
		 Object value1 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:1");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key1,value1);
		 Object key2 = (Object)"io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8";
		 Object value2 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:2");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key2,value2);
		 Object key3 = (Object)"io_quarkus_proxy_runtime_ProxyConfigurationRegistryImpl_c16c76ba79d0b95cbdf71a6d0169aca33601dc53";
		 Object value3 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:3");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key3,value3);
		 Object key4 = (Object)"io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a";
		 Object value4 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:4");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key4,value4);
		 Object key5 = (Object)"io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854";
		 Object value5 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:5");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key5,value5);
		 Object key6 = (Object)"io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003";
		 Object value6 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:6");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key6,value6);
		 Object key7 = (Object)"io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e";
		 Object value7 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:7");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key7,value7);
		 Object key8 = (Object)"io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459";
		 Object value8 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:8");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key8,value8);
		 Object key9 = (Object)"io_quarkus_websockets_next_runtime_WebSocketClientRecorder$ClientEndpointsContext_692631d375230b6873fe156856eba2ac56e99ab1";
		 Object value9 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:9");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key9,value9);
		 Object key10 = (Object)"io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8";
		 Object value10 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:10");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key10,value10);
		 // The Vertx bean takes function11, from VertxCoreProcessor build slot 1, while the two
		 // EventLoopGroup beans took slots 3 and 2 of that same task.
		 Object key11 = (Object)"io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185";
		 Object value11 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:11");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key11,value11);
		 Object key12 = (Object)"io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675";
		 Object value12 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:12");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key12,value12);
		 Object key13 = (Object)"io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790";
		 Object value13 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:13");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key13,value13);
		 // The java.lang.Object bean is backed by function14, built from the raw command-line
		 // arguments.
		 Object key14 = (Object)"java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a";
		 Object value14 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:14");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key14,value14);
		 // ExecutorService is backed by function15 from VirtualThreadsProcessor, while
		 // ScheduledExecutorService below gets function16, the ThreadPoolSetup executor.
		 Object key15 = (Object)"java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4";
		 Object value15 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:15");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key15,value15);
		 Object key16 = (Object)"java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51";
		 Object value16 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initRuntime975230615:16");
		 ((java.util.Map)(java.lang.Object)runtimeSuppliers).put(key16,value16);
		 // The static-init map stays empty, so all sixteen beans are handed over as runtime
		 // suppliers. The initStatic task does the reverse, with its runtime map left empty
		 // instead.
		 Object staticInitSuppliers = (Object)new LinkedHashMap();
		 ((ArcRecorder)recorder).initRuntimeSupplierBeans((java.util.Map)(java.lang.Object)runtimeSuppliers,(java.util.Map)(java.lang.Object)staticInitSuppliers);
	 }
	 public Object[] $quarkus$createArray() {
		 return new Object[0];
	 }
}
