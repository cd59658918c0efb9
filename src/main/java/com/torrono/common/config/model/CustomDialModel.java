package com.torrono.common.config.model;

import java.io.Serializable;

/**
 * A background image for a custom dial, saved per watch by CustomDialDao. The add tile of the
 * background grid is a model with add set and no path. Serializable, since the list travels in a
 * fragment's arguments.
 */
public class CustomDialModel implements Serializable {
    private String mac;
    /** Absolute path of the cropped image file. */
    private String path;
    /** The background currently used by the dial. */
    private boolean select;
    /** True only for the add tile. */
    private boolean add;

    public CustomDialModel(boolean add) {
        this.add = add;
    }

    public CustomDialModel(String mac, String path, boolean select) {
        this.mac = mac;
        this.path = path;
        this.select = select;
    }

    public String getMac() {
        return mac;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isAdd() {
        return add;
    }
}
