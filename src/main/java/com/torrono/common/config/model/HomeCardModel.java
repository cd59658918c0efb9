package com.torrono.common.config.model;

/**
 * A home-page health card. type is the card kind (1 sleep, 2 heart rate, 3 weight, 4 blood
 * pressure, 5 blood oxygen, 7 fatigue, 9 breathing, 11 valid activity, 12 menstrual); position is
 * its 1-based place among shown cards, or negative when the card is hidden.
 */
public class HomeCardModel {
    private int type;
    private int position;

    public HomeCardModel(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
