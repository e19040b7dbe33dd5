/*
 * Declares a Bean Validation constraint composed of @Min(0) and @Max(5), with no validator class
 * of its own. @ReportAsSingleViolation makes an out-of-range channel such as 6 or -1 give a single
 * violation with this message. A null value passes, since @Min and @Max accept null.
 */
package com.revrobotics.revui.app.validation;

import static java.lang.annotation.ElementType.ANNOTATION_TYPE;
import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;
import static java.lang.annotation.ElementType.TYPE_USE;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;
import jakarta.validation.ReportAsSingleViolation;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

/**
 * A Servo Hub channel number: the hub has six channels, 0 to 5.
 */
@Min(0)
@Max(5)
@ReportAsSingleViolation
@Constraint(validatedBy = {})
@Target({METHOD, FIELD, PARAMETER, ANNOTATION_TYPE, TYPE_USE})
@Retention(RUNTIME)
@Documented
public @interface ServoChannel {
    String message() default "Servo channel must be between 0 and 5";

    // Required members of any constraint annotation; the empty defaults put the check in the
    // default group.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
