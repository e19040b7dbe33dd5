/*
 * Provides one shared value of the member-less @RestClient annotation for use where an annotation
 * instance is needed in code.
 */
package org.eclipse.microprofile.rest.client.inject;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class RestClient_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements RestClient {

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    public static final RestClient_ArcAnnotationLiteral INSTANCE = new RestClient_ArcAnnotationLiteral();

    private RestClient_ArcAnnotationLiteral() {
    }

    public Class annotationType() {
        return RestClient.class;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Annotation)) return false;
        // Equal to any Annotation whose type is RestClient, whatever class implements it.
        return RestClient.class.equals(((Annotation)obj).annotationType());
    }

    public int hashCode() {
        // Zero matches the Annotation hash rule for an annotation with no members, whose hash is
        // the sum over its members.
        return 0;
    }

    public String toString() {
        return "@org.eclipse.microprofile.rest.client.inject.RestClient()";
    }
}
