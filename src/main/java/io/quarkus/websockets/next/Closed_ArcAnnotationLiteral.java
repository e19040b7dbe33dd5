/*
 * Provides one shared instance of the memberless Closed annotation, usable wherever an Annotation
 * object is needed, and equal to any other Closed annotation.
 */
package io.quarkus.websockets.next;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class Closed_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Closed {

    /**
     * Single shared instance; the private constructor stops any others from being made.
     */
    public static final Closed_ArcAnnotationLiteral INSTANCE = new Closed_ArcAnnotationLiteral();

    private Closed_ArcAnnotationLiteral() {
    }

    @Override
    public Class annotationType() {
        return Closed.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Annotation)) {
            return false;
        }
        // Closed has no members, so matching the annotation type is enough for equality.
        return Closed.class.equals(((Annotation) other).annotationType());
    }

    @Override
    public int hashCode() {
        // Zero matches the Annotation hash rule, a sum over members, and there are none.
        return 0;
    }

    @Override
    public String toString() {
        return "@io.quarkus.websockets.next.Closed()";
    }

}
