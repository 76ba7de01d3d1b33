/*
 * Adds View extensions that cast the receiver to ViewPager or TabLayout and call the widget's own
 * method. A receiver of any other type throws ClassCastException, so these extensions fit only
 * bindings that actually hold those widgets.
 */
package com.zalsatro.electronic.billing.activity.home

import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

// The tabbed screens of this package (InventoryActivity through FormLayoutBinding, StockProductList
// through ViewBindingMainLayout) reach their pager and its tabs through binding fields typed View,
// because each of those binding classes serves several layouts; these calls reach them as the
// ViewPager and TabLayout that the screens' layouts hold.

fun View.setAdapter(adapter: PagerAdapter?) = (this as ViewPager).setAdapter(adapter)

fun View.setOffscreenPageLimit(limit: Int) = (this as ViewPager).setOffscreenPageLimit(limit)

fun View.setCurrentItem(item: Int, smoothScroll: Boolean) = (this as ViewPager).setCurrentItem(item, smoothScroll)

fun View.setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) =
    (this as ViewPager).setOnPageChangeListener(listener)

/**
 * Both the receiver and the viewPager argument are cast, so both must be the expected widgets.
 */
fun View.setupWithViewPager(viewPager: View, autoRefresh: Boolean) =
    (this as TabLayout).setupWithViewPager(viewPager as ViewPager, autoRefresh)
