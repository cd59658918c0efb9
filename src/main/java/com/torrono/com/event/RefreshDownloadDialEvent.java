package com.torrono.com.event;

/**
 * The list of downloaded dials should be fetched again.
 */
public class RefreshDownloadDialEvent {
}
