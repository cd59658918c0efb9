package com.torrono.feature.sport.utils

import com.torrono.common.config.CacheManager

/**
 * The user's choices for the trail video, kept in the app's store: the map style (0 standard,
 * 1 satellite, 2 autumn, 3 summer), the trail style (0..3) and the music.
 */
object CustomTrailManager {
    private const val KEY = "sport_custom_trail"

    class CustomEntity(var trailType: Int = 0, var mapType: Int? = 0, var musicUrl: String? = null)

    @JvmStatic
    fun getCustomEntity(): CustomEntity = CacheManager.getData(KEY, CustomEntity::class.java) ?: CustomEntity()

    @JvmStatic
    fun saveCustomEntity(entity: CustomEntity) = CacheManager.saveData(KEY, entity)
}
