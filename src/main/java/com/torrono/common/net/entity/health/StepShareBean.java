package com.torrono.common.net.entity.health;

import java.util.List;

/**
 * A page of share backgrounds; records may be null.
 */
public class StepShareBean {
    private List<StepShareDetailBean> records;

    public List<StepShareDetailBean> getRecords() {
        return records;
    }

    /**
     * One background: the full image and its thumbnail. select is kept by the app only (Kotlin
     * reads it both as select and as isSelect).
     */
    public static class StepShareDetailBean {
        private String img;
        private String thumbnail;
        private boolean select;

        public String getImg() {
            return img;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public boolean getSelect() {
            return select;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
