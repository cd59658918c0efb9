package com.torrono.com.event;

/**
 * The unit setting (metric / imperial) changed.
 */
public class RefreshUnitEvent {
}
