/*
 * Builds the scanner's exceptions from coded message templates, formatting them with the root
 * locale. `INSTANCE` is the shared object, and `readResolve` hands it back on deserialization, so
 * callers keep using the single instance. Each factory method formats its template, creates the
 * exception and trims the top stack frame so the trace begins at the factory's caller. The
 * exception is returned rather than thrown, leaving the caller to throw it.
 */
package io.smallrye.openapi.runtime.scanner;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Locale;
import java.util.NoSuchElementException;

import org.jboss.jandex.DotName;

public class ScannerMessages_$bundle implements ScannerMessages, Serializable {

	protected ScannerMessages_$bundle() {}

    public static final ScannerMessages_$bundle INSTANCE = new ScannerMessages_$bundle();

    /**
     * A default {@code serialVersionUID} to implement the {@link Serializable} interface.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Deserialization calls this and swaps the read object for `INSTANCE`.
     */
    protected Object readResolve() {
        return INSTANCE;
    }

    private static final Locale LOCALE = Locale.ROOT;

    /**
     * The default formatting locale
     *
     * @return the formatting locale
     */
    protected Locale getLoggingLocale() {
        return LOCALE;
    }

    protected String failedCreateInstance$str() {
        return "SROAP05000: Failed to create instance of custom schema registry: %s";
    }

    @Override
    public final RuntimeException failedCreateInstance(String schemaRegistry, Throwable throwable) {
        // `throwable` becomes the cause, and `schemaRegistry` fills the `%s`.
        final RuntimeException result = new RuntimeException(String.format(getLoggingLocale(), failedCreateInstance$str(), schemaRegistry), throwable);
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * Drops the first frame, which belongs to the factory method. For example, a five-frame trace
     * keeps frames 1 to 4.
     */
    private static void _copyStackTraceMinusOne(Throwable e) {
        StackTraceElement st[] = e.getStackTrace();
        // This guard matters because for an empty trace, `copyOfRange(st, 1, 0)` would throw
        // `IllegalArgumentException`.
        if(st.length > 0) {
            e.setStackTrace(Arrays.copyOfRange(st, 1, st.length));
        }

    }

    protected String notRegistered$str() {
        return "SROAP05001: Class schema not registered: %s";
    }

    @Override
    public final NoSuchElementException notRegistered(DotName schema) {
        // No cause is attached, and `schema`'s string form fills the `%s`.
        final NoSuchElementException result = new NoSuchElementException(String.format(getLoggingLocale(), notRegistered$str(), schema));
        _copyStackTraceMinusOne(result);
        return result;
    }

}
