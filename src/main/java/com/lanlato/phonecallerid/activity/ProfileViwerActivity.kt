/*
 * Shows one profile image full screen, taken from the "data" extra, with the "TRANSITION_NAME"
 * extra as its shared-element transition name. The value is loaded in one of three ways: the
 * placeholder for a null or empty value, Glide for a value starting with "http", or otherwise a
 * Base64 decode into a bitmap. Pressing back plays the reverse shared-element transition.
 */
package com.lanlato.phonecallerid.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.databinding.ActivityProfileViwerBinding

class ProfileViwerActivity : AppCompatActivity() {
    lateinit var binding:ActivityProfileViwerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityProfileViwerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val b=intent.extras
        // The `!!` throws NullPointerException if the activity is started without any extras.
        initProfile(b!!.getString("TRANSITION_NAME"))
    }

    private fun initProfile(imageTransitionName:String?)
    {
        if(intent!=null)
        {
            val imageFormDb=intent.getStringExtra("data")
            // A missing or empty value falls back to the placeholder.
            if(imageFormDb.isNullOrEmpty())
            {
                binding.userImage.setImageResource(R.drawable.profile_placeholder)
                binding.userImage.transitionName=imageTransitionName
            } else if(imageFormDb.startsWith("http"))
            {
                // Request a larger variant of the remote profile image
                val newUrl=imageFormDb.replace("s96-c","s400-c")
                Glide.with(this)
                    .load(newUrl)
                    .placeholder(R.drawable.profile_placeholder)
                    .into(binding.userImage)
                binding.userImage.transitionName=imageTransitionName

            }else{
                // A stored "0" is treated as no image.
                if(imageFormDb.equals("", ignoreCase = true)||imageFormDb.equals("0", ignoreCase = true)){
                    binding.userImage.setImageResource(R.drawable.profile_placeholder)
                }
                else
                {
                    // Base64.decode throws IllegalArgumentException on malformed input, and
                    // decodeByteArray returns null for bytes that are not an image, which leaves
                    // the view blank.
                    val imageByte= Base64.decode(imageFormDb, Base64.DEFAULT)
                    val bitmap= BitmapFactory.decodeByteArray(imageByte,0,imageByte.size)
                    binding.userImage.setImageBitmap(bitmap)
                    binding.userImage.transitionName=imageTransitionName

                }

            }

        }

        // This button finishes immediately, without calling supportFinishAfterTransition.
        binding.backSettings.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the shared-element return transition back to the calling screen.
        supportFinishAfterTransition()
    }
}
