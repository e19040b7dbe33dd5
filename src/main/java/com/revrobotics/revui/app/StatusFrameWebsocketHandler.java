/*
 * Streams device status frames as JSON to clients connected on /v1/ws/status. A client first sends
 * {"key": ...} to claim a session key. That stores the key on the connection, registers the
 * handler in INSTANCES and creates an emitter holder under the key in the device manager. Later
 * {"states": [...]} messages turn single frames on or off per device, creating an emitter of the
 * matching device kind on first use. Each emitter sends data back through a callback bound to the
 * connection and calls a stop callback that removes it from the holder. Closing the connection
 * closes every emitter under its key.
 */
package com.revrobotics.revui.app;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.DeviceManager;
import com.revrobotics.device.detection.DeviceManager.FullDeviceIdentifier;
import com.revrobotics.device.detection.DeviceManager.StatusFrameEmitterHolder;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.devices.A301;
import com.revrobotics.devices.PneumaticHub;
import com.revrobotics.devices.PowerHub;
import com.revrobotics.emitters.A301Emitter;
import com.revrobotics.emitters.EncoderFrameEmitter;
import com.revrobotics.emitters.PneumaticHubStatusEmitter;
import com.revrobotics.emitters.PowerHubStatusEmitter;
import com.revrobotics.emitters.ServoHubStatusFrameEmitter;
import com.revrobotics.emitters.SparkStatusFrameEmitter;
import com.revrobotics.emitters.StatusFrameEmitter;
import com.revrobotics.emitters.StatusFrameEmitter.OnStopCallback;
import com.revrobotics.encoder.DetachedEncoder;
import com.revrobotics.servohub.ServoHub;
import com.revrobotics.spark.SparkBase;

import io.quarkus.websockets.next.OnClose;
import io.quarkus.websockets.next.OnOpen;
import io.quarkus.websockets.next.OnTextMessage;
import io.quarkus.websockets.next.UserData;
import io.quarkus.websockets.next.UserData.TypedKey;
import io.quarkus.websockets.next.WebSocket;
import io.quarkus.websockets.next.WebSocketConnection;

import jakarta.inject.Inject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

@WebSocket(path = "/v1/ws/status")
public class StatusFrameWebsocketHandler {

	
	private static final Logger logger = Logger.getLogger(StatusFrameWebsocketHandler.class.getName());
	
	@Inject
	DeviceDaemon deviceDaemon;
	
	/**
	 * Holds the client-chosen key in the connection's user data; getSessionKey returns null for a
	 * connection that has not yet sent a key message.
	 */
	public static final TypedKey<String> SESSION_KEY = UserData.TypedKey.forString("sessionKey");
	
	/**
	 * Maps each claimed session key to the handler that claimed it; putIfAbsent below means the
	 * first claim of a key wins.
	 */
	public static Map<String, StatusFrameWebsocketHandler> INSTANCES = new ConcurrentHashMap<>();

	@OnOpen
	public void afterConnectionEstablished(WebSocketConnection session) {
		logger.info("New Status Frame WebSocket session established: " + session.id());
	}
	
	@OnTextMessage
	protected void handleTextMessage(String command, WebSocketConnection session) {
		
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			FrameEnableCommand frameEnableCommand = mapper.readValue(command, FrameEnableCommand.class);
			String sessionKey = getSessionKey(session);
			StatusFrameEmitterHolder emitterHolder = deviceDaemon.getDeviceManager().getSparkStatusFrameEmitter(sessionKey);

			// This return leaves the whole method, so the key-command parse is not tried for this
			// message.
			if (emitterHolder == null) {
				logger.severe("No Spark Status Frame Emitter found for sessionKey: " + sessionKey);
				return;
			}
            logger.info("Updating frames for emmiter holder " + emitterHolder + " for session " + session.id());
			// States are applied one at a time in array order, each possibly creating an emitter.
			for(FrameEnabledState frameEnabledState : frameEnableCommand.getStates()) {
				updateFrameEnabled(session, frameEnabledState, emitterHolder);
			}
			
			
		} catch (JsonProcessingException e1) {
			// ignore, not a FrameEnableCommand;
		}

		try {
			CreateKeyCommand createKeyCommand = mapper.readValue(command, CreateKeyCommand.class);
			String sessionKey = createKeyCommand.key();
	    	// A non-null previous value means the key is already claimed; the message is then
	    	// ignored and this connection gets no key stored.
	    	if(INSTANCES.putIfAbsent(sessionKey, this) != null) {
				logger.severe("Session already exists: " + sessionKey);
				return;
	    	}
			session.userData().put(SESSION_KEY, sessionKey);
			logger.info("Attaching sessionId: " + sessionKey + " to session: " + session.id());
			// The holder created here is the one that frame commands, stop callbacks and
			// afterConnectionClosed later look up by this key.
			StatusFrameEmitterHolder emitterHolder = deviceDaemon.getDeviceManager().addSparkStatusEmitterMap(sessionKey);
			logger.info("Attached emitter holder " + emitterHolder + " to session " + session.id());
		} catch (JsonProcessingException e) {
			// ignore, not a CreateKeyCommand;
		}
	}
	
	private String getSessionKey(WebSocketConnection session) {
		return session.userData().get(SESSION_KEY);
	}
	
	/**
	 * Lets other code toggle a frame with a plain descriptor. The descriptor is run through
	 * encodeDescriptor because the private overload decodes the descriptor field, as it does for
	 * client messages.
	 */
	public void updateFrameEnabled(WebSocketConnection session, String descriptor, UUID uuid, int frame, boolean enabled) {
		StatusFrameEmitterHolder emitterHolder = deviceDaemon.getDeviceManager().getSparkStatusFrameEmitter(getSessionKey(session));
		FrameEnabledState commandState = new FrameEnabledState();
		commandState.descriptor = CanBridgeController.encodeDescriptor(descriptor);
		commandState.uuid = uuid;
		commandState.index = frame;
		commandState.enabled = enabled;
		updateFrameEnabled(session, commandState, emitterHolder);
	}
	
	/**
	 * Reuses the device's emitter in this holder if it is still running, or replaces a stopped
	 * one. It builds a new emitter chosen by device type, then sets the requested frame on it.
	 */
	private void updateFrameEnabled(WebSocketConnection session, FrameEnabledState commandState, StatusFrameEmitterHolder emitterHolder) {
		String decodedDescriptor = CanBridgeController.decodeDescriptor(commandState.descriptor);
		FullDeviceIdentifier deviceId = new DeviceManager.FullDeviceIdentifier(decodedDescriptor, commandState.uuid);

		StatusFrameEmitter emitter = emitterHolder.getEmitter(deviceId);
		if(emitter != null && !emitter.isRunning()) {
			logger.info("Cleaning up stopped emitter for session " + session.id());
			// drop emitters that are no longer running so a new one gets created
			emitterHolder.stopEmitter(deviceId);
			emitter = null;
		}

		if(emitter == null) {
			// An unknown device ends the request silently, without the severe log below.
			FRCCanDevice device = deviceDaemon.getDeviceManager().getDevice(decodedDescriptor, commandState.uuid);
			if(device == null) {
				return;
			}

			// A null type is checked first so the remaining comparisons are safe; a null or
			// unmatched type leaves emitter null. The Spark branch passes whether the type is
			// A301_ALPHA, so that type takes the Spark path only if isSPARK accepts it, while A301
			// has its own branch.
			if(device.type() != null && device.type().isSPARK()) {
				emitter = addSparkEmitter(session, device, emitterHolder, deviceId);
				logger.info("Created emitter " + emitter + " for connection "+ session.id());
			} else if (device.type() == RecognizedDevice.SERVO_HUB) {
				emitter = addServoHubEmitter(session, device, emitterHolder, deviceId);
				logger.info("Created emitter " + emitter + " for connection "+ session.id());
			} else if (device.type() == RecognizedDevice.PDH) {
				emitter = addPowerHubEmitter(session, device, emitterHolder, deviceId);
				logger.info("Created emitter " + emitter + " for connection "+ session.id());
			} else if (device.type() == RecognizedDevice.PH) {
				emitter = addPneumaticHubEmitter(session, device, emitterHolder, deviceId);
				logger.info("Created emitter " + emitter + " for connection "+ session.id());
			} else if (device.type() == RecognizedDevice.MAXSPLINE_ENCODER || device.type() == RecognizedDevice.CAN_ENCODER_ADAPTER) {
				emitter = addEncoderEmitter(session, device, emitterHolder, deviceId);
				logger.info("Created emitter " + emitter + " for connection "+ session.id());
			} else if (device.type() == RecognizedDevice.A301) {
				emitter = addA301Emitter(session, device, emitterHolder, deviceId);
				logger.info("Created emitter " + emitter + " for connection "+ session.id());
			}
		} 
		
		// Emitter is still null when no branch matched the type, or when an add method found no
		// RevLib object or returned null.
		if(emitter == null) {
			logger.severe("Cannot enable frame for null emitter " + deviceId);
			return;
		}
		
		// Index and enabled flag are passed to the emitter exactly as the client sent them.
		emitter.setFrameEnabled(commandState.index, commandState.enabled);
	}

	/**
	 * Returns null if the RevLib manager has no Spark for this device. Otherwise the emitter is
	 * registered inside doWithRawCanBridge, which supplies the raw bridge and bus for the
	 * descriptor, and its result is returned as the emitter.
	 */
	private StatusFrameEmitter addSparkEmitter(WebSocketConnection session, FRCCanDevice device,
			StatusFrameEmitterHolder emitterHolder, FullDeviceIdentifier deviceId) {
		SparkBase spark = deviceDaemon.getDeviceManager().getRevLibDeviceManager().getSpark(device);
		if(spark == null) {
			return null;
		}

		return deviceDaemon.doWithRawCanBridge(device.descriptor(), (canBridge, canBus) -> {
			return emitterHolder.addSparkEmitterCallback(
				spark,
				deviceId,
				canBridge,
				canBus,
				device.type() == RecognizedDevice.A301_ALPHA,
				createSparkCallback(session),
				createStopCallback(session, deviceId)
			);
		});
	}

	/**
	 * Unlike the Spark and power hub paths, the servo hub emitter is registered directly without
	 * raw CAN bridge access.
	 */
	private StatusFrameEmitter addServoHubEmitter(WebSocketConnection session, FRCCanDevice device,
			StatusFrameEmitterHolder emitterHolder, FullDeviceIdentifier deviceId) {
		ServoHub servoHub = deviceDaemon.getDeviceManager().getRevLibDeviceManager().getServoHub(device);
		if(servoHub == null) {
			return null;
		}
	
		return emitterHolder.addServoHubEmitterCallback(
			servoHub,
			deviceId,
			createServoHubCallback(session),
			createStopCallback(session, deviceId)
		);
	}


	private StatusFrameEmitter addPowerHubEmitter(WebSocketConnection session, FRCCanDevice device,
		StatusFrameEmitterHolder emitterHolder, FullDeviceIdentifier deviceId) {
	
		PowerHub powerHub = deviceDaemon.getDeviceManager().getRevLibDeviceManager().getPowerHub(device);
		if(powerHub == null) {
			return null;
		}
	
		return deviceDaemon.doWithRawCanBridge(deviceId.descriptor(), (canBridge, canBus) -> {
			return emitterHolder.addPowerHubEmitterCallback(
					powerHub,
					deviceId,
					createPowerHubCallback(session),
					createStopCallback(session, deviceId),
					canBridge,
					canBus
			);
		});
	}

	/**
	 * Runs its registration inside doWithRawCanBridge, but the holder call takes neither the
	 * bridge nor the bus.
	 */
	private StatusFrameEmitter addPneumaticHubEmitter(WebSocketConnection session, FRCCanDevice device,
		StatusFrameEmitterHolder emitterHolder, FullDeviceIdentifier deviceId) {
	
		PneumaticHub hub = deviceDaemon.getDeviceManager().getRevLibDeviceManager().getPneumaticHub(device);
		if(hub == null) {
			return null;
		}
	
		return deviceDaemon.doWithRawCanBridge(deviceId.descriptor(), (canBridge, canBus) -> {
			return emitterHolder.addPneumaticHubEmitterCallback(
				hub,
				deviceId,
				createPneumaticHubCallback(session),
				createStopCallback(session, deviceId)
			);
		});
	}

	private StatusFrameEmitter addEncoderEmitter(WebSocketConnection session, FRCCanDevice device,
		StatusFrameEmitterHolder emitterHolder, FullDeviceIdentifier deviceId) {
	
		DetachedEncoder encoder = deviceDaemon.getDeviceManager().getRevLibDeviceManager().getEncoder(device);
		if(encoder == null) {
			return null;
		}
	
		return deviceDaemon.doWithRawCanBridge(device.descriptor(), (canBridge, canBus) -> {
			return emitterHolder.addEncoderEmitterCallback(
					encoder,
					deviceId,
					canBridge,
					canBus,
					createEncoderCallback(session),
					createStopCallback(session, deviceId)
			);		
		});
	}

	/**
	 * Registered directly like the servo hub, with no raw CAN bridge access.
	 */
	private StatusFrameEmitter addA301Emitter(WebSocketConnection session, FRCCanDevice device,
		StatusFrameEmitterHolder emitterHolder, FullDeviceIdentifier deviceId) {
	
		A301 a301 = deviceDaemon.getDeviceManager().getRevLibDeviceManager().getA301(device);
		if(a301 == null) {
			return null;
		}
	
		return emitterHolder.addA301EmitterCallback(
			a301,
			deviceId,
			createA301Callback(session),
			createStopCallback(session, deviceId)
		);
	}	

	@OnClose
	public void afterConnectionClosed(WebSocketConnection session) {
		logger.info("Closing connection " + session.id());

		// Emitters are closed under the client-chosen session key they were registered with; a
		// connection that never sent one has none.
		String sessionKey = getSessionKey(session);
		if (sessionKey != null) {
			deviceDaemon.getDeviceManager().closeFrameEmitters(sessionKey);
		}
	}


	/**
	 * Looks up the holder by session key when the emitter stops, not when the callback is made,
	 * and does nothing if that lookup returns null.
	 */
	OnStopCallback createStopCallback(WebSocketConnection session, FullDeviceIdentifier deviceId) {
		return () -> {
			StatusFrameEmitterHolder emitterHolder = deviceDaemon.getDeviceManager().getSparkStatusFrameEmitter(getSessionKey(session));

			if (emitterHolder != null) {
				emitterHolder.stopEmitter(deviceId);				
			}
		};
	}

	/**
	 * One ObjectMapper per callback is reused for every frame. A closed connection raises
	 * IllegalStateException to whoever invoked the callback, while serialisation or send errors
	 * are printed and swallowed.
	 */
	SparkStatusFrameEmitter.StatusDataCallback createSparkCallback(WebSocketConnection session) {
		ObjectMapper mapper = new ObjectMapper();
		return (data) -> {
			throwIfClosed(session);
			try {
				String json = mapper.writeValueAsString(data);
				sendWebsocketTextMessage(session, json);
			} catch (IOException e) {
				e.printStackTrace();
			}
		};
	}

	EncoderFrameEmitter.StatusDataCallback createEncoderCallback(WebSocketConnection session) {
		ObjectMapper mapper = new ObjectMapper();
		return (data) -> {
			throwIfClosed(session);
			try {
				String json = mapper.writeValueAsString(data);
				sendWebsocketTextMessage(session, json);
			} catch (IOException e) {
				e.printStackTrace();
			}
		};
	}

	A301Emitter.StatusDataCallback createA301Callback(WebSocketConnection session) {
		ObjectMapper mapper = new ObjectMapper();
		return (data) -> {
			throwIfClosed(session);
			try {
				String json = mapper.writeValueAsString(data);
				sendWebsocketTextMessage(session, json);
			} catch (IOException e) {
				e.printStackTrace();
			}
		};
	}

	/**
	 * Locks on the connection object so emitters sharing a connection send one message at a time.
	 * It also rechecks isOpen inside the lock, so a connection closed after throwIfClosed is
	 * skipped without an error; sendTextAndAwait blocks until the send completes.
	 */
	private static void sendWebsocketTextMessage(WebSocketConnection session, String json) throws IOException {
		synchronized(session) {
			if(session.isOpen()) {
				session.sendTextAndAwait(json);
			}
		}
	}
		

	/**
	 * Sends with sendTextAndAwait directly, outside the per-connection lock and isOpen recheck of
	 * sendWebsocketTextMessage; the power and pneumatic hub callbacks below do the same.
	 */
	ServoHubStatusFrameEmitter.StatusDataCallback createServoHubCallback(WebSocketConnection session) {
		ObjectMapper mapper = new ObjectMapper();
		return (data) -> {
			
			throwIfClosed(session);
			try {
				String json = mapper.writeValueAsString(data);
				session.sendTextAndAwait(json);
			} catch (IOException e) {
				e.printStackTrace();
			}
		};
	}

	PowerHubStatusEmitter.StatusDataCallback createPowerHubCallback(WebSocketConnection session) {
		ObjectMapper mapper = new ObjectMapper();
		return (data) -> {
			
			throwIfClosed(session);
			try {
				String json = mapper.writeValueAsString(data);
				session.sendTextAndAwait(json);
			} catch (IOException e) {
				e.printStackTrace();
			}
		};
	}

	PneumaticHubStatusEmitter.StatusDataCallback createPneumaticHubCallback(WebSocketConnection session) {
		ObjectMapper mapper = new ObjectMapper();
		return (data) -> {
			
			throwIfClosed(session);
			try {
				String json = mapper.writeValueAsString(data);
				session.sendTextAndAwait(json);
			} catch (IOException e) {
				e.printStackTrace();
			}
		};
	}
	
	/**
	 * Checked before serialising, so a closed connection costs no JSON work and is reported to the
	 * emitter as an exception.
	 */
	private static void throwIfClosed(WebSocketConnection session) {
		if(!session.isOpen()) {
			throw new IllegalStateException("Session is closed");
		}
	}
	
	/**
	 * Matches a message such as {"key":"k1"}, with Jackson binding the JSON field to the record
	 * component.
	 */
	private static record CreateKeyCommand(String key) {
	}
	
	/**
	 * Matches {"states":[...]}; Jackson uses the no-arg constructor and setStates to fill it.
	 */
	private static class FrameEnableCommand {
		
		private FrameEnabledState[] states;
		
		public FrameEnableCommand() {
		}
		
		public void setStates(FrameEnabledState[] states) {
			this.states = states;
		}

		public FrameEnabledState[] getStates() {
			return states;
		}

	}

	/**
	 * One frame toggle, for example {"descriptor":..., "uuid":"<standard UUID text>", "index":2,
	 * "enabled":true}. The descriptor is in encoded form and is decoded before the device lookup.
	 */
	private static class FrameEnabledState {
		private String descriptor;
		private UUID uuid;		
		private int index;
		private boolean enabled;
		
		public FrameEnabledState() {
		}
		
		public String getDescriptor() {
			return descriptor;
		}
		public void setDescriptor(String descriptor) {
			this.descriptor = descriptor;
		}
		public UUID getUuid() {
			return uuid;
		}
		public void setUuid(UUID uuid) {
			this.uuid = uuid;
		}
		public int getIndex() {
			return index;
		}
		public void setIndex(int index) {
			this.index = index;
		}
		public boolean isEnabled() {
			return enabled;
		}
		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		}
	}
}
