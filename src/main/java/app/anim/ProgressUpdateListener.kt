/*
 * Copies each animated value onto the order progress bar of the screen passed in. Kind 1 casts the
 * activity to CartActivity and any other kind casts it to EditOrderActivity; both expose
 * activityCartBinding. The animator must produce Int values, or the cast fails.
 */
package app.anim

import android.animation.ValueAnimator
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity

/**
 * Moves the order progress bar while an order is sent: kind 1 on the cart, kind 2 on edit order.
 */
class ProgressUpdateListener(private val kind: Int, private val activity: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        if (kind == 1) {
            (activity as CartActivity).activityCartBinding.orderProgressBar.progress = progress
        } else {
            (activity as EditOrderActivity).activityCartBinding.orderProgressBar.progress = progress
        }
    }
}
