/*
 * Shows a looked-up phone number with its country, network name and a map marker, and saves the
 * shown values as a history record. onCreate reads the intent extras, then setData writes the
 * country's coordinates into the shared Constants object, and the map style callback later reads
 * them to place the marker and move the camera. The network name is also stored in Constants, and
 * the texts in the views are read back to build the record inserted on a background thread. The
 * call, copy and share buttons all act on the number text as displayed.
 */
package com.lanlato.phonecallerid.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.databinding.ActivityMapBoxLocatorBinding
import com.lanlato.phonecallerid.db.ApplicationDatabase
import com.lanlato.phonecallerid.db.UserModel
import com.lanlato.phonecallerid.utils.AppUtils
import com.lanlato.phonecallerid.utils.Constants
import com.lanlato.phonecallerid.utils.PrefManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapBoxLocatorActivity : AppCompatActivity() {
    lateinit var prefManager: PrefManager
    lateinit var db: ApplicationDatabase
    /**
     * Built in onCreate from the view texts after they are filled, so the saved record matches
     * what the screen shows.
     */
    lateinit var cData: UserModel
    private lateinit var mapView: MapView
    private lateinit var binding: ActivityMapBoxLocatorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        binding = ActivityMapBoxLocatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mapView = findViewById(R.id.myMapView)

        // Setting status Bar Color
        AppUtils.setStatusBarColor(
            this,
            R.color.appcolor,
            R.color.white
        )

        AppUtils.setBarIconColor(this)


        binding.ivBack.setOnClickListener {
            // The back arrow runs the normal back behaviour, then passes 0, 0 so the closing
            // transition plays no animation.
            super.onBackPressed()
            overridePendingTransition(0, 0)
        }

        prefManager = PrefManager(this)
        prefManager.setReviewDialogBoolean(true)

        db = ApplicationDatabase.getDBInstance(this@MapBoxLocatorActivity)


            // Both extras are forced non-null, so starting this screen without "countryNumber" or
            // "countryName" throws at once. Removing every "+" turns "+15551234" into "15551234",
            // which lets the display code below add exactly one leading plus.
            val phoneNumber = intent.getStringExtra("countryNumber")!!
            val statePhoneNumber = phoneNumber.replace("+", "")
            val countryName = (intent.getStringExtra("countryName"))!!
            // May be null here, but the check further down forces it non-null, so the caller must
            // also supply "countryCode".
            val iso = intent.getStringExtra("countryCode")

        // Must run before the map style loads, because the style callback reads Constants.lat and
        // Constants.long that setData writes.
        setData(countryName)
        Constants.network =
                AppUtils.getSimNetworkName(countryName.toString(), statePhoneNumber)

        binding.txtNetwork.setText(Constants.network)

        // With a code that already starts with "+", the code itself is not shown: number "+447700"
        // gives "+447700". Otherwise the code is put in front: code "44" and number "7700" give
        // "+447700".
        if (iso!!.startsWith("+")) {

            binding.txtNum.setText("+" + statePhoneNumber)
        } else {
            binding.txtNum.setText("+" + iso + statePhoneNumber)
        }
        binding.locationTv.setText(countryName)


        // Loading the style is asynchronous, so the marker is added in its callback. Constants.lat
        // and long are read when the callback fires, not when this call is made.
        mapView.getMapboxMap().loadStyleUri("mapbox://styles/mapbox/streets-v11") {
            // Place the marker once the style is loaded
            addingMarkerOnMap(Constants.lat, Constants.long)
        }



        // The network text is read twice, so the record gets the same value in both its network
        // fields. The last argument is the fixed label "Locator".
        val locationTv = binding.locationTv.text.toString()
        val netTv = binding.txtNetwork.text.toString()
        val numberTv = binding.txtNum.text.toString()
        val userCountryNetwork = binding.txtNetwork.text.toString()
        cData = UserModel(0, locationTv, netTv, numberTv, userCountryNetwork, "Locator")
        // The job runs in lifecycleScope, so if the activity is destroyed during the 100 ms delay
        // the insert is cancelled and no record is saved.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                //Adding Data To DataBase (Recent)
                delay(100)
                db.UsersDao().insertAll(cData)
            }
        }

        binding.btnCall.setOnClickListener {


            // Without CALL_PHONE the tap only asks for the permission, with request code 1, and
            // places no call. A later tap, after the user grants it, reaches callAction.
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CALL_PHONE), 1
                )
            } else {
                //Calling Number
                callAction(binding.txtNum.text.toString())
            }
        }
        binding.btnCopy.setOnClickListener {
            // Copies the formatted number including its leading "+", the same text the call and
            // share buttons use.
            AppUtils.copyData(this, binding.txtNum.text.toString())
            Toast.makeText(this, "copied", Toast.LENGTH_SHORT).show()
        }
        binding.btnShare.setOnClickListener {
            AppUtils.shareAppnew(this, binding.txtNum.text.toString())
        }

    }

    /**
     * If the icon cannot be turned into a bitmap, nothing happens: no marker is added and the
     * camera does not move. Point.fromLngLat takes longitude first, so the arguments are passed in
     * reverse of this method's parameter order. Each call creates a new annotation manager for the
     * map view.
     */
    private fun addingMarkerOnMap(lat: Double, long: Double) {
        // Convert the vector drawable to a Bitmap
        val markerBitmap = bitmapFromDrawableRes(this, R.drawable.ic_location_red)
        markerBitmap?.let {
            val annotationApi = mapView.annotations
            val pointAnnotationManager = annotationApi.createPointAnnotationManager(mapView)

            val pointAnnotationOptions: PointAnnotationOptions = PointAnnotationOptions()
                .withPoint(Point.fromLngLat(long, lat))
                .withIconImage(it)

            val cameraPosition = Point.fromLngLat(long, lat)
            updateCamera(cameraPosition)

            pointAnnotationManager.create(pointAnnotationOptions)
        }

    }

    // Function to convert a drawable resource to a Bitmap
    private fun bitmapFromDrawableRes(context: Context, resourceId: Int): Bitmap? {
        return convertDrawableToBitmap(AppCompatResources.getDrawable(context, resourceId))
    }

    /**
     * A BitmapDrawable gives back its own bitmap without copying it. Any other drawable, such as a
     * vector, is copied through its constant state, so changing the bounds does not affect the
     * shared instance, and is then drawn onto a new ARGB_8888 bitmap at its intrinsic size. The
     * result is null when the input or its constant state is null.
     */
    private fun convertDrawableToBitmap(sourceDrawable: Drawable?): Bitmap? {
        if (sourceDrawable == null) {
            return null
        }
        return if (sourceDrawable is BitmapDrawable) {
            sourceDrawable.bitmap
        } else {
            // copying drawable object to not manipulate on the same reference
            val constantState = sourceDrawable.constantState ?: return null
            val drawable = constantState.newDrawable().mutate()
            // Bitmap.createBitmap throws IllegalArgumentException when a size is zero or less, so
            // the drawable needs a positive intrinsic width and height.
            val bitmap: Bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The bounds cover the whole canvas, so the drawable fills the bitmap exactly at its
            // intrinsic size.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
    }

    /**
     * Copies the longitude and latitude into a new point and jumps to it at zoom 5.0. setCamera
     * moves the view at once, with no animation.
     */
    private fun updateCamera(latLng: Point) {
        val mapboxMap = mapView.getMapboxMap()
        val cameraPosition = CameraOptions.Builder()
            .center(Point.fromLngLat(latLng.longitude(), latLng.latitude()))
            .zoom(5.0) // Adjust the zoom level as needed
            .build()
        mapboxMap.setCamera(cameraPosition)
    }

    private fun callAction(sPhoneNumber: String) {
        val intent = Intent(Intent.ACTION_CALL)
        // "+447700" becomes "tel:+447700". ACTION_CALL dials straight away rather than opening the
        // dialer, which is why the button checks CALL_PHONE first.
        intent.data = Uri.parse("tel:$sPhoneNumber")
        startActivity(intent)
    }

    /**
     * Stores the chosen name in Constants.countrySelected, then looks up fixed coordinates for
     * that country.
     */
    private fun setData(cName: String) {
        Constants.countrySelected = cName
        // Matching uses exact, case-sensitive strings, so "france" or "UAE" match no branch. With
        // no match, Constants.lat and long keep whatever values they already held, and the marker
        // is placed there.
        when (cName) {
            "Israel" -> {
                Constants.lat = 31.046051
                Constants.long = 34.851612
            }
            "Jordan" -> {
                Constants.lat = 30.585164
                Constants.long = 36.238414
            }
            "United States" -> {
                Constants.lat = 37.09024
                Constants.long = -95.712891
            }
            "Norway" -> {
                Constants.lat = 60.472024
                Constants.long = 8.468946
            }
            "Poland" -> {
                Constants.lat = 51.919438
                Constants.long = 19.145136
            }
            "Russia" -> {
                Constants.lat = 61.524010
                Constants.long = 105.318756
            }
            "Turkey" -> {
                Constants.lat = 38.963745
                Constants.long = 35.243322
            }
            "United Kingdom" -> {
                Constants.lat = 55.378051
                Constants.long = -3.435973
            }
            "Switzerland" -> {
                Constants.lat = 46.818188
                Constants.long = 8.227512
            }
            "Australia" -> {
                Constants.lat = -25.000000
                Constants.long = 135.000000
            }
            "Ethiopia" -> {
                Constants.lat = 9.145000
                Constants.long = 40.489673
            }
            "Romania" -> {
                Constants.lat = 44.439663
                Constants.long = 23.583332
            }
            "Palestine" -> {
                Constants.lat = 31.952162
                Constants.long = 35.23315400000001
            }
            "Denmark" -> {
                Constants.lat = 55.676098
                Constants.long = 9.501785
            }
            "South Korea" -> {
                Constants.lat = 35.907757
                Constants.long = 127.766922
            }
            "Netherlands" -> {
                Constants.lat = 52.377956
                Constants.long = 5.291266
            }
            "Afghanistan" -> {
                Constants.lat = 33.939110
                Constants.long = 67.709953
            }
            "Bangladesh" -> {
                Constants.lat = 23.684994
                Constants.long = 90.356331
            }
            "United Arab Emirates (UAE)" -> {
                Constants.lat = 24.466667
                Constants.long = 54.366669
            }
            "Ireland" -> {
                Constants.lat = 53.412910
                Constants.long = -8.243890
            }
            "Colombia" -> {
                Constants.lat = 4.570868
                Constants.long = -74.297333
            }
            "Philippines" -> {
                Constants.lat = 12.879721
                Constants.long = 120.984222
            }
            "Argentina" -> {
                Constants.lat = -38.416097
                Constants.long = -63.616672
            }
            "Azerbaijan" -> {
                Constants.lat = 40.143105
                Constants.long = 47.576927
            }
            "New Zealand" -> {
                Constants.lat = -40.900557
                Constants.long = 174.885971
            }
            "Iran" -> {
                Constants.lat = 32.427908
                Constants.long = 53.688046
            }
            "Iraq" -> {
                Constants.lat = 33.223191
                Constants.long = 43.679291
            }
            "China" -> {
                Constants.lat = 35.000000
                Constants.long = 103.000000
            }
            "Egypt" -> {
                Constants.lat = 26.820553
                Constants.long = 30.802498
            }
            "India" -> {
                Constants.lat = 21.0
                Constants.long = 78.0
            }
            "Italy" -> {
                Constants.lat = 41.871940
                Constants.long = 12.567380
            }
            "Japan" -> {
                Constants.lat = 36.204824
                Constants.long = 138.252924
            }
            "Spain" -> {
                Constants.lat = 40.463667
                Constants.long = -3.749220
            }
            "Malaysia" -> {
                Constants.lat = 4.210484
                Constants.long = 101.693207
            }
            "Saudi Arabia" -> {
                Constants.lat = 23.885942
                Constants.long = 45.079162
            }
            "South Africa" -> {
                Constants.lat = -30.559482
                Constants.long = 22.937506
            }
            "Albania" -> {
                Constants.lat = 41.153332
                Constants.long = 20.168331
            }
            "Algeria" -> {
                Constants.lat = 28.033886
                Constants.long = 1.659626
            }
            "Portugal" -> {
                Constants.lat = 39.399872
                Constants.long = -9.142685
            }
            "Finland" -> {
                Constants.lat = 61.924110
                Constants.long = 25.748151
            }
            "Armenia" -> {
                Constants.lat = 40.069099
                Constants.long = 45.038189
            }
            "Austria" -> {
                Constants.lat = 47.516231
                Constants.long = 14.550072
            }
            "Pakistan" -> {
                Constants.lat = 30.375321
                Constants.long = 69.345116
            }
            "Thailand" -> {
                Constants.lat = 15.870032
                Constants.long = 100.992541
            }
            "Bahrain" -> {
                Constants.lat = 25.930414
                Constants.long = 50.637772
            }
            "Indonesia" -> {
                Constants.lat = -0.789275
                Constants.long = 113.921327
            }
            "Georgia" -> {
                Constants.lat = 42.315407
                Constants.long = 43.356892
            }
            "Germany" -> {
                Constants.lat = 52.520008
                Constants.long = 10.451526
            }
            "Canada" -> {
                Constants.lat = 56.130366
                Constants.long = -106.346771
            }
            "France" -> {
                Constants.lat = 48.864716
                Constants.long = 2.349014
            }
        }
    }

}
