package com.torrono.feature.sport.map

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.viewbinding.ViewBinding
import com.torrono.common.base.BaseCallback
import com.torrono.common.base.BaseFragment
import com.torrono.common.base.BaseViewModel
import com.torrono.commponent.module.sport.LocationEntity
import com.torrono.commponent.module.sport.SportHeartEntity
import com.torrono.commponent.module.sport.SportSpeedEntity
import com.torrono.commponent.module.sport.SportStepFrequencyEntity
import com.torrono.commponent.module.sport.util.LocationUtil
import com.torrono.feature.sport.manager.SportTrailManager
import com.torrono.feature.sport.trail.DynamicCallback
import com.torrono.feature.sport.utils.CustomTrailManager
import kotlin.math.cos
import kotlin.math.max

/**
 * The trail of a workout, drawn from its recorded points on a plain view (map tiles are not
 * drawn): each stretch between pauses as a line, fitted into the view, with a start and an end
 * dot. The background tells the map style apart, the line colour the trail style. It also plays
 * the trail drawing itself for the trail video and hands out a picture of itself.
 *
 * Types (initType): 1 the live workout, 2 the workout detail, 3 the trail video, 4 a share picture.
 */
abstract class SportMapFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {

    private var mSportType = 0
    private var mType = 1
    private var customType = 0
    private var isShareLong = false
    private var kmNumberList: List<Int> = emptyList()
    private var paths: List<List<LocationEntity>> = emptyList()
    private var animator: ValueAnimator? = null
    private var trailView: TrailView? = null

    /** The view the trail is drawn on, added by the subclass to its layout. */
    protected fun createTrailView(context: Context): View = TrailView(context).also { trailView = it }

    fun setSportType(sportType: Int) {
        mSportType = sportType
    }

    fun initType(type: Int) {
        mType = type
    }

    fun setShareLong(isShareLong: Boolean) {
        this.isShareLong = isShareLong
    }

    fun setKmNumberList(list: List<Int>) {
        kmNumberList = list
    }

    fun initLocations(list: List<List<LocationEntity?>?>) {
        paths = list.map { it.orEmpty().filterNotNull() }
        trailView?.invalidate()
    }

    /** The live workout's first trail. */
    fun initSportTrail(list: List<List<LocationEntity?>?>) = initLocations(list)

    /** The live workout's trail as it grows. */
    fun refreshMap(list: List<List<LocationEntity?>?>) = initLocations(list)

    /** Keeps the trail clear of the sheet that covers the lower part of the screen. */
    fun resetOffset(bottom: Int) {
        trailView?.setPadding(0, 0, 0, bottom)
        trailView?.invalidate()
    }

    fun setCustomType(mapType: Int) {
        customType = mapType
        SportTrailManager.showMapType = mapType
    }

    fun refreshCustomMap(mapType: Int) {
        setCustomType(mapType)
        trailView?.invalidate()
    }

    fun resetTrail() {
        trailView?.invalidate()
    }

    /** Fits the whole trail into view, then answers. */
    fun preLoadTrailZoom(callback: BaseCallback<Boolean>) {
        val view = trailView
        if (view == null) {
            callback.callback(0, false)
            return
        }
        view.post { callback.callback(1, true) }
    }

    @JvmOverloads
    fun resetLocation(isAnim: Boolean = false) {
        trailView?.progress = 1f
        trailView?.invalidate()
    }

    /**
     * Draws the trail from its start to its end in 12 s. On reaching the point of top speed,
     * top heart rate or top cadence (by their anchor distance) the callback is told, and the
     * drawing waits for resumeDynamicAnim.
     */
    fun startDynamicAnim(
        callback: DynamicCallback,
        speed: SportSpeedEntity?,
        heart: SportHeartEntity?,
        step: SportStepFrequencyEntity?
    ) {
        val total = paths.sumOf { LocationUtil.getDistance(it) }
        val marks = listOfNotNull(
            speed?.let { 1 to it.anchorDistance },
            heart?.let { 2 to it.anchorDistance },
            step?.let { 3 to it.anchorDistance }
        ).filter { it.second > 0 && total > 0 }.sortedBy { it.second }.toMutableList()
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 12000L
            interpolator = LinearInterpolator()
            addUpdateListener {
                val progress = it.animatedValue as Float
                trailView?.progress = progress
                trailView?.invalidate()
                val mark = marks.firstOrNull()
                if (mark != null && progress * total >= mark.second) {
                    marks.removeAt(0)
                    pause()
                    callback.onStartLabelAnim(mark.first)
                }
                if (progress >= 1f) callback.onAnimEnd()
            }
        }
        trailView?.progress = 0f
        callback.onStartMove()
        animator!!.start()
    }

    fun resumeDynamicAnim() {
        animator?.resume()
    }

    fun stopDynamicAnim() {
        animator?.cancel()
        resetLocation()
    }

    /** A picture of the trail: code 1 with the drawn view, 0 with an empty picture before layout. */
    fun getMapBitmap(callback: BaseCallback<Bitmap>) {
        val view = trailView
        if (view == null || view.width == 0 || view.height == 0) {
            callback.callback(0, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
            return
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        callback.callback(1, bitmap)
    }

    override fun onDestroyView() {
        animator?.cancel()
        super.onDestroyView()
    }

    private inner class TrailView(context: Context) : View(context) {
        var progress = 1f
        private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 4 * resources.displayMetrics.density
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
        private val dot = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(MAP_COLORS[customType.coerceIn(0, MAP_COLORS.size - 1)])
            val points = paths.flatten()
            if (points.isEmpty()) return
            val minLat = points.minOf { it.latitude }
            val maxLat = points.maxOf { it.latitude }
            val minLon = points.minOf { it.longitude }
            val maxLon = points.maxOf { it.longitude }
            // Degrees of longitude shrink with the latitude.
            val lonScale = cos(Math.toRadians((minLat + maxLat) / 2))
            val spanX = max((maxLon - minLon) * lonScale, 1e-6)
            val spanY = max(maxLat - minLat, 1e-6)
            val margin = 24 * resources.displayMetrics.density
            val w = width - paddingLeft - paddingRight - 2 * margin
            val h = height - paddingTop - paddingBottom - 2 * margin
            val scale = minOf(w / spanX, h / spanY)
            val left = paddingLeft + margin + (w - spanX * scale) / 2
            val top = paddingTop + margin + (h - spanY * scale) / 2
            fun x(p: LocationEntity) = (left + (p.longitude - minLon) * lonScale * scale).toFloat()
            fun y(p: LocationEntity) = (top + (maxLat - p.latitude) * scale).toFloat()
            line.color = TRAIL_COLORS[CustomTrailManager.getCustomEntity().trailType.coerceIn(0, TRAIL_COLORS.size - 1)]
            var left2 = (points.size * progress).toInt().coerceAtLeast(1)
            for (stretch in paths) {
                if (left2 <= 0 || stretch.isEmpty()) continue
                val path = Path()
                stretch.take(left2).forEachIndexed { i, p -> if (i == 0) path.moveTo(x(p), y(p)) else path.lineTo(x(p), y(p)) }
                left2 -= stretch.size
                canvas.drawPath(path, line)
            }
            val r = 6 * resources.displayMetrics.density
            dot.color = Color.parseColor("#1EC972")
            canvas.drawCircle(x(points.first()), y(points.first()), r, dot)
            if (progress >= 1f) {
                dot.color = Color.parseColor("#F44336")
                canvas.drawCircle(x(points.last()), y(points.last()), r, dot)
            }
        }
    }

    companion object {
        /** Standard, satellite, autumn, summer. */
        private val MAP_COLORS = intArrayOf(
            Color.parseColor("#F2EFE9"), Color.parseColor("#37474F"),
            Color.parseColor("#FFE0B2"), Color.parseColor("#DCEDC8")
        )
        private val TRAIL_COLORS = intArrayOf(
            Color.parseColor("#FF7300"), Color.parseColor("#1EC972"),
            Color.parseColor("#2196F3"), Color.parseColor("#E91E63")
        )
    }
}
