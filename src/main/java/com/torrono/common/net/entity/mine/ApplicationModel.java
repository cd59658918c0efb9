package com.torrono.common.net.entity.mine;

import java.io.Serializable;

/**
 * An entry of the watch's application market; Serializable as DeviceApplicationModel keeps a list.
 */
public class ApplicationModel implements Serializable {
}
