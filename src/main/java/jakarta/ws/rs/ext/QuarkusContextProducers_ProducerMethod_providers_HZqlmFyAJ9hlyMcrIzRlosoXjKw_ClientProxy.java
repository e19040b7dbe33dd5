/*
 * Stands in for the JAX-RS Providers bean named by the identifier given to the constructor and
 * forwards the four lookup methods and toString to the bean's current instance. The constructor
 * resolves the bean and the first context of its scope once. Each call then gets the delegate
 * through ClientProxies.getApplicationScopedDelegate with that context and bean, and the proxy
 * keeps no instance of its own.
 */
package jakarta.ws.rs.ext;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.ws.rs.core.MediaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Simple client proxy class.
 */
public class QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy implements Providers, ClientProxy {

            private final InjectableBean bean;
            private final InjectableContext context;

            public QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy(String beanIdentifier) {
                // Building the proxy requires a running container.
                ArcContainer container = Arc.requireContainer();
                this.bean = container.bean(beanIdentifier);
                // Takes the first context listed for the bean's scope; with none, get(0) throws.
                this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
            }

            private Providers arc$delegate() {
                // The delegate is fetched again on every call rather than stored in a field.
                return (Providers) ClientProxies.getApplicationScopedDelegate(context, bean);
            }

            @Override
            public Object arc_contextualInstance() {
                return arc$delegate();
            }

            @Override
            public InjectableBean arc_bean() {
                return bean;
            }

            @Override
        public ContextResolver getContextResolver(Class contextType, MediaType mediaType){ 
          return arc$delegate().getContextResolver(contextType, mediaType);
        }

        @Override
        public ExceptionMapper getExceptionMapper(Class exceptionType){ 
          return arc$delegate().getExceptionMapper(exceptionType);
        }

        @Override
        public MessageBodyReader getMessageBodyReader(Class type, Type genericType, Annotation[] annotations, MediaType mediaType){ 
          return arc$delegate().getMessageBodyReader(type, genericType, annotations, mediaType);
        }

        @Override
        public MessageBodyWriter getMessageBodyWriter(Class type, Type genericType, Annotation[] annotations, MediaType mediaType){ 
          return arc$delegate().getMessageBodyWriter(type, genericType, annotations, mediaType);
        }

        @Override
        public String toString(){ 
          // Forwarding toString makes printing the proxy show the delegate's text.
          return arc$delegate().toString();
        }

}
