/*
 * Declares two documented error responses at once for any method, type or annotation carrying it.
 */
package com.revrobotics.revui.app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;

@Target({ElementType.METHOD, ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@APIResponses({
        // Both codes sit in one APIResponses array, so a single annotation supplies the 400 and
        // 404 entries together.
        @APIResponse(responseCode = "400", description = "bad input"),
        @APIResponse(responseCode = "404", description = "device not found")
})
@Retention(RetentionPolicy.RUNTIME)
public @interface StandardExceptions {}
