package media

/**
 * Told by ScreenRecorder when the recording starts, when its file is complete and when it fails.
 */
interface ScreenRecorderListener {
    fun HBRecorderOnStart()

    fun HBRecorderOnComplete()

    fun HBRecorderOnError(errorCode: Int, reason: String)
}
