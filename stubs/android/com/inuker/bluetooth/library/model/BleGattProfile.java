package com.inuker.bluetooth.library.model;

/**
 * Stand-in for the BluetoothKit library's profile of a connected device (not served by any
 * registry). The app reads nothing from it, so it carries nothing.
 */
public class BleGattProfile {
}
