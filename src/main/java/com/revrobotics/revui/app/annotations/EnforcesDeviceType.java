/*
 * Adds a documented 418 "wrong device type" response to annotated methods or types.
 * ANNOTATION_TYPE lets it be bundled into other composite annotations.
 */
package com.revrobotics.revui.app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;

@Target({ElementType.METHOD, ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@APIResponses({@APIResponse(responseCode = "418", description = "wrong device type")})
@Retention(RetentionPolicy.RUNTIME)
public @interface EnforcesDeviceType { }
