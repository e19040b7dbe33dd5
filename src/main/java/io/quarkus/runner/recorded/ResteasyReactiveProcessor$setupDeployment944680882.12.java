package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Builds the resource classes for the firmware update and expansion hub
 * endpoints, registers them with the deployment, and creates the REST
 * handlers on the recorder.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Adds three methods to the firmware update resource, registers that resource and the
     * expansion hub resource, and builds the deployment and its handlers. The objects array is
     * shared state filled in elsewhere in this task.
     */
    public void deploy_11(StartupContext context, Object[] objects) {
        // This method was built before this point. It gets the same virtual-thread setting as the
        // two methods created below, so all update endpoints run the same way.
        var existingMethod = (ServerResourceMethod) objects[144];
        existingMethod.setRunOnVirtualThread(true);
        var startCustomizers = new ArrayList(1);
        var startCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) startCustomizers).add(startCustomizer);
        var startAnnotations = new HashSet();
        ((Collection) startAnnotations).add("org.jboss.resteasy.reactive.RestPath");
        ((Collection) startAnnotations).add("jakarta.ws.rs.POST");
        ((Collection) startAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        ((Collection) startAnnotations).add("jakarta.ws.rs.Path");
        var sessionIdParameter = (ServerMethodParameter) objects[142];
        var startParameters = new MethodParameter[] { (MethodParameter) sessionIdParameter };
        var produces = (String[]) objects[7];
        // This one set instance is passed as the sixth constructor argument, as file form names
        // and as the hub's path parameters.
        var sharedNames = (HashSet) objects[5];
        var startInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:226");
        var startMethod = new ServerResourceMethod("POST", "/{sessionId}/start", produces, null, null,
                (Set) sharedNames, "startUpdate", "V", "void", startParameters, true, false, false, false, null,
                (Supplier) startInvoker, (Set) startAnnotations, (List) startCustomizers, null, false);
        startMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkCANUpdateController");
        startMethod.setFileFormNames((Set) sharedNames);
        startMethod.setRunOnVirtualThread(true);
        var uploadConsumes = new String[] { "multipart/form-data" };
        var uploadCustomizers = new ArrayList(1);
        var uploadCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) uploadCustomizers).add(uploadCustomizer);
        var uploadParameters = new MethodParameter[] { (MethodParameter) sessionIdParameter,
                (MethodParameter) (ServerMethodParameter) objects[19] };
        var uploadInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:227");
        var uploadAnnotations = (HashSet) objects[145];
        var uploadMethod = new ServerResourceMethod("POST", "/{sessionId}/upload", produces, null, uploadConsumes,
                (Set) sharedNames, "uploadFirmware", "V", "void", uploadParameters, true, false, false, true, null,
                (Supplier) uploadInvoker, (Set) uploadAnnotations, (List) uploadCustomizers, null, false);
        uploadMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkCANUpdateController");
        // Upload is the only method that consumes multipart/form-data. It takes its file form
        // names from objects[20] and does not use the shared set.
        uploadMethod.setFileFormNames((Set) (HashSet) objects[20]);
        uploadMethod.setRunOnVirtualThread(true);
        var updateResource = (ResourceClass) objects[146];
        var updateMethods = updateResource.getMethods();
        ((Collection) updateMethods).add((ServerResourceMethod) objects[147]);
        ((Collection) updateMethods).add((ServerResourceMethod) objects[148]);
        ((Collection) updateMethods).add((ServerResourceMethod) objects[149]);
        ((Collection) updateMethods).add(existingMethod);
        ((Collection) updateMethods).add(startMethod);
        ((Collection) updateMethods).add(uploadMethod);
        // The class path carries {descriptor}, and the method paths add {sessionId}. The
        // class-level parameter names come from objects[141].
        updateResource.setPath("/v1/bus/{descriptor}/spark/update/can");
        updateResource.setPathParameters((Set) (HashSet) objects[141]);
        updateResource.setPerRequestResource(false);
        ((Collection) (List) objects[0]).add(updateResource);
        var hubResource = new ResourceClass();
        hubResource.setClassLevelExceptionMappers((Map) (HashMap) objects[2]);
        hubResource.setClassName("com.revrobotics.revui.app.ftc.ExpansionHubController");
        hubResource.setFactory((BeanFactory) context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:228"));
        hubResource.setFormParamRequired(false);
        var versionCustomizers = new ArrayList(1);
        var versionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) versionCustomizers).add(versionCustomizer);
        // valueOf throws IllegalArgumentException if no constant has this exact name.
        var queryType = ParameterType.valueOf("QUERY");
        var idConverter = (LoadedParameterConverter) objects[150];
        // The id query parameter is typed java.util.UUID and is converted by the converter from
        // objects[150].
        var idParameter = new ServerMethodParameter("id", "java.util.UUID", "java.util.UUID", "java.util.UUID",
                queryType, true, "Ljava/util/UUID;", (ParameterConverterSupplier) idConverter, null, false, false,
                false, null, null, null);
        idParameter.partFileName = null;
        var versionParameters = new MethodParameter[] { (MethodParameter) (ServerMethodParameter) objects[47],
                (MethodParameter) idParameter };
        var versionProduces = new String[] { "application/json" };
        var versionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:229");
        var versionAnnotations = (HashSet) objects[151];
        var versionMethod = new ServerResourceMethod("GET", "/version", versionProduces, null, null,
                (Set) sharedNames, "getVersion",
                "Lcom/revrobotics/revui/app/ftc/FtcUpdateController$Version;",
                "com.revrobotics.revui.app.ftc.FtcUpdateController$Version", versionParameters, true, false, false,
                false, null, (Supplier) versionInvoker, (Set) versionAnnotations, (List) versionCustomizers, null,
                false);
        versionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.ExpansionHubController");
        versionMethod.setFileFormNames((Set) sharedNames);
        versionMethod.setRunOnVirtualThread(true);
        ((Collection) hubResource.getMethods()).add(versionMethod);
        hubResource.setPath("/v1/expansion_hub");
        hubResource.setPathParameters((Set) sharedNames);
        hubResource.setPerRequestResource(false);
        ((Collection) (List) objects[0]).add(hubResource);
        var resourceClasses = (List) objects[0];
        var info = (DeploymentInfo) objects[152];
        info.setResourceClasses(resourceClasses);
        var config = new ResteasyReactiveConfig();
        config.setDefaultProduces(true);
        // The input buffer is 10240 bytes, which is 10 × 1024.
        config.setInputBufferSize(10240L);
        config.setMinChunkSize(128);
        config.setOutputBufferSize(8191);
        config.setSingleDefaultProduces(true);
        info.setResteasyReactiveConfig(config);
        info.setSerialisers(
                (ServerSerialisers) context.getValue("proxykey:ResteasyReactiveProcessor$serverSerializers1997124575:1"));
        info.setServletPresent(false);
        // The cast fails with ClassCastException unless the active config is a SmallRyeConfig. The
        // mapping is read under the "quarkus.http" prefix.
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        var beanContainer = context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
        var shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        var beanFactory = context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:9");
        // The deployment is always created in NORMAL launch mode, whatever mode the application
        // was started in.
        var launchMode = LaunchMode.valueOf("NORMAL");
        var recorder = (ResteasyReactiveRecorder) objects[153];
        // These putValue calls form a chain and must run in this order. Key 13 holds the
        // deployment, key 14 is built from key 13, and keys 15 and 16 are both built from key 14.
        // If a write is moved after the read that needs it, getValue will not find that value.
        context.putValue(
                "proxykey:ResteasyReactiveProcessor$setupDeployment944680882:13",
                recorder.createDeployment(
                        "/", info,
                        (BeanContainer) beanContainer,
                        (ShutdownContext) shutdownContext,
                        (VertxHttpBuildTimeConfig) httpConfig,
                        null,
                        (BeanFactory) beanFactory,
                        launchMode, false));
        context.putValue(
                "proxykey:ResteasyReactiveProcessor$setupDeployment944680882:14",
                recorder
                        .restInitialHandler(
                                (RuntimeValue) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:13")));
        context.putValue(
                "proxykey:ResteasyReactiveProcessor$setupDeployment944680882:15",
                recorder
                        .handler(
                                (RuntimeValue) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:14")));
        context.putValue(
                "proxykey:ResteasyReactiveProcessor$setupDeployment944680882:16",
                recorder
                        .failureHandler(
                                (RuntimeValue) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:14"),
                                true, true, true, true));
    }

    public Object[] $quarkus$createArray() {
        // Sized for indices 0 through 153. Index 153 (the recorder) is the highest one read here,
        // so a smaller array would fail with ArrayIndexOutOfBoundsException.
        return new Object[154];
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails and the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write "throw rethrow$(e)".
        throw (T) thrown;
    }
}
