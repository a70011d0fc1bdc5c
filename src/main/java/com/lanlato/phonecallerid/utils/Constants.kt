/*
 * Collects preference keys, folder path pieces, folder type names and a few mutable globals in one
 * object so other classes share the same strings. The `const val` members are compile-time
 * constants, while the `var` members are process-wide state that any caller can reassign and every
 * reader then sees. Dialogues, for example, reads `fromWhere` as the key under which it stores
 * where a login request came from.
 */
package com.lanlato.phonecallerid.utils

object Constants {
    val str1=
        "You will immediately be notified about who's calling you \"\"and before you even pick up the call."
    /**
     * The text of pages 2 and 3, with a line break after "calling you"; str3 is identical.
     */
    val str2="You will immediately be notified about who's calling you\nand before you even pick up the call."
    val str3="You will immediately be notified about who's calling you\nand before you even pick up the call."
     /**
      * These keys are `var`, so reassigning one changes the preference key that every later read
      * and write uses.
      */
     var prefUserMobileNo = "userMobile"
     /**
      * Holds the same string as `userActivityStatus`, so both names address one preference entry.
      */
     var prefUserStatus = "status"
     var fromWhere = "fromWhere"
     var loginWithGoogle = "loginWithGoogle"
     var onBoardingFirstTime = "onBoardingFirstTime"
    /**
     * Mutable defaults that any code can overwrite during the process lifetime.
     */
    var countrySelected = "United States of America"
    var network = "Unknown"
    /**
     * Coordinates stay at 0.0 until some caller assigns them.
     */
    var lat:Double=0.0
    var long:Double=0.0
    @JvmField
    var fetched_configs="fetched_configs"
    val  USER_State4="state4"
    /**
     * Lives only in memory, so it restarts at 0 in each new process.
     */
    var searchCount=0
    var version:String?="version"
    var isSubscribed=false
    const val USER_NAME: String = "user_name"
    const val USER_PHONE: String = "phoneNo"
    const val USER_ID: String = "user_Id"
    const val USER_KEY: String = "userEmail"
    const val TEST_APP: String = "TestApp"
    const val USER_PHOTO: String = "userPhoto"
    const val USER_EMAIL: String = "user_email"
    const val USER_PLAN: String = "userPlan"

    const val Passcode:String="passcode"
    const val planSize:String="planSize"
    const val ispasscodeenable:String="ispasscodeenable"
    const val isPermissionChecked:String="isPermissionChecked"
    const val isAgree:String="isAgree"
    const val isSetIntro:String="isSetIntro"

    const val totalSize:String="totalSize"
    const val freePackagePaln:String="FREEPACKAGE"

    const val COUNTRY_CODE = "countryCode"
    const val COUNTRY_FLAG = "countryFlag"

    /*FILELOG*/
    const val fileLogDownload="download"
    const val fileLogUpload="upload"

    const val SHOW_MIMETYPE = "show_mimetype"


    /*backfileStatus*/
    const val quickBackup:String="quickBackup"
    const val quickRestore:String="quickRestore"

    /*Folder Paths*/
    const val filevault:String="/vault/"
    const val backupPath:String="/whatsapp/"
    const val imagesPath:String="/image/"
    const val audioPath:String="/audio/"
    const val videoPath:String="/video/"
    const val apkPath:String="/apps/"
    const val contactPath:String="/contact/"
    const val documentPath:String="/document/"
    const val thumbs:String="thumbs/"


    /*Folder Types*/
    const val videos="video"
    const val audios="audio"
    const val images="images"
    const val documents="document"
    const val apps="apps"
    const val AUDIO="audio"
    const val VIDEOS="videos"
    const val IMAGES="images"
    const val DOCUMENTS="documents"
    const val APPS="apps"
    const val CONTACTS="contacts"
    const val whatsapp="whatsapp"
    const val contacts="contacts"
    const val verificationId="VerificationId"
    const val resendingToken="resendToken"

    /*Status Check*/
    const val userActivityStatus="status"



}
