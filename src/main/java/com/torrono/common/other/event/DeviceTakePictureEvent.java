package com.torrono.common.other.event;

/**
 * The watch asked the phone camera to take a picture.
 */
public class DeviceTakePictureEvent {
}
