/*
 * Holds process-wide selection state as a singleton: two lists of chosen strings, one for type 1
 * and one for type 2, plus display settings. add and remove pick the list by the type code, and
 * every add first asks shouldAdd whether the combined count of both lists is still under maxCount,
 * where -1 means no limit. reset empties both lists and restores the unlimited limit.
 */
package com.lanlato.phonecallerid.utils

object PickerManager {

    val selectedMessage: ArrayList<String> = arrayListOf()
    val selectedContact: ArrayList<String> = arrayListOf()
    var isDocSupport = true
    var title: String? = null
    var isShowGif = false
    val token: String? = null
    var spanTypes: MutableMap<FilePickerConst.SPAN_TYPE, Int> =
        mutableMapOf(
            FilePickerConst.SPAN_TYPE.FOLDER_SPAN to 2,
            FilePickerConst.SPAN_TYPE.DETAIL_SPAN to 3
        )
    var orientation: Int = -1

    var maxCount = -1// default unlimited
        private set
    val currentCount: Int
        get() {
            return selectedContact.size + selectedMessage.size
        }

    var showSelectAll = false

    /**
     * Null paths, type codes other than 1 or 2, and paths already in the list for their type are
     * all ignored, and nothing is added once the limit is reached.
     */
    fun add(path: String?, type: Int) {
        if (path != null) {
            if (shouldAdd()) {
                if (!selectedContact.contains(path) && type == 1) {
                    selectedContact.add(path)
                } else if (!selectedMessage.contains(path) && type == 2) {
                    selectedMessage.add(path)
                }
            }
        }
    }

    /**
     * Adds one at a time. For example, with maxCount 3 and one entry already chosen, a list of
     * five new paths keeps only the first two.
     */
    fun add(paths: List<String>, type: Int) {
        for(i in paths){
            add(i,type)
        }
    }

    fun remove(path: String?, type: Int) {
        if (type == 1){
            selectedContact.remove(path)
        }else if (type == 2){
            selectedMessage.remove(path)
        }
    }

    fun shouldAdd(): Boolean {
        // Example: maxCount 2 with one contact and one message gives currentCount 2, and 2 < 2 is
        // false, so no add goes through.
        return maxCount == -1 || currentCount < maxCount
    }

    fun reset() {
        selectedContact.clear()
        selectedMessage.clear()
        maxCount = -1
    }

    /**
     * Select all is offered only when the count is unlimited
     */
    fun hasSelectAll(): Boolean {
        return  maxCount == -1 && (showSelectAll)
    }
}
