/*
 * Attaches a documented 503 "CAN response was not seen" response to whatever method, type or
 * annotation carries it. Runtime retention keeps it readable through reflection.
 */
package com.revrobotics.revui.app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;

@Target({ElementType.METHOD, ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@APIResponses({@APIResponse(responseCode = "503", description = "CAN response was not seen")})
@Retention(RetentionPolicy.RUNTIME)
public @interface ChecksForResponse {}
