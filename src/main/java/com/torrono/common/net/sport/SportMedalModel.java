/*
 * Holds one medal entry: a level URL, the movement type it belongs to and a float sum for that
 * movement, each with a plain getter and setter and no checks.
 */
package com.torrono.common.net.sport;

public class SportMedalModel {
    private String levelUrl;
    private int movementType;
    private float sumMovement;

    public String getLevelUrl() {
        return levelUrl;
    }

    public void setLevelUrl(String levelUrl) {
        this.levelUrl = levelUrl;
    }

    public int getMovementType() {
        return movementType;
    }

    public void setMovementType(int movementType) {
        this.movementType = movementType;
    }

    public float getSumMovement() {
        return sumMovement;
    }

    public void setSumMovement(float sumMovement) {
        this.sumMovement = sumMovement;
    }
}
