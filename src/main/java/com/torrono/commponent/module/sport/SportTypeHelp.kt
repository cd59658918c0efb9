/*
 * Maps sport type codes to a category, a name string and an icon, and answers which summary
 * figures a type has. Names come straight from the types table. Icons and a category's
 * representative type come from the categories table, reached through the type's category, so
 * types of one category share an icon. The capability checks combine the kmTypes and indoorTypes
 * sets with the category.
 */
package com.torrono.commponent.module.sport

import com.torrono.commonui.R
import com.torrono.feature.sport.R as SportR

/**
 * Sport types and the categories the records are grouped by.
 *
 * Types are the app's own (256 outdoor run, 257 indoor run, 258 ride, 259 walk) and the watch's
 * (1..49). Categories: 1001 running, 1002 walking, 1003 cycling, 1004 swimming, 1005
 * mountaineering, 1006 other; 0 stands for all sports. An unknown type counts as other.
 */
object SportTypeHelp {
    /**
     * 0 is the all-sports category and also the representative type of the all and other
     * categories. getSportCategoryID tests it first, because 0 is not a key of the type table.
     */
    private const val ALL = 0
    private const val RUN = 1001
    private const val WALK = 1002
    private const val RIDE = 1003
    private const val SWIM = 1004
    private const val CLIMB = 1005
    private const val OTHER = 1006

    /** type -> (category, name) */
    private val types = linkedMapOf(
        256 to (RUN to R.string.outdoor_run), 257 to (RUN to R.string.indoor_run),
        258 to (RIDE to R.string.outdoor_cycling), 259 to (WALK to R.string.outdoor_walk),
        1 to (RUN to R.string.indoor_run), 2 to (RUN to R.string.outdoor_run),
        3 to (WALK to R.string.walking), 4 to (RIDE to R.string.cycling),
        5 to (CLIMB to R.string.sport_pashan), 16 to (RUN to R.string.outdoor_run),
        17 to (RUN to R.string.indoor_run), 18 to (WALK to R.string.walk_model),
        19 to (OTHER to R.string.football_model), 20 to (OTHER to R.string.basketball),
        21 to (OTHER to R.string.badminton), 22 to (WALK to R.string.walk),
        23 to (CLIMB to R.string.sport_pashan), 24 to (OTHER to R.string.row),
        25 to (RUN to R.string.treadmills), 26 to (OTHER to R.string.row),
        27 to (SWIM to R.string.swim), 29 to (RIDE to R.string.indoor_cycling),
        31 to (OTHER to R.string.strength_training), 32 to (OTHER to R.string.pilates),
        33 to (OTHER to R.string.sit_ups), 34 to (OTHER to R.string.jumping_jack),
        35 to (OTHER to R.string.strength_training), 36 to (OTHER to R.string.sit_ups),
        37 to (OTHER to R.string.stairs_movement), 38 to (WALK to R.string.race_walking),
        39 to (OTHER to R.string.stairs_movement), 40 to (OTHER to R.string.kick_the_shuttlecock),
        41 to (OTHER to R.string.free_training), 42 to (OTHER to R.string.dumbbell),
        43 to (OTHER to R.string.dumbbell), 44 to (OTHER to R.string.dumbbell),
        45 to (OTHER to R.string.table_tennis), 46 to (OTHER to R.string.yoga),
        47 to (RIDE to R.string.cycling), 48 to (WALK to R.string.walking),
        49 to (OTHER to R.string.power),
    )

    /** category -> (name, icon, the type that stands for it) */
    private val categories = mapOf(
        ALL to Triple(R.string.string_all_sport, SportR.drawable.ic_sport_type_6, 0),
        RUN to Triple(R.string.sport_paobu, SportR.drawable.ic_sport_type_1, 256),
        WALK to Triple(R.string.sport_buxing, SportR.drawable.ic_sport_type_2, 259),
        RIDE to Triple(R.string.sport_qixing, SportR.drawable.ic_sport_type_3, 258),
        SWIM to Triple(R.string.swim, SportR.drawable.ic_sport_type_4, 27),
        CLIMB to Triple(R.string.sport_pashan, SportR.drawable.ic_sport_type_5, 5),
        OTHER to Triple(R.string.other_sport, SportR.drawable.ic_sport_type_6, 0),
    )

    /** Types measured by distance (GPS track or steps). */
    private val kmTypes = setOf(256, 257, 258, 259, 1, 2, 3, 4, 5, 16, 17, 18, 22, 23, 48)

    /** Types done indoors: no altitude change. */
    private val indoorTypes = setOf(257, 1, 17, 25, 29)

    /**
     * An unknown category ID falls back to the other entry, so a name, icon and type are always
     * found. The all and other entries share icon ic_sport_type_6 and type 0.
     */
    private fun category(categoryId: Int) = categories[categoryId] ?: categories.getValue(OTHER)

    /**
     * Type 0 maps to the all category; any other type missing from the table, for example 28 or
     * 30, gives OTHER.
     */
    @JvmStatic
    fun getSportCategoryID(type: Int): Int = if (type == ALL) ALL else types[type]?.first ?: OTHER

    /**
     * The name comes from the type table, so types of one category can differ: 256 gives
     * outdoor_run, 257 gives indoor_run, and both are RUN.
     */
    @JvmStatic
    fun getSportIdName(type: Int): Int = types[type]?.second ?: R.string.other_sport

    /**
     * Goes through the category, so type 25 reaches RUN and takes icon ic_sport_type_1.
     */
    @JvmStatic
    fun getSportTypeIcon(type: Int): Int = getSportCategoryIdIcon(getSportCategoryID(type))

    @JvmStatic
    fun getCategoryIDName(categoryId: Int): Int = category(categoryId).first

    @JvmStatic
    fun getSportCategoryIdIcon(categoryId: Int): Int = category(categoryId).second

    /** The type a category is queried by: 256, 259, 258, 27, 5; 0 for all and other. */
    @JvmStatic
    fun getSportIdFromCategoryID(categoryId: Int): Int = category(categoryId).third

    @JvmStatic
    fun isSportSwim(type: Int) = getSportCategoryID(type) == SWIM

    @JvmStatic
    fun isSportSwimFromCategoryId(categoryId: Int) = categoryId == SWIM

    /**
     * Checks membership in kmTypes only, not the category: 25 is RUN but not in the set, so it
     * gives false.
     */
    @JvmStatic
    fun hasSportKm(type: Int) = type in kmTypes

    /**
     * Works by category, so RUN gives true even though its type 25 gives false in hasSportKm.
     */
    @JvmStatic
    fun hasSportKmFromCategoryId(categoryId: Int) = categoryId in setOf(RUN, WALK, RIDE, CLIMB)

    /** Distance sports on foot show a pace; rides show a speed instead. */
    @JvmStatic
    fun hasAvgPace(type: Int) = hasSportKm(type) && getSportCategoryID(type) != RIDE

    /**
     * Only distance types in the ride category pass: 258 and 4 give true, while 29 and 47, rides
     * outside kmTypes, give false.
     */
    @JvmStatic
    fun hasAvgSpeed(type: Int) = hasSportKm(type) && getSportCategoryID(type) == RIDE

    /**
     * Decided by category alone, so treadmill type 25 counts although it has no distance; swim
     * type 27 does not.
     */
    @JvmStatic
    fun hasAvgCadenceAndStride(type: Int) = getSportCategoryID(type) in setOf(RUN, WALK, CLIMB)

    /**
     * 2 gives true; 257 gives false as an indoor type; 25 gives false already because it is not in
     * kmTypes.
     */
    @JvmStatic
    fun hasClimb(type: Int) = hasSportKm(type) && type !in indoorTypes

    /**
     * Gives the same answer as hasClimb for every type.
     */
    @JvmStatic
    fun hasDecline(type: Int) = hasClimb(type)
}
