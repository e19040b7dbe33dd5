package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.core.Application;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.ExceptionUnwrapStrategy;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ListConverter;
import org.jboss.resteasy.reactive.server.handlers.PublisherResponseHandler;
import org.jboss.resteasy.reactive.server.handlers.ResponseHandler;
import org.jboss.resteasy.reactive.server.model.FixedResponseBuilderAndStreamingResponseCustomizer;

/**
 * Startup task replaying the recorded ResteasyReactiveProcessor.setupDeployment build step.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The step name is set before any work starts, so it is already in place while the twelve
        // steps run.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        // The array must hold at least 154 slots, because deploy_0 writes indices up to os[153].
        Object[] os = $quarkus$createArray();
        // All twelve steps run strictly in this order and share one os array. deploy_0 stores the
        // objects it builds in os and in context keys, which is how later steps can reach them.
        deploy_0(context, os);
        deploy_1(context, os);
        deploy_2(context, os);
        deploy_3(context, os);
        deploy_4(context, os);
        deploy_5(context, os);
        deploy_6(context, os);
        deploy_7(context, os);
        deploy_8(context, os);
        deploy_9(context, os);
        deploy_10(context, os);
        deploy_11(context, os);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        try {
            ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
            // The BeanContainer comes from an earlier startup step under this key, so that step
            // has to have run before this one. The key is read again before every factory call
            // below.
            Object value = context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
            // The factories are stored under keys :1 to :9. Keys :1 to :8 are read back below when
            // each ResourceExceptionMapper is built, so a key and its mapper class name must stay
            // paired.
            context.putValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:1",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper",
                    (BeanContainer) value));
            Object value1 = context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
            context.putValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:2",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper",
                    (BeanContainer) value1));
            Object value2 = context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
            context.putValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:3",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c",
                    (BeanContainer) value2));
            Object value3 = context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
            context.putValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:4",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper",
                    (BeanContainer) value3));
            Object value4 = context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
            context.putValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:5",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8",
                    (BeanContainer) value4));
            Object value5 = context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
            context.putValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:6",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper",
                    (BeanContainer) value5));
            Object value6 = context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
            context.putValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:7",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper",
                    (BeanContainer) value6));
            Object value7 = context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
            context.putValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:8",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07",
                    (BeanContainer) value7));
            Object value8 = context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1");
            context.putValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:9",
                    ((ResteasyReactiveCommonRecorder) recorder)
                    .factory("io.quarkus.rest.runtime.__QuarkusInit", (BeanContainer) value8));
            // The unwrapper is stored in the context first and then read back at
            // setClientProxyUnwrapper. The same applies to the application supplier (:11) and the
            // factory creator (:12).
            context.putValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:10",
                    recorder.clientProxyUnwrapper());
            context.putValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:11",
                    recorder.handleApplication((Class<? extends Application>) Class.forName("jakarta.ws.rs.core.Application",
                    true, Thread.currentThread().getContextClassLoader()), true));
            context.putValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:12",
                    recorder.factoryCreator((BeanContainer) context.getValue("proxykey:ArcProcessor$notifyBeanContainerListeners1304312071:1")));
            DeploymentInfo deploymentInfo = new DeploymentInfo();
            // Because the application path is "/", the full route is the class path plus the
            // method path. For example, "/v1/dfu" plus "/device/list" gives GET
            // "/v1/dfu/device/list".
            deploymentInfo.setApplicationPath("/");
            deploymentInfo.setApplicationSupplier((Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:11"));
            deploymentInfo.setClientProxyUnwrapper((Function) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:10"));
            deploymentInfo.setCtxResolvers(new ContextResolvers());
            deploymentInfo.setDevelopmentMode(false);
            deploymentInfo.setDynamicFeatures(new DynamicFeatures());
            ExceptionMapping exceptionMapping = new ExceptionMapping();
            ExceptionMapping.ExceptionTypePredicate blockingPredicate = new ExceptionMapping.ExceptionTypePredicate();
            // Both exception types are registered as blocking problems. A missing class on the
            // classpath fails startup through the catch below.
            blockingPredicate.setThrowable((Class) Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException",
                    true, Thread.currentThread().getContextClassLoader()));
            ExceptionMapping.ExceptionTypePredicate blockingNotAllowedPredicate = new ExceptionMapping.ExceptionTypePredicate();
            blockingNotAllowedPredicate.setThrowable((Class) Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException",
                    true, Thread.currentThread().getContextClassLoader()));
            List blockingProblemPredicates = exceptionMapping.getBlockingProblemPredicates();
            ((Collection) blockingProblemPredicates).add(blockingPredicate);
            ((Collection) blockingProblemPredicates).add(blockingNotAllowedPredicate);
            ResourceExceptionMapper violationMapper = new ResourceExceptionMapper<RuntimeException>();
            violationMapper.setClassName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper");
            violationMapper.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:1"));
            // Priorities are set per mapper. Here the validation and security mappers use 5001 and
            // the two JSON mappers use 5100.
            violationMapper.setPriority(5001);
            ResourceExceptionMapper mismatchedInputMapper = new ResourceExceptionMapper<RuntimeException>();
            mismatchedInputMapper.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
            mismatchedInputMapper.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:2"));
            mismatchedInputMapper.setPriority(5100);
            ResourceExceptionMapper invalidDefinitionMapper = new ResourceExceptionMapper<RuntimeException>();
            invalidDefinitionMapper.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c");
            invalidDefinitionMapper.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:3"));
            invalidDefinitionMapper.setPriority(5100);
            ResourceExceptionMapper authCompletionMapper = new ResourceExceptionMapper<RuntimeException>();
            authCompletionMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            authCompletionMapper.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:4"));
            authCompletionMapper.setPriority(5001);
            ResourceExceptionMapper authFailedMapper = new ResourceExceptionMapper<RuntimeException>();
            authFailedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8");
            authFailedMapper.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:5"));
            authFailedMapper.setPriority(5001);
            ResourceExceptionMapper authRedirectMapper = new ResourceExceptionMapper<RuntimeException>();
            authRedirectMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            authRedirectMapper.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:6"));
            authRedirectMapper.setPriority(5001);
            ResourceExceptionMapper forbiddenMapper = new ResourceExceptionMapper<RuntimeException>();
            forbiddenMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            forbiddenMapper.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:7"));
            forbiddenMapper.setPriority(5001);
            ResourceExceptionMapper unauthorizedMapper = new ResourceExceptionMapper<RuntimeException>();
            unauthorizedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07");
            unauthorizedMapper.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:8"));
            unauthorizedMapper.setPriority(5001);
            // The map is keyed by the fully qualified exception class name. A second put with the
            // same key replaces the earlier mapper, so each exception type maps to exactly one
            // mapper.
            Map mappers = exceptionMapping.getMappers();
            mappers.put("jakarta.validation.ValidationException", violationMapper);
            mappers.put("com.fasterxml.jackson.databind.exc.MismatchedInputException", mismatchedInputMapper);
            mappers.put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", invalidDefinitionMapper);
            mappers.put("io.quarkus.security.AuthenticationCompletionException", authCompletionMapper);
            mappers.put("io.quarkus.security.AuthenticationFailedException", authFailedMapper);
            mappers.put("io.quarkus.security.AuthenticationRedirectException", authRedirectMapper);
            mappers.put("io.quarkus.security.ForbiddenException", forbiddenMapper);
            mappers.put("io.quarkus.security.UnauthorizedException", unauthorizedMapper);
            // Exceptions listed here are given an unwrap strategy instead of a mapper. Both use
            // UNWRAP_IF_NO_MATCH.
            Map unwrappedExceptions = exceptionMapping.getUnwrappedExceptions();
            // valueOf throws IllegalArgumentException for a name that is not a constant of
            // ExceptionUnwrapStrategy, and that exception aborts this step.
            unwrappedExceptions.put("io.quarkus.arc.ArcUndeclaredThrowableException",
                    ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            unwrappedExceptions.put("jakarta.transaction.RollbackException",
                    ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
            deploymentInfo.setExceptionMapping(exceptionMapping);
            deploymentInfo.setFactoryCreator((Function) context.getValue("proxykey:ResteasyReactiveProcessor$setupDeployment944680882:12"));
            deploymentInfo.setFeatures(new Features());
            ArrayList globalCustomizers = new ArrayList<>(1);
            // One customizer is applied globally to every handler chain, in addition to the
            // per-method customizers below.
            SecurityContextOverrideHandler.Customizer securityContextCustomizer = new SecurityContextOverrideHandler.Customizer();
            ((Collection) globalCustomizers).add(securityContextCustomizer);
            deploymentInfo.setGlobalHandlerCustomizers((List) globalCustomizers);
            ResourceInterceptors interceptors = new ResourceInterceptors();
            interceptors.setContainerRequestFilters(new PreMatchInterceptorContainer<>());
            // Response filters are held in the Reversed container while request filters use the
            // pre-match container. Swapping these containers would change which interceptor
            // container each filter chain uses.
            interceptors.setContainerResponseFilters((InterceptorContainer) new InterceptorContainer.Reversed<>());
            interceptors.setReaderInterceptors(new InterceptorContainer<>());
            interceptors.setWriterInterceptors(new InterceptorContainer<>());
            deploymentInfo.setInterceptors(interceptors);
            deploymentInfo.setLocatableResourceClasses((List) new ArrayList<>());
            deploymentInfo.setParamConverterProviders(new ParamConverterProviders());
            // 29 is only the initial capacity. The list grows as needed, and this method adds a
            // single class.
            ArrayList resourceClasses = new ArrayList<>(29);
            ResourceClass revUpController = new ResourceClass();
            // A single HashMap instance is shared as the class-level exception mapper map of both
            // resource classes and is also passed on in os[2]. Anything put into it applies to
            // every class that holds it.
            HashMap classLevelExceptionMappers = new HashMap<>();
            revUpController.setClassLevelExceptionMappers((Map) classLevelExceptionMappers);
            revUpController.setClassName("com.revrobotics.revui.app.REVUpController");
            revUpController.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:1"));
            revUpController.setFormParamRequired(false);
            ArrayList deleteSessionCustomizers = new ArrayList<>(1);
            // Every method gets its own single-element customizer list holding a fresh
            // HttpPermissionsOnlyCustomizer. The lists are not shared between methods.
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteSessionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            ((Collection) deleteSessionCustomizers).add(deleteSessionCustomizer);
            // These are the annotation names recorded for the method. getAnnotations and
            // postAnnotations are each shared by more than one method.
            HashSet deleteAnnotations = new HashSet<>();
            ((Collection) deleteAnnotations).add("org.jboss.resteasy.reactive.RestPath");
            ((Collection) deleteAnnotations).add("jakarta.ws.rs.DELETE");
            ((Collection) deleteAnnotations).add("jakarta.ws.rs.Path");
            // This one empty set is shared as the file form names, the other empty-set argument of
            // every method, and dfuController's path parameters. Adding to it would change all of
            // them at once, which is why uploadFirmware gets its own set.
            HashSet emptySet = new HashSet<>();
            LoadedParameterConverter intConverter = new LoadedParameterConverter();
            intConverter.setClassName("io.quarkus.generated.int$quarkusrestparamConverter$");
            ParameterType idType = ParameterType.valueOf("PATH");
            // id is a PATH parameter of primitive int converted by intConverter, with "0" passed
            // as its default-value argument.
            ServerMethodParameter idParameter = new ServerMethodParameter("id", "int", "int", "int", idType, true, "I",
                    (ParameterConverterSupplier) intConverter, "0", false, false, false, null, null, null);
            idParameter.partFileName = null;
            MethodParameter[] deleteSessionParameters = new MethodParameter[1];
            deleteSessionParameters[0] = (MethodParameter) idParameter;
            String[] noMediaTypes = new String[0];
            Object deleteSessionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:2");
            ServerResourceMethod deleteSession = new ServerResourceMethod("DELETE", "/{id}", noMediaTypes, null, null, (Set) emptySet,
                    "deleteSession", "V", "void", deleteSessionParameters, true, false, false, false, null, (Supplier) deleteSessionInvoker,
                    (Set) deleteAnnotations, (List) deleteSessionCustomizers, null, false);
            deleteSession.setActualDeclaringClassName("com.revrobotics.revui.app.REVUpController");
            deleteSession.setFileFormNames((Set) emptySet);
            // Every method in this step is set to run on a virtual thread.
            deleteSession.setRunOnVirtualThread(true);
            ArrayList versionCustomizers = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer versionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            ((Collection) versionCustomizers).add(versionCustomizer);
            HashSet getAnnotations = new HashSet<>();
            ((Collection) getAnnotations).add("org.jboss.resteasy.reactive.RestPath");
            ((Collection) getAnnotations).add("jakarta.ws.rs.GET");
            ((Collection) getAnnotations).add("jakarta.ws.rs.Path");
            ParameterType descriptorType = ParameterType.valueOf("PATH");
            ServerMethodParameter descriptorParameter = new ServerMethodParameter("descriptor", "java.lang.String",
                    "java.lang.String", "java.lang.String", descriptorType, true, "Ljava/lang/String;", null, null, false, false,
                    false, null, null, null);
            descriptorParameter.partFileName = null;
            LoadedParameterConverter uuidConverter = new LoadedParameterConverter();
            uuidConverter.setClassName("cyvevex.util.UUID$quarkusrestparamConverter$");
            ParameterType uuidType = ParameterType.valueOf("PATH");
            // uuid is converted by uuidConverter, while descriptor is passed with no converter.
            ServerMethodParameter uuidParameter = new ServerMethodParameter("uuid", "java.util.UUID", "java.util.UUID",
                    "java.util.UUID", uuidType, true, "Ljava/util/UUID;", (ParameterConverterSupplier) uuidConverter, null,
                    false, false, false, null, null, null);
            uuidParameter.partFileName = null;
            MethodParameter[] versionParameters = new MethodParameter[2];
            versionParameters[0] = (MethodParameter) descriptorParameter;
            versionParameters[1] = (MethodParameter) uuidParameter;
            Object versionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:3");
            ServerResourceMethod getBootloaderVersion = new ServerResourceMethod("GET", "/{uuid}/version", noMediaTypes, null, null,
                    (Set) emptySet, "getBootloaderVersion", "Lcom/revrobotics/revup/REVUpBootloader$REVUpVersion;",
                    "com.revrobotics.revup.REVUpBootloader$REVUpVersion", versionParameters, true, false, false, false, null,
                    (Supplier) versionInvoker, (Set) getAnnotations, (List) versionCustomizers, null, false);
            getBootloaderVersion.setActualDeclaringClassName("com.revrobotics.revui.app.REVUpController");
            getBootloaderVersion.setFileFormNames((Set) emptySet);
            getBootloaderVersion.setRunOnVirtualThread(true);
            ArrayList statusCustomizers = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer statusCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            ((Collection) statusCustomizers).add(statusCustomizer);
            MethodParameter[] statusParameters = new MethodParameter[1];
            // The same idParameter object used by deleteSession is reused here. It is one shared
            // instance, not a copy per method.
            statusParameters[0] = (MethodParameter) idParameter;
            String[] jsonMediaTypes = new String[1];
            jsonMediaTypes[0] = "application/json";
            Object statusInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:4");
            // This uses the same "/{id}" as deleteSession, and only the HTTP method tells them
            // apart. With descriptor filled and id 7, both answer at the class path followed by
            // "/7". It is the only method here that declares a produced type, application/json.
            // The others pass the empty noMediaTypes array.
            ServerResourceMethod getSessionStatus = new ServerResourceMethod("GET", "/{id}", jsonMediaTypes, null, null, (Set) emptySet,
                    "getSessionStatus", "Lcom/revrobotics/revui/app/REVUpController$SessionStatusResult;",
                    "com.revrobotics.revui.app.REVUpController$SessionStatusResult", statusParameters, true, false, false,
                    false, null, (Supplier) statusInvoker, (Set) getAnnotations, (List) statusCustomizers, null, false);
            getSessionStatus.setActualDeclaringClassName("com.revrobotics.revui.app.REVUpController");
            getSessionStatus.setFileFormNames((Set) emptySet);
            getSessionStatus.setRunOnVirtualThread(true);
            ArrayList createCustomizers = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer createCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            ((Collection) createCustomizers).add(createCustomizer);
            HashSet postAnnotations = new HashSet<>();
            ((Collection) postAnnotations).add("org.jboss.resteasy.reactive.RestPath");
            ((Collection) postAnnotations).add("jakarta.ws.rs.POST");
            ((Collection) postAnnotations).add("jakarta.ws.rs.Path");
            ParameterType argsType = ParameterType.valueOf("BODY");
            ServerMethodParameter argsParameter = new ServerMethodParameter("args",
                    "com.revrobotics.revui.app.REVUpController$SessionCreationArgs",
                    "com.revrobotics.revui.app.REVUpController$SessionCreationArgs",
                    "com.revrobotics.revui.app.REVUpController$SessionCreationArgs", argsType, true,
                    "Lcom/revrobotics/revui/app/REVUpController$SessionCreationArgs;", null, null, false, false, false,
                    null, null, null);
            argsParameter.partFileName = null;
            MethodParameter[] createParameters = new MethodParameter[2];
            createParameters[0] = (MethodParameter) descriptorParameter;
            createParameters[1] = (MethodParameter) argsParameter;
            Object createInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:5");
            // An empty method path maps createSession onto the class path itself. It takes
            // descriptor from the path and args from the request body.
            ServerResourceMethod createSession = new ServerResourceMethod("POST", "", noMediaTypes, null, null, (Set) emptySet,
                    "createSession", "I", "int", createParameters, true, false, false, false, null, (Supplier) createInvoker,
                    (Set) postAnnotations, (List) createCustomizers, null, false);
            createSession.setActualDeclaringClassName("com.revrobotics.revui.app.REVUpController");
            createSession.setFileFormNames((Set) emptySet);
            createSession.setRunOnVirtualThread(true);
            ArrayList flashFirmwareCustomizers = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer flashFirmwareCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            ((Collection) flashFirmwareCustomizers).add(flashFirmwareCustomizer);
            ParameterType sessionIdType = ParameterType.valueOf("PATH");
            // sessionIdParameter reuses intConverter, the same converter instance as idParameter.
            // It differs from id only in the name that must match the {sessionId} template.
            ServerMethodParameter sessionIdParameter = new ServerMethodParameter("sessionId", "int", "int", "int", sessionIdType, true,
                    "I", (ParameterConverterSupplier) intConverter, "0", false, false, false, null, null, null);
            sessionIdParameter.partFileName = null;
            MethodParameter[] flashFirmwareParameters = new MethodParameter[1];
            flashFirmwareParameters[0] = (MethodParameter) sessionIdParameter;
            Object flashFirmwareInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:6");
            ServerResourceMethod flashFirmware = new ServerResourceMethod("POST", "/{sessionId}/start", noMediaTypes, null, null,
                    (Set) emptySet, "flashFirmware", "V", "void", flashFirmwareParameters, true, false, false, false, null,
                    (Supplier) flashFirmwareInvoker, (Set) postAnnotations, (List) flashFirmwareCustomizers, null, false);
            flashFirmware.setActualDeclaringClassName("com.revrobotics.revui.app.REVUpController");
            flashFirmware.setFileFormNames((Set) emptySet);
            flashFirmware.setRunOnVirtualThread(true);
            String[] uploadConsumes = new String[1];
            uploadConsumes[0] = "multipart/form-data";
            ArrayList uploadCustomizers = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer uploadCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            ((Collection) uploadCustomizers).add(uploadCustomizer);
            HashSet uploadAnnotations = new HashSet<>();
            ((Collection) uploadAnnotations).add("jakarta.ws.rs.Consumes");
            ((Collection) uploadAnnotations).add("org.jboss.resteasy.reactive.RestPath");
            ((Collection) uploadAnnotations).add("jakarta.ws.rs.POST");
            ((Collection) uploadAnnotations).add("org.jboss.resteasy.reactive.RestForm");
            ((Collection) uploadAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
            ((Collection) uploadAnnotations).add("jakarta.ws.rs.Path");
            ParameterType fileType = ParameterType.valueOf("FORM");
            ServerMethodParameter fileParameter = new ServerMethodParameter("file", "java.io.File", "java.io.File",
                    "java.io.File", fileType, true, "Ljava/io/File;", null, null, false, false, false, null, null, null);
            fileParameter.partFileName = null;
            MethodParameter[] uploadParameters = new MethodParameter[2];
            uploadParameters[0] = (MethodParameter) sessionIdParameter;
            uploadParameters[1] = (MethodParameter) fileParameter;
            Object uploadInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:7");
            // Unlike the methods without a request body, this one declares it consumes
            // multipart/form-data. The file part is read as a FORM parameter.
            ServerResourceMethod uploadFirmware = new ServerResourceMethod("POST", "/{sessionId}/upload", noMediaTypes, null, uploadConsumes,
                    (Set) emptySet, "uploadFirmware", "V", "void", uploadParameters, true, false, false, true, null,
                    (Supplier) uploadInvoker, (Set) uploadAnnotations, (List) uploadCustomizers, null, false);
            uploadFirmware.setActualDeclaringClassName("com.revrobotics.revui.app.REVUpController");
            // This set must name exactly the FORM parameters of type java.io.File. "file" matches
            // fileParameter, and the same set is reused for flashDevice, which shares that
            // parameter.
            HashSet fileFormNames = new HashSet<>();
            ((Collection) fileFormNames).add("file");
            uploadFirmware.setFileFormNames((Set) fileFormNames);
            uploadFirmware.setRunOnVirtualThread(true);
            List revUpMethods = revUpController.getMethods();
            ((Collection) revUpMethods).add(deleteSession);
            ((Collection) revUpMethods).add(getBootloaderVersion);
            ((Collection) revUpMethods).add(getSessionStatus);
            ((Collection) revUpMethods).add(createSession);
            ((Collection) revUpMethods).add(flashFirmware);
            ((Collection) revUpMethods).add(uploadFirmware);
            // The {descriptor} template here is why revUpPathParameters lists "descriptor" and why
            // several methods take descriptorParameter as a PATH parameter. Renaming it in one
            // place only breaks the binding.
            revUpController.setPath("/v1/bus/{descriptor}/revup/update/can");
            HashSet revUpPathParameters = new HashSet<>();
            ((Collection) revUpPathParameters).add("descriptor");
            revUpController.setPathParameters((Set) revUpPathParameters);
            // Both resource classes are registered with setPerRequestResource(false).
            revUpController.setPerRequestResource(false);
            ((Collection) resourceClasses).add(revUpController);
            ResourceClass dfuController = new ResourceClass();
            dfuController.setClassLevelExceptionMappers((Map) classLevelExceptionMappers);
            dfuController.setClassName("com.revrobotics.revui.app.DfuController");
            dfuController.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:8"));
            dfuController.setFormParamRequired(false);
            ArrayList listDevicesCustomizers = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer listDevicesCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            ((Collection) listDevicesCustomizers).add(listDevicesCustomizer);
            HashSet listDevicesAnnotations = new HashSet<>();
            ((Collection) listDevicesAnnotations).add("jakarta.ws.rs.GET");
            ((Collection) listDevicesAnnotations).add("com.revrobotics.revui.app.annotations.Success");
            ((Collection) listDevicesAnnotations).add("jakarta.ws.rs.Path");
            MethodParameter[] listDevicesParameters = new MethodParameter[0];
            Object listDevicesInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:9");
            ServerResourceMethod listDevices = new ServerResourceMethod("GET", "/device/list", noMediaTypes, null, null, (Set) emptySet,
                    "listDevices", "[Lcom/revrobotics/device/detection/dfu/DfuDevice;",
                    "[Lcom.revrobotics.device.detection.dfu.DfuDevice;", listDevicesParameters, true, false, false, false, null,
                    (Supplier) listDevicesInvoker, (Set) listDevicesAnnotations, (List) listDevicesCustomizers, null, false);
            listDevices.setActualDeclaringClassName("com.revrobotics.revui.app.DfuController");
            listDevices.setFileFormNames((Set) emptySet);
            listDevices.setRunOnVirtualThread(true);
            String[] flashDeviceConsumes = new String[1];
            flashDeviceConsumes[0] = "multipart/form-data";
            ArrayList flashDeviceCustomizers = new ArrayList<>(1);
            EagerSecurityHandler.HttpPermissionsOnlyCustomizer flashDeviceCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
            ((Collection) flashDeviceCustomizers).add(flashDeviceCustomizer);
            HashSet flashDeviceAnnotations = new HashSet<>();
            ((Collection) flashDeviceAnnotations).add("jakarta.ws.rs.Consumes");
            ((Collection) flashDeviceAnnotations).add("com.revrobotics.revui.app.annotations.StandardExceptions");
            ((Collection) flashDeviceAnnotations).add("org.jboss.resteasy.reactive.RestQuery");
            ((Collection) flashDeviceAnnotations).add("jakarta.ws.rs.POST");
            ((Collection) flashDeviceAnnotations).add("org.jboss.resteasy.reactive.RestForm");
            ((Collection) flashDeviceAnnotations).add("com.revrobotics.revui.app.annotations.Success");
            ((Collection) flashDeviceAnnotations).add("jakarta.ws.rs.Path");
            ParameterType deviceType = ParameterType.valueOf("FORM");
            // device is a FORM field of type String, so it is deliberately not listed in
            // fileFormNames.
            ServerMethodParameter deviceParameter = new ServerMethodParameter("device", "java.lang.String",
                    "java.lang.String", "java.lang.String", deviceType, true, "Ljava/lang/String;", null, null, false, false,
                    false, null, null, null);
            deviceParameter.partFileName = null;
            LoadedParameterConverter booleanConverter = new LoadedParameterConverter();
            booleanConverter.setClassName("io.quarkus.generated.boolean$quarkusrestparamConverter$");
            ParameterType leaveType = ParameterType.valueOf("QUERY");
            // leave is read from the query string and converted by booleanConverter.
            ServerMethodParameter leaveParameter = new ServerMethodParameter("leave", "boolean", "boolean", "boolean",
                    leaveType, true, "Z", (ParameterConverterSupplier) booleanConverter, "0", false, false, false, null, null,
                    null);
            leaveParameter.partFileName = null;
            MethodParameter[] flashDeviceParameters = new MethodParameter[3];
            flashDeviceParameters[0] = (MethodParameter) deviceParameter;
            // fileParameter is shared with uploadFirmware, so both endpoints expect the upload
            // under the same form name "file".
            flashDeviceParameters[1] = (MethodParameter) fileParameter;
            flashDeviceParameters[2] = (MethodParameter) leaveParameter;
            Object flashDeviceInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:10");
            ServerResourceMethod flashDevice = new ServerResourceMethod("POST", "/device/flash", noMediaTypes, null, flashDeviceConsumes, (Set) emptySet,
                    "flashDevice", "V", "void", flashDeviceParameters, true, false, false, true, null, (Supplier) flashDeviceInvoker,
                    (Set) flashDeviceAnnotations, (List) flashDeviceCustomizers, null, false);
            flashDevice.setActualDeclaringClassName("com.revrobotics.revui.app.DfuController");
            flashDevice.setFileFormNames((Set) fileFormNames);
            flashDevice.setRunOnVirtualThread(true);
            List dfuMethods = dfuController.getMethods();
            ((Collection) dfuMethods).add(listDevices);
            ((Collection) dfuMethods).add(flashDevice);
            dfuController.setPath("/v1/dfu");
            // "/v1/dfu" contains no templates, so the path parameter set is the shared empty set.
            dfuController.setPathParameters((Set) emptySet);
            dfuController.setPerRequestResource(false);
            // Shared state handed on to the following deploy_N steps
            os[0] = resourceClasses;
            os[1] = dfuController;
            os[2] = classLevelExceptionMappers;
            os[3] = descriptorParameter;
            os[4] = uuidParameter;
            os[5] = emptySet;
            os[6] = intConverter;
            os[7] = noMediaTypes;
            os[8] = idParameter;
            os[9] = deleteAnnotations;
            os[12] = getAnnotations;
            os[14] = booleanConverter;
            os[17] = listDevicesAnnotations;
            os[19] = fileParameter;
            os[20] = fileFormNames;
            os[131] = postAnnotations;
            os[141] = revUpPathParameters;
            os[142] = sessionIdParameter;
            os[145] = uploadAnnotations;
            os[150] = uuidConverter;
            os[152] = deploymentInfo;
            os[153] = recorder;
        } catch (Throwable t) {
            // Every Throwable, checked or not, goes through rethrow$, so a missing class, a bad
            // enum name or a cast failure ends this startup step.
            throw rethrow$(t);
        }
    }


    public void deploy_1(StartupContext startupContext, Object[] values) {
        // values[0] is the shared list of resource classes. The class from values[1] goes in
        // first, so registration order is values[1], then SparkParameterController, then
        // LogParsingController, then RootRedirectResource.
        List list = (List) values[0];
        ResourceClass resourceClass = (ResourceClass) values[1];
        ((Collection) list).add(resourceClass);

        // Beginning of resource: com.revrobotics.revui.app.SparkParameterController
        ResourceClass resourceClass1 = new ResourceClass();
        // One exception-mapper map from values[2] is given to every resource class built here. A
        // mapper added to it applies to all of them.
        HashMap hashMap = (HashMap) values[2];
        resourceClass1.setClassLevelExceptionMappers((Map) hashMap);
        // Methods reach the class by being appended to this list, in the order they are built
        // below.
        List list1 = resourceClass1.getMethods();
        resourceClass1.setClassName("com.revrobotics.revui.app.SparkParameterController");
        // Each proxykey names a value that an earlier step stored under exactly this string. The
        // numeric suffix must match, and this task reads 11 through 28 in order.
        resourceClass1
                .setFactory((BeanFactory) startupContext
                        .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:11"));
        resourceClass1.setFormParamRequired(false);

        // Beginning of resource method: allParameters
        ArrayList arrayList = new ArrayList(1);
        // Every method gets a fresh one-element customizer list. No list or customizer instance is
        // shared between methods.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList.add(httpPermissionsOnlyCustomizer);
        HashSet hashSet = new HashSet();
        // Fully qualified names of the annotations present on allParameters. Sets for other
        // methods differ: numParameters lacks StandardExceptions and EnforcesDeviceType, and
        // setParameterValue adds EnforcesParameterType.
        hashSet.add("org.jboss.resteasy.reactive.RestPath");
        hashSet.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        hashSet.add("com.revrobotics.revui.app.annotations.ChecksForResponse");
        hashSet.add("jakarta.ws.rs.GET");
        hashSet.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        hashSet.add("com.revrobotics.revui.app.annotations.Success");
        hashSet.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameterArray = new MethodParameter[2];
        // The two parameters from values[3] and values[4] always head the parameter array of every
        // SparkParameterController method, in this same order. Array position is the argument
        // position handed to the invoker, so reordering them or inserting before them shifts every
        // later argument.
        ServerMethodParameter serverMethodParameter = (ServerMethodParameter) values[3];
        methodParameterArray[0] = serverMethodParameter;
        ServerMethodParameter serverMethodParameter1 = (ServerMethodParameter) values[4];
        methodParameterArray[1] = serverMethodParameter1;
        String[] stringArray = new String[1];
        stringArray[0] = "application/json";
        // This set is shared far beyond one method. It is the name-binding set and the
        // file-form-name set of every method in this task, and the path-parameter set of
        // LogParsingController and RootRedirectResource. Mutating it changes every one of those
        // models at once.
        HashSet hashSet1 = (HashSet) values[5];
        // This supplier provides the invoker for allParameters. Every method reads its own key, so
        // swapping two keys would route requests to the wrong Java method.
        Supplier supplier = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:12");
        // A JSON produces type is declared here, unlike most siblings, which use the shared array
        // from values[7].
        ServerResourceMethod serverResourceMethod = new ServerResourceMethod(
                "GET",
                "/value/all",
                stringArray,
                null,
                null,
                (Set) hashSet1,
                "allParameters",
                "Lcom/revrobotics/revui/app/SparkParameterController$AllSparkParameters;",
                "com.revrobotics.revui.app.SparkParameterController$AllSparkParameters",
                methodParameterArray,
                true,
                false,
                false,
                false,
                null,
                supplier,
                (Set) hashSet,
                (List) arrayList,
                null,
                false);
        // The declaring class is set separately from the constructor. It must equal the className
        // of the resource this method is added to.
        serverResourceMethod.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod.setFileFormNames((Set) hashSet1);
        // Set after construction. Every SparkParameterController and LogParsingController method
        // runs on a virtual thread.
        serverResourceMethod.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod);

        // Beginning of resource method: getParameterInfo
        ArrayList arrayList1 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer1 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList1.add(httpPermissionsOnlyCustomizer1);
        HashSet hashSet2 = new HashSet();
        hashSet2.add("org.jboss.resteasy.reactive.RestPath");
        hashSet2.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        hashSet2.add("jakarta.ws.rs.GET");
        hashSet2.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        hashSet2.add("com.revrobotics.revui.app.annotations.Success");
        hashSet2.add("jakarta.ws.rs.Path");
        // ParameterType.valueOf throws IllegalArgumentException for a name that is not an enum
        // constant, so this string must match a ParameterType name exactly.
        ParameterType parameterType = ParameterType.valueOf((String) "PATH");
        // This one converter instance serves every int query or path parameter in this task: index
        // in both its PATH and QUERY forms, plus pageSize and startIndex. Body parameters pass
        // null instead.
        LoadedParameterConverter value = (LoadedParameterConverter) values[6];
        // This is the PATH form of index, which is why the method path carries "{index}". The "0"
        // default means an absent value yields 0 rather than a null for a primitive int.
        ServerMethodParameter serverMethodParameter2 = new ServerMethodParameter("index", "int", "int", "int", parameterType, true,
                "I", (ParameterConverterSupplier) value, "0", false, false, false, null, null, null);
        // partFileName only matters for multipart parts. None of the parameters in this task are
        // parts, so it stays null.
        serverMethodParameter2.partFileName = null;
        MethodParameter[] methodParameterArray1 = new MethodParameter[3];
        methodParameterArray1[0] = serverMethodParameter;
        methodParameterArray1[1] = serverMethodParameter1;
        methodParameterArray1[2] = serverMethodParameter2;
        String[] stringArray1 = new String[1];
        stringArray1[0] = "application/json";
        Supplier supplier1 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:13");
        ServerResourceMethod serverResourceMethod1 = new ServerResourceMethod(
                "GET",
                "/info/{index}",
                stringArray1,
                null,
                null,
                (Set) hashSet1,
                "getParameterInfo",
                "Lcom/revrobotics/revui/app/devices/SparkController$ParameterInfo;",
                "com.revrobotics.revui.app.devices.SparkController$ParameterInfo",
                methodParameterArray1,
                true,
                false,
                false,
                false,
                null,
                supplier1,
                (Set) hashSet2,
                (List) arrayList1,
                null,
                false);
        serverResourceMethod1.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod1.setFileFormNames((Set) hashSet1);
        serverResourceMethod1.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod1);

        // Beginning of resource method: getParameterValue
        ArrayList arrayList2 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList2.add(httpPermissionsOnlyCustomizer2);
        HashSet hashSet3 = new HashSet();
        hashSet3.add("org.jboss.resteasy.reactive.RestPath");
        hashSet3.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        hashSet3.add("org.jboss.resteasy.reactive.RestQuery");
        hashSet3.add("com.revrobotics.revui.app.annotations.ChecksForResponse");
        hashSet3.add("jakarta.ws.rs.GET");
        hashSet3.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        hashSet3.add("com.revrobotics.revui.app.annotations.Success");
        hashSet3.add("jakarta.ws.rs.Path");
        ParameterType parameterType1 = ParameterType.valueOf((String) "QUERY");
        // This is the QUERY form of index. It is shared by getParameterValue and
        // setParameterValue, and it is later exported at no slot. Both methods therefore see the
        // same parameter object.
        ServerMethodParameter serverMethodParameter3 = new ServerMethodParameter("index", "int", "int", "int", parameterType1, true,
                "I", (ParameterConverterSupplier) value, "0", false, false, false, null, null, null);
        serverMethodParameter3.partFileName = null;
        MethodParameter[] methodParameterArray2 = new MethodParameter[3];
        methodParameterArray2[0] = serverMethodParameter;
        methodParameterArray2[1] = serverMethodParameter1;
        methodParameterArray2[2] = serverMethodParameter3;
        // This produces array from values[7] is shared by every method that does not declare its
        // own media type. That covers getParameterValue, numParameters, burnFlash, resetAll,
        // resetSafe, setCanId, setParameterValue, deleteMessages, submitLog and
        // redirectToFrontend. Writing into it changes all of them.
        String[] stringArray2 = (String[]) values[7];
        Supplier supplier2 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:14");
        ServerResourceMethod serverResourceMethod2 = new ServerResourceMethod(
                "GET",
                "/value",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "getParameterValue",
                "Ljava/lang/Object;",
                "java.lang.Object",
                methodParameterArray2,
                true,
                false,
                false,
                false,
                null,
                supplier2,
                (Set) hashSet3,
                (List) arrayList2,
                null,
                false);
        serverResourceMethod2.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod2.setFileFormNames((Set) hashSet1);
        serverResourceMethod2.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod2);

        // Beginning of resource method: numParameters
        ArrayList arrayList3 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList3.add(httpPermissionsOnlyCustomizer3);
        HashSet hashSet4 = new HashSet();
        hashSet4.add("org.jboss.resteasy.reactive.RestPath");
        hashSet4.add("jakarta.ws.rs.GET");
        hashSet4.add("com.revrobotics.revui.app.annotations.Success");
        hashSet4.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameterArray3 = new MethodParameter[2];
        methodParameterArray3[0] = serverMethodParameter;
        methodParameterArray3[1] = serverMethodParameter1;
        Supplier supplier3 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:15");
        ServerResourceMethod serverResourceMethod3 = new ServerResourceMethod(
                "GET",
                "/count",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "numParameters",
                "I",
                "int",
                methodParameterArray3,
                true,
                false,
                false,
                false,
                null,
                supplier3,
                (Set) hashSet4,
                (List) arrayList3,
                null,
                false);
        serverResourceMethod3.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod3.setFileFormNames((Set) hashSet1);
        serverResourceMethod3.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod3);

        // Beginning of resource method: burnFlash
        ArrayList arrayList4 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList4.add(httpPermissionsOnlyCustomizer4);
        HashSet hashSet5 = new HashSet();
        hashSet5.add("org.jboss.resteasy.reactive.RestPath");
        hashSet5.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        hashSet5.add("jakarta.ws.rs.POST");
        hashSet5.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        hashSet5.add("com.revrobotics.revui.app.annotations.Success");
        hashSet5.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameterArray4 = new MethodParameter[2];
        methodParameterArray4[0] = serverMethodParameter;
        methodParameterArray4[1] = serverMethodParameter1;
        Supplier supplier4 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:16");
        ServerResourceMethod serverResourceMethod4 = new ServerResourceMethod(
                "POST",
                "/burn",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "burnFlash",
                "V",
                "void",
                methodParameterArray4,
                true,
                false,
                false,
                false,
                null,
                supplier4,
                (Set) hashSet5,
                (List) arrayList4,
                null,
                false);
        serverResourceMethod4.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod4.setFileFormNames((Set) hashSet1);
        serverResourceMethod4.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod4);

        // Beginning of resource method: resetAll
        ArrayList arrayList5 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList5.add(httpPermissionsOnlyCustomizer5);
        MethodParameter[] methodParameterArray5 = new MethodParameter[2];
        methodParameterArray5[0] = serverMethodParameter;
        methodParameterArray5[1] = serverMethodParameter1;
        Supplier supplier5 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:17");
        // resetAll and resetSafe reuse burnFlash's annotation set, hashSet5. Changing that set for
        // one of these POST endpoints changes all three.
        ServerResourceMethod serverResourceMethod5 = new ServerResourceMethod(
                "POST",
                "/reset/all",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "resetAll",
                "Z",
                "boolean",
                methodParameterArray5,
                true,
                false,
                false,
                false,
                null,
                supplier5,
                (Set) hashSet5,
                (List) arrayList5,
                null,
                false);
        serverResourceMethod5.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod5.setFileFormNames((Set) hashSet1);
        serverResourceMethod5.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod5);

        // Beginning of resource method: resetSafe
        ArrayList arrayList6 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList6.add(httpPermissionsOnlyCustomizer6);
        MethodParameter[] methodParameterArray6 = new MethodParameter[2];
        methodParameterArray6[0] = serverMethodParameter;
        methodParameterArray6[1] = serverMethodParameter1;
        Supplier supplier6 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:18");
        ServerResourceMethod serverResourceMethod6 = new ServerResourceMethod(
                "POST",
                "/reset/safe",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "resetSafe",
                "V",
                "void",
                methodParameterArray6,
                true,
                false,
                false,
                false,
                null,
                supplier6,
                (Set) hashSet5,
                (List) arrayList6,
                null,
                false);
        serverResourceMethod6.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod6.setFileFormNames((Set) hashSet1);
        serverResourceMethod6.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod6);

        // Beginning of resource method: setCanId
        ArrayList arrayList7 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList7.add(httpPermissionsOnlyCustomizer7);
        HashSet hashSet6 = new HashSet();
        hashSet6.add("org.jboss.resteasy.reactive.RestPath");
        hashSet6.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        hashSet6.add("com.revrobotics.revui.app.validation.CanID");
        hashSet6.add("jakarta.ws.rs.POST");
        hashSet6.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        hashSet6.add("com.revrobotics.revui.app.annotations.Success");
        hashSet6.add("jakarta.ws.rs.Path");
        ParameterType parameterType2 = ParameterType.valueOf((String) "BODY");
        // canId is a BODY parameter, so no parameter converter is supplied. The body is read as
        // the int itself.
        ServerMethodParameter serverMethodParameter4 = new ServerMethodParameter("canId", "int", "int", "int", parameterType2, true, "I",
                null, "0", false, false, false, null, null, null);
        serverMethodParameter4.partFileName = null;
        MethodParameter[] methodParameterArray7 = new MethodParameter[3];
        methodParameterArray7[0] = serverMethodParameter;
        methodParameterArray7[1] = serverMethodParameter1;
        methodParameterArray7[2] = serverMethodParameter4;
        Supplier supplier7 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:19");
        ServerResourceMethod serverResourceMethod7 = new ServerResourceMethod(
                "POST",
                "/canid",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "setCanId",
                "Ljava/util/UUID;",
                "java.util.UUID",
                methodParameterArray7,
                true,
                false,
                false,
                false,
                null,
                supplier7,
                (Set) hashSet6,
                (List) arrayList7,
                null,
                false);
        serverResourceMethod7.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod7.setFileFormNames((Set) hashSet1);
        serverResourceMethod7.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod7);

        // Beginning of resource method: setParameterValue
        ArrayList arrayList8 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList8.add(httpPermissionsOnlyCustomizer8);
        HashSet hashSet7 = new HashSet();
        hashSet7.add("com.revrobotics.revui.app.annotations.EnforcesParameterType");
        hashSet7.add("org.jboss.resteasy.reactive.RestPath");
        hashSet7.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        hashSet7.add("org.jboss.resteasy.reactive.RestQuery");
        hashSet7.add("jakarta.ws.rs.POST");
        hashSet7.add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
        hashSet7.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        hashSet7.add("com.revrobotics.revui.app.annotations.Success");
        hashSet7.add("jakarta.ws.rs.Path");
        ParameterType parameterType3 = ParameterType.valueOf((String) "BODY");
        // The new value arrives as a raw String body with no converter and no default.
        // setParameterValue takes four arguments: the two shared leading parameters, then the
        // QUERY index, then this body.
        ServerMethodParameter serverMethodParameter5 = new ServerMethodParameter("value", "java.lang.String", "java.lang.String",
                "java.lang.String", parameterType3, true, "Ljava/lang/String;", null, null, false, false, false,
                null, null, null);
        serverMethodParameter5.partFileName = null;
        MethodParameter[] methodParameterArray8 = new MethodParameter[4];
        methodParameterArray8[0] = serverMethodParameter;
        methodParameterArray8[1] = serverMethodParameter1;
        methodParameterArray8[2] = serverMethodParameter3;
        methodParameterArray8[3] = serverMethodParameter5;
        Supplier supplier8 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:20");
        // This method shares "/value" with getParameterValue. The two are told apart only by the
        // HTTP method, GET versus POST.
        ServerResourceMethod serverResourceMethod8 = new ServerResourceMethod(
                "POST",
                "/value",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "setParameterValue",
                "V",
                "void",
                methodParameterArray8,
                true,
                false,
                false,
                false,
                null,
                supplier8,
                (Set) hashSet7,
                (List) arrayList8,
                null,
                false);
        serverResourceMethod8.setActualDeclaringClassName("com.revrobotics.revui.app.SparkParameterController");
        serverResourceMethod8.setFileFormNames((Set) hashSet1);
        serverResourceMethod8.setRunOnVirtualThread(true);
        list1.add(serverResourceMethod8);
        // End of resource method: setParameterValue

        resourceClass1.setPath("/v1/bus/{descriptor}/spark/{uuid}/parameter");
        // This set must name exactly the placeholders in the class path template. For
        // "/v1/bus/{descriptor}/spark/{uuid}/parameter", that is descriptor and uuid.
        HashSet hashSet8 = new HashSet();
        hashSet8.add("descriptor");
        hashSet8.add("uuid");
        resourceClass1.setPathParameters((Set) hashSet8);
        // The class is not per-request, so the instance from its factory is not rebuilt for each
        // request.
        resourceClass1.setPerRequestResource(false);
        // This reads the same values[0] list again. Each resource class is appended only after its
        // methods, path and path parameters are all set.
        List list2 = (List) values[0];
        list2.add(resourceClass1);
        // End of resource: com.revrobotics.revui.app.SparkParameterController

        // Beginning of resource: com.revrobotics.revui.app.ftc.LogParsingController
        ResourceClass resourceClass2 = new ResourceClass();
        resourceClass2.setClassLevelExceptionMappers((Map) hashMap);
        List list3 = resourceClass2.getMethods();
        resourceClass2.setClassName("com.revrobotics.revui.app.ftc.LogParsingController");
        resourceClass2
                .setFactory((BeanFactory) startupContext
                        .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:21"));
        resourceClass2.setFormParamRequired(false);

        // Beginning of resource method: deleteMessages
        ArrayList arrayList9 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList9.add(httpPermissionsOnlyCustomizer9);
        MethodParameter[] methodParameterArray9 = new MethodParameter[1];
        ServerMethodParameter serverMethodParameter6 = (ServerMethodParameter) values[8];
        methodParameterArray9[0] = serverMethodParameter6;
        Supplier supplier9 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:22");
        // This is the only method whose annotation-name set comes from values[9] rather than being
        // built here.
        HashSet hashSet9 = (HashSet) values[9];
        // deleteMessages and getMessages share both the "/{id}" path and their first parameter,
        // from values[8]. They are told apart only by DELETE versus GET.
        ServerResourceMethod serverResourceMethod9 = new ServerResourceMethod(
                "DELETE",
                "/{id}",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "deleteMessages",
                "V",
                "void",
                methodParameterArray9,
                true,
                false,
                false,
                false,
                null,
                supplier9,
                (Set) hashSet9,
                (List) arrayList9,
                null,
                false);
        serverResourceMethod9.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.LogParsingController");
        serverResourceMethod9.setFileFormNames((Set) hashSet1);
        serverResourceMethod9.setRunOnVirtualThread(true);
        list3.add(serverResourceMethod9);

        // Beginning of resource method: getMessages
        ArrayList arrayList10 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList10.add(httpPermissionsOnlyCustomizer10);
        HashSet hashSet10 = new HashSet();
        hashSet10.add("org.jboss.resteasy.reactive.RestPath");
        hashSet10.add("org.jboss.resteasy.reactive.RestQuery");
        hashSet10.add("jakarta.ws.rs.GET");
        hashSet10.add("jakarta.ws.rs.Path");
        ParameterType parameterType4 = ParameterType.valueOf((String) "QUERY");
        // pageSize and startIndex are independent QUERY ints. Each defaults to "0", so a request
        // that omits both arrives as pageSize 0 and startIndex 0.
        ServerMethodParameter serverMethodParameter7 = new ServerMethodParameter("pageSize", "int", "int", "int", parameterType4, true,
                "I", (ParameterConverterSupplier) value, "0", false, false, false, null, null, null);
        serverMethodParameter7.partFileName = null;
        ParameterType parameterType5 = ParameterType.valueOf((String) "QUERY");
        ServerMethodParameter serverMethodParameter8 = new ServerMethodParameter("startIndex", "int", "int", "int", parameterType5, true,
                "I", (ParameterConverterSupplier) value, "0", false, false, false, null, null, null);
        serverMethodParameter8.partFileName = null;
        MethodParameter[] methodParameterArray10 = new MethodParameter[3];
        methodParameterArray10[0] = serverMethodParameter6;
        methodParameterArray10[1] = serverMethodParameter7;
        methodParameterArray10[2] = serverMethodParameter8;
        String[] stringArray3 = new String[1];
        stringArray3[0] = "application/json";
        Supplier supplier10 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:23");
        ServerResourceMethod serverResourceMethod10 = new ServerResourceMethod(
                "GET",
                "/{id}",
                stringArray3,
                null,
                null,
                (Set) hashSet1,
                "getMessages",
                "Lcom/revrobotics/revui/app/ftc/LogParsingController$LogPageResponse;",
                "com.revrobotics.revui.app.ftc.LogParsingController$LogPageResponse",
                methodParameterArray10,
                true,
                false,
                false,
                false,
                null,
                supplier10,
                (Set) hashSet10,
                (List) arrayList10,
                null,
                false);
        serverResourceMethod10.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.LogParsingController");
        serverResourceMethod10.setFileFormNames((Set) hashSet1);
        serverResourceMethod10.setRunOnVirtualThread(true);
        list3.add(serverResourceMethod10);

        // Beginning of resource method: submitLog
        ArrayList arrayList11 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList11.add(httpPermissionsOnlyCustomizer11);
        HashSet hashSet11 = new HashSet();
        hashSet11.add("jakarta.ws.rs.POST");
        hashSet11.add("jakarta.ws.rs.Path");
        ParameterType parameterType6 = ParameterType.valueOf((String) "BODY");
        ServerMethodParameter serverMethodParameter9 = new ServerMethodParameter("logText", "java.lang.String", "java.lang.String",
                "java.lang.String", parameterType6, true, "Ljava/lang/String;", null, null, false, false, false,
                null, null, null);
        serverMethodParameter9.partFileName = null;
        MethodParameter[] methodParameterArray11 = new MethodParameter[1];
        methodParameterArray11[0] = serverMethodParameter9;
        Supplier supplier11 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:24");
        // An empty method path means this method answers at the class path itself, which is POST
        // /v1/log.
        ServerResourceMethod serverResourceMethod11 = new ServerResourceMethod(
                "POST",
                "",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "submitLog",
                "I",
                "int",
                methodParameterArray11,
                true,
                false,
                false,
                false,
                null,
                supplier11,
                (Set) hashSet11,
                (List) arrayList11,
                null,
                false);
        serverResourceMethod11.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.LogParsingController");
        serverResourceMethod11.setFileFormNames((Set) hashSet1);
        serverResourceMethod11.setRunOnVirtualThread(true);
        list3.add(serverResourceMethod11);

        resourceClass2.setPath("/v1/log");
        // LogParsingController's class path "/v1/log" has no placeholders, so it takes the shared
        // set as its path parameters.
        resourceClass2.setPathParameters((Set) hashSet1);
        resourceClass2.setPerRequestResource(false);
        List list4 = (List) values[0];
        list4.add(resourceClass2);
        // End of resource: com.revrobotics.revui.app.ftc.LogParsingController

        // Beginning of resource: com.revrobotics.revui.app.RootRedirectResource
        ResourceClass resourceClass3 = new ResourceClass();
        resourceClass3.setClassLevelExceptionMappers((Map) hashMap);
        List list5 = resourceClass3.getMethods();
        resourceClass3.setClassName("com.revrobotics.revui.app.RootRedirectResource");
        resourceClass3
                .setFactory((BeanFactory) startupContext
                        .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:25"));
        resourceClass3.setFormParamRequired(false);

        // Beginning of resource method: redirectToFrontend
        ArrayList arrayList12 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList12.add(httpPermissionsOnlyCustomizer12);
        HashSet hashSet12 = new HashSet();
        hashSet12.add("jakarta.ws.rs.GET");
        MethodParameter[] methodParameterArray12 = new MethodParameter[0];
        Supplier supplier12 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:26");
        // The empty path binds this method to "/" itself. Its sibling serveIndexHtml answers at
        // "/static/index.html".
        ServerResourceMethod serverResourceMethod12 = new ServerResourceMethod(
                "GET",
                "",
                stringArray2,
                null,
                null,
                (Set) hashSet1,
                "redirectToFrontend",
                "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response",
                methodParameterArray12,
                true,
                false,
                false,
                false,
                null,
                supplier12,
                (Set) hashSet12,
                (List) arrayList12,
                null,
                false);
        serverResourceMethod12.setActualDeclaringClassName("com.revrobotics.revui.app.RootRedirectResource");
        serverResourceMethod12.setFileFormNames((Set) hashSet1);
        // Unlike every method in the two controllers above, RootRedirectResource methods do not
        // run on a virtual thread.
        serverResourceMethod12.setRunOnVirtualThread(false);
        list5.add(serverResourceMethod12);

        // Beginning of resource method: serveIndexHtml
        ArrayList arrayList13 = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList13.add(httpPermissionsOnlyCustomizer13);
        HashSet hashSet13 = new HashSet();
        hashSet13.add("jakarta.ws.rs.GET");
        hashSet13.add("jakarta.ws.rs.Produces");
        hashSet13.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameterArray13 = new MethodParameter[0];
        // Only this method declares text/html, because it returns the index page rather than JSON.
        String[] stringArray4 = new String[1];
        stringArray4[0] = "text/html";
        Supplier supplier13 = (Supplier) startupContext
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:27");
        ServerResourceMethod serverResourceMethod13 = new ServerResourceMethod(
                "GET",
                "/static/index.html",
                stringArray4,
                null,
                null,
                (Set) hashSet1,
                "serveIndexHtml",
                "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response",
                methodParameterArray13,
                true,
                false,
                false,
                false,
                null,
                supplier13,
                (Set) hashSet13,
                (List) arrayList13,
                null,
                false);
        serverResourceMethod13.setActualDeclaringClassName("com.revrobotics.revui.app.RootRedirectResource");
        serverResourceMethod13.setFileFormNames((Set) hashSet1);
        serverResourceMethod13.setRunOnVirtualThread(false);
        list5.add(serverResourceMethod13);

        resourceClass3.setPath("/");
        resourceClass3.setPathParameters((Set) hashSet1);
        resourceClass3.setPerRequestResource(false);
        List list6 = (List) values[0];
        list6.add(resourceClass3);
        // End of resource: com.revrobotics.revui.app.RootRedirectResource

        // Beginning of resource: com.revrobotics.revui.app.AboutController
        ResourceClass resourceClass4 = new ResourceClass();
        // getMethods is never called on AboutController, so no methods are attached in this step.
        resourceClass4.setClassLevelExceptionMappers((Map) hashMap);
        resourceClass4.setClassName("com.revrobotics.revui.app.AboutController");
        resourceClass4
                .setFactory((BeanFactory) startupContext
                        .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:28"));
        resourceClass4.setFormParamRequired(false);

        // Values shared with the other deploy steps
        values[10] = resourceClass4;
        values[11] = hashSet11;
        values[13] = hashSet10;
        values[25] = hashSet2;
        values[26] = hashSet;
        values[27] = hashSet5;
        values[28] = serverMethodParameter4;
        values[29] = hashSet6;
        values[30] = hashSet8;
        values[61] = serverMethodParameter2;
    }


    /**
     * Fills in part of the shared endpoint model. The objects array carries values between startup
     * steps, so every index read or written here must match the slot that the other steps use.
     * Slots 0, 2, 3, 5, 7 and 10 to 14 must already be filled. A slot holding another type fails
     * at its cast with a ClassCastException.
     */
    public void deploy_2(StartupContext startupContext, Object[] objects) {
        // Every method gets its own one-element customizer list holding a fresh
        // HttpPermissionsOnlyCustomizer. The lists are never shared between methods.
        ArrayList rcustomizers = new ArrayList(1);
        List c1 = (List)rcustomizers;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i1 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c1.add(i1);
        HashSet ann = new HashSet();
        Set a1 = (Set)ann;
        a1.add("jakarta.ws.rs.GET");
        a1.add("jakarta.ws.rs.Path");
        MethodParameter[] p1 = new MethodParameter[0];
        // pr, f and ann are single instances shared by many methods and resources below. Mutating
        // any of them changes every endpoint that holds it.
        String[] pr = (String[])objects[7];
        // f is passed as fileFormNames for every method and as pathParameters for every resource
        // in this step, so all of them see the same set.
        HashSet f = (HashSet)objects[5];
        // Each proxykey value must have been stored under this exact key before this step runs,
        // and each key is read once. This one is cast to a Supplier and becomes the invoker for
        // buildTime; if it is missing, the method is built with a null invoker.
        Object s1 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:29");
        // The return type is given twice: "J" is the JVM descriptor and "long" the Java name.
        // Generic returns keep the full signature, for example "Ljava/util/List<...>;", while the
        // plain name is just "java.util.List".
        ServerResourceMethod m = new ServerResourceMethod("GET", "/build-time", pr, null, null, f, "buildTime", "J", "long", p1, true, false, false, false, null, (Supplier)s1, ann, rcustomizers, null, false);
        String s2 = "com.revrobotics.revui.app.AboutController";
        m.setActualDeclaringClassName(s2);
        m.setFileFormNames(f);
        boolean b1 = true;
        m.setRunOnVirtualThread(b1);
        ArrayList rcustomizers0 = new ArrayList(1);
        List c2 = (List)rcustomizers0;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c2.add(i2);
        MethodParameter[] p2 = new MethodParameter[0];
        String[] pr0 = new String[1];
        pr0[0] = "application/json";
        Object s3 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:30");
        ServerResourceMethod m0 = new ServerResourceMethod("GET", "/supported-devices", pr0, null, null, f, "getSupportedDevices", "Ljava/util/List<Lcom/revrobotics/revui/app/AboutController$SupportedDevice;>;", "java.util.List", p2, true, false, false, false, null, (Supplier)s3, ann, rcustomizers0, null, false);
        String s4 = "com.revrobotics.revui.app.AboutController";
        m0.setActualDeclaringClassName(s4);
        m0.setFileFormNames(f);
        boolean b2 = true;
        m0.setRunOnVirtualThread(b2);
        ArrayList rcustomizers1 = new ArrayList(1);
        List c3 = (List)rcustomizers1;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c3.add(i3);
        MethodParameter[] p3 = new MethodParameter[0];
        Object s5 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:31");
        ServerResourceMethod m1 = new ServerResourceMethod("GET", "/is-systemcore", pr, null, null, f, "isSystemcore", "Z", "boolean", p3, true, false, false, false, null, (Supplier)s5, ann, rcustomizers1, null, false);
        String s6 = "com.revrobotics.revui.app.AboutController";
        m1.setActualDeclaringClassName(s6);
        m1.setFileFormNames(f);
        boolean b3 = true;
        m1.setRunOnVirtualThread(b3);
        ArrayList rcustomizers2 = new ArrayList(1);
        List c4 = (List)rcustomizers2;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c4.add(i4);
        MethodParameter[] p4 = new MethodParameter[0];
        String[] pr1 = new String[1];
        // Only the version endpoint produces text/plain with an explicit UTF-8 charset. The list
        // endpoints produce application/json, and the rest use the shared pr array.
        pr1[0] = "text/plain;charset=UTF-8";
        Object s7 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:32");
        ServerResourceMethod m2 = new ServerResourceMethod("GET", "/version", pr1, null, null, f, "version", "Ljava/lang/String;", "java.lang.String", p4, true, false, false, false, null, (Supplier)s7, ann, rcustomizers2, null, false);
        String s8 = "com.revrobotics.revui.app.AboutController";
        m2.setActualDeclaringClassName(s8);
        m2.setFileFormNames(f);
        boolean b4 = true;
        m2.setRunOnVirtualThread(b4);
        // The About resource arrives already constructed in slot 10, so only its methods, path and
        // path parameters are set here. The other resources are created and configured from
        // scratch.
        ResourceClass r1 = (ResourceClass)objects[10];
        List ms = r1.getMethods();
        Collection c5 = (Collection)ms;
        c5.add(m);
        c5.add(m0);
        c5.add(m1);
        c5.add(m2);
        String s9 = "/v1/about";
        // Method paths are relative to this class path, so buildTime answers at
        // /v1/about/build-time.
        r1.setPath(s9);
        r1.setPathParameters(f);
        boolean b5 = false;
        // Resources in this step are not per-request resources.
        r1.setPerRequestResource(b5);
        Object first = objects[0];
        List l = (List)first;
        Collection c6 = (Collection)l;
        c6.add(r1);

        ResourceClass r2 = new ResourceClass();
        Object o = objects[2];
        HashMap h1 = (HashMap)o;
        Map mappers = (Map)h1;
        // Resources two to six all receive the same exception-mapper map from slot 2, so a mapper
        // added to it applies to all five.
        r2.setClassLevelExceptionMappers(mappers);
        String s10 = "com.revrobotics.revui.app.DriverInstallController";
        r2.setClassName(s10);
        Object s11 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:33");
        BeanFactory i5 = (BeanFactory)s11;
        r2.setFactory(i5);
        boolean b6 = false;
        // No parameter in these resources is a form parameter, so formParamRequired stays false
        // for all of them.
        r2.setFormParamRequired(b6);
        ArrayList rcustomizers3 = new ArrayList(1);
        List c7 = (List)rcustomizers3;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c7.add(i6);
        MethodParameter[] p5 = new MethodParameter[0];
        Object s12 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:34");
        ServerResourceMethod m3 = new ServerResourceMethod("GET", "/dfu", pr, null, null, f, "isDfuDriverInstalled", "Z", "boolean", p5, true, false, false, false, null, (Supplier)s12, ann, rcustomizers3, null, false);
        String s13 = "com.revrobotics.revui.app.DriverInstallController";
        m3.setActualDeclaringClassName(s13);
        m3.setFileFormNames(f);
        boolean b7 = true;
        m3.setRunOnVirtualThread(b7);
        ArrayList rcustomizers4 = new ArrayList(1);
        List c8 = (List)rcustomizers4;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c8.add(i7);
        MethodParameter[] p6 = new MethodParameter[0];
        Object s14 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:35");
        // Slots 11, 12 and 13 hold annotation sets built by another step. ann0 is shared by POST
        // /dfu, /disable and /enable.
        HashSet ann0 = (HashSet)objects[11];
        ServerResourceMethod m4 = new ServerResourceMethod("POST", "/dfu", pr, null, null, f, "installDfuDriver", "V", "void", p6, true, false, false, false, null, (Supplier)s14, ann0, rcustomizers4, null, false);
        String s16 = "com.revrobotics.revui.app.DriverInstallController";
        m4.setActualDeclaringClassName(s16);
        m4.setFileFormNames(f);
        boolean b8 = true;
        m4.setRunOnVirtualThread(b8);
        List ms0 = r2.getMethods();
        Collection c9 = (Collection)ms0;
        c9.add(m3);
        c9.add(m4);
        String s17 = "/v1/drivers";
        r2.setPath(s17);
        r2.setPathParameters(f);
        boolean b9 = false;
        r2.setPerRequestResource(b9);
        Object first0 = objects[0];
        List l0 = (List)first0;
        Collection c10 = (Collection)l0;
        c10.add(r2);

        ResourceClass r3 = new ResourceClass();
        r3.setClassLevelExceptionMappers(mappers);
        String s18 = "com.revrobotics.revui.app.security.LoginResource";
        r3.setClassName(s18);
        Object s19 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:36");
        BeanFactory i8 = (BeanFactory)s19;
        r3.setFactory(i8);
        boolean b10 = false;
        r3.setFormParamRequired(b10);
        ArrayList rcustomizers5 = new ArrayList(1);
        List c11 = (List)rcustomizers5;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c11.add(i9);
        HashSet ann1 = new HashSet();
        Set a2 = (Set)ann1;
        a2.add("jakarta.ws.rs.HeaderParam");
        a2.add("jakarta.ws.rs.CookieParam");
        a2.add("jakarta.ws.rs.GET");
        a2.add("jakarta.ws.rs.Path");
        MethodParameter p8 = new ServerMethodParameter("REVUI-Auth", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("COOKIE"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        ServerMethodParameter sp = (ServerMethodParameter)p8;
        ((ServerMethodParameter)sp).partFileName = null;
        MethodParameter p7 = new ServerMethodParameter("Authorization", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("HEADER"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        ServerMethodParameter sp0 = (ServerMethodParameter)p7;
        ((ServerMethodParameter)sp0).partFileName = null;
        // Parameters sit in the order of checkToken's own arguments: the cookie first, then the
        // Authorization header. Swapping the entries would feed each value to the wrong argument.
        MethodParameter[] p9 = new MethodParameter[2];
        p9[0] = p8;
        p9[1] = p7;
        Object s24 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:37");
        Set ann2 = (Set)ann1;
        ServerResourceMethod m5 = new ServerResourceMethod("GET", "/is-leader", pr, null, null, f, "checkToken", "Z", "boolean", p9, true, false, false, false, null, (Supplier)s24, ann2, rcustomizers5, null, false);
        String s25 = "com.revrobotics.revui.app.security.LoginResource";
        m5.setActualDeclaringClassName(s25);
        m5.setFileFormNames(f);
        boolean b11 = false;
        // checkToken does not run on a virtual thread, unlike the About and driver methods. The
        // flag is set per method and is not inherited from the resource.
        m5.setRunOnVirtualThread(b11);
        List ms1 = r3.getMethods();
        Collection c12 = (Collection)ms1;
        c12.add(m5);
        String s26 = "/v1/login";
        r3.setPath(s26);
        r3.setPathParameters(f);
        boolean b12 = false;
        r3.setPerRequestResource(b12);
        Object first1 = objects[0];
        List l1 = (List)first1;
        Collection c13 = (Collection)l1;
        c13.add(r3);

        ResourceClass r4 = new ResourceClass();
        r4.setClassLevelExceptionMappers(mappers);
        String s27 = "com.revrobotics.revui.app.ftc.ControlHubLogController";
        r4.setClassName(s27);
        Object s28 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:38");
        BeanFactory i10 = (BeanFactory)s28;
        r4.setFactory(i10);
        boolean b13 = false;
        r4.setFormParamRequired(b13);
        ArrayList rcustomizers6 = new ArrayList(1);
        List c14 = (List)rcustomizers6;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c14.add(i11);
        MethodParameter[] p10 = new MethodParameter[1];
        // One descriptor parameter object from slot 3 is placed first in the arrays of listLogs,
        // statLog and openLog. It matches the {descriptor} template in all three paths, for
        // example /v1/ftc/control-hub/logs/{descriptor}/stat.
        ServerMethodParameter descriptor = (ServerMethodParameter)objects[3];
        p10[0] = descriptor;
        String[] pr5 = new String[1];
        pr5[0] = "application/json";
        Object s29 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:39");
        HashSet ann3 = (HashSet)objects[12];
        ServerResourceMethod m7 = new ServerResourceMethod("GET", "/{descriptor}", pr5, null, null, f, "listLogs", "Ljava/util/List<Lcom/revrobotics/revui/app/ftc/ControlHubLogController$DeviceLogFile;>;", "java.util.List", p10, true, false, false, false, null, (Supplier)s29, ann3, rcustomizers6, null, false);
        String s31 = "com.revrobotics.revui.app.ftc.ControlHubLogController";
        m7.setActualDeclaringClassName(s31);
        m7.setFileFormNames(f);
        boolean b14 = true;
        m7.setRunOnVirtualThread(b14);
        ArrayList rcustomizers7 = new ArrayList(1);
        List c15 = (List)rcustomizers7;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c15.add(i12);
        MethodParameter p12 = new ServerMethodParameter("path", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        ServerMethodParameter sp1 = (ServerMethodParameter)p12;
        ((ServerMethodParameter)sp1).partFileName = null;
        MethodParameter[] p11 = new MethodParameter[2];
        p11[0] = descriptor;
        p11[1] = p12;
        String[] pr6 = new String[1];
        pr6[0] = "application/json";
        Object s34 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:40");
        HashSet ann4 = (HashSet)objects[13];
        String s36 = "com.revrobotics.revui.app.ftc.ControlHubLogController$DeviceLogFile";
        ServerResourceMethod m8 = new ServerResourceMethod("GET", "/{descriptor}/stat", pr6, null, null, f, "statLog", "Lcom/revrobotics/revui/app/ftc/ControlHubLogController$DeviceLogFile;", s36, p11, true, false, false, false, null, (Supplier)s34, ann4, rcustomizers7, null, false);
        String s37 = "com.revrobotics.revui.app.ftc.ControlHubLogController";
        m8.setActualDeclaringClassName(s37);
        m8.setFileFormNames(f);
        boolean b15 = true;
        m8.setRunOnVirtualThread(b15);
        ArrayList rcustomizers8 = new ArrayList(1);
        List c16 = (List)rcustomizers8;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c16.add(i13);
        HashSet ann5 = new HashSet();
        Set a3 = (Set)ann5;
        a3.add("org.jboss.resteasy.reactive.RestPath");
        a3.add("jakarta.ws.rs.POST");
        a3.add("org.eclipse.microprofile.openapi.annotations.parameters.RequestBody");
        a3.add("jakarta.ws.rs.Path");
        // The body is typed as java.util.Map; its full generic signature is Map<String,String>.
        MethodParameter i14 = new ServerMethodParameter("body", "org.jboss.resteasy.reactive.DummyElementType", "java.util.Map", "java.util.Map", ParameterType.valueOf("BODY"), true, "Ljava/util/Map<Ljava/lang/String;Ljava/lang/String;>;", null, null, false, false, false, null, null, null);
        ServerMethodParameter sp2 = (ServerMethodParameter)i14;
        ((ServerMethodParameter)sp2).partFileName = null;
        MethodParameter[] p13 = new MethodParameter[2];
        p13[0] = descriptor;
        p13[1] = i14;
        Object s41 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:41");
        // openLog declares no produced media types of its own and reuses the shared pr array, as
        // the other non-JSON methods do.
        ServerResourceMethod m9 = new ServerResourceMethod("POST", "/{descriptor}/open", pr, null, null, f, "openLog", "I", "int", p13, true, false, false, false, null, (Supplier)s41, ann5, rcustomizers8, null, false);
        String s42 = "com.revrobotics.revui.app.ftc.ControlHubLogController";
        m9.setActualDeclaringClassName(s42);
        m9.setFileFormNames(f);
        boolean b16 = true;
        m9.setRunOnVirtualThread(b16);
        List ms2 = r4.getMethods();
        Collection c17 = (Collection)ms2;
        c17.add(m7);
        c17.add(m8);
        c17.add(m9);
        String s43 = "/v1/ftc/control-hub/logs";
        r4.setPath(s43);
        r4.setPathParameters(f);
        boolean b17 = false;
        r4.setPerRequestResource(b17);
        Object first2 = objects[0];
        List l2 = (List)first2;
        Collection c18 = (Collection)l2;
        c18.add(r4);

        ResourceClass r5 = new ResourceClass();
        r5.setClassLevelExceptionMappers(mappers);
        String s44 = "com.revrobotics.revui.app.HeartbeatOverrideResource";
        r5.setClassName(s44);
        Object s45 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:42");
        BeanFactory i15 = (BeanFactory)s45;
        r5.setFactory(i15);
        boolean b18 = false;
        r5.setFormParamRequired(b18);
        ArrayList rcustomizers9 = new ArrayList(1);
        List c19 = (List)rcustomizers9;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i16 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c19.add(i16);
        MethodParameter[] p14 = new MethodParameter[0];
        Object s46 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:43");
        // The heartbeat-override methods, like checkToken, run with the virtual-thread flag off.
        ServerResourceMethod m11 = new ServerResourceMethod("POST", "/disable", pr, null, null, f, "disableOverride", "V", "void", p14, true, false, false, false, null, (Supplier)s46, ann0, rcustomizers9, null, false);
        String s48 = "com.revrobotics.revui.app.HeartbeatOverrideResource";
        m11.setActualDeclaringClassName(s48);
        m11.setFileFormNames(f);
        boolean b19 = false;
        m11.setRunOnVirtualThread(b19);
        ArrayList rcustomizers10 = new ArrayList(1);
        List c20 = (List)rcustomizers10;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c20.add(i17);
        MethodParameter[] p15 = new MethodParameter[0];
        Object s49 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:44");
        ServerResourceMethod m12 = new ServerResourceMethod("POST", "/enable", pr, null, null, f, "enableOverride", "V", "void", p15, true, false, false, false, null, (Supplier)s49, ann0, rcustomizers10, null, false);
        String s51 = "com.revrobotics.revui.app.HeartbeatOverrideResource";
        m12.setActualDeclaringClassName(s51);
        m12.setFileFormNames(f);
        boolean b20 = false;
        m12.setRunOnVirtualThread(b20);
        ArrayList rcustomizers11 = new ArrayList(1);
        List c21 = (List)rcustomizers11;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i18 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c21.add(i18);
        HashSet ann8 = new HashSet();
        Set a4 = (Set)ann8;
        a4.add("jakarta.ws.rs.POST");
        a4.add("jakarta.ws.rs.QueryParam");
        a4.add("jakarta.ws.rs.Path");
        ParameterType pt = ParameterType.valueOf("QUERY");
        // The boolean query parameter takes its converter from slot 14. The long path parameter
        // "id" below gets a new converter that is found by class name, so that name must match a
        // class present at run time.
        Object o3 = objects[14];
        LoadedParameterConverter l3 = (LoadedParameterConverter)o3;
        ParameterConverterSupplier ps = (ParameterConverterSupplier)l3;
        MethodParameter i19 = new ServerMethodParameter("enabled", "boolean", "boolean", "boolean", pt, true, "Z", ps, "0", false, false, false, null, null, null);
        ServerMethodParameter sp4 = (ServerMethodParameter)i19;
        ((ServerMethodParameter)sp4).partFileName = null;
        MethodParameter[] p16 = new MethodParameter[1];
        p16[0] = i19;
        Object s56 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:45");
        Set ann9 = (Set)ann8;
        ServerResourceMethod m13 = new ServerResourceMethod("POST", "/actuators", pr, null, null, f, "setActuators", "V", "void", p16, true, false, false, false, null, (Supplier)s56, ann9, rcustomizers11, null, false);
        String s58 = "com.revrobotics.revui.app.HeartbeatOverrideResource";
        m13.setActualDeclaringClassName(s58);
        m13.setFileFormNames(f);
        boolean b21 = false;
        m13.setRunOnVirtualThread(b21);
        List ms3 = r5.getMethods();
        Collection c22 = (Collection)ms3;
        c22.add(m11);
        c22.add(m12);
        c22.add(m13);
        String s59 = "/v1/heartbeat-override";
        r5.setPath(s59);
        r5.setPathParameters(f);
        boolean b22 = false;
        r5.setPerRequestResource(b22);
        Object first3 = objects[0];
        List l4 = (List)first3;
        Collection c23 = (Collection)l4;
        c23.add(r5);

        ResourceClass r6 = new ResourceClass();
        r6.setClassLevelExceptionMappers(mappers);
        String s60 = "com.revrobotics.revui.app.DownloadController";
        r6.setClassName(s60);
        Object s61 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:46");
        BeanFactory i20 = (BeanFactory)s61;
        r6.setFactory(i20);
        boolean b23 = false;
        r6.setFormParamRequired(b23);
        ArrayList rcustomizers12 = new ArrayList(1);
        List c24 = (List)rcustomizers12;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i21 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c24.add(i21);
        HashSet ann10 = new HashSet();
        Set a5 = (Set)ann10;
        a5.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        a5.add("org.jboss.resteasy.reactive.RestQuery");
        a5.add("jakarta.ws.rs.DELETE");
        a5.add("com.revrobotics.revui.app.annotations.Success");
        a5.add("jakarta.ws.rs.Path");
        MethodParameter i22 = new ServerMethodParameter("code", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        ServerMethodParameter sp5 = (ServerMethodParameter)i22;
        ((ServerMethodParameter)sp5).partFileName = null;
        MethodParameter[] p17 = new MethodParameter[1];
        p17[0] = i22;
        String[] pr11 = new String[1];
        pr11[0] = "application/json";
        Object s64 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:47");
        Set ann11 = (Set)ann10;
        String s66 = "com.revrobotics.revui.app.download.db.DownloadChannel";
        ServerResourceMethod m15 = new ServerResourceMethod("DELETE", "/channel", pr11, null, null, f, "deleteChannel", "Lcom/revrobotics/revui/app/download/db/DownloadChannel;", s66, p17, true, false, false, false, null, (Supplier)s64, ann11, rcustomizers12, null, false);
        String s67 = "com.revrobotics.revui.app.DownloadController";
        m15.setActualDeclaringClassName(s67);
        m15.setFileFormNames(f);
        boolean b24 = true;
        m15.setRunOnVirtualThread(b24);
        ArrayList rcustomizers13 = new ArrayList(1);
        List c25 = (List)rcustomizers13;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i23 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c25.add(i23);
        HashSet ann12 = new HashSet();
        Set a6 = (Set)ann12;
        a6.add("org.jboss.resteasy.reactive.RestPath");
        a6.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        a6.add("jakarta.ws.rs.DELETE");
        a6.add("com.revrobotics.revui.app.annotations.Success");
        a6.add("jakarta.ws.rs.Path");
        LoadedParameterConverter l5 = new LoadedParameterConverter();
        LoadedParameterConverter l6 = (LoadedParameterConverter)l5;
        String s72 = "io.quarkus.generated.long$quarkusrestparamConverter$";
        l6.setClassName(s72);
        ParameterType pt0 = ParameterType.valueOf("PATH");
        ParameterConverterSupplier ps0 = (ParameterConverterSupplier)l5;
        MethodParameter i24 = new ServerMethodParameter("id", "long", "long", "long", pt0, true, "J", ps0, "0", false, false, false, null, null, null);
        ServerMethodParameter sp6 = (ServerMethodParameter)i24;
        ((ServerMethodParameter)sp6).partFileName = null;
        MethodParameter[] p18 = new MethodParameter[1];
        p18[0] = i24;
        String[] pr12 = new String[1];
        pr12[0] = "application/json";
        Object s73 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:48");
        Set ann13 = (Set)ann12;
        String s75 = "com.revrobotics.revui.app.download.DownloadFile";
        ServerResourceMethod m16 = new ServerResourceMethod("DELETE", "/{id}/file", pr12, null, null, f, "deleteFile", "Lcom/revrobotics/revui/app/download/DownloadFile;", s75, p18, true, false, false, false, null, (Supplier)s73, ann13, rcustomizers13, null, false);
        String s76 = "com.revrobotics.revui.app.DownloadController";
        m16.setActualDeclaringClassName(s76);
        m16.setFileFormNames(f);
        boolean b25 = true;
        m16.setRunOnVirtualThread(b25);
        ArrayList rcustomizers14 = new ArrayList(1);
        List c26 = (List)rcustomizers14;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i25 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        c26.add(i25);
        MethodParameter[] p19 = new MethodParameter[0];
        Object s77 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:49");
        // getBundledRhc2Ipk returns a JAX-RS Response, so the method itself decides the status and
        // entity rather than this model.
        ServerResourceMethod m17 = new ServerResourceMethod("GET", "/bundled-rhc2-ipk", pr, null, null, f, "getBundledRhc2Ipk", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", p19, true, false, false, false, null, (Supplier)s77, ann, rcustomizers14, null, false);
        String s79 = "com.revrobotics.revui.app.DownloadController";
        m17.setActualDeclaringClassName(s79);
        m17.setFileFormNames(f);
        boolean b26 = true;
        m17.setRunOnVirtualThread(b26);
        ArrayList rcustomizers15 = new ArrayList(1);
        List c27 = (List)rcustomizers15;
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer i26 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        // This customizer list is not attached to any method here. It is handed on through slot
        // 15.
        c27.add(i26);
        // hand the objects still needed on to the following deployment steps
        objects[15] = rcustomizers15;
        objects[16] = i24;
        objects[18] = i22;
        // r6 is not added to the resource list in slot 0 here, unlike r1 to r5. m15, m16 and m17
        // are not added to its method list either. All four are passed on through these slots
        // instead.
        objects[21] = r6;
        objects[22] = m15;
        objects[23] = m16;
        objects[24] = m17;
        objects[33] = i14;
        objects[35] = ann;
        objects[129] = i19;
    }

    /**
     * This startup task registers endpoint metadata. All its state passes through the StartupContext
     * and the shared object array, and it keeps no fields of its own.
     */

    /**
     * Builds the REST model for DownloadController and PowerHubController and appends each to the
     * List in slot 0, then begins ControlHubController. Every slot read from the array must hold
     * the type it is cast to, or a ClassCastException stops startup. Each invoker and factory is
     * looked up in the context under a distinct proxykey, and the key numbers run in step with the
     * endpoints.
     */
    public void deploy_3(StartupContext context, Object[] bytecodeRecorderObjects) {
        // DownloadController endpoints
        HashSet folderAnnotations = new HashSet();
        folderAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        folderAnnotations.add("jakarta.ws.rs.HeaderParam");
        folderAnnotations.add("jakarta.ws.rs.GET");
        folderAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        folderAnnotations.add("jakarta.ws.rs.Path");
        // Host is a single String read from a request header. The same instance is used by
        // getDownloadFolderPath and openDownloadFolder, and it is stored in slot 36 at the end.
        ServerMethodParameter hostParameter =
            new ServerMethodParameter(
                "Host",
                "java.lang.String",
                "java.lang.String",
                "java.lang.String",
                ParameterType.valueOf("HEADER"),
                true,
                "Ljava/lang/String;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null);
        // A header value has no multipart file name, so this stays null.
        hostParameter.partFileName = null;
        MethodParameter[] folderParameters = new MethodParameter[] {hostParameter};
        String[] folderProduces = new String[] {"text/plain;charset=UTF-8"};
        // This one Set instance serves as the name-binding set of every method built below, as the
        // file form names of every method except the pack import, and as the path parameters of
        // the download controller. Mutating it changes all of them at once.
        Set sharedNames = (Set) bytecodeRecorderObjects[5];
        Supplier folderInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:50");
        // Only the folder method takes its customizer list from a slot. Every other method in this
        // block builds its own one-element list.
        List folderCustomizers = (List) bytecodeRecorderObjects[15];
        ServerResourceMethod folderPathMethod =
            new ServerResourceMethod(
                "GET",
                "/folder",
                folderProduces,
                null,
                null,
                sharedNames,
                "getDownloadFolderPath",
                "Ljava/lang/String;",
                "java.lang.String",
                folderParameters,
                true,
                false,
                false,
                false,
                null,
                folderInvoker,
                folderAnnotations,
                folderCustomizers,
                null,
                false);
        folderPathMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        folderPathMethod.setFileFormNames(sharedNames);
        folderPathMethod.setRunOnVirtualThread(true);
        // Each method gets its own list and its own HttpPermissionsOnlyCustomizer, so no list or
        // customizer instance is shared between two methods.
        ArrayList fileCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer fileCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        fileCustomizers.add(fileCustomizer);
        // One annotation set is shared by getFile, getFileInfo and getReleaseNotes. Adding an
        // entry here affects all three.
        HashSet idAnnotations = new HashSet();
        idAnnotations.add("org.jboss.resteasy.reactive.RestPath");
        idAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        idAnnotations.add("jakarta.ws.rs.GET");
        idAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        idAnnotations.add("jakarta.ws.rs.Path");
        // One parameter object is shared by getFile, getFileInfo, getReleaseNotes and
        // downloadFile, and each has its own one-element array around it.
        ServerMethodParameter idParameter = (ServerMethodParameter) bytecodeRecorderObjects[16];
        MethodParameter[] fileParameters = new MethodParameter[] {idParameter};
        // This produces array comes from a slot and is shared by every method below that has no
        // produces list of its own.
        String[] defaultProduces = (String[]) bytecodeRecorderObjects[7];
        Supplier fileInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:51");
        ServerResourceMethod getFileMethod =
            new ServerResourceMethod(
                "GET",
                "/{id}/file",
                defaultProduces,
                null,
                null,
                sharedNames,
                "getFile",
                "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response",
                fileParameters,
                true,
                false,
                false,
                false,
                null,
                fileInvoker,
                idAnnotations,
                fileCustomizers,
                null,
                false);
        getFileMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        getFileMethod.setFileFormNames(sharedNames);
        getFileMethod.setRunOnVirtualThread(true);
        ArrayList fileInfoCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer fileInfoCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        fileInfoCustomizers.add(fileInfoCustomizer);
        // The new array holds the same idParameter instance, so only the array is separate.
        MethodParameter[] fileInfoParameters = new MethodParameter[] {idParameter};
        String[] fileInfoProduces = new String[] {"application/json"};
        Supplier fileInfoInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:52");
        ServerResourceMethod getFileInfoMethod =
            new ServerResourceMethod(
                "GET",
                "/{id}",
                fileInfoProduces,
                null,
                null,
                sharedNames,
                "getFileInfo",
                "Lcom/revrobotics/revui/app/download/DownloadFile;",
                "com.revrobotics.revui.app.download.DownloadFile",
                fileInfoParameters,
                true,
                false,
                false,
                false,
                null,
                fileInfoInvoker,
                idAnnotations,
                fileInfoCustomizers,
                null,
                false);
        getFileInfoMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        getFileInfoMethod.setFileFormNames(sharedNames);
        getFileInfoMethod.setRunOnVirtualThread(true);
        ArrayList releaseNotesCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer releaseNotesCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        releaseNotesCustomizers.add(releaseNotesCustomizer);
        MethodParameter[] releaseNotesParameters = new MethodParameter[] {idParameter};
        String[] releaseNotesProduces = new String[] {"text/plain;charset=UTF-8"};
        Supplier releaseNotesInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:53");
        ServerResourceMethod getReleaseNotesMethod =
            new ServerResourceMethod(
                "GET",
                "/{id}/releaseNotes",
                releaseNotesProduces,
                null,
                null,
                sharedNames,
                "getReleaseNotes",
                "Ljava/lang/String;",
                "java.lang.String",
                releaseNotesParameters,
                true,
                false,
                false,
                false,
                null,
                releaseNotesInvoker,
                idAnnotations,
                releaseNotesCustomizers,
                null,
                false);
        getReleaseNotesMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        getReleaseNotesMethod.setFileFormNames(sharedNames);
        getReleaseNotesMethod.setRunOnVirtualThread(true);
        ArrayList channelsCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer channelsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        channelsCustomizers.add(channelsCustomizer);
        // An empty array, not null, is used for a method without parameters. syncDownloadFiles
        // does the same.
        MethodParameter[] channelsParameters = new MethodParameter[0];
        String[] channelsProduces = new String[] {"application/json"};
        Supplier channelsInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:54");
        // listChannels takes its annotation set from a slot rather than building one.
        Set channelsAnnotations = (Set) bytecodeRecorderObjects[17];
        ServerResourceMethod listChannelsMethod =
            new ServerResourceMethod(
                "GET",
                "/channel",
                channelsProduces,
                null,
                null,
                sharedNames,
                "listChannels",
                "Ljava/util/List<Lcom/revrobotics/revui/app/download/db/DownloadChannel;>;",
                "java.util.List",
                channelsParameters,
                true,
                false,
                false,
                false,
                null,
                channelsInvoker,
                channelsAnnotations,
                channelsCustomizers,
                null,
                false);
        listChannelsMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        listChannelsMethod.setFileFormNames(sharedNames);
        listChannelsMethod.setRunOnVirtualThread(true);
        ArrayList filesCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer filesCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        filesCustomizers.add(filesCustomizer);
        HashSet filesAnnotations = new HashSet();
        filesAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
        filesAnnotations.add("jakarta.ws.rs.GET");
        filesAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        filesAnnotations.add("jakarta.ws.rs.Path");
        // The same parameter is shared by listDownloadedFiles and createChannel, although
        // createChannel is a POST.
        ServerMethodParameter queryParameter = (ServerMethodParameter) bytecodeRecorderObjects[18];
        MethodParameter[] filesParameters = new MethodParameter[] {queryParameter};
        String[] filesProduces = new String[] {"application/json"};
        Supplier filesInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:55");
        // An empty path maps the method to the class path with nothing appended.
        ServerResourceMethod listDownloadedFilesMethod =
            new ServerResourceMethod(
                "GET",
                "",
                filesProduces,
                null,
                null,
                sharedNames,
                "listDownloadedFiles",
                "Ljava/util/List<Lcom/revrobotics/revui/app/download/DownloadFile;>;",
                "java.util.List",
                filesParameters,
                true,
                false,
                false,
                false,
                null,
                filesInvoker,
                filesAnnotations,
                filesCustomizers,
                null,
                false);
        listDownloadedFilesMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        listDownloadedFilesMethod.setFileFormNames(sharedNames);
        listDownloadedFilesMethod.setRunOnVirtualThread(true);
        ArrayList createChannelCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createChannelCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createChannelCustomizers.add(createChannelCustomizer);
        HashSet createChannelAnnotations = new HashSet();
        createChannelAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        createChannelAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
        createChannelAnnotations.add("jakarta.ws.rs.POST");
        createChannelAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        createChannelAnnotations.add("jakarta.ws.rs.Path");
        // createChannel receives its input through the query parameter only, and no consumes array
        // is given.
        MethodParameter[] createChannelParameters = new MethodParameter[] {queryParameter};
        String[] createChannelProduces = new String[] {"application/json"};
        Supplier createChannelInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:56");
        ServerResourceMethod createChannelMethod =
            new ServerResourceMethod(
                "POST",
                "/channel",
                createChannelProduces,
                null,
                null,
                sharedNames,
                "createChannel",
                "Lcom/revrobotics/revui/app/download/db/DownloadChannel;",
                "com.revrobotics.revui.app.download.db.DownloadChannel",
                createChannelParameters,
                true,
                false,
                false,
                false,
                null,
                createChannelInvoker,
                createChannelAnnotations,
                createChannelCustomizers,
                null,
                false);
        createChannelMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        createChannelMethod.setFileFormNames(sharedNames);
        createChannelMethod.setRunOnVirtualThread(true);
        // This array is the only consumes value in this block, and only the pack import uses it.
        String[] multipartConsumes = new String[] {"multipart/form-data"};
        ArrayList importCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer importCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        importCustomizers.add(importCustomizer);
        HashSet importAnnotations = new HashSet();
        importAnnotations.add("jakarta.ws.rs.Consumes");
        importAnnotations.add("jakarta.ws.rs.POST");
        importAnnotations.add("org.jboss.resteasy.reactive.RestForm");
        importAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        importAnnotations.add("jakarta.ws.rs.Path");
        // The import's single parameter comes straight from slot 19 and is not shared with any
        // other method.
        MethodParameter[] importParameters = new MethodParameter[] {(ServerMethodParameter) bytecodeRecorderObjects[19]};
        Supplier importInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:57");
        // This is the only method in this block given a consumes array, and the only one whose
        // fourth boolean argument is true. Both go with its multipart/form-data body.
        ServerResourceMethod importFirmwarePackMethod =
            new ServerResourceMethod(
                "POST",
                "/pack/import",
                defaultProduces,
                null,
                multipartConsumes,
                sharedNames,
                "importFirmwarePack",
                "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response",
                importParameters,
                true,
                false,
                false,
                true,
                null,
                importInvoker,
                importAnnotations,
                importCustomizers,
                null,
                false);
        importFirmwarePackMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        // The pack import alone reads a multipart form, so it takes its file form names from its
        // own slot instead of the shared set.
        importFirmwarePackMethod.setFileFormNames((Set) bytecodeRecorderObjects[20]);
        importFirmwarePackMethod.setRunOnVirtualThread(true);
        ArrayList downloadCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer downloadCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        downloadCustomizers.add(downloadCustomizer);
        HashSet downloadAnnotations = new HashSet();
        downloadAnnotations.add("org.jboss.resteasy.reactive.RestPath");
        downloadAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        downloadAnnotations.add("jakarta.ws.rs.PUT");
        downloadAnnotations.add("jakarta.ws.rs.Path");
        // downloadFile is a PUT on the same "/{id}/file" path as the GET getFile, so the two are
        // told apart only by verb.
        MethodParameter[] downloadParameters = new MethodParameter[] {idParameter};
        Supplier downloadInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:58");
        ServerResourceMethod downloadFileMethod =
            new ServerResourceMethod(
                "PUT",
                "/{id}/file",
                defaultProduces,
                null,
                null,
                sharedNames,
                "downloadFile",
                "Ljakarta/ws/rs/core/Response;",
                "jakarta.ws.rs.core.Response",
                downloadParameters,
                true,
                false,
                false,
                false,
                null,
                downloadInvoker,
                downloadAnnotations,
                downloadCustomizers,
                null,
                false);
        downloadFileMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        downloadFileMethod.setFileFormNames(sharedNames);
        downloadFileMethod.setRunOnVirtualThread(true);
        ArrayList openFolderCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer openFolderCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        openFolderCustomizers.add(openFolderCustomizer);
        HashSet openFolderAnnotations = new HashSet();
        openFolderAnnotations.add("jakarta.ws.rs.HeaderParam");
        openFolderAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] openFolderParameters = new MethodParameter[] {hostParameter};
        Supplier openFolderInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:59");
        // The verb is null here and for syncDownloadFiles. Their annotation sets hold no GET, POST
        // or PUT entry, which matches that.
        ServerResourceMethod openDownloadFolderMethod =
            new ServerResourceMethod(
                null,
                "/folder/open",
                defaultProduces,
                null,
                null,
                sharedNames,
                "openDownloadFolder",
                "V",
                "void",
                openFolderParameters,
                true,
                false,
                false,
                false,
                null,
                openFolderInvoker,
                openFolderAnnotations,
                openFolderCustomizers,
                null,
                false);
        openDownloadFolderMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        openDownloadFolderMethod.setFileFormNames(sharedNames);
        openDownloadFolderMethod.setRunOnVirtualThread(true);
        ArrayList syncCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer syncCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        syncCustomizers.add(syncCustomizer);
        HashSet syncAnnotations = new HashSet();
        syncAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        syncAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] syncParameters = new MethodParameter[0];
        Supplier syncInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:60");
        ServerResourceMethod syncDownloadFilesMethod =
            new ServerResourceMethod(
                null,
                "/sync",
                defaultProduces,
                null,
                null,
                sharedNames,
                "syncDownloadFiles",
                "V",
                "void",
                syncParameters,
                true,
                false,
                false,
                false,
                null,
                syncInvoker,
                syncAnnotations,
                syncCustomizers,
                null,
                false);
        syncDownloadFilesMethod.setActualDeclaringClassName("com.revrobotics.revui.app.DownloadController");
        syncDownloadFilesMethod.setFileFormNames(sharedNames);
        syncDownloadFilesMethod.setRunOnVirtualThread(true);
        // The download controller arrives already built in slot 21. The three methods from slots
        // 22 to 24 are appended first, so they precede the ones built here in the method list.
        ResourceClass downloadController = (ResourceClass) bytecodeRecorderObjects[21];
        List downloadMethods = downloadController.getMethods();
        ServerResourceMethod recordedMethod1 = (ServerResourceMethod) bytecodeRecorderObjects[22];
        downloadMethods.add(recordedMethod1);
        ServerResourceMethod recordedMethod2 = (ServerResourceMethod) bytecodeRecorderObjects[23];
        downloadMethods.add(recordedMethod2);
        ServerResourceMethod recordedMethod3 = (ServerResourceMethod) bytecodeRecorderObjects[24];
        downloadMethods.add(recordedMethod3);
        downloadMethods.add(folderPathMethod);
        downloadMethods.add(getFileMethod);
        downloadMethods.add(getFileInfoMethod);
        downloadMethods.add(getReleaseNotesMethod);
        downloadMethods.add(listChannelsMethod);
        downloadMethods.add(listDownloadedFilesMethod);
        downloadMethods.add(createChannelMethod);
        downloadMethods.add(importFirmwarePackMethod);
        downloadMethods.add(downloadFileMethod);
        downloadMethods.add(openDownloadFolderMethod);
        downloadMethods.add(syncDownloadFilesMethod);
        // Method paths are relative to this class path. For example, "/{id}/file" is served at
        // "/v1/download/{id}/file", and listDownloadedFiles, whose path is "", is served at
        // "/v1/download" itself.
        downloadController.setPath("/v1/download");
        downloadController.setPathParameters(sharedNames);
        // Passing false here means the resource is not marked per-request. Both controllers in
        // this block set it the same way.
        downloadController.setPerRequestResource(false);
        ((List) bytecodeRecorderObjects[0]).add(downloadController);

        // PowerHubController endpoints
        ResourceClass powerHubController = new ResourceClass();
        // This exception mapper map is shared by PowerHubController and ControlHubController, so a
        // change to it applies to both.
        HashMap exceptionMappers = (HashMap) bytecodeRecorderObjects[2];
        powerHubController.setClassLevelExceptionMappers((Map) exceptionMappers);
        powerHubController.setClassName("com.revrobotics.revui.app.devices.PowerHubController");
        // The bean factory is looked up under its own proxykey, one number after the last download
        // invoker.
        powerHubController.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:61"));
        // No PowerHub method is marked as requiring form parameters.
        powerHubController.setFormParamRequired(false);
        ArrayList usbCheckCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer usbCheckCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        usbCheckCustomizers.add(usbCheckCustomizer);
        // The descriptor and uuid parameters are shared by all nine PowerHub methods and are
        // always listed in this order.
        ServerMethodParameter descriptorParameter = (ServerMethodParameter) bytecodeRecorderObjects[3];
        ServerMethodParameter uuidParameter = (ServerMethodParameter) bytecodeRecorderObjects[4];
        MethodParameter[] usbCheckParameters = new MethodParameter[] {descriptorParameter, uuidParameter};
        Supplier usbCheckInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:62");
        // This annotation set is shared by checkIfUsbBridge and getHardwareFaults. getStatus0 and
        // getVersion each take their own set from a slot.
        Set hubGetAnnotations = (Set) bytecodeRecorderObjects[25];
        ServerResourceMethod checkIfUsbBridgeMethod =
            new ServerResourceMethod(
                "GET",
                "/usb-check",
                defaultProduces,
                null,
                null,
                sharedNames,
                "checkIfUsbBridge",
                "Z",
                "boolean",
                usbCheckParameters,
                true,
                false,
                false,
                false,
                null,
                usbCheckInvoker,
                hubGetAnnotations,
                usbCheckCustomizers,
                null,
                false);
        checkIfUsbBridgeMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        checkIfUsbBridgeMethod.setFileFormNames(sharedNames);
        checkIfUsbBridgeMethod.setRunOnVirtualThread(true);
        ArrayList hardwareFaultsCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer hardwareFaultsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        hardwareFaultsCustomizers.add(hardwareFaultsCustomizer);
        MethodParameter[] hardwareFaultsParameters = new MethodParameter[] {descriptorParameter, uuidParameter};
        Supplier hardwareFaultsInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:63");
        ServerResourceMethod getHardwareFaultsMethod =
            new ServerResourceMethod(
                "GET",
                "/faults/hardware",
                defaultProduces,
                null,
                null,
                sharedNames,
                "getHardwareFaults",
                "Lcom/revrobotics/devices/PowerHub$HardwareFaults;",
                "com.revrobotics.devices.PowerHub$HardwareFaults",
                hardwareFaultsParameters,
                true,
                false,
                false,
                false,
                null,
                hardwareFaultsInvoker,
                hubGetAnnotations,
                hardwareFaultsCustomizers,
                null,
                false);
        getHardwareFaultsMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        getHardwareFaultsMethod.setFileFormNames(sharedNames);
        getHardwareFaultsMethod.setRunOnVirtualThread(true);
        ArrayList status0Customizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer status0Customizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        status0Customizers.add(status0Customizer);
        MethodParameter[] status0Parameters = new MethodParameter[] {descriptorParameter, uuidParameter};
        Supplier status0Invoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:64");
        Set status0Annotations = (Set) bytecodeRecorderObjects[12];
        ServerResourceMethod getStatus0Method =
            new ServerResourceMethod(
                "GET",
                "/status0",
                defaultProduces,
                null,
                null,
                sharedNames,
                "getStatus0",
                "Lcom/revrobotics/devices/PowerHub$Status0;",
                "com.revrobotics.devices.PowerHub$Status0",
                status0Parameters,
                true,
                false,
                false,
                false,
                null,
                status0Invoker,
                status0Annotations,
                status0Customizers,
                null,
                false);
        getStatus0Method.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        getStatus0Method.setFileFormNames(sharedNames);
        getStatus0Method.setRunOnVirtualThread(true);
        ArrayList versionCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer versionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        versionCustomizers.add(versionCustomizer);
        MethodParameter[] versionParameters = new MethodParameter[] {descriptorParameter, uuidParameter};
        Supplier versionInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:65");
        Set versionAnnotations = (Set) bytecodeRecorderObjects[26];
        ServerResourceMethod getVersionMethod =
            new ServerResourceMethod(
                "GET",
                "/version",
                defaultProduces,
                null,
                null,
                sharedNames,
                "getVersion",
                "Lcom/revrobotics/devices/PowerHub$Version;",
                "com.revrobotics.devices.PowerHub$Version",
                versionParameters,
                true,
                false,
                false,
                false,
                null,
                versionInvoker,
                versionAnnotations,
                versionCustomizers,
                null,
                false);
        getVersionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        getVersionMethod.setFileFormNames(sharedNames);
        getVersionMethod.setRunOnVirtualThread(true);
        ArrayList clearFaultsCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer clearFaultsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        clearFaultsCustomizers.add(clearFaultsCustomizer);
        MethodParameter[] clearFaultsParameters = new MethodParameter[] {descriptorParameter, uuidParameter};
        Supplier clearFaultsInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:66");
        // This annotation set is shared by clearFaults, enterDfuBootloader, identify and
        // switchableChannel. setCanId uses its own set from slot 29.
        Set hubPostAnnotations = (Set) bytecodeRecorderObjects[27];
        ServerResourceMethod clearFaultsMethod =
            new ServerResourceMethod(
                "POST",
                "/faults/clear",
                defaultProduces,
                null,
                null,
                sharedNames,
                "clearFaults",
                "V",
                "void",
                clearFaultsParameters,
                true,
                false,
                false,
                false,
                null,
                clearFaultsInvoker,
                hubPostAnnotations,
                clearFaultsCustomizers,
                null,
                false);
        clearFaultsMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        clearFaultsMethod.setFileFormNames(sharedNames);
        clearFaultsMethod.setRunOnVirtualThread(true);
        ArrayList dfuCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer dfuCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        dfuCustomizers.add(dfuCustomizer);
        MethodParameter[] dfuParameters = new MethodParameter[] {descriptorParameter, uuidParameter};
        Supplier dfuInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:67");
        ServerResourceMethod enterDfuBootloaderMethod =
            new ServerResourceMethod(
                "POST",
                "/dfu/enter",
                defaultProduces,
                null,
                null,
                sharedNames,
                "enterDfuBootloader",
                "V",
                "void",
                dfuParameters,
                true,
                false,
                false,
                false,
                null,
                dfuInvoker,
                hubPostAnnotations,
                dfuCustomizers,
                null,
                false);
        enterDfuBootloaderMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        enterDfuBootloaderMethod.setFileFormNames(sharedNames);
        enterDfuBootloaderMethod.setRunOnVirtualThread(true);
        ArrayList identifyCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer identifyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        identifyCustomizers.add(identifyCustomizer);
        MethodParameter[] identifyParameters = new MethodParameter[] {descriptorParameter, uuidParameter};
        Supplier identifyInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:68");
        ServerResourceMethod identifyMethod =
            new ServerResourceMethod(
                "POST",
                "/identify",
                defaultProduces,
                null,
                null,
                sharedNames,
                "identify",
                "V",
                "void",
                identifyParameters,
                true,
                false,
                false,
                false,
                null,
                identifyInvoker,
                hubPostAnnotations,
                identifyCustomizers,
                null,
                false);
        identifyMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        identifyMethod.setFileFormNames(sharedNames);
        identifyMethod.setRunOnVirtualThread(true);
        ArrayList canIdCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer canIdCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        canIdCustomizers.add(canIdCustomizer);
        // setCanId takes a third parameter from slot 28 after the two path parameters, and it
        // returns a UUID.
        MethodParameter[] canIdParameters = new MethodParameter[] {descriptorParameter, uuidParameter, (ServerMethodParameter) bytecodeRecorderObjects[28]};
        Supplier canIdInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:69");
        Set canIdAnnotations = (Set) bytecodeRecorderObjects[29];
        ServerResourceMethod setCanIdMethod =
            new ServerResourceMethod(
                "POST",
                "/id",
                defaultProduces,
                null,
                null,
                sharedNames,
                "setCanId",
                "Ljava/util/UUID;",
                "java.util.UUID",
                canIdParameters,
                true,
                false,
                false,
                false,
                null,
                canIdInvoker,
                canIdAnnotations,
                canIdCustomizers,
                null,
                false);
        setCanIdMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        setCanIdMethod.setFileFormNames(sharedNames);
        setCanIdMethod.setRunOnVirtualThread(true);
        ArrayList switchableCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer switchableCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        switchableCustomizers.add(switchableCustomizer);
        // The switch state is read from the request body as a single boolean.
        ServerMethodParameter onParameter =
            new ServerMethodParameter(
                "on",
                "boolean",
                "boolean",
                "boolean",
                ParameterType.valueOf("BODY"),
                true,
                "Z",
                null,
                "0",
                false,
                false,
                false,
                null,
                null,
                null);
        // A body parameter here has no multipart part, so no file name is set.
        onParameter.partFileName = null;
        // The body parameter is listed after the two path parameters.
        MethodParameter[] switchableParameters = new MethodParameter[] {descriptorParameter, uuidParameter, onParameter};
        Supplier switchableInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:70");
        ServerResourceMethod switchableChannelMethod =
            new ServerResourceMethod(
                "POST",
                "/switchable_channel",
                defaultProduces,
                null,
                null,
                sharedNames,
                "switchableChannel",
                "V",
                "void",
                switchableParameters,
                true,
                false,
                false,
                false,
                null,
                switchableInvoker,
                hubPostAnnotations,
                switchableCustomizers,
                null,
                false);
        switchableChannelMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.PowerHubController");
        switchableChannelMethod.setFileFormNames(sharedNames);
        switchableChannelMethod.setRunOnVirtualThread(true);
        // Methods are appended in this order, so the PowerHub method list reads from usb-check to
        // switchable_channel.
        List powerHubMethods = powerHubController.getMethods();
        powerHubMethods.add(checkIfUsbBridgeMethod);
        powerHubMethods.add(getHardwareFaultsMethod);
        powerHubMethods.add(getStatus0Method);
        powerHubMethods.add(getVersionMethod);
        powerHubMethods.add(clearFaultsMethod);
        powerHubMethods.add(enterDfuBootloaderMethod);
        powerHubMethods.add(identifyMethod);
        powerHubMethods.add(setCanIdMethod);
        powerHubMethods.add(switchableChannelMethod);
        // The two templates here are filled by the descriptor and uuid parameters that every
        // PowerHub method takes first. For example, clearFaults is reached at
        // "/v1/bus/{descriptor}/power_hub/{uuid}/faults/clear".
        powerHubController.setPath("/v1/bus/{descriptor}/power_hub/{uuid}");
        // This class path has templates, so its path parameter set comes from its own slot rather
        // than the shared set used for the download controller.
        powerHubController.setPathParameters((Set) bytecodeRecorderObjects[30]);
        powerHubController.setPerRequestResource(false);
        ((List) bytecodeRecorderObjects[0]).add(powerHubController);

        // ControlHubController, continued in the next part
        ResourceClass controlHubController = new ResourceClass();
        // The same map instance given to PowerHubController is passed here as well.
        controlHubController.setClassLevelExceptionMappers((Map) exceptionMappers);
        controlHubController.setClassName("com.revrobotics.revui.app.ftc.ControlHubController");
        controlHubController.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:71"));
        controlHubController.setFormParamRequired(false);
        // The list is created with room for one entry, but it is left empty in this method.
        ArrayList controlHubCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer controlHubCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        // These writes are how the half-built ControlHubController, its customizer list, a fresh
        // customizer and the Host header parameter outlive this method. The slot numbers must
        // match whatever reads them later. The customizer has not been added to its list here, and
        // the controller has not been added to the slot 0 list.
        bytecodeRecorderObjects[31] = controlHubCustomizers;
        bytecodeRecorderObjects[32] = controlHubCustomizer;
        bytecodeRecorderObjects[34] = controlHubController;
        bytecodeRecorderObjects[36] = hostParameter;
    }

    // Wires up the REST endpoint classes for the control hub, report issue, backup/restore and spark
    // controllers, building their methods and parameters from the shared state array.

    /**
     * Works on the shared values array in three phases. It reads entries an earlier step stored,
     * builds three resource classes and appends them to the list in values[0], then stores the
     * spark resource class, its methods and a few parameters in values[37] to values[48] and
     * values[60] for a later step. Each cast expects that exact type at that index, so a wrong or
     * missing entry fails here at startup with a ClassCastException or NullPointerException.
     */
    public void deploy_4(StartupContext context, Object[] values) {
        // Unlike the per-method lists below, this list is not new: it comes from values[31], and
        // one more customizer is appended to it. Anything else holding the same list sees the
        // extra entry too.
        List forForwardConsumesBecauseTheres = (List)values[31];
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardConsumesBecauseThere = (EagerSecurityHandler.HttpPermissionsOnlyCustomizer) values[32];
        forForwardConsumesBecauseTheres.add(permissionsOnlyCustomizerForForwardConsumesBecauseThere);
        // This single parameter instance is the first parameter of adb-status and of all seven
        // spark methods, so changing it changes every one of them.
        ServerMethodParameter  parameterForws0 = (ServerMethodParameter)values[3];
        // Return types are given twice: as a JVM descriptor and as a Java name, and both must name
        // the same type. "Z" is boolean, "V" void, "J" long, "D" double and "Ljava/lang/String;"
        // String. The proxy keys count up by one per invoker or bean factory, from 72 to 92 in
        // this method. 72 to 74 are control hub, 75 and 76 the report factory and method, 77 to 84
        // backup, and 85 to 92 spark. A new method needs its own key.
        ServerResourceMethod  methodForforwardsGet = new ServerResourceMethod("GET", "/{descriptor}/adb-status", (String[])values[7], null, null, (HashSet)values[5], "getAdbStatus", "Z", "boolean", new MethodParameter[] { (MethodParameter)parameterForws0 }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:72"), (HashSet)values[12], forForwardConsumesBecauseTheres, null, false);
        methodForforwardsGet.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.ControlHubController");
        methodForforwardsGet.setFileFormNames((HashSet)values[5]);
        // All eighteen methods built here set this flag, so each handler runs on a virtual thread.
        methodForforwardsGet.setRunOnVirtualThread(true);
        ArrayList  forWindowForwardsPostBecauseT = new ArrayList(1);
         // Every method except adb-status gets its own one-element list holding a new customizer.
         // The capacity of 1 matches that single entry.
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForWindowForwardsPostBecauseT = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forWindowForwardsPostBecauseT.add(permissionsOnlyCustomizerForWindowForwardsPostBecauseT);
        // Annotation names are kept as plain strings in a HashSet, so their order does not matter.
        // Methods without a set of their own share one from values[11], values[12], values[25] or
        // values[35]. A shared set cannot be changed for one method without changing it for the
        // others.
        HashSet  annotationsForwindow = new HashSet();
        annotationsForwindow.add("jakarta.ws.rs.POST");
        annotationsForwindow.add("org.eclipse.microprofile.openapi.annotations.parameters.RequestBody");
        annotationsForwindow.add("jakarta.ws.rs.Path");
        MethodParameter  parameterForWindowForwardsPostBecauseT0 = (ServerMethodParameter)values[33];
        // The method path is joined to the class path: "/v1/ftc/control-hub" plus "/window" gives
        // POST /v1/ftc/control-hub/window.
        ServerResourceMethod  methodForwindowPost = new ServerResourceMethod("POST", "/window", (String[])values[7], null, null, (HashSet)values[5], "openWindow", "V", "void", new MethodParameter[] { (MethodParameter)parameterForWindowForwardsPostBecauseT0 }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:73"), annotationsForwindow, forWindowForwardsPostBecauseT, null, false);
        methodForwindowPost.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.ControlHubController");
        methodForwindowPost.setFileFormNames((HashSet)values[5]);
        methodForwindowPost.setRunOnVirtualThread(true);
        ArrayList  forForwardForwardPostBecauseTh = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardForwardPostBecauseTh = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardForwardPostBecauseTh.add(permissionsOnlyCustomizerForForwardForwardPostBecauseTh);
        // valueOf needs the exact enum constant name. A misspelt name throws
        // IllegalArgumentException at startup. With BODY, the descriptor string is read from the
        // request body, and the reply below is text/plain in UTF-8.
        ParameterType  parameterTypeFordescriptor = ParameterType.valueOf("BODY");
        ServerMethodParameter  parameterForForwardForwardPostBecauseTh0 = new ServerMethodParameter("descriptor", "java.lang.String", "java.lang.String", "java.lang.String", parameterTypeFordescriptor, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameterForForwardForwardPostBecauseTh0.partFileName = null;

        ServerResourceMethod  methodForForwardPost = new ServerResourceMethod("POST", "/forward", new String[] { "text/plain;charset=UTF-8" }, null, null, (HashSet)values[5], "setupControlHubForwarding", "Ljava/lang/String;", "java.lang.String", new MethodParameter[] { (MethodParameter)parameterForForwardForwardPostBecauseTh0 }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:74"), (HashSet)values[11], forForwardForwardPostBecauseTh, null, false);
        methodForForwardPost.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.ControlHubController");
        methodForForwardPost.setFileFormNames((HashSet)values[5]);
        methodForForwardPost.setRunOnVirtualThread(true);
        // This resource class is taken already built from values[34] instead of being created
        // here. Only its methods, path, path parameters and scope are set in this method; its
        // class name, factory and exception mappers are not.
        ResourceClass resourceClassForv1ftccontrolHubForw = (ResourceClass)values[34];
        (resourceClassForv1ftccontrolHubForw.getMethods()).add(methodForforwardsGet);
        resourceClassForv1ftccontrolHubForw.getMethods().add(methodForwindowPost);
        resourceClassForv1ftccontrolHubForw.getMethods().add(methodForForwardPost);
        // Combined with the method path, this gives GET
        // /v1/ftc/control-hub/{descriptor}/adb-status.
        resourceClassForv1ftccontrolHubForw.setPath("/v1/ftc/control-hub");
        // Every class here gets values[5] as its path parameters, and every method except restore
        // gets it as its file form names. That one set is therefore shared widely.
        resourceClassForv1ftccontrolHubForw.setPathParameters((HashSet)values[5]);
        // False marks the resource as not per-request. Each of the three classes built here sets
        // the same value.
        resourceClassForv1ftccontrolHubForw.setPerRequestResource(false);
        ((List)values[0]).add(resourceClassForv1ftccontrolHubForw);
        // This class is created here, and it gets the exception mapper map from values[2]. The
        // backup and spark classes share that same map.
        ResourceClass  resourceclassForReportForwardsPostBecauseThereIsForward = new ResourceClass();
        resourceclassForReportForwardsPostBecauseThereIsForward.setClassLevelExceptionMappers((HashMap)values[2]);
        resourceclassForReportForwardsPostBecauseThereIsForward.setClassName("com.revrobotics.revui.app.ReportIssueController");
        resourceclassForReportForwardsPostBecauseThereIsForward.setFactory((BeanFactory)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:75"));
        resourceclassForReportForwardsPostBecauseThereIsForward.setFormParamRequired(false);
        ArrayList  forForwardForwardPostBecauseTheref = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardForwardPostBecauseTheref = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardForwardPostBecauseTheref.add(permissionsOnlyCustomizerForForwardForwardPostBecauseTheref);
        HashSet  annotationsForreportIssue = new HashSet();
        annotationsForreportIssue.add("jakarta.ws.rs.Consumes");
        annotationsForreportIssue.add("org.jboss.resteasy.reactive.PartType");
        annotationsForreportIssue.add("jakarta.ws.rs.POST");
        annotationsForreportIssue.add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
        annotationsForreportIssue.add("org.jboss.resteasy.reactive.RestForm");
        annotationsForreportIssue.add("jakarta.annotation.Nullable");
        annotationsForreportIssue.add("jakarta.ws.rs.Path");
        ParameterType  parameterTypeForreport = ParameterType.valueOf("FORM");
        // The report form field has the part type "application/json", so that part is read as JSON
        // into the request body class and not as plain text.
        ServerMethodParameter  parameterForForwardForwardPostBecauseTheref0 = new ServerMethodParameter("report", "com.revrobotics.revui.app.ReportIssueController$ReportIssueRequestBody", "com.revrobotics.revui.app.ReportIssueController$ReportIssueRequestBody", "com.revrobotics.revui.app.ReportIssueController$ReportIssueRequestBody", parameterTypeForreport, true, "Lcom/revrobotics/revui/app/ReportIssueController$ReportIssueRequestBody;", null, null, false, false, false, null, "application/json", null);
        parameterForForwardForwardPostBecauseTheref0.partFileName = null;
        // The list supplier lets the converter gather every "attachments" part into one List. The
        // element type is File and the declared type is List, matching the generic signature
        // List<File>.
        ListConverter.ListSupplier  supplierForattachments = new org.jboss.resteasy.reactive.server.core.parameters.converters.ListConverter.ListSupplier();
        ParameterType  parameterTypeForattachments = ParameterType.valueOf("FORM");
        ServerMethodParameter  parameterForForwardForwardPostBecauseTheref1 = new ServerMethodParameter("attachments", "java.io.File", "java.util.List", "java.util.List", parameterTypeForattachments, false, "Ljava/util/List<Ljava/io/File;>;", (ParameterConverterSupplier)supplierForattachments, null, true, false, false, null, null, null);
        parameterForForwardForwardPostBecauseTheref1.partFileName = null;

        // An empty method path means the endpoint answers at the class path itself: POST
        // /v1/report/issue. The fifth argument sets the consumed type to multipart/form-data. The
        // fourth boolean flag is true only on this method and on restore, the two multipart
        // methods.
        ServerResourceMethod  methodForreportIssuePost = new ServerResourceMethod("POST", "", (String[])values[7], null, new String[] { "multipart/form-data" }, (HashSet)values[5], "reportIssue", "V", "void", new MethodParameter[] { (MethodParameter)parameterForForwardForwardPostBecauseTheref0, (MethodParameter)parameterForForwardForwardPostBecauseTheref1 }, true, false, false, true, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:76"), annotationsForreportIssue, forForwardForwardPostBecauseTheref, null, false);
        methodForreportIssuePost.setActualDeclaringClassName("com.revrobotics.revui.app.ReportIssueController");
        methodForreportIssuePost.setFileFormNames((HashSet)values[5]);
        methodForreportIssuePost.setRunOnVirtualThread(true);
        ((resourceclassForReportForwardsPostBecauseThereIsForward.getMethods())).add(methodForreportIssuePost);
        resourceclassForReportForwardsPostBecauseThereIsForward.setPath("/v1/report/issue");
        resourceclassForReportForwardsPostBecauseThereIsForward.setPathParameters((HashSet)values[5]);
        resourceclassForReportForwardsPostBecauseThereIsForward.setPerRequestResource(false);
        ((List)values[0]).add(resourceclassForReportForwardsPostBecauseThereIsForward);
        // Built like the report issue class: a new class with its own name, factory and the shared
        // exception mappers, then seven methods under "/v1/ftc/backup".
        ResourceClass  resourceclassForBack = new ResourceClass();
        resourceclassForBack.setClassLevelExceptionMappers((HashMap)values[2]);
        resourceclassForBack.setClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        resourceclassForBack.setFactory((BeanFactory)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:77"));
        resourceclassForBack.setFormParamRequired(false);
        ArrayList  forForwardForwardGetBecauseTher = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardForwardGetBecauseTher = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardForwardGetBecauseTher.add(permissionsOnlyCustomizerForForwardForwardGetBecauseTher);


        // A method with no parameters gets an empty array, never null. The three String endpoints
        // produce text/plain in UTF-8. The timestamp endpoint instead uses the produces array from
        // values[7], like the other methods that return a primitive or void.
        ServerResourceMethod  methodForbackupPathForwardGet = new ServerResourceMethod("GET", "/folder/path", new String[] { "text/plain;charset=UTF-8" }, null, null, (HashSet)values[5], "getBackupPath", "Ljava/lang/String;", "java.lang.String", new MethodParameter[] {  }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:78"), (HashSet)values[35], forForwardForwardGetBecauseTher, null, false);
        methodForbackupPathForwardGet.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        methodForbackupPathForwardGet.setFileFormNames((HashSet)values[5]);
        methodForbackupPathForwardGet.setRunOnVirtualThread(true);
        ArrayList  forForwardContentsForengineForwardG = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardContentsForengineForwardG = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardContentsForengineForwardG.add(permissionsOnlyCustomizerForForwardContentsForengineForwardG);


        // Full route: GET /v1/ftc/backup/latest/contents. The two other "/latest" routes differ
        // only in the final segment.
        ServerResourceMethod  methodForengineForwardGet = new ServerResourceMethod("GET", "/latest/contents", new String[] { "text/plain;charset=UTF-8" }, null, null, (HashSet)values[5], "getLatestBackupContentsEndpoint", "Ljava/lang/String;", "java.lang.String", new MethodParameter[] {  }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:79"), (HashSet)values[35], forForwardContentsForengineForwardG, null, false);
        methodForengineForwardGet.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        methodForengineForwardGet.setFileFormNames((HashSet)values[5]);
        methodForengineForwardGet.setRunOnVirtualThread(true);
        ArrayList  forForwardPathForselectForwardGetB = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardPathForselectForwardGetB = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardPathForselectForwardGetB.add(permissionsOnlyCustomizerForForwardPathForselectForwardGetB);


        ServerResourceMethod  methodForselect = new ServerResourceMethod("GET", "/latest/path", new String[] { "text/plain;charset=UTF-8" }, null, null, (HashSet)values[5], "getLatestBackupPathEndpoint", "Ljava/lang/String;", "java.lang.String", new MethodParameter[] {  }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:80"), (HashSet)values[35], forForwardPathForselectForwardGetB, null, false);
        methodForselect.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        methodForselect.setFileFormNames((HashSet)values[5]);
        methodForselect.setRunOnVirtualThread(true);
        ArrayList  forForwardTimestampForSelectForwa = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardTimestampForSelectForwa = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardTimestampForSelectForwa.add(permissionsOnlyCustomizerForForwardTimestampForSelectForwa);
        ServerResourceMethod  methodForSelectForwardGet = new ServerResourceMethod("GET", "/latest/timestamp", (String[])values[7], null, null, (HashSet)values[5], "getLatestTimestamp", "J", "long", new MethodParameter[] {  }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:81"), (HashSet)values[35], forForwardTimestampForSelectForwa, null, false);
        methodForSelectForwardGet.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        methodForSelectForwardGet.setFileFormNames((HashSet)values[5]);
        methodForSelectForwardGet.setRunOnVirtualThread(true);
        ArrayList  forForwardPostBecauseThereIsForw = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardPostBecauseThereIsForw = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardPostBecauseThereIsForw.add(permissionsOnlyCustomizerForForwardPostBecauseThereIsForw);
        HashSet  annotationsForbackupAllFolders = new HashSet();
        annotationsForbackupAllFolders.add("org.jboss.resteasy.reactive.RestQuery");
        annotationsForbackupAllFolders.add("jakarta.ws.rs.POST");
         // All three parameters are QUERY, so POST /v1/ftc/backup reads descriptor, backupRoot and
         // deviceName from the query string. They stay in that order in the parameter array below.
         ParameterType  parameterTypeFordescriptorFor = ParameterType.valueOf("QUERY");
        ServerMethodParameter  parameterForForwardPostBecauseThereIsForw0 = new ServerMethodParameter("descriptor", "java.lang.String", "java.lang.String", "java.lang.String", parameterTypeFordescriptorFor, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameterForForwardPostBecauseThereIsForw0.partFileName = null;
         ParameterType  parameterTypeForfolderForwardP = ParameterType.valueOf("QUERY");
        ServerMethodParameter  parameterForForwardPostBecauseThereIsForw1 = new ServerMethodParameter("backupRoot", "java.lang.String", "java.lang.String", "java.lang.String", parameterTypeForfolderForwardP, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameterForForwardPostBecauseThereIsForw1.partFileName = null;
         ParameterType  parameterTypeForbacku = ParameterType.valueOf("QUERY");
        ServerMethodParameter  parameterForForwardPostBecauseThereIsForw2 = new ServerMethodParameter("deviceName", "java.lang.String", "java.lang.String", "java.lang.String", parameterTypeForbacku, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameterForForwardPostBecauseThereIsForw2.partFileName = null;

        // With an empty method path, this answers POST /v1/ftc/backup directly.
        ServerResourceMethod  methodForbackupAllFoldersPost = new ServerResourceMethod("POST", "", (String[])values[7], null, null, (HashSet)values[5], "backupAllFolders", "V", "void", new MethodParameter[] { (MethodParameter)parameterForForwardPostBecauseThereIsForw0, (MethodParameter)parameterForForwardPostBecauseThereIsForw1, (MethodParameter)parameterForForwardPostBecauseThereIsForw2 }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:82"), annotationsForbackupAllFolders, forForwardPostBecauseThereIsForw, null, false);
        methodForbackupAllFoldersPost.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        methodForbackupAllFoldersPost.setFileFormNames((HashSet)values[5]);
        methodForbackupAllFoldersPost.setRunOnVirtualThread(true);
        ArrayList  forForwardOpenForwardPostBecauseT = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardOpenForwardPostBecauseT = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardOpenForwardPostBecauseT.add(permissionsOnlyCustomizerForForwardOpenForwardPostBecauseT);
        HashSet  annotationsForopenFolder = new HashSet();
        annotationsForopenFolder.add("jakarta.ws.rs.POST");
        annotationsForopenFolder.add("org.jboss.resteasy.reactive.RestHeader");
        annotationsForopenFolder.add("jakarta.ws.rs.Path");
        // openFolder's only parameter comes ready-made from values[36]. Its annotation set lists
        // RestHeader.
        MethodParameter  parameterForForwardOpenForwardPostBecauseT0 = (ServerMethodParameter)values[36];
        ServerResourceMethod  methodForfolderForwardOpenPost = new ServerResourceMethod("POST", "/folder/open", (String[])values[7], null, null, (HashSet)values[5], "openFolder", "V", "void", new MethodParameter[] { (MethodParameter)parameterForForwardOpenForwardPostBecauseT0 }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:83"), annotationsForopenFolder, forForwardOpenForwardPostBecauseT, null, false);
        methodForfolderForwardOpenPost.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        methodForfolderForwardOpenPost.setFileFormNames((HashSet)values[5]);
        methodForfolderForwardOpenPost.setRunOnVirtualThread(true);
        ArrayList  forForwardRestoreForwardPostBecauseTh = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardRestoreForwardPostBecauseTh = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardRestoreForwardPostBecauseTh.add(permissionsOnlyCustomizerForForwardRestoreForwardPostBecauseTh);
        HashSet  annotationsForrestoreAllFolders = new HashSet();
        annotationsForrestoreAllFolders.add("jakarta.ws.rs.Consumes");
        annotationsForrestoreAllFolders.add("jakarta.ws.rs.POST");
        annotationsForrestoreAllFolders.add("org.jboss.resteasy.reactive.RestForm");
        annotationsForrestoreAllFolders.add("com.revrobotics.revui.app.annotations.Success");
        annotationsForrestoreAllFolders.add("jakarta.ws.rs.Path");
        // Here descriptor is a FORM field. The /forward endpoint reads the same name from BODY,
        // and backupAllFolders reads it from QUERY.
        ParameterType  parameterTypeFordescriptor_0 = ParameterType.valueOf("FORM");
        ServerMethodParameter  parameterForForwardRestoreForwardPostBecauseTh0 = new ServerMethodParameter("descriptor", "java.lang.String", "java.lang.String", "java.lang.String", parameterTypeFordescriptor_0, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameterForForwardRestoreForwardPostBecauseTh0.partFileName = null;
        // The second parameter comes from values[19]. This is the only method whose file form
        // names, set below from values[20], are not the values[5] set.
        ServerResourceMethod  methodForreportForwardRestoreForwardPost = new ServerResourceMethod("POST", "/restore", (String[])values[7], null, new String[] { "multipart/form-data" }, (HashSet)values[5], "restoreAllFolders", "V", "void", new MethodParameter[] { (MethodParameter)parameterForForwardRestoreForwardPostBecauseTh0, (MethodParameter)(ServerMethodParameter)values[19] }, true, false, false, true, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:84"), annotationsForrestoreAllFolders, forForwardRestoreForwardPostBecauseTh, null, false);
        methodForreportForwardRestoreForwardPost.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.BackupRestoreController");
        methodForreportForwardRestoreForwardPost.setFileFormNames((HashSet)values[20]);
        methodForreportForwardRestoreForwardPost.setRunOnVirtualThread(true);
        ((resourceclassForBack.getMethods())).add(methodForbackupPathForwardGet);
        resourceclassForBack.getMethods().add(methodForengineForwardGet);
        resourceclassForBack.getMethods().add(methodForselect);
        resourceclassForBack.getMethods().add(methodForSelectForwardGet);
        resourceclassForBack.getMethods().add(methodForbackupAllFoldersPost);
        resourceclassForBack.getMethods().add(methodForfolderForwardOpenPost);
        resourceclassForBack.getMethods().add(methodForreportForwardRestoreForwardPost);
        resourceclassForBack.setPath("/v1/ftc/backup");
        resourceclassForBack.setPathParameters((HashSet)values[5]);
        resourceclassForBack.setPerRequestResource(false);
        ((List)values[0]).add(resourceclassForBack);
        // The spark class is built here, but it gets no path and is not added to values[0] in this
        // method. It is stored in values[39], with its methods in values[40] to values[46], for a
        // later step.
        ResourceClass  resourceclassForSparkForForw = new ResourceClass();
        resourceclassForSparkForForw.setClassLevelExceptionMappers((HashMap)values[2]);
        resourceclassForSparkForForw.setClassName("com.revrobotics.revui.app.devices.SparkController");
        resourceclassForSparkForForw.setFactory((BeanFactory)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:85"));
        resourceclassForSparkForForw.setFormParamRequired(false);
        ArrayList  forForwardSetpointForForwardDelet = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardSetpointForForwardDelet = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardSetpointForForwardDelet.add(permissionsOnlyCustomizerForForwardSetpointForForwardDelet);
        HashSet  annotationsForstopSetpoint = new HashSet();
        annotationsForstopSetpoint.add("org.jboss.resteasy.reactive.RestPath");
        annotationsForstopSetpoint.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        annotationsForstopSetpoint.add("jakarta.ws.rs.DELETE");
        annotationsForstopSetpoint.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        annotationsForstopSetpoint.add("com.revrobotics.revui.app.annotations.Success");
        annotationsForstopSetpoint.add("jakarta.ws.rs.Path");
        // Every spark method takes parameterForws0 and then values[4], in that order. DELETE
        // /setpoint and GET /setpoint share a path and differ only by HTTP method.
        ServerResourceMethod  methodForsetpointForestopForForwardDeletedelete = new ServerResourceMethod("DELETE", "/setpoint", (String[])values[7], null, null, (HashSet)values[5], "stopSetpoint", "V", "void", new MethodParameter[] { (MethodParameter)parameterForws0, (MethodParameter)(ServerMethodParameter)values[4] }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:86"), annotationsForstopSetpoint, forForwardSetpointForForwardDelet, null, false);
        methodForsetpointForestopForForwardDeletedelete.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        methodForsetpointForestopForForwardDeletedelete.setFileFormNames((HashSet)values[5]);
        methodForsetpointForestopForForwardDeletedelete.setRunOnVirtualThread(true);
        ArrayList  forForwardFaultsForForgetBecauseT = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardFaultsForForgetBecauseT = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardFaultsForForgetBecauseT.add(permissionsOnlyCustomizerForForwardFaultsForForgetBecauseT);


        // Methods returning a nested result type produce application/json. The double, boolean and
        // void ones use the produces array in values[7].
        ServerResourceMethod  methodForfaultsForwardGet = new ServerResourceMethod("GET", "/faults", new String[] { "application/json" }, null, null, (HashSet)values[5], "getFaults", "Lcom/revrobotics/revui/app/devices/SparkController$FaultsAndWarnings;", "com.revrobotics.revui.app.devices.SparkController$FaultsAndWarnings", new MethodParameter[] { (MethodParameter)parameterForws0, (MethodParameter)(ServerMethodParameter)values[4] }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:87"), (HashSet)values[25], forForwardFaultsForForgetBecauseT, null, false);
        methodForfaultsForwardGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        methodForfaultsForwardGet.setFileFormNames((HashSet)values[5]);
        methodForfaultsForwardGet.setRunOnVirtualThread(true);
        ArrayList  forForwardLimitsForFlimitsGet = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardLimitsForFlimitsGet = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardLimitsForFlimitsGet.add(permissionsOnlyCustomizerForForwardLimitsForFlimitsGet);
        ServerResourceMethod  methodForlimitsForlimitsGet = new ServerResourceMethod("GET", "/limits", new String[] { "application/json" }, null, null, (HashSet)values[5], "getLimits", "Lcom/revrobotics/revui/app/devices/SparkController$LimitSwitches;", "com.revrobotics.revui.app.devices.SparkController$LimitSwitches", new MethodParameter[] { (MethodParameter)parameterForws0, (MethodParameter)(ServerMethodParameter)values[4] }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:88"), (HashSet)values[25], forForwardLimitsForFlimitsGet, null, false);
        methodForlimitsForlimitsGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        methodForlimitsForlimitsGet.setFileFormNames((HashSet)values[5]);
        methodForlimitsForlimitsGet.setRunOnVirtualThread(true);
        ArrayList  forForwardSetpointForForgetForFor = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardSetpointForForgetForFor = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardSetpointForForgetForFor.add(permissionsOnlyCustomizerForForwardSetpointForForgetForFor);


        ServerResourceMethod  methodForsetpointForforwardsGet = new ServerResourceMethod("GET", "/setpoint", (String[])values[7], null, null, (HashSet)values[5], "getSetpoint", "D", "double", new MethodParameter[] { (MethodParameter)parameterForws0, (MethodParameter)(ServerMethodParameter)values[4] }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:89"), (HashSet)values[25], forForwardSetpointForForgetForFor, null, false);
        methodForsetpointForforwardsGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        methodForsetpointForforwardsGet.setFileFormNames((HashSet)values[5]);
        methodForsetpointForforwardsGet.setRunOnVirtualThread(true);
        ArrayList  forForwardVersionForForgetBecauseT = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardVersionForForgetBecauseT = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardVersionForForgetBecauseT.add(permissionsOnlyCustomizerForForwardVersionForForgetBecauseT);
        ServerResourceMethod  methodForversionForwardGet = new ServerResourceMethod("GET", "/version", new String[] { "application/json" }, null, null, (HashSet)values[5], "getVersion", "Lcom/revrobotics/revui/app/devices/SparkController$SparkFirmwareVersion;", "com.revrobotics.revui.app.devices.SparkController$SparkFirmwareVersion", new MethodParameter[] { (MethodParameter)parameterForws0, (MethodParameter)(ServerMethodParameter)values[4] }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:90"), (HashSet)values[25], forForwardVersionForForgetBecauseT, null, false);
        methodForversionForwardGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        methodForversionForwardGet.setFileFormNames((HashSet)values[5]);
        methodForversionForwardGet.setRunOnVirtualThread(true);
        ArrayList  forForwardVoltageForForofForForwar = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardVoltageForForofForForwar = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardVoltageForForofForForwar.add(permissionsOnlyCustomizerForForwardVoltageForForofForForwar);
        ServerResourceMethod  methodForvoltageForforforwardsGet = new ServerResourceMethod("GET", "/voltage", (String[])values[7], null, null, (HashSet)values[5], "getVoltage", "D", "double", new MethodParameter[] { (MethodParameter)parameterForws0, (MethodParameter)(ServerMethodParameter)values[4] }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:91"), (HashSet)values[25], forForwardVoltageForForofForForwar, null, false);
        methodForvoltageForforforwardsGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        methodForvoltageForforforwardsGet.setFileFormNames((HashSet)values[5]);
        methodForvoltageForforforwardsGet.setRunOnVirtualThread(true);
        ArrayList  forForwardBus = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsOnlyCustomizerForForwardBus = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        forForwardBus.add(permissionsOnlyCustomizerForForwardBus);


        ServerResourceMethod  methodForusbForForwardsGetbus = new ServerResourceMethod("GET", "/usb-check", (String[])values[7], null, null, (HashSet)values[5], "usbCheck", "Z", "boolean", new MethodParameter[] { (MethodParameter)parameterForws0, (MethodParameter)(ServerMethodParameter)values[4] }, true, false, false, false, null, (Supplier)context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:92"), (HashSet)values[25], forForwardBus, null, false);
        methodForusbForForwardsGetbus.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        methodForusbForForwardsGetbus.setFileFormNames((HashSet)values[5]);
        methodForusbForForwardsGetbus.setRunOnVirtualThread(true);
        // A new list and a new customizer are stored in values[37] and values[38]. They are not
        // attached to any method built in this method.
        values[37] = new ArrayList(1);
         values[38] = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        values[39] = resourceclassForSparkForForw;
        values[40] = methodForsetpointForestopForForwardDeletedelete;
        values[41] = methodForfaultsForwardGet;
        values[42] = methodForlimitsForlimitsGet;
        values[43] = methodForsetpointForforwardsGet;
        values[44] = methodForversionForwardGet;
        values[45] = methodForvoltageForforforwardsGet;
        values[46] = methodForusbForForwardsGetbus;
        // values[47] keeps the QUERY descriptor parameter, values[48] the FORM one, and values[60]
        // the stop-setpoint annotation set. Indices 49 to 59 are not written here.
        values[47] = parameterForForwardPostBecauseThereIsForw0;
        values[48] = parameterForForwardRestoreForwardPostBecauseTh0;
        values[60] = annotationsForstopSetpoint;
    }

    /**
     * Startup task that records REST endpoint models. Deploy steps share state only through the obj
     * array, so every slot read here must already hold an object of the cast type, or the cast throws
     * ClassCastException at startup.
     */

    /**
     * This step finishes the SparkController resource, builds CanBridgeController completely, and
     * starts FtcUpdateController. The obj slot numbers are a fixed contract: a slot read here has
     * to be filled before this step runs, and each slot written at the end is read by a later
     * step.
     */
    public void deploy_5(StartupContext context, Object[] obj) {
        // Remaining endpoints of SparkController
        List clearFaultsCustomizers = (List) obj[37];
        // Unlike the other endpoints here, clearFaults adds its customizer to a list taken from
        // obj rather than a fresh one. The add therefore changes that list for anything else
        // holding it.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer clearFaultsCustomizer = (EagerSecurityHandler.HttpPermissionsOnlyCustomizer) obj[38];
        clearFaultsCustomizers.add(clearFaultsCustomizer);
        // Array positions follow the Java method's parameter order, and each array is sized to
        // exactly that count.
        MethodParameter[] clearFaultsParameters = new MethodParameter[2];
        // descriptorParameter and uuidParameter are the same instances for every endpoint below,
        // including the CanBridgeController ones. A change to either one affects all of them.
        ServerMethodParameter descriptorParameter = (ServerMethodParameter) obj[3];
        clearFaultsParameters[0] = descriptorParameter;
        ServerMethodParameter uuidParameter = (ServerMethodParameter) obj[4];
        clearFaultsParameters[1] = uuidParameter;
        String[] defaultProduces = (String[]) obj[7];
        HashSet emptySet = (HashSet) obj[5];
        // Each proxy key suffix (93 to 113 in this step) names one recorded invoker or bean
        // factory. Swapping two invoker keys still passes the Supplier cast, so a path would
        // silently call the other Java method.
        Object clearFaultsInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:93");
        HashSet sparkActionAnnotations = (HashSet) obj[27];
        // The method path is relative to the class path set on sparkResource below. For example,
        // "/v1/bus/{descriptor}/spark/{uuid}" plus "/faults/clear" gives POST
        // /v1/bus/{descriptor}/spark/{uuid}/faults/clear. "V" is the JVM descriptor for a void
        // return, paired with the simple name "void".
        ServerResourceMethod clearFaultsMethod = new ServerResourceMethod("POST", "/faults/clear", defaultProduces, null, null, emptySet,
                "clearStickyFaults", "V", "void", clearFaultsParameters, true, false, false, false, null, (Supplier) clearFaultsInvoker,
                sparkActionAnnotations, clearFaultsCustomizers, null, false);
        clearFaultsMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        // This endpoint has no multipart file parts. The one emptySet instance is passed to every
        // endpoint and class here, so adding to it would change all of them.
        clearFaultsMethod.setFileFormNames(emptySet);
        // Every endpoint built in this step gets this same virtual-thread setting.
        clearFaultsMethod.setRunOnVirtualThread(true);

        // Capacity 1 matches the single customizer added. From here on each endpoint gets its own
        // list and its own customizer instance.
        ArrayList enterBootloaderCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer enterBootloaderCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        enterBootloaderCustomizers.add(enterBootloaderCustomizer);
        MethodParameter[] enterBootloaderParameters = new MethodParameter[2];
        enterBootloaderParameters[0] = descriptorParameter;
        enterBootloaderParameters[1] = uuidParameter;
        Object enterBootloaderInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:94");
        ServerResourceMethod enterBootloaderMethod = new ServerResourceMethod("POST", "/dfu/enter", defaultProduces, null, null, emptySet,
                "enterBootloader", "V", "void", enterBootloaderParameters, true, false, false, false, null, (Supplier) enterBootloaderInvoker,
                sparkActionAnnotations, enterBootloaderCustomizers, null, false);
        enterBootloaderMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        enterBootloaderMethod.setFileFormNames(emptySet);
        enterBootloaderMethod.setRunOnVirtualThread(true);

        ArrayList identifyCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer identifyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        identifyCustomizers.add(identifyCustomizer);
        MethodParameter[] identifyParameters = new MethodParameter[2];
        identifyParameters[0] = descriptorParameter;
        identifyParameters[1] = uuidParameter;
        Object identifyInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:95");
        ServerResourceMethod identifyMethod = new ServerResourceMethod("POST", "/identify", defaultProduces, null, null, emptySet,
                "identify", "V", "void", identifyParameters, true, false, false, false, null, (Supplier) identifyInvoker, sparkActionAnnotations,
                identifyCustomizers, null, false);
        identifyMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        identifyMethod.setFileFormNames(emptySet);
        identifyMethod.setRunOnVirtualThread(true);

        ArrayList absolutePositionCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer absolutePositionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        absolutePositionCustomizers.add(absolutePositionCustomizer);
        // Annotation names are kept as strings, and set order does not matter. This set is also
        // used by the enable, external position and primary position endpoints.
        HashSet positionAnnotations = new HashSet<>();
        positionAnnotations.add("org.jboss.resteasy.reactive.RestPath");
        positionAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        positionAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
        positionAnnotations.add("jakarta.ws.rs.POST");
        positionAnnotations.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        positionAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        positionAnnotations.add("jakarta.ws.rs.Path");
        LoadedParameterConverter floatConverter = new LoadedParameterConverter();
        // The converter is named by class, so the string must match that class name exactly,
        // including the trailing "$".
        floatConverter.setClassName("io.quarkus.generated.float$quarkusrestparamConverter$");
        // Enum.valueOf throws IllegalArgumentException unless the name matches a ParameterType
        // constant exactly, so a misspelling fails at startup.
        ParameterType positionType = ParameterType.valueOf("QUERY");
        // "F" is the JVM descriptor for float, and "0" is the default value string for the
        // position query parameter.
        ServerMethodParameter positionParameter = new ServerMethodParameter("position", "float", "float", "float", positionType, true,
                "F", floatConverter, "0", false, false, false, null, null, null);
        positionParameter.partFileName = null;
        MethodParameter[] absolutePositionParameters = new MethodParameter[3];
        absolutePositionParameters[0] = descriptorParameter;
        absolutePositionParameters[1] = uuidParameter;
        // This one positionParameter instance serves the absolute, external and primary position
        // endpoints. All three read a float query parameter named "position" with the same
        // converter and default.
        absolutePositionParameters[2] = positionParameter;
        Object absolutePositionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:96");
        ServerResourceMethod absolutePositionMethod = new ServerResourceMethod("POST", "/encoder/absolute/position", defaultProduces, null, null,
                emptySet, "setAbsoluteEncoderPosition", "V", "void", absolutePositionParameters, true, false, false, false, null,
                (Supplier) absolutePositionInvoker, positionAnnotations, absolutePositionCustomizers, null, false);
        absolutePositionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        absolutePositionMethod.setFileFormNames(emptySet);
        absolutePositionMethod.setRunOnVirtualThread(true);

        ArrayList enableCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer enableCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        enableCustomizers.add(enableCustomizer);
        ParameterType enableType = ParameterType.valueOf("QUERY");
        // The boolean converter comes from obj[14], while the float and double converters are
        // created in this step.
        LoadedParameterConverter booleanConverter = (LoadedParameterConverter) obj[14];
        // "Z" is the JVM descriptor for boolean. Like the numeric parameters, it carries the
        // default string "0".
        ServerMethodParameter enableParameter = new ServerMethodParameter("enable", "boolean", "boolean", "boolean", enableType,
                true, "Z", booleanConverter, "0", false, false, false, null, null, null);
        enableParameter.partFileName = null;
        MethodParameter[] enableParameters = new MethodParameter[3];
        enableParameters[0] = descriptorParameter;
        enableParameters[1] = uuidParameter;
        enableParameters[2] = enableParameter;
        Object enableInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:97");
        // enable passes positionAnnotations, not a set of its own. Adding a name to that set
        // changes the recorded annotations of enable and of all three position endpoints at once.
        ServerResourceMethod enableMethod = new ServerResourceMethod("POST", "/enable", defaultProduces, null, null, emptySet,
                "setEnabled", "V", "void", enableParameters, true, false, false, false, null, (Supplier) enableInvoker, positionAnnotations,
                enableCustomizers, null, false);
        enableMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        enableMethod.setFileFormNames(emptySet);
        enableMethod.setRunOnVirtualThread(true);

        ArrayList externalPositionCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer externalPositionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        externalPositionCustomizers.add(externalPositionCustomizer);
        MethodParameter[] externalPositionParameters = new MethodParameter[3];
        externalPositionParameters[0] = descriptorParameter;
        externalPositionParameters[1] = uuidParameter;
        externalPositionParameters[2] = positionParameter;
        Object externalPositionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:98");
        ServerResourceMethod externalPositionMethod = new ServerResourceMethod("POST", "/encoder/external/position", defaultProduces, null, null,
                emptySet, "setExternalEncoderPosition", "V", "void", externalPositionParameters, true, false, false, false, null,
                (Supplier) externalPositionInvoker, positionAnnotations, externalPositionCustomizers, null, false);
        externalPositionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        externalPositionMethod.setFileFormNames(emptySet);
        externalPositionMethod.setRunOnVirtualThread(true);

        ArrayList primaryPositionCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer primaryPositionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        primaryPositionCustomizers.add(primaryPositionCustomizer);
        MethodParameter[] primaryPositionParameters = new MethodParameter[3];
        primaryPositionParameters[0] = descriptorParameter;
        primaryPositionParameters[1] = uuidParameter;
        primaryPositionParameters[2] = positionParameter;
        Object primaryPositionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:99");
        ServerResourceMethod primaryPositionMethod = new ServerResourceMethod("POST", "/encoder/primary/position", defaultProduces, null, null,
                emptySet, "setPrimaryEncoderPosition", "V", "void", primaryPositionParameters, true, false, false, false, null,
                (Supplier) primaryPositionInvoker, positionAnnotations, primaryPositionCustomizers, null, false);
        primaryPositionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        primaryPositionMethod.setFileFormNames(emptySet);
        primaryPositionMethod.setRunOnVirtualThread(true);

        ArrayList setpointCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer setpointCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        setpointCustomizers.add(setpointCustomizer);
        HashSet setpointAnnotations = new HashSet<>();
        setpointAnnotations.add("org.jboss.resteasy.reactive.RestPath");
        setpointAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        setpointAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
        setpointAnnotations.add("jakarta.ws.rs.POST");
        // DefaultValue and PidSlot appear only in this set, which is why the setpoint endpoint
        // cannot reuse positionAnnotations.
        setpointAnnotations.add("jakarta.ws.rs.DefaultValue");
        setpointAnnotations.add("com.revrobotics.revui.app.validation.PidSlot");
        setpointAnnotations.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        setpointAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        setpointAnnotations.add("jakarta.ws.rs.Path");
        LoadedParameterConverter doubleConverter = new LoadedParameterConverter();
        doubleConverter.setClassName("io.quarkus.generated.double$quarkusrestparamConverter$");
        ParameterType setpointType = ParameterType.valueOf("QUERY");
        // "D" is the JVM descriptor for double.
        ServerMethodParameter setpointParameter = new ServerMethodParameter("setpoint", "double", "double", "double", setpointType,
                true, "D", doubleConverter, "0", false, false, false, null, null, null);
        setpointParameter.partFileName = null;
        ParameterType slotType = ParameterType.valueOf("QUERY");
        // The int converter from obj[6] is shared by slot here and by maxAge in
        // CanBridgeController.
        LoadedParameterConverter intConverter = (LoadedParameterConverter) obj[6];
        ServerMethodParameter slotParameter = new ServerMethodParameter("slot", "int", "int", "int", slotType, true, "I",
                intConverter, "0", false, false, false, null, null, null);
        slotParameter.partFileName = null;
        LoadedParameterConverter controlTypeConverter = new LoadedParameterConverter();
        controlTypeConverter.setClassName("com.revrobotics.spark.SparkLowLevel$ControlType$quarkusrestparamConverter$");
        ParameterType controlTypeType = ParameterType.valueOf("QUERY");
        // This enum parameter uses the "$" nested-class name in all three type strings and the
        // "L...;" form in its descriptor. Unlike the numeric parameters, it gets null instead of a
        // default value string.
        ServerMethodParameter controlTypeParameter = new ServerMethodParameter("controlType",
                "com.revrobotics.spark.SparkLowLevel$ControlType", "com.revrobotics.spark.SparkLowLevel$ControlType",
                "com.revrobotics.spark.SparkLowLevel$ControlType", controlTypeType, true,
                "Lcom/revrobotics/spark/SparkLowLevel$ControlType;", controlTypeConverter, null,
                false, false, false, null, null, null);
        controlTypeParameter.partFileName = null;
        // The two path parameters come first, then setpoint, slot and controlType, matching the
        // Java method's argument order.
        MethodParameter[] setpointParameters = new MethodParameter[5];
        setpointParameters[0] = descriptorParameter;
        setpointParameters[1] = uuidParameter;
        setpointParameters[2] = setpointParameter;
        setpointParameters[3] = slotParameter;
        setpointParameters[4] = controlTypeParameter;
        Object setpointInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:100");
        ServerResourceMethod setpointMethod = new ServerResourceMethod("POST", "/setpoint", defaultProduces, null, null, emptySet,
                "setSetpoint", "V", "void", setpointParameters, true, false, false, false, null, (Supplier) setpointInvoker, setpointAnnotations,
                setpointCustomizers, null, false);
        setpointMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkController");
        setpointMethod.setFileFormNames(emptySet);
        setpointMethod.setRunOnVirtualThread(true);

        ResourceClass sparkResource = (ResourceClass) obj[39];
        // The seven endpoints from obj[40] to obj[46] are appended first, then the eight built
        // here, so the list keeps that order.
        List sparkMethods = sparkResource.getMethods();
        ServerResourceMethod earlierMethod1 = (ServerResourceMethod) obj[40];
        sparkMethods.add(earlierMethod1);
        ServerResourceMethod earlierMethod2 = (ServerResourceMethod) obj[41];
        sparkMethods.add(earlierMethod2);
        ServerResourceMethod earlierMethod3 = (ServerResourceMethod) obj[42];
        sparkMethods.add(earlierMethod3);
        ServerResourceMethod earlierMethod4 = (ServerResourceMethod) obj[43];
        sparkMethods.add(earlierMethod4);
        ServerResourceMethod earlierMethod5 = (ServerResourceMethod) obj[44];
        sparkMethods.add(earlierMethod5);
        ServerResourceMethod earlierMethod6 = (ServerResourceMethod) obj[45];
        sparkMethods.add(earlierMethod6);
        ServerResourceMethod earlierMethod7 = (ServerResourceMethod) obj[46];
        sparkMethods.add(earlierMethod7);
        sparkMethods.add(clearFaultsMethod);
        sparkMethods.add(enterBootloaderMethod);
        sparkMethods.add(identifyMethod);
        sparkMethods.add(absolutePositionMethod);
        sparkMethods.add(enableMethod);
        sparkMethods.add(externalPositionMethod);
        sparkMethods.add(primaryPositionMethod);
        sparkMethods.add(setpointMethod);
        // The placeholders {descriptor} and {uuid} in this class path are what descriptorParameter
        // and uuidParameter bind to. The set from obj[30] holds the class path's parameter names.
        sparkResource.setPath("/v1/bus/{descriptor}/spark/{uuid}");
        sparkResource.setPathParameters((HashSet) obj[30]);
        // Methods, path and path parameters are all set before the resource is appended to the
        // obj[0] list.
        sparkResource.setPerRequestResource(false);
        ((List) obj[0]).add(sparkResource);

        // CanBridgeController
        ResourceClass canBridgeResource = new ResourceClass();
        // The same class-level exception mapper map from obj[2] is set on both CanBridgeController
        // and FtcUpdateController.
        HashMap exceptionMappers = (HashMap) obj[2];
        canBridgeResource.setClassLevelExceptionMappers(exceptionMappers);
        canBridgeResource.setClassName("com.revrobotics.revui.app.CanBridgeController");
        canBridgeResource.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:101"));
        canBridgeResource.setFormParamRequired(false);
        ArrayList devicesCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer devicesCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        devicesCustomizers.add(devicesCustomizer);
        // getDevices takes no parameters, so it gets an empty array rather than null.
        MethodParameter[] devicesParameters = new MethodParameter[0];
        Object devicesInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:102");
        HashSet canBridgeAnnotations = (HashSet) obj[35];
        // "[Ljava/lang/String;" is the JVM descriptor of String[], and "[Ljava.lang.String;" is
        // its Class.getName form. The full route is "/v1/canbridge" plus "/bus/all", giving GET
        // /v1/canbridge/bus/all.
        ServerResourceMethod devicesMethod = new ServerResourceMethod("GET", "/bus/all", defaultProduces, null, null, emptySet,
                "getDevices", "[Ljava/lang/String;", "[Ljava.lang.String;", devicesParameters, true, false, false, false,
                null, (Supplier) devicesInvoker, canBridgeAnnotations, devicesCustomizers, null, false);
        devicesMethod.setActualDeclaringClassName("com.revrobotics.revui.app.CanBridgeController");
        devicesMethod.setFileFormNames(emptySet);
        devicesMethod.setRunOnVirtualThread(true);

        ArrayList latestMessageCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer latestMessageCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        latestMessageCustomizers.add(latestMessageCustomizer);
        MethodParameter[] latestMessageParameters = new MethodParameter[1];
        // The same descriptorParameter instance as the Spark endpoints, here bound through the
        // method path. The full route is GET /v1/canbridge/bus/{descriptor}/message/latest.
        latestMessageParameters[0] = descriptorParameter;
        Object latestMessageInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:103");
        HashSet latestMessageAnnotations = (HashSet) obj[12];
        ServerResourceMethod latestMessageMethod = new ServerResourceMethod("GET", "/bus/{descriptor}/message/latest", defaultProduces, null,
                null, emptySet, "getLatestMessage", "Lcom/revrobotics/canbridge/CanMessage;",
                "com.revrobotics.canbridge.CanMessage", latestMessageParameters, true, false, false, false, null, (Supplier) latestMessageInvoker,
                latestMessageAnnotations, latestMessageCustomizers, null, false);
        latestMessageMethod.setActualDeclaringClassName("com.revrobotics.revui.app.CanBridgeController");
        latestMessageMethod.setFileFormNames(emptySet);
        latestMessageMethod.setRunOnVirtualThread(true);

        ArrayList latestMessagesCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer latestMessagesCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        latestMessagesCustomizers.add(latestMessagesCustomizer);
        ParameterType maxAgeType = ParameterType.valueOf("QUERY");
        // maxAge uses the shared int converter, descriptor "I", and default string "0".
        ServerMethodParameter maxAgeParameter = new ServerMethodParameter("maxAge", "int", "int", "int", maxAgeType, true, "I",
                intConverter, "0", false, false, false, null, null, null);
        maxAgeParameter.partFileName = null;
        MethodParameter[] latestMessagesParameters = new MethodParameter[2];
        latestMessagesParameters[0] = descriptorParameter;
        latestMessagesParameters[1] = maxAgeParameter;
        Object latestMessagesInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:104");
        HashSet latestMessagesAnnotations = (HashSet) obj[13];
        // The return type is an array of CanMessage. It is given as a JVM descriptor with slashes
        // and as a Class.getName form with dots.
        ServerResourceMethod latestMessagesMethod = new ServerResourceMethod("GET", "/bus/{descriptor}/message/latest/all", defaultProduces,
                null, null, emptySet, "getLatestMessages", "[Lcom/revrobotics/canbridge/CanMessage;",
                "[Lcom.revrobotics.canbridge.CanMessage;", latestMessagesParameters, true, false, false, false, null,
                (Supplier) latestMessagesInvoker, latestMessagesAnnotations, latestMessagesCustomizers, null, false);
        latestMessagesMethod.setActualDeclaringClassName("com.revrobotics.revui.app.CanBridgeController");
        latestMessagesMethod.setFileFormNames(emptySet);
        latestMessagesMethod.setRunOnVirtualThread(true);

        ArrayList deviceCountCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deviceCountCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deviceCountCustomizers.add(deviceCountCustomizer);
        MethodParameter[] deviceCountParameters = new MethodParameter[0];
        Object deviceCountInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:105");
        // "I" is the JVM descriptor for an int return. This endpoint reuses canBridgeAnnotations
        // together with getDevices.
        ServerResourceMethod deviceCountMethod = new ServerResourceMethod("GET", "/bus/count", defaultProduces, null, null, emptySet,
                "getNumDevices", "I", "int", deviceCountParameters, true, false, false, false, null, (Supplier) deviceCountInvoker,
                canBridgeAnnotations, deviceCountCustomizers, null, false);
        deviceCountMethod.setActualDeclaringClassName("com.revrobotics.revui.app.CanBridgeController");
        deviceCountMethod.setFileFormNames(emptySet);
        deviceCountMethod.setRunOnVirtualThread(true);
        List canBridgeMethods = canBridgeResource.getMethods();
        canBridgeMethods.add(devicesMethod);
        canBridgeMethods.add(latestMessageMethod);
        canBridgeMethods.add(latestMessagesMethod);
        canBridgeMethods.add(deviceCountMethod);
        canBridgeResource.setPath("/v1/canbridge");
        // The class path "/v1/canbridge" has no placeholders, so its path parameter set is empty.
        // {descriptor} is declared only in the method paths.
        canBridgeResource.setPathParameters(emptySet);
        canBridgeResource.setPerRequestResource(false);
        ((List) obj[0]).add(canBridgeResource);

        // FtcUpdateController
        ResourceClass ftcUpdateResource = new ResourceClass();
        // This is the same exceptionMappers map instance set on CanBridgeController.
        ftcUpdateResource.setClassLevelExceptionMappers(exceptionMappers);
        ftcUpdateResource.setClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        ftcUpdateResource.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:106"));
        ftcUpdateResource.setFormParamRequired(false);
        ArrayList appVersionCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer appVersionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        appVersionCustomizers.add(appVersionCustomizer);
        // This set is shared by all four version GET endpoints.
        HashSet versionAnnotations = new HashSet<>();
        versionAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
        versionAnnotations.add("jakarta.ws.rs.GET");
        versionAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] appVersionParameters = new MethodParameter[1];
        // versionQueryParameter from obj[47] is the single parameter of all four version
        // endpoints.
        ServerMethodParameter versionQueryParameter = (ServerMethodParameter) obj[47];
        appVersionParameters[0] = versionQueryParameter;
        // The version endpoints use their own one-element "application/json" produces array
        // instead of defaultProduces. Each endpoint gets a separate array.
        String[] appVersionProduces = new String[1];
        appVersionProduces[0] = "application/json";
        Object appVersionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:107");
        ServerResourceMethod appVersionMethod = new ServerResourceMethod("GET", "/robot-app/version", appVersionProduces, null, null,
                emptySet, "getAppVersion", "Lcom/revrobotics/revui/app/ftc/FtcUpdateController$Version;",
                "com.revrobotics.revui.app.ftc.FtcUpdateController$Version", appVersionParameters, true, false, false, false,
                null, (Supplier) appVersionInvoker, versionAnnotations, appVersionCustomizers, null, false);
        appVersionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        appVersionMethod.setFileFormNames(emptySet);
        appVersionMethod.setRunOnVirtualThread(true);

        ArrayList controlHubOsVersionCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer controlHubOsVersionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        controlHubOsVersionCustomizers.add(controlHubOsVersionCustomizer);
        MethodParameter[] controlHubOsVersionParameters = new MethodParameter[1];
        controlHubOsVersionParameters[0] = versionQueryParameter;
        String[] controlHubOsVersionProduces = new String[1];
        controlHubOsVersionProduces[0] = "application/json";
        Object controlHubOsVersionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:108");
        ServerResourceMethod controlHubOsVersionMethod = new ServerResourceMethod("GET", "/control-hub-os/version", controlHubOsVersionProduces, null, null,
                emptySet, "getControlHubOsVersion", "Lcom/revrobotics/revui/app/ftc/FtcUpdateController$Version;",
                "com.revrobotics.revui.app.ftc.FtcUpdateController$Version", controlHubOsVersionParameters, true, false, false, false,
                null, (Supplier) controlHubOsVersionInvoker, versionAnnotations, controlHubOsVersionCustomizers, null, false);
        controlHubOsVersionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        controlHubOsVersionMethod.setFileFormNames(emptySet);
        controlHubOsVersionMethod.setRunOnVirtualThread(true);

        ArrayList driverAppVersionCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer driverAppVersionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        driverAppVersionCustomizers.add(driverAppVersionCustomizer);
        MethodParameter[] driverAppVersionParameters = new MethodParameter[1];
        driverAppVersionParameters[0] = versionQueryParameter;
        String[] driverAppVersionProduces = new String[1];
        driverAppVersionProduces[0] = "application/json";
        Object driverAppVersionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:109");
        ServerResourceMethod driverAppVersionMethod = new ServerResourceMethod("GET", "/driver-app/version", driverAppVersionProduces, null, null,
                emptySet, "getDriverAppVersion", "Lcom/revrobotics/revui/app/ftc/FtcUpdateController$Version;",
                "com.revrobotics.revui.app.ftc.FtcUpdateController$Version", driverAppVersionParameters, true, false, false, false,
                null, (Supplier) driverAppVersionInvoker, versionAnnotations, driverAppVersionCustomizers, null, false);
        driverAppVersionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        driverAppVersionMethod.setFileFormNames(emptySet);
        driverAppVersionMethod.setRunOnVirtualThread(true);

        ArrayList driverOsVersionCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer driverOsVersionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        driverOsVersionCustomizers.add(driverOsVersionCustomizer);
        MethodParameter[] driverOsVersionParameters = new MethodParameter[1];
        driverOsVersionParameters[0] = versionQueryParameter;
        String[] driverOsVersionProduces = new String[1];
        driverOsVersionProduces[0] = "application/json";
        Object driverOsVersionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:110");
        ServerResourceMethod driverOsVersionMethod = new ServerResourceMethod("GET", "/driver-hub-os/version", driverOsVersionProduces, null, null,
                emptySet, "getDriverOsVersion", "Lcom/revrobotics/revui/app/ftc/FtcUpdateController$Version;",
                "com.revrobotics.revui.app.ftc.FtcUpdateController$Version", driverOsVersionParameters, true, false, false, false,
                null, (Supplier) driverOsVersionInvoker, versionAnnotations, driverOsVersionCustomizers, null, false);
        driverOsVersionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        driverOsVersionMethod.setFileFormNames(emptySet);
        driverOsVersionMethod.setRunOnVirtualThread(true);

        String[] updateAppConsumes = new String[1];
        updateAppConsumes[0] = "multipart/form-data";
        ArrayList updateAppCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateAppCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateAppCustomizers.add(updateAppCustomizer);
        HashSet updateAnnotations = new HashSet<>();
        updateAnnotations.add("jakarta.ws.rs.Consumes");
        updateAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        updateAnnotations.add("jakarta.ws.rs.POST");
        updateAnnotations.add("org.jboss.resteasy.reactive.RestForm");
        updateAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        updateAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] updateAppParameters = new MethodParameter[2];
        // The two upload parameters from obj[48] and obj[19] are reused in the same order by all
        // three upload endpoints.
        ServerMethodParameter updateFirstParameter = (ServerMethodParameter) obj[48];
        updateAppParameters[0] = updateFirstParameter;
        ServerMethodParameter updateSecondParameter = (ServerMethodParameter) obj[19];
        updateAppParameters[1] = updateSecondParameter;
        Object updateAppInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:111");
        // Upload endpoints pass a multipart consumes array where the others pass null. The fourth
        // boolean flag is true only for these three uploads.
        ServerResourceMethod updateAppMethod = new ServerResourceMethod("POST", "/robot-app", defaultProduces, null, updateAppConsumes, emptySet,
                "updateApp", "V", "void", updateAppParameters, true, false, false, true, null, (Supplier) updateAppInvoker, updateAnnotations,
                updateAppCustomizers, null, false);
        updateAppMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        // File part names come from obj[20] instead of emptySet, and all three upload endpoints
        // share this one set.
        HashSet updateFileFormNames = (HashSet) obj[20];
        updateAppMethod.setFileFormNames(updateFileFormNames);
        updateAppMethod.setRunOnVirtualThread(true);

        String[] updateControlHubOsConsumes = new String[1];
        updateControlHubOsConsumes[0] = "multipart/form-data";
        ArrayList updateControlHubOsCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateControlHubOsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateControlHubOsCustomizers.add(updateControlHubOsCustomizer);
        MethodParameter[] updateControlHubOsParameters = new MethodParameter[2];
        updateControlHubOsParameters[0] = updateFirstParameter;
        updateControlHubOsParameters[1] = updateSecondParameter;
        Object updateControlHubOsInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:112");
        ServerResourceMethod updateControlHubOsMethod = new ServerResourceMethod("POST", "/control-hub", defaultProduces, null, updateControlHubOsConsumes, emptySet,
                "updateControlHubOs", "V", "void", updateControlHubOsParameters, true, false, false, true, null, (Supplier) updateControlHubOsInvoker,
                updateAnnotations, updateControlHubOsCustomizers, null, false);
        updateControlHubOsMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        updateControlHubOsMethod.setFileFormNames(updateFileFormNames);
        updateControlHubOsMethod.setRunOnVirtualThread(true);

        String[] updateDriverAppConsumes = new String[1];
        updateDriverAppConsumes[0] = "multipart/form-data";
        ArrayList updateDriverAppCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateDriverAppCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateDriverAppCustomizers.add(updateDriverAppCustomizer);
        MethodParameter[] updateDriverAppParameters = new MethodParameter[2];
        updateDriverAppParameters[0] = updateFirstParameter;
        updateDriverAppParameters[1] = updateSecondParameter;
        Object updateDriverAppInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:113");
        ServerResourceMethod updateDriverAppMethod = new ServerResourceMethod("POST", "/driver-app", defaultProduces, null, updateDriverAppConsumes, emptySet,
                "updateDriverApp", "V", "void", updateDriverAppParameters, true, false, false, true, null, (Supplier) updateDriverAppInvoker,
                updateAnnotations, updateDriverAppCustomizers, null, false);
        updateDriverAppMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        updateDriverAppMethod.setFileFormNames(updateFileFormNames);
        updateDriverAppMethod.setRunOnVirtualThread(true);

        // The consumes array and customizer list for the next upload endpoint are made here, but
        // that method is built in a later step. They pass through obj[49] and obj[51].
        String[] nextConsumes = new String[1];
        nextConsumes[0] = "multipart/form-data";
        ArrayList nextCustomizers = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer nextCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        nextCustomizers.add(nextCustomizer);

        // Hand over the objects that the following deployment steps continue with
        obj[49] = nextConsumes;
        // updateAnnotations is handed on as well, so the next upload endpoint shares the same
        // annotation set as the three built here.
        obj[50] = updateAnnotations;
        obj[51] = nextCustomizers;
        // ftcUpdateResource leaves this step without methods, path or path parameters, and it has
        // not been added to obj[0].
        obj[52] = ftcUpdateResource;
        // The seven FtcUpdateController endpoints built here wait in obj[53] to obj[59] until they
        // are attached to the resource.
        obj[53] = appVersionMethod;
        obj[54] = controlHubOsVersionMethod;
        obj[55] = driverAppVersionMethod;
        obj[56] = driverOsVersionMethod;
        obj[57] = updateAppMethod;
        obj[58] = updateControlHubOsMethod;
        obj[59] = updateDriverAppMethod;
        // Spark parameters, converters and annotation sets are handed on for reuse in later steps.
        // A later step reading one of these slots gets the same instance used here.
        obj[62] = positionParameter;
        obj[63] = positionAnnotations;
        obj[64] = enableParameter;
        obj[65] = doubleConverter;
        obj[66] = setpointParameter;
        obj[67] = slotParameter;
        obj[68] = setpointAnnotations;
        obj[95] = floatConverter;
        obj[151] = versionAnnotations;
    }

    /**
     * Startup task that rebuilds REST endpoint metadata at boot. It draws on values kept in a shared
     * object array and in the startup context, and the work is split across several deploy steps that
     * run in a fixed order.
     */

    /**
     * Reads slots filled by earlier steps (objects[0] to objects[64]) and writes objects[69] to
     * objects[92] for later ones, so every slot number here must stay in step with the other
     * deploy methods of this class. Each context.getValue key must already have been stored before
     * this step runs.
     */
    public void deploy_6(StartupContext context, Object[] objects) {
        // Finish the FTC update resource with its two firmware upload endpoints
        MethodParameter driverHubParam0 = (ServerMethodParameter) objects[48];
        // The parameter objects in slots 48 and 19 are reused for the expansion-hub method below,
        // so both uploads take the same two parameter instances and any change to one shows in
        // both.
        MethodParameter driverHubParam1 = (ServerMethodParameter) objects[19];
        MethodParameter[] driverHubParams = new MethodParameter[]{driverHubParam0, driverHubParam1};
        // This produces array is shared by every endpoint in this step except the status-period
        // getter, which builds its own JSON array.
        String[] produces = (String[]) objects[7];
        String[] driverHubConsumes = (String[]) objects[49];
        // One set instance goes to every method here and to the update resource itself, so adding
        // to it changes all of them at once.
        HashSet pathParameters = (HashSet) objects[5];
        // Invoker keys run 114 to 139 in the order the endpoints are built, one per endpoint.
        // Reusing or skipping a key would bind an endpoint to the wrong controller method.
        Supplier driverHubInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:114");
        HashSet updateAnnotations = (HashSet) objects[50];
        List driverHubCustomizers = (List) objects[51];
        // The driver-hub upload takes its consumed types from slot 49, while the expansion-hub one
        // below builds a fixed multipart/form-data array. The fourth boolean after the parameter
        // array is true only for these two upload methods.
        ServerResourceMethod driverHubMethod = new ServerResourceMethod("POST", "/driver-hub", produces, null, driverHubConsumes, pathParameters, "updateDriverHubOs", "V", "void", driverHubParams, true, false, false, true, null, driverHubInvoker, updateAnnotations, driverHubCustomizers, null, false);
        driverHubMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        HashSet fileFormNames = (HashSet) objects[20];
        // Both upload methods share this file-form-name set from slot 20.
        driverHubMethod.setFileFormNames(fileFormNames);
        // Every endpoint built in this step is marked to run on a virtual thread.
        driverHubMethod.setRunOnVirtualThread(true);
        String[] multipartConsumes = new String[]{"multipart/form-data"};
        // The expansion-hub method gets a fresh one-element customizer list, whereas the
        // driver-hub method reuses the list from slot 51.
        ArrayList expansionHubCustomizers = new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer expansionHubCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)expansionHubCustomizers).add(expansionHubCustomizer);
        MethodParameter expansionHubParam0 = (MethodParameter) objects[48];
        MethodParameter expansionHubParam1 = (MethodParameter) objects[19];
        MethodParameter[] expansionHubParams = new MethodParameter[]{expansionHubParam0, expansionHubParam1};
        Supplier expansionHubInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:115");
        ServerResourceMethod expansionHubMethod = new ServerResourceMethod("POST", "/expansion-hub", produces, null, multipartConsumes, pathParameters, "updateExpansionHub", "V", "void", expansionHubParams, true, false, false, true, null, expansionHubInvoker, updateAnnotations, expansionHubCustomizers, null, false);
        expansionHubMethod.setActualDeclaringClassName("com.revrobotics.revui.app.ftc.FtcUpdateController");
        expansionHubMethod.setFileFormNames(fileFormNames);
        expansionHubMethod.setRunOnVirtualThread(true);
        ResourceClass updateResource = (ResourceClass) objects[52];
        // The seven methods built by earlier steps (slots 53 to 59) are appended first and the two
        // upload methods last, so the method list keeps that order.
        List updateMethods = (List) updateResource.getMethods();
        ServerResourceMethod otherMethod1 = (ServerResourceMethod) objects[53];
        ((Collection)updateMethods).add(otherMethod1);
        ServerResourceMethod otherMethod2 = (ServerResourceMethod) objects[54];
        ((Collection)updateMethods).add(otherMethod2);
        ServerResourceMethod otherMethod3 = (ServerResourceMethod) objects[55];
        ((Collection)updateMethods).add(otherMethod3);
        ServerResourceMethod otherMethod4 = (ServerResourceMethod) objects[56];
        ((Collection)updateMethods).add(otherMethod4);
        ServerResourceMethod otherMethod5 = (ServerResourceMethod) objects[57];
        ((Collection)updateMethods).add(otherMethod5);
        ServerResourceMethod otherMethod6 = (ServerResourceMethod) objects[58];
        ((Collection)updateMethods).add(otherMethod6);
        ServerResourceMethod otherMethod7 = (ServerResourceMethod) objects[59];
        ((Collection)updateMethods).add(otherMethod7);
        ((Collection)updateMethods).add(driverHubMethod);
        ((Collection)updateMethods).add(expansionHubMethod);
        // Method paths are relative to this one, e.g. "/v1/ftc/update" plus "/driver-hub" gives
        // "/v1/ftc/update/driver-hub".
        updateResource.setPath("/v1/ftc/update");
        updateResource.setPathParameters(pathParameters);
        // One instance serves all requests instead of a new one per request. The resource joins
        // the list in slot 0 only after its path and all nine methods are set.
        updateResource.setPerRequestResource(false);
        ((Collection)((List)objects[0])).add(updateResource);
        // Start the A301 device resource and build its endpoint methods
        ResourceClass a301Resource = new ResourceClass();
        HashMap exceptionMappers = (HashMap) objects[2];
        a301Resource.setClassLevelExceptionMappers(exceptionMappers);
        a301Resource.setClassName("com.revrobotics.revui.app.devices.A301Controller");
        // Key 116 falls between the two upload invokers (114, 115) and the A301 invokers (117 to
        // 139), so the key sequence stays contiguous across resources.
        BeanFactory a301Factory = (BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:116");
        a301Resource.setFactory(a301Factory);
        a301Resource.setFormParamRequired(false);
        // Each A301 endpoint gets its own one-element list holding its own
        // HttpPermissionsOnlyCustomizer. No list or customizer instance is shared between methods.
        ArrayList stopSetpointCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer stopSetpointCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)stopSetpointCustomizers).add(stopSetpointCustomizer);
        // Every A301 method starts with the parameters from slots 3 and 4, passed as the same
        // shared instances. Only some methods add a third.
        ServerMethodParameter stopSetpointParam0 = (ServerMethodParameter) objects[3];
        ServerMethodParameter stopSetpointParam1 = (ServerMethodParameter) objects[4];
        MethodParameter[] stopSetpointParams = new MethodParameter[]{stopSetpointParam0, stopSetpointParam1};
        Supplier stopSetpointInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:117");
        HashSet stopSetpointAnnotations = (HashSet) objects[60];
        // DELETE here and GET below both use "/setpoint" and differ only by HTTP method. The
        // consumes argument is null for every A301 method.
        ServerResourceMethod stopSetpointMethod = new ServerResourceMethod("DELETE", "/setpoint", produces, null, null, pathParameters, "stopSetpoint", "V", "void", stopSetpointParams, true, false, false, false, null, stopSetpointInvoker, stopSetpointAnnotations, stopSetpointCustomizers, null, false);
        stopSetpointMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        stopSetpointMethod.setFileFormNames(pathParameters);
        stopSetpointMethod.setRunOnVirtualThread(true);
        ArrayList getOffsetCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getOffsetCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)getOffsetCustomizers).add(getOffsetCustomizer);
        MethodParameter getOffsetParam0 = (MethodParameter) objects[3];
        MethodParameter getOffsetParam1 = (MethodParameter) objects[4];
        MethodParameter[] getOffsetParams = new MethodParameter[]{getOffsetParam0, getOffsetParam1};
        Supplier getOffsetInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:118");
        // Slot 25 holds the annotation set shared by most A301 getters. Most setters use slot 27,
        // and setAbsoluteEncoderPosition and setEnabled share slot 63.
        HashSet getterAnnotations = (HashSet) objects[25];
        // The descriptor and the type name must agree, e.g. "D" with "double", "Z" with "boolean"
        // and "V" with "void".
        ServerResourceMethod getOffsetMethod = new ServerResourceMethod("GET", "/parameter/absolute-offset", produces, null, null, pathParameters, "getAbsoluteEncoderRangeOffset", "D", "double", getOffsetParams, true, false, false, false, null, getOffsetInvoker, getterAnnotations, getOffsetCustomizers, null, false);
        getOffsetMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        getOffsetMethod.setFileFormNames(pathParameters);
        getOffsetMethod.setRunOnVirtualThread(true);
        ArrayList commAdvanceCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer commAdvanceCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)commAdvanceCustomizers).add(commAdvanceCustomizer);
        MethodParameter commAdvanceParam0 = (MethodParameter) objects[3];
        MethodParameter commAdvanceParam1 = (MethodParameter) objects[4];
        MethodParameter[] commAdvanceParams = new MethodParameter[]{commAdvanceParam0, commAdvanceParam1};
        Supplier commAdvanceInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:119");
        ServerResourceMethod commAdvanceMethod = new ServerResourceMethod("GET", "/parameter/comm-advance", produces, null, null, pathParameters, "getCommAdvance", "D", "double", commAdvanceParams, true, false, false, false, null, commAdvanceInvoker, getterAnnotations, commAdvanceCustomizers, null, false);
        commAdvanceMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        commAdvanceMethod.setFileFormNames(pathParameters);
        commAdvanceMethod.setRunOnVirtualThread(true);
        ArrayList gearboxCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer gearboxCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)gearboxCustomizers).add(gearboxCustomizer);
        MethodParameter gearboxParam0 = (MethodParameter) objects[3];
        MethodParameter gearboxParam1 = (MethodParameter) objects[4];
        MethodParameter[] gearboxParams = new MethodParameter[]{gearboxParam0, gearboxParam1};
        Supplier gearboxInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:120");
        // Nested types keep the '$' separator in both forms, as in "A301$Gearbox" within the
        // descriptor and within the dotted type name.
        ServerResourceMethod gearboxMethod = new ServerResourceMethod("GET", "/gearbox", produces, null, null, pathParameters, "getGearbox", "Lcom/revrobotics/devices/A301$Gearbox;", "com.revrobotics.devices.A301$Gearbox", gearboxParams, true, false, false, false, null, gearboxInvoker, getterAnnotations, gearboxCustomizers, null, false);
        gearboxMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        gearboxMethod.setFileFormNames(pathParameters);
        gearboxMethod.setRunOnVirtualThread(true);
        ArrayList gearboxHealthCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer gearboxHealthCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)gearboxHealthCustomizers).add(gearboxHealthCustomizer);
        MethodParameter gearboxHealthParam0 = (MethodParameter) objects[3];
        MethodParameter gearboxHealthParam1 = (MethodParameter) objects[4];
        MethodParameter[] gearboxHealthParams = new MethodParameter[]{gearboxHealthParam0, gearboxHealthParam1};
        Supplier gearboxHealthInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:121");
        ServerResourceMethod gearboxHealthMethod = new ServerResourceMethod("GET", "/health/gearbox", produces, null, null, pathParameters, "getGearboxHealth", "Lcom/revrobotics/devices/A301$MotorOrGearboxHealth;", "com.revrobotics.devices.A301$MotorOrGearboxHealth", gearboxHealthParams, true, false, false, false, null, gearboxHealthInvoker, getterAnnotations, gearboxHealthCustomizers, null, false);
        gearboxHealthMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        gearboxHealthMethod.setFileFormNames(pathParameters);
        gearboxHealthMethod.setRunOnVirtualThread(true);
        ArrayList hardwareVersionCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer hardwareVersionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)hardwareVersionCustomizers).add(hardwareVersionCustomizer);
        MethodParameter hardwareVersionParam0 = (MethodParameter) objects[3];
        MethodParameter hardwareVersionParam1 = (MethodParameter) objects[4];
        MethodParameter[] hardwareVersionParams = new MethodParameter[]{hardwareVersionParam0, hardwareVersionParam1};
        Supplier hardwareVersionInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:122");
        ServerResourceMethod hardwareVersionMethod = new ServerResourceMethod("GET", "/version/hardware", produces, null, null, pathParameters, "getHardwareVersion", "Lcom/revrobotics/devices/A301$HardwareVersion;", "com.revrobotics.devices.A301$HardwareVersion", hardwareVersionParams, true, false, false, false, null, hardwareVersionInvoker, getterAnnotations, hardwareVersionCustomizers, null, false);
        hardwareVersionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        hardwareVersionMethod.setFileFormNames(pathParameters);
        hardwareVersionMethod.setRunOnVirtualThread(true);
        ArrayList getIdleModeCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getIdleModeCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)getIdleModeCustomizers).add(getIdleModeCustomizer);
        MethodParameter getIdleModeParam0 = (MethodParameter) objects[3];
        MethodParameter getIdleModeParam1 = (MethodParameter) objects[4];
        // Only this getter takes a third parameter, which comes from slot 61.
        ServerMethodParameter getIdleModeParam2 = (ServerMethodParameter) objects[61];
        MethodParameter[] getIdleModeParams = new MethodParameter[]{getIdleModeParam0, getIdleModeParam1, getIdleModeParam2};
        Supplier getIdleModeInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:123");
        ServerResourceMethod getIdleModeMethod = new ServerResourceMethod("GET", "/parameter/idle-mode", produces, null, null, pathParameters, "getIdleMode", "Lcom/revrobotics/spark/config/SparkBaseConfig$IdleMode;", "com.revrobotics.spark.config.SparkBaseConfig$IdleMode", getIdleModeParams, true, false, false, false, null, getIdleModeInvoker, getterAnnotations, getIdleModeCustomizers, null, false);
        getIdleModeMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        getIdleModeMethod.setFileFormNames(pathParameters);
        getIdleModeMethod.setRunOnVirtualThread(true);
        ArrayList getInvertedCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getInvertedCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)getInvertedCustomizers).add(getInvertedCustomizer);
        MethodParameter getInvertedParam0 = (MethodParameter) objects[3];
        MethodParameter getInvertedParam1 = (MethodParameter) objects[4];
        MethodParameter[] getInvertedParams = new MethodParameter[]{getInvertedParam0, getInvertedParam1};
        Supplier getInvertedInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:124");
        ServerResourceMethod getInvertedMethod = new ServerResourceMethod("GET", "/parameter/inverted", produces, null, null, pathParameters, "getInverted", "Z", "boolean", getInvertedParams, true, false, false, false, null, getInvertedInvoker, getterAnnotations, getInvertedCustomizers, null, false);
        getInvertedMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        getInvertedMethod.setFileFormNames(pathParameters);
        getInvertedMethod.setRunOnVirtualThread(true);
        ArrayList continuousCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer continuousCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)continuousCustomizers).add(continuousCustomizer);
        MethodParameter continuousParam0 = (MethodParameter) objects[3];
        MethodParameter continuousParam1 = (MethodParameter) objects[4];
        MethodParameter[] continuousParams = new MethodParameter[]{continuousParam0, continuousParam1};
        Supplier continuousInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:125");
        ServerResourceMethod continuousMethod = new ServerResourceMethod("GET", "/parameter/continuous-input", produces, null, null, pathParameters, "getIsContinuous", "Z", "boolean", continuousParams, true, false, false, false, null, continuousInvoker, getterAnnotations, continuousCustomizers, null, false);
        continuousMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        continuousMethod.setFileFormNames(pathParameters);
        continuousMethod.setRunOnVirtualThread(true);
        ArrayList motorHealthCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer motorHealthCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)motorHealthCustomizers).add(motorHealthCustomizer);
        MethodParameter motorHealthParam0 = (MethodParameter) objects[3];
        MethodParameter motorHealthParam1 = (MethodParameter) objects[4];
        MethodParameter[] motorHealthParams = new MethodParameter[]{motorHealthParam0, motorHealthParam1};
        Supplier motorHealthInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:126");
        ServerResourceMethod motorHealthMethod = new ServerResourceMethod("GET", "/health/motor", produces, null, null, pathParameters, "getMotorHealth", "Lcom/revrobotics/devices/A301$MotorOrGearboxHealth;", "com.revrobotics.devices.A301$MotorOrGearboxHealth", motorHealthParams, true, false, false, false, null, motorHealthInvoker, getterAnnotations, motorHealthCustomizers, null, false);
        motorHealthMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        motorHealthMethod.setFileFormNames(pathParameters);
        motorHealthMethod.setRunOnVirtualThread(true);
        ArrayList getSetpointCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getSetpointCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)getSetpointCustomizers).add(getSetpointCustomizer);
        MethodParameter getSetpointParam0 = (MethodParameter) objects[3];
        MethodParameter getSetpointParam1 = (MethodParameter) objects[4];
        MethodParameter[] getSetpointParams = new MethodParameter[]{getSetpointParam0, getSetpointParam1};
        Supplier getSetpointInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:127");
        ServerResourceMethod getSetpointMethod = new ServerResourceMethod("GET", "/setpoint", produces, null, null, pathParameters, "getSetpoint", "D", "double", getSetpointParams, true, false, false, false, null, getSetpointInvoker, getterAnnotations, getSetpointCustomizers, null, false);
        getSetpointMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        getSetpointMethod.setFileFormNames(pathParameters);
        getSetpointMethod.setRunOnVirtualThread(true);
        ArrayList statusPeriodsCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer statusPeriodsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)statusPeriodsCustomizers).add(statusPeriodsCustomizer);
        MethodParameter statusPeriodsParam0 = (MethodParameter) objects[3];
        MethodParameter statusPeriodsParam1 = (MethodParameter) objects[4];
        MethodParameter[] statusPeriodsParams = new MethodParameter[]{statusPeriodsParam0, statusPeriodsParam1};
        // This is the only endpoint here that produces JSON instead of using the shared produces
        // array.
        String[] jsonProduces = new String[]{"application/json"};
        Supplier statusPeriodsInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:128");
        // The descriptor keeps the element type (List of Integer) while the type name is the raw
        // java.util.List.
        ServerResourceMethod statusPeriodsMethod = new ServerResourceMethod("GET", "/parameter/status-period", jsonProduces, null, null, pathParameters, "getStatusPeriods", "Ljava/util/List<Ljava/lang/Integer;>;", "java.util.List", statusPeriodsParams, true, false, false, false, null, statusPeriodsInvoker, getterAnnotations, statusPeriodsCustomizers, null, false);
        statusPeriodsMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        statusPeriodsMethod.setFileFormNames(pathParameters);
        statusPeriodsMethod.setRunOnVirtualThread(true);
        ArrayList versionCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer versionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)versionCustomizers).add(versionCustomizer);
        MethodParameter versionParam0 = (MethodParameter) objects[3];
        MethodParameter versionParam1 = (MethodParameter) objects[4];
        MethodParameter[] versionParams = new MethodParameter[]{versionParam0, versionParam1};
        Supplier versionInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:129");
        ServerResourceMethod versionMethod = new ServerResourceMethod("GET", "/version", produces, null, null, pathParameters, "getVersion", "Lcom/revrobotics/advanced/SparkAdvanced$SparkFirmwareVersion;", "com.revrobotics.advanced.SparkAdvanced$SparkFirmwareVersion", versionParams, true, false, false, false, null, versionInvoker, getterAnnotations, versionCustomizers, null, false);
        versionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        versionMethod.setFileFormNames(pathParameters);
        versionMethod.setRunOnVirtualThread(true);
        ArrayList usbCheckCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer usbCheckCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)usbCheckCustomizers).add(usbCheckCustomizer);
        MethodParameter usbCheckParam0 = (MethodParameter) objects[3];
        MethodParameter usbCheckParam1 = (MethodParameter) objects[4];
        MethodParameter[] usbCheckParams = new MethodParameter[]{usbCheckParam0, usbCheckParam1};
        Supplier usbCheckInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:130");
        ServerResourceMethod usbCheckMethod = new ServerResourceMethod("GET", "/usb-check", produces, null, null, pathParameters, "usbCheck", "Z", "boolean", usbCheckParams, true, false, false, false, null, usbCheckInvoker, getterAnnotations, usbCheckCustomizers, null, false);
        usbCheckMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        usbCheckMethod.setFileFormNames(pathParameters);
        usbCheckMethod.setRunOnVirtualThread(true);
        ArrayList burnFlashCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer burnFlashCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)burnFlashCustomizers).add(burnFlashCustomizer);
        // burnFlash builds its own annotation set here instead of using the shared getter or
        // setter sets, and it is the only one marked Deprecated. Being a HashSet, the insertion
        // order carries no meaning.
        HashSet burnFlashAnnotations = (HashSet) new HashSet();
        burnFlashAnnotations.add("org.jboss.resteasy.reactive.RestPath");
        burnFlashAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        burnFlashAnnotations.add("jakarta.ws.rs.POST");
        burnFlashAnnotations.add("java.lang.Deprecated");
        burnFlashAnnotations.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        burnFlashAnnotations.add("com.revrobotics.revui.app.annotations.Success");
        burnFlashAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter burnFlashParam0 = (MethodParameter) objects[3];
        MethodParameter burnFlashParam1 = (MethodParameter) objects[4];
        MethodParameter[] burnFlashParams = new MethodParameter[]{burnFlashParam0, burnFlashParam1};
        Supplier burnFlashInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:131");
        ServerResourceMethod burnFlashMethod = new ServerResourceMethod("POST", "/parameter/burn", produces, null, null, pathParameters, "burnFlash", "V", "void", burnFlashParams, true, false, false, false, null, burnFlashInvoker, burnFlashAnnotations, burnFlashCustomizers, null, false);
        burnFlashMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        burnFlashMethod.setFileFormNames(pathParameters);
        burnFlashMethod.setRunOnVirtualThread(true);
        ArrayList clearFaultsCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer clearFaultsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)clearFaultsCustomizers).add(clearFaultsCustomizer);
        MethodParameter clearFaultsParam0 = (MethodParameter) objects[3];
        MethodParameter clearFaultsParam1 = (MethodParameter) objects[4];
        MethodParameter[] clearFaultsParams = new MethodParameter[]{clearFaultsParam0, clearFaultsParam1};
        Supplier clearFaultsInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:132");
        // This set is shared by clearStickyFaults, identify, setAbsoluteEncoderRangeOffset,
        // setIdleMode and setInverted.
        HashSet setterAnnotations = (HashSet) objects[27];
        ServerResourceMethod clearFaultsMethod = new ServerResourceMethod("POST", "/faults/clear", produces, null, null, pathParameters, "clearStickyFaults", "V", "void", clearFaultsParams, true, false, false, false, null, clearFaultsInvoker, setterAnnotations, clearFaultsCustomizers, null, false);
        clearFaultsMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        clearFaultsMethod.setFileFormNames(pathParameters);
        clearFaultsMethod.setRunOnVirtualThread(true);
        ArrayList identifyCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer identifyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)identifyCustomizers).add(identifyCustomizer);
        MethodParameter identifyParam0 = (MethodParameter) objects[3];
        MethodParameter identifyParam1 = (MethodParameter) objects[4];
        MethodParameter[] identifyParams = new MethodParameter[]{identifyParam0, identifyParam1};
        Supplier identifyInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:133");
        ServerResourceMethod identifyMethod = new ServerResourceMethod("POST", "/identify", produces, null, null, pathParameters, "identify", "V", "void", identifyParams, true, false, false, false, null, identifyInvoker, setterAnnotations, identifyCustomizers, null, false);
        identifyMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        identifyMethod.setFileFormNames(pathParameters);
        identifyMethod.setRunOnVirtualThread(true);
        ArrayList positionCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer positionCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)positionCustomizers).add(positionCustomizer);
        MethodParameter positionParam0 = (MethodParameter) objects[3];
        MethodParameter positionParam1 = (MethodParameter) objects[4];
        // The third parameter comes from slot 62, whereas the offset, mode and inverted setters
        // below build theirs inline.
        ServerMethodParameter positionParam2 = (ServerMethodParameter) objects[62];
        MethodParameter[] positionParams = new MethodParameter[]{positionParam0, positionParam1, positionParam2};
        Supplier positionInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:134");
        HashSet positionAnnotations = (HashSet) objects[63];
        ServerResourceMethod positionMethod = new ServerResourceMethod("POST", "/encoder/absolute/position", produces, null, null, pathParameters, "setAbsoluteEncoderPosition", "V", "void", positionParams, true, false, false, false, null, positionInvoker, positionAnnotations, positionCustomizers, null, false);
        positionMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        positionMethod.setFileFormNames(pathParameters);
        positionMethod.setRunOnVirtualThread(true);
        ArrayList setOffsetCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer setOffsetCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)setOffsetCustomizers).add(setOffsetCustomizer);
        // Enum.valueOf throws IllegalArgumentException if no constant named "BODY" exists, which
        // would fail this whole step at startup.
        ParameterType offsetType = (ParameterType) ParameterType.valueOf("BODY");
        // The text "0" passed after the descriptor is used for both the float offset and the
        // boolean inverted parameters, while the enum mode parameter passes null in that place.
        ServerMethodParameter offsetParam = new ServerMethodParameter("offset", "float", "float", "float", offsetType, true, "F", null, "0", false, false, false, null, null, null);
        offsetParam.partFileName = null;
        MethodParameter setOffsetParam0 = (MethodParameter) objects[3];
        MethodParameter setOffsetParam1 = (MethodParameter) objects[4];
        ServerMethodParameter setOffsetParam2 = offsetParam;
        MethodParameter[] setOffsetParams = new MethodParameter[]{setOffsetParam0, setOffsetParam1, setOffsetParam2};
        Supplier setOffsetInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:135");
        // GET and POST both use "/parameter/absolute-offset" and differ only by method. The same
        // pairing holds for idle-mode and inverted.
        ServerResourceMethod setOffsetMethod = new ServerResourceMethod("POST", "/parameter/absolute-offset", produces, null, null, pathParameters, "setAbsoluteEncoderRangeOffset", "V", "void", setOffsetParams, true, false, false, false, null, setOffsetInvoker, setterAnnotations, setOffsetCustomizers, null, false);
        setOffsetMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        setOffsetMethod.setFileFormNames(pathParameters);
        setOffsetMethod.setRunOnVirtualThread(true);
        ArrayList canIdCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer canIdCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)canIdCustomizers).add(canIdCustomizer);
        MethodParameter canIdParam0 = (MethodParameter) objects[3];
        MethodParameter canIdParam1 = (MethodParameter) objects[4];
        ServerMethodParameter canIdParam2 = (ServerMethodParameter) objects[28];
        MethodParameter[] canIdParams = new MethodParameter[]{canIdParam0, canIdParam1, canIdParam2};
        Supplier canIdInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:136");
        HashSet canIdAnnotations = (HashSet) objects[29];
        // Unlike the other setters, this one returns a UUID and uses its own annotation set from
        // slot 29.
        ServerResourceMethod canIdMethod = new ServerResourceMethod("POST", "/canid", produces, null, null, pathParameters, "setCanId", "Ljava/util/UUID;", "java.util.UUID", canIdParams, true, false, false, false, null, canIdInvoker, canIdAnnotations, canIdCustomizers, null, false);
        canIdMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        canIdMethod.setFileFormNames(pathParameters);
        canIdMethod.setRunOnVirtualThread(true);
        ArrayList enableCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer enableCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)enableCustomizers).add(enableCustomizer);
        MethodParameter enableParam0 = (MethodParameter) objects[3];
        MethodParameter enableParam1 = (MethodParameter) objects[4];
        ServerMethodParameter enableParam2 = (ServerMethodParameter) objects[64];
        MethodParameter[] enableParams = new MethodParameter[]{enableParam0, enableParam1, enableParam2};
        Supplier enableInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:137");
        // This reuses the annotation set of setAbsoluteEncoderPosition (slot 63) rather than the
        // shared setter set.
        ServerResourceMethod enableMethod = new ServerResourceMethod("POST", "/enable", produces, null, null, pathParameters, "setEnabled", "V", "void", enableParams, true, false, false, false, null, enableInvoker, positionAnnotations, enableCustomizers, null, false);
        enableMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        enableMethod.setFileFormNames(pathParameters);
        enableMethod.setRunOnVirtualThread(true);
        ArrayList setIdleModeCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer setIdleModeCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)setIdleModeCustomizers).add(setIdleModeCustomizer);
        ParameterType modeType = (ParameterType) ParameterType.valueOf("BODY");
        ServerMethodParameter modeParam = new ServerMethodParameter("mode", "com.revrobotics.spark.config.SparkBaseConfig$IdleMode", "com.revrobotics.spark.config.SparkBaseConfig$IdleMode", "com.revrobotics.spark.config.SparkBaseConfig$IdleMode", modeType, true, "Lcom/revrobotics/spark/config/SparkBaseConfig$IdleMode;", null, null, false, false, false, null, null, null);
        modeParam.partFileName = null;
        MethodParameter setIdleModeParam0 = (MethodParameter) objects[3];
        MethodParameter setIdleModeParam1 = (MethodParameter) objects[4];
        MethodParameter setIdleModeParam2 = modeParam;
        MethodParameter[] setIdleModeParams = new MethodParameter[]{setIdleModeParam0, setIdleModeParam1, setIdleModeParam2};
        Supplier setIdleModeInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:138");
        ServerResourceMethod setIdleModeMethod = new ServerResourceMethod("POST", "/parameter/idle-mode", produces, null, null, pathParameters, "setIdleMode", "V", "void", setIdleModeParams, true, false, false, false, null, setIdleModeInvoker, setterAnnotations, setIdleModeCustomizers, null, false);
        setIdleModeMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        setIdleModeMethod.setFileFormNames(pathParameters);
        setIdleModeMethod.setRunOnVirtualThread(true);
        ArrayList setInvertedCustomizers = (ArrayList) new ArrayList(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer setInvertedCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection)setInvertedCustomizers).add(setInvertedCustomizer);
        ParameterType invertedType = (ParameterType) ParameterType.valueOf("BODY");
        ServerMethodParameter invertedParam = new ServerMethodParameter("inverted", "boolean", "boolean", "boolean", invertedType, true, "Z", null, "0", false, false, false, null, null, null);
        invertedParam.partFileName = null;
        MethodParameter setInvertedParam0 = (MethodParameter) objects[3];
        MethodParameter setInvertedParam1 = (MethodParameter) objects[4];
        ServerMethodParameter setInvertedParam2 = invertedParam;
        MethodParameter[] setInvertedParams = new MethodParameter[]{setInvertedParam0, setInvertedParam1, setInvertedParam2};
        Supplier setInvertedInvoker = (Supplier) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:139");
        ServerResourceMethod setInvertedMethod = new ServerResourceMethod("POST", "/parameter/inverted", produces, null, null, pathParameters, "setInverted", "V", "void", setInvertedParams, true, false, false, false, null, setInvertedInvoker, setterAnnotations, setInvertedCustomizers, null, false);
        setInvertedMethod.setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        setInvertedMethod.setFileFormNames(pathParameters);
        setInvertedMethod.setRunOnVirtualThread(true);
        // Hand the A301 resource and its methods on to the following deployment steps
        objects[69] = a301Resource;
        // At this point the A301 resource has no methods added and is not in the slot 0 list.
        // Later steps read slots 69 to 92 to finish it, so no method may move to a different slot.
        objects[70] = stopSetpointMethod;
        objects[71] = getOffsetMethod;
        objects[72] = commAdvanceMethod;
        objects[73] = gearboxMethod;
        objects[74] = gearboxHealthMethod;
        objects[75] = hardwareVersionMethod;
        objects[76] = getIdleModeMethod;
        objects[77] = getInvertedMethod;
        objects[78] = continuousMethod;
        objects[79] = motorHealthMethod;
        objects[80] = getSetpointMethod;
        objects[81] = statusPeriodsMethod;
        objects[82] = versionMethod;
        objects[83] = usbCheckMethod;
        objects[84] = burnFlashMethod;
        objects[85] = clearFaultsMethod;
        objects[86] = identifyMethod;
        objects[87] = positionMethod;
        objects[88] = setOffsetMethod;
        objects[89] = canIdMethod;
        objects[90] = enableMethod;
        objects[91] = setIdleModeMethod;
        objects[92] = setInvertedMethod;
    }

    // Builds resource classes and their endpoint methods during startup and registers them in the
    // shared resource class list.

    /**
     * Continues filling the shared resource model at startup. Every read from objects must find
     * the cast type at that index or a ClassCastException stops the boot, and every slot written
     * at the end must be kept in step with whatever reads it by index.
     */
    public void deploy_7(StartupContext context, Object[] objects) {
        // Each endpoint gets its own one-element customizer list. The capacity of 1 matches the
        // single element added, so the list never grows.
        ArrayList httpPermissionsOnlyCustomizerList8 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList8).add(httpPermissionsOnlyCustomizerInstance8);
        // valueOf throws IllegalArgumentException if the name is not an enum constant, so these
        // strings must match ParameterType names exactly.
        ParameterType parameterType235 = ParameterType.valueOf("BODY");
        // This is the body parameter of setIsContinuous. "Z" is the JVM descriptor for boolean,
        // and "0" is the default text used when no value is supplied.
        ServerMethodParameter serverMethodParameter159 = new ServerMethodParameter("isContinuous", "boolean",
                "boolean", "boolean", parameterType235, true, "Z", (ParameterConverterSupplier) null, "0",
                false, false, false, null, null, null);
        // The field is cleared explicitly so a non-multipart body parameter carries no part file
        // name.
        serverMethodParameter159.partFileName = null;
        // These two parameters come first in almost every device endpoint below. They are shared
        // instances, so a change to either reaches all of those endpoints.
        ServerMethodParameter serverMethodParameter160 = (ServerMethodParameter) objects[3];
        ServerMethodParameter serverMethodParameter161 = (ServerMethodParameter) objects[4];
        // This is one produces array shared by most endpoints in this method. The /assets endpoint
        // is the only one that supplies its own.
        String[] string30 = (String[]) objects[7];
        // This set is reused as the file form names of every method, the constructor set argument,
        // and the path parameters of classes with no path variables. Adding to it would change all
        // of them at once.
        HashSet hashSet49 = (HashSet) objects[5];
        // These values were placed in the context earlier under matching keys. A missing key
        // yields null, which the cast lets through unchanged.
        Object object178 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:140");
        // This annotation name set is shared by several POST endpoints. Endpoints with a different
        // annotation mix get their own set.
        HashSet hashSet53 = (HashSet) objects[27];
        // The parameter array must follow the Java method's declared order, because arguments are
        // bound by position. Here that is the two shared device parameters, then the body.
        ServerResourceMethod serverResourceMethod58 = new ServerResourceMethod("POST", "/parameter/continuous-input",
                string30, null, null, hashSet49, "setIsContinuous", "V", "void",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161, serverMethodParameter159 },
                true, false, false, false, null, (Supplier) object178, hashSet53,
                httpPermissionsOnlyCustomizerList8, null, false);
        // Names the controller class that declares the Java method. The resource class path is
        // combined with the method path "/parameter/continuous-input".
        serverResourceMethod58
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        serverResourceMethod58.setFileFormNames(hashSet49);
        // Every endpoint in this method is flagged to run on a virtual thread, except the last
        // encoder one, which is not configured that far here.
        serverResourceMethod58.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList9 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList9).add(httpPermissionsOnlyCustomizerInstance9);
        // Taken from a slot filled before this method ran. It sits third, after the two shared
        // device parameters.
        ServerMethodParameter serverMethodParameter162 = (ServerMethodParameter) objects[62];
        Object object179 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:141");
        HashSet hashSet54 = (HashSet) objects[63];
        ServerResourceMethod serverResourceMethod59 = new ServerResourceMethod("POST",
                "/encoder/primary/position", string30, null, null, hashSet49,
                "setPrimaryEncoderPosition", "V", "void", new MethodParameter[] { serverMethodParameter160,
                        serverMethodParameter161, serverMethodParameter162 },
                true, false, false, false, null, (Supplier) object179, hashSet54,
                httpPermissionsOnlyCustomizerList9, null, false);
        serverResourceMethod59
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        serverResourceMethod59.setFileFormNames(hashSet49);
        serverResourceMethod59.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList10 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList10).add(httpPermissionsOnlyCustomizerInstance10);
        // The converter is referenced by class name only. That class must be loadable when the
        // converter is resolved, or the query parameter cannot be converted.
        LoadedParameterConverter LoadedParameterConverter2 = new LoadedParameterConverter();
        LoadedParameterConverter2.setClassName(
                "com.revrobotics.devices.A301$ControlType$quarkusrestparamConverter$");
        ParameterType parameterType236 = ParameterType.valueOf("QUERY");
        // This is a query parameter of an enum-like nested type. The descriptor
        // "Lcom/.../A301$ControlType;" is the binary name with dots replaced by slashes, between
        // "L" and ";".
        ServerMethodParameter serverMethodParameter163 = new ServerMethodParameter("controlType",
                "com.revrobotics.devices.A301$ControlType", "com.revrobotics.devices.A301$ControlType",
                "com.revrobotics.devices.A301$ControlType", parameterType236, true,
                "Lcom/revrobotics/devices/A301$ControlType;", (ParameterConverterSupplier) LoadedParameterConverter2,
                null, false, false, false, null, null, null);
        serverMethodParameter163.partFileName = null;
        ParameterType parameterType237 = ParameterType.valueOf("QUERY");
        LoadedParameterConverter LoadedParameterConverter3 = (LoadedParameterConverter) objects[65];
        // When the velocity query parameter is absent, the default text "-1.0" is converted to the
        // double -1.0. "D" is the double descriptor.
        ServerMethodParameter serverMethodParameter164 = new ServerMethodParameter("velocity", "double", "double",
                "double", parameterType237, true, "D", (ParameterConverterSupplier) LoadedParameterConverter3,
                "-1.0", false, false, false, null, null, null);
        serverMethodParameter164.partFileName = null;
        Object object180 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:142");
        HashSet hashSet55 = (HashSet) objects[68];
        // The parameter order is: two shared device parameters, two parameters from slots 66 and
        // 67, control type, then velocity. That gives six arguments in total.
        ServerResourceMethod serverResourceMethod60 = new ServerResourceMethod("POST", "/setpoint", string30,
                null, null, hashSet49, "setSetpoint", "V", "void", new MethodParameter[] {
                        serverMethodParameter160, serverMethodParameter161, (ServerMethodParameter) objects[66],
                        (ServerMethodParameter) objects[67], serverMethodParameter163, serverMethodParameter164 },
                true, false, false, false, null, (Supplier) object180, hashSet55,
                httpPermissionsOnlyCustomizerList10, null, false);
        serverResourceMethod60
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        serverResourceMethod60.setFileFormNames(hashSet49);
        serverResourceMethod60.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList11 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList11).add(httpPermissionsOnlyCustomizerInstance11);
        ParameterType parameterType238 = ParameterType.valueOf("BODY");
        // "I" is the descriptor for int. "0" is the default text for the body value.
        ServerMethodParameter serverMethodParameter165 = new ServerMethodParameter("periodMs", "int", "int", "int",
                parameterType238, true, "I", (ParameterConverterSupplier) null, "0", false, false, false,
                null, null, null);
        serverMethodParameter165.partFileName = null;
        // This path parameter is shared by setStatusPeriod and writeChannel. Both paths contain
        // "{index}".
        ServerMethodParameter serverMethodParameter166 = (ServerMethodParameter) objects[61];
        Object object181 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:143");
        // This reuses the annotation set from setIsContinuous rather than its own set.
        ServerResourceMethod serverResourceMethod61 = new ServerResourceMethod("POST",
                "/parameter/status-period/{index}", string30, null, null, hashSet49,
                "setStatusPeriod", "V", "void",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161,
                        serverMethodParameter166, serverMethodParameter165 },
                true, false, false, false, null, (Supplier) object181, hashSet53,
                httpPermissionsOnlyCustomizerList11, null, false);
        serverResourceMethod61
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.A301Controller");
        serverResourceMethod61.setFileFormNames(hashSet49);
        serverResourceMethod61.setRunOnVirtualThread(true);
        // Unlike the classes below, this resource class comes from a slot created earlier. Methods
        // are appended to whatever it already holds.
        ResourceClass resourceClass28 = (ResourceClass) objects[69];
        // The list order is the insertion order. The methods from slots 70 through 92 come first,
        // then the four built above.
        List serverResourceMethodList29 = resourceClass28.getMethods();
        ServerResourceMethod serverResourceMethod62 = (ServerResourceMethod) objects[70];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod62);
        ServerResourceMethod serverResourceMethod63 = (ServerResourceMethod) objects[71];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod63);
        ServerResourceMethod serverResourceMethod64 = (ServerResourceMethod) objects[72];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod64);
        ServerResourceMethod serverResourceMethod65 = (ServerResourceMethod) objects[73];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod65);
        ServerResourceMethod serverResourceMethod66 = (ServerResourceMethod) objects[74];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod66);
        ServerResourceMethod serverResourceMethod67 = (ServerResourceMethod) objects[75];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod67);
        ServerResourceMethod serverResourceMethod68 = (ServerResourceMethod) objects[76];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod68);
        ServerResourceMethod serverResourceMethod69 = (ServerResourceMethod) objects[77];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod69);
        ServerResourceMethod serverResourceMethod70 = (ServerResourceMethod) objects[78];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod70);
        ServerResourceMethod serverResourceMethod71 = (ServerResourceMethod) objects[79];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod71);
        ServerResourceMethod serverResourceMethod72 = (ServerResourceMethod) objects[80];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod72);
        ServerResourceMethod serverResourceMethod73 = (ServerResourceMethod) objects[81];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod73);
        ServerResourceMethod serverResourceMethod74 = (ServerResourceMethod) objects[82];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod74);
        ServerResourceMethod serverResourceMethod75 = (ServerResourceMethod) objects[83];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod75);
        ServerResourceMethod serverResourceMethod76 = (ServerResourceMethod) objects[84];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod76);
        ServerResourceMethod serverResourceMethod77 = (ServerResourceMethod) objects[85];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod77);
        ServerResourceMethod serverResourceMethod78 = (ServerResourceMethod) objects[86];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod78);
        ServerResourceMethod serverResourceMethod79 = (ServerResourceMethod) objects[87];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod79);
        ServerResourceMethod serverResourceMethod80 = (ServerResourceMethod) objects[88];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod80);
        ServerResourceMethod serverResourceMethod81 = (ServerResourceMethod) objects[89];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod81);
        ServerResourceMethod serverResourceMethod82 = (ServerResourceMethod) objects[90];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod82);
        ServerResourceMethod serverResourceMethod83 = (ServerResourceMethod) objects[91];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod83);
        ServerResourceMethod serverResourceMethod84 = (ServerResourceMethod) objects[92];
        ((Collection) serverResourceMethodList29).add(serverResourceMethod84);
        ((Collection) serverResourceMethodList29).add(serverResourceMethod58);
        ((Collection) serverResourceMethodList29).add(serverResourceMethod59);
        ((Collection) serverResourceMethodList29).add(serverResourceMethod60);
        ((Collection) serverResourceMethodList29).add(serverResourceMethod61);
        // Both this class and the pneumatic hub class declare "{descriptor}" and "{uuid}". They
        // therefore share one path parameter set.
        resourceClass28.setPath("/v1/bus/{descriptor}/a301/{uuid}");
        HashSet hashSet75 = (HashSet) objects[30];
        resourceClass28.setPathParameters(hashSet75);
        // Every resource class configured in this method is marked as not per-request.
        resourceClass28.setPerRequestResource(false);
        // The class is added to the shared resource list only after its methods, path and flags
        // are set.
        List<ResourceClass> resourceClassList50 = (List) objects[0];
        ((Collection) resourceClassList50).add(resourceClass28);
        // The new classes all share the same class-level exception mapper map, so changing it
        // affects every one of them.
        ResourceClass resourceClass29 = new ResourceClass();
        HashMap hashMap3 = (HashMap) objects[2];
        resourceClass29.setClassLevelExceptionMappers(hashMap3);
        resourceClass29.setClassName(
                "com.revrobotics.revui.app.telemetry.AScopeAssetController");
        Object object182 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:144");
        // The bean factory comes from the startup context. A wrong type there fails at this cast.
        resourceClass29.setFactory((BeanFactory) object182);
        resourceClass29.setFormParamRequired(false);
        ArrayList httpPermissionsOnlyCustomizerList12 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList12).add(httpPermissionsOnlyCustomizerInstance12);
        // This is an empty parameter array, because getAssets takes no arguments.
        MethodParameter[] methodParameter4 = new MethodParameter[] {};
        Object object183 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:145");
        HashSet hashSet56 = (HashSet) objects[35];
        // This is the only endpoint here with its own produces value, plain text in UTF-8. Its
        // return descriptor is String.
        ServerResourceMethod serverResourceMethod85 = new ServerResourceMethod("GET", "/assets",
                new String[] { "text/plain;charset=UTF-8" }, null, null, hashSet49,
                "getAssets", "Ljava/lang/String;", "java.lang.String", methodParameter4, true, false,
                false, false, null, (Supplier) object183, hashSet56,
                httpPermissionsOnlyCustomizerList12, null, false);
        serverResourceMethod85.setActualDeclaringClassName(
                "com.revrobotics.revui.app.telemetry.AScopeAssetController");
        serverResourceMethod85.setFileFormNames(hashSet49);
        serverResourceMethod85.setRunOnVirtualThread(true);
        List serverResourceMethodList30 = resourceClass29.getMethods();
        ((Collection) serverResourceMethodList30).add(serverResourceMethod85);
        resourceClass29.setPath("/ascope");
        // The class path "/ascope" has no variables, so the shared set is used as its path
        // parameters.
        resourceClass29.setPathParameters(hashSet49);
        resourceClass29.setPerRequestResource(false);
        ((Collection) resourceClassList50).add(resourceClass29);
        ResourceClass resourceClass30 = new ResourceClass();
        resourceClass30.setClassLevelExceptionMappers(hashMap3);
        resourceClass30.setClassName("com.revrobotics.revui.app.telemetry.TelemetryController");
        Object object184 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:146");
        resourceClass30.setFactory((BeanFactory) object184);
        resourceClass30.setFormParamRequired(false);
        ArrayList httpPermissionsOnlyCustomizerList13 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList13).add(httpPermissionsOnlyCustomizerInstance13);
        ParameterType parameterType239 = ParameterType.valueOf("BODY");
        // The whole body maps to one nested config type. There is no converter and no default, so
        // the null default argument applies.
        ServerMethodParameter serverMethodParameter167 = new ServerMethodParameter("config",
                "com.revrobotics.revui.app.telemetry.TelemetryController$TelemetryConfig",
                "com.revrobotics.revui.app.telemetry.TelemetryController$TelemetryConfig",
                "com.revrobotics.revui.app.telemetry.TelemetryController$TelemetryConfig",
                parameterType239, true, "Lcom/revrobotics/revui/app/telemetry/TelemetryController$TelemetryConfig;",
                (ParameterConverterSupplier) null, null, false, false, false, null, null,
                null);
        serverMethodParameter167.partFileName = null;
        Object object185 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:147");
        HashSet hashSet57 = (HashSet) objects[11];
        // The empty method path serves this POST at the class path "/v1/telemetry" itself.
        ServerResourceMethod serverResourceMethod86 = new ServerResourceMethod("POST", "", string30,
                null, null, hashSet49, "setFrameEnabled", "V", "void",
                new MethodParameter[] { serverMethodParameter167 }, true, false, false, false, null,
                (Supplier) object185, hashSet57, httpPermissionsOnlyCustomizerList13, null, false);
        serverResourceMethod86.setActualDeclaringClassName(
                "com.revrobotics.revui.app.telemetry.TelemetryController");
        serverResourceMethod86.setFileFormNames(hashSet49);
        serverResourceMethod86.setRunOnVirtualThread(true);
        List serverResourceMethodList31 = resourceClass30.getMethods();
        ((Collection) serverResourceMethodList31).add(serverResourceMethod86);
        resourceClass30.setPath("/v1/telemetry");
        resourceClass30.setPathParameters(hashSet49);
        resourceClass30.setPerRequestResource(false);
        ((Collection) resourceClassList50).add(resourceClass30);
        ResourceClass resourceClass31 = new ResourceClass();
        resourceClass31.setClassLevelExceptionMappers(hashMap3);
        resourceClass31.setClassName("com.revrobotics.revui.app.devices.PneumaticHubController");
        Object object186 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:148");
        resourceClass31.setFactory((BeanFactory) object186);
        resourceClass31.setFormParamRequired(false);
        ArrayList httpPermissionsOnlyCustomizerList14 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance14 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList14).add(httpPermissionsOnlyCustomizerInstance14);
        // A fresh two-element array is built for each pneumatic hub endpoint, although the two
        // elements are the same shared instances each time.
        MethodParameter[] serverMethodParameter = new MethodParameter[] {
                serverMethodParameter160, serverMethodParameter161 };
        Object object187 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:149");
        HashSet hashSet58 = (HashSet) objects[25];
        // "Z" means the endpoint returns a boolean.
        ServerResourceMethod serverResourceMethod87 = new ServerResourceMethod("GET", "/usb-check",
                string30, null, null, hashSet49, "checkIfUsbBridge", "Z", "boolean",
                serverMethodParameter, true, false, false, false, null, (Supplier) object187, hashSet58,
                httpPermissionsOnlyCustomizerList14, null, false);
        serverResourceMethod87.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod87.setFileFormNames(hashSet49);
        serverResourceMethod87.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList15 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList15).add(httpPermissionsOnlyCustomizerInstance15);
        MethodParameter[] serverMethodParameter6 = new MethodParameter[] { serverMethodParameter160,
                serverMethodParameter161 };
        Object object188 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:150");
        HashSet hashSet59 = (HashSet) objects[12];
        // The return descriptor and the type name must name the same class.
        // "Lcom/.../PneumaticHub$Status0;" corresponds to "com....PneumaticHub$Status0".
        ServerResourceMethod serverResourceMethod88 = new ServerResourceMethod("GET", "/status0", string30,
                null, null, hashSet49, "getStatus0", "Lcom/revrobotics/devices/PneumaticHub$Status0;",
                "com.revrobotics.devices.PneumaticHub$Status0", serverMethodParameter6, true, false, false,
                false, null, (Supplier) object188, hashSet59, httpPermissionsOnlyCustomizerList15,
                null, false);
        serverResourceMethod88.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod88.setFileFormNames(hashSet49);
        serverResourceMethod88.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList16 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance16 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList16).add(httpPermissionsOnlyCustomizerInstance16);
        MethodParameter[] serverMethodParameter7 = new MethodParameter[] { serverMethodParameter160,
                serverMethodParameter161 };
        Object object189 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:151");
        // This shares its annotation set with /status0.
        ServerResourceMethod serverResourceMethod89 = new ServerResourceMethod("GET", "/status1", string30,
                null, null, hashSet49, "getStatus1", "Lcom/revrobotics/devices/PneumaticHub$Status1;",
                "com.revrobotics.devices.PneumaticHub$Status1", serverMethodParameter7, true, false, false,
                false, null, (Supplier) object189, hashSet59, httpPermissionsOnlyCustomizerList16,
                null, false);
        serverResourceMethod89.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod89.setFileFormNames(hashSet49);
        serverResourceMethod89.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList17 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList17).add(httpPermissionsOnlyCustomizerInstance17);
        MethodParameter[] serverMethodParameter8 = new MethodParameter[] { serverMethodParameter160,
                serverMethodParameter161 };
        Object object190 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:152");
        HashSet hashSet60 = (HashSet) objects[26];
        ServerResourceMethod serverResourceMethod90 = new ServerResourceMethod("GET", "/version", string30,
                null, null, hashSet49, "getVersion", "Lcom/revrobotics/devices/PneumaticHub$Version;",
                "com.revrobotics.devices.PneumaticHub$Version", serverMethodParameter8, true, false, false,
                false, null, (Supplier) object190, hashSet60, httpPermissionsOnlyCustomizerList17,
                null, false);
        serverResourceMethod90.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod90.setFileFormNames(hashSet49);
        serverResourceMethod90.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList18 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance18 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList18).add(httpPermissionsOnlyCustomizerInstance18);
        MethodParameter[] serverMethodParameter9 = new MethodParameter[] { serverMethodParameter160,
                serverMethodParameter161 };
        Object object191 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:153");
        // Endpoints with no body or extra parameters take only the two shared device parameters.
        ServerResourceMethod serverResourceMethod91 = new ServerResourceMethod("POST", "/faults/clear",
                string30, null, null, hashSet49, "clearFaults", "V", "void",
                serverMethodParameter9, true, false, false, false, null, (Supplier) object191,
                hashSet53, httpPermissionsOnlyCustomizerList18, null, false);
        serverResourceMethod91.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod91.setFileFormNames(hashSet49);
        serverResourceMethod91.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList19 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance19 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList19).add(httpPermissionsOnlyCustomizerInstance19);
        MethodParameter[] serverMethodParameter10 = new MethodParameter[] { serverMethodParameter160,
                serverMethodParameter161 };
        Object object192 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:154");
        ServerResourceMethod serverResourceMethod92 = new ServerResourceMethod("POST", "/dfu/enter",
                string30, null, null, hashSet49, "enterDfuBootloader", "V", "void",
                serverMethodParameter10, true, false, false, false, null, (Supplier) object192,
                hashSet53, httpPermissionsOnlyCustomizerList19, null, false);
        serverResourceMethod92.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod92.setFileFormNames(hashSet49);
        serverResourceMethod92.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList20 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance20 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList20).add(httpPermissionsOnlyCustomizerInstance20);
        MethodParameter[] serverMethodParameter11 = new MethodParameter[] { serverMethodParameter160,
                serverMethodParameter161 };
        Object object193 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:155");
        ServerResourceMethod serverResourceMethod93 = new ServerResourceMethod("POST", "/identify", string30,
                null, null, hashSet49, "identify", "V", "void", serverMethodParameter11,
                true, false, false, false, null, (Supplier) object193, hashSet53,
                httpPermissionsOnlyCustomizerList20, null, false);
        serverResourceMethod93.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod93.setFileFormNames(hashSet49);
        serverResourceMethod93.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList21 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance21 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList21).add(httpPermissionsOnlyCustomizerInstance21);
        ParameterType parameterType240 = ParameterType.valueOf("BODY");
        // The pulse request is read entirely from the body as one nested input type.
        ServerMethodParameter serverMethodParameter168 = new ServerMethodParameter("input",
                "com.revrobotics.revui.app.devices.PneumaticHubController$PulseInput",
                "com.revrobotics.revui.app.devices.PneumaticHubController$PulseInput",
                "com.revrobotics.revui.app.devices.PneumaticHubController$PulseInput",
                parameterType240, true,
                "Lcom/revrobotics/revui/app/devices/PneumaticHubController$PulseInput;",
                (ParameterConverterSupplier) null, null, false, false, false, null, null,
                null);
        serverMethodParameter168.partFileName = null;
        Object object194 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:156");
        ServerResourceMethod serverResourceMethod94 = new ServerResourceMethod("POST", "/channels/pulse",
                string30, null, null, hashSet49, "pulseChannels", "V", "void",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161,
                        serverMethodParameter168 },
                true, false, false, false, null, (Supplier) object194, hashSet53,
                httpPermissionsOnlyCustomizerList21, null, false);
        serverResourceMethod94.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod94.setFileFormNames(hashSet49);
        serverResourceMethod94.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList22 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance22 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList22).add(httpPermissionsOnlyCustomizerInstance22);
        // This parameter and the annotation set in the next read come from slots filled earlier.
        // setCanId returns a UUID, so its descriptor is "Ljava/util/UUID;".
        ServerMethodParameter serverMethodParameter169 = (ServerMethodParameter) objects[28];
        Object object195 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:157");
        HashSet hashSet61 = (HashSet) objects[29];
        ServerResourceMethod serverResourceMethod95 = new ServerResourceMethod("POST", "/id", string30,
                null, null, hashSet49, "setCanId", "Ljava/util/UUID;", "java.util.UUID",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161,
                        serverMethodParameter169 },
                true, false, false, false, null, (Supplier) object195, hashSet61,
                httpPermissionsOnlyCustomizerList22, null, false);
        serverResourceMethod95.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod95.setFileFormNames(hashSet49);
        serverResourceMethod95.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList23 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance23 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList23).add(httpPermissionsOnlyCustomizerInstance23);
        ParameterType parameterType241 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter170 = new ServerMethodParameter("value", "int", "int", "int",
                parameterType241, true, "I", (ParameterConverterSupplier) null, "0", false, false, false,
                null, null, null);
        serverMethodParameter170.partFileName = null;
        Object object196 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:158");
        // This reuses the index path parameter from setStatusPeriod, followed by an int body value
        // with default text "0".
        ServerResourceMethod serverResourceMethod96 = new ServerResourceMethod("POST",
                "/channel/{index}", string30, null, null, hashSet49, "writeChannel",
                "V", "void",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161,
                        serverMethodParameter166, serverMethodParameter170 },
                true, false, false, false, null, (Supplier) object196, hashSet53,
                httpPermissionsOnlyCustomizerList23, null, false);
        serverResourceMethod96.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.PneumaticHubController");
        serverResourceMethod96.setFileFormNames(hashSet49);
        serverResourceMethod96.setRunOnVirtualThread(true);
        // The methods are appended in construction order, so the list order follows the order of
        // the code above.
        List serverResourceMethodList32 = resourceClass31.getMethods();
        ((Collection) serverResourceMethodList32).add(serverResourceMethod87);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod88);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod89);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod90);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod91);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod92);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod93);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod94);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod95);
        ((Collection) serverResourceMethodList32).add(serverResourceMethod96);
        resourceClass31.setPath("/v1/bus/{descriptor}/pneumatic_hub/{uuid}");
        // The path has the same two variables as the earlier device class, so the same path
        // parameter set is reused.
        resourceClass31.setPathParameters(hashSet75);
        resourceClass31.setPerRequestResource(false);
        ((Collection) resourceClassList50).add(resourceClass31);
        ResourceClass resourceClass32 = new ResourceClass();
        resourceClass32.setClassLevelExceptionMappers(hashMap3);
        resourceClass32.setClassName("com.revrobotics.revui.app.devices.EncoderController");
        Object object197 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:159");
        resourceClass32.setFactory((BeanFactory) object197);
        resourceClass32.setFormParamRequired(false);
        ArrayList httpPermissionsOnlyCustomizerList24 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance24 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList24).add(httpPermissionsOnlyCustomizerInstance24);
        // This is a fresh annotation name set. It differs from the next one only by
        // java.lang.Deprecated, so only getAbsoluteAverageDepth carries that name.
        HashSet hashSet62 = new HashSet();
        ((Collection) hashSet62).add("org.jboss.resteasy.reactive.RestPath");
        ((Collection) hashSet62).add("com.revrobotics.revui.app.annotations.StandardExceptions");
        ((Collection) hashSet62).add("java.lang.Deprecated");
        ((Collection) hashSet62).add("jakarta.ws.rs.GET");
        ((Collection) hashSet62).add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        ((Collection) hashSet62).add("jakarta.ws.rs.Path");
        Object object198 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:160");
        ServerResourceMethod serverResourceMethod97 = new ServerResourceMethod("GET",
                "/parameter/absolute_average_depth", string30, null, null, hashSet49,
                "getAbsoluteAverageDepth", "I", "int",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161 },
                true, false, false, false, null, (Supplier) object198, hashSet62,
                httpPermissionsOnlyCustomizerList24, null, false);
        serverResourceMethod97.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.EncoderController");
        serverResourceMethod97.setFileFormNames(hashSet49);
        serverResourceMethod97.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList25 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance25 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList25).add(httpPermissionsOnlyCustomizerInstance25);
        // This set is shared by the three encoder getters that follow. Editing it changes all
        // three.
        HashSet hashSet63 = new HashSet();
        ((Collection) hashSet63).add("org.jboss.resteasy.reactive.RestPath");
        ((Collection) hashSet63).add("com.revrobotics.revui.app.annotations.StandardExceptions");
        ((Collection) hashSet63).add("jakarta.ws.rs.GET");
        ((Collection) hashSet63).add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        ((Collection) hashSet63).add("jakarta.ws.rs.Path");
        Object object199 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:161");
        ServerResourceMethod serverResourceMethod98 = new ServerResourceMethod("GET",
                "/parameter/absolute_offset", string30, null, null, hashSet49,
                "getAbsoluteOffset", "F", "float",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161 },
                true, false, false, false, null, (Supplier) object199, hashSet63,
                httpPermissionsOnlyCustomizerList25, null, false);
        serverResourceMethod98.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.EncoderController");
        serverResourceMethod98.setFileFormNames(hashSet49);
        serverResourceMethod98.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList26 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance26 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList26).add(httpPermissionsOnlyCustomizerInstance26);
        Object object200 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:162");
        ServerResourceMethod serverResourceMethod99 = new ServerResourceMethod("GET",
                "/parameter/absolute_period", string30, null, null, hashSet49,
                "getAbsolutePeriod", "D", "double",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161 },
                true, false, false, false, null, (Supplier) object200, hashSet63,
                httpPermissionsOnlyCustomizerList26, null, false);
        serverResourceMethod99.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.EncoderController");
        serverResourceMethod99.setFileFormNames(hashSet49);
        serverResourceMethod99.setRunOnVirtualThread(true);
        ArrayList httpPermissionsOnlyCustomizerList27 = new ArrayList(
                1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizerInstance27 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) httpPermissionsOnlyCustomizerList27).add(httpPermissionsOnlyCustomizerInstance27);
        Object object201 = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:163");
        ServerResourceMethod serverResourceMethod100 = new ServerResourceMethod("GET", "/angle", string30,
                null, null, hashSet49, "getAngle", "D", "double",
                new MethodParameter[] { serverMethodParameter160, serverMethodParameter161 },
                true, false, false, false, null, (Supplier) object201, hashSet63,
                httpPermissionsOnlyCustomizerList27, null, false);
        serverResourceMethod100.setActualDeclaringClassName(
                "com.revrobotics.revui.app.devices.EncoderController");
        // The encoder class and several of its methods are stored back into the shared array
        // instead of being finished here, so they stay reachable by index after this method
        // returns. The encoder class is not yet in the resource list at this point.
        objects[93] = serverResourceMethod100;
        objects[94] = hashSet63;
        objects[102] = resourceClass32;
        objects[103] = serverResourceMethod97;
        objects[104] = serverResourceMethod98;
        objects[105] = serverResourceMethod99;
    }

    // Builds the encoder controller's resource methods from the shared objects in the array
    // and stores the results back into it for the following deployment steps.
  /**
   * This step reads shared slots 3, 4, 5, 6, 7, 14, 25, 65, 93, 94 and 95, and writes slots 96 to
   * 101 and 106 to 128. The slot numbers are the only link between steps. Anything that fills the
   * inputs must run before this, and anything that reads the outputs must run after. The step
   * finishes the method already in slot 93 and builds 23 new ones, all declared on
   * EncoderController.
   */
  public void deploy_8(StartupContext startupContext, Object[] shared)
  {
    ServerResourceMethod serverResourceMethod = (ServerResourceMethod)shared[93];
    HashSet set = (HashSet)shared[5];
    // Slot 5's set reaches every method twice, once through the constructor and once through
    // setFileFormNames. All methods receive the same set instance.
    serverResourceMethod.setFileFormNames((Set)set);
    // Every method finished in this step is marked to run on a virtual thread; only the method
    // handed on in slot 96 is left without the flag.
    serverResourceMethod.setRunOnVirtualThread(true);
    // Each method gets its own one-element customizer list and its own customizer instance rather
    // than sharing one list, so changing one method's customizers leaves the rest untouched. The
    // capacity of 1 matches the single entry.
    ArrayList customizers = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers.add(customizer);
    // Every method's parameter array starts with the same two parameter objects from slots 3 and
    // 4, in that order; only the array is new per method. Methods that take a query value add it
    // as a third element.
    MethodParameter[] parameters = new MethodParameter[2];
    ServerMethodParameter serverMethodParameter = (ServerMethodParameter)shared[3];
    parameters[0] = serverMethodParameter;
    ServerMethodParameter serverMethodParameter2 = (ServerMethodParameter)shared[4];
    parameters[1] = serverMethodParameter2;
    // All methods but the faults GET produce the media types held in slot 7.
    String[] produces = (String[])shared[7];
    // Each supplier is looked up by a key ending in a number that rises by one per method, from
    // 164 here to 186 for the relative position POST: 23 keys for 23 methods. The keys sit under
    // the setupEndpoints239807676 name, so that step must store them before this one runs.
    // Inserting or reordering a method means shifting every later key, so each method stays paired
    // with its own supplier.
    Object supplier = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:164");
    // This annotation set from slot 94 goes to the GET methods that take no query parameter.
    // Methods with other annotations get their own sets below.
    HashSet annotationNames = (HashSet)shared[94];
    // The two strings after the Java method name give the return type as a JVM descriptor and as a
    // source-level name, and they must agree. For example, "I" goes with "int", "D" with "double",
    // "Z" with "boolean" and "V" with "void". "L...;" wraps a class name written with slashes, as
    // in "Ljava/util/UUID;" for java.util.UUID.
    ServerResourceMethod averageDepthGet = new ServerResourceMethod("GET", "/parameter/average_depth", produces, null, null, (Set)set, "getAverageDepth", "I", "int", parameters, true, false, false, false, null, (Supplier)supplier, (Set)annotationNames, (List)customizers, null, false);
    averageDepthGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    averageDepthGet.setFileFormNames((Set)set);
    averageDepthGet.setRunOnVirtualThread(true);
    ArrayList customizers2 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers2.add(customizer2);
    MethodParameter[] parameters2 = new MethodParameter[2];
    parameters2[0] = serverMethodParameter;
    parameters2[1] = serverMethodParameter2;
    Object supplier2 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:165");
    ServerResourceMethod endPulseUsGet = new ServerResourceMethod("GET", "/parameter/end_pulse_us", produces, null, null, (Set)set, "getEndPulseUs", "D", "double", parameters2, true, false, false, false, null, (Supplier)supplier2, (Set)annotationNames, (List)customizers2, null, false);
    endPulseUsGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    endPulseUsGet.setFileFormNames((Set)set);
    endPulseUsGet.setRunOnVirtualThread(true);
    ArrayList customizers3 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers3.add(customizer3);
    MethodParameter[] parameters3 = new MethodParameter[2];
    parameters3[0] = serverMethodParameter;
    parameters3[1] = serverMethodParameter2;
    // The faults GET alone produces "application/json", so it gets a separate one-entry array
    // instead of the shared one from slot 7.
    String[] jsonProduces = new String[1];
    jsonProduces[0] = "application/json";
    Object supplier3 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:166");
    // The faults return type is a nested class, so both its descriptor and its name put '$' before
    // the inner class name.
    ServerResourceMethod faultsGet = new ServerResourceMethod("GET", "/faults", jsonProduces, null, null, (Set)set, "getFaults", "Lcom/revrobotics/revui/app/devices/EncoderController$FaultsAndSticky;", "com.revrobotics.revui.app.devices.EncoderController$FaultsAndSticky", parameters3, true, false, false, false, null, (Supplier)supplier3, (Set)annotationNames, (List)customizers3, null, false);
    faultsGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    faultsGet.setFileFormNames((Set)set);
    faultsGet.setRunOnVirtualThread(true);
    ArrayList customizers4 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers4.add(customizer4);
    MethodParameter[] parameters4 = new MethodParameter[2];
    parameters4[0] = serverMethodParameter;
    parameters4[1] = serverMethodParameter2;
    Object supplier4 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:167");
    ServerResourceMethod invertedGet = new ServerResourceMethod("GET", "/parameter/inverted", produces, null, null, (Set)set, "getInverted", "Z", "boolean", parameters4, true, false, false, false, null, (Supplier)supplier4, (Set)annotationNames, (List)customizers4, null, false);
    invertedGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    invertedGet.setFileFormNames((Set)set);
    invertedGet.setRunOnVirtualThread(true);
    ArrayList customizers5 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers5.add(customizer5);
    MethodParameter[] parameters5 = new MethodParameter[2];
    parameters5[0] = serverMethodParameter;
    parameters5[1] = serverMethodParameter2;
    Object supplier5 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:168");
    ServerResourceMethod positionGet = new ServerResourceMethod("GET", "/position", produces, null, null, (Set)set, "getPosition", "D", "double", parameters5, true, false, false, false, null, (Supplier)supplier5, (Set)annotationNames, (List)customizers5, null, false);
    positionGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    positionGet.setFileFormNames((Set)set);
    positionGet.setRunOnVirtualThread(true);
    ArrayList customizers6 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers6.add(customizer6);
    MethodParameter[] parameters6 = new MethodParameter[2];
    parameters6[0] = serverMethodParameter;
    parameters6[1] = serverMethodParameter2;
    Object supplier6 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:169");
    ServerResourceMethod rangeOffsetGet = new ServerResourceMethod("GET", "/parameter/range_offset", produces, null, null, (Set)set, "getRangeOffset", "D", "double", parameters6, true, false, false, false, null, (Supplier)supplier6, (Set)annotationNames, (List)customizers6, null, false);
    rangeOffsetGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    rangeOffsetGet.setFileFormNames((Set)set);
    rangeOffsetGet.setRunOnVirtualThread(true);
    ArrayList customizers7 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers7.add(customizer7);
    MethodParameter[] parameters7 = new MethodParameter[2];
    parameters7[0] = serverMethodParameter;
    parameters7[1] = serverMethodParameter2;
    Object supplier7 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:170");
    ServerResourceMethod startPulseUsGet = new ServerResourceMethod("GET", "/parameter/start_pulse_us", produces, null, null, (Set)set, "getStartPulseUs", "D", "double", parameters7, true, false, false, false, null, (Supplier)supplier7, (Set)annotationNames, (List)customizers7, null, false);
    startPulseUsGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    startPulseUsGet.setFileFormNames((Set)set);
    startPulseUsGet.setRunOnVirtualThread(true);
    ArrayList customizers8 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers8.add(customizer8);
    // This set adds RestQuery to the plain GET annotations because this method alone among the
    // GETs reads a query parameter, frame.
    HashSet getQueryAnnotations = new HashSet<>();
    getQueryAnnotations.add("org.jboss.resteasy.reactive.RestPath");
    getQueryAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
    getQueryAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
    getQueryAnnotations.add("jakarta.ws.rs.GET");
    getQueryAnnotations.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
    getQueryAnnotations.add("jakarta.ws.rs.Path");
    ParameterType parameterType = ParameterType.valueOf("QUERY");
    LoadedParameterConverter intConverter = (LoadedParameterConverter)shared[6];
    // The frame parameter is read from the query string, converted by the int converter from slot
    // 6, and has the string "0" as its default value.
    ServerMethodParameter frameParameter = new ServerMethodParameter("frame", "int", "int", "int", parameterType, true, "I", (ParameterConverterSupplier)intConverter, "0", false, false, false, null, null, null);
    // partFileName is cleared after construction; every query parameter built in this step gets
    // the same treatment.
    frameParameter.partFileName = null;
    MethodParameter[] parameters8 = new MethodParameter[3];
    parameters8[0] = serverMethodParameter;
    parameters8[1] = serverMethodParameter2;
    parameters8[2] = frameParameter;
    Object supplier8 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:171");
    ServerResourceMethod statusFramePeriodGet = new ServerResourceMethod("GET", "/parameter/status_frame_period", produces, null, null, (Set)set, "getStatusFramePeriod", "D", "double", parameters8, true, false, false, false, null, (Supplier)supplier8, (Set)getQueryAnnotations, (List)customizers8, null, false);
    statusFramePeriodGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    statusFramePeriodGet.setFileFormNames((Set)set);
    statusFramePeriodGet.setRunOnVirtualThread(true);
    ArrayList customizers9 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers9.add(customizer9);
    MethodParameter[] parameters9 = new MethodParameter[2];
    parameters9[0] = serverMethodParameter;
    parameters9[1] = serverMethodParameter2;
    Object supplier9 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:172");
    ServerResourceMethod velocityGet = new ServerResourceMethod("GET", "/velocity", produces, null, null, (Set)set, "getVelocity", "D", "double", parameters9, true, false, false, false, null, (Supplier)supplier9, (Set)annotationNames, (List)customizers9, null, false);
    velocityGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    velocityGet.setFileFormNames((Set)set);
    velocityGet.setRunOnVirtualThread(true);
    ArrayList customizers10 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers10.add(customizer10);
    MethodParameter[] parameters10 = new MethodParameter[2];
    parameters10[0] = serverMethodParameter;
    parameters10[1] = serverMethodParameter2;
    Object supplier10 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:173");
    // getVersion returns a nested type from a different package than the controller that declares
    // the method.
    ServerResourceMethod versionGet = new ServerResourceMethod("GET", "/version", produces, null, null, (Set)set, "getVersion", "Lcom/revrobotics/encoder/DetachedEncoder$FirmwareVersion;", "com.revrobotics.encoder.DetachedEncoder$FirmwareVersion", parameters10, true, false, false, false, null, (Supplier)supplier10, (Set)annotationNames, (List)customizers10, null, false);
    versionGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    versionGet.setFileFormNames((Set)set);
    versionGet.setRunOnVirtualThread(true);
    ArrayList customizers11 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers11.add(customizer11);
    MethodParameter[] parameters11 = new MethodParameter[2];
    parameters11[0] = serverMethodParameter;
    parameters11[1] = serverMethodParameter2;
    Object supplier11 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:174");
    // The usb-check GET takes its annotation set from slot 25 instead of slot 94, so its
    // annotations can differ from those of the other plain GETs.
    HashSet usbCheckAnnotations = (HashSet)shared[25];
    ServerResourceMethod usbCheckGet = new ServerResourceMethod("GET", "/usb-check", produces, null, null, (Set)set, "usbCheck", "Z", "boolean", parameters11, true, false, false, false, null, (Supplier)supplier11, (Set)usbCheckAnnotations, (List)customizers11, null, false);
    usbCheckGet.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    usbCheckGet.setFileFormNames((Set)set);
    usbCheckGet.setRunOnVirtualThread(true);
    ArrayList customizers12 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers12.add(customizer12);
    // These five annotations serve the POST methods with no query parameter: clear faults,
    // identify and reset parameters all pass this one set.
    HashSet postAnnotations = new HashSet<>();
    postAnnotations.add("org.jboss.resteasy.reactive.RestPath");
    postAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
    postAnnotations.add("jakarta.ws.rs.POST");
    postAnnotations.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
    postAnnotations.add("jakarta.ws.rs.Path");
    MethodParameter[] parameters12 = new MethodParameter[2];
    parameters12[0] = serverMethodParameter;
    parameters12[1] = serverMethodParameter2;
    Object supplier12 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:175");
    ServerResourceMethod clearFaultsPost = new ServerResourceMethod("POST", "/faults/clear", produces, null, null, (Set)set, "clearFaults", "V", "void", parameters12, true, false, false, false, null, (Supplier)supplier12, (Set)postAnnotations, (List)customizers12, null, false);
    clearFaultsPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    clearFaultsPost.setFileFormNames((Set)set);
    clearFaultsPost.setRunOnVirtualThread(true);
    ArrayList customizers13 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers13.add(customizer13);
    MethodParameter[] parameters13 = new MethodParameter[2];
    parameters13[0] = serverMethodParameter;
    parameters13[1] = serverMethodParameter2;
    Object supplier13 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:176");
    ServerResourceMethod identifyPost = new ServerResourceMethod("POST", "/identify", produces, null, null, (Set)set, "identify", "V", "void", parameters13, true, false, false, false, null, (Supplier)supplier13, (Set)postAnnotations, (List)customizers13, null, false);
    identifyPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    identifyPost.setFileFormNames((Set)set);
    identifyPost.setRunOnVirtualThread(true);
    ArrayList customizers14 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer14 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers14.add(customizer14);
    MethodParameter[] parameters14 = new MethodParameter[2];
    parameters14[0] = serverMethodParameter;
    parameters14[1] = serverMethodParameter2;
    Object supplier14 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:177");
    ServerResourceMethod resetParametersPost = new ServerResourceMethod("POST", "/parameter/reset", produces, null, null, (Set)set, "resetParameters", "V", "void", parameters14, true, false, false, false, null, (Supplier)supplier14, (Set)postAnnotations, (List)customizers14, null, false);
    resetParametersPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    resetParametersPost.setFileFormNames((Set)set);
    resetParametersPost.setRunOnVirtualThread(true);
    ArrayList customizers15 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers15.add(customizer15);
    // This set adds java.lang.Deprecated to the query POST annotations. The absolute average
    // depth, absolute period and end pulse POSTs use it, while the other query POSTs use
    // postQueryAnnotations.
    HashSet deprecatedQueryAnnotations = new HashSet<>();
    deprecatedQueryAnnotations.add("org.jboss.resteasy.reactive.RestPath");
    deprecatedQueryAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
    deprecatedQueryAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
    deprecatedQueryAnnotations.add("jakarta.ws.rs.POST");
    deprecatedQueryAnnotations.add("java.lang.Deprecated");
    deprecatedQueryAnnotations.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
    deprecatedQueryAnnotations.add("jakarta.ws.rs.Path");
    ParameterType parameterType2 = ParameterType.valueOf("QUERY");
    // This one int parameter object named "value" is reused by the absolute average depth, average
    // depth and CAN ID POSTs. Its default is the string "0".
    ServerMethodParameter intValueParameter = new ServerMethodParameter("value", "int", "int", "int", parameterType2, true, "I", (ParameterConverterSupplier)intConverter, "0", false, false, false, null, null, null);
    intValueParameter.partFileName = null;
    MethodParameter[] parameters15 = new MethodParameter[3];
    parameters15[0] = serverMethodParameter;
    parameters15[1] = serverMethodParameter2;
    parameters15[2] = intValueParameter;
    Object supplier15 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:178");
    ServerResourceMethod absoluteAverageDepthPost = new ServerResourceMethod("POST", "/parameter/absolute_average_depth", produces, null, null, (Set)set, "setAbsoluteAverageDepth", "V", "void", parameters15, true, false, false, false, null, (Supplier)supplier15, (Set)deprecatedQueryAnnotations, (List)customizers15, null, false);
    absoluteAverageDepthPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    absoluteAverageDepthPost.setFileFormNames((Set)set);
    absoluteAverageDepthPost.setRunOnVirtualThread(true);
    ArrayList customizers16 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer16 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers16.add(customizer16);
    HashSet postQueryAnnotations = new HashSet<>();
    postQueryAnnotations.add("org.jboss.resteasy.reactive.RestPath");
    postQueryAnnotations.add("com.revrobotics.revui.app.annotations.StandardExceptions");
    postQueryAnnotations.add("org.jboss.resteasy.reactive.RestQuery");
    postQueryAnnotations.add("jakarta.ws.rs.POST");
    postQueryAnnotations.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
    postQueryAnnotations.add("jakarta.ws.rs.Path");
    ParameterType parameterType3 = ParameterType.valueOf("QUERY");
    LoadedParameterConverter floatConverter = (LoadedParameterConverter)shared[95];
    // The float "value" parameter uses the float converter from slot 95. It is reused by the
    // absolute offset, absolute period, end pulse and range offset POSTs.
    ServerMethodParameter floatValueParameter = new ServerMethodParameter("value", "float", "float", "float", parameterType3, true, "F", (ParameterConverterSupplier)floatConverter, "0", false, false, false, null, null, null);
    floatValueParameter.partFileName = null;
    MethodParameter[] parameters16 = new MethodParameter[3];
    parameters16[0] = serverMethodParameter;
    parameters16[1] = serverMethodParameter2;
    parameters16[2] = floatValueParameter;
    Object supplier16 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:179");
    ServerResourceMethod absoluteOffsetPost = new ServerResourceMethod("POST", "/parameter/absolute_offset", produces, null, null, (Set)set, "setAbsoluteOffset", "V", "void", parameters16, true, false, false, false, null, (Supplier)supplier16, (Set)postQueryAnnotations, (List)customizers16, null, false);
    absoluteOffsetPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    absoluteOffsetPost.setFileFormNames((Set)set);
    absoluteOffsetPost.setRunOnVirtualThread(true);
    ArrayList customizers17 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers17.add(customizer17);
    MethodParameter[] parameters17 = new MethodParameter[3];
    parameters17[0] = serverMethodParameter;
    parameters17[1] = serverMethodParameter2;
    parameters17[2] = floatValueParameter;
    Object supplier17 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:180");
    ServerResourceMethod absolutePeriodPost = new ServerResourceMethod("POST", "/parameter/absolute_period", produces, null, null, (Set)set, "setAbsolutePeriod", "V", "void", parameters17, true, false, false, false, null, (Supplier)supplier17, (Set)deprecatedQueryAnnotations, (List)customizers17, null, false);
    absolutePeriodPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    absolutePeriodPost.setFileFormNames((Set)set);
    absolutePeriodPost.setRunOnVirtualThread(true);
    ArrayList customizers18 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer18 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers18.add(customizer18);
    MethodParameter[] parameters18 = new MethodParameter[3];
    parameters18[0] = serverMethodParameter;
    parameters18[1] = serverMethodParameter2;
    parameters18[2] = intValueParameter;
    Object supplier18 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:181");
    ServerResourceMethod averageDepthPost = new ServerResourceMethod("POST", "/parameter/average_depth", produces, null, null, (Set)set, "setAverageDepth", "V", "void", parameters18, true, false, false, false, null, (Supplier)supplier18, (Set)postQueryAnnotations, (List)customizers18, null, false);
    averageDepthPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    averageDepthPost.setFileFormNames((Set)set);
    averageDepthPost.setRunOnVirtualThread(true);
    ArrayList customizers19 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer19 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers19.add(customizer19);
    MethodParameter[] parameters19 = new MethodParameter[3];
    parameters19[0] = serverMethodParameter;
    parameters19[1] = serverMethodParameter2;
    parameters19[2] = intValueParameter;
    Object supplier19 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:182");
    // setCanID is registered with a java.util.UUID return type, while every other setter in this
    // step is registered as void.
    ServerResourceMethod canIdPost = new ServerResourceMethod("POST", "/id", produces, null, null, (Set)set, "setCanID", "Ljava/util/UUID;", "java.util.UUID", parameters19, true, false, false, false, null, (Supplier)supplier19, (Set)postQueryAnnotations, (List)customizers19, null, false);
    canIdPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    canIdPost.setFileFormNames((Set)set);
    canIdPost.setRunOnVirtualThread(true);
    ArrayList customizers20 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer20 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers20.add(customizer20);
    MethodParameter[] parameters20 = new MethodParameter[3];
    parameters20[0] = serverMethodParameter;
    parameters20[1] = serverMethodParameter2;
    parameters20[2] = floatValueParameter;
    Object supplier20 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:183");
    ServerResourceMethod endPulseUsPost = new ServerResourceMethod("POST", "/parameter/end_pulse_us", produces, null, null, (Set)set, "setEndPulseUs", "V", "void", parameters20, true, false, false, false, null, (Supplier)supplier20, (Set)deprecatedQueryAnnotations, (List)customizers20, null, false);
    endPulseUsPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    endPulseUsPost.setFileFormNames((Set)set);
    endPulseUsPost.setRunOnVirtualThread(true);
    ArrayList customizers21 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer21 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers21.add(customizer21);
    ParameterType parameterType4 = ParameterType.valueOf("QUERY");
    LoadedParameterConverter booleanConverter = (LoadedParameterConverter)shared[14];
    // The boolean "value" parameter uses the converter from slot 14 and, like the numeric ones,
    // carries the string "0" as its default.
    ServerMethodParameter booleanValueParameter = new ServerMethodParameter("value", "boolean", "boolean", "boolean", parameterType4, true, "Z", (ParameterConverterSupplier)booleanConverter, "0", false, false, false, null, null, null);
    booleanValueParameter.partFileName = null;
    MethodParameter[] parameters21 = new MethodParameter[3];
    parameters21[0] = serverMethodParameter;
    parameters21[1] = serverMethodParameter2;
    parameters21[2] = booleanValueParameter;
    Object supplier21 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:184");
    ServerResourceMethod invertedPost = new ServerResourceMethod("POST", "/parameter/inverted", produces, null, null, (Set)set, "setInverted", "V", "void", parameters21, true, false, false, false, null, (Supplier)supplier21, (Set)postQueryAnnotations, (List)customizers21, null, false);
    invertedPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    invertedPost.setFileFormNames((Set)set);
    invertedPost.setRunOnVirtualThread(true);
    ArrayList customizers22 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer22 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers22.add(customizer22);
    MethodParameter[] parameters22 = new MethodParameter[3];
    parameters22[0] = serverMethodParameter;
    parameters22[1] = serverMethodParameter2;
    parameters22[2] = floatValueParameter;
    Object supplier22 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:185");
    ServerResourceMethod rangeOffsetPost = new ServerResourceMethod("POST", "/parameter/range_offset", produces, null, null, (Set)set, "setRangeOffset", "V", "void", parameters22, true, false, false, false, null, (Supplier)supplier22, (Set)postQueryAnnotations, (List)customizers22, null, false);
    rangeOffsetPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    rangeOffsetPost.setFileFormNames((Set)set);
    rangeOffsetPost.setRunOnVirtualThread(true);
    ArrayList customizers23 = new ArrayList<>(1);
    EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer23 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
    customizers23.add(customizer23);
    ParameterType parameterType5 = ParameterType.valueOf("QUERY");
    LoadedParameterConverter doubleConverter = (LoadedParameterConverter)shared[65];
    // The double "value" parameter uses the converter from slot 65 and serves only the relative
    // position POST.
    ServerMethodParameter doubleValueParameter = new ServerMethodParameter("value", "double", "double", "double", parameterType5, true, "D", (ParameterConverterSupplier)doubleConverter, "0", false, false, false, null, null, null);
    doubleValueParameter.partFileName = null;
    MethodParameter[] parameters23 = new MethodParameter[3];
    parameters23[0] = serverMethodParameter;
    parameters23[1] = serverMethodParameter2;
    parameters23[2] = doubleValueParameter;
    Object supplier23 = startupContext.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:186");
    ServerResourceMethod relativePositionPost = new ServerResourceMethod("POST", "/relative/position", produces, null, null, (Set)set, "setRelativePosition", "V", "void", parameters23, true, false, false, false, null, (Supplier)supplier23, (Set)postQueryAnnotations, (List)customizers23, null, false);
    // Unlike every other method here, this one gets no file form names and no virtual-thread flag
    // in this step. It leaves through slot 96 without them, much as slot 93 arrived and was
    // completed at the top of this method.
    relativePositionPost.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
    // Slots 96 to 101 pass on the last method and the shared parameters and annotation sets. Slots
    // 102 to 105 are not touched here.
    shared[96] = relativePositionPost;
    shared[97] = floatValueParameter;
    shared[98] = deprecatedQueryAnnotations;
    shared[99] = frameParameter;
    shared[100] = intValueParameter;
    shared[101] = postQueryAnnotations;
    // Slot 106 receives the same object read from slot 93, now with its file form names and
    // virtual-thread flag set, so both slots refer to one method.
    shared[106] = serverResourceMethod;
    shared[107] = averageDepthGet;
    shared[108] = endPulseUsGet;
    shared[109] = faultsGet;
    shared[110] = invertedGet;
    shared[111] = positionGet;
    shared[112] = rangeOffsetGet;
    shared[113] = startPulseUsGet;
    shared[114] = statusFramePeriodGet;
    shared[115] = velocityGet;
    shared[116] = versionGet;
    shared[117] = usbCheckGet;
    shared[118] = clearFaultsPost;
    shared[119] = identifyPost;
    shared[120] = resetParametersPost;
    shared[121] = absoluteAverageDepthPost;
    shared[122] = absoluteOffsetPost;
    shared[123] = absolutePeriodPost;
    shared[124] = averageDepthPost;
    shared[125] = canIdPost;
    shared[126] = endPulseUsPost;
    shared[127] = invertedPost;
    shared[128] = rangeOffsetPost;
  }

    /**
     * Startup task step that registers resource methods and classes. Everything shared with other
     * steps passes through the os array by fixed index, so each index read or written here has to
     * match the step that fills or reads the same slot.
     */

    // Builds the encoder, update, settings and servo hub endpoint metadata; shared values travel through os
    public void deploy_9(StartupContext context, Object[] os) {
        // The method in os[96] arrives already built. It gets the same file form names and virtual
        // thread flag as the methods created below, and it is added to the encoder class only
        // after the 26 methods from os.
        ServerResourceMethod method = (ServerResourceMethod) os[96];
        HashSet set = (HashSet) os[5];
        method.setFileFormNames(set);
        // Every method here is flagged to run on a virtual thread, including the ones that arrive
        // through os.
        method.setRunOnVirtualThread(true);
        ArrayList list = new ArrayList<>(1);
        // Every method gets its own one-element list holding a new customizer. No list or
        // customizer instance is shared between two methods.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list.add(customizer);
        MethodParameter[] parameters = new MethodParameter[3];
        // parameter and parameter1 are single instances at the head of every encoder and servo hub
        // parameter array. Changing either one changes all of those methods.
        ServerMethodParameter parameter = (ServerMethodParameter) os[3];
        parameters[0] = parameter;
        ServerMethodParameter parameter1 = (ServerMethodParameter) os[4];
        parameters[1] = parameter1;
        parameters[2] = (ServerMethodParameter) os[97];
        // This media type array from os[7] is reused by most methods. Only the JSON and plain text
        // methods get arrays of their own.
        String[] ss = (String[]) os[7];
        // Each method and each factory is looked up by its own key, with suffixes running 187 to
        // 207 in the order used here. Two methods given the same key would share one supplier.
        Object value = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:187");
        HashSet set1 = (HashSet) os[98];
        // The return type is passed twice, as a JVM descriptor and as a type name, and the two
        // must agree. Examples are "V"/"void" here, and "Z"/"boolean", "D"/"double" and
        // "Ljava/lang/String;"/"java.lang.String" further down.
        ServerResourceMethod method3 = new ServerResourceMethod("POST", "/parameter/start_pulse_us", ss, null, null,
                set, "setStartPulseUs", "V", "void", parameters, true, false, false, false, null,
                (Supplier) value, set1, list, null, false);
        method3.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
        method3.setFileFormNames(set);
        method3.setRunOnVirtualThread(true);
        ArrayList list1 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer1 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list1.add(customizer1);
        MethodParameter[] parameters1 = new MethodParameter[4];
        parameters1[0] = parameter;
        parameters1[1] = parameter1;
        parameters1[2] = (ServerMethodParameter) os[99];
        parameters1[3] = (ServerMethodParameter) os[100];
        Object value1 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:188");
        HashSet set2 = (HashSet) os[101];
        ServerResourceMethod method6 = new ServerResourceMethod("POST", "/parameter/status_frame_period", ss, null,
                null, set, "setStatusFramePeriod", "V", "void", parameters1, true, false, false, false, null,
                (Supplier) value1, set2, list1, null, false);
        method6.setActualDeclaringClassName("com.revrobotics.revui.app.devices.EncoderController");
        method6.setFileFormNames(set);
        method6.setRunOnVirtualThread(true);
        ResourceClass rc = (ResourceClass) os[102];
        List methods = rc.getMethods();
        ServerResourceMethod method9 = (ServerResourceMethod) os[103];
        methods.add(method9);
        ServerResourceMethod method10 = (ServerResourceMethod) os[104];
        methods.add(method10);
        ServerResourceMethod method11 = (ServerResourceMethod) os[105];
        methods.add(method11);
        ServerResourceMethod method12 = (ServerResourceMethod) os[106];
        methods.add(method12);
        ServerResourceMethod method13 = (ServerResourceMethod) os[107];
        methods.add(method13);
        ServerResourceMethod method14 = (ServerResourceMethod) os[108];
        methods.add(method14);
        ServerResourceMethod method15 = (ServerResourceMethod) os[109];
        methods.add(method15);
        ServerResourceMethod method16 = (ServerResourceMethod) os[110];
        methods.add(method16);
        ServerResourceMethod method17 = (ServerResourceMethod) os[111];
        methods.add(method17);
        ServerResourceMethod method18 = (ServerResourceMethod) os[112];
        methods.add(method18);
        ServerResourceMethod method19 = (ServerResourceMethod) os[113];
        methods.add(method19);
        ServerResourceMethod method20 = (ServerResourceMethod) os[114];
        methods.add(method20);
        ServerResourceMethod method21 = (ServerResourceMethod) os[115];
        methods.add(method21);
        ServerResourceMethod method22 = (ServerResourceMethod) os[116];
        methods.add(method22);
        ServerResourceMethod method23 = (ServerResourceMethod) os[117];
        methods.add(method23);
        ServerResourceMethod method24 = (ServerResourceMethod) os[118];
        methods.add(method24);
        ServerResourceMethod method25 = (ServerResourceMethod) os[119];
        methods.add(method25);
        ServerResourceMethod method26 = (ServerResourceMethod) os[120];
        methods.add(method26);
        ServerResourceMethod method27 = (ServerResourceMethod) os[121];
        methods.add(method27);
        ServerResourceMethod method28 = (ServerResourceMethod) os[122];
        methods.add(method28);
        ServerResourceMethod method29 = (ServerResourceMethod) os[123];
        methods.add(method29);
        ServerResourceMethod method30 = (ServerResourceMethod) os[124];
        methods.add(method30);
        ServerResourceMethod method31 = (ServerResourceMethod) os[125];
        methods.add(method31);
        ServerResourceMethod method32 = (ServerResourceMethod) os[126];
        methods.add(method32);
        ServerResourceMethod method33 = (ServerResourceMethod) os[127];
        methods.add(method33);
        ServerResourceMethod method34 = (ServerResourceMethod) os[128];
        methods.add(method34);
        // The three encoder methods go after the 26 taken from os[103] through os[128]. List.add
        // appends, so the class ends with 29 methods in this order.
        methods.add(method);
        methods.add(method3);
        methods.add(method6);
        // The class path is joined with each method path. For example, setStartPulseUs answers
        // POST /v1/bus/{descriptor}/encoder/{uuid}/parameter/start_pulse_us.
        rc.setPath("/v1/bus/{descriptor}/encoder/{uuid}");
        rc.setPathParameters((HashSet) os[30]);
        rc.setPerRequestResource(false);
        ((List) os[0]).add(rc);
        ResourceClass rc3 = new ResourceClass();
        // One exception mapper map from os[2] is shared by the update, settings and servo hub
        // classes.
        HashMap map = (HashMap) os[2];
        rc3.setClassLevelExceptionMappers(map);
        rc3.setClassName("com.revrobotics.revui.app.UpdateController");
        rc3.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:189"));
        rc3.setFormParamRequired(false);
        ArrayList list2 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list2.add(customizer2);
        HashSet set3 = new HashSet<>();
        // Annotations are recorded by fully qualified name in a HashSet. Insertion order does not
        // matter, and a repeated name is kept once.
        set3.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        set3.add("jakarta.ws.rs.GET");
        set3.add("jakarta.ws.rs.Path");
        // A zero-length array, not null, marks a method without parameters.
        MethodParameter[] parameters2 = new MethodParameter[0];
        String[] ss1 = new String[1];
        ss1[0] = "application/json";
        Object value2 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:190");
        // An empty method path binds the method to the class path itself. GET /v1/update reaches
        // isUpToDate and POST /v1/update reaches checkForUpdates, told apart only by HTTP method.
        ServerResourceMethod method35 = new ServerResourceMethod("GET", "", ss1, null, null, set, "isUpToDate",
                "Lcom/revrobotics/revui/app/UpdateController$UpdateResponse;",
                "com.revrobotics.revui.app.UpdateController$UpdateResponse", parameters2, true, false, false, false,
                null, (Supplier) value2, set3, list2, null, false);
        method35.setActualDeclaringClassName("com.revrobotics.revui.app.UpdateController");
        method35.setFileFormNames(set);
        method35.setRunOnVirtualThread(true);
        ArrayList list3 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list3.add(customizer3);
        HashSet set4 = new HashSet<>();
        set4.add("jakarta.ws.rs.POST");
        set4.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        set4.add("jakarta.ws.rs.Path");
        MethodParameter[] parameters3 = new MethodParameter[0];
        Object value3 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:191");
        ServerResourceMethod method38 = new ServerResourceMethod("POST", "", ss, null, null, set,
                "checkForUpdates", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters3, true,
                false, false, false, null, (Supplier) value3, set4, list3, null, false);
        method38.setActualDeclaringClassName("com.revrobotics.revui.app.UpdateController");
        method38.setFileFormNames(set);
        method38.setRunOnVirtualThread(true);
        ArrayList list4 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list4.add(customizer4);
        MethodParameter[] parameters4 = new MethodParameter[0];
        Object value4 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:192");
        // This reuses the annotation set of checkForUpdates. A name added to set4 shows up on both
        // methods.
        ServerResourceMethod method41 = new ServerResourceMethod("POST", "/on-exit", ss, null, null, set,
                "scheduleUpdateOnExit", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", parameters4,
                true, false, false, false, null, (Supplier) value4, set4, list4, null, false);
        method41.setActualDeclaringClassName("com.revrobotics.revui.app.UpdateController");
        method41.setFileFormNames(set);
        method41.setRunOnVirtualThread(true);
        List methods1 = rc3.getMethods();
        methods1.add(method35);
        methods1.add(method38);
        methods1.add(method41);
        rc3.setPath("/v1/update");
        // The same set object from os[5] serves as path parameters here and as file form names on
        // every method, so mutating it affects both uses.
        rc3.setPathParameters(set);
        rc3.setPerRequestResource(false);
        ((List) os[0]).add(rc3);
        ResourceClass rc9 = new ResourceClass();
        rc9.setClassLevelExceptionMappers(map);
        rc9.setClassName("com.revrobotics.revui.app.SettingsController");
        rc9.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:193"));
        rc9.setFormParamRequired(false);
        ArrayList list5 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list5.add(customizer5);
        HashSet set5 = new HashSet<>();
        set5.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        set5.add("jakarta.ws.rs.GET");
        set5.add("jakarta.ws.rs.PathParam");
        set5.add("jakarta.ws.rs.Path");
        // valueOf needs the exact enum constant name. A misspelt or lower-case name throws
        // IllegalArgumentException during startup.
        ParameterType type = ParameterType.valueOf("PATH");
        // The "key" parameter is shared by getSetting and setSetting. Its name must match the
        // {key} template in both method paths.
        ServerMethodParameter parameter2 = new ServerMethodParameter("key", "java.lang.String", "java.lang.String",
                "java.lang.String", type, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameter2.partFileName = null;
        MethodParameter[] parameters5 = new MethodParameter[1];
        parameters5[0] = parameter2;
        String[] ss2 = new String[1];
        // getSetting declares plain text with an explicit UTF-8 charset, unlike the JSON getters.
        ss2[0] = "text/plain;charset=UTF-8";
        Object value5 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:194");
        ServerResourceMethod method44 = new ServerResourceMethod("GET", "/{key}", ss2, null, null, set,
                "getSetting", "Ljava/lang/String;", "java.lang.String", parameters5, true, false, false, false, null,
                (Supplier) value5, set5, list5, null, false);
        method44.setActualDeclaringClassName("com.revrobotics.revui.app.SettingsController");
        method44.setFileFormNames(set);
        method44.setRunOnVirtualThread(true);
        ArrayList list6 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list6.add(customizer6);
        MethodParameter[] parameters6 = new MethodParameter[0];
        String[] ss3 = new String[1];
        ss3[0] = "application/json";
        Object value6 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:195");
        HashSet set6 = (HashSet) os[35];
        ServerResourceMethod method47 = new ServerResourceMethod("GET", "/theme", ss3, null, null, set,
                "getThemeEndpoint", "Lcom/revrobotics/revui/app/SettingsController$Theme;",
                "com.revrobotics.revui.app.SettingsController$Theme", parameters6, true, false, false, false, null,
                (Supplier) value6, set6, list6, null, false);
        method47.setActualDeclaringClassName("com.revrobotics.revui.app.SettingsController");
        method47.setFileFormNames(set);
        method47.setRunOnVirtualThread(true);
        ArrayList list7 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list7.add(customizer7);
        HashSet set7 = new HashSet<>();
        set7.add("jakarta.ws.rs.POST");
        set7.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        set7.add("jakarta.ws.rs.PathParam");
        set7.add("jakarta.ws.rs.Path");
        // The request body is taken as a raw String named json, with no converter attached.
        ParameterType type1 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter3 = new ServerMethodParameter("json", "java.lang.String", "java.lang.String",
                "java.lang.String", type1, true, "Ljava/lang/String;", null, null, false, false, false, null, null,
                null);
        parameter3.partFileName = null;
        MethodParameter[] parameters7 = new MethodParameter[2];
        parameters7[0] = parameter2;
        parameters7[1] = parameter3;
        Object value7 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:196");
        ServerResourceMethod method50 = new ServerResourceMethod("POST", "/{key}", ss, null, null, set,
                "setSetting", "V", "void", parameters7, true, false, false, false, null, (Supplier) value7, set7,
                list7, null, false);
        method50.setActualDeclaringClassName("com.revrobotics.revui.app.SettingsController");
        method50.setFileFormNames(set);
        method50.setRunOnVirtualThread(true);
        ArrayList list8 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list8.add(customizer8);
        HashSet set8 = new HashSet<>();
        // set8 is shared by setTheme and setTracingEnabled.
        set8.add("org.jboss.resteasy.reactive.RestQuery");
        set8.add("jakarta.ws.rs.POST");
        set8.add("jakarta.ws.rs.Path");
        // The converter is named by a class string only, so this string must follow any rename or
        // move of the nested Theme type.
        LoadedParameterConverter converter = new LoadedParameterConverter();
        converter.setClassName("com.revrobotics.revui.app.SettingsController$Theme$quarkusrestparamConverter$");
        ParameterType type2 = ParameterType.valueOf("QUERY");
        ServerMethodParameter parameter4 = new ServerMethodParameter("theme",
                "com.revrobotics.revui.app.SettingsController$Theme",
                "com.revrobotics.revui.app.SettingsController$Theme",
                "com.revrobotics.revui.app.SettingsController$Theme", type2, true,
                "Lcom/revrobotics/revui/app/SettingsController$Theme;", converter, null,
                false, false, false, null, null, null);
        parameter4.partFileName = null;
        MethodParameter[] parameters8 = new MethodParameter[1];
        parameters8[0] = parameter4;
        Object value8 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:197");
        ServerResourceMethod method53 = new ServerResourceMethod("POST", "/theme", ss, null, null, set,
                "setTheme", "V", "void", parameters8, true, false, false, false, null, (Supplier) value8, set8,
                list8, null, false);
        method53.setActualDeclaringClassName("com.revrobotics.revui.app.SettingsController");
        method53.setFileFormNames(set);
        method53.setRunOnVirtualThread(true);
        ArrayList list9 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list9.add(customizer9);
        MethodParameter[] parameters9 = new MethodParameter[1];
        // The single tracing parameter comes prebuilt from os[129].
        parameters9[0] = (ServerMethodParameter) os[129];
        Object value9 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:198");
        ServerResourceMethod method56 = new ServerResourceMethod("POST", "/tracing", ss, null, null, set,
                "setTracingEnabled", "V", "void", parameters9, true, false, false, false, null, (Supplier) value9,
                set8, list9, null, false);
        method56.setActualDeclaringClassName("com.revrobotics.revui.app.SettingsController");
        method56.setFileFormNames(set);
        method56.setRunOnVirtualThread(true);
        List methods2 = rc9.getMethods();
        methods2.add(method44);
        methods2.add(method47);
        methods2.add(method50);
        methods2.add(method53);
        methods2.add(method56);
        rc9.setPath("/v1/settings");
        rc9.setPathParameters(set);
        rc9.setPerRequestResource(false);
        ((List) os[0]).add(rc9);
        ResourceClass rc15 = new ResourceClass();
        rc15.setClassLevelExceptionMappers(map);
        rc15.setClassName("com.revrobotics.revui.app.devices.ServoHubController");
        rc15.setFactory((BeanFactory) context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:199"));
        rc15.setFormParamRequired(false);
        ArrayList list10 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list10.add(customizer10);
        // Only the two shared parameters are used here, because this path has no channel segment.
        MethodParameter[] parameters10 = new MethodParameter[2];
        parameters10[0] = parameter;
        parameters10[1] = parameter1;
        Object value10 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:200");
        // set9 from os[25] is shared by the usb-check getter and the servo voltage getter.
        HashSet set9 = (HashSet) os[25];
        ServerResourceMethod method59 = new ServerResourceMethod("GET", "/usb-check", ss, null, null, set,
                "checkIfUsbBridge", "Z", "boolean", parameters10, true, false, false, false, null, (Supplier) value10,
                set9, list10, null, false);
        method59.setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        method59.setFileFormNames(set);
        method59.setRunOnVirtualThread(true);
        ArrayList list11 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list11.add(customizer11);
        HashSet set10 = new HashSet<>();
        set10.add("org.jboss.resteasy.reactive.RestPath");
        set10.add("com.revrobotics.revui.app.validation.ServoChannel");
        set10.add("jakarta.ws.rs.GET");
        set10.add("jakarta.ws.rs.Path");
        ParameterType type3 = ParameterType.valueOf("PATH");
        LoadedParameterConverter converter2 = (LoadedParameterConverter) os[6];
        // The int channel number goes through the converter from os[6] and passes "0" in the
        // default slot. The String parameters pass null there.
        ServerMethodParameter parameter5 = new ServerMethodParameter("channelNumber", "int", "int", "int", type3, true,
                "I", converter2, "0", false, false, false, null, null, null);
        parameter5.partFileName = null;
        // parameter5 is reused by all four /channel/{channelNumber} getters and is also stored in
        // os[132].
        MethodParameter[] parameters11 = new MethodParameter[3];
        parameters11[0] = parameter;
        parameters11[1] = parameter1;
        parameters11[2] = parameter5;
        Object value11 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:201");
        // {channelNumber} in this path must match the name given to parameter5.
        ServerResourceMethod method62 = new ServerResourceMethod("GET", "/channel/{channelNumber}/power_when_disabled",
                ss, null, null, set, "getChannelDisableBehavior",
                "Lcom/revrobotics/servohub/config/ServoChannelConfig$BehaviorWhenDisabled;",
                "com.revrobotics.servohub.config.ServoChannelConfig$BehaviorWhenDisabled", parameters11, true, false,
                false, false, null, (Supplier) value11, set10, list11, null, false);
        method62.setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        method62.setFileFormNames(set);
        method62.setRunOnVirtualThread(true);
        ArrayList list12 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list12.add(customizer12);
        // set11 is shared by the enable, range and pulse width getters, so a name added here
        // applies to all three.
        HashSet set11 = new HashSet<>();
        set11.add("org.jboss.resteasy.reactive.RestPath");
        set11.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        set11.add("com.revrobotics.revui.app.validation.ServoChannel");
        set11.add("jakarta.ws.rs.GET");
        set11.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        set11.add("com.revrobotics.revui.app.annotations.Success");
        set11.add("jakarta.ws.rs.Path");
        MethodParameter[] parameters12 = new MethodParameter[3];
        parameters12[0] = parameter;
        parameters12[1] = parameter1;
        parameters12[2] = parameter5;
        Object value12 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:202");
        ServerResourceMethod method65 = new ServerResourceMethod("GET", "/channel/{channelNumber}/enable", ss, null,
                null, set, "getChannelEnabled", "Z", "boolean", parameters12, true, false, false, false, null,
                (Supplier) value12, set11, list12, null, false);
        method65.setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        method65.setFileFormNames(set);
        method65.setRunOnVirtualThread(true);
        ArrayList list13 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list13.add(customizer13);
        HashSet set12 = new HashSet<>();
        set12.add("org.jboss.resteasy.reactive.RestPath");
        set12.add("com.revrobotics.revui.app.annotations.StandardExceptions");
        set12.add("com.revrobotics.revui.app.validation.ServoChannel");
        // This set matches set11 except for Deprecated, which only the power getter carries.
        set12.add("java.lang.Deprecated");
        set12.add("jakarta.ws.rs.GET");
        set12.add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        set12.add("com.revrobotics.revui.app.annotations.Success");
        set12.add("jakarta.ws.rs.Path");
        MethodParameter[] parameters13 = new MethodParameter[3];
        parameters13[0] = parameter;
        parameters13[1] = parameter1;
        parameters13[2] = parameter5;
        Object value13 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:203");
        ServerResourceMethod method68 = new ServerResourceMethod("GET", "/channel/{channelNumber}/power", ss, null,
                null, set, "getChannelPowered", "Z", "boolean", parameters13, true, false, false, false, null,
                (Supplier) value13, set12, list13, null, false);
        method68.setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        method68.setFileFormNames(set);
        method68.setRunOnVirtualThread(true);
        ArrayList list14 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer14 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list14.add(customizer14);
        MethodParameter[] parameters14 = new MethodParameter[3];
        parameters14[0] = parameter;
        parameters14[1] = parameter1;
        parameters14[2] = parameter5;
        Object value14 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:204");
        ServerResourceMethod method71 = new ServerResourceMethod("GET", "/channel/{channelNumber}/range", ss, null,
                null, set, "getChannelPulseRange",
                "Lcom/revrobotics/servohub/config/ServoChannelConfig$PulseRange;",
                "com.revrobotics.servohub.config.ServoChannelConfig$PulseRange", parameters14, true, false, false,
                false, null, (Supplier) value14, set11, list14, null, false);
        method71.setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        method71.setFileFormNames(set);
        method71.setRunOnVirtualThread(true);
        ArrayList list15 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list15.add(customizer15);
        MethodParameter[] parameters15 = new MethodParameter[3];
        parameters15[0] = parameter;
        parameters15[1] = parameter1;
        parameters15[2] = parameter5;
        Object value15 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:205");
        ServerResourceMethod method74 = new ServerResourceMethod("GET", "/channel/{channelNumber}/pulse_width", ss,
                null, null, set, "getChannelPulseWidth", "D", "double", parameters15, true, false, false, false,
                null, (Supplier) value15, set11, list15, null, false);
        method74.setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        method74.setFileFormNames(set);
        method74.setRunOnVirtualThread(true);
        ArrayList list16 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer16 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list16.add(customizer16);
        MethodParameter[] parameters16 = new MethodParameter[2];
        parameters16[0] = parameter;
        parameters16[1] = parameter1;
        String[] ss4 = new String[1];
        ss4[0] = "application/json";
        Object value16 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:206");
        HashSet set13 = (HashSet) os[12];
        ServerResourceMethod method77 = new ServerResourceMethod("GET", "/faults", ss4, null, null, set,
                "getFaults", "Lcom/revrobotics/revui/app/devices/ServoHubController$FaultsAndWarnings;",
                "com.revrobotics.revui.app.devices.ServoHubController$FaultsAndWarnings", parameters16, true, false,
                false, false, null, (Supplier) value16, set13, list16, null, false);
        method77.setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        method77.setFileFormNames(set);
        method77.setRunOnVirtualThread(true);
        ArrayList list17 = new ArrayList<>(1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list17.add(customizer17);
        MethodParameter[] parameters17 = new MethodParameter[2];
        parameters17[0] = parameter;
        parameters17[1] = parameter1;
        Object value17 = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:207");
        // The servo voltage getter is kept only in os[130]. Later steps reach it through that
        // slot.
        os[130] = new ServerResourceMethod("GET", "/servo_voltage", ss, null, null, set, "getServoVoltage", "D",
                "double", parameters17, true, false, false, false, null, (Supplier) value17, set9, list17,
                null, false);
        // These slots hand the servo hub class, its built methods and the shared channel parameter
        // to later steps. The servo hub class is not added to the list in os[0] here, its built
        // methods are not put in its method list here, and slots 131, 141 and 142 are not written
        // by this method.
        os[132] = parameter5;
        os[133] = rc15;
        os[134] = method59;
        os[135] = method62;
        os[136] = method65;
        os[137] = method68;
        os[138] = method71;
        os[139] = method74;
        os[140] = method77;
        // set3, the annotation names of isUpToDate, is also handed on through os[143].
        os[143] = set3;
    }

    /**
     * This startup task fills in REST endpoint metadata for the ServoHub, devices and SparkCAN update
     * controllers. It passes objects between steps through the returnValue array.
     */
    /**
     * Reads prepared objects from returnValue by index and writes new ones back. A slot holding
     * another type fails with ClassCastException at its cast, and a null slot fails at the first
     * method call made on it.
     */
    public void deploy_10(io.quarkus.runtime.StartupContext context,
            java.lang.Object[] returnValue) {
        ServerResourceMethod pendingServoHubMethod = (ServerResourceMethod) returnValue[130];
        pendingServoHubMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        // One Set instance from slot 5 goes to every constructor and setFileFormNames call in this
        // step, across all three resources. A change to it reaches all of those methods.
        Set fileFormNames = (Set) (HashSet) returnValue[5];
        // For this method, taken from slot 130, this call is the only point in this step where the
        // set is applied. Methods built below receive it in the constructor as well.
        pendingServoHubMethod.setFileFormNames(fileFormNames);
        // With this set, the handler is invoked on a virtual thread.
        pendingServoHubMethod.setRunOnVirtualThread(true);
        // The capacity of 1 matches the single security customizer added next. The other lists
        // reach the same size through ensureCapacity(1).
        List versionCustomizers = new ArrayList<>(
                1);
        // Each method gets its own HttpPermissionsOnlyCustomizer instance, and none is shared
        // between lists.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer versionSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) versionCustomizers)
                .add(versionSecurityCustomizer);
        MethodParameter[] versionParameters;
        versionParameters = new MethodParameter[2];
        // sharedParameter1 and sharedParameter2 are the same two instances at the head of every
        // ServoHub array. sharedParameter1 alone also opens the devices and create arrays.
        ServerMethodParameter sharedParameter1 = (ServerMethodParameter) returnValue[3];
        versionParameters[0] = sharedParameter1;
        ServerMethodParameter sharedParameter2 = (ServerMethodParameter) returnValue[4];
        versionParameters[1] = sharedParameter2;
        String[] versionProduces;
        // version, devices and status build their own one-entry application/json array. The other
        // methods share the array from slot 7, so a change to that array reaches all of them.
        versionProduces = new String[1];
        versionProduces[0] = "application/json";
        // Each route fetches its own proxy key, and the numbers run 208 to 225 in build order. A
        // key fetched for the wrong method binds the route to another method's invoker.
        Object versionInvoker = context.getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:208");
        // The annotation names from slot 25 are shared by version and voltage.
        HashSet getMethodAnnotations = (HashSet) returnValue[25];
        // The path is relative to the resource path, so the full route is
        // /v1/bus/{descriptor}/servo_hub/{uuid}/version.
        ServerResourceMethod versionMethod = new ServerResourceMethod("GET", "/version",
                versionProduces, null, null, fileFormNames,
                "getVersion",
                "Lcom/revrobotics/revui/app/devices/ServoHubController$Version;",
                "com.revrobotics.revui.app.devices.ServoHubController$Version",
                versionParameters, true, false, false, false,
                null, (Supplier) versionInvoker, getMethodAnnotations,
                versionCustomizers,
                null, false);
        versionMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        versionMethod.setFileFormNames(fileFormNames);
        versionMethod.setRunOnVirtualThread(true);
        List voltageCustomizers = new ArrayList<>();
        ((ArrayList) voltageCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer voltageSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) voltageCustomizers)
                .add(voltageSecurityCustomizer);
        MethodParameter[] voltageParameters;
        voltageParameters = new MethodParameter[2];
        voltageParameters[0] = sharedParameter1;
        voltageParameters[1] = sharedParameter2;
        String[] sharedProduces;
        sharedProduces = (String[]) returnValue[7];
        Object voltageInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:209");
        // Return signature "D" is a primitive double.
        ServerResourceMethod voltageMethod = new ServerResourceMethod("GET", "/voltage",
                sharedProduces, null, null, fileFormNames,
                "getVoltage", "D", "double",
                voltageParameters, true, false, false, false,
                null, (Supplier) voltageInvoker, getMethodAnnotations,
                voltageCustomizers,
                null, false);
        voltageMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        voltageMethod.setFileFormNames(fileFormNames);
        voltageMethod.setRunOnVirtualThread(true);
        List clearFaultsCustomizers = new ArrayList<>();
        ((ArrayList) clearFaultsCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer clearFaultsSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) clearFaultsCustomizers)
                .add(clearFaultsSecurityCustomizer);
        MethodParameter[] clearFaultsParameters;
        clearFaultsParameters = new MethodParameter[2];
        clearFaultsParameters[0] = sharedParameter1;
        clearFaultsParameters[1] = sharedParameter2;
        Object clearFaultsInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:210");
        // The names from slot 131 are shared by clearFaults, dfu and identify. canId reads slot 29
        // instead.
        HashSet postMethodAnnotations = (HashSet) returnValue[131];
        ServerResourceMethod clearFaultsMethod = new ServerResourceMethod("POST",
                "/faults/clear", sharedProduces, null, null,
                fileFormNames, "clearFaults", "V", "void",
                clearFaultsParameters, true, false, false, false,
                null, (Supplier) clearFaultsInvoker, postMethodAnnotations,
                clearFaultsCustomizers,
                null, false);
        clearFaultsMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        clearFaultsMethod.setFileFormNames(fileFormNames);
        clearFaultsMethod.setRunOnVirtualThread(true);
        List dfuCustomizers = new ArrayList<>();
        ((ArrayList) dfuCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer dfuSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) dfuCustomizers)
                .add(dfuSecurityCustomizer);
        MethodParameter[] dfuParameters;
        dfuParameters = new MethodParameter[2];
        dfuParameters[0] = sharedParameter1;
        dfuParameters[1] = sharedParameter2;
        Object dfuInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:211");
        ServerResourceMethod dfuMethod = new ServerResourceMethod("POST",
                "/dfu/enter", sharedProduces, null, null,
                fileFormNames, "enterDfuBootloader", "V", "void",
                dfuParameters, true, false, false, false,
                null, (Supplier) dfuInvoker, postMethodAnnotations,
                dfuCustomizers,
                null, false);
        dfuMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        dfuMethod.setFileFormNames(fileFormNames);
        dfuMethod.setRunOnVirtualThread(true);
        List identifyCustomizers = new ArrayList<>();
        ((ArrayList) identifyCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer identifySecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) identifyCustomizers)
                .add(identifySecurityCustomizer);
        MethodParameter[] identifyParameters;
        identifyParameters = new MethodParameter[2];
        identifyParameters[0] = sharedParameter1;
        identifyParameters[1] = sharedParameter2;
        Object identifyInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:212");
        ServerResourceMethod identifyMethod = new ServerResourceMethod("POST",
                "/identify", sharedProduces, null, null,
                fileFormNames, "identify", "V", "void",
                identifyParameters, true, false, false, false, null,
                (Supplier) identifyInvoker, postMethodAnnotations,
                identifyCustomizers,
                null, false);
        identifyMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        identifyMethod.setFileFormNames(fileFormNames);
        identifyMethod.setRunOnVirtualThread(true);
        List canIdCustomizers = new ArrayList<>();
        ((ArrayList) canIdCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer canIdSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) canIdCustomizers)
                .add(canIdSecurityCustomizer);
        // valueOf takes the enum constant name. A misspelled name throws IllegalArgumentException
        // when this step runs.
        ParameterType idParameterType = ParameterType.valueOf("BODY");
        // id is a BODY parameter of primitive int with no converter and the default "0". It is
        // placed third, after the two shared parameters. The method's return signature is
        // java.util.UUID, so the response body is a UUID.
        ServerMethodParameter idParameter = new ServerMethodParameter(
                "id", "int", "int", "int", idParameterType, true,
                "I", null, "0", false, false, false,
                null, null, null);
        idParameter.partFileName = null;
        MethodParameter[] canIdParameters;
        canIdParameters = new MethodParameter[3];
        canIdParameters[0] = sharedParameter1;
        canIdParameters[1] = sharedParameter2;
        canIdParameters[2] = idParameter;
        Object canIdInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:213");
        HashSet canIdAnnotations = (HashSet) returnValue[29];
        ServerResourceMethod canIdMethod = new ServerResourceMethod("POST", "/id",
                sharedProduces, null, null, fileFormNames,
                "setCanId", "Ljava/util/UUID;",
                "java.util.UUID", canIdParameters, true, false, false,
                false, null, (Supplier) canIdInvoker, canIdAnnotations,
                canIdCustomizers,
                null, false);
        canIdMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        canIdMethod.setFileFormNames(fileFormNames);
        canIdMethod.setRunOnVirtualThread(true);
        List rangeCustomizers = new ArrayList<>();
        ((ArrayList) rangeCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer rangeSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) rangeCustomizers)
                .add(rangeSecurityCustomizer);
        // These are the annotation names for the two pulse-width routes, range and pulse_width.
        // The set equals channelAnnotations plus the PulseWidth validation name. Both sets are
        // shared by reference, so adding a name changes every route that uses that set. Insertion
        // order does not matter in a HashSet.
        HashSet pulseWidthAnnotations = new HashSet<String>();
        ((Collection) pulseWidthAnnotations)
                .add("org.jboss.resteasy.reactive.RestPath");
        ((Collection) pulseWidthAnnotations)
                .add("com.revrobotics.revui.app.annotations.StandardExceptions");
        ((Collection) pulseWidthAnnotations)
                .add("org.jboss.resteasy.reactive.RestQuery");
        ((Collection) pulseWidthAnnotations)
                .add("jakarta.ws.rs.POST");
        ((Collection) pulseWidthAnnotations)
                .add("com.revrobotics.revui.app.validation.ServoChannel");
        ((Collection) pulseWidthAnnotations)
                .add("com.revrobotics.revui.app.validation.PulseWidth");
        ((Collection) pulseWidthAnnotations)
                .add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        ((Collection) pulseWidthAnnotations)
                .add("com.revrobotics.revui.app.annotations.Success");
        ((Collection) pulseWidthAnnotations)
                .add("jakarta.ws.rs.Path");
        ParameterType minPulseType = ParameterType.valueOf("QUERY");
        // One converter instance from slot 6 serves every int query parameter in this step:
        // minPulseUs, maxPulseUs, pulseUs and allowedRetries.
        LoadedParameterConverter intConverter = (LoadedParameterConverter) returnValue[6];
        // minPulseUs and maxPulseUs are separate query parameters, each defaulting to "0". For
        // example, /channel/2/range?minPulseUs=500 passes 500 and 0.
        ServerMethodParameter minPulseParameter = new ServerMethodParameter(
                "minPulseUs", "int", "int",
                "int", minPulseType, true, "I",
                (ParameterConverterSupplier) intConverter, "0", false,
                false, false, null, null, null);
        minPulseParameter.partFileName = null;
        ParameterType maxPulseType = ParameterType.valueOf("QUERY");
        ServerMethodParameter maxPulseParameter = new ServerMethodParameter(
                "maxPulseUs", "int", "int",
                "int", maxPulseType, true, "I",
                (ParameterConverterSupplier) intConverter, "0", false,
                false, false, null, null, null);
        maxPulseParameter.partFileName = null;
        MethodParameter[] rangeParameters;
        rangeParameters = new MethodParameter[5];
        rangeParameters[0] = sharedParameter1;
        rangeParameters[1] = sharedParameter2;
        // The same instance goes third in every array whose route path contains {channelNumber}:
        // range, power_when_disabled, pulse_width, enable and power.
        ServerMethodParameter channelParameter = (ServerMethodParameter) returnValue[132];
        rangeParameters[2] = channelParameter;
        rangeParameters[3] = minPulseParameter;
        rangeParameters[4] = maxPulseParameter;
        Object rangeInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:214");
        ServerResourceMethod rangeMethod = new ServerResourceMethod("POST",
                "/channel/{channelNumber}/range", sharedProduces,
                null, null, fileFormNames, "setChannelMinPulse", "V", "void",
                rangeParameters, true, false, false, false,
                null, (Supplier) rangeInvoker,
                pulseWidthAnnotations,
                rangeCustomizers,
                null, false);
        rangeMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        rangeMethod.setFileFormNames(fileFormNames);
        rangeMethod.setRunOnVirtualThread(true);
        List powerWhenDisabledCustomizers = new ArrayList<>();
        ((ArrayList) powerWhenDisabledCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer powerWhenDisabledSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) powerWhenDisabledCustomizers)
                .add(powerWhenDisabledSecurityCustomizer);
        // This set is shared by power_when_disabled, enable and power. It lacks the PulseWidth
        // name that pulseWidthAnnotations carries, so keep the two sets apart when editing either.
        HashSet channelAnnotations = new HashSet<String>();
        ((Collection) channelAnnotations)
                .add("org.jboss.resteasy.reactive.RestPath");
        ((Collection) channelAnnotations)
                .add("com.revrobotics.revui.app.annotations.StandardExceptions");
        ((Collection) channelAnnotations)
                .add("org.jboss.resteasy.reactive.RestQuery");
        ((Collection) channelAnnotations)
                .add("jakarta.ws.rs.POST");
        ((Collection) channelAnnotations)
                .add("com.revrobotics.revui.app.validation.ServoChannel");
        ((Collection) channelAnnotations)
                .add("com.revrobotics.revui.app.annotations.EnforcesDeviceType");
        ((Collection) channelAnnotations)
                .add("com.revrobotics.revui.app.annotations.Success");
        ((Collection) channelAnnotations)
                .add("jakarta.ws.rs.Path");
        // Only a class name is set on this converter. Renaming or moving the BehaviorWhenDisabled
        // enum means this string must change with it. The sparkType converter below is built the
        // same way.
        LoadedParameterConverter behaviorConverter = new LoadedParameterConverter();
        behaviorConverter
                .setClassName("com.revrobotics.servohub.config.ServoChannelConfig$BehaviorWhenDisabled$quarkusrestparamConverter$");
        ParameterType behaviorType = ParameterType.valueOf("QUERY");
        // This enum query parameter has a null default. The int and boolean query parameters here
        // carry the string "0" instead.
        ServerMethodParameter behaviorParameter = new ServerMethodParameter(
                "behavior",
                "com.revrobotics.servohub.config.ServoChannelConfig$BehaviorWhenDisabled",
                "com.revrobotics.servohub.config.ServoChannelConfig$BehaviorWhenDisabled",
                "com.revrobotics.servohub.config.ServoChannelConfig$BehaviorWhenDisabled",
                behaviorType, true,
                "Lcom/revrobotics/servohub/config/ServoChannelConfig$BehaviorWhenDisabled;",
                (ParameterConverterSupplier) behaviorConverter, null,
                false, false, false, null, null, null);
        behaviorParameter.partFileName = null;
        MethodParameter[] powerWhenDisabledParameters;
        powerWhenDisabledParameters = new MethodParameter[4];
        powerWhenDisabledParameters[0] = sharedParameter1;
        powerWhenDisabledParameters[1] = sharedParameter2;
        powerWhenDisabledParameters[2] = channelParameter;
        powerWhenDisabledParameters[3] = behaviorParameter;
        Object powerWhenDisabledInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:215");
        ServerResourceMethod powerWhenDisabledMethod = new ServerResourceMethod("POST",
                "/channel/{channelNumber}/power_when_disabled",
                sharedProduces, null, null, fileFormNames,
                "setChannelPowerWhenDisabled", "V", "void",
                powerWhenDisabledParameters, true, false, false,
                false, null, (Supplier) powerWhenDisabledInvoker,
                channelAnnotations,
                powerWhenDisabledCustomizers,
                null, false);
        powerWhenDisabledMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        powerWhenDisabledMethod.setFileFormNames(fileFormNames);
        powerWhenDisabledMethod.setRunOnVirtualThread(true);
        List pulseCustomizers = new ArrayList<>();
        ((ArrayList) pulseCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer pulseSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) pulseCustomizers)
                .add(pulseSecurityCustomizer);
        ParameterType pulseType = ParameterType.valueOf("QUERY");
        ServerMethodParameter pulseParameter = new ServerMethodParameter(
                "pulseUs", "int", "int",
                "int", pulseType, true, "I",
                (ParameterConverterSupplier) intConverter, "0", false,
                false, false, null, null, null);
        pulseParameter.partFileName = null;
        MethodParameter[] pulseParameters;
        pulseParameters = new MethodParameter[4];
        pulseParameters[0] = sharedParameter1;
        pulseParameters[1] = sharedParameter2;
        pulseParameters[2] = channelParameter;
        pulseParameters[3] = pulseParameter;
        Object pulseInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:216");
        ServerResourceMethod pulseMethod = new ServerResourceMethod("POST",
                "/channel/{channelNumber}/pulse_width", sharedProduces,
                null, null, fileFormNames, "setChannelPulse", "V", "void",
                pulseParameters, true, false, false, false,
                null, (Supplier) pulseInvoker,
                pulseWidthAnnotations,
                pulseCustomizers,
                null, false);
        pulseMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        pulseMethod.setFileFormNames(fileFormNames);
        pulseMethod.setRunOnVirtualThread(true);
        List enabledCustomizers = new ArrayList<>();
        ((ArrayList) enabledCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer enabledSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) enabledCustomizers)
                .add(enabledSecurityCustomizer);
        MethodParameter[] enabledParameters;
        enabledParameters = new MethodParameter[4];
        enabledParameters[0] = sharedParameter1;
        enabledParameters[1] = sharedParameter2;
        enabledParameters[2] = channelParameter;
        ServerMethodParameter enabledParameter = (ServerMethodParameter) returnValue[129];
        enabledParameters[3] = enabledParameter;
        Object enabledInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:217");
        ServerResourceMethod enabledMethod = new ServerResourceMethod("POST",
                "/channel/{channelNumber}/enable", sharedProduces,
                null, null, fileFormNames, "setEnabled", "V", "void",
                enabledParameters, true, false, false, false, null,
                (Supplier) enabledInvoker, channelAnnotations,
                enabledCustomizers,
                null, false);
        enabledMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        enabledMethod.setFileFormNames(fileFormNames);
        enabledMethod.setRunOnVirtualThread(true);
        List poweredCustomizers = new ArrayList<>();
        ((ArrayList) poweredCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer poweredSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) poweredCustomizers)
                .add(poweredSecurityCustomizer);
        ParameterType poweredType = ParameterType.valueOf("QUERY");
        // The boolean parameter uses the converter from slot 14, not the int one, and still
        // carries the default string "0".
        LoadedParameterConverter booleanConverter = (LoadedParameterConverter) returnValue[14];
        ServerMethodParameter poweredParameter = new ServerMethodParameter(
                "powered", "boolean", "boolean",
                "boolean", poweredType, true, "Z",
                (ParameterConverterSupplier) booleanConverter, "0", false,
                false, false, null, null, null);
        poweredParameter.partFileName = null;
        MethodParameter[] poweredParameters;
        poweredParameters = new MethodParameter[4];
        poweredParameters[0] = sharedParameter1;
        poweredParameters[1] = sharedParameter2;
        poweredParameters[2] = channelParameter;
        poweredParameters[3] = poweredParameter;
        Object poweredInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:218");
        ServerResourceMethod poweredMethod = new ServerResourceMethod("POST",
                "/channel/{channelNumber}/power", sharedProduces,
                null, null, fileFormNames, "setPowered", "V", "void",
                poweredParameters, true, false, false, false, null,
                (Supplier) poweredInvoker, channelAnnotations,
                poweredCustomizers,
                null, false);
        poweredMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.ServoHubController");
        poweredMethod.setFileFormNames(fileFormNames);
        poweredMethod.setRunOnVirtualThread(true);
        ResourceClass servoHubResource = (ResourceClass) returnValue[133];
        // The list ends up with 20 entries in a fixed order. The seven methods from slots 134 to
        // 140 come first, then the method from slot 130, then the twelve built in this step from
        // version through power. Each add appends, so moving a line moves that route within the
        // list.
        List servoHubMethods = servoHubResource.getMethods();
        ServerResourceMethod storedMethod1 = (ServerResourceMethod) returnValue[134];
        ((Collection) servoHubMethods).add(storedMethod1);
        ServerResourceMethod storedMethod2 = (ServerResourceMethod) returnValue[135];
        ((Collection) servoHubMethods).add(storedMethod2);
        ServerResourceMethod storedMethod3 = (ServerResourceMethod) returnValue[136];
        ((Collection) servoHubMethods).add(storedMethod3);
        ServerResourceMethod storedMethod4 = (ServerResourceMethod) returnValue[137];
        ((Collection) servoHubMethods).add(storedMethod4);
        ServerResourceMethod storedMethod5 = (ServerResourceMethod) returnValue[138];
        ((Collection) servoHubMethods).add(storedMethod5);
        ServerResourceMethod storedMethod6 = (ServerResourceMethod) returnValue[139];
        ((Collection) servoHubMethods).add(storedMethod6);
        ServerResourceMethod storedMethod7 = (ServerResourceMethod) returnValue[140];
        ((Collection) servoHubMethods).add(storedMethod7);
        ((Collection) servoHubMethods).add(pendingServoHubMethod);
        ((Collection) servoHubMethods).add(versionMethod);
        ((Collection) servoHubMethods).add(voltageMethod);
        ((Collection) servoHubMethods).add(clearFaultsMethod);
        ((Collection) servoHubMethods).add(dfuMethod);
        ((Collection) servoHubMethods).add(identifyMethod);
        ((Collection) servoHubMethods).add(canIdMethod);
        ((Collection) servoHubMethods).add(rangeMethod);
        ((Collection) servoHubMethods).add(powerWhenDisabledMethod);
        ((Collection) servoHubMethods).add(pulseMethod);
        ((Collection) servoHubMethods).add(enabledMethod);
        ((Collection) servoHubMethods).add(poweredMethod);
        // Method paths are relative to this one. For example, /channel/{channelNumber}/pulse_width
        // resolves to /v1/bus/{descriptor}/servo_hub/{uuid}/channel/{channelNumber}/pulse_width.
        servoHubResource.setPath("/v1/bus/{descriptor}/servo_hub/{uuid}");
        Set servoHubPathParameters = (Set) (HashSet) returnValue[30];
        servoHubResource.setPathParameters(servoHubPathParameters);
        servoHubResource.setPerRequestResource(false);
        // Slot 0 holds the list that every resource class is appended to. A resource is added only
        // after its path, path parameters and methods are set.
        List servoHubResourceClasses = (List) (List) returnValue[0];
        ((Collection) servoHubResourceClasses).add(servoHubResource);
        ResourceClass devicesResource = new ResourceClass();
        // The map from slot 2 is set on both the devices and update resources as the same
        // instance.
        Map exceptionMappers = (Map) (HashMap) returnValue[2];
        devicesResource.setClassLevelExceptionMappers(exceptionMappers);
        devicesResource
                .setClassName("com.revrobotics.revui.app.devices.REVDevicesController");
        // This factory from the startup context supplies the REVDevicesController instances for
        // this resource.
        BeanFactory devicesFactory = (BeanFactory) context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:219");
        devicesResource.setFactory(devicesFactory);
        devicesResource.setFormParamRequired(false);
        List devicesCustomizers = new ArrayList<>();
        ((ArrayList) devicesCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer devicesSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) devicesCustomizers)
                .add(devicesSecurityCustomizer);
        MethodParameter[] devicesParameters;
        devicesParameters = new MethodParameter[1];
        // getDevices takes only the first shared parameter, and its resource path has only
        // {descriptor}.
        devicesParameters[0] = sharedParameter1;
        String[] devicesProduces;
        devicesProduces = new String[1];
        devicesProduces[0] = "application/json";
        Object devicesInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:220");
        HashSet devicesAnnotations = (HashSet) returnValue[12];
        ServerResourceMethod devicesMethod = new ServerResourceMethod("GET", "/devices",
                devicesProduces, null, null,
                fileFormNames, "getDevices",
                "Ljava/util/List<Lcom/revrobotics/device/detection/device/FRCCanDevice;>;",
                "java.util.List",
                devicesParameters, true, false, false, false,
                null, (Supplier) devicesInvoker, devicesAnnotations,
                devicesCustomizers,
                null, false);
        devicesMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.REVDevicesController");
        devicesMethod.setFileFormNames(fileFormNames);
        devicesMethod.setRunOnVirtualThread(true);
        List devicesMethods = devicesResource.getMethods();
        ((Collection) devicesMethods).add(devicesMethod);
        // The full route for getDevices is /v1/bus/{descriptor}/rev/devices.
        devicesResource.setPath("/v1/bus/{descriptor}/rev");
        Set devicesPathParameters = (Set) (HashSet) returnValue[141];
        devicesResource.setPathParameters(devicesPathParameters);
        devicesResource.setPerRequestResource(false);
        List devicesResourceClasses = (List) (List) returnValue[0];
        ((Collection) devicesResourceClasses).add(devicesResource);
        ResourceClass updateResource = new ResourceClass();
        updateResource.setClassLevelExceptionMappers(exceptionMappers);
        updateResource
                .setClassName("com.revrobotics.revui.app.devices.SparkCANUpdateController");
        BeanFactory updateFactory = (BeanFactory) context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:221");
        updateResource.setFactory(updateFactory);
        updateResource.setFormParamRequired(false);
        List deleteCustomizers = new ArrayList<>();
        ((ArrayList) deleteCustomizers)
                .ensureCapacity(
                        2);
        // The 204 status is set on both the response builder and the streaming customizer, so a
        // streamed result ends with 204 too. This status customizer is added before the security
        // one, filling the capacity of 2.
        FixedResponseBuilderAndStreamingResponseCustomizer deleteStatusCustomizer = new FixedResponseBuilderAndStreamingResponseCustomizer();
        ResponseHandler.ResponseBuilderCustomizer.StatusCustomizer deleteResponseStatus = new ResponseHandler.ResponseBuilderCustomizer.StatusCustomizer();
        deleteResponseStatus.setStatus(204);
        deleteStatusCustomizer
                .setResponseBuilderCustomizer(deleteResponseStatus);
        PublisherResponseHandler.StreamingResponseCustomizer.StatusCustomizer deleteStreamingStatus = new PublisherResponseHandler.StreamingResponseCustomizer.StatusCustomizer();
        deleteStreamingStatus.setStatus(204);
        deleteStatusCustomizer
                .setStreamingResponseCustomizer(deleteStreamingStatus);
        ((Collection) deleteCustomizers)
                .add(deleteStatusCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) deleteCustomizers)
                .add(deleteSecurityCustomizer);
        HashSet deleteAnnotations = new HashSet<String>();
        ((Collection) deleteAnnotations)
                .add("org.jboss.resteasy.reactive.RestPath");
        ((Collection) deleteAnnotations)
                .add("org.jboss.resteasy.reactive.ResponseStatus");
        ((Collection) deleteAnnotations)
                .add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        ((Collection) deleteAnnotations)
                .add("jakarta.ws.rs.DELETE");
        ((Collection) deleteAnnotations)
                .add("jakarta.ws.rs.Path");
        MethodParameter[] deleteParameters;
        deleteParameters = new MethodParameter[1];
        ServerMethodParameter sessionIdParameter = (ServerMethodParameter) returnValue[142];
        deleteParameters[0] = sessionIdParameter;
        Object deleteInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:222");
        // DELETE here and getSessionStatus both use "/{sessionId}" and the same parameter from
        // slot 142. Only the HTTP method tells them apart.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE",
                "/{sessionId}", sharedProduces, null,
                null, fileFormNames, "deleteSession", "V", "void",
                deleteParameters, true, false, false, false,
                null, (Supplier) deleteInvoker,
                deleteAnnotations,
                deleteCustomizers,
                null, false);
        deleteMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkCANUpdateController");
        deleteMethod.setFileFormNames(fileFormNames);
        deleteMethod.setRunOnVirtualThread(true);
        List statusCustomizers = new ArrayList<>();
        ((ArrayList) statusCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer statusSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) statusCustomizers)
                .add(statusSecurityCustomizer);
        HashSet statusAnnotations = new HashSet<String>();
        ((Collection) statusAnnotations)
                .add("org.jboss.resteasy.reactive.RestPath");
        ((Collection) statusAnnotations)
                .add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        ((Collection) statusAnnotations)
                .add("jakarta.ws.rs.GET");
        ((Collection) statusAnnotations)
                .add("jakarta.ws.rs.Path");
        MethodParameter[] statusParameters;
        statusParameters = new MethodParameter[1];
        statusParameters[0] = sessionIdParameter;
        String[] statusProduces;
        statusProduces = new String[1];
        statusProduces[0] = "application/json";
        Object statusInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:223");
        ServerResourceMethod statusMethod = new ServerResourceMethod("GET", "/{sessionId}",
                statusProduces, null,
                null, fileFormNames, "getSessionStatus",
                "Lcom/revrobotics/revui/app/devices/SparkCANUpdateController$SessionStatus;",
                "com.revrobotics.revui.app.devices.SparkCANUpdateController$SessionStatus",
                statusParameters, true, false, false, false,
                null, (Supplier) statusInvoker,
                statusAnnotations,
                statusCustomizers,
                null, false);
        statusMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkCANUpdateController");
        statusMethod.setFileFormNames(fileFormNames);
        statusMethod.setRunOnVirtualThread(true);
        List sessionsCustomizers = new ArrayList<>();
        ((ArrayList) sessionsCustomizers)
                .ensureCapacity(
                        1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer sessionsSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) sessionsCustomizers)
                .add(sessionsSecurityCustomizer);
        MethodParameter[] sessionsParameters;
        // This is a zero-length array rather than null, because getSessions takes no parameters.
        sessionsParameters = new MethodParameter[0];
        Object sessionsInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:224");
        HashSet sessionsAnnotations = (HashSet) returnValue[143];
        // An empty path maps this GET to the resource path itself. createSession also uses "" and
        // differs only by POST. Return signature "[I" is an int array.
        ServerResourceMethod sessionsMethod = new ServerResourceMethod("GET", "",
                sharedProduces, null, null,
                fileFormNames, "getSessions", "[I", "[I",
                sessionsParameters, true, false, false, false,
                null, (Supplier) sessionsInvoker, sessionsAnnotations,
                sessionsCustomizers,
                null, false);
        sessionsMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkCANUpdateController");
        sessionsMethod.setFileFormNames(fileFormNames);
        sessionsMethod.setRunOnVirtualThread(true);
        List createCustomizers = new ArrayList<>();
        ((ArrayList) createCustomizers)
                .ensureCapacity(
                        2);
        // Same pattern as delete, with 201, for both plain and streamed results of createSession.
        FixedResponseBuilderAndStreamingResponseCustomizer createStatusCustomizer = new FixedResponseBuilderAndStreamingResponseCustomizer();
        ResponseHandler.ResponseBuilderCustomizer.StatusCustomizer createResponseStatus = new ResponseHandler.ResponseBuilderCustomizer.StatusCustomizer();
        createResponseStatus.setStatus(201);
        createStatusCustomizer
                .setResponseBuilderCustomizer(createResponseStatus);
        PublisherResponseHandler.StreamingResponseCustomizer.StatusCustomizer createStreamingStatus = new PublisherResponseHandler.StreamingResponseCustomizer.StatusCustomizer();
        createStreamingStatus.setStatus(201);
        createStatusCustomizer
                .setStreamingResponseCustomizer(createStreamingStatus);
        ((Collection) createCustomizers)
                .add(createStatusCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) createCustomizers)
                .add(createSecurityCustomizer);
        HashSet createAnnotations = new HashSet<String>();
        ((Collection) createAnnotations)
                .add("org.jboss.resteasy.reactive.RestPath");
        ((Collection) createAnnotations)
                .add("org.jboss.resteasy.reactive.ResponseStatus");
        ((Collection) createAnnotations)
                .add("org.jboss.resteasy.reactive.RestQuery");
        ((Collection) createAnnotations)
                .add("jakarta.ws.rs.POST");
        ((Collection) createAnnotations)
                .add("jakarta.ws.rs.DefaultValue");
        ((Collection) createAnnotations)
                .add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        ((Collection) createAnnotations)
                .add("jakarta.ws.rs.Path");
        ParameterType uuidsType = ParameterType.valueOf("BODY");
        // uuids is read from the request body as an array of UUID. It has single set to false and
        // no converter or default, unlike the query parameters built here. In createParameters it
        // sits second, between the shared parameter and the query parameters.
        ServerMethodParameter uuidsParameter = new ServerMethodParameter(
                "uuids", "java.util.UUID",
                "[Ljava.util.UUID;", "[Ljava.util.UUID;", uuidsType,
                false, "[Ljava/util/UUID;",
                null, null, false, false, false, null,
                null, null);
        uuidsParameter.partFileName = null;
        LoadedParameterConverter sparkTypeConverter = new LoadedParameterConverter();
        sparkTypeConverter
                .setClassName("com.revrobotics.revlib.support.PlainSpark$SparkType$quarkusrestparamConverter$");
        ParameterType sparkTypeType = ParameterType.valueOf("QUERY");
        ServerMethodParameter sparkTypeParameter = new ServerMethodParameter(
                "sparkType", "com.revrobotics.revlib.support.PlainSpark$SparkType",
                "com.revrobotics.revlib.support.PlainSpark$SparkType",
                "com.revrobotics.revlib.support.PlainSpark$SparkType",
                sparkTypeType, true,
                "Lcom/revrobotics/revlib/support/PlainSpark$SparkType;",
                (ParameterConverterSupplier) sparkTypeConverter, null,
                false, false, false, null, null, null);
        sparkTypeParameter.partFileName = null;
        ParameterType retriesType = ParameterType.valueOf("QUERY");
        // allowedRetries carries the default string "3", so a POST with no allowedRetries query
        // value calls createSession with 3. createAnnotations lists jakarta.ws.rs.DefaultValue for
        // this. The other int query parameters in this step default to "0".
        ServerMethodParameter retriesParameter = new ServerMethodParameter(
                "allowedRetries", "int", "int", "int",
                retriesType, true, "I",
                (ParameterConverterSupplier) intConverter, "3", false,
                false, false, null, null, null);
        retriesParameter.partFileName = null;
        MethodParameter[] createParameters;
        createParameters = new MethodParameter[4];
        createParameters[0] = sharedParameter1;
        createParameters[1] = uuidsParameter;
        createParameters[2] = sparkTypeParameter;
        createParameters[3] = retriesParameter;
        Object createInvoker = context
                .getValue("proxykey:ResteasyReactiveProcessor$setupEndpoints239807676:225");
        ServerResourceMethod createMethod = new ServerResourceMethod("POST", "",
                sharedProduces, null, null,
                fileFormNames, "createSession", "I", "int",
                createParameters, true, false, false, false,
                null, (Supplier) createInvoker,
                createAnnotations,
                createCustomizers,
                null, false);
        createMethod
                .setActualDeclaringClassName("com.revrobotics.revui.app.devices.SparkCANUpdateController");
        createMethod.setFileFormNames(fileFormNames);
        // kept for the following deploy steps, which finish the SparkCAN update resource
        returnValue[144] = createMethod;
        // These indices must match the reads made by the following steps. Slot 145 is not written
        // here.
        returnValue[146] = updateResource;
        returnValue[147] = deleteMethod;
        returnValue[148] = statusMethod;
        returnValue[149] = sessionsMethod;
    }

    /**
     * Builds the resource classes for the firmware update and expansion hub
     * endpoints, registers them with the deployment, and creates the REST
     * handlers on the recorder.
     */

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
