package io.quarkus.tls.runtime.config;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.tls.OtherTrustStoreConfiguration;

import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;

/**
 * Configuration for a trust store of another type.
 */
@ConfigGroup
public interface OtherTrustStoreConfig extends OtherTrustStoreConfiguration {
    /**
     * The type of the trust store.
     */
    @Override
    String type();

    /**
     * The provider of the trust store.
     */
    @Override
    Optional<String> provider();

    /**
     * The path to the trust store.
     */
    @Override
    Optional<Path> path();

    /**
     * The password of the trust store.
     */
    @Override
    Optional<String> password();

    /**
     * An optional parameter to specify a alias of the trust store certificate.
     */
    @Override
    Optional<String> alias();

    /**
     * Additional parameters of the trust store.
     */
    @Override
    Map<String, String> params();
}
