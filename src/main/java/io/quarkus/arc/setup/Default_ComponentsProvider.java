/*
 * Assembles the Components object the container starts from. A bean map keyed by identifier is
 * filled by six addBeans helpers, and the observer helper then reads bean suppliers from that same
 * map, so beans must be added first. Interceptors, transitive bindings and extra beans are passed
 * empty. Removed beans are built lazily through a Supplier. Qualifier names and per-scope
 * context-instance factories for application and request scope complete the set.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_RequestScoped_ContextInstances;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class Default_ComponentsProvider implements ComponentsProvider {
    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // Keys are bean identifier strings and values are the bean objects, which the observer
        // helper casts to Supplier.
        final Map beans = new HashMap<>();
        Default_ComponentsProvider_addBeans0.addBeans0(beans);
        Default_ComponentsProvider_addBeans0.addBeans1(beans);
        Default_ComponentsProvider_addBeans0.addBeans2(beans);
        Default_ComponentsProvider_addBeans0.addBeans3(beans);
        Default_ComponentsProvider_addBeans0.addBeans4(beans);
        Default_ComponentsProvider_addBeans0.addBeans5(beans);
        // values() is a live view backed by the map, so it reflects whatever the six helpers
        // stored. Identifiers repeated across helpers keep only the last bean.
        Collection beansCollection = beans.values();

        final List observers = new ArrayList<>();
        // Runs after every addBeans call because observers are wired to beans looked up in this
        // map. A missing identifier would hand an observer a null supplier.
        Default_ComponentsProvider_addObservers0.addObservers0(beans, observers);

        // Passed to Components unchanged with no interceptors added here.
        final List interceptors = new ArrayList<>();

        // Set.of gives an immutable set and rejects duplicates, so listing the same annotation
        // name twice would throw IllegalArgumentException when getComponents runs.
        Set<String> ignoredAnnotations = Set.of("io.quarkus.arc.Lock",
                "io.quarkus.arc.runtime.ConfigStaticInitCheck",
                "io.quarkus.hibernate.validator.runtime.interceptor.MethodValidated",
                "io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated",
                "io.quarkus.security.Authenticated",
                "io.quarkus.security.PermissionsAllowed",
                "io.quarkus.security.identity.RunAsUser",
                "io.quarkus.vertx.SafeVertxContext",
                "io.smallrye.context.api.CurrentThreadContext",
                "jakarta.annotation.security.DenyAll",
                "jakarta.annotation.security.PermitAll",
                "jakarta.annotation.security.RolesAllowed",
                "jakarta.enterprise.context.control.ActivateRequestContext");

        final Map transitiveInterceptorBindings = new HashMap<>();

        // The removed-bean lists are built only when get is called, and each call rebuilds them
        // from scratch through fifteen helpers. The helpers share the scratch map, but only the
        // contexts list is returned; the map is discarded.
        final Supplier removedBeansSupplier = new Supplier() {
            @Override
            public Object get() {
                List contexts = new ArrayList<>();
                Map map = new HashMap<>();
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans0(contexts, map);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans1(contexts, map);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans2(contexts, map);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans3(contexts, map);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans4(contexts, map);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans5(contexts, map);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans6(contexts, map);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans7(contexts, map);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans8(contexts, map);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans9(contexts, map);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans10(contexts, map);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans11(contexts, map);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans12(contexts, map);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans13(contexts, map);
                Default_ComponentsProvider_addRemovedBeans1.addRemovedBeans14(contexts, map);
                return contexts;
            }
        };

        // Names only, held as strings in a HashSet, so order is irrelevant and a repeated add
        // would be ignored.
        final Set<String> qualifiers = new HashSet<>();
        qualifiers.add("jakarta.enterprise.inject.Any");
        qualifiers.add("io.quarkus.virtual.threads.VirtualThreads");
        qualifiers.add("org.eclipse.microprofile.rest.client.inject.RestClient");
        qualifiers.add("io.quarkus.websockets.next.Closed");
        qualifiers.add("jakarta.enterprise.context.BeforeDestroyed");
        qualifiers.add("io.quarkus.netty.MainEventLoopGroup");
        qualifiers.add("jakarta.enterprise.inject.Default");
        qualifiers.add("io.quarkus.picocli.runtime.annotations.TopCommand");
        qualifiers.add("io.quarkus.arc.log.LoggerName");
        qualifiers.add("io.quarkus.websockets.next.Open");
        qualifiers.add("jakarta.enterprise.inject.Decorated");

        qualifiers.add("io.quarkus.runtime.annotations.CommandLineArguments");
        qualifiers.add("io.smallrye.context.api.NamedInstance");
        qualifiers.add("io.quarkus.arc.All");
        qualifiers.add("jakarta.enterprise.inject.Intercepted");
        qualifiers.add("io.quarkus.netty.BossEventLoopGroup");
        qualifiers.add("org.eclipse.microprofile.config.inject.ConfigProperty");
        qualifiers.add("jakarta.enterprise.context.Initialized");
        qualifiers.add("org.eclipse.microprofile.config.inject.ConfigProperties");
        qualifiers.add("jakarta.enterprise.context.Destroyed");
        qualifiers.add("io.quarkus.arc.impl.Identified");
        qualifiers.add("io.smallrye.common.annotation.Identifier");
        qualifiers.add("jakarta.inject.Named");

        final Map extraBeans = new HashMap<>();
        // Keyed by scope annotation class. Each supplier creates a fresh context-instances object
        // on every get, so the caller decides how often one is made.
        Map contextInstances = new HashMap<>();
        contextInstances.put(ApplicationScoped.class,
                new Supplier() {
                    @Override
                    public Object get() {
                        return new Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
                    }
                });
        contextInstances.put(RequestScoped.class,
                new Supplier() {
                    @Override
                    public Object get() {
                        return new Default_jakarta_enterprise_context_RequestScoped_ContextInstances();
                    }
                });
        // Arguments follow the Components constructor's positional order. The removed-beans
        // supplier is handed over uncalled.
        return new Components(beansCollection, observers, interceptors, ignoredAnnotations, transitiveInterceptorBindings,
                removedBeansSupplier, extraBeans, qualifiers, contextInstances);
    }
}
