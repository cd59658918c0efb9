// Stand-in for AndroidVideoCache (com.danikula:videocache, not served), written from the app's
// calls: names the cache file of a URL (the app passes a method reference).
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
