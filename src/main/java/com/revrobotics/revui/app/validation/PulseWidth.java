/*
 * Declares a Bean Validation constraint composed of @Min(500) and @Max(2500), the 1500 us center
 * plus or minus 1000 us, with no validator class of its own. @ReportAsSingleViolation reports 499
 * or 2501 as one violation with this message. A null value passes, as @Min and @Max accept null.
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
 * A servo pulse width in microseconds, around the 1500 us center.
 */
@Min(500)
@Max(2500)
@ReportAsSingleViolation
@Constraint(validatedBy = {})
@Target({METHOD, FIELD, PARAMETER, ANNOTATION_TYPE, TYPE_USE})
@Retention(RUNTIME)
@Documented
public @interface PulseWidth {
    String message() default "Pulse width (us) must be between 500 and 2500";

    // Required members of any constraint annotation; the empty defaults put the check in the
    // default group.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
