/*
 * Describes the ClientJacksonMessageBodyReader bean to ArC. The constructor resolves the bean's
 * five types by name, among them the parameterized MessageBodyReader<Object> and
 * ClientMessageBodyReader<Object>, and keeps a supplier for the ObjectMapper provider. create
 * pulls that provider, gets a mapper under a child of the caller's context and passes it to the
 * reader's constructor. get(CreationalContext) wraps create and links the reader to its parent
 * context when dependents exist.
 */
package io.quarkus.rest.client.reactive.jackson.runtime.serialisers;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ClientJacksonMessageBodyReader_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplies the provider of the ObjectMapper; it is read inside create, so the provider is
     * looked up only when a reader is built.
     */
    private final Supplier injectProviderSupplier1;

    public ClientJacksonMessageBodyReader_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object unused = null;
            // Loaded with initialize set to false, so the reader's static initializers do not run
            // here.
            Class beanClass = Class.forName(
                    "io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyReader", false,
                    contextClassLoader);
            Object unused1 = null;
            Object unused2 = null;
            Class readerArgument = Object.class;
            Type[] readerArguments = new Type[] { readerArgument };
            Class readerClass = Class.forName("jakarta.ws.rs.ext.MessageBodyReader", false, contextClassLoader);
            // Stands for MessageBodyReader<Object>; the null owner type marks a top-level
            // interface.
            ParameterizedTypeImpl readerType = new ParameterizedTypeImpl(readerClass, readerArguments, (Type) null);
            Object unused3 = null;
            Class objectClass = Object.class;
            Object unused4 = null;
            Object unused5 = null;
            Class clientReaderArgument = Object.class;
            Type[] clientReaderArguments = new Type[] { clientReaderArgument };
            Class clientReaderClass = Class.forName("org.jboss.resteasy.reactive.client.spi.ClientMessageBodyReader",
                    false, contextClassLoader);
            // Same shape for ClientMessageBodyReader<Object>.
            ParameterizedTypeImpl clientReaderType = new ParameterizedTypeImpl(clientReaderClass, clientReaderArguments,
                    (Type) null);
            Object unused6 = null;
            // Set.of rejects duplicates and nulls, so the five entries must be distinct; any
            // loading failure aborts the constructor through sneakyThrow. The last entry is the
            // raw AbstractJsonMessageBodyReader class, with no type arguments.
            this.types = Set.of(
                    beanClass,
                    readerType,
                    objectClass,
                    clientReaderType,
                    Class.forName("org.jboss.resteasy.reactive.common.providers.serialisers.AbstractJsonMessageBodyReader",
                            false, contextClassLoader));
            this.injectProviderSupplier1 = injectProviderSupplier1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ClientJacksonMessageBodyReader create(CreationalContext context) {
        try {
            Object provider = this.injectProviderSupplier1.get();
            // The mapper is fetched through a child context built from the provider and the
            // caller's context, not through the caller's context directly.
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider,
                    context);
            Object mapper = ((InjectableReferenceProvider) provider).get(childContext);
            // The provider must yield an ObjectMapper, or the cast throws ClassCastException,
            // which passes through unwrapped as a RuntimeException.
            return new ClientJacksonMessageBodyReader((ObjectMapper) mapper);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                // Only checked exceptions reach here and are wrapped in a CreationException.
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ClientJacksonMessageBodyReader get(CreationalContext context) {
        ClientJacksonMessageBodyReader reader = this.create(context);
        // The cast requires a CreationalContextImpl; a context without dependent instances skips
        // the parent link.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return reader;
        }
        CreationalContextImpl.addDependencyToParent(this, reader, context);
        return reader;
    }

    @Override
    public String getIdentifier() {
        return "TLL4aOi7lfQbTjO9dsbYnLw2KJ8";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        return ClientJacksonMessageBodyReader.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            // Any InjectableBean reporting the same identifier counts as equal, whatever its
            // class.
            return "TLL4aOi7lfQbTjO9dsbYnLw2KJ8".equals(((InjectableBean) other).getIdentifier());
        }
    }

    @Override
    public int hashCode() {
        // A fixed constant fits equals, because every instance of this class carries the same
        // identifier.
        return -1445891245;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the throwable leaves as it is, checked or not.
        throw (T) thrown;
    }
}
