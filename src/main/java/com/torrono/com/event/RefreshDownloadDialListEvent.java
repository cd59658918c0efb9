package com.torrono.com.event;

/**
 * A dial install was recorded on the server; lists of downloaded dials are fetched again. It is a
 * RefreshDownloadDialEvent, so EventBus (event inheritance on) also hands it to subscribers of that.
 */
public class RefreshDownloadDialListEvent extends RefreshDownloadDialEvent {
}
