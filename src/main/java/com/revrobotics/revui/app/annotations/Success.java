/*
 * Declares the documented 200 "success" response for annotated methods or types. ANNOTATION_TYPE
 * allows it to be combined into other annotations.
 */
package com.revrobotics.revui.app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;

@Target({ElementType.METHOD, ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@APIResponses({@APIResponse(responseCode = "200", description = "success")})
@Retention(RetentionPolicy.RUNTIME)
public @interface Success {}
