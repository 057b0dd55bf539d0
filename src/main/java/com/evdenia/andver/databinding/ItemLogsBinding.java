/*
 * Declares the bound view fields and view-state slot for a log list item, plus static entry points
 * that either inflate the item_logs layout or attach to an existing view; the concrete subclass
 * supplies setViewState.
 */
package com.evdenia.andver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.ui.home.logs.adapter.LogItemViewState;

public abstract class ItemLogsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageViewPin;
    @NonNull
    public final AppCompatTextView textViewTimeAgo;
    // variables
    @Nullable
    @Bindable
    protected LogItemViewState mViewState;
    /**
     * The two views arrive already located by the subclass, which also passes the observed local
     * field count on to ViewDataBinding.
     */
    protected ItemLogsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , AppCompatImageView imageViewPin, AppCompatTextView textViewTimeAgo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewPin = imageViewPin;
        this.textViewTimeAgo = textViewTimeAgo;
    }
    /**
     * Implementations store the state and schedule a rebind; getViewState only returns what was
     * stored, which is null until a state is set.
     */
    public abstract void setViewState(@Nullable LogItemViewState ViewState);
    @Nullable
    public LogItemViewState getViewState() {
        return mViewState;
    }
    @NonNull
    public static ItemLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated item is added to
        // root, with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLogsBinding>inflateInternal(inflater, com.evdenia.andver.R.layout.item_logs, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemLogsBinding>inflateInternal(inflater, com.evdenia.andver.R.layout.item_logs, null, false, component);
    }
    public static ItemLogsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLogsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of an item_logs layout.
        return (ItemLogsBinding)bind(component, view, com.evdenia.andver.R.layout.item_logs);
    }
}
