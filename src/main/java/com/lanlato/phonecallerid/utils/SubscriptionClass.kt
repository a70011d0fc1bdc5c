/*
 * Wraps Google Play Billing for one in-app product, "com.removeads": it loads that product's
 * details, starts the purchase screen and records ownership in Constants.isSubscribed. Every
 * connection builds a fresh BillingClient through getBillingClient, which overwrites the shared
 * billingClient field and always attaches the same purchasesUpdatedListener. getProductDetails
 * should run before launchPurchaseFlow, because the latter uses whatever client that field holds
 * and does nothing if none was ever built. Purchase results arrive in purchasesUpdatedListener,
 * and checkIfUserIsSubscribed queries owned purchases on its own connection; both only ever set
 * the flag to true.
 */
package com.lanlato.phonecallerid.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.lanlato.phonecallerid.billing.BillingUtilsIAP
import java.text.SimpleDateFormat
import java.util.Calendar

object SubscriptionClass {
    /**
     * Replaced on every getBillingClient call, so the listener and launchPurchaseFlow act on
     * whichever client was built last.
     */
    private lateinit var billingClient: BillingClient
    private val TAG = SubscriptionClass::class.java.simpleName
    /**
     * Holds the token of the first purchase from the latest successful update, and stays empty
     * until one arrives.
     */
    var previousPurchaseToken = ""

    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases!!.isNotEmpty()) {
                val purchaseToken = purchases[0].purchaseToken
                previousPurchaseToken = purchases[0].purchaseToken
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()

                // Acknowledgement is requested before the state check below, so it is sent
                // whatever the purchase state is, and its result is only logged.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult1 ->
                    Log.e(TAG, "onAcknowledgePurchaseResponse: " + billingResult1.responseCode)
                }

                // The flag is set only when the first purchase is PURCHASED and its first product
                // id matches; a PENDING purchase, for example, just reaches the log call.
                if (purchases[0].purchaseState == Purchase.PurchaseState.PURCHASED &&
                    purchases[0].products[0] == "com.removeads"
                ) {
                    Constants.isSubscribed = true
                } else {
                    Log.e(TAG, "onQueryPurchasesResponse - else : ")
                }
            }
        }

    /**
     * Builds a new client on each call and stores it in the shared field before returning it; the
     * caller still has to call startConnection before any query.
     */
    fun getBillingClient(context: Context): BillingClient {
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        return billingClient
    }

    fun getProductDetails(
        activity: Activity,
        productDetailsListener: BillingUtilsIAP.ProductDetailsListener
    ) {
        // This local refers to the client just stored in the field, so the callbacks below keep
        // using it even if a later call rebuilds the field.
        val billingClient = SubscriptionClass.getBillingClient(activity)
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.e(TAG, "onBillingSetupFinished: ")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "BillingClient is ready: ")
                    val params = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                    // The owned-purchase result here is only logged and never changes the
                    // subscription flag.
                    billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
                        Log.e(
                            TAG,
                            "onQueryPurchasesResponse:123 " + purchases.toString()
                        )
                    }

                    // The BillingResult is ignored, so the listener receives whatever list the
                    // library returns, even when the query fails.
                    billingClient.queryProductDetailsAsync(
                        getAllProductsList()
                    ) { _: BillingResult?, productDetailsList: List<ProductDetails> ->
                        Log.e(TAG, "onBillingSetupFinished-size: " + productDetailsList.toString())

                        productDetailsListener.onSuccess(productDetailsList)
                    }
                } else {
                    // After a failed setup the listener is never called, so callers get no
                    // callback at all.
                    Log.e(TAG, "onBillingSetupFinished: Error: " + billingResult.debugMessage)
                }
            }

            // No reconnect is attempted, so queries need a fresh call to getProductDetails.
            override fun onBillingServiceDisconnected() {
                Log.e(TAG, "onBillingServiceDisconnected: ")
            }
        })
    }

    fun launchPurchaseFlow(activity: Activity, productDetails: ProductDetails) {
        val productDetailsParamsList: List<BillingFlowParams.ProductDetailsParams> = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        // Without an earlier getBillingClient call this silently does nothing; the outcome of a
        // started flow comes back through purchasesUpdatedListener, not a return value.
        if (::billingClient.isInitialized) {
            billingClient.launchBillingFlow(activity, billingFlowParams)
        }
    }

    /**
     * Asks for exactly one product, the in-app item whose id both ownership checks compare
     * against.
     */
    private fun getAllProductsList(): QueryProductDetailsParams {
        val queryProductDetailsParams: QueryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("com.removeads")
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                )
                .build()
        return queryProductDetailsParams
    }

    fun checkIfUserIsSubscribed(context: Context) {
        // Opens a separate connection on a newly built client, which also replaces the shared
        // field.
        getBillingClient(context).startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "BillingClient is ready - check: ")
                    val params = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                    // Reads the shared field, which is the client built above only while no other
                    // getBillingClient call has replaced it in the meantime.
                    billingClient.queryPurchasesAsync(params, object : PurchasesResponseListener {
                        override fun onQueryPurchasesResponse(
                            billingResult: BillingResult,
                            purchases: List<Purchase>
                        ) {

                            // An empty list leaves Constants.isSubscribed untouched, so a value
                            // already set to true is never cleared here.
                            if (purchases.isNotEmpty()) {
                                if (purchases[0].purchaseState == Purchase.PurchaseState.PURCHASED &&
                                    purchases[0].products[0] == "com.removeads"
                                ) {
                                    Constants.isSubscribed = true
                                    Log.e(TAG, "onQueryPurchasesResponse: subscribed")
                                } else {
                                    Log.e(TAG, "onQueryPurchasesResponse - not subscribed : ")
                                }
                            }
                        }
                    })
                } else {
                    Log.e(TAG, "onBillingSetupFinished: Error: ")
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Formats an epoch time in milliseconds with the given pattern, using the default locale and
     * the default time zone.
     */
    private fun getDate(milliSeconds: Long, dateFormat: String): String {
        val formatter = SimpleDateFormat(dateFormat)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }
}
