/*
 * Starts the application in two phases that share one StartupContext. During class initialization
 * it sets system properties and global modes, loads static configuration and runs a fixed list of
 * static-init steps, each deployed into STARTUP_CONTEXT and timed. doStart later takes that same
 * context, applies the properties again, loads runtime configuration into the value registry and
 * runs the runtime steps in order, ending with the socket step, the startup message and the
 * console. doStop clears the execution mode and closes the context. Failures in the static blocks
 * and in doStart are rethrown through rethrow$, which throws the original throwable without
 * wrapping it.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.logging.QuarkusDelayedHandler;
import io.quarkus.bootstrap.naming.DisabledInitialContextManager;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.dev.console.QuarkusConsole;
import io.quarkus.netty.runtime.MachineIdGenerator;
import io.quarkus.runner.recorded.ArcProcessor$initializeContainer643029769;
import io.quarkus.runner.recorded.ArcProcessor$notifyBeanContainerListeners1304312071;
import io.quarkus.runner.recorded.ArcProcessor$setupExecutor1831044820;
import io.quarkus.runner.recorded.BannerProcessor$recordBanner921118789;
import io.quarkus.runner.recorded.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.runner.recorded.CertificatesProcessor$initializeCertificate829381569;
import io.quarkus.runner.recorded.ConfigBuildStep$validateRuntimeConfigProperty1282080724;
import io.quarkus.runner.recorded.ConfigBuildStep$validateStaticInitConfigProperty682828288;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$releaseConfigOnShutdown561040398;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$reportDeprecatedMappingProperties145829896;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$unknownConfigFiles604069353;
import io.quarkus.runner.recorded.HibernateValidatorProcessor$build523769098;
import io.quarkus.runner.recorded.HibernateValidatorProcessor$init1243361268;
import io.quarkus.runner.recorded.HibernateValidatorProcessor$shutdownConfigValidator50289930;
import io.quarkus.runner.recorded.HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288;
import io.quarkus.runner.recorded.HttpSecurityProcessor$createHttpAuthenticationHandler1734501983;
import io.quarkus.runner.recorded.HttpSecurityProcessor$initBasicAuth285971087;
import io.quarkus.runner.recorded.HttpSecurityProcessor$initializeHttpSecurity1654790034;
import io.quarkus.runner.recorded.HttpSecurityProcessor$registerAuthMechanismSelectionInterceptor154784600;
import io.quarkus.runner.recorded.HttpSecurityProcessor$setMtlsCertificateRoleProperties157345939;
import io.quarkus.runner.recorded.HttpSecurityProcessor$setupAuthenticationMechanisms1564074368;
import io.quarkus.runner.recorded.InitializationTaskProcessor$startApplicationInitializer180820092;
import io.quarkus.runner.recorded.JacksonProcessor$clearCachesOnShutdown1226024990;
import io.quarkus.runner.recorded.JacksonProcessor$jacksonSupport1304410591;
import io.quarkus.runner.recorded.JaxrsClientReactiveProcessor$registerInvocationCallbacks765181560;
import io.quarkus.runner.recorded.JaxrsClientReactiveProcessor$setupClientProxies58118151;
import io.quarkus.runner.recorded.LifecycleEventsBuildStep$startupEvent1144526294;
import io.quarkus.runner.recorded.LoggingResourceProcessor$setupLoggingRuntimeInit449118732;
import io.quarkus.runner.recorded.LoggingResourceProcessor$setupLoggingStaticInit784670591;
import io.quarkus.runner.recorded.MutinyProcessor$buildTimeInit521613965;
import io.quarkus.runner.recorded.MutinyProcessor$runtimeInit1954432886;
import io.quarkus.runner.recorded.NativeImageConfigBuildStep$build725611212;
import io.quarkus.runner.recorded.ProxyRegistryProcessor$initializeProxyConfigurationRegistry235496636;
import io.quarkus.runner.recorded.RestClientReactiveProcessor$addRestClientBeans1735455286;
import io.quarkus.runner.recorded.RestClientReactiveProcessor$setupAdditionalBeans1419988275;
import io.quarkus.runner.recorded.ResteasyReactiveCommonProcessor$setupBlockingOperationSupport688479453;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$configureHandlers184057458;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$runtimeConfiguration1367520872;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$serverSerializers1997124575;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$setupDeployment944680882;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$setupEndpoints239807676;
import io.quarkus.runner.recorded.SecurityProcessor$createSecurityCheckStorage1282948564;
import io.quarkus.runner.recorded.SecurityProcessor$gatherSecurityChecks510056170;
import io.quarkus.runner.recorded.SecurityProcessor$recordRuntimeConfigReady436494599;
import io.quarkus.runner.recorded.SecurityProcessor$registerSecurityInterceptors1355215712;
import io.quarkus.runner.recorded.ShutdownListenerBuildStep$setupShutdown1533204416;
import io.quarkus.runner.recorded.SmallRyeContextPropagationProcessor$build1909893707;
import io.quarkus.runner.recorded.SmallRyeContextPropagationProcessor$buildStatic677493008;
import io.quarkus.runner.recorded.SmallRyeOpenApiProcessor$handler2113720010;
import io.quarkus.runner.recorded.SmallRyeOpenApiProcessor$prepareDocuments252117661;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runner.recorded.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.runner.recorded.ValueRegistryProcessor$runtimeInfo1469417849;
import io.quarkus.runner.recorded.ValueRegistryProcessor$valueRegistry295811999;
import io.quarkus.runner.recorded.VertxCoreProcessor$build216427889;
import io.quarkus.runner.recorded.VertxCoreProcessor$configureLogging482997307;
import io.quarkus.runner.recorded.VertxCoreProcessor$createVertxContextHandlers911410617;
import io.quarkus.runner.recorded.VertxCoreProcessor$createVertxThreadFactory1036986175;
import io.quarkus.runner.recorded.VertxCoreProcessor$dontPropagateCdiContext731300267;
import io.quarkus.runner.recorded.VertxCoreProcessor$eventLoopCount141325562;
import io.quarkus.runner.recorded.VertxCoreProcessor$ioThreadDetector1463825589;
import io.quarkus.runner.recorded.VertxHttpProcessor$bodyHandler1176441513;
import io.quarkus.runner.recorded.VertxHttpProcessor$cors851881644;
import io.quarkus.runner.recorded.VertxHttpProcessor$finalizeRouter1664818879;
import io.quarkus.runner.recorded.VertxHttpProcessor$initializeRouter1170558285;
import io.quarkus.runner.recorded.VertxHttpProcessor$openSocket1873327713;
import io.quarkus.runner.recorded.VertxHttpProcessor$preinitializeRouter1141331088;
import io.quarkus.runner.recorded.VertxProcessor$build646152460;
import io.quarkus.runner.recorded.VertxProcessor$currentContextFactory166049300;
import io.quarkus.runner.recorded.VirtualThreadsProcessor$setup1414761027;
import io.quarkus.runner.recorded.WebSocketProcessor$clientSyntheticBeans1848641967;
import io.quarkus.runner.recorded.WebSocketProcessor$registerRoutes569111663;
import io.quarkus.runner.recorded.WebSocketProcessor$serverSyntheticBeans1564465839;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ExecutionModeManager;
import io.quarkus.runtime.JVMUnsafeWarningsControl;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.PreventFurtherStepsException;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.ValueRegistryImpl;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.util.StepTiming;
import io.quarkus.value.registry.RuntimeInfoProvider;
import io.quarkus.value.registry.ValueRegistry;
import io.quarkus.vertx.http.HttpServerRuntimeInfoProvider;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

/**
 * Application subclass whose doStart and doStop hooks work on the static STARTUP_CONTEXT, so every
 * instance shares one context and one static-init result.
 */
public class ApplicationImpl extends Application {

    public ApplicationImpl() {
        // Passes false to the Application constructor and sets up no per-instance state, because
        // all startup state is held in static fields.
        super(false);
    }

    static {
        // Static blocks run in textual order, each with its own try so a failure is rethrown
        // through rethrow$; a non-Error throwable leaving a static initializer surfaces as
        // ExceptionInInitializerError, and the class cannot be used afterwards.
        try {
            DisabledInitialContextManager.register();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static {
        // Runs before every system property block below, so it is in effect before any later
        // static block.
        try {
            JVMUnsafeWarningsControl.disableUnsafeRelatedWarnings();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static {
        // The property blocks set their values before any static-init step runs; doStart later
        // sets the same keys to the same strings again.
        try {
            System.setProperty("io.netty.allocator.disableCacheFinalizersForFastThreadLocalThreads", "true");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static {
        try {
            System.setProperty("io.netty.allocator.maxOrder", "3");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static {
        try {
            // Set as a plain JVM system property, so any code that reads it during static init
            // sees it, whatever order the steps run in.
            System.setProperty("io.quarkus.security.http.test-if-basic-auth-implicitly-required", "true");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static {
        try {
            // The JDK reads this property when the common ForkJoinPool is first created, so the
            // named factory takes effect only if nothing has used the common pool before this
            // block.
            System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                    "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static {
        try {
            // java.util.logging reads this property when its LogManager is first initialized, so
            // it must be set before any java.util.logging class is used.
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static {
        try {
            System.setProperty("logging.initial-configurator.min-level", "500");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static {
        try {
            // Selects the backend used by the jboss-logging Logger; it is set before LOG is
            // obtained further down.
            System.setProperty("org.jboss.logging.provider", "jboss");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static {
        try {
            // Launch mode is fixed to NORMAL before configuration is loaded, and nothing in this
            // class changes it afterwards.
            LaunchMode.set(LaunchMode.NORMAL);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static {
        try {
            // Enables step timing for the static phase; doStart enables it again for the runtime
            // phase, and each phase calls configureStart before its first step.
            StepTiming.configureEnabled();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static {
        try {
            // Static part of the execution-mode sequence; doStart later calls runtimeInit and then
            // running, and doStop calls unset.
            ExecutionModeManager.staticInit();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static {
        try {
            // Records the start of static init; doStart later calls mainStarted and
            // printStartupTime on the same Timing class.
            Timing.staticInitStarted(false);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static {
        try {
            // Static configuration is loaded before any static-init step; runtime configuration is
            // loaded separately as the first action of doStart's timed section.
            Config.staticInitConfig();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    static Logger LOG;

    static {
        // The logger is obtained only after the logging manager and provider properties have been
        // set by the earlier blocks, since static blocks run in order.
        try {
            LOG = Logger.getLogger("io.quarkus.application");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Shared context created once during class initialization and then read by doStart and doStop;
     * steps exchange values through it, such as the value registry that doStart stores in it.
     */
    public static StartupContext STARTUP_CONTEXT;

    static {
        try {
            // The context is published to STARTUP_CONTEXT before any step runs; if a step fails,
            // this same object is closed before the initializer aborts.
            StartupContext context = new StartupContext();
            __QUARKUS_ANALYTICS_QUARKUS_VERSION = "__quarkus_analytics__quarkus.version=3.36.0";
            STARTUP_CONTEXT = context;
            // static-init build steps, run in recorded order
            try {
                // Each deploy call is followed by printStepTime, so every step's time is reported.
                // Every step receives the same context in this fixed order, so a step can only use
                // values that steps above it have stored.
                StepTiming.configureStart();
                new LoggingResourceProcessor$setupLoggingStaticInit784670591().deploy(context);
                StepTiming.printStepTime(context);
                new ResteasyReactiveCommonProcessor$setupBlockingOperationSupport688479453()
                        .deploy(context);
                StepTiming.printStepTime(context);
                new MutinyProcessor$buildTimeInit521613965().deploy(context);
                StepTiming.printStepTime(context);
                new RestClientReactiveProcessor$setupAdditionalBeans1419988275().deploy(context);
                StepTiming.printStepTime(context);
                new HibernateValidatorProcessor$shutdownConfigValidator50289930().deploy(context);
                StepTiming.printStepTime(context);
                new SmallRyeContextPropagationProcessor$buildStatic677493008().deploy(context);
                StepTiming.printStepTime(context);
                new VertxProcessor$currentContextFactory166049300().deploy(context);
                StepTiming.printStepTime(context);
                new VertxCoreProcessor$ioThreadDetector1463825589().deploy(context);
                StepTiming.printStepTime(context);
                new HttpSecurityProcessor$createHttpAuthenticationHandler1734501983()
                        .deploy(context);
                StepTiming.printStepTime(context);
                new HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288()
                        .deploy(context);
                StepTiming.printStepTime(context);
                new NativeImageConfigBuildStep$build725611212().deploy(context);
                StepTiming.printStepTime(context);
                new BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
                StepTiming.printStepTime(context);
                new VirtualThreadsProcessor$setup1414761027().deploy(context);
                StepTiming.printStepTime(context);
                new HttpSecurityProcessor$setupAuthenticationMechanisms1564074368()
                        .deploy(context);
                StepTiming.printStepTime(context);
                new SecurityProcessor$registerSecurityInterceptors1355215712().deploy(context);
                StepTiming.printStepTime(context);
                new JaxrsClientReactiveProcessor$registerInvocationCallbacks765181560()
                        .deploy(context);
                StepTiming.printStepTime(context);
                new JacksonProcessor$jacksonSupport1304410591().deploy(context);
                StepTiming.printStepTime(context);
                new RestClientReactiveProcessor$addRestClientBeans1735455286().deploy(context);
                StepTiming.printStepTime(context);
                new HttpSecurityProcessor$registerAuthMechanismSelectionInterceptor154784600()
                        .deploy(context);
                StepTiming.printStepTime(context);
                new HibernateValidatorProcessor$build523769098().deploy(context);
                StepTiming.printStepTime(context);
                new SecurityProcessor$gatherSecurityChecks510056170().deploy(context);
                StepTiming.printStepTime(context);
                new SecurityProcessor$createSecurityCheckStorage1282948564().deploy(context);
                StepTiming.printStepTime(context);
                new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigBuildStep$validateStaticInitConfigProperty682828288().deploy(context);
                StepTiming.printStepTime(context);
                // Runs after synthetic beans are initialized and static config properties are
                // validated, and before listener notification and the endpoint, serializer and
                // deployment steps.
                new ArcProcessor$initializeContainer643029769().deploy(context);
                StepTiming.printStepTime(context);
                new ArcProcessor$notifyBeanContainerListeners1304312071().deploy(context);
                StepTiming.printStepTime(context);
                new HibernateValidatorProcessor$init1243361268().deploy(context);
                StepTiming.printStepTime(context);
                new ResteasyReactiveProcessor$setupEndpoints239807676().deploy(context);
                StepTiming.printStepTime(context);
                new ResteasyReactiveProcessor$serverSerializers1997124575().deploy(context);
                StepTiming.printStepTime(context);
                new JaxrsClientReactiveProcessor$setupClientProxies58118151().deploy(context);
                StepTiming.printStepTime(context);
                new ResteasyReactiveProcessor$setupDeployment944680882().deploy(context);
                StepTiming.printStepTime(context);
                new ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038()
                        .deploy(context);
                StepTiming.printStepTime(context);
            } catch (Throwable ex) {
                // The failure is reported first, so the notification is sent even if closing the
                // context then throws as well.
                ApplicationStateNotification.notifyStartupFailed(ex);
                context.close();
                // Wraps the cause with the same message that doStart uses for runtime failures;
                // the outer catch rethrows this wrapper unchanged.
                throw new RuntimeException("Failed to start quarkus", ex);
            }
        } catch (Throwable t) {
            // Catches anything thrown outside the step block, or the wrapper from the inner catch,
            // and rethrows it without further wrapping.
            throw rethrow$(t);
        }
    }

    private static final String __QUARKUS_ANALYTICS_QUARKUS_VERSION;

    /**
     * Runtime phase, run on the context prepared during class initialization. Before the timed
     * steps it stores the value registry, applies properties, runs native-image runtime
     * properties, switches the execution mode, marks main start and stores the arguments.
     */
    @Override
    protected final void doStart(String[] args) {
        try {
            StartupContext context = STARTUP_CONTEXT;
            ValueRegistry valueRegistry = getValueRegistry();
            // Stored under the ValueRegistry interface's fully qualified name as a string key, so
            // a step that looks it up by that name gets this registry.
            context.putValue("io.quarkus.value.registry.ValueRegistry", valueRegistry);
            // Same keys and values as the static blocks, set again for this phase; only
            // io.netty.machineId is new, computed here by MachineIdGenerator and never during
            // class initialization.
            System.setProperty("io.netty.allocator.disableCacheFinalizersForFastThreadLocalThreads", "true");
            System.setProperty("io.netty.allocator.maxOrder", "3");
            System.setProperty("io.quarkus.security.http.test-if-basic-auth-implicitly-required", "true");
            System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                    "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            System.setProperty("logging.initial-configurator.min-level", "500");
            System.setProperty("org.jboss.logging.provider", "jboss");
            System.setProperty("io.netty.machineId", new MachineIdGenerator().get());

            // Both calls run before any runtime step and before the command-line arguments are
            // stored on the context.
            NativeImageRuntimePropertiesRecorder.doRuntime();
            ExecutionModeManager.runtimeInit();
            Timing.mainStarted();
            // Arguments are placed on the shared context before any runtime step runs, so each
            // step can read them from it.
            context.setCommandLineArguments(args);
            StepTiming.configureEnabled();
            // A step can throw PreventFurtherStepsException to end startup early: the remaining
            // steps, running(), the startup message and the console are skipped, the context is
            // closed, and doStart returns normally. Any other throwable is handled as a startup
            // failure.
            try {
                StepTiming.configureStart();
                // Runtime configuration is loaded into the value registry ahead of every deployed
                // runtime step.
                Config.runtimeConfig(valueRegistry);
                RuntimeInfoProvider runtimeInfoProvider = new HttpServerRuntimeInfoProvider();
                RuntimeInfoProvider.RuntimeSource runtimeSource = ValueRegistryImpl.ConfigRuntimeSource.runtimeSource();
                // The HTTP server's runtime info is registered against the config-based source
                // before the value-registry steps below are deployed.
                runtimeInfoProvider.register(valueRegistry, runtimeSource);
                new BannerProcessor$recordBanner921118789().deploy(context);
                StepTiming.printStepTime(context);
                // Runtime logging setup comes right after the banner step and before every other
                // runtime step.
                new LoggingResourceProcessor$setupLoggingRuntimeInit449118732().deploy(context);
                StepTiming.printStepTime(context);
                new ValueRegistryProcessor$valueRegistry295811999().deploy(context);
                StepTiming.printStepTime(context);
                new ValueRegistryProcessor$runtimeInfo1469417849().deploy(context);
                StepTiming.printStepTime(context);
                new ProxyRegistryProcessor$initializeProxyConfigurationRegistry235496636()
                        .deploy(context);
                StepTiming.printStepTime(context);
                new JacksonProcessor$clearCachesOnShutdown1226024990().deploy(context);
                StepTiming.printStepTime(context);
                new VertxCoreProcessor$eventLoopCount141325562().deploy(context);
                StepTiming.printStepTime(context);
                new VertxCoreProcessor$dontPropagateCdiContext731300267().deploy(context);
                StepTiming.printStepTime(context);
                new VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(context);
                StepTiming.printStepTime(context);
                new VertxCoreProcessor$createVertxContextHandlers911410617().deploy(context);
                StepTiming.printStepTime(context);
                new VertxCoreProcessor$configureLogging482997307().deploy(context);
                StepTiming.printStepTime(context);
                new VertxHttpProcessor$bodyHandler1176441513().deploy(context);
                StepTiming.printStepTime(context);
                new HttpSecurityProcessor$initBasicAuth285971087().deploy(context);
                StepTiming.printStepTime(context);
                new ThreadPoolSetup$createExecutor2117483448().deploy(context);
                StepTiming.printStepTime(context);
                new SmallRyeContextPropagationProcessor$build1909893707().deploy(context);
                StepTiming.printStepTime(context);
                new MutinyProcessor$runtimeInit1954432886().deploy(context);
                StepTiming.printStepTime(context);
                new VertxCoreProcessor$build216427889().deploy(context);
                StepTiming.printStepTime(context);
                new VertxHttpProcessor$preinitializeRouter1141331088().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigGenerationBuildStep$unknownConfigFiles604069353().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigGenerationBuildStep$reportDeprecatedMappingProperties145829896()
                        .deploy(context);
                StepTiming.printStepTime(context);
                new ConfigGenerationBuildStep$releaseConfigOnShutdown561040398().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938()
                        .deploy(context);
                StepTiming.printStepTime(context);
                new ArcProcessor$setupExecutor1831044820().deploy(context);
                StepTiming.printStepTime(context);
                new SecurityProcessor$recordRuntimeConfigReady436494599().deploy(context);
                StepTiming.printStepTime(context);
                new VertxProcessor$build646152460().deploy(context);
                StepTiming.printStepTime(context);
                new CertificatesProcessor$initializeCertificate829381569().deploy(context);
                StepTiming.printStepTime(context);
                new WebSocketProcessor$serverSyntheticBeans1564465839().deploy(context);
                StepTiming.printStepTime(context);
                new WebSocketProcessor$clientSyntheticBeans1848641967().deploy(context);
                StepTiming.printStepTime(context);
                new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
                StepTiming.printStepTime(context);
                new InitializationTaskProcessor$startApplicationInitializer180820092()
                        .deploy(context);
                StepTiming.printStepTime(context);
                new ConfigBuildStep$validateRuntimeConfigProperty1282080724().deploy(context);
                StepTiming.printStepTime(context);
                new WebSocketProcessor$registerRoutes569111663().deploy(context);
                StepTiming.printStepTime(context);
                new SmallRyeOpenApiProcessor$prepareDocuments252117661().deploy(context);
                StepTiming.printStepTime(context);
                new HttpSecurityProcessor$initializeHttpSecurity1654790034().deploy(context);
                StepTiming.printStepTime(context);
                new VertxHttpProcessor$cors851881644().deploy(context);
                StepTiming.printStepTime(context);
                new HttpSecurityProcessor$setMtlsCertificateRoleProperties157345939()
                        .deploy(context);
                StepTiming.printStepTime(context);
                new ResteasyReactiveProcessor$runtimeConfiguration1367520872().deploy(context);
                StepTiming.printStepTime(context);
                new ResteasyReactiveProcessor$configureHandlers184057458().deploy(context);
                StepTiming.printStepTime(context);
                new SmallRyeOpenApiProcessor$handler2113720010().deploy(context);
                StepTiming.printStepTime(context);
                new VertxHttpProcessor$initializeRouter1170558285().deploy(context);
                StepTiming.printStepTime(context);
                new VertxHttpProcessor$finalizeRouter1664818879().deploy(context);
                StepTiming.printStepTime(context);
                new ShutdownListenerBuildStep$setupShutdown1533204416().deploy(context);
                StepTiming.printStepTime(context);
                new LifecycleEventsBuildStep$startupEvent1144526294().deploy(context);
                StepTiming.printStepTime(context);
                // The socket step is deployed last, after the router is initialized and finalized,
                // shutdown handling is set up and the startup-event step has run.
                new VertxHttpProcessor$openSocket1873327713().deploy(context);
                StepTiming.printStepTime(context);
                // Switched to running only after every step has succeeded; an early stop or a
                // failure skips this call.
                ExecutionModeManager.running();
                // The first argument is the same string that getName returns; the final two flags
                // are passed as false.
                Timing.printStartupTime("server", "1.5.0", "3.36.0",
                        "cdi, hibernate-validator, picocli, reactive-routes, rest, rest-client, rest-client-jackson, rest-jackson, security, smallrye-context-propagation, smallrye-openapi, vertx, websockets-next",
                        ConfigUtils.getProfiles(), false, false);
                // The console starts last, so a failure or early stop above leaves it unstarted.
                QuarkusConsole.start();
            } catch (PreventFurtherStepsException ex) {
                // expected
                context.close();
            } catch (Throwable ex) {
                // Before the failure propagates, if the delayed logging handler was never
                // activated, it is given a single ConsoleHandler as its handler list so records
                // routed through it are written to the console.
                QuarkusDelayedHandler delayedHandler = InitialConfigurator.DELAYED_HANDLER;
                if (!delayedHandler.isActivated()) {
                    delayedHandler.setHandlers(new Handler[] { new ConsoleHandler() });
                }
                // Closes the shared context, the same object that doStop closes, and then wraps
                // the cause with the same message as the static-init failure path.
                context.close();
                throw new RuntimeException("Failed to start quarkus", ex);
            }
        } catch (Throwable t) {
            // Rethrows the wrapper, or anything thrown before the timed section, without wrapping;
            // doStart declares no checked exceptions, and rethrow$ lets them pass anyway.
            throw rethrow$(t);
        }
    }

    @Override
    protected final void doStop() {
        // The execution mode is cleared before the context is closed, ending the sequence started
        // by staticInit, runtimeInit and running.
        ExecutionModeManager.unset();
        // Closes the static context shared by all instances; it was assigned during class
        // initialization, which must have finished for any instance to exist.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // This is the same name that doStart passes to Timing.printStartupTime.
        return "server";
    }

    // rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type parameter T is erased and unchecked, so it never fails at run time,
        // and inference makes T RuntimeException at each call site, so checked throwables pass
        // without a throws clause; the RuntimeException return type lets callers write throw
        // rethrow$(t) so the compiler sees that path end.
        throw (T) thrown;
    }
}
