/*
 * Declares the seven values of a key store of another type, narrowing the inherited
 * OtherKeyStoreConfiguration accessors to typed results; OtherKeyStoreConfig$$CMImpl implements it
 * by reading each value from a configuration context.
 */
package io.quarkus.tls.runtime.config;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.tls.OtherKeyStoreConfiguration;

import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;

@ConfigGroup
public interface OtherKeyStoreConfig extends OtherKeyStoreConfiguration {
    @Override
    String type();

    @Override
    Optional<String> provider();

    @Override
    Optional<Path> path();

    @Override
    Optional<String> password();

    @Override
    Optional<String> alias();

    @Override
    Optional<String> aliasPassword();

    @Override
    Map<String, String> params();
}
