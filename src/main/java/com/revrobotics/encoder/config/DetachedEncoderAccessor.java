package com.revrobotics.encoder.config;

import com.revrobotics.jni.DetachedEncoderJNI;

/**
 * DetachedEncoderAccessor is a class that provides read-only access to the configuration of an
 * encoder. It is used to access the configuration of a detached (AKA: External) SparkSelect
 * Encoder.
 *
 * <p>NOTE: see {@link DetachedEncoderConfig} for a description of the parameters
 */
public class DetachedEncoderAccessor {
  protected final long handle;
  public final DetachedSignalsConfigAccessor signals;

  /**
   * The accessor and its signals view share one native handle, so both read the same live
   * configuration and stay valid only as long as that handle does.
   */
  public DetachedEncoderAccessor(long handle) {
    this.handle = handle;
    this.signals = new DetachedSignalsConfigAccessor(handle);
  }

  public boolean isInverted() {
    return DetachedEncoderJNI.isInverted(handle);
  }

  public int getAverageDepth() {
    return DetachedEncoderJNI.getAverageDepth(handle);
  }

  public int getVelocityAverageDepth() {
    // Velocity averaging is read from the native duty cycle average depth value.
    return DetachedEncoderJNI.getDutyCycleAverageDepth(handle);
  }

  public boolean isDutyCycleZeroCentered() {
    return DetachedEncoderJNI.isDutyCycleZeroCentered(handle);
  }

  /**
   * Returned as float because the config setter narrows the offset to float before storing it.
   */
  public float getDutyCycleOffset() {
    return DetachedEncoderJNI.getDutyCycleOffset(handle);
  }

  public double getDutyCycleStartPulseUs() {
    return DetachedEncoderJNI.getDutyCycleStartPulseUs(handle);
  }

  public double getDutyCycleEndPulseUs() {
    return DetachedEncoderJNI.getDutyCycleEndPulseUs(handle);
  }

  public double getDutyCyclePeriodUs() {
    return DetachedEncoderJNI.getDutyCyclePeriodUs(handle);
  }
}
