/*
 * A DetachedEncoder fixed to the MAXSplineEncoder model, built from just a bus and a device id.
 */
package com.revrobotics.revlib.support;

import com.revrobotics.encoder.DetachedEncoder;

public class PlainEncoder extends DetachedEncoder {
    public PlainEncoder(int bus, int id) {
        super(bus, id, DetachedEncoder.Model.MAXSplineEncoder);
    }
}
