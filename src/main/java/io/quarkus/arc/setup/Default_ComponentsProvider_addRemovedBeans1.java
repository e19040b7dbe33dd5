/*
 * Builds descriptions of beans that were removed from the container and appends them to a
 * caller-supplied list, each carrying the set of Java types it would have exposed. Every type is
 * resolved through the shared `types` map first; only on a miss is it built from a class literal,
 * loaded with `Class.forName`, or assembled as a parameterized or type-variable instance, then
 * stored for later lookups. Any failure while resolving a type is reported through
 * `ComponentsProvider.unableToLoadRemovedBeanType` and skipped, so the bean is still recorded with
 * whatever types did resolve. The numbered static methods use the same list and map, so a type
 * resolved by one is reused by the next.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.RemovedBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_ArcAnnotationLiteral;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.constant.Constable;
import java.lang.constant.ConstantDesc;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * Static-only holder for numbered batch methods; it keeps no state of its own, and all shared
 * state lives in the list and map that callers pass in.
 */
public final class Default_ComponentsProvider_addRemovedBeans1 {

    /**
     * Appends six removed beans: a Double config-property producer, four synthetic beans, and a
     * closer producer. Entries land in `removedBeans` in block order, and new map entries are
     * written into `types` as a side effect.
     */
    public static void addRemovedBeans10(List<RemovedBean> removedBeans, Map<String, Type> types) {
        // The context class loader of the calling thread is read once and used for every
        // `Class.forName` lookup in this method, so types are resolved against that loader and not
        // against the loader of this class.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        {
            // Each bean block builds its own fresh set, so the same type can appear in several
            // beans without sharing a set; within one set a `HashSet` collapses duplicates.
            Set<Type> beanTypes = new HashSet<>();
            // Resolved types are cached in the map under their descriptor key
            try {
                Type cached = types.get("CLASS:java.lang.Number");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    // JDK types are written as class literals, so this branch cannot fail on class
                    // lookup; the try/catch is kept only so that every type goes through the same
                    // path.
                    type = Number.class;
                    types.put("CLASS:java.lang.Number", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                // Catching `Throwable` covers `ClassNotFoundException` and linkage errors alike;
                // after the report, control falls through to the next type, so a missing class
                // removes only that one entry from the set.
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", e);
            }
            try {
                Type cached = types.get("CLASS:java.io.Serializable");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Serializable.class;
                    types.put("CLASS:java.io.Serializable", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", e);
            }
            try {
                Type cached = types.get("CLASS:java.lang.Double");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Double.class;
                    types.put("CLASS:java.lang.Double", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Double", e);
            }
            try {
                // Parameterized types are cached under a key that holds the full generic
                // signature, so `Comparable<Double>` and a plain `Comparable` would never collide
                // in the map.
                Type cached = types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Double>");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    // The type argument is looked up under the same `CLASS:java.lang.Double` key
                    // used for the third type above, so on a cache hit the argument is the very
                    // instance already placed in this bean's set.
                    Type argCached = types.get("CLASS:java.lang.Double");
                    Type typeArg;
                    if (argCached != null) {
                        typeArg = argCached;
                    } else {
                        typeArg = Double.class;
                        types.put("CLASS:java.lang.Double", typeArg);
                    }
                    Type[] typeArgs = {typeArg};
                    Class<?> rawType = Comparable.class;
                    // Arguments are raw type, argument array and owner; the owner is null, so the
                    // type is built as a top-level generic type with no enclosing type.
                    type = new ParameterizedTypeImpl(rawType, typeArgs, null);
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Double>", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Double>", e);
            }
            try {
                Type cached = types.get("CLASS:java.lang.constant.ConstantDesc");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = ConstantDesc.class;
                    types.put("CLASS:java.lang.constant.ConstantDesc", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", e);
            }
            try {
                Type cached = types.get("CLASS:java.lang.constant.Constable");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Constable.class;
                    types.put("CLASS:java.lang.constant.Constable", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", e);
            }
            Set<Annotation> qualifiers = new HashSet<>();
            // The config-property qualifier gives this bean a qualifier set; the synthetic beans
            // further down pass null for qualifiers.
            qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // Producer-method entries carry a description in the form `declaringClass#method()` as
            // a plain string; nothing here checks that the method exists.
            removedBeans.add(
                    new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", beanTypes, qualifiers));
        }
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                Type cached = types.get("CLASS:io.quarkus.runtime.ConfigConfig");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    // The second argument `false` loads the class without running its static
                    // initializers, so resolving a type for a removed bean does not trigger any
                    // class initialization code.
                    type = Class.forName("io.quarkus.runtime.ConfigConfig", false, loader);
                    types.put("CLASS:io.quarkus.runtime.ConfigConfig", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.ConfigConfig", e);
            }
            // Synthetic entries pass null for both the description and the qualifiers; only the
            // kind and the type set carry information.
            removedBeans
                    .add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        }
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                Type cached = types.get("CLASS:io.quarkus.runtime.BannerRuntimeConfig");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("io.quarkus.runtime.BannerRuntimeConfig", false, loader);
                    types.put("CLASS:io.quarkus.runtime.BannerRuntimeConfig", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.BannerRuntimeConfig", e);
            }
            removedBeans
                    .add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        }
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                // This bean gets two types, the implementation class and the interface, each in
                // its own try block, so if one fails to load the other is still recorded.
                Type cached = types.get("CLASS:io.quarkus.resteasy.reactive.server.runtime.CloserImpl");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("io.quarkus.resteasy.reactive.server.runtime.CloserImpl", false, loader);
                    types.put("CLASS:io.quarkus.resteasy.reactive.server.runtime.CloserImpl", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.resteasy.reactive.server.runtime.CloserImpl", e);
            }
            try {
                Type cached = types.get("CLASS:io.quarkus.resteasy.reactive.server.Closer");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("io.quarkus.resteasy.reactive.server.Closer", false, loader);
                    types.put("CLASS:io.quarkus.resteasy.reactive.server.Closer", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.resteasy.reactive.server.Closer", e);
            }
            // The set here may end up empty if both lookups above failed; the bean is added
            // regardless.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers#closer()", beanTypes, null));
        }
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                Type cached = types.get("CLASS:io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig",
                            false, loader);
                    types.put("CLASS:io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType(
                        "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", e);
            }
            removedBeans
                    .add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        }
    }

    /**
     * Appends five removed beans: three synthetic beans and two producer methods. It uses the same
     * caching rules as the previous method, so any key already written there is a cache hit here.
     */
    public static void addRemovedBeans11(List<RemovedBean> removedBeans, Map<String, Type> types) {
        // The loader is read again here, since each batch method takes it from the current thread
        // on its own.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                Type cached = types.get("CLASS:io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", false, loader);
                    types.put("CLASS:io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", e);
            }
            removedBeans
                    .add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        }
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                Type cached = types.get("CLASS:io.quarkus.vertx.http.runtime.management.ManagementConfig");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("io.quarkus.vertx.http.runtime.management.ManagementConfig", false, loader);
                    types.put("CLASS:io.quarkus.vertx.http.runtime.management.ManagementConfig", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.vertx.http.runtime.management.ManagementConfig", e);
            }
            removedBeans
                    .add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        }
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                // Class names are resolved at run time through the loader, so this type does not
                // need to be on the compile-time classpath of this class.
                Type cached = types.get("CLASS:jakarta.ws.rs.core.UriInfo");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("jakarta.ws.rs.core.UriInfo", false, loader);
                    types.put("CLASS:jakarta.ws.rs.core.UriInfo", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.core.UriInfo", e);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.jboss.resteasy.reactive.server.injection.ContextProducers#uriInfo()", beanTypes, null));
        }
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                // A nested class is named with a `$` separator, the binary name form that
                // `Class.forName` expects; a dotted nested name would fail here and be reported
                // through the catch.
                Type cached = types.get("CLASS:picocli.CommandLine$ParseResult");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("picocli.CommandLine$ParseResult", false, loader);
                    types.put("CLASS:picocli.CommandLine$ParseResult", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("picocli.CommandLine$ParseResult", e);
            }
            // The producer description names the method that would have produced this type; the
            // kind marks it as a producer method, not a synthetic bean.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.picocli.runtime.PicocliCommandLineProducer#picocliParseResult()", beanTypes, null));
        }
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                Type cached = types.get("CLASS:io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", false, loader);
                    types.put("CLASS:io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                // The report receives the same name that was looked up, without the `CLASS:`
                // prefix, so the message shows the plain type name.
                ComponentsProvider.unableToLoadRemovedBeanType(
                        "io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", e);
            }
            removedBeans
                    .add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        }
    }

    /**
     * Appends five removed beans, two of them with a null kind. It also builds two generic types
     * whose type variables are cached by name alone.
     */
    public static void addRemovedBeans12(List<RemovedBean> removedBeans, Map<String, Type> types) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                // The cache key writes the type argument as the bare variable name `CLIENT`, so a
                // later lookup has to use the same spelling to hit.
                Type cached = types.get("PARAMETERIZED_TYPE:io.quarkus.websockets.next.WebSocketConnector<CLIENT>");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    // Type variables are cached under `TYPE_VARIABLE:` plus the name only, with no
                    // declaring class, so every variable named `CLIENT` resolved through this map
                    // shares one instance.
                    Type argCached = types.get("TYPE_VARIABLE:CLIENT");
                    Type typeArg;
                    if (argCached != null) {
                        typeArg = argCached;
                    } else {
                        // A variable's bound is resolved first, through the same map, so the
                        // `Object` bound is shared by every type variable built here.
                        Type boundCached = types.get("CLASS:java.lang.Object");
                        Type bound;
                        if (boundCached != null) {
                            bound = boundCached;
                        } else {
                            bound = Object.class;
                            types.put("CLASS:java.lang.Object", bound);
                        }
                        // The variable is built with its name and one bound, `Object`, which is
                        // the implicit bound of an unbounded type variable.
                        typeArg = new TypeVariableImpl<>("CLIENT", bound);
                        types.put("TYPE_VARIABLE:CLIENT", typeArg);
                    }
                    Type[] typeArgs = {typeArg};
                    // The raw type is loaded only after the argument has been cached. Example: if
                    // `WebSocketConnector` is not found, `CLASS:java.lang.Object` and
                    // `TYPE_VARIABLE:CLIENT` are already in the map but the parameterized key is
                    // not, so a later call rebuilds only the outer type.
                    Class<?> rawType = Class.forName("io.quarkus.websockets.next.WebSocketConnector", false, loader);
                    type = new ParameterizedTypeImpl(rawType, typeArgs, null);
                    types.put("PARAMETERIZED_TYPE:io.quarkus.websockets.next.WebSocketConnector<CLIENT>", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.websockets.next.WebSocketConnector<CLIENT>", e);
            }
            // The kind argument is null here, unlike the producer and synthetic entries; this bean
            // is recorded with its types alone.
            removedBeans.add(new RemovedBeanImpl(null, null, beanTypes, null));
        }
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                Type cached = types.get("CLASS:jakarta.ws.rs.container.ResourceContext");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("jakarta.ws.rs.container.ResourceContext", false, loader);
                    types.put("CLASS:jakarta.ws.rs.container.ResourceContext", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.container.ResourceContext", e);
            }
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.jboss.resteasy.reactive.server.injection.ContextProducers#resourceContext()", beanTypes, null));
        }
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                Type cached = types.get("PARAMETERIZED_TYPE:java.util.function.Supplier<T>");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    // The key `TYPE_VARIABLE:T` is also used by `List<T>` in the last method, so
                    // whichever runs first creates the variable and the other reuses that
                    // instance.
                    Type argCached = types.get("TYPE_VARIABLE:T");
                    Type typeArg;
                    if (argCached != null) {
                        typeArg = argCached;
                    } else {
                        Type boundCached = types.get("CLASS:java.lang.Object");
                        Type bound;
                        if (boundCached != null) {
                            bound = boundCached;
                        } else {
                            bound = Object.class;
                            types.put("CLASS:java.lang.Object", bound);
                        }
                        typeArg = new TypeVariableImpl<>("T", bound);
                        types.put("TYPE_VARIABLE:T", typeArg);
                    }
                    Type[] typeArgs = {typeArg};
                    Class<?> rawType = Supplier.class;
                    type = new ParameterizedTypeImpl(rawType, typeArgs, null);
                    // Only after the full parameterized type is built is it stored, so a failed
                    // build leaves no partial entry under this key.
                    types.put("PARAMETERIZED_TYPE:java.util.function.Supplier<T>", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.function.Supplier<T>", e);
            }
            Set<Annotation> qualifiers = new HashSet<>();
            // The qualifier is built the same way as for the Double and config-value producers;
            // each call creates a new literal instance, and those are not shared through the map.
            qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            removedBeans.add(
                    new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigProperty()", beanTypes, qualifiers));
        }
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                // The type set holds both the interface and an implementation class, each loaded
                // in its own try block so that one failure does not drop the other.
                Type cached = types.get("CLASS:jakarta.enterprise.context.control.RequestContextController");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("jakarta.enterprise.context.control.RequestContextController", false, loader);
                    types.put("CLASS:jakarta.enterprise.context.control.RequestContextController", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.enterprise.context.control.RequestContextController", e);
            }
            try {
                Type cached = types.get("CLASS:io.quarkus.arc.impl.InjectableRequestContextController");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", false, loader);
                    types.put("CLASS:io.quarkus.arc.impl.InjectableRequestContextController", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.arc.impl.InjectableRequestContextController", e);
            }
            // Like the first bean of this method, this one is recorded with a null kind and null
            // qualifiers.
            removedBeans
                    .add(new RemovedBeanImpl(null, null, beanTypes, null));
        }
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                Type cached = types.get("CLASS:io.quarkus.security.runtime.SecurityConfig");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("io.quarkus.security.runtime.SecurityConfig", false, loader);
                    types.put("CLASS:io.quarkus.security.runtime.SecurityConfig", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.security.runtime.SecurityConfig", e);
            }
            removedBeans
                    .add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        }
    }

    /**
     * Appends five removed beans: two logger producers, a config-value producer and two synthetic
     * beans. The two logger beans expose the same three types and differ only in description and
     * qualifiers.
     */
    public static void addRemovedBeans13(List<RemovedBean> removedBeans, Map<String, Type> types) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                // By now this key has usually been cached by the previous batch, so the literal
                // branch below is taken only if this method runs first or with a fresh map.
                Type cached = types.get("CLASS:java.io.Serializable");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Serializable.class;
                    types.put("CLASS:java.io.Serializable", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", e);
            }
            try {
                // Logger types are loaded by name through the context loader, and a failure drops
                // only that type from this bean's set.
                Type cached = types.get("CLASS:org.jboss.logging.BasicLogger");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("org.jboss.logging.BasicLogger", false, loader);
                    types.put("CLASS:org.jboss.logging.BasicLogger", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.logging.BasicLogger", e);
            }
            try {
                Type cached = types.get("CLASS:org.jboss.logging.Logger");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("org.jboss.logging.Logger", false, loader);
                    types.put("CLASS:org.jboss.logging.Logger", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.logging.Logger", e);
            }
            Set<Annotation> qualifiers = new HashSet<>();
            // This is the only bean here with a logger-name qualifier; the qualifier literal is
            // built with an empty-string argument.
            qualifiers.add(new LoggerName_ArcAnnotationLiteral(""));
            // The description names the custom-name logger producer; together with the qualifier,
            // that is what tells this entry apart from the simple-logger bean at the end of this
            // method.
            removedBeans.add(
                    new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", beanTypes, qualifiers));
        }
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                // Two types with the same simple name but from different packages are cached under
                // their fully qualified keys, so they never overwrite each other.
                Type cached = types.get("CLASS:org.eclipse.microprofile.config.ConfigValue");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("org.eclipse.microprofile.config.ConfigValue", false, loader);
                    types.put("CLASS:org.eclipse.microprofile.config.ConfigValue", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("org.eclipse.microprofile.config.ConfigValue", e);
            }
            try {
                Type cached = types.get("CLASS:io.smallrye.config.ConfigValue");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("io.smallrye.config.ConfigValue", false, loader);
                    types.put("CLASS:io.smallrye.config.ConfigValue", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.smallrye.config.ConfigValue", e);
            }
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            removedBeans.add(
                    new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", beanTypes, qualifiers));
        }
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                Type cached = types.get("CLASS:io.quarkus.tls.runtime.config.TlsConfig");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("io.quarkus.tls.runtime.config.TlsConfig", false, loader);
                    types.put("CLASS:io.quarkus.tls.runtime.config.TlsConfig", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.tls.runtime.config.TlsConfig", e);
            }
            removedBeans
                    .add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        }
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                Type cached = types.get("CLASS:io.quarkus.runtime.shutdown.ShutdownConfig");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", false, loader);
                    types.put("CLASS:io.quarkus.runtime.shutdown.ShutdownConfig", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.shutdown.ShutdownConfig", e);
            }
            removedBeans
                    .add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        }
        {
            // The same three types as the first bean in this method are resolved again; with a
            // shared map all three are cache hits, and the resulting set holds the same instances
            // as the first bean's set.
            Set<Type> beanTypes = new HashSet<>();
            try {
                Type cached = types.get("CLASS:java.io.Serializable");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Serializable.class;
                    types.put("CLASS:java.io.Serializable", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", e);
            }
            try {
                Type cached = types.get("CLASS:org.jboss.logging.BasicLogger");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("org.jboss.logging.BasicLogger", false, loader);
                    types.put("CLASS:org.jboss.logging.BasicLogger", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.logging.BasicLogger", e);
            }
            try {
                Type cached = types.get("CLASS:org.jboss.logging.Logger");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    type = Class.forName("org.jboss.logging.Logger", false, loader);
                    types.put("CLASS:org.jboss.logging.Logger", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.logging.Logger", e);
            }
            // This producer entry passes null qualifiers, the difference from the logger bean
            // above, which carried a qualifier set.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", beanTypes, null));
        }
    }

    /**
     * Appends one removed bean: a `List<T>` config-property producer with a config-property
     * qualifier. Every type in this method comes from a JDK class literal or from the map, so no
     * loader lookup takes place.
     */
    public static void addRemovedBeans14(List<RemovedBean> removedBeans, Map<String, Type> types) {
        Thread.currentThread().getContextClassLoader();
        {
            Set<Type> beanTypes = new HashSet<>();
            try {
                // `List<T>` has its own parameterized key, but its argument comes from the shared
                // `TYPE_VARIABLE:T` entry, so it uses the same variable instance as `Supplier<T>`
                // when both are built from one map.
                Type cached = types.get("PARAMETERIZED_TYPE:java.util.List<T>");
                Type type;
                if (cached != null) {
                    type = cached;
                } else {
                    Type argCached = types.get("TYPE_VARIABLE:T");
                    Type typeArg;
                    if (argCached != null) {
                        typeArg = argCached;
                    } else {
                        Type boundCached = types.get("CLASS:java.lang.Object");
                        Type bound;
                        if (boundCached != null) {
                            bound = boundCached;
                        } else {
                            bound = Object.class;
                            types.put("CLASS:java.lang.Object", bound);
                        }
                        // If `T` was not cached yet, it is created here with an `Object` bound and
                        // stored under the shared key, where later generic types named with `T`
                        // will find it.
                        typeArg = new TypeVariableImpl<>("T", bound);
                        types.put("TYPE_VARIABLE:T", typeArg);
                    }
                    Type[] typeArgs = {typeArg};
                    Class<?> rawType = List.class;
                    // The owner argument is null, as for every parameterized type built in this
                    // file.
                    type = new ParameterizedTypeImpl(rawType, typeArgs, null);
                    types.put("PARAMETERIZED_TYPE:java.util.List<T>", type);
                }
                beanTypes.add(type);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.List<T>", e);
            }
            Set<Annotation> qualifiers = new HashSet<>();
            // The qualifier set matches the other config-property producers, and the bean entry
            // differs only in its type set and description.
            qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            removedBeans.add(
                    new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", beanTypes, qualifiers));
        }
    }

}
