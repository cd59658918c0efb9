package com.torrono.common.other.event;

/**
 * The watch has finished sending its stored data.
 */
public class GetBleDataOver {
}
