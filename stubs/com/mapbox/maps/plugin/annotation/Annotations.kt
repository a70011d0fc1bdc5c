// Part of the Mapbox stand-in (see com/mapbox/maps/MapView.kt): point annotations, drawn by the MapView.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

class AnnotationPlugin internal constructor(internal val mapView: MapView)

val MapView.annotations: AnnotationPlugin
    get() = AnnotationPlugin(this)

internal fun MapView.markers(point: com.mapbox.geojson.Point, icon: android.graphics.Bitmap) {
    markers.add(point to icon)
    invalidate()
}
