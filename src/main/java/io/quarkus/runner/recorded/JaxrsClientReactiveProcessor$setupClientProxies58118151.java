/*
 * Sets up the reactive REST client at startup: it creates a Serialisers registry, registers three
 * JSON writers and three JSON readers into it, and then hands the recorder a map of client proxies
 * with a single entry. Each reader and writer gets a bean factory made from a fully qualified
 * class name and the CDI bean container stored by ArcProcessor's notifyBeanContainerListeners, so
 * that task must have run first. Intermediate values go into the StartupContext under numbered
 * proxykeys and are read back from there before use: ":1" for the registry, ":2" to ":7" for the
 * factories and ":8" for the client creator.
 */
package io.quarkus.runner.recorded;

import com.revrobotics.revui.app.ReportIssueController$IssueReportingClient$$QuarkusRestClientInterfaceCreator;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

public class JaxrsClientReactiveProcessor$setupClientProxies58118151 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JaxrsClientReactiveProcessor.setupClientProxies");
        Object[] array = $quarkus$createArray();
        deploy_0(startupContext, array);
    }

    /**
     * All work happens on one JaxrsClientReactiveRecorder, so every registration below targets the
     * Serialisers instance created first.
     */
    public void deploy_0(StartupContext startupContext, Object[] args) {
        JaxrsClientReactiveRecorder jaxrsClientReactiveRecorder;
        Object createdSerialisers;
        Object beanContainer;
        Object serialisers;
        ResourceWriter objectWriter;
        ResourceWriter jsonArrayWriter;
        ResourceWriter jsonObjectWriter;
        ResourceReader objectReader;
        ResourceReader jsonArrayReader;
        ResourceReader jsonObjectReader;
        List<String> readerMediaTypes;
        ReportIssueController$IssueReportingClient$$QuarkusRestClientInterfaceCreator clientCreator;
        Object clientCreatorValue;
        Map clientProxies;
        Map failures;
        Map multipartResponses;
        jaxrsClientReactiveRecorder = new JaxrsClientReactiveRecorder();
        // The registry is stored before any registration and read back by key before each
        // registerWriter and registerReader call, so all six entries land in the one object under
        // ":1".
        createdSerialisers = jaxrsClientReactiveRecorder.createSerializers();
        startupContext.putValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:1", createdSerialisers);
        // The same ArcProcessor key is read again before each of the six factory calls.
        beanContainer = startupContext.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        // The class is named only by a string here, so the compiler does not check it.
        startupContext.putValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:2", ((ResteasyReactiveCommonRecorder) jaxrsClientReactiveRecorder).factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter", (BeanContainer) beanContainer));
        objectWriter = new ResourceWriter();
        // Every reader and writer here is marked built-in, limited to the CLIENT runtime and given
        // priority 5000. The six registrations therefore differ only in factory, media types and
        // the Java type they are registered for.
        objectWriter.setBuiltin(true);
        // RuntimeType.valueOf("CLIENT") resolves to RuntimeType.CLIENT; any name that is not an
        // enum constant would throw IllegalArgumentException.
        objectWriter.setConstraint(RuntimeType.valueOf("CLIENT"));
        objectWriter.setFactory((BeanFactory) startupContext.getValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:2"));
        // Writers accept only application/json, given as a one-element immutable list; the readers
        // below get a three-type list instead.
        objectWriter.setMediaTypeStrings(Collections.singletonList("application/json"));
        objectWriter.setPriority(5000);
        // The registry is read back by key rather than reused from createdSerialisers, so
        // registration goes to whatever object is stored under ":1".
        serialisers = startupContext.getValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:1");
        ((ResteasyReactiveCommonRecorder) jaxrsClientReactiveRecorder).registerWriter((Serialisers) serialisers, "java.lang.Object", objectWriter);
        beanContainer = startupContext.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        // Same pattern as the Object writer, but the factory goes under ":3" and the writer is
        // registered for io.vertx.core.json.JsonArray.
        startupContext.putValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:3", ((ResteasyReactiveCommonRecorder) jaxrsClientReactiveRecorder).factory("io.quarkus.resteasy.reactive.jackson.common.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter", (BeanContainer) beanContainer));
        jsonArrayWriter = new ResourceWriter();
        jsonArrayWriter.setBuiltin(true);
        jsonArrayWriter.setConstraint(RuntimeType.valueOf("CLIENT"));
        jsonArrayWriter.setFactory((BeanFactory) startupContext.getValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:3"));
        jsonArrayWriter.setMediaTypeStrings(Collections.singletonList("application/json"));
        jsonArrayWriter.setPriority(5000);
        serialisers = startupContext.getValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:1");
        ((ResteasyReactiveCommonRecorder) jaxrsClientReactiveRecorder).registerWriter((Serialisers) serialisers, "io.vertx.core.json.JsonArray", jsonArrayWriter);
        beanContainer = startupContext.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        // The factory is stored under ":4", and this writer is registered for
        // io.vertx.core.json.JsonObject.
        startupContext.putValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:4", ((ResteasyReactiveCommonRecorder) jaxrsClientReactiveRecorder).factory("io.quarkus.resteasy.reactive.jackson.common.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter", (BeanContainer) beanContainer));
        jsonObjectWriter = new ResourceWriter();
        jsonObjectWriter.setBuiltin(true);
        jsonObjectWriter.setConstraint(RuntimeType.valueOf("CLIENT"));
        jsonObjectWriter.setFactory((BeanFactory) startupContext.getValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:4"));
        jsonObjectWriter.setMediaTypeStrings(Collections.singletonList("application/json"));
        jsonObjectWriter.setPriority(5000);
        serialisers = startupContext.getValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:1");
        ((ResteasyReactiveCommonRecorder) jaxrsClientReactiveRecorder).registerWriter((Serialisers) serialisers, "io.vertx.core.json.JsonObject", jsonObjectWriter);
        beanContainer = startupContext.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        // Readers start here; the first is registered for java.lang.Object with its factory under
        // ":5", mirroring the first writer.
        startupContext.putValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:5", ((ResteasyReactiveCommonRecorder) jaxrsClientReactiveRecorder).factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyReader", (BeanContainer) beanContainer));
        objectReader = new ResourceReader();
        objectReader.setBuiltin(true);
        objectReader.setConstraint(RuntimeType.valueOf("CLIENT"));
        objectReader.setFactory((BeanFactory) startupContext.getValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:5"));
        // shared by all three readers
        readerMediaTypes = new ArrayList<>(3);
        // The list holds the three types in insertion order, and its initial capacity of 3 fits
        // them without growing.
        readerMediaTypes.add("application/json");
        readerMediaTypes.add("application/x-ndjson");
        readerMediaTypes.add("application/stream+json");
        // This ArrayList is mutable and the same instance goes to all three readers, so adding to
        // it after this point would be visible through every reader that keeps the reference.
        objectReader.setMediaTypeStrings(readerMediaTypes);
        objectReader.setPriority(5000);
        serialisers = startupContext.getValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:1");
        ((ResteasyReactiveCommonRecorder) jaxrsClientReactiveRecorder).registerReader((Serialisers) serialisers, "java.lang.Object", objectReader);
        beanContainer = startupContext.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        // The factory is stored under ":6", and this reader is registered for
        // io.vertx.core.json.JsonArray.
        startupContext.putValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:6", ((ResteasyReactiveCommonRecorder) jaxrsClientReactiveRecorder).factory("io.quarkus.resteasy.reactive.jackson.common.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader", (BeanContainer) beanContainer));
        jsonArrayReader = new ResourceReader();
        jsonArrayReader.setBuiltin(true);
        jsonArrayReader.setConstraint(RuntimeType.valueOf("CLIENT"));
        jsonArrayReader.setFactory((BeanFactory) startupContext.getValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:6"));
        jsonArrayReader.setMediaTypeStrings(readerMediaTypes);
        jsonArrayReader.setPriority(5000);
        serialisers = startupContext.getValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:1");
        ((ResteasyReactiveCommonRecorder) jaxrsClientReactiveRecorder).registerReader((Serialisers) serialisers, "io.vertx.core.json.JsonArray", jsonArrayReader);
        beanContainer = startupContext.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        // The factory is stored under ":7", and this reader is registered for
        // io.vertx.core.json.JsonObject.
        startupContext.putValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:7", ((ResteasyReactiveCommonRecorder) jaxrsClientReactiveRecorder).factory("io.quarkus.resteasy.reactive.jackson.common.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader", (BeanContainer) beanContainer));
        jsonObjectReader = new ResourceReader();
        jsonObjectReader.setBuiltin(true);
        jsonObjectReader.setConstraint(RuntimeType.valueOf("CLIENT"));
        jsonObjectReader.setFactory((BeanFactory) startupContext.getValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:7"));
        jsonObjectReader.setMediaTypeStrings(readerMediaTypes);
        jsonObjectReader.setPriority(5000);
        serialisers = startupContext.getValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:1");
        ((ResteasyReactiveCommonRecorder) jaxrsClientReactiveRecorder).registerReader((Serialisers) serialisers, "io.vertx.core.json.JsonObject", jsonObjectReader);
        // The client interface creator is constructed directly rather than through the bean
        // container, then wrapped in a RuntimeValue and stored under ":8".
        clientCreator = new ReportIssueController$IssueReportingClient$$QuarkusRestClientInterfaceCreator();
        startupContext.putValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:8", new RuntimeValue<>(clientCreator));
        // The value is read straight back from ":8", so the map below holds the RuntimeValue
        // wrapper, not the bare creator.
        clientCreatorValue = startupContext.getValue("proxykey:JaxrsClientReactiveProcessor$setupClientProxies58118151:8");
        clientProxies = new HashMap<>();
        // The key is the interface's binary name, with $ separating the nested type from its
        // enclosing class.
        clientProxies.put("com.revrobotics.revui.app.ReportIssueController$IssueReportingClient", clientCreatorValue);
        // An empty failures map is passed with the proxies, so this step supplies no failures.
        failures = new HashMap<>();
        jaxrsClientReactiveRecorder.setupClientProxies(clientProxies, failures);
        // An empty map is passed, so no multipart response data is registered.
        multipartResponses = new HashMap<>();
        jaxrsClientReactiveRecorder.setMultipartResponsesData(multipartResponses);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
