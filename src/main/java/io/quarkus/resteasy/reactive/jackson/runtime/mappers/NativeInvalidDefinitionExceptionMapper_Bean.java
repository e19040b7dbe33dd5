/*
 * Describes a singleton bean whose instance is a plain NativeInvalidDefinitionExceptionMapper
 * built with its no-argument constructor. The constructor fixes the set of types the bean is known
 * by. get looks the instance up in the active Singleton context, which calls create only when it
 * holds no instance yet. Identity rests on the identifier string, since equals accepts any
 * InjectableBean that reports the same identifier.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.mappers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class NativeInvalidDefinitionExceptionMapper_Bean implements InjectableBean<NativeInvalidDefinitionExceptionMapper>, Supplier {

    private final Set<Type> types;

    /**
     * Loads the mapper class by name through the thread context class loader without running its
     * static initializer. Any failure, such as a ClassNotFoundException, leaves through rethrow
     * unwrapped, even though it is a checked exception.
     */
    public NativeInvalidDefinitionExceptionMapper_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            types = Set.of(Class.forName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper",false, classLoader), Object.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public NativeInvalidDefinitionExceptionMapper create(CreationalContext<NativeInvalidDefinitionExceptionMapper> creationalContext) {
        // Runtime exceptions pass through with their own type, and checked ones are wrapped in
        // CreationException. Errors are not caught.
        try {
            return new NativeInvalidDefinitionExceptionMapper();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
      return this;
    }

    @Override
    public NativeInvalidDefinitionExceptionMapper get(CreationalContext<NativeInvalidDefinitionExceptionMapper> creationalContext) {
        // No client proxy is used here, so the caller receives the instance itself. A fresh
        // creational context is built on each call, and the context only needs it when it has to
        // create the instance.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public String getIdentifier() {
        return "n2dUqjXitIITFR__6OgM27qqiDA";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return NativeInvalidDefinitionExceptionMapper.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public int hashCode() {
        // Fixed for this bean class, so every instance hashes alike.
        return 201175031;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if(other == null){
            return false;        
        }else if(!(other instanceof InjectableBean)){
            return false;        
        }else {
            return "n2dUqjXitIITFR__6OgM27qqiDA".equals(((InjectableBean<?>) other)
            .getIdentifier());
        }
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }


    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // Because of erasure the cast is unchecked, so the original throwable is thrown as it is.
      // The RuntimeException return type only lets callers write throw rethrow(e).
      throw (T) t;
    }

}
