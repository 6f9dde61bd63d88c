/*
 * Builds the title text for a text row in the event detail view and toggles the row's "required"
 * marker label. getRequiredHintForTitle takes the row's name, else its hint resource, else its
 * hint string, and appends the localized required label in parentheses for required rows.
 */
package com.fenlaren.fenlaren.ui.eventdetail.requiered_helper;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData;

public class TextRequiredHelper {

  public static  String getRequiredHintForTitle (ViewDataBinding binding, TextRowData data) {
    String title = "";

    // The name wins even when a hint is also set, and a hint resource id of 0 counts as no hint.
    if(data.getName(binding.getRoot().getContext()) != null) {
      title = data.getName(binding.getRoot().getContext());
    } else if(data.getHint() != 0) {
      title = binding.getRoot().getResources().getString(data.getHint());
    } else {
      title = data.getHintAsString();
    }

    String result = title;
    if(data.isRequired()) {
      result+=" ("+binding.getRoot().getContext().getResources().getString(R.string.label_required)+")";
    }

    return result;
  }

  public static void showRequirements(TextView textLabel, TextRowData data) {
    // Hidden first, so the label ends GONE whenever check mode is off.
    textLabel.setVisibility(View.GONE);
    if(!data.isRequiredCheckModeOn()) {
      return;
    }
    if(data.isRequirementFulfilled()) {
      textLabel.setVisibility(View.GONE);
    } else {
      textLabel.setVisibility(View.VISIBLE);
      textLabel.setText(textLabel.getContext().getResources().getString(R.string.label_required));
    }
  }
}
