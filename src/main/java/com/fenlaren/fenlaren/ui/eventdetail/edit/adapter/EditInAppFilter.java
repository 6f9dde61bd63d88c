/*
 * Row filter for the in-app edit screen: it hides comments, keeps comment and CompanyCam
 * properties out of the rows, and lets empty text and choice fields show so each one can be filled
 * in. Besides giving yes/no answers, it changes properties as they are added, so it affects the
 * data and not only the view.
 */
package com.fenlaren.fenlaren.ui.eventdetail.edit.adapter;

import com.fenlaren.fenlaren.model.customfields.properties.EventProperty;
import com.fenlaren.fenlaren.model.customfields.properties.custom.ChoiceEventProperty;
import com.fenlaren.fenlaren.model.customfields.properties.custom.CompanyCamProperty;
import com.fenlaren.fenlaren.model.customfields.properties.event.CommentEventProperty;
import com.fenlaren.fenlaren.model.customfields.properties.event.DescriptionEventProperty;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.creator.RowFilter;

public class EditInAppFilter implements RowFilter {
    @Override
    public boolean canViewComments(Event sourceEvent) {
        return false;
    }

    @Override
    public boolean canAddContent(EventProperty propertyToAdd) {
        // Returns true for every other property type, and also for null, because instanceof is
        // false for null.
        return !(propertyToAdd instanceof CommentEventProperty) &&
                !(propertyToAdd instanceof CompanyCamProperty);
    }

    @Override
    public boolean formatNumberFieldDecimal() {
        return false;
    }

    @Override
    public void onContentAdded(EventProperty propertyToAdd) {
        // Changes the property in place: descriptions are set to plain text instead of HTML, and
        // choice fields become editable. All other types are left as they are.
        if (propertyToAdd instanceof DescriptionEventProperty) {
            ((DescriptionEventProperty) propertyToAdd).setIsHTML(false);
        } else if (propertyToAdd instanceof ChoiceEventProperty) {
            ((ChoiceEventProperty) propertyToAdd).setEditable(true);
        }
    }

    @Override
    public boolean showEmptyTextField(TextRowData textRowData) {
        return true;
    }

    @Override
    public boolean canAddEmptyChoiceFields() {
        return true;
    }
}
