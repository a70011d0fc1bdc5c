/*
 * Collects string constants in one place so callers share the same text; some values differ from
 * their names, such as mUserName holding "GUSERNAME".
 */
package com.lanlato.phonecallerid.helper

object LocalConstantVariables {
    const val USER_MOBILENUMBER = "USER_MOBILENUMBER"
    const val GEMAIL = "GEMAIL"
    const val GPHOTO = "GPHOTO"
    const val mUserName = "GUSERNAME"
    const val COUNTRY_CODE = "countryCode"
    const val USER_PHONE = "phoneNo"
    const val USER_LOGIN_ID = "UserLoginId"
    const val OTP_SCREEN = "OTP_SCREEN"
    const val USER_NAME = "user_name"
    const val USER_EMAIL = "user_email"
    const val USER_COUNTRY = "userCountry"
    const val USER_PHOTO = "userPhoto"
    const val PREVIOUSBACKUPDATE = "PREVIOUSBACKUPDATE"
    const val DAILYBACKUPENABLED = "DAILYBACKUPENABLED"
}
