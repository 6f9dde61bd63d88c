package com.fenlaren.fenlaren.ui;

import androidx.databinding.ViewDataBinding;

/**
 * Holder of a row that shows one item of type {@code T}; adapters hand it the item in onBind.
 */
public abstract class BaseDataBindingViewHolder<T, B extends ViewDataBinding> extends BaseViewHolder<B> {

    public BaseDataBindingViewHolder(B binding) {
        super(binding);
    }

    public abstract void onBind(T data);
}
