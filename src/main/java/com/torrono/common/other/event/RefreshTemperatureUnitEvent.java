package com.torrono.common.other.event;

/**
 * The temperature unit setting changed.
 */
public class RefreshTemperatureUnitEvent {
}
