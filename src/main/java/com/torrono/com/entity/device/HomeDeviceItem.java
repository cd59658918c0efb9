/*
 * Defines one row of a multi-type list whose getItemType tells an adapter to show either a device
 * or an add entry. The private constructor forces callers to use the two factories, which set the
 * type. A device row carries a MAC address, a Bluetooth name and an image URL. The add row leaves
 * all three as empty strings.
 */
package com.torrono.com.entity.device;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeDeviceItem implements MultiItemEntity {
    public static final int TYPE_DEVICE = 0;
    public static final int TYPE_ADD = 1;
    /**
     * Has no setter, so a row's type is fixed once a factory has returned it.
     */
    private int itemType = TYPE_DEVICE;

    private String mac = "";
    private String bleName = "";
    private String imageUrl = "";

    private HomeDeviceItem() {
    }

    /**
     * Stores the given values as they are, so passing null replaces the empty-string defaults.
     */
    public static HomeDeviceItem createDevice(String mac, String bleName, String imageUrl) {
        HomeDeviceItem homeDeviceItem = new HomeDeviceItem();
        homeDeviceItem.itemType = TYPE_DEVICE;

        homeDeviceItem.mac = mac;
        homeDeviceItem.bleName = bleName;
        homeDeviceItem.imageUrl = imageUrl;
        return homeDeviceItem;
    }

    public static HomeDeviceItem createAdd() {
        HomeDeviceItem homeDeviceItem = new HomeDeviceItem();
        homeDeviceItem.itemType = TYPE_ADD;
        return homeDeviceItem;
    }

    public String getMac() {
        return mac;
    }

    public String getBleName() {
        return bleName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
