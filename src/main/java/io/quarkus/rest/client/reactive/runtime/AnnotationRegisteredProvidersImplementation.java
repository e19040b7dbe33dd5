/*
 * Marks AnnotationRegisteredProviders as a single shared, injectable Singleton bean.
 */
package io.quarkus.rest.client.reactive.runtime;

import jakarta.inject.Singleton;

@Singleton
public class AnnotationRegisteredProvidersImplementation extends AnnotationRegisteredProviders {
}
