// Stand-in for Matisse (com.zhihu.matisse, not served), written from the app's calls: the image
// engine the app names. The system picker draws its own thumbnails, so there is nothing to load.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
    public GlideEngine() {
    }
}
