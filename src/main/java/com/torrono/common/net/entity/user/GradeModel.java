package com.torrono.common.net.entity.user;

/**
 * Grade (level) information of one kind; cached as JSON by HttpCacheManager.
 */
public class GradeModel {

    /**
     * One level. experienceNum is the value needed (km for distances, metres for altitude);
     * isGot is 1 once reached, at gotTime (seconds).
     */
    public static class ListBean {
        private String imgUrl;
        private String levelNum;
        private float experienceNum;
        private int gradeNum;
        private int isGot;
        private long gotTime;

        public String getImgUrl() { return imgUrl; }

        public String getLevelNum() { return levelNum; }

        public float getExperienceNum() { return experienceNum; }

        public int getGradeNum() { return gradeNum; }

        public int getIsGot() { return isGot; }

        public long getGotTime() { return gotTime; }
    }
}
