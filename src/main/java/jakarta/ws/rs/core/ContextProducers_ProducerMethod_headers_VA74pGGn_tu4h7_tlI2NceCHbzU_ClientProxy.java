/*
 * Stands in for the HttpHeaders bean named by the identifier given to the constructor and forwards
 * each HttpHeaders call to the current contextual instance. The constructor looks up the bean and
 * one context for its scope a single time. Each later call, toString included, fetches the
 * delegate again through ClientProxies.getSingleContextDelegate, so it reaches whatever instance
 * that context holds at that moment. arc_contextualInstance and arc_bean hand that delegate and
 * the bean to the container.
 */
package jakarta.ws.rs.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Simple client proxy class.
 */
public class ContextProducers_ProducerMethod_headers_VA74pGGn_tu4h7_tlI2NceCHbzU_ClientProxy implements HttpHeaders, ClientProxy {

            private final InjectableBean bean;
            private final InjectableContext context;

            public ContextProducers_ProducerMethod_headers_VA74pGGn_tu4h7_tlI2NceCHbzU_ClientProxy(String beanIdentifier) {
                // The container must already be running when the proxy is built, or
                // requireContainer fails.
                ArcContainer container = Arc.requireContainer();
                this.bean = container.bean(beanIdentifier);
                // Only the first context registered for the bean's scope is used; an empty list
                // makes get(0) throw.
                this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
            }

            private HttpHeaders arc$delegate() {
                // Nothing is cached, so each forwarded call does a fresh lookup in the stored
                // context.
                return (HttpHeaders) ClientProxies.getSingleContextDelegate(context, bean);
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
        public List getAcceptableLanguages(){ 
          return arc$delegate().getAcceptableLanguages();
        }

        @Override
        public List getAcceptableMediaTypes(){ 
          return arc$delegate().getAcceptableMediaTypes();
        }

        @Override
        public Map getCookies(){ 
          return arc$delegate().getCookies();
        }

        @Override
        public Date getDate(){ 
          return arc$delegate().getDate();
        }

        @Override
        public String getHeaderString(String name){ 
          return arc$delegate().getHeaderString(name);
        }

        @Override
        public Locale getLanguage(){ 
          return arc$delegate().getLanguage();
        }

        @Override
        public int getLength(){ 
          return arc$delegate().getLength();
        }

        @Override
        public MediaType getMediaType(){ 
          return arc$delegate().getMediaType();
        }

        @Override
        public List getRequestHeader(String name){ 
          return arc$delegate().getRequestHeader(name);
        }

        @Override
        public MultivaluedMap getRequestHeaders(){ 
          return arc$delegate().getRequestHeaders();
        }

        @Override
        public String toString(){ 
          // toString is forwarded as well, so the text shown is the delegate's and not the
          // proxy's.
          return arc$delegate().toString();
        }

}
