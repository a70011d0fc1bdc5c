package com.lanlato.phonecallerid.billing

import com.android.billingclient.api.ProductDetails

class BillingUtilsIAP {
    /**
     * Answers SubscriptionClass.getProductDetails with the store's products, or why they are missing.
     */
    interface ProductDetailsListener {
        fun onSuccess(mList: List<ProductDetails>)
        fun onFailed(onError: String)
    }
}
