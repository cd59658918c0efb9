/*
 * Copies encoded samples, without decoding, from the first video track of one file and the first
 * audio track of another into a new MPEG-4 file. Both overloads end in the path-based one. It
 * scans each extractor for its track, adds the found formats to the muxer before start, writes
 * every video sample and then every audio sample, and releases everything. Any exception turns the
 * result into false instead of propagating.
 */
package media

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer

object AudioVideoMuxer {

    private const val TAG = "IH"

    /**
     * Each sample is read into a buffer of this size at offset 0, with one buffer allocated for
     * each track.
     */
    private const val MAX_SAMPLE_SIZE = 1024 * 1024 //1M byteBuffner size

    /**
     *   Combine audio and video into a file
     */
    fun muxAudioVideo(
        destination: File,
        audioSource: File,
        videoSource: File
    ): Boolean = muxAudioVideo(
        destination,
        audioSource.path,
        videoSource.path,
    )

    /**
     *    Combine audio and video into a file
     */
    fun muxAudioVideo(
        destination: File,
        audioSource: String,
        videoSource: String,
    ): Boolean {
        // Stays true unless something in the try block or the muxer release throws.
        var isSuccess = true
        var mediaMuxer: MediaMuxer? = null
        var videoExtractor: MediaExtractor? = null
        var audioExtractor: MediaExtractor? = null
        try {
            //video muxer
            mediaMuxer = MediaMuxer(destination.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            var videoIndex = -1
            var videoMediaFormat: MediaFormat? = null
            videoExtractor = MediaExtractor()
            videoExtractor.setDataSource(videoSource)
            val videoTrackCount = videoExtractor.trackCount
            // Only the first track whose MIME type starts with "video/" is selected, so a file
            // with several video tracks contributes just one; selectTrack makes readSampleData
            // return samples from that track alone.
            for (i in 0 until videoTrackCount) {
                val mediaFormat = videoExtractor.getTrackFormat(i)
                val mimeType = mediaFormat.getString(MediaFormat.KEY_MIME)!!
                if (mimeType.startsWith("video/")) {
                    videoExtractor.selectTrack(i)
                    videoMediaFormat = videoExtractor.getTrackFormat(i)
                    break
                }
            }


            /** audioExtractor  */
            var audioIndex = -1
            var audioMediaFormat: MediaFormat? = null
            audioExtractor = MediaExtractor()
            audioExtractor.setDataSource(audioSource)
            val audioTrackCount = audioExtractor.trackCount
            // Same scan for the audio file: the first "audio/" track wins and the rest are
            // ignored.
            for (i in 0 until audioTrackCount) {
                val mediaFormat = audioExtractor.getTrackFormat(i)
                val mimeType = mediaFormat.getString(MediaFormat.KEY_MIME)!!
                if (mimeType.startsWith("audio/")) {
                    audioExtractor.selectTrack(i)
                    audioMediaFormat = audioExtractor.getTrackFormat(i)
                    break
                }
            }
            //add track
            if (videoMediaFormat != null) {
                // Tracks can only be added before start, which is why both scans finish first; a
                // missing format means no track is added for it.
                videoIndex = mediaMuxer.addTrack(videoMediaFormat)
            }
            if (audioMediaFormat != null) {
                audioIndex = mediaMuxer.addTrack(audioMediaFormat)
            }

            //video mix
            val videoByteBuffer = ByteBuffer.allocate(MAX_SAMPLE_SIZE)
            val videoBufferInfo = MediaCodec.BufferInfo()

            var videoSampleSize = 0
            var videoSampleTime = 0L
            // From here on no more tracks can be added to the muxer.
            mediaMuxer.start()
            var videoSampleDone = false
            while (!videoSampleDone) {
                videoBufferInfo.offset = 0
                // A negative size means the selected track has no more samples, which ends the
                // loop.
                videoSampleSize = videoExtractor.readSampleData(videoByteBuffer, 0)
                videoBufferInfo.size = videoSampleSize
                if (videoSampleSize < 0) {
                    videoSampleDone = true
                    videoBufferInfo.size = 0
                } else {
                    videoSampleTime = videoExtractor.sampleTime
                    videoBufferInfo.presentationTimeUs = videoSampleTime
                    // Sync samples from the extractor are marked as key frames, and all others are
                    // written with flags 0.
                    videoBufferInfo.flags =
                        if (videoExtractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                    mediaMuxer.writeSampleData(videoIndex, videoByteBuffer, videoBufferInfo)
                    // advance moves to the next sample; without it the same sample would be read
                    // again on every pass.
                    videoExtractor.advance()
                }
            }

            //audio mux
            val audioByteBuffer = ByteBuffer.allocate(MAX_SAMPLE_SIZE)

            var audioSampleSize = 0
            var audioSampleTime = 0L
            var audioSampleDone = false
            while (!audioSampleDone) {
                // The audio pass reuses the same BufferInfo object, so offset, size, time and
                // flags are all reset for each sample.
                videoBufferInfo.offset = 0
                audioSampleSize = audioExtractor.readSampleData(audioByteBuffer, 0)
                videoBufferInfo.size = audioSampleSize
                if (audioSampleSize < 0) {
                    audioSampleDone = true
                    videoBufferInfo.size = 0
                } else {
                    audioSampleTime = audioExtractor.sampleTime
                    videoBufferInfo.presentationTimeUs = audioSampleTime
                    // Every audio sample is flagged as a key frame, regardless of the extractor's
                    // sample flags.
                    videoBufferInfo.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME
                    mediaMuxer.writeSampleData(audioIndex, audioByteBuffer, videoBufferInfo)
                    audioExtractor.advance()
                }
            }

            videoExtractor.release()
            audioExtractor.release()
        } catch (e: Exception) {
            // any failure while muxing is reported as false
            isSuccess = false
        } finally {
            // An error from release means the file was not finalized, so the result becomes false.
            try {
                mediaMuxer?.release()
            } catch (_: Exception) {
                isSuccess = false
            }
            videoExtractor?.release()
            audioExtractor?.release()
        }

        // True only if every step, from the track scan to the last audio sample and the muxer
        // release, completed without throwing.
        return isSuccess
    }

}
