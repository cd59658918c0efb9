package com.torrono.feature.sport.viewmodel

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.torrono.common.base.BaseViewModel
import media.AudioVideoMuxer
import java.io.File

/**
 * The trail video after recording: its music is muxed in (when one is chosen) and the file is
 * added to the album.
 */
class SportTrailViewModel : BaseViewModel() {

    /** The path of the finished video. */
    val muxerResult = MutableLiveData<String>()

    fun mux(videoPath: String?, musicUrl: String?) = launchIO {
        val video = videoPath ?: return@launchIO
        if (musicUrl.isNullOrEmpty() || musicUrl == "null") {
            muxerResult.postValue(video)
            return@launchIO
        }
        val out = File(File(video).parentFile, "trail_music_" + File(video).name)
        val ok = AudioVideoMuxer.muxAudioVideo(out, musicUrl, video)
        muxerResult.postValue(if (ok) out.path else video)
    }

    fun saveToAlbum(context: Context, path: String) = launchIO {
        val file = File(path)
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        }
        val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return@launchIO
        context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
    }
}
