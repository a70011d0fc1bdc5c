// Part of the Mapbox stand-in (see com/mapbox/maps/MapView.kt): point annotations, drawn by the MapView.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.annotation.markers

class PointAnnotationOptions {
    internal var point: Point? = null
    internal var icon: Bitmap? = null
    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(icon: Bitmap) = apply { this.icon = icon }
}

class PointAnnotation internal constructor(val point: Point)

class PointAnnotationManager internal constructor(private val mapView: MapView) {
    fun create(options: PointAnnotationOptions): PointAnnotation {
        val point = requireNotNull(options.point) { "a point annotation needs a point" }
        options.icon?.let { mapView.markers(point, it) }
        return PointAnnotation(point)
    }
}

fun AnnotationPlugin.createPointAnnotationManager(mapView: MapView) = PointAnnotationManager(mapView)
