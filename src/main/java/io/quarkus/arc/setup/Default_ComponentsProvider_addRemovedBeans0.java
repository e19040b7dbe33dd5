/*
 * Builds descriptors for beans that have been removed from the container and appends them to a
 * caller-supplied raw list, one RemovedBeanImpl per bean, with five beans in each of ten static
 * methods. A descriptor holds a kind (SYNTHETIC, PRODUCER_METHOD or null), a producer description
 * string or null, a set of bean types, and a qualifier set or null. Types are resolved through the
 * raw map passed to every method, keyed as CLASS:, PARAMETERIZED_TYPE: or TYPE_VARIABLE: followed
 * by a name, so a Class, type variable or parameterized type built once is handed out again to any
 * later lookup given the same map. Classes outside the JDK are loaded by name through the calling
 * thread's context class loader without being initialized. A failure to resolve one type is passed
 * to ComponentsProvider.unableToLoadRemovedBeanType, and the bean is still appended with whatever
 * types did resolve. The methods share nothing but their two arguments, so they can run in any
 * order and each one adds exactly five entries.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.virtual.threads.VirtualThreads_ArcAnnotationLiteral;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.constant.Constable;
import java.lang.constant.ConstantDesc;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * Holds no fields; every method takes the list to append to and the type cache, and all work goes
 * through those two arguments.
 */
public final class Default_ComponentsProvider_addRemovedBeans0 {

    // Each method appends removed beans to the list; resolved types are cached in the shared map by kind and name.

    @SuppressWarnings("unchecked")
    public static void addRemovedBeans0(List removedBeans0, Map types) {
        // Read once per call, so every Class.forName in this method uses the loader of the thread
        // that calls it. The cache keys hold only a name and no loader, so a Class already cached
        // under that name by an earlier call is reused even if that call ran with a different
        // context loader.
        ClassLoader tccl = Thread.currentThread().getContextClassLoader();
        // Declared outside the per-bean blocks because the qualifier literal made for the
        // producesSetConfigProperty bean is reused by the getLongValue bean further down. Java's
        // definite-assignment rule therefore ties the order: the block that assigns ann6 has to
        // come before the block that reads it, or the method will not compile.
        Annotation ann6;

        {
            // This bean has a single type. If loading it fails, the set stays empty and the
            // descriptor is still appended with no types.
            Set<Type> types2 = new HashSet<>();

            try {
                Type t1;
                // Cache-first lookup: a hit adds the stored Type as it is, and a miss loads the
                // class and stores it before adding it. For example, on an empty map the first
                // pass loads the class and puts one CLASS: entry, and any later lookup of the same
                // key, in this method or another, takes the hit branch and gets the identical
                // Class object.
                if ((t1 = (Type) types.get("CLASS:io.quarkus.runtime.init.InitRuntimeConfig")) != null) {
                    types2.add(t1);
                } else {
                    // The second argument false loads the class without running its static
                    // initializers. A missing class surfaces as ClassNotFoundException, and a
                    // broken one as a LinkageError, and the catch below takes either.
                    Class<?> cls = Class.forName("io.quarkus.runtime.init.InitRuntimeConfig", false, tccl);
                    types.put("CLASS:io.quarkus.runtime.init.InitRuntimeConfig", cls);
                    types2.add(cls);
                }
            } catch (Throwable e) {
                // The throwable is handed over together with the readable type name and not
                // rethrown, so one unloadable type never stops the remaining types or beans from
                // being processed.
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.init.InitRuntimeConfig", e);
            }

            // A synthetic descriptor carries no producer description and no qualifiers, only the
            // kind and the resolved types.
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types2, null));
        }

        {
            // Collects the generic supertypes Iterable<T>, Collection<T> and Set<T> for the
            // producer bean below. Each is resolved in its own try, so a failure in one still
            // leaves the others in the set.
            Set<Type> types3 = new HashSet<>();

            try {
                Type t2;
                // A parameterized type is cached under the prefix PARAMETERIZED_TYPE: plus its
                // source-style string, so the exact spelling, including the type-variable name,
                // decides whether two lookups share one instance.
                if ((t2 = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Iterable<T>")) != null) {
                    types3.add(t2);
                } else {
                    Type tv1;
                    // On a miss, the type argument is resolved first through its own cache entry.
                    // Traced on an empty map: CLASS:java.lang.Object is put, then TYPE_VARIABLE:T
                    // bounded by Object, then PARAMETERIZED_TYPE:java.lang.Iterable<T>, so three
                    // entries are added by this one block.
                    if ((tv1 = (Type) types.get("TYPE_VARIABLE:T")) == null) {
                        // t2 is reused here to hold the Object bound, after the parameterized
                        // lookup came back null. The value only serves as the bound for T and is
                        // never added to the set itself.
                        if ((t2 = (Type) types.get("CLASS:java.lang.Object")) == null) {
                            t2 = Object.class;
                            types.put("CLASS:java.lang.Object", t2);
                        }
                        // The type variable is named T with Object as its single bound. Once it is
                        // cached, every later <T> type resolved through the same map, including
                        // Collection<T>, Set<T> and Optional<T>, shares this very instance.
                        tv1 = new TypeVariableImpl<>("T", t2);
                        types.put("TYPE_VARIABLE:T", tv1);
                    }
                    // Built from the raw Iterable class literal and the one resolved argument. The
                    // third constructor argument is null for this type and for every other
                    // parameterized type in the class.
                    Type pt1 = new ParameterizedTypeImpl(Iterable.class, new Type[]{tv1}, null);
                    types.put("PARAMETERIZED_TYPE:java.lang.Iterable<T>", pt1);
                    types3.add(pt1);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Iterable<T>", e);
            }

            try {
                Type t3;
                // Normally the T variable was already cached by the Iterable block, so only the
                // Collection<T> entry is created here. The nested build runs again only if that
                // earlier block failed before it stored T.
                if ((t3 = (Type) types.get("PARAMETERIZED_TYPE:java.util.Collection<T>")) != null) {
                    types3.add(t3);
                } else {
                    Type tv1;
                    if ((tv1 = (Type) types.get("TYPE_VARIABLE:T")) == null) {
                        if ((t3 = (Type) types.get("CLASS:java.lang.Object")) == null) {
                            t3 = Object.class;
                            types.put("CLASS:java.lang.Object", t3);
                        }
                        tv1 = new TypeVariableImpl<>("T", t3);
                        types.put("TYPE_VARIABLE:T", tv1);
                    }
                    Type pt1 = new ParameterizedTypeImpl(Collection.class, new Type[]{tv1}, null);
                    types.put("PARAMETERIZED_TYPE:java.util.Collection<T>", pt1);
                    types3.add(pt1);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Collection<T>", e);
            }

            try {
                Type t4;
                // Same resolution as for Iterable<T> and Collection<T>, sharing the cached T, with
                // Set as the raw type.
                if ((t4 = (Type) types.get("PARAMETERIZED_TYPE:java.util.Set<T>")) != null) {
                    types3.add(t4);
                } else {
                    Type tv1;
                    if ((tv1 = (Type) types.get("TYPE_VARIABLE:T")) == null) {
                        if ((t4 = (Type) types.get("CLASS:java.lang.Object")) == null) {
                            t4 = Object.class;
                            types.put("CLASS:java.lang.Object", t4);
                        }
                        tv1 = new TypeVariableImpl<>("T", t4);
                        types.put("TYPE_VARIABLE:T", tv1);
                    }
                    Type pt1 = new ParameterizedTypeImpl(Set.class, new Type[]{tv1}, null);
                    types.put("PARAMETERIZED_TYPE:java.util.Set<T>", pt1);
                    types3.add(pt1);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Set<T>", e);
            }

            // Qualifier set for the producer bean, holding the single ConfigProperty literal made
            // just below.
            Set<Annotation> annotations5 = new HashSet<>();
            {
                // Assigned to the method-level ann6 rather than to a local so the later
                // getLongValue bean can put the same instance in its own set. Every ConfigProperty
                // literal in this class is built from this same pair of string arguments.
                ann6 = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
                annotations5.add(ann6);
            }

            // io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", types3, annotations5));
        }

        {
            // Single-type synthetic bean, resolved with the same cache-first forName pattern as
            // the first block.
            Set<Type> types7 = new HashSet<>();

            try {
                Type t8;
                if ((t8 = (Type) types.get("CLASS:io.quarkus.vertx.core.runtime.config.VertxConfiguration")) != null) {
                    types7.add(t8);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", false, tccl);
                    types.put("CLASS:io.quarkus.vertx.core.runtime.config.VertxConfiguration", cls);
                    types7.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.vertx.core.runtime.config.VertxConfiguration", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types7, null));
        }

        {
            // Type set for the Long producer: Number, Serializable, Comparable<Long>,
            // ConstantDesc, Constable and Long, each resolved and reported on its own.
            Set<Type> types9 = new HashSet<>();

            try {
                Type t10;
                // JDK types are taken from class literals rather than loaded by name, so the only
                // thing that can fail here is reading the map. A non-Type value stored under the
                // key, for example, would raise ClassCastException, and the catch takes it. An
                // entry already in the map wins over the literal.
                if ((t10 = (Type) types.get("CLASS:java.lang.Number")) == null) {
                    t10 = Number.class;
                    types.put("CLASS:java.lang.Number", t10);
                }
                types9.add(t10);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", e);
            }

            try {
                Type t11;
                if ((t11 = (Type) types.get("CLASS:java.io.Serializable")) == null) {
                    t11 = Serializable.class;
                    types.put("CLASS:java.io.Serializable", t11);
                }
                types9.add(t11);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", e);
            }

            try {
                Type t12;
                // Building Comparable<Long> caches CLASS:java.lang.Long as a side effect. On a
                // fresh map, the Long block a little further down then finds that entry instead of
                // storing its own.
                if ((t12 = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Long>")) != null) {
                    types9.add(t12);
                } else {
                    Type t13;
                    if ((t13 = (Type) types.get("CLASS:java.lang.Long")) == null) {
                        t13 = Long.class;
                        types.put("CLASS:java.lang.Long", t13);
                    }
                    // The single type argument is the cached or freshly stored Long class, which
                    // then serves as the argument of this Comparable.
                    Type pt14 = new ParameterizedTypeImpl(Comparable.class, new Type[]{t13}, null);
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Long>", pt14);
                    types9.add(pt14);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Long>", e);
            }

            try {
                Type t15;
                if ((t15 = (Type) types.get("CLASS:java.lang.constant.ConstantDesc")) == null) {
                    t15 = ConstantDesc.class;
                    types.put("CLASS:java.lang.constant.ConstantDesc", t15);
                }
                types9.add(t15);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", e);
            }

            try {
                Type t16;
                if ((t16 = (Type) types.get("CLASS:java.lang.constant.Constable")) == null) {
                    t16 = Constable.class;
                    types.put("CLASS:java.lang.constant.Constable", t16);
                }
                types9.add(t16);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", e);
            }

            try {
                Type t17;
                // Usually a cache hit, because the Comparable<Long> block above stored this key.
                // Both paths yield the same Class object, and the HashSet holds Long only once.
                if ((t17 = (Type) types.get("CLASS:java.lang.Long")) == null) {
                    t17 = Long.class;
                    types.put("CLASS:java.lang.Long", t17);
                }
                types9.add(t17);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Long", e);
            }

            Set<Annotation> annotations18 = new HashSet<>();
            // Puts the very same literal instance made for the producesSetConfigProperty bean into
            // this second qualifier set, so the two descriptors share one annotation object.
            annotations18.add(ann6);

            // io.smallrye.config.inject.ConfigProducer#getLongValue()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getLongValue()", types9, annotations18));
        }

        {
            // Single-type synthetic bean, handled like the other config classes loaded by name.
            Set<Type> types20 = new HashSet<>();

            try {
                Type t21;
                if ((t21 = (Type) types.get("CLASS:io.quarkus.runtime.LaunchConfig")) != null) {
                    types20.add(t21);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.runtime.LaunchConfig", false, tccl);
                    types.put("CLASS:io.quarkus.runtime.LaunchConfig", cls);
                    types20.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.LaunchConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types20, null));
        }
    }

    /**
     * Appends the Character producer, three synthetic beans and the HttpServerResponse producer,
     * plus one descriptor for SecurityHandler whose kind is null.
     */
    @SuppressWarnings("unchecked")
    public static void addRemovedBeans1(List removedBeans0, Map types) {
        ClassLoader tccl = Thread.currentThread().getContextClassLoader();

        {
            // Type set for the Character producer: Serializable, Comparable<Character>, Character
            // and Constable.
            Set<Type> types30 = new HashSet<>();

            try {
                Type t31;
                if ((t31 = (Type) types.get("CLASS:java.io.Serializable")) == null) {
                    t31 = Serializable.class;
                    types.put("CLASS:java.io.Serializable", t31);
                }
                types30.add(t31);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", e);
            }

            try {
                Type t32;
                // A miss here caches CLASS:java.lang.Character as well, so the Character block
                // that follows gets a cache hit.
                if ((t32 = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Character>")) != null) {
                    types30.add(t32);
                } else {
                    Type t33;
                    if ((t33 = (Type) types.get("CLASS:java.lang.Character")) == null) {
                        t33 = Character.class;
                        types.put("CLASS:java.lang.Character", t33);
                    }
                    Type pt34 = new ParameterizedTypeImpl(Comparable.class, new Type[]{t33}, null);
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Character>", pt34);
                    types30.add(pt34);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Character>", e);
            }

            try {
                Type t35;
                // Reads the entry left by the Comparable<Character> block when that block
                // succeeded, and otherwise falls back to the class literal.
                if ((t35 = (Type) types.get("CLASS:java.lang.Character")) == null) {
                    t35 = Character.class;
                    types.put("CLASS:java.lang.Character", t35);
                }
                types30.add(t35);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Character", e);
            }

            try {
                Type t36;
                if ((t36 = (Type) types.get("CLASS:java.lang.constant.Constable")) == null) {
                    t36 = Constable.class;
                    types.put("CLASS:java.lang.constant.Constable", t36);
                }
                types30.add(t36);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", e);
            }

            Set<Annotation> annotations37 = new HashSet<>();
            {
                // Kept local to this block because no later bean in this method reuses the
                // literal. Compare ann6 and ann77, which are declared at method level for that
                // purpose.
                Annotation ann38 = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
                annotations37.add(ann38);
            }

            // io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", types30, annotations37));
        }

        {
            // The class is loaded by name, so a build without this class on the context loader
            // produces an empty type set and a report, not an exception.
            Set<Type> types39 = new HashSet<>();

            try {
                Type t40;
                if ((t40 = (Type) types.get("CLASS:io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig")) != null) {
                    types39.add(t40);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", false, tccl);
                    types.put("CLASS:io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", cls);
                    types39.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types39, null));
        }

        {
            // Single-type synthetic bean for the virtual-threads config class.
            Set<Type> types41 = new HashSet<>();

            try {
                Type t42;
                if ((t42 = (Type) types.get("CLASS:io.quarkus.virtual.threads.VirtualThreadsConfig")) != null) {
                    types41.add(t42);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.virtual.threads.VirtualThreadsConfig", false, tccl);
                    types.put("CLASS:io.quarkus.virtual.threads.VirtualThreadsConfig", cls);
                    types41.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.virtual.threads.VirtualThreadsConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types41, null));
        }

        {
            // Type set for the HttpServerResponse producer: StreamBase, WriteStream<Buffer> and
            // HttpServerResponse, all loaded by name.
            Set<Type> types43 = new HashSet<>();

            try {
                Type t44;
                if ((t44 = (Type) types.get("CLASS:io.vertx.core.streams.StreamBase")) != null) {
                    types43.add(t44);
                } else {
                    Class<?> cls = Class.forName("io.vertx.core.streams.StreamBase", false, tccl);
                    types.put("CLASS:io.vertx.core.streams.StreamBase", cls);
                    types43.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.vertx.core.streams.StreamBase", e);
            }

            try {
                Type t45;
                if ((t45 = (Type) types.get("PARAMETERIZED_TYPE:io.vertx.core.streams.WriteStream<io.vertx.core.buffer.Buffer>")) != null) {
                    types43.add(t45);
                } else {
                    Type t46;
                    if ((t46 = (Type) types.get("CLASS:io.vertx.core.buffer.Buffer")) == null) {
                        // The type argument Buffer is loaded by name and cached under its own
                        // CLASS: key, so later lookups of Buffer reuse it.
                        t46 = Class.forName("io.vertx.core.buffer.Buffer", false, tccl);
                        types.put("CLASS:io.vertx.core.buffer.Buffer", t46);
                    }
                    // The raw WriteStream class is loaded by name on each miss and is not stored
                    // under a CLASS: key of its own; only the finished parameterized type is
                    // cached. If this forName fails after Buffer was stored, the Buffer entry
                    // stays in the map while WriteStream<Buffer> is reported.
                    Type pt47 = new ParameterizedTypeImpl(Class.forName("io.vertx.core.streams.WriteStream", false, tccl), new Type[]{t46}, null);
                    types.put("PARAMETERIZED_TYPE:io.vertx.core.streams.WriteStream<io.vertx.core.buffer.Buffer>", pt47);
                    types43.add(pt47);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.vertx.core.streams.WriteStream<io.vertx.core.buffer.Buffer>", e);
            }

            try {
                Type t48;
                if ((t48 = (Type) types.get("CLASS:io.vertx.core.http.HttpServerResponse")) != null) {
                    types43.add(t48);
                } else {
                    // Independent of the WriteStream block: a failure there does not keep
                    // HttpServerResponse out of the set.
                    Class<?> cls = Class.forName("io.vertx.core.http.HttpServerResponse", false, tccl);
                    types.put("CLASS:io.vertx.core.http.HttpServerResponse", cls);
                    types43.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.vertx.core.http.HttpServerResponse", e);
            }

            // io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers#httpServerResponse()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers#httpServerResponse()", types43, null));
        }

        {
            // The descriptor for this type is built with a null kind, unlike the synthetic and
            // producer entries around it.
            Set<Type> types49 = new HashSet<>();

            try {
                Type t50;
                if ((t50 = (Type) types.get("CLASS:io.quarkus.security.runtime.interceptor.SecurityHandler")) != null) {
                    types49.add(t50);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.security.runtime.interceptor.SecurityHandler", false, tccl);
                    types.put("CLASS:io.quarkus.security.runtime.interceptor.SecurityHandler", cls);
                    types49.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.security.runtime.interceptor.SecurityHandler", e);
            }

            // Both the kind and the description are null here. Only the type set identifies this
            // entry.
            removedBeans0.add(new RemovedBeanImpl(null, null, types49, null));
        }
    }

    /**
     * Appends four synthetic beans and the OptionalInt producer; one of the synthetic beans, the
     * executor bean, carries a qualifier.
     */
    @SuppressWarnings("unchecked")
    public static void addRemovedBeans2(List removedBeans0, Map types) {
        ClassLoader tccl = Thread.currentThread().getContextClassLoader();

        {
            // Single-type synthetic bean loaded by name through the context loader.
            Set<Type> types51 = new HashSet<>();

            try {
                Type t52;
                if ((t52 = (Type) types.get("CLASS:io.quarkus.runtime.DebugRuntimeConfig")) != null) {
                    types51.add(t52);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.runtime.DebugRuntimeConfig", false, tccl);
                    types.put("CLASS:io.quarkus.runtime.DebugRuntimeConfig", cls);
                    types51.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.DebugRuntimeConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types51, null));
        }

        {
            Set<Type> types53 = new HashSet<>();

            try {
                Type t54;
                // A final JDK class, so the OptionalInt literal is the whole type set apart from
                // what the cache may already hold under this key.
                if ((t54 = (Type) types.get("CLASS:java.util.OptionalInt")) == null) {
                    t54 = OptionalInt.class;
                    types.put("CLASS:java.util.OptionalInt", t54);
                }
                types53.add(t54);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.OptionalInt", e);
            }

            Set<Annotation> annotations55 = new HashSet<>();
            {
                // Block-local literal, since no other bean in this method needs it.
                Annotation ann56 = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
                annotations55.add(ann56);
            }

            // io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", types53, annotations55));
        }

        {
            // Single-type synthetic bean for the default auth config class.
            Set<Type> types57 = new HashSet<>();

            try {
                Type t58;
                if ((t58 = (Type) types.get("CLASS:io.quarkus.vertx.http.runtime.DefaultAuthConfig")) != null) {
                    types57.add(t58);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.vertx.http.runtime.DefaultAuthConfig", false, tccl);
                    types.put("CLASS:io.quarkus.vertx.http.runtime.DefaultAuthConfig", cls);
                    types57.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.vertx.http.runtime.DefaultAuthConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types57, null));
        }

        {
            // Type set for a synthetic executor bean, Executor plus ExecutorService, both JDK
            // interfaces taken from class literals.
            Set<Type> types59 = new HashSet<>();

            try {
                Type t60;
                if ((t60 = (Type) types.get("CLASS:java.util.concurrent.Executor")) == null) {
                    t60 = Executor.class;
                    types.put("CLASS:java.util.concurrent.Executor", t60);
                }
                types59.add(t60);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.concurrent.Executor", e);
            }

            try {
                Type t61;
                if ((t61 = (Type) types.get("CLASS:java.util.concurrent.ExecutorService")) == null) {
                    t61 = ExecutorService.class;
                    types.put("CLASS:java.util.concurrent.ExecutorService", t61);
                }
                types59.add(t61);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.concurrent.ExecutorService", e);
            }

            Set<Annotation> annotations62 = new HashSet<>();
            {
                // Uses the shared INSTANCE field of the generated literal instead of constructing
                // a new annotation, so every reference to it is the same object.
                Annotation ann63 = VirtualThreads_ArcAnnotationLiteral.INSTANCE;
                annotations62.add(ann63);
            }

            // The only synthetic descriptor in this class built with a non-null qualifier set; all
            // the others pass null.
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types59, annotations62));
        }

        {
            // Single-type synthetic bean for the runtime log config class.
            Set<Type> types64 = new HashSet<>();

            try {
                Type t65;
                if ((t65 = (Type) types.get("CLASS:io.quarkus.runtime.logging.LogRuntimeConfig")) != null) {
                    types64.add(t65);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.runtime.logging.LogRuntimeConfig", false, tccl);
                    types.put("CLASS:io.quarkus.runtime.logging.LogRuntimeConfig", cls);
                    types64.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.logging.LogRuntimeConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types64, null));
        }
    }

    /**
     * Appends the Float, Map and OptionalLong producers, which share one ConfigProperty literal,
     * plus two resteasy context producers.
     */
    @SuppressWarnings("unchecked")
    public static void addRemovedBeans3(List removedBeans0, Map types) {
        ClassLoader tccl = Thread.currentThread().getContextClassLoader();
        // Method-level so the literal made for the Float producer can be reused by the Map and
        // OptionalLong producers below; the Float block must stay ahead of both.
        Annotation ann77;

        {
            // Type set for the Float producer: Number, Serializable, Comparable<Float>, Float,
            // ConstantDesc and Constable.
            Set<Type> types67 = new HashSet<>();

            try {
                Type t68;
                if ((t68 = (Type) types.get("CLASS:java.lang.Number")) == null) {
                    t68 = Number.class;
                    types.put("CLASS:java.lang.Number", t68);
                }
                types67.add(t68);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", e);
            }

            try {
                Type t69;
                if ((t69 = (Type) types.get("CLASS:java.io.Serializable")) == null) {
                    t69 = Serializable.class;
                    types.put("CLASS:java.io.Serializable", t69);
                }
                types67.add(t69);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", e);
            }

            try {
                Type t70;
                // On a miss this also stores CLASS:java.lang.Float, which the Float block right
                // after reads back.
                if ((t70 = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Float>")) != null) {
                    types67.add(t70);
                } else {
                    Type t71;
                    if ((t71 = (Type) types.get("CLASS:java.lang.Float")) == null) {
                        t71 = Float.class;
                        types.put("CLASS:java.lang.Float", t71);
                    }
                    Type pt72 = new ParameterizedTypeImpl(Comparable.class, new Type[]{t71}, null);
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Float>", pt72);
                    types67.add(pt72);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Float>", e);
            }

            try {
                Type t73;
                // Normally a cache hit from the Comparable<Float> block; the set deduplicates if
                // the same Class arrives twice.
                if ((t73 = (Type) types.get("CLASS:java.lang.Float")) == null) {
                    t73 = Float.class;
                    types.put("CLASS:java.lang.Float", t73);
                }
                types67.add(t73);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Float", e);
            }

            try {
                Type t74;
                if ((t74 = (Type) types.get("CLASS:java.lang.constant.ConstantDesc")) == null) {
                    t74 = ConstantDesc.class;
                    types.put("CLASS:java.lang.constant.ConstantDesc", t74);
                }
                types67.add(t74);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", e);
            }

            try {
                Type t75;
                if ((t75 = (Type) types.get("CLASS:java.lang.constant.Constable")) == null) {
                    t75 = Constable.class;
                    types.put("CLASS:java.lang.constant.Constable", t75);
                }
                types67.add(t75);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", e);
            }

            Set<Annotation> annotations76 = new HashSet<>();
            {
                // Written to the method-level variable; the Map and OptionalLong qualifier sets
                // below take this exact instance.
                ann77 = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
                annotations76.add(ann77);
            }

            // io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", types67, annotations76));
        }

        {
            // A producer bean with a single type and no qualifiers, so null is passed as its
            // annotation set.
            Set<Type> types78 = new HashSet<>();

            try {
                Type t79;
                if ((t79 = (Type) types.get("CLASS:org.jboss.resteasy.reactive.server.SimpleResourceInfo")) != null) {
                    types78.add(t79);
                } else {
                    Class<?> cls = Class.forName("org.jboss.resteasy.reactive.server.SimpleResourceInfo", false, tccl);
                    types.put("CLASS:org.jboss.resteasy.reactive.server.SimpleResourceInfo", cls);
                    types78.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.resteasy.reactive.server.SimpleResourceInfo", e);
            }

            // org.jboss.resteasy.reactive.server.injection.ContextProducers#simplifiedResourceInfo()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#simplifiedResourceInfo()", types78, null));
        }

        {
            // Two types, each in its own try, so the descriptor may end up with both, one or
            // neither of them.
            Set<Type> types80 = new HashSet<>();

            try {
                Type t81;
                if ((t81 = (Type) types.get("CLASS:org.jboss.resteasy.reactive.common.core.ResteasyReactiveCallbackContext")) != null) {
                    types80.add(t81);
                } else {
                    Class<?> cls = Class.forName("org.jboss.resteasy.reactive.common.core.ResteasyReactiveCallbackContext", false, tccl);
                    types.put("CLASS:org.jboss.resteasy.reactive.common.core.ResteasyReactiveCallbackContext", cls);
                    types80.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.resteasy.reactive.common.core.ResteasyReactiveCallbackContext", e);
            }

            try {
                Type t82;
                if ((t82 = (Type) types.get("CLASS:org.jboss.resteasy.reactive.server.spi.ServerRequestContext")) != null) {
                    types80.add(t82);
                } else {
                    Class<?> cls = Class.forName("org.jboss.resteasy.reactive.server.spi.ServerRequestContext", false, tccl);
                    types.put("CLASS:org.jboss.resteasy.reactive.server.spi.ServerRequestContext", cls);
                    types80.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.resteasy.reactive.server.spi.ServerRequestContext", e);
            }

            // org.jboss.resteasy.reactive.server.injection.ContextProducers#quarkusRestContext()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#quarkusRestContext()", types80, null));
        }

        {
            // Type set for the Map producer, holding only Map<K, V> with two type variables.
            Set<Type> types83 = new HashSet<>();

            try {
                Type t84;
                if ((t84 = (Type) types.get("PARAMETERIZED_TYPE:java.util.Map<K, V>")) != null) {
                    types83.add(t84);
                } else {
                    Type tv1;
                    // K and V are cached under separate TYPE_VARIABLE: keys, each bounded by
                    // Object. Traced on an empty map: Object is put while resolving K, found again
                    // while resolving V, and then Map<K, V> is stored, so four entries are added
                    // in all.
                    if ((tv1 = (Type) types.get("TYPE_VARIABLE:K")) == null) {
                        if ((t84 = (Type) types.get("CLASS:java.lang.Object")) == null) {
                            t84 = Object.class;
                            types.put("CLASS:java.lang.Object", t84);
                        }
                        tv1 = new TypeVariableImpl<>("K", t84);
                        types.put("TYPE_VARIABLE:K", tv1);
                    }
                    Type tv2;
                    if ((tv2 = (Type) types.get("TYPE_VARIABLE:V")) == null) {
                        // Normally a hit, since the K branch just above stored Object. t84 is
                        // reused only to carry that bound.
                        if ((t84 = (Type) types.get("CLASS:java.lang.Object")) == null) {
                            t84 = Object.class;
                            types.put("CLASS:java.lang.Object", t84);
                        }
                        tv2 = new TypeVariableImpl<>("V", t84);
                        types.put("TYPE_VARIABLE:V", tv2);
                    }
                    // The argument order K then V follows Map's declaration and has to line up
                    // with the cache key's spelling Map<K, V>.
                    Type pt2 = new ParameterizedTypeImpl(Map.class, new Type[]{tv1, tv2}, null);
                    types.put("PARAMETERIZED_TYPE:java.util.Map<K, V>", pt2);
                    types83.add(pt2);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Map<K, V>", e);
            }

            Set<Annotation> annotations85 = new HashSet<>();
            // Second use of the Float producer's literal; this set and the one below share one
            // instance with it.
            annotations85.add(ann77);

            // io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()", types83, annotations85));
        }

        {
            // Single JDK type from a class literal, qualified with the shared ConfigProperty
            // literal.
            Set<Type> types87 = new HashSet<>();

            try {
                Type t88;
                if ((t88 = (Type) types.get("CLASS:java.util.OptionalLong")) == null) {
                    t88 = OptionalLong.class;
                    types.put("CLASS:java.util.OptionalLong", t88);
                }
                types87.add(t88);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.OptionalLong", e);
            }

            Set<Annotation> annotations89 = new HashSet<>();
            annotations89.add(ann77);

            // io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", types87, annotations89));
        }
    }

    /**
     * Appends the Byte producer and four single-type synthetic beans.
     */
    @SuppressWarnings("unchecked")
    public static void addRemovedBeans4(List removedBeans0, Map types) {
        ClassLoader tccl = Thread.currentThread().getContextClassLoader();

        {
            // Type set for the Byte producer. Comparable<Byte> comes first here, so on a fresh map
            // it stores CLASS:java.lang.Byte before the Byte block reads that key.
            Set<Type> types92 = new HashSet<>();

            try {
                Type t93;
                if ((t93 = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Byte>")) != null) {
                    types92.add(t93);
                } else {
                    Type t94;
                    if ((t94 = (Type) types.get("CLASS:java.lang.Byte")) == null) {
                        t94 = Byte.class;
                        types.put("CLASS:java.lang.Byte", t94);
                    }
                    Type pt95 = new ParameterizedTypeImpl(Comparable.class, new Type[]{t94}, null);
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Byte>", pt95);
                    types92.add(pt95);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Byte>", e);
            }

            try {
                Type t96;
                if ((t96 = (Type) types.get("CLASS:java.lang.Number")) == null) {
                    t96 = Number.class;
                    types.put("CLASS:java.lang.Number", t96);
                }
                types92.add(t96);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", e);
            }

            try {
                Type t97;
                if ((t97 = (Type) types.get("CLASS:java.io.Serializable")) == null) {
                    t97 = Serializable.class;
                    types.put("CLASS:java.io.Serializable", t97);
                }
                types92.add(t97);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", e);
            }

            try {
                Type t98;
                // Normally a cache hit from the Comparable<Byte> block above.
                if ((t98 = (Type) types.get("CLASS:java.lang.Byte")) == null) {
                    t98 = Byte.class;
                    types.put("CLASS:java.lang.Byte", t98);
                }
                types92.add(t98);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Byte", e);
            }

            try {
                Type t99;
                if ((t99 = (Type) types.get("CLASS:java.lang.constant.Constable")) == null) {
                    t99 = Constable.class;
                    types.put("CLASS:java.lang.constant.Constable", t99);
                }
                types92.add(t99);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", e);
            }

            Set<Annotation> annotations100 = new HashSet<>();
            {
                // Block-local literal; nothing else in this method reuses it.
                Annotation ann101 = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
                annotations100.add(ann101);
            }

            // io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", types92, annotations100));
        }

        {
            // Single-type synthetic bean for the command-line runtime config class.
            Set<Type> types102 = new HashSet<>();

            try {
                Type t103;
                if ((t103 = (Type) types.get("CLASS:io.quarkus.runtime.CommandLineRuntimeConfig")) != null) {
                    types102.add(t103);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", false, tccl);
                    types.put("CLASS:io.quarkus.runtime.CommandLineRuntimeConfig", cls);
                    types102.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.CommandLineRuntimeConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types102, null));
        }

        {
            // Loaded by name so the class only has to exist on the context loader at the time of
            // the call; a miss is reported and leaves the set empty.
            Set<Type> types104 = new HashSet<>();

            try {
                Type t105;
                if ((t105 = (Type) types.get("CLASS:io.vertx.mutiny.ext.web.Router")) != null) {
                    types104.add(t105);
                } else {
                    Class<?> cls = Class.forName("io.vertx.mutiny.ext.web.Router", false, tccl);
                    types.put("CLASS:io.vertx.mutiny.ext.web.Router", cls);
                    types104.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.vertx.mutiny.ext.web.Router", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types104, null));
        }

        {
            // Single-type synthetic bean for the application config class.
            Set<Type> types106 = new HashSet<>();

            try {
                Type t107;
                if ((t107 = (Type) types.get("CLASS:io.quarkus.runtime.ApplicationConfig")) != null) {
                    types106.add(t107);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.runtime.ApplicationConfig", false, tccl);
                    types.put("CLASS:io.quarkus.runtime.ApplicationConfig", cls);
                    types106.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.ApplicationConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types106, null));
        }

        {
            // Single-type synthetic bean for the thread-pool config class.
            Set<Type> types108 = new HashSet<>();

            try {
                Type t109;
                if ((t109 = (Type) types.get("CLASS:io.quarkus.runtime.ThreadPoolConfig")) != null) {
                    types108.add(t109);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.runtime.ThreadPoolConfig", false, tccl);
                    types.put("CLASS:io.quarkus.runtime.ThreadPoolConfig", cls);
                    types108.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.ThreadPoolConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types108, null));
        }
    }

    /**
     * Appends the String producer and four single-type synthetic beans.
     */
    @SuppressWarnings("unchecked")
    public static void addRemovedBeans5(List removedBeans0, Map types) {
        ClassLoader tccl = Thread.currentThread().getContextClassLoader();

        {
            // Single-type synthetic bean loaded by name like the others.
            Set<Type> types111 = new HashSet<>();

            try {
                Type t112;
                if ((t112 = (Type) types.get("CLASS:io.quarkus.runtime.BuildAnalyticsConfig")) != null) {
                    types111.add(t112);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.runtime.BuildAnalyticsConfig", false, tccl);
                    types.put("CLASS:io.quarkus.runtime.BuildAnalyticsConfig", cls);
                    types111.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.BuildAnalyticsConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types111, null));
        }

        {
            // Type set for the String producer. Here the String block runs before
            // Comparable<String>, the reverse of the Long, Float and Byte orderings, so this block
            // stores the key and the Comparable block reads it.
            Set<Type> types113 = new HashSet<>();

            try {
                Type t114;
                if ((t114 = (Type) types.get("CLASS:java.io.Serializable")) == null) {
                    t114 = Serializable.class;
                    types.put("CLASS:java.io.Serializable", t114);
                }
                types113.add(t114);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", e);
            }

            try {
                Type t115;
                if ((t115 = (Type) types.get("CLASS:java.lang.String")) == null) {
                    t115 = String.class;
                    types.put("CLASS:java.lang.String", t115);
                }
                types113.add(t115);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.String", e);
            }

            try {
                Type t116;
                if ((t116 = (Type) types.get("CLASS:java.lang.CharSequence")) == null) {
                    t116 = CharSequence.class;
                    types.put("CLASS:java.lang.CharSequence", t116);
                }
                types113.add(t116);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.CharSequence", e);
            }

            try {
                Type t117;
                if ((t117 = (Type) types.get("CLASS:java.lang.constant.ConstantDesc")) == null) {
                    t117 = ConstantDesc.class;
                    types.put("CLASS:java.lang.constant.ConstantDesc", t117);
                }
                types113.add(t117);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", e);
            }

            try {
                Type t118;
                if ((t118 = (Type) types.get("CLASS:java.lang.constant.Constable")) == null) {
                    t118 = Constable.class;
                    types.put("CLASS:java.lang.constant.Constable", t118);
                }
                types113.add(t118);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", e);
            }

            try {
                Type t119;
                if ((t119 = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.String>")) != null) {
                    types113.add(t119);
                } else {
                    Type t120;
                    // Expected to hit because the String block above stored this key; the fallback
                    // applies only if that block failed.
                    if ((t120 = (Type) types.get("CLASS:java.lang.String")) == null) {
                        t120 = String.class;
                        types.put("CLASS:java.lang.String", t120);
                    }
                    Type pt121 = new ParameterizedTypeImpl(Comparable.class, new Type[]{t120}, null);
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.String>", pt121);
                    types113.add(pt121);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.String>", e);
            }

            Set<Annotation> annotations122 = new HashSet<>();
            {
                // Block-local literal with the same arguments as every other ConfigProperty
                // literal in this class.
                Annotation ann123 = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
                annotations122.add(ann123);
            }

            // io.smallrye.config.inject.ConfigProducer#produceStringConfigProperty()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceStringConfigProperty()", types113, annotations122));
        }

        {
            // Single-type synthetic bean for the build-time log config class.
            Set<Type> types124 = new HashSet<>();

            try {
                Type t125;
                if ((t125 = (Type) types.get("CLASS:io.quarkus.runtime.logging.LogBuildTimeConfig")) != null) {
                    types124.add(t125);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", false, tccl);
                    types.put("CLASS:io.quarkus.runtime.logging.LogBuildTimeConfig", cls);
                    types124.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.logging.LogBuildTimeConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types124, null));
        }

        {
            // Single-type synthetic bean for the builder config class.
            Set<Type> types126 = new HashSet<>();

            try {
                Type t127;
                if ((t127 = (Type) types.get("CLASS:io.quarkus.runtime.BuilderConfig")) != null) {
                    types126.add(t127);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.runtime.BuilderConfig", false, tccl);
                    types.put("CLASS:io.quarkus.runtime.BuilderConfig", cls);
                    types126.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.BuilderConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types126, null));
        }

        {
            // Single-type synthetic bean for the live-reload config class.
            Set<Type> types128 = new HashSet<>();

            try {
                Type t129;
                if ((t129 = (Type) types.get("CLASS:io.quarkus.runtime.LiveReloadConfig")) != null) {
                    types128.add(t129);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.runtime.LiveReloadConfig", false, tccl);
                    types.put("CLASS:io.quarkus.runtime.LiveReloadConfig", cls);
                    types128.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.LiveReloadConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types128, null));
        }
    }

    /**
     * Appends two resteasy context producers, two synthetic beans and one null-kind descriptor for
     * LaunchModeProducer.
     */
    @SuppressWarnings("unchecked")
    public static void addRemovedBeans6(List removedBeans0, Map types) {
        ClassLoader tccl = Thread.currentThread().getContextClassLoader();

        {
            // An API interface loaded by name; its absence gives an empty type set, and the
            // descriptor is still appended.
            Set<Type> types131 = new HashSet<>();

            try {
                Type t132;
                if ((t132 = (Type) types.get("CLASS:jakarta.ws.rs.container.ContainerRequestContext")) != null) {
                    types131.add(t132);
                } else {
                    Class<?> cls = Class.forName("jakarta.ws.rs.container.ContainerRequestContext", false, tccl);
                    types.put("CLASS:jakarta.ws.rs.container.ContainerRequestContext", cls);
                    types131.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.container.ContainerRequestContext", e);
            }

            // org.jboss.resteasy.reactive.server.injection.ContextProducers#containerRequestContext()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#containerRequestContext()", types131, null));
        }

        {
            // Single-type producer descriptor without qualifiers, built the same way as the one
            // above.
            Set<Type> types133 = new HashSet<>();

            try {
                Type t134;
                if ((t134 = (Type) types.get("CLASS:jakarta.ws.rs.core.Request")) != null) {
                    types133.add(t134);
                } else {
                    Class<?> cls = Class.forName("jakarta.ws.rs.core.Request", false, tccl);
                    types.put("CLASS:jakarta.ws.rs.core.Request", cls);
                    types133.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.core.Request", e);
            }

            // org.jboss.resteasy.reactive.server.injection.ContextProducers#request()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#request()", types133, null));
        }

        {
            // Single-type synthetic bean for the console runtime config class.
            Set<Type> types135 = new HashSet<>();

            try {
                Type t136;
                if ((t136 = (Type) types.get("CLASS:io.quarkus.runtime.console.ConsoleRuntimeConfig")) != null) {
                    types135.add(t136);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", false, tccl);
                    types.put("CLASS:io.quarkus.runtime.console.ConsoleRuntimeConfig", cls);
                    types135.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.console.ConsoleRuntimeConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types135, null));
        }

        {
            // Single-type synthetic bean for the proxy config class.
            Set<Type> types137 = new HashSet<>();

            try {
                Type t138;
                if ((t138 = (Type) types.get("CLASS:io.quarkus.proxy.runtime.config.ProxyConfig")) != null) {
                    types137.add(t138);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.proxy.runtime.config.ProxyConfig", false, tccl);
                    types.put("CLASS:io.quarkus.proxy.runtime.config.ProxyConfig", cls);
                    types137.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.proxy.runtime.config.ProxyConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types137, null));
        }

        {
            // Stored under its CLASS: key like any other class, so a later lookup of this name
            // gets the same Class object.
            Set<Type> types139 = new HashSet<>();

            try {
                Type t140;
                if ((t140 = (Type) types.get("CLASS:io.quarkus.arc.runtime.LaunchModeProducer")) != null) {
                    types139.add(t140);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false, tccl);
                    types.put("CLASS:io.quarkus.arc.runtime.LaunchModeProducer", cls);
                    types139.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.arc.runtime.LaunchModeProducer", e);
            }

            // Null kind and null description, as for the other null-kind entries; only the type
            // set is populated.
            removedBeans0.add(new RemovedBeanImpl(null, null, types139, null));
        }
    }

    /**
     * Appends two synthetic config and context beans, an unqualified executor bean, the LaunchMode
     * producer and the Application producer.
     */
    @SuppressWarnings("unchecked")
    public static void addRemovedBeans7(List removedBeans0, Map types) {
        ClassLoader tccl = Thread.currentThread().getContextClassLoader();

        {
            // Single-type synthetic bean for the validator build-time config class.
            Set<Type> types142 = new HashSet<>();

            try {
                Type t143;
                if ((t143 = (Type) types.get("CLASS:io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig")) != null) {
                    types142.add(t143);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", false, tccl);
                    types.put("CLASS:io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", cls);
                    types142.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types142, null));
        }

        {
            // Executor, ExecutorService and ScheduledExecutorService with no qualifiers. It is a
            // separate descriptor from the qualified two-type executor bean in addRemovedBeans2,
            // though the Executor and ExecutorService entries come from the same cache keys.
            Set<Type> types144 = new HashSet<>();

            try {
                Type t145;
                if ((t145 = (Type) types.get("CLASS:java.util.concurrent.Executor")) == null) {
                    t145 = Executor.class;
                    types.put("CLASS:java.util.concurrent.Executor", t145);
                }
                types144.add(t145);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.concurrent.Executor", e);
            }

            try {
                Type t146;
                if ((t146 = (Type) types.get("CLASS:java.util.concurrent.ExecutorService")) == null) {
                    t146 = ExecutorService.class;
                    types.put("CLASS:java.util.concurrent.ExecutorService", t146);
                }
                types144.add(t146);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.concurrent.ExecutorService", e);
            }

            try {
                Type t147;
                if ((t147 = (Type) types.get("CLASS:java.util.concurrent.ScheduledExecutorService")) == null) {
                    t147 = ScheduledExecutorService.class;
                    types.put("CLASS:java.util.concurrent.ScheduledExecutorService", t147);
                }
                types144.add(t147);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.concurrent.ScheduledExecutorService", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types144, null));
        }

        {
            Set<Type> types148 = new HashSet<>();

            try {
                Type t149;
                // The key and forName use the binary name with $ for the nested class, because
                // forName does not resolve the dotted source form of a nested class.
                if ((t149 = (Type) types.get("CLASS:io.quarkus.websockets.next.runtime.WebSocketClientRecorder$ClientEndpointsContext")) != null) {
                    types148.add(t149);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.websockets.next.runtime.WebSocketClientRecorder$ClientEndpointsContext", false, tccl);
                    types.put("CLASS:io.quarkus.websockets.next.runtime.WebSocketClientRecorder$ClientEndpointsContext", cls);
                    types148.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.websockets.next.runtime.WebSocketClientRecorder$ClientEndpointsContext", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types148, null));
        }

        {
            // Type set for the LaunchMode producer. If LaunchMode cannot load, nothing is cached
            // for it, so the Enum and Comparable blocks each try again and fail. That gives three
            // reports, and the descriptor keeps only Serializable and Constable.
            Set<Type> types150 = new HashSet<>();

            try {
                Type t151;
                if ((t151 = (Type) types.get("CLASS:io.quarkus.runtime.LaunchMode")) != null) {
                    types150.add(t151);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.runtime.LaunchMode", false, tccl);
                    types.put("CLASS:io.quarkus.runtime.LaunchMode", cls);
                    types150.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.LaunchMode", e);
            }

            try {
                Type t152;
                if ((t152 = (Type) types.get("CLASS:java.io.Serializable")) == null) {
                    t152 = Serializable.class;
                    types.put("CLASS:java.io.Serializable", t152);
                }
                types150.add(t152);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", e);
            }

            try {
                Type t153;
                if ((t153 = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Enum<io.quarkus.runtime.LaunchMode>")) != null) {
                    types150.add(t153);
                } else {
                    Type t154;
                    // Normally a hit, because the first block of this bean stored the LaunchMode
                    // class.
                    if ((t154 = (Type) types.get("CLASS:io.quarkus.runtime.LaunchMode")) == null) {
                        t154 = Class.forName("io.quarkus.runtime.LaunchMode", false, tccl);
                        types.put("CLASS:io.quarkus.runtime.LaunchMode", t154);
                    }
                    // Enum is parameterized with LaunchMode itself, matching the key's spelling
                    // Enum<io.quarkus.runtime.LaunchMode>.
                    Type pt155 = new ParameterizedTypeImpl(Enum.class, new Type[]{t154}, null);
                    types.put("PARAMETERIZED_TYPE:java.lang.Enum<io.quarkus.runtime.LaunchMode>", pt155);
                    types150.add(pt155);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Enum<io.quarkus.runtime.LaunchMode>", e);
            }

            try {
                Type t156;
                if ((t156 = (Type) types.get("CLASS:java.lang.constant.Constable")) == null) {
                    t156 = Constable.class;
                    types.put("CLASS:java.lang.constant.Constable", t156);
                }
                types150.add(t156);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", e);
            }

            try {
                Type t157;
                if ((t157 = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<io.quarkus.runtime.LaunchMode>")) != null) {
                    types150.add(t157);
                } else {
                    Type t158;
                    // Same lookup of the LaunchMode class as in the Enum block, reused here as the
                    // Comparable argument.
                    if ((t158 = (Type) types.get("CLASS:io.quarkus.runtime.LaunchMode")) == null) {
                        t158 = Class.forName("io.quarkus.runtime.LaunchMode", false, tccl);
                        types.put("CLASS:io.quarkus.runtime.LaunchMode", t158);
                    }
                    Type pt159 = new ParameterizedTypeImpl(Comparable.class, new Type[]{t158}, null);
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<io.quarkus.runtime.LaunchMode>", pt159);
                    types150.add(pt159);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<io.quarkus.runtime.LaunchMode>", e);
            }

            // io.quarkus.arc.runtime.LaunchModeProducer#mode()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LaunchModeProducer#mode()", types150, null));
        }

        {
            // A producer descriptor with a single API type and no qualifiers.
            Set<Type> types160 = new HashSet<>();

            try {
                Type t161;
                if ((t161 = (Type) types.get("CLASS:jakarta.ws.rs.core.Application")) != null) {
                    types160.add(t161);
                } else {
                    Class<?> cls = Class.forName("jakarta.ws.rs.core.Application", false, tccl);
                    types.put("CLASS:jakarta.ws.rs.core.Application", cls);
                    types160.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.core.Application", e);
            }

            // org.jboss.resteasy.reactive.server.injection.ContextProducers#application()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#application()", types160, null));
        }
    }

    /**
     * Appends three resteasy context or config beans plus the Optional and OptionalDouble
     * producers, which share one ConfigProperty literal.
     */
    @SuppressWarnings("unchecked")
    public static void addRemovedBeans8(List removedBeans0, Map types) {
        ClassLoader tccl = Thread.currentThread().getContextClassLoader();
        // Method-level so the OptionalDouble bean can reuse the literal made for the Optional
        // bean; that block order has to be kept.
        Annotation ann168;

        {
            Set<Type> types163 = new HashSet<>();

            try {
                Type t164;
                if ((t164 = (Type) types.get("CLASS:jakarta.ws.rs.core.SecurityContext")) != null) {
                    types163.add(t164);
                } else {
                    Class<?> cls = Class.forName("jakarta.ws.rs.core.SecurityContext", false, tccl);
                    types.put("CLASS:jakarta.ws.rs.core.SecurityContext", cls);
                    types163.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.core.SecurityContext", e);
            }

            // org.jboss.resteasy.reactive.server.injection.ContextProducers#securityContext()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#securityContext()", types163, null));
        }

        {
            // With the same map already used by addRemovedBeans0, TYPE_VARIABLE:T is a hit and
            // Optional<T> shares its T instance with Iterable<T>, Collection<T> and Set<T>.
            // Otherwise this block creates and caches T itself.
            Set<Type> types165 = new HashSet<>();

            try {
                Type t166;
                if ((t166 = (Type) types.get("PARAMETERIZED_TYPE:java.util.Optional<T>")) != null) {
                    types165.add(t166);
                } else {
                    Type tv1;
                    if ((tv1 = (Type) types.get("TYPE_VARIABLE:T")) == null) {
                        if ((t166 = (Type) types.get("CLASS:java.lang.Object")) == null) {
                            t166 = Object.class;
                            types.put("CLASS:java.lang.Object", t166);
                        }
                        tv1 = new TypeVariableImpl<>("T", t166);
                        types.put("TYPE_VARIABLE:T", tv1);
                    }
                    Type pt1 = new ParameterizedTypeImpl(Optional.class, new Type[]{tv1}, null);
                    types.put("PARAMETERIZED_TYPE:java.util.Optional<T>", pt1);
                    types165.add(pt1);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Optional<T>", e);
            }

            Set<Annotation> annotations167 = new HashSet<>();
            {
                // Stored in ann168 for the OptionalDouble bean further down.
                ann168 = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
                annotations167.add(ann168);
            }

            // io.smallrye.config.inject.ConfigProducer#produceOptionalConfigProperty()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigProperty()", types165, annotations167));
        }

        {
            // Single-type synthetic bean for the common resteasy config class.
            Set<Type> types169 = new HashSet<>();

            try {
                Type t170;
                if ((t170 = (Type) types.get("CLASS:io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig")) != null) {
                    types169.add(t170);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", false, tccl);
                    types.put("CLASS:io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", cls);
                    types169.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types169, null));
        }

        {
            // Single-type producer descriptor, no qualifiers.
            Set<Type> types171 = new HashSet<>();

            try {
                Type t172;
                if ((t172 = (Type) types.get("CLASS:jakarta.ws.rs.sse.Sse")) != null) {
                    types171.add(t172);
                } else {
                    Class<?> cls = Class.forName("jakarta.ws.rs.sse.Sse", false, tccl);
                    types.put("CLASS:jakarta.ws.rs.sse.Sse", cls);
                    types171.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.sse.Sse", e);
            }

            // org.jboss.resteasy.reactive.server.injection.ContextProducers#sse()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#sse()", types171, null));
        }

        {
            // A single JDK type qualified with the literal shared with the Optional bean.
            Set<Type> types173 = new HashSet<>();

            try {
                Type t174;
                if ((t174 = (Type) types.get("CLASS:java.util.OptionalDouble")) == null) {
                    t174 = OptionalDouble.class;
                    types.put("CLASS:java.util.OptionalDouble", t174);
                }
                types173.add(t174);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.OptionalDouble", e);
            }

            Set<Annotation> annotations175 = new HashSet<>();
            // The same instance that sits in the Optional bean's qualifier set.
            annotations175.add(ann168);

            // io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", types173, annotations175));
        }
    }

    /**
     * Appends three resteasy context producers and one synthetic config bean, a null-kind
     * LoggerProducer entry, and the Short producer.
     */
    @SuppressWarnings("unchecked")
    public static void addRemovedBeans9(List removedBeans0, Map types) {
        ClassLoader tccl = Thread.currentThread().getContextClassLoader();

        {
            // Single-type producer descriptor for the configuration interface, no qualifiers.
            Set<Type> types178 = new HashSet<>();

            try {
                Type t179;
                if ((t179 = (Type) types.get("CLASS:jakarta.ws.rs.core.Configuration")) != null) {
                    types178.add(t179);
                } else {
                    Class<?> cls = Class.forName("jakarta.ws.rs.core.Configuration", false, tccl);
                    types.put("CLASS:jakarta.ws.rs.core.Configuration", cls);
                    types178.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.core.Configuration", e);
            }

            // org.jboss.resteasy.reactive.server.injection.ContextProducers#config()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#config()", types178, null));
        }

        {
            // Like LaunchModeProducer in addRemovedBeans6, this class ends up in a descriptor with
            // a null kind.
            Set<Type> types180 = new HashSet<>();

            try {
                Type t181;
                if ((t181 = (Type) types.get("CLASS:io.quarkus.arc.runtime.LoggerProducer")) != null) {
                    types180.add(t181);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.arc.runtime.LoggerProducer", false, tccl);
                    types.put("CLASS:io.quarkus.arc.runtime.LoggerProducer", cls);
                    types180.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.arc.runtime.LoggerProducer", e);
            }

            // Only the type set is set; kind, description and qualifiers are all null.
            removedBeans0.add(new RemovedBeanImpl(null, null, types180, null));
        }

        {
            // Single-type synthetic bean for the locales build-time config class.
            Set<Type> types182 = new HashSet<>();

            try {
                Type t183;
                if ((t183 = (Type) types.get("CLASS:io.quarkus.runtime.LocalesBuildTimeConfig")) != null) {
                    types182.add(t183);
                } else {
                    Class<?> cls = Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, tccl);
                    types.put("CLASS:io.quarkus.runtime.LocalesBuildTimeConfig", cls);
                    types182.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.LocalesBuildTimeConfig", e);
            }

            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types182, null));
        }

        {
            // Single-type producer descriptor, no qualifiers.
            Set<Type> types184 = new HashSet<>();

            try {
                Type t185;
                if ((t185 = (Type) types.get("CLASS:jakarta.ws.rs.container.ResourceInfo")) != null) {
                    types184.add(t185);
                } else {
                    Class<?> cls = Class.forName("jakarta.ws.rs.container.ResourceInfo", false, tccl);
                    types.put("CLASS:jakarta.ws.rs.container.ResourceInfo", cls);
                    types184.add(cls);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.container.ResourceInfo", e);
            }

            // org.jboss.resteasy.reactive.server.injection.ContextProducers#resourceInfo()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#resourceInfo()", types184, null));
        }

        {
            // Type set for the Short producer: Number, Serializable, Short, Constable and
            // Comparable<Short>. ConstantDesc is not part of it, unlike the Long and Float sets.
            Set<Type> types186 = new HashSet<>();

            try {
                Type t187;
                if ((t187 = (Type) types.get("CLASS:java.lang.Number")) == null) {
                    t187 = Number.class;
                    types.put("CLASS:java.lang.Number", t187);
                }
                types186.add(t187);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", e);
            }

            try {
                Type t188;
                if ((t188 = (Type) types.get("CLASS:java.io.Serializable")) == null) {
                    t188 = Serializable.class;
                    types.put("CLASS:java.io.Serializable", t188);
                }
                types186.add(t188);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", e);
            }

            try {
                Type t189;
                // The Short block runs before Comparable<Short> here, so this block stores the key
                // and the Comparable block below reads it back.
                if ((t189 = (Type) types.get("CLASS:java.lang.Short")) == null) {
                    t189 = Short.class;
                    types.put("CLASS:java.lang.Short", t189);
                }
                types186.add(t189);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Short", e);
            }

            try {
                Type t190;
                if ((t190 = (Type) types.get("CLASS:java.lang.constant.Constable")) == null) {
                    t190 = Constable.class;
                    types.put("CLASS:java.lang.constant.Constable", t190);
                }
                types186.add(t190);
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", e);
            }

            try {
                Type t191;
                if ((t191 = (Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Short>")) != null) {
                    types186.add(t191);
                } else {
                    Type t192;
                    // Expected hit on the entry stored by the Short block; the literal fallback
                    // covers a failure there.
                    if ((t192 = (Type) types.get("CLASS:java.lang.Short")) == null) {
                        t192 = Short.class;
                        types.put("CLASS:java.lang.Short", t192);
                    }
                    Type pt193 = new ParameterizedTypeImpl(Comparable.class, new Type[]{t192}, null);
                    types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Short>", pt193);
                    types186.add(pt193);
                }
            } catch (Throwable e) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Short>", e);
            }

            Set<Annotation> annotations194 = new HashSet<>();
            {
                // Block-local literal; this is the last bean in the method, so nothing needs to
                // reuse it.
                Annotation ann195 = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
                annotations194.add(ann195);
            }

            // io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()
            removedBeans0.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", types186, annotations194));
        }
    }
}
