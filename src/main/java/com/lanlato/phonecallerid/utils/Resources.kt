/*
 * Maps the two SIM slots to the fixed indexes 0 and 1; the context argument is not read.
 */
package com.lanlato.phonecallerid.utils

import android.content.Context

object Resources {
     fun getSIM0(context: Context):Int
     {
         return 0
     }
    fun getSIM1(context: Context):Int
    {
        return 1
    }

	private const val SIM0 = 0

	private const val SIM1 = 1
}
