/*
 * Attaches a documented 406 "invalid parameter type" response to annotated methods, types or
 * annotations. It is retained at runtime so reflection can still find it.
 */
package com.revrobotics.revui.app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;

@Target({ElementType.METHOD, ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@APIResponses({@APIResponse(responseCode = "406", description = "invalid parameter type")})
@Retention(RetentionPolicy.RUNTIME)
public @interface EnforcesParameterType { }
