// Stand-in for AndroidVideoCache (com.danikula:videocache, not served), written from the app's
// calls: deletes cache files.
package com.danikula.videocache;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    /** Deletes everything inside the directory (which itself stays); true when nothing is left. */
    public static boolean deleteFiles(File directory) {
        File[] children = directory == null ? null : directory.listFiles();
        if (children == null) return true;
        boolean ok = true;
        for (File child : children) {
            if (child.isDirectory()) ok &= deleteFiles(child);
            ok &= deleteFile(child.getAbsolutePath());
        }
        return ok;
    }

    /** Deletes one file; true when it is gone (also when it was never there). */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
