/*
 * Presents a one-time purchase screen that asks SubscriptionClass for product details in the
 * background and fills in the price once they arrive. A successful, non-empty result stores the
 * product list and sets isPriceLoaded, which the purchase button checks before starting the
 * billing flow with the first product. Constants.isSubscribed is read when the screen is created,
 * to hide the continue-with-ads button, and again on each purchase tap. The remaining buttons
 * close the screen or open the payment terms and privacy documents.
 */
package com.lanlato.phonecallerid.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.ProductDetails
import com.google.android.material.snackbar.Snackbar
import com.lanlato.phonecallerid.billing.BillingUtilsIAP
import com.lanlato.phonecallerid.databinding.ActivityPremiumBinding
import com.lanlato.phonecallerid.utils.Constants
import com.lanlato.phonecallerid.utils.SubscriptionClass

class PremiumActivity : AppCompatActivity() {
    private lateinit var binding:ActivityPremiumBinding
    private lateinit var arrayList:List<ProductDetails>
    private val TAG=javaClass.simpleName
    /**
     * Guards arrayList, a lateinit that is only assigned in onSuccess, so reading it earlier would
     * throw UninitializedPropertyAccessException.
     */
    private var isPriceLoaded=false
    private val subscriptionClass=SubscriptionClass
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding=ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Visibility is set once here and is not updated if the subscription state changes while
        // the screen is open.
        if(Constants.isSubscribed)
        {
            binding.btnContinueWithAds.visibility= View.GONE
        }else{
            binding.btnContinueWithAds.visibility= View.VISIBLE
        }

        subscriptionClass.getProductDetails(this,object :BillingUtilsIAP.ProductDetailsListener{
            override fun onSuccess(mList: List<ProductDetails>) {
                // An empty list leaves isPriceLoaded false, so a purchase tap shows the error
                // snackbar instead.
                if(mList.isNotEmpty())
                {
                    isPriceLoaded=true

                    arrayList=mList
                    // Posts the text update to the main thread, because views may only be changed
                    // there, whichever thread delivers the callback.
                    runOnUiThread {
                        // Shows nothing if the product has no one-time offer, since the safe call
                        // yields null.
                        binding.price.text=
                            arrayList[0].oneTimePurchaseOfferDetails?.formattedPrice

                    }
                }

            }

            // A failure is only logged and leaves isPriceLoaded false.
            override fun onFailed(onError: String) {
                Log.e(TAG, "onFailed: $onError", )
            }

        })

        binding.btnContinueSub.setOnClickListener {
            // The subscription check runs before the price check, so subscribers never reach the
            // purchase flow.
            val isSubscribed=Constants.isSubscribed
           if(isSubscribed)
           {
               Snackbar.make(binding.root,"You have already purchased the product",
                   Snackbar.LENGTH_SHORT).show()
           }else{
               if(isPriceLoaded)
               {
                   subscriptionClass.launchPurchaseFlow(this@PremiumActivity, arrayList[0])
               }else{
                   Snackbar.make(binding.root,"Something went wrong. Please try again.",
                       Snackbar.LENGTH_SHORT).show()

               }
           }
        }

       binding.btnContinueWithAds.setOnClickListener {
            finish()
        }

        binding.googleTerms.setOnClickListener {
            // Opens the document in any app that handles ACTION_VIEW; startActivity throws
            // ActivityNotFoundException if no app does.
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldl=en_GB&ldo=0&ldt=buyertos"))
            startActivity(browserIntent)
        }
        binding.privacyPolicy.setOnClickListener {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldo=0&ldt=privacynotice&ldl=en_GB"))
            startActivity(browserIntent)
        }
    }
}
