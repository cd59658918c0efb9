package com.torrono.common.other.event;

/**
 * The user's weight changed.
 */
public class RefreshWeightEvent {
}
