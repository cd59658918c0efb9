package com.torrono.common.other.event;

/**
 * The custom dial being edited changed; its pages redraw.
 */
public class RefreshCustomizeDialEvent {
}
