package com.eldevia.smslauncher.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The rows of a QkDialog: one label each, a check on the selected one; a tap reports its index.
 */
class MenuItemAdapter(private val context: Context) : RecyclerView.Adapter<MenuItemAdapter.ViewHolder>() {

    val menuItemClicks: Subject<Int> = PublishSubject.create()

    private var items: List<String> = listOf()
    private var selectedItem = -1

    fun setData(@ArrayRes data: Int) {
        items = context.resources.getStringArray(data).toList()
        notifyDataSetChanged()
    }

    fun setSelectedItem(position: Int) {
        selectedItem = position
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_list_item, parent, false)
        return ViewHolder(view).apply {
            view.setOnClickListener { menuItemClicks.onNext(bindingAdapterPosition) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = items[position]
        holder.check.visibility = if (position == selectedItem) View.VISIBLE else View.INVISIBLE
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.title)!!
        val check = view.findViewById<View>(R.id.check)!!
    }
}
