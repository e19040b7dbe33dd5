/*
 * Provides one shared instance of the memberless Open annotation, usable wherever an Annotation
 * object is needed, and equal to any other Open annotation.
 */
package io.quarkus.websockets.next;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class Open_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Open {

    /**
     * Single shared instance; the private constructor stops any others from being made.
     */
    public static final Open_ArcAnnotationLiteral INSTANCE = new Open_ArcAnnotationLiteral();

    private Open_ArcAnnotationLiteral() {
    }

    @Override
    public Class annotationType() {
        return Open.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Annotation)) {
            return false;
        }
        // Open has no members, so matching the annotation type is enough for equality.
        return Open.class.equals(((Annotation) other).annotationType());
    }

    @Override
    public int hashCode() {
        // Zero matches the Annotation hash rule, a sum over members, and there are none.
        return 0;
    }

    @Override
    public String toString() {
        return "@io.quarkus.websockets.next.Open()";
    }

}
