/*
 * Keeps one lazily built caching proxy for course videos and clears its files. getCourseProxy
 * creates the server on first use with a 1 GiB cap, the AppPath training-video directory and file
 * names from FileUtils.getFileName. Both clear methods call it first, so sharedProxy is set before
 * they read it.
 */
package com.torrono.common;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.StorageUtils;
import com.torrono.common.utils.AppPath;

import java.io.File;

public class ProxyVideoCacheManager {
    private static HttpProxyCacheServer sharedProxy;
    private static HttpProxyCacheServer musicProxy;

    private ProxyVideoCacheManager() {
    }

    //课程视频
    public static HttpProxyCacheServer getCourseProxy(Context context) {
        return sharedProxy == null ? (sharedProxy = newProxy(context, AppPath.getTrainVideoCache())) : sharedProxy;
    }

    private static HttpProxyCacheServer newProxy(Context context, String rootFile) {
        // 1024 * 1024 * 1024 is 1,073,741,824 bytes, still within int range.
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb 的本地磁盘缓存
                .cacheDirectory(new File(rootFile))
                .fileNameGenerator(FileUtils::getFileName)
                .build();
    }

    /**
     * 清除所有本地课程视频缓存（包括正在缓存中的）
     */
    public static boolean clearAllCache(Context context) {
        // Called only for its side effect of creating sharedProxy.
        getCourseProxy(context);
        return StorageUtils.deleteFiles(sharedProxy.getCacheRoot());
    }

    /**
     * 清除指定 URL 的课程视频本地缓存
     */
    public static boolean clearDefaultCache(Context context, String videoUrl) {
        getCourseProxy(context);
        File tempcache = sharedProxy.getTempCacheFile(videoUrl);
        File cachefile = sharedProxy.getCacheFile(videoUrl);
        // && short-circuits: if deleting the temporary file returns false, the finished cache file
        // is not touched and false is returned.
        return StorageUtils.deleteFile(tempcache.getAbsolutePath()) && StorageUtils.deleteFile(cachefile.getAbsolutePath());
    }
}
