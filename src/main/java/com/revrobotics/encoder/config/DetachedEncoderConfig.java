package com.revrobotics.encoder.config;

import com.revrobotics.config.BaseConfig;

/**
 * DetachedEncoderConfig is a class that contains the configuration parameters for a detached encoder.
 *
 * <p>
 * Example use:
 *
 * <code>
 *    DetachedEncoderConfig config = new DetachedEncoderConfig();
 *    config
 *        .inverted(false)
 *        .averageDepth(4)
 *        .signals
 *            .encoderPositionPeriodMs(30)
 *            .encoderVelocityPeriodMs(60)
 *            .encoderAnglePeriodMs(20);
 * </code>
 *
 */
public class DetachedEncoderConfig extends BaseConfig {
  /**
   * Signal parameters live in their own config object, so they must be applied and flattened
   * alongside the base parameters.
   */
  public final DetachedSignalsConfig signals;

  /** Create a new detached encoder config. */
  public DetachedEncoderConfig() {
    super(BaseConfig.CANType.kDetachedEncoder);

    this.signals = new DetachedSignalsConfig();
  }

  /**
   * Apply another configuration's parameters to this configuration.
   *
   * <p>NOTE: any parameter in the passed in configuration that is not set to a valid value will
   * result in the parameter in _this_ configuration remaining unchanged.
   *
   * @param config the configuration to apply to this configuration.
   * @return the updated configuration
   */
  @SuppressWarnings("override")
  public DetachedEncoderConfig apply(DetachedEncoderConfig config) {
    // Base parameters are merged first, then signals; unset values in the source leave this
    // config's values unchanged.
    super.apply(config);
    this.signals.apply(config.signals);
    return this;
  }

  /**
   * Apply another signal configuration's parameters to this configuration.
   *
   * <p>NOTE: any parameter in the passed in configuration that is not set to a valid value will
   * result in the parameter in _this_ configuration remaining unchanged.
   *
   * @param config the signal configuration to apply to this configuration.
   * @return the updated configuration
   */
  public DetachedEncoderConfig apply(DetachedSignalsConfig config) {
    this.signals.apply(config);
    return this;
  }

  /**
   * Sets if the position and velocity of the encoder should be inverted.
   *
   * @param inverted is the encoder direction inverted
   * @return the updated configuration
   */
  public DetachedEncoderConfig inverted(boolean inverted) {
    putParameter(DetachedEncoderParameter.kEncoderInverted.getIndex(), inverted);
    return this;
  }

  /**
   * Sets the samples per measurement.
   *
   * @param depth samples averaged per measurement.
   * @return the updated configuration
   */
  public DetachedEncoderConfig averageDepth(int depth) {
    putParameter(DetachedEncoderParameter.kEncoderAverageDepth.getIndex(), depth);
    return this;
  }

  /**
   * Sets whether the duty cycle signal is zero centered or not.
   *
   * @param isZeroCentered true if the duty cycle is zero centered false otherwise
   * @return the updated configuration
   */
  public DetachedEncoderConfig dutyCycleZeroCentered(boolean isZeroCentered) {
    putParameter(DetachedEncoderParameter.kDutyCycleZeroCentered.getIndex(), isZeroCentered);
    return this;
  }

  /**
   * Sets the duty cycle offset.
   *
   * @param offset the offset of the duty cycle
   * @return the updated configuration
   */
  public DetachedEncoderConfig dutyCycleOffset(double offset) {
    // Narrowed to float, so doubles beyond float precision are rounded when stored.
    putParameter(DetachedEncoderParameter.kDutyCycleOffset.getIndex(), (float) offset);
    return this;
  }

  /**
   * Sets the duty cycle start pulse in microseconds. This is the width of the start pulse of the
   * duty cycle signal.
   *
   * @param startPulseUs the width of the start pulse in microseconds
   * @return the updated configuration
   */
  public DetachedEncoderConfig dutyCycleStartPulseUs(double startPulseUs) {
    // Stored as float like the other duty cycle timing values; precision beyond float is lost.
    putParameter(DetachedEncoderParameter.kDutyCycleStartPulseUs.getIndex(), (float) startPulseUs);
    return this;
  }

  /**
   * Sets the duty cycle end pulse in microseconds. This is the width of the end pulse of the duty
   * cycle signal.
   *
   * @param endPulseUs the width of the end pulse in microseconds
   * @return the updated configuration
   */
  public DetachedEncoderConfig dutyCycleEndPulseUs(double endPulseUs) {
    putParameter(DetachedEncoderParameter.kDutyCycleEndPulseUs.getIndex(), (float) endPulseUs);
    return this;
  }

  /**
   * Sets the duty cycle period in microseconds. This is the period of the duty cycle signal.
   *
   * @param periodUs the period of the duty cycle signal in microseconds
   * @return the updated configuration
   */
  public DetachedEncoderConfig dutyCyclePeriodUs(double periodUs) {
    putParameter(DetachedEncoderParameter.kDutyCyclePeriodUs.getIndex(), (float) periodUs);
    return this;
  }

  @Override
  public String flatten() {
    // The base parameters come first and the signal parameters follow, so the flattened string
    // keeps that order.
    String flattenedString = "";
    flattenedString += super.flatten();
    flattenedString += signals.flatten();

    return flattenedString;
  }
}
