// Replacement for the material-popup-menu library (not served here): its DSL over the platform's
// PopupMenu. Called members only.
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.PopupMenu

class MaterialPopupMenuBuilder {
    var dropdownGravity = 0
    var dropDownVerticalOffset = 0
    internal val sections = mutableListOf<SectionHolder>()

    fun section(init: SectionHolder.() -> Unit) {
        sections.add(SectionHolder().apply(init))
    }

    class SectionHolder {
        internal val items = mutableListOf<ItemHolder>()

        fun item(init: ItemHolder.() -> Unit) {
            items.add(ItemHolder().apply(init))
        }
    }

    class ItemHolder {
        var label: String? = null
        var labelColor = 0
        var callback: () -> Unit = {}
    }

    fun build() = MaterialPopupMenu(this)
}

class MaterialPopupMenu internal constructor(private val builder: MaterialPopupMenuBuilder) {
    fun show(context: Context, anchor: View) {
        val popup = PopupMenu(context, anchor, builder.dropdownGravity)
        val callbacks = mutableListOf<() -> Unit>()
        builder.sections.forEachIndexed { group, section ->
            section.items.forEach { item ->
                val label = SpannableString(item.label ?: "")
                if (item.labelColor != 0) label.setSpan(ForegroundColorSpan(item.labelColor), 0, label.length, 0)
                popup.menu.add(group, callbacks.size, callbacks.size, label)
                callbacks.add(item.callback)
            }
        }
        popup.setOnMenuItemClickListener { callbacks[it.itemId](); true }
        popup.show()
    }
}

fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit) = MaterialPopupMenuBuilder().apply(init).build()
