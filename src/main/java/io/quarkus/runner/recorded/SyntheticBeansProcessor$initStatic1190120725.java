/*
 * Registers five static-init synthetic beans with ArC. deploy_0 wraps three values stored by
 * earlier tasks with ArcRecorder.createFunction: Jackson support, a security interceptor supplier
 * and the security-check storage. Each is stored under this task's numbered proxykey and read back
 * into a LinkedHashMap keyed by bean identifier strings. The two Hibernate Validator entries
 * instead take values stored by HibernateValidatorProcessor$build523769098 as they are, with no
 * createFunction wrapping. The map goes to initStaticSupplierBeans with an empty runtime map, so
 * these beans are registered only as static-init suppliers.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupTask;

import java.util.LinkedHashMap;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
	 public void deploy(io.quarkus.runtime.StartupContext context) {
		 context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
		 deploy_0(context, $quarkus$createArray());
	 }
	 public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
		 Object recorder = (Object)new ArcRecorder();
		 Object function1 = (Object)((ArcRecorder)recorder).createFunction((java.util.function.Supplier)(java.lang.Object)context.getValue("proxykey:JacksonProcessor$jacksonSupport1304410591:1"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initStatic1190120725:1",function1);
		 Object function2 = (Object)((ArcRecorder)recorder).createFunction((java.util.function.Supplier)(java.lang.Object)context.getValue("proxykey:SecurityProcessor$registerSecurityInterceptors1355215712:1"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initStatic1190120725:2",function2);
		 // This value is passed uncast, unlike the two Supplier casts above, so overload
		 // resolution goes by getValue's declared return type.
		 Object function3 = (Object)((ArcRecorder)recorder).createFunction(context.getValue("proxykey:SecurityProcessor$createSecurityCheckStorage1282948564:2"));
		 context.putValue("proxykey:SyntheticBeansProcessor$initStatic1190120725:3",function3);
		 Object staticInitSuppliers = (Object)new LinkedHashMap();
		 Object key1 = (Object)"io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da";
		 Object value1 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initStatic1190120725:1");
		 ((java.util.Map)(java.lang.Object)staticInitSuppliers).put(key1,value1);
		 Object key2 = (Object)"io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7";
		 Object value2 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initStatic1190120725:2");
		 ((java.util.Map)(java.lang.Object)staticInitSuppliers).put(key2,value2);
		 Object key3 = (Object)"io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc";
		 Object value3 = (Object)(java.lang.Object)context.getValue("proxykey:SyntheticBeansProcessor$initStatic1190120725:3");
		 ((java.util.Map)(java.lang.Object)staticInitSuppliers).put(key3,value3);
		 Object key4 = (Object)"jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62";
		 // The Validator bean takes slot 2 and the HibernateValidatorFactory bean takes slot 1 of
		 // the same producer, both inserted unwrapped.
		 Object value4 = (Object)(java.lang.Object)context.getValue("proxykey:HibernateValidatorProcessor$build523769098:2");
		 ((java.util.Map)(java.lang.Object)staticInitSuppliers).put(key4,value4);
		 Object key5 = (Object)"org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873";
		 Object value5 = (Object)(java.lang.Object)context.getValue("proxykey:HibernateValidatorProcessor$build523769098:1");
		 ((java.util.Map)(java.lang.Object)staticInitSuppliers).put(key5,value5);
		 // Compared with initRuntime the argument order is swapped: the filled static map comes
		 // first and the empty runtime map second.
		 Object runtimeSuppliers = (Object)new LinkedHashMap();
		 ((ArcRecorder)recorder).initStaticSupplierBeans((java.util.Map)(java.lang.Object)staticInitSuppliers,(java.util.Map)(java.lang.Object)runtimeSuppliers);
	 }
	 public Object[] $quarkus$createArray() {
		 return new Object[0];
	 }
}
