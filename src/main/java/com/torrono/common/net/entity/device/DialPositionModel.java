package com.torrono.common.net.entity.device;

import java.io.Serializable;

/**
 * Where the time text sits on a custom dial (1 top, 2 centre, 3 bottom), and whether it is chosen.
 */
public class DialPositionModel implements Serializable {
    private final int position;
    private boolean select;

    public DialPositionModel(int position, boolean select) {
        this.position = position;
        this.select = select;
    }

    public int getPosition() { return position; }

    public boolean isSelect() { return select; }

    public void setSelect(boolean select) { this.select = select; }
}
