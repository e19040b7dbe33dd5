package com.revrobotics.spark.config;

import com.revrobotics.config.BaseConfig;

/** Soft limit configuration for a SPARK. */
public class SoftLimitConfig extends BaseConfig {
  public SoftLimitConfig() {
    super(CANType.kSpark);
  }

  /**
   * Applies the parameters of another soft limit configuration to this one.
   *
   * @param config The configuration to apply
   * @return This configuration
   */
  public SoftLimitConfig apply(SoftLimitConfig config) {
    // Parameters set in the given configuration overwrite those already here; the return allows
    // chaining further setters.
    super.apply(config);
    return this;
  }

  /**
   * Sets the forward soft limit.
   *
   * @param limit The new forward limit
   * @return This configuration
   */
  public SoftLimitConfig forwardSoftLimit(double limit) {
    // The limit is stored as a float, so values beyond float precision are rounded; for example
    // 1.0000000001 is stored as 1.0.
    putParameter(SparkParameters.kSoftLimitForward.value, (float) limit);
    return this;
  }

  /**
   * Sets whether the forward soft limit is enabled.
   *
   * @param enabled Whether the forward soft limit should be turned on
   * @return This configuration
   */
  public SoftLimitConfig forwardSoftLimitEnabled(boolean enabled) {
    // Setting the limit value does not turn it on; this flag is kept as a separate parameter.
    putParameter(SparkParameters.kSoftLimitFwdEn.value, enabled);
    return this;
  }

  /**
   * Sets the reverse soft limit.
   *
   * @param limit The new reverse limit
   * @return This configuration
   */
  public SoftLimitConfig reverseSoftLimit(double limit) {
    putParameter(SparkParameters.kSoftLimitReverse.value, (float) limit);
    return this;
  }

  /**
   * Sets whether the reverse soft limit is enabled.
   *
   * @param enabled Whether the reverse soft limit should be turned on
   * @return This configuration
   */
  public SoftLimitConfig reverseSoftLimitEnabled(boolean enabled) {
    putParameter(SparkParameters.kSoftLimitRevEn.value, enabled);
    return this;
  }
}
