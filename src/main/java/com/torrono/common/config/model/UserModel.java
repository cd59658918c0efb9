package com.torrono.common.config.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The signed-in user as the server sends it (register, allInfo) and as UserDao stores it.
 * Birthday is in epoch seconds, height in cm, weight in kg; unit 1 metric, 2 imperial;
 * temperatureUnit 0 Celsius, 1 Fahrenheit.
 */
public class UserModel {
    private static final Gson gson = new Gson();

    private long uid;
    private String token;
    private String nickname;
    private String avatar;
    private String email;
    private int gender;
    private long birthday;
    private int height;
    private float weight;
    private int goalNum;
    private int unit = 1;
    private int temperatureUnit;
    private int areaId;
    private int healthType;
    private int listType;
    private int goalExerciseTime;
    private int goalExerciseCount;
    private int integralScore;
    private int info;
    private int vip;

    public long getUid() { return uid; }

    public String getToken() { return token; }

    public void setToken(String token) { this.token = token; }

    public String getNickname() { return nickname; }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public String getAvatar() { return avatar; }

    public void setAvatar(String avatar) { this.avatar = avatar; }

    public String getEmail() { return email; }

    /** 1 male, 2 female. */
    public int getGender() { return gender; }

    public void setGender(int gender) { this.gender = gender; }

    public long getBirthday() { return birthday; }

    public void setBirthday(long birthday) { this.birthday = birthday; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public float getWeight() { return weight; }

    public void setWeight(float weight) { this.weight = weight; }

    /** Daily step goal. */
    public int getGoalNum() { return goalNum; }

    public void setGoalNum(int goalNum) { this.goalNum = goalNum; }

    /** The daily step goal, as the goal LiveData carries it. */
    public int getStepNum() { return goalNum; }

    public int getUnit() { return unit; }

    public void setUnit(int unit) { this.unit = unit; }

    public int getTemperatureUnit() { return temperatureUnit; }

    public void setTemperatureUnit(int temperatureUnit) { this.temperatureUnit = temperatureUnit; }

    public int getAreaId() { return areaId; }

    public void setAreaId(int areaId) { this.areaId = areaId; }

    public int getHealthType() { return healthType; }

    public void setHealthType(int healthType) { this.healthType = healthType; }

    /** Ranking list visibility: 1 or 2, as the privacy screen offers them. */
    public int getListType() { return listType; }

    public void setListType(int listType) { this.listType = listType; }

    /** Daily exercise goal in minutes. */
    public int getGoalExerciseTime() { return goalExerciseTime; }

    public void setGoalExerciseTime(int goalExerciseTime) { this.goalExerciseTime = goalExerciseTime; }

    /** Daily number of activities goal. */
    public int getGoalExerciseCount() { return goalExerciseCount; }

    public void setGoalExerciseCount(int goalExerciseCount) { this.goalExerciseCount = goalExerciseCount; }

    public int getIntegralScore() { return integralScore; }

    public void setIntegralScore(int integralScore) { this.integralScore = integralScore; }

    /** Profile state; 3 once the profile was accepted by the server. */
    public int getInfo() { return info; }

    public void setInfo(int info) { this.info = info; }

    public boolean isVip() { return vip == 1; }

    /**
     * JSON body for user/v2/auth/personal/userAllInfoUpdate: {"type": type, ...the fields that
     * type changes}. Types: 2 nickname, 3 avatar, 4 gender, 5 birthday, 6 height, 7 weight,
     * 8 goalNum, 9 unit, 10 temperatureUnit, 12 healthType + listType, 13 goalExerciseTime,
     * 14 goalExerciseCount; 1 (and any other) sends the whole profile.
     */
    public String toChangeString(int type) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        switch (type) {
            case 2: o.addProperty("nickname", nickname); break;
            case 3: o.addProperty("avatar", avatar); break;
            case 4: o.addProperty("gender", gender); break;
            case 5: o.addProperty("birthday", birthday); break;
            case 6: o.addProperty("height", height); break;
            case 7: o.addProperty("weight", weight); break;
            case 8: o.addProperty("goalNum", goalNum); break;
            case 9: o.addProperty("unit", unit); break;
            case 10: o.addProperty("temperatureUnit", temperatureUnit); break;
            case 12:
                o.addProperty("healthType", healthType);
                o.addProperty("listType", listType);
                break;
            case 13: o.addProperty("goalExerciseTime", goalExerciseTime); break;
            case 14: o.addProperty("goalExerciseCount", goalExerciseCount); break;
            default:
                o.addProperty("nickname", nickname);
                o.addProperty("avatar", avatar);
                o.addProperty("gender", gender);
                o.addProperty("birthday", birthday);
                o.addProperty("height", height);
                o.addProperty("weight", weight);
                o.addProperty("goalNum", goalNum);
                o.addProperty("unit", unit);
                o.addProperty("temperatureUnit", temperatureUnit);
                o.addProperty("areaId", areaId);
                o.addProperty("healthType", healthType);
                o.addProperty("listType", listType);
                o.addProperty("goalExerciseTime", goalExerciseTime);
                o.addProperty("goalExerciseCount", goalExerciseCount);
        }
        return gson.toJson(o);
    }
}
