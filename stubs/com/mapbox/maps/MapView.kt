// Stand-in for the Mapbox Maps SDK (a map renderer: not rebuilt here). Called members only. The map is a
// plain area showing where the camera points and the markers placed on it; no map tiles are drawn.
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mapbox.geojson.Point

class Style internal constructor(val styleUri: String)

class CameraOptions private constructor(val center: Point?, val zoom: Double?) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        fun center(point: Point?) = apply { center = point }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun build() = CameraOptions(center, zoom)
    }
}

class MapboxMap internal constructor(private val view: MapView) {
    var cameraState: CameraOptions = CameraOptions.Builder().build()
        private set

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    fun loadStyleUri(styleUri: String, onStyleLoaded: OnStyleLoaded) {
        view.post { onStyleLoaded.onStyleLoaded(Style(styleUri)) }
    }

    fun setCamera(options: CameraOptions) {
        cameraState = options
        view.invalidate()
    }
}

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val map = MapboxMap(this)
    internal val markers = mutableListOf<Pair<Point, Bitmap>>()
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textSize = 14 * resources.displayMetrics.density }

    init {
        setWillNotDraw(false)
        setBackgroundColor(Color.parseColor("#DDE8D5"))
    }

    fun getMapboxMap() = map

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val center = map.cameraState.center
        for ((_, icon) in markers) canvas.drawBitmap(icon, (width - icon.width) / 2f, height / 2f - icon.height, null)
        if (center != null) {
            canvas.drawText(String.format("%.4f, %.4f", center.latitude(), center.longitude()), 16f, height - 16f, text)
        }
    }
}
