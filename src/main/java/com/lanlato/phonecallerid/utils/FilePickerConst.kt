/*
 * Groups file picker constants: two integer file-type codes, a span-type enum and a default
 * maximum count.
 */
package com.lanlato.phonecallerid.utils

object FilePickerConst{
      const val FILE_TYPE_CONTACT=1
      const val FILE_TYPE_MESSAGE=2
    enum class SPAN_TYPE{
        FOLDER_SPAN,
        DETAIL_SPAN
    }
    const val DEFAULT_MAX_COUNT = -1
}
