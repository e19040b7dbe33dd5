/*
 * Registers Codecs as a singleton bean typed Codecs and Object, whose two list fields are filled
 * by field injection. The constructor prepares one list provider for BinaryMessageCodec<?> beans
 * and one for TextMessageCodec<?> beans. create builds a Codecs with its no-argument constructor,
 * then assigns binaryCodecs and textCodecs in that order from those providers. get hands the work
 * to the container's singleton context, so create normally runs once.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.websockets.next.BinaryMessageCodec;
import io.quarkus.websockets.next.TextMessageCodec;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class Codecs_Bean
        implements InjectableBean<Codecs>,
        Supplier<InjectableBean<Codecs>> {

    private final Set<Type> types;

    private final Supplier<InjectableReferenceProvider<?>> binaryCodecsSupplier;

    private final Supplier<InjectableReferenceProvider<?>> textCodecsSupplier;

    public Codecs_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class<?> declaringClass = null;
            declaringClass = Class.forName("io.quarkus.websockets.next.runtime.Codecs", false, classLoader);
            Class<?> returnType = null;
            this.types = Set.of(declaringClass, Object.class);
            Class<?> declaringClass0 = null;
            Type returnType0 = null;
            declaringClass0 = null;
            returnType0 = null;
            // The element type BinaryMessageCodec<?> is expressed as BinaryMessageCodec with a
            // wildcard bounded above by Object, the runtime form of an unbounded wildcard.
            WildcardType p1 = WildcardTypeImpl.withUpperBound(Object.class);
            Class<?> p2 = Class.forName("io.quarkus.websockets.next.BinaryMessageCodec", false,
                    Thread.currentThread().getContextClassLoader());
            Type[] p3 = new Type[] { p1 };
            ParameterizedTypeImpl p4 = new ParameterizedTypeImpl(p2, p3, null);
            Type[] p5 = new Type[] { p4 };
            Class<?> p6 = List.class;
            // This is the full injected type List<BinaryMessageCodec<?>>. The element type is
            // built again just below as the type each collected bean must match.
            ParameterizedTypeImpl p7 = new ParameterizedTypeImpl(p6, p5, null);
            returnType0 = p7;
            Class<?> fieldType = null;
            Class<?> declaringClass1 = null;
            Class<?> returnType1 = null;
            Type p8 = null;
            WildcardType p10 = WildcardTypeImpl.withUpperBound(Object.class);
            p8 = Class.forName("io.quarkus.websockets.next.BinaryMessageCodec", false,
                    Thread.currentThread().getContextClassLoader());
            Type[] p11 = new Type[] { p10 };
            ParameterizedTypeImpl p12 = new ParameterizedTypeImpl(p8, p11, null);
            p8 = p12;
            Set<Annotation> qualifiers0 = Set.of();
            // ListProvider receives the element type p8, the list type and an empty qualifier set.
            // FixedValueSupplier keeps this single provider for every create call.
            this.binaryCodecsSupplier = new FixedValueSupplier<>(
                    new ListProvider(p8, returnType0, qualifiers0, null, null, null, -1, false, false));
            Class<?> declaringClass2 = null;
            Type returnType2 = null;
            declaringClass2 = null;
            returnType2 = null;
            WildcardType p14 = WildcardTypeImpl.withUpperBound(Object.class);
            Class<?> p15 = Class.forName("io.quarkus.websockets.next.TextMessageCodec", false,
                    Thread.currentThread().getContextClassLoader());
            Type[] p16 = new Type[] { p14 };
            ParameterizedTypeImpl p17 = new ParameterizedTypeImpl(p15, p16, null);
            Type[] p18 = new Type[] { p17 };
            Class<?> p19 = List.class;
            ParameterizedTypeImpl p20 = new ParameterizedTypeImpl(p19, p18, null);
            returnType2 = p20;
            Class<?> fieldType0 = null;
            Class<?> declaringClass3 = null;
            Class<?> returnType3 = null;
            Type p21 = null;
            WildcardType p23 = WildcardTypeImpl.withUpperBound(Object.class);
            p21 = Class.forName("io.quarkus.websockets.next.TextMessageCodec", false,
                    Thread.currentThread().getContextClassLoader());
            Type[] p24 = new Type[] { p23 };
            ParameterizedTypeImpl p25 = new ParameterizedTypeImpl(p21, p24, null);
            p21 = p25;
            Set<Annotation> qualifiers1 = Set.of();
            // Same arrangement for TextMessageCodec<?>, producing the List<TextMessageCodec<?>>
            // for the textCodecs field.
            this.textCodecsSupplier = new FixedValueSupplier<>(
                    new ListProvider(p21, returnType2, qualifiers1, null, null, null, -1, false, false));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Codecs create(CreationalContext<Codecs> creationalContext0) {
        try {
            // Fields are written only after construction, so the Codecs constructor runs while
            // both lists are still unset.
            Codecs codecs0 = new Codecs();
            InjectableReferenceProvider p0 = null;
            try {
                p0 = binaryCodecsSupplier.get();
                CreationalContext p0cc = CreationalContextImpl.child((InjectableReferenceProvider) p0, (CreationalContext<Codecs>) creationalContext0);
                Object p0tmp0 = p0.get(p0cc);
                List p0tmp1 = (List) p0tmp0;
                // The field is assigned directly, so binaryCodecs must stay accessible from this
                // package.
                codecs0.binaryCodecs = (List<BinaryMessageCodec<?>>) p0tmp1;
            } catch (RuntimeException e) {
                // A runtime failure while resolving the list is rethrown with a message naming the
                // field, and the original is kept as the cause. For example, if the binary codec
                // lookup throws, the caller sees "Error injecting ... Codecs.binaryCodecs", and
                // textCodecs is never attempted.
                throw new RuntimeException(
                        "Error injecting java.util.List<io.quarkus.websockets.next.BinaryMessageCodec<?>> io.quarkus.websockets.next.runtime.Codecs.binaryCodecs",
                        e);
            }
            InjectableReferenceProvider p1 = null;
            try {
                p1 = textCodecsSupplier.get();
                CreationalContext p1cc = CreationalContextImpl.child((InjectableReferenceProvider) p1, (CreationalContext<Codecs>) creationalContext0);
                Object p1tmp0 = p1.get(p1cc);
                List p1tmp1 = (List) p1tmp0;
                codecs0.textCodecs = (List<TextMessageCodec<?>>) p1tmp1;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting java.util.List<io.quarkus.websockets.next.TextMessageCodec<?>> io.quarkus.websockets.next.runtime.Codecs.textCodecs",
                        e);
            }
            return codecs0;
        } catch (Exception e) {
            // RuntimeExceptions, including the field-naming wrappers above, reach the caller
            // unchanged; only checked exceptions become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public InjectableBean<Codecs> get() {
        return this;
    }

    /**
     * The creationalContext argument is ignored: the Singleton context returns the existing Codecs
     * or creates it once through create with a new CreationalContextImpl.
     */
    @Override
    public Codecs get(CreationalContext<Codecs> creationalContext) {
        return Arc
                .requireContainer()
                .getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        // equals compares against this exact string, so any InjectableBean reporting it is treated
        // as this bean.
        return "j2NMsKJPAwe2qomgtRGQccOjo5w";
    }

    @Override
    public Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return Codecs.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof InjectableBean))
            return false;
        return "j2NMsKJPAwe2qomgtRGQccOjo5w".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Fixed constant, so every instance of this class hashes alike, matching the
        // identifier-only equals.
        return 2134085326;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
