package com.torrono.common.net.entity

class TrainEntityBean {
    /** Body of movement/auth/integration when a workout is saved. */
    class SaveSportMovementBean
}
