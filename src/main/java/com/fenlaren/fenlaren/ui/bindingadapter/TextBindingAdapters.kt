package com.fenlaren.fenlaren.ui.bindingadapter

import android.os.Build
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter

/** Shows [text], or [placeholder] when the text is null or empty. */
@BindingAdapter("text", "placeholder")
fun setText(view: TextView, text: String?, placeholder: String?) {
    view.text = if (text.isNullOrEmpty()) placeholder else text
}

/** Sets the input type; 0 (unset) keeps the one from the layout. */
@BindingAdapter("inputType")
fun setInputType(view: EditText, inputType: Int) {
    if (inputType != 0 && view.inputType != inputType) {
        view.inputType = inputType
    }
}

@BindingAdapter("autofillHints")
fun setAutofillHints(view: EditText, hint: String?) {
    if (hint != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        view.setAutofillHints(hint)
    }
}
