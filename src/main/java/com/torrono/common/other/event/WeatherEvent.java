package com.torrono.common.other.event;

/**
 * Weather should be sent to the watch again (after a connect or a setting change).
 */
public class WeatherEvent {
}
