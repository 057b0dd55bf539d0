/*
 * Standalone view helpers: a one-shot callback after layout, text and keyboard-action listeners, a
 * press bounce, gradient text, a top margin setter, a Lottie end callback and a coloured snackbar
 * action. No helper shares state with another.
 */
package com.evdenia.andver.common.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar

/**
 * Runs block once, on the first layout pass that gives the view a size.
 */
inline fun <T : View> T.afterMeasured(crossinline block: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // A pass that leaves width or height at zero is ignored and the listener stays
            // attached, so block waits for a real size.
            if (measuredWidth > 0 && measuredHeight > 0) {
                // The listener is removed before block runs, so any layout that block triggers
                // cannot run it twice.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
    })
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    // A null Editable reaches the callback as an empty string.
    doAfterTextChanged { afterTextChanged(it?.toString().orEmpty()) }
}

/**
 * Runs block when the keyboard's action key sends actionId, e.g. EditorInfo.IME_ACTION_DONE.
 */
fun TextView.onAction(actionId: Int, block: () -> Unit) {
    setOnEditorActionListener { _, id, _ ->
        if (id == actionId) {
            block()
            true
        } else {
            false
        }
    }
}

/**
 * Short press feedback: shrinks the view a little and springs it back.
 */
fun View.clickAnimation() {
    // Each half lasts 100 ms. The scale back to 1 starts only when the shrink ends, so the whole
    // bounce takes about 200 ms.
    animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(100)
    }
}

/**
 * Paints the text with a left-to-right gradient between the two colours.
 */
fun TextView.gradientColor(@ColorRes startColorRes: Int, @ColorRes endColorRes: Int) {
    // The width is measured once, from the text current at call time.
    val width = paint.measureText(text.toString())
    // The gradient runs from (0,0) to (width, textSize), so it also slopes down by one text
    // height. Null positions spread the two colours evenly, and CLAMP repeats the end colours past
    // the gradient.
    paint.shader = LinearGradient(
        0f, 0f, width, textSize,
        intArrayOf(
            ContextCompat.getColor(context, startColorRes),
            ContextCompat.getColor(context, endColorRes)
        ),
        null,
        Shader.TileMode.CLAMP
    )
}

fun View.margin(top: Int) {
    // Only the top margin changes. The view's layout params must be MarginLayoutParams for the
    // cast to succeed.
    updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = top }
}

fun LottieAnimationView.onAnimationEnd(block: () -> Unit) {
    // The listener is added rather than set, so each call stacks another block.
    addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            block()
        }
    })
}

fun Snackbar.action(text: String, @ColorRes colorRes: Int, listener: (View) -> Unit) {
    setAction(text) { listener(it) }
    // The colour resource is resolved against the snackbar's context.
    setActionTextColor(ContextCompat.getColor(context, colorRes))
}
