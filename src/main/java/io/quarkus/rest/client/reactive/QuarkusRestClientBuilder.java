/*
 * Declares the fluent builder for REST clients: each setter returns the builder so calls chain,
 * and build turns the collected settings into a client of the given interface. newBuilder creates
 * a RestClientBuilderImpl, lets every RestClientBuilderListener found by ServiceLoader adjust it,
 * and then wraps it in a QuarkusRestClientBuilderImpl.
 */
package io.quarkus.rest.client.reactive;

import io.quarkus.proxy.ProxyType;
import io.quarkus.rest.client.reactive.runtime.QuarkusRestClientBuilderImpl;
import io.quarkus.rest.client.reactive.runtime.RestClientBuilderImpl;
import io.quarkus.tls.TlsConfiguration;

import jakarta.ws.rs.core.Configurable;

import java.net.URI;
import java.net.URL;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.eclipse.microprofile.rest.client.RestClientDefinitionException;
import org.eclipse.microprofile.rest.client.ext.ClientHeadersFactory;
import org.eclipse.microprofile.rest.client.ext.QueryParamStyle;
import org.eclipse.microprofile.rest.client.spi.RestClientBuilderListener;
import org.jboss.resteasy.reactive.client.api.ClientLogger;
import org.jboss.resteasy.reactive.client.api.LoggingScope;
import org.jboss.resteasy.reactive.client.impl.VertxRequestCustomizingClientBuilder;

/**
 * Both parent interfaces take this interface as their type argument, so their inherited methods
 * also return QuarkusRestClientBuilder and keep a chain going.
 */
public interface QuarkusRestClientBuilder
        extends Configurable<QuarkusRestClientBuilder>, VertxRequestCustomizingClientBuilder<QuarkusRestClientBuilder> {

    /**
     * Each call makes a new builder.
     */
    static QuarkusRestClientBuilder newBuilder() {
        RestClientBuilderImpl restClientBuilderImpl = new RestClientBuilderImpl();
        // ServiceLoader.load(Class) searches the thread's context class loader; listeners run in
        // discovery order against the inner builder before it is wrapped, so their settings are in
        // place before any call on the returned object.
        for (RestClientBuilderListener listener : ServiceLoader.load(RestClientBuilderListener.class)) {
            listener.onNewBuilder(restClientBuilderImpl);
        }
        return new QuarkusRestClientBuilderImpl(restClientBuilderImpl);
    }

    QuarkusRestClientBuilder baseUrl(URL url);

    QuarkusRestClientBuilder baseUri(URI uri);

    /**
     * The timeout is an amount plus a TimeUnit, so 5 with SECONDS and 5000 with MILLISECONDS name
     * the same span.
     */
    QuarkusRestClientBuilder connectTimeout(long timeout, TimeUnit unit);

    QuarkusRestClientBuilder readTimeout(long timeout, TimeUnit unit);

    QuarkusRestClientBuilder tlsConfiguration(TlsConfiguration tlsConfiguration);

    QuarkusRestClientBuilder sslContext(SSLContext sslContext);

    QuarkusRestClientBuilder verifyHost(boolean verifyHost);

    QuarkusRestClientBuilder trustStore(KeyStore trustStore);

    /**
     * Overload that also takes the trust store's password, unlike the single-argument form.
     */
    QuarkusRestClientBuilder trustStore(KeyStore trustStore, String password);

    QuarkusRestClientBuilder keyStore(KeyStore keyStore, String password);

    QuarkusRestClientBuilder hostnameVerifier(HostnameVerifier verifier);

    QuarkusRestClientBuilder followRedirects(boolean follow);

    QuarkusRestClientBuilder multipartPostEncoderMode(String mode);

    /**
     * Host and port are passed separately rather than as one address string.
     */
    QuarkusRestClientBuilder proxyAddress(String proxyHost, int proxyPort);

    QuarkusRestClientBuilder proxyUser(String proxyUser);

    QuarkusRestClientBuilder proxyPassword(String proxyPassword);

    QuarkusRestClientBuilder nonProxyHosts(String nonProxyHosts);

    /**
     * Unlike connectTimeout and readTimeout, this one takes a Duration.
     */
    QuarkusRestClientBuilder proxyConnectTimeout(Duration proxyConnectTimeout);

    QuarkusRestClientBuilder proxyType(ProxyType proxyType);

    QuarkusRestClientBuilder queryParamStyle(QueryParamStyle queryParamStyle);

    QuarkusRestClientBuilder clientHeadersFactory(Class<? extends ClientHeadersFactory> factoryClass);

    /**
     * Two forms: the one above names a factory class, this one passes a ready instance.
     */
    QuarkusRestClientBuilder clientHeadersFactory(ClientHeadersFactory clientHeadersFactory);

    QuarkusRestClientBuilder clientLogger(ClientLogger clientLogger);

    QuarkusRestClientBuilder loggingScope(LoggingScope loggingScope);

    /**
     * Boxed Integer, so the parameter type admits null, unlike primitive settings such as
     * followRedirects.
     */
    QuarkusRestClientBuilder loggingBodyLimit(Integer bodyLimit);

    QuarkusRestClientBuilder loggingMaskedHeaders(Set<String> headers);

    QuarkusRestClientBuilder trustAll(boolean trustAll);

    QuarkusRestClientBuilder userAgent(String userAgent);

    /**
     * Takes a boxed Boolean, while enableCompression and trustAll take a primitive boolean.
     */
    QuarkusRestClientBuilder disableDefaultMapper(Boolean disabled);

    QuarkusRestClientBuilder enableCompression(boolean enableCompression);

    <T> T build(Class<T> aClass) throws IllegalStateException, RestClientDefinitionException;
}
