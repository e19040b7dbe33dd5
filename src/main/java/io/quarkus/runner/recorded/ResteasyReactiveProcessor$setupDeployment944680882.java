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
}
