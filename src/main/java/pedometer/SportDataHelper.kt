package pedometer

import com.torrono.common.config.UserDao
import com.torrono.commponent.module.data.HiDataManager
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.sport.LocationEntity
import com.torrono.commponent.module.sport.SportHeartEntity
import com.torrono.commponent.module.sport.SportPaceEntity
import com.torrono.commponent.module.sport.SportSpeedEntity
import com.torrono.commponent.module.sport.SportStepFrequencyEntity
import com.torrono.commponent.module.sport.SportTypeHelp
import com.torrono.commponent.module.sport.util.LocationUtil
import kotlin.math.roundToInt

/**
 * The workout's rules, applied by SportService2 to its record (SportData).
 *
 * Each running second (a tick) adds one second of duration, so paused time is left out. A new
 * GPS fix joins the current stretch of the track; a pause closes the stretch, and the next fix
 * starts a new one. The distance is the length of the track, or for the indoor run (type 257)
 * the steps times the stride (0.45 of the user's height). Pace is seconds per kilometre, speed
 * metres per second. Every SAMPLE_SECONDS the speed, cadence and altitude are sampled and the
 * unfinished record is saved (syncState 0x40) so that it can be resumed; each full kilometre
 * and mile adds a split.
 */
object SportDataHelper {
    private const val UNFINISHED = 0x40
    private const val SAMPLE_SECONDS = 10
    private const val KM = 1000
    private const val MILE = 1609

    private var record: SportData? = null
    private var newStretch = true
    private var lastFixTime = 0L
    private var sampleDistance = 0
    private var sampleStep = 0

    private fun now() = System.currentTimeMillis() / 1000

    /** Takes up a created or resumed record: a resumed one goes on in a new stretch. */
    @JvmStatic
    fun dealTemporaryData(sportData: SportData) {
        record = sportData
        newStretch = true
        lastFixTime = sportData.mLocationList.lastOrNull()?.statisticsList?.lastOrNull()?.timeStamp ?: 0L
        sampleDistance = sportData.distance
        sampleStep = sportData.step
    }

    /** Keeps the record as unfinished, so that it can be resumed or discarded. */
    @JvmStatic
    fun saveTemporaryData(sportData: SportData) {
        sportData.syncState = sportData.syncState or UNFINISHED
        HiDataManager.replaceSportData(sportData)
    }

    /** One running second, with the latest fix (if any) and the step count so far. */
    @JvmStatic
    fun dealLocationEntity(location: LocationEntity?, sportData: SportData, step: Int) {
        // a workout started anew (not resumed) is taken up on its first second
        if (sportData !== record) dealTemporaryData(sportData)
        sportData.duration += 1
        if (step > sportData.step) sportData.step = step
        if (sportData.type == 257) {
            sportData.distance = (sportData.step * strideMetres()).toInt()
        } else if (location != null && location.timeStamp > lastFixTime) {
            addFix(location, sportData)
        }
        sportData.pace = pace(sportData.duration, sportData.distance)
        sportData.kcal = calories(sportData)
        addSplits(sportData)
        if (sportData.duration % SAMPLE_SECONDS == 0) {
            sample(sportData, location)
            saveTemporaryData(sportData)
        }
    }

    private fun addFix(location: LocationEntity, sportData: SportData) {
        val stretches = sportData.mLocationList
        if (newStretch || stretches.isEmpty()) {
            stretches.add(SportData.LocationStatistics(ArrayList()))
            newStretch = false
        }
        val stretch = stretches.last().statisticsList
        val previous = stretch.lastOrNull()
        stretch.add(location)
        lastFixTime = location.timeStamp
        sportData.distance = stretches.sumOf { LocationUtil.getDistance(it.statisticsList) }.roundToInt()
        sportData.currentAltitude = location.altitude
        sportData.speed = when {
            location.speed > 0 -> location.speed
            previous != null && location.timeStamp > previous.timeStamp ->
                (LocationUtil.getDistance(previous, location) / (location.timeStamp - previous.timeStamp)).toFloat()
            else -> 0f
        }
    }

    /** A pause closes the current stretch of the track. */
    @JvmStatic
    fun dealPauseLocation(sportData: SportData) {
        newStretch = true
    }

    /** The paused record is kept, so a workout left paused can be resumed. */
    @JvmStatic
    fun dealPauseOperation(sportData: SportData) {
        sportData.speed = 0f
        saveTemporaryData(sportData)
    }

    @JvmStatic
    fun dealContinueOperation(sportData: SportData) {
        sampleDistance = sportData.distance
        sampleStep = sportData.step
    }

    /** A heart rate from the watch. */
    @JvmStatic
    fun dealSportHeart(heart: Int, sportData: SportData) {
        sportData.heart = heart
        sportData.heartRateList.add(SportHeartEntity(heart, now()))
    }

    /** The record is finished: it is no longer offered for resuming. */
    @JvmStatic
    fun finishSportOperation(sportData: SportData) {
        sportData.syncState = sportData.syncState and UNFINISHED.inv()
    }

    /** Adds the last, shorter kilometre and mile splits. */
    @JvmStatic
    fun dealKmPaceLocation(sportData: SportData) {
        lastSplit(sportData.paceList, sportData, KM)
        lastSplit(sportData.milePaceList, sportData, MILE)
    }

    /** The summary figures of the finished workout. */
    @JvmStatic
    fun finishSportData(sportData: SportData, location: LocationEntity?, step: Int) {
        if (step > sportData.step) sportData.step = step
        if (location != null && location.timeStamp > lastFixTime && sportData.type != 257) addFix(location, sportData)
        val other = sportData.otherEntity
        val duration = sportData.duration
        other.averagePace = pace(duration, sportData.distance)
        other.averageSpeed = if (duration > 0) sportData.distance.toFloat() / duration else 0f
        other.averageCadence = if (duration > 0) sportData.step * 60 / duration else 0
        other.averageHeartRate = sportData.heartRateList.map { it.heart }.average().let { if (it.isNaN()) 0 else it.toInt() }
        val fullKm = sportData.paceList.filter { it.distance >= KM }.map { it.pace }
        val fullMile = sportData.milePaceList.filter { it.distance >= MILE }.map { it.pace }
        other.slowKmPace = fullKm.minOrNull() ?: 0
        other.rapidKmPace = fullKm.maxOrNull() ?: 0
        other.slowMilePace = fullMile.minOrNull() ?: 0
        other.rapidMilePace = fullMile.maxOrNull() ?: 0
        val speeds = sportData.speedList.filter { it.duration > 0 }.map { it.distance.toFloat() / it.duration }
        other.fastSpeed = speeds.maxOrNull() ?: other.averageSpeed
        other.slowPace = speeds.maxOrNull()?.takeIf { it > 0 }?.let { (KM / it).toInt() } ?: other.averagePace
        if (SportTypeHelp.hasClimb(sportData.type)) {
            val altitudes = sportData.altitudeList.map { it.altitude }
            other.climb = altitudes.zipWithNext { a, b -> (b - a).coerceAtLeast(0.0) }.sum()
            other.decline = altitudes.zipWithNext { a, b -> (a - b).coerceAtLeast(0.0) }.sum()
        }
        sportData.kcal = calories(sportData)
    }

    /** Seconds per kilometre; 0 before any distance. */
    @JvmStatic
    fun pace(duration: Int, distance: Int): Int = if (distance > 0) (duration * 1000L / distance).toInt() else 0

    private fun strideMetres(): Float {
        val height = UserDao.getUser()?.height?.takeIf { it > 0 } ?: 170
        return height * 0.45f / 100f
    }

    /** Kilocalories: weight (kg) times kilometres, a third of that on a bike. */
    private fun calories(sportData: SportData): Float {
        val weight = UserDao.getUser()?.weight?.takeIf { it > 0f } ?: 60f
        val factor = if (SportTypeHelp.getSportCategoryID(sportData.type) == 1003) 0.35f else 1.036f
        return weight * sportData.distance / 1000f * factor
    }

    private fun sample(sportData: SportData, location: LocationEntity?) {
        val time = now()
        sportData.speedList.add(SportSpeedEntity(sportData.distance - sampleDistance, SAMPLE_SECONDS, time))
        if (sportData.step > 0) {
            sportData.stepFrequencyList.add(SportStepFrequencyEntity((sportData.step - sampleStep) * 60 / SAMPLE_SECONDS, time))
        }
        if (location != null && sportData.type != 257) {
            sportData.altitudeList.add(LocationEntity(location.latitude, location.longitude, time, location.speed, location.altitude, location.accuracy))
        }
        sampleDistance = sportData.distance
        sampleStep = sportData.step
    }

    private fun addSplits(sportData: SportData) {
        addSplit(sportData.paceList, sportData, KM)
        addSplit(sportData.milePaceList, sportData, MILE)
    }

    /** A split for each full unit reached: the seconds it took. */
    private fun addSplit(splits: MutableList<SportPaceEntity>, sportData: SportData, unit: Int) {
        while (sportData.distance >= (splits.size + 1) * unit) {
            splits.add(SportPaceEntity(sportData.duration - splits.sumOf { it.pace }, unit, now()))
        }
    }

    private fun lastSplit(splits: MutableList<SportPaceEntity>, sportData: SportData, unit: Int) {
        val rest = sportData.distance - splits.size * unit
        if (rest in 1 until unit) {
            splits.add(SportPaceEntity(sportData.duration - splits.sumOf { it.pace }, rest, now()))
        }
    }
}
