/*
 * A static adapter that lets a layout set a TextView's typeface through a typeface attribute, and
 * the value may be null.
 */
package com.evdenia.andver.common.bindingAdapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {

    @BindingAdapter("typeface")
    public static void setTypeface(TextView view, @Nullable Typeface typeface) {
        view.setTypeface(typeface);
    }
}
