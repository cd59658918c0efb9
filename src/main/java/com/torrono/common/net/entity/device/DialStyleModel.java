package com.torrono.common.net.entity.device;

import java.io.Serializable;

/**
 * A custom-dial style from the server: preview image, text colour as "r,g,b" and font number.
 * select is the screen's own choice state.
 */
public class DialStyleModel implements Serializable {
    private int id;
    private String imgUrl;
    private String color;
    private int font;
    private boolean select;

    public int getId() { return id; }

    public String getImgUrl() { return imgUrl; }

    public String getColor() { return color; }

    public int getFont() { return font; }

    public boolean isSelect() { return select; }

    public void setSelect(boolean select) { this.select = select; }
}
