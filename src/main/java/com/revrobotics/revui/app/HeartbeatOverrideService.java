/*
 * Owns at most one HeartbeatOverrideSender for the application and starts, stops or reconfigures
 * it on request. Every method is synchronized, so enabling, disabling and setting motors never
 * overlap on the shared sender field.
 */
package com.revrobotics.revui.app;

import com.revrobotics.device.detection.HeartbeatOverrideSender;

import jakarta.enterprise.context.ApplicationScoped;

import java.net.SocketException;
import java.net.UnknownHostException;

@ApplicationScoped
public class HeartbeatOverrideService {
	/**
	 * Null means the override is off, and non-null means a started sender exists.
	 */
	private HeartbeatOverrideSender sender;

	public synchronized void enableOverride() {
		// Enabling twice keeps the running sender instead of starting a second one.
		if (sender != null) {
			return;
		}

		try {
			sender = new HeartbeatOverrideSender();
			sender.start();
		} catch (SocketException | UnknownHostException e) {
			// Socket and host lookup failures are wrapped as unchecked so callers need no throws
			// clause.
			throw new RuntimeException(e);
		}
	}

	public synchronized void disableOverride() {
		if (sender != null) {
			sender.stop();
			// Clearing the field lets a later enableOverride create a fresh sender.
			sender = null;
		}
	}

	public synchronized void setMotorsEnabled(boolean isEnabled) {
		// The flag is dropped while the override is off, so it is not remembered for a later
		// enable.
		if (sender != null) {
			sender.setMotorsEnabled(isEnabled);
		}
	}
}
