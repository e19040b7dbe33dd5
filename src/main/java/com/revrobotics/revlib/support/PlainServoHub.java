/*
 * A ServoHub built directly from a bus and a device id.
 */
package com.revrobotics.revlib.support;

import com.revrobotics.servohub.ServoHub;

public class PlainServoHub extends ServoHub {
    public PlainServoHub(int bus, int id) {
        super(bus, id);
    }
}
