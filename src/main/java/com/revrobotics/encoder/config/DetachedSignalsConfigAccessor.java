package com.revrobotics.encoder.config;

import com.revrobotics.jni.DetachedEncoderJNI;

/**
 * DetachedSignalsConfigAccessor is a class that contains read-only access to the signals
 * configuration parameters for a detached encoder.
 */
public class DetachedSignalsConfigAccessor {
  protected final long handle;

  /**
   * Protected so only classes in this package, such as the encoder accessor, create it, which ties
   * it to the encoder's handle.
   */
  protected DetachedSignalsConfigAccessor(long handle) {
    this.handle = handle;
  }

  /**
   * Each period is read from the native configuration on every call rather than cached.
   */
  public int getEncoderVelocityPeriodMs() {
    return DetachedEncoderJNI.getEncoderVelocityPeriodMs(handle);
  }

  public int getEncoderPositionPeriodMs() {
    return DetachedEncoderJNI.getEncoderPositionPeriodMs(handle);
  }

  public int getEncoderAnglePeriodMs() {
    return DetachedEncoderJNI.getEncoderAnglePeriodMs(handle);
  }
}
