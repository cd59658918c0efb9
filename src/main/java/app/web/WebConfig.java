/*
 * Holds the settings for a web view: a URL or inline content, a title, share text, zoom and
 * title-display options, a title image, a class reference and a list of WebApi objects. The
 * constructor is private, so instances come only from the nested Builder, whose build copies its
 * fields into a new WebConfig. The title is shown by default and the other options start off or
 * zero. When a config is serialized, its WebApi entries lose their transient context and config.
 */
package app.web;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * webView initial config
 */
public class WebConfig implements Serializable {

    private String url;
    private String title;
    private String shareText;
    private String content;
    /**
     * Set to the builder's own list, not a copy. A builder that keeps adding APIs after build
     * therefore changes every config it has already produced.
     */
    private List<WebApi> apiList;
    private boolean isSupportZoom;
    private boolean isShowTitle;
    private int titleImg;
    private Class jumpClass;

    private WebConfig() {

    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public List<WebApi> getApiList() {
        return apiList;
    }

    public String getShareText() {
        return shareText;
    }

    public boolean isSupportZoom() {
        return isSupportZoom;
    }

    public int getTitleImg() {
        return titleImg;
    }

    public Class getJumpClass() {
        return jumpClass;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public static class Builder {

        private String url;
        private String title;
        private String shareText;
        private String content;
        private final List<WebApi> apiList = new ArrayList<>();
        private boolean isSupportZoom;
        private int titleImg;
        private Class jumpClass;
        /**
         * Defaults to true, so the title shows unless setShowTitle(false) is called. titleImg
         * defaults to 0 and isSupportZoom to false.
         */
        private boolean isShowTitle = true;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setShareText(String shareText) {
            this.shareText = shareText;
            return this;
        }

        public Builder setTitleImg(int titleImg) {
            this.titleImg = titleImg;
            return this;
        }

        public Builder setJumpClass(Class jumpClass) {
            this.jumpClass = jumpClass;
            return this;
        }

        public Builder isSupportZoom(boolean isSupportZoom) {
            this.isSupportZoom = isSupportZoom;
            return this;
        }

        /**
         * Null is ignored, and an API already in the list, judged by equals, is not added again,
         * so adding the same instance twice keeps one entry.
         */
        public Builder addApi(WebApi webApi) {
            if (webApi != null) {
                if (!apiList.contains(webApi)) {
                    apiList.add(webApi);
                }
            }
            return this;
        }

        public Builder setShowTitle(boolean isShowTitle) {
            this.isShowTitle = isShowTitle;
            return this;
        }

        public WebConfig build() {
            WebConfig config = new WebConfig();
            config.title = title;
            config.url = url;
            config.content = content;
            config.apiList = apiList;
            config.shareText = shareText;
            config.titleImg = titleImg;
            config.jumpClass = jumpClass;
            config.isSupportZoom = isSupportZoom;
            config.isShowTitle = isShowTitle;
            return config;
        }
    }


}
