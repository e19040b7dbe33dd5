/*
 * Writes the scanner's log messages through a wrapped JBoss Logging logger. Each public method
 * pairs a fixed level with the template from its protected `$str` method. The template carries a
 * coded prefix, and the method's arguments fill the `%s` placeholders in order. Because the
 * templates sit in overridable methods, a subclass can change the wording without changing the
 * level or the logging call. Every call passes `FQCN` so the backend can tell this class's frames
 * from the caller's.
 */
package io.smallrye.openapi.runtime.scanner;

import java.io.Serializable;
import java.util.Locale;

import org.jboss.jandex.ClassInfo;
import org.jboss.jandex.DotName;
import org.jboss.jandex.Type;
import org.jboss.logging.BasicLogger;
import org.jboss.logging.DelegatingBasicLogger;
import org.jboss.logging.Logger;

public class ScannerLogging_$logger extends DelegatingBasicLogger implements ScannerLogging, BasicLogger, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Sent as the logger class name on each call, so the backend can treat frames of this class as
     * logging plumbing and report the real caller's location.
     */
    private static final String FQCN = ScannerLogging_$logger.class.getName();

    /**
   * A constructor that takes a {@link org.jboss.logging.Logger} delegate.
   *
   * @param log the delegate logger
   */
    public ScannerLogging_$logger(final Logger log) {
        super(log);
    }

    /**
     * Using the root locale keeps formatting the same whatever the host's default locale is.
     */
    private static final Locale LOCALE = Locale.ROOT;

    /**
   * The default formatting locale
   *
   * @return the formatting locale
   */
    protected Locale getLoggingLocale() {
        return LOCALE;
    }

    @Override
    public final void scanning(final String annotationType) {
        // A null throwable means no stack trace is attached. `annotationType` fills the single
        // `%s` at DEBUG level.
        this.log.logf(FQCN, Logger.Level.DEBUG, null, scanning$str(), annotationType);
    }

    protected String scanning$str() {
        return "SROAP04000: Scanning deployment for %s Annotations.";
    }

    @Override
    public final void startProcessing(final DotName root) {
        this.log.logf(FQCN, Logger.Level.DEBUG, null, startProcessing$str(), root);
    }

    protected String startProcessing$str() {
        return "SROAP04001: Starting processing with root: %s";
    }

    @Override
    public final void gettingFields(final Type type, final ClassInfo classInfo) {
        // The two arguments fill the two placeholders in order, `type` first and then `classInfo`.
        this.log.logf(FQCN, Logger.Level.DEBUG, null, gettingFields$str(), type, classInfo);
    }

    protected String gettingFields$str() {
        return "SROAP04002: Getting all fields for: %s in class: %s";
    }

    @Override
    public final void errorParsingSchema(final String className) {
        // WARN level, for a configured schema that fails to parse.
        this.log.logf(FQCN, Logger.Level.WARN, null, errorParsingSchema$str(), className);
    }

    protected String errorParsingSchema$str() {
        return "SROAP04003: Configured schema for %s could not be parsed";
    }

    @Override
    public final void configSchemaRegistered(final String className) {
        // INFO level, unlike the warnings around it, since a registration is a normal outcome.
        this.log.logf(FQCN, Logger.Level.INFO, null, configSchemaRegistered$str(), className);
    }

    protected String configSchemaRegistered$str() {
        return "SROAP04004: Configured schema for %s has been registered";
    }

    @Override
    public final void schemaTypeNotFound(final DotName className) {
        this.log.logf(FQCN, Logger.Level.WARN, null, schemaTypeNotFound$str(), className);
    }

    protected String schemaTypeNotFound$str() {
        return "SROAP04005: Could not find schema class in index: %s";
    }

    @Override
    public final void configSchemaTypeInvalid(final String typeSignature, final Throwable cause) {
        // Only this method forwards a throwable, so the warning carries `cause` and its stack
        // trace, while `typeSignature` fills the `%s`.
        this.log.logf(FQCN, Logger.Level.WARN, cause, configSchemaTypeInvalid$str(), typeSignature);
    }

    protected String configSchemaTypeInvalid$str() {
        return "SROAP04006: Configured schema type %s is not a valid type signature";
    }

    @Override
    public final void noAnnotationScannersFound() {
        // No format arguments are passed, because this template has no placeholders.
        this.log.logf(FQCN, Logger.Level.WARN, null, noAnnotationScannersFound$str());
    }

    protected String noAnnotationScannersFound$str() {
        return "SROAP04007: No AnnotationScanner implementations found, check class-path";
    }

}
