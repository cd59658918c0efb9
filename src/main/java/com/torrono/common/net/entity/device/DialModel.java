/*
 * Describes one downloadable watch dial from the market: listing data, file URL, prices, package
 * format and local download state. It can be written with Java serialization, and PayModel holds
 * one during a dial purchase and reads its id. getFileName builds a local file name from id and
 * packageType, and getFilePath places that name under the OTA cache folder from AppPath. The
 * DIAL_TYPE_ strings are display labels for download, install, pay and VIP-free states; dialType
 * is a free String that no code here checks against them.
 */
package com.torrono.common.net.entity.device;

import com.torrono.common.utils.AppPath;

import java.io.Serializable;

public class DialModel implements Serializable {

    public final static String DIAL_TYPE_DOWNLOADING = "下载中";
    public final static String DIAL_TYPE_INSTALL = "请安装";
    public final static String DIAL_TYPE_INSTALLING = "安装中";
    public final static String DIAL_TYPE_INSTALLED = "已安装";
    public final static String DIAL_TYPE_PAY2 = "请支付";
    public final static String DIAL_TYPE_VIP = "VIP免费";//VIP 免费

    private String createTime;

    private String described;

    private int downNum;

    private int fileSize;

    private String fileUrl;

    private int id;

    private String imgUrl;

    private int isStep;

    private String name;

    private float price;
    private float dollar;//美金

    private int sourceType;

    private int type;

    private int equipmentId;

    /**
     * 1、4 zip
     * 2 bin
     * 3 dial
     */
    private int packageType;

    /**
     * Kept as a String, though getMajorVersion returns it as an int.
     */
    private String majorVersion;//大版本号

    /**
     * Starts at -1 rather than 0, so a fresh object can be told apart from one whose progress was
     * set to 0.
     */
    private int progress=-1;
    private String dialType;

    private String mac;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescribed() {
        return described;
    }

    public void setDescribed(String described) {
        this.described = described;
    }

    public int getDownNum() {
        return downNum;
    }

    public void setDownNum(int downNum) {
        this.downNum = downNum;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIsStep() {
        return isStep;
    }

    public void setIsStep(int isStep) {
        this.isStep = isStep;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDialType() {
        return dialType;
    }

    public void setDialType(String dialType) {
        this.dialType = dialType;
    }

    public int getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public int getMajorVersion() {
        // Parses the string on every call: "3" gives 3, while a null or non-numeric value such as
        // "1.2" throws NumberFormatException.
        return Integer.valueOf(majorVersion);
    }

    public void setMajorVersion(String majorVersion) {
        this.majorVersion = majorVersion;
    }

    public float getDollar() {
        return dollar;
    }

    public void setDollar(float dollar) {
        this.dollar = dollar;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getFilePath() {
     // The cache path is used as a plain prefix with no separator added; for an unknown
     // packageType the name is "", so the result is just the cache folder path.
     return AppPath.getAppOTACache()+ getFileName();
    }


    public String getFileName() {
        // For id 12, packageType 4 gives "12_4_dial.zip", 2 gives "12_2_dial.bin" and 3 gives
        // "12_3_dial.dial"; types 1 and 4 share the zip extension but still get distinct names
        // because the type number is part of the name.
        switch(getPackageType()){
            case 1:
            case 4:
                return getId() + "_" + getPackageType() + "_dial.zip";
            case 2:
                return getId() + "_" + getPackageType() + "_dial.bin";
            case 3:
                return getId() + "_" + getPackageType() + "_dial.dial";
        }
        // Any other packageType, including the default 0, yields an empty name.
        return "";
    }

    @Override
    public String toString() {
        // Prints majorVersion as the raw string, so it still works when getMajorVersion would
        // throw.
        return "DialModel{" +
                "createTime='" + createTime + '\'' +
                ", described='" + described + '\'' +
                ", downNum=" + downNum +
                ", fileSize=" + fileSize +
                ", fileUrl='" + fileUrl + '\'' +
                ", id=" + id +
                ", imgUrl='" + imgUrl + '\'' +
                ", isStep=" + isStep +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", dollar=" + dollar +
                ", sourceType=" + sourceType +
                ", type=" + type +
                ", equipmentId=" + equipmentId +
                ", packageType=" + packageType +
                ", majorVersion='" + majorVersion + '\'' +
                ", progress=" + progress +
                ", dialType='" + dialType + '\'' +
                ", mac='" + mac + '\'' +
                '}';
    }
}
