/*
 * Carries dial market listings grouped by category, one list per category, with plain getters and
 * setters and no other logic.
 */
package com.torrono.common.net.entity.device;

import java.util.List;

public class DialMarketShowListModel {

    /**
     * Each list holds the DialModel items of one category (business, cartoon, colorful, hot,
     * information, simple, newest); none is initialized, so a category that was never set reads as
     * null, not as an empty list.
     */
    private List<DialModel> bunsiessDialList;//商务

    private List<DialModel> cartoonDialList;//卡通

    private List<DialModel> colorfulDialList;//炫彩

    private List<DialModel> hotDialList;//热门

    private List<DialModel>  informationDialList;//信息

    private List<DialModel> simpleDialList;//简洁

    private List<DialModel>  newsDialList;//最新

    public List<DialModel> getNewsDialList() {
        return newsDialList;
    }

    /**
     * Setters keep the caller's list itself rather than a copy, and the getters hand that same
     * reference back, so changes made through either side are shared.
     */
    public void setNewsDialList(List<DialModel> newsDialList) {
        this.newsDialList = newsDialList;
    }

    public List<DialModel> getBunsiessDialList() {
        return bunsiessDialList;
    }

    public void setBunsiessDialList(List<DialModel> bunsiessDialList) {
        this.bunsiessDialList = bunsiessDialList;
    }

    public List<DialModel> getCartoonDialList() {
        return cartoonDialList;
    }

    public void setCartoonDialList(List<DialModel> cartoonDialList) {
        this.cartoonDialList = cartoonDialList;
    }

    public List<DialModel> getColorfulDialList() {
        return colorfulDialList;
    }

    public void setColorfulDialList(List<DialModel> colorfulDialList) {
        this.colorfulDialList = colorfulDialList;
    }

    public List<DialModel> getHotDialList() {
        return hotDialList;
    }

    public void setHotDialList(List<DialModel> hotDialList) {
        this.hotDialList = hotDialList;
    }

    public List<DialModel> getInformationDialList() {
        return informationDialList;
    }

    public void setInformationDialList(List<DialModel> informationDialList) {
        this.informationDialList = informationDialList;
    }

    public List<DialModel> getSimpleDialList() {
        return simpleDialList;
    }

    public void setSimpleDialList(List<DialModel> simpleDialList) {
        this.simpleDialList = simpleDialList;
    }
}
