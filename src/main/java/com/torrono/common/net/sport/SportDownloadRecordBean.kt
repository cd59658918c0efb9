package com.torrono.common.net.sport

/**
 * A record of sportRecord/history; no caller reads a field of it yet.
 */
class SportDownloadRecordBean
