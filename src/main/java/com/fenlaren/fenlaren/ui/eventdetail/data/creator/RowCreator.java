/*
 * Builds the ordered list of rows for the event detail or the editor from a list of event
 * properties, such as the ones EventPropertyLoader produces. All the work happens in the
 * constructor. Each property the RowFilter accepts is dispatched by its runtime type to a row
 * class, and the filter also decides whether empty text and choice fields still get a row and how
 * number fields are formatted. Callers then read the rows from getContent and, from
 * getSavableCustomProperties, the custom fields the editor must save; both lists keep the property
 * order.
 */
package com.fenlaren.fenlaren.ui.eventdetail.data.creator;

import com.fenlaren.fenlaren.model.customfields.properties.EventProperty;
import com.fenlaren.fenlaren.model.customfields.properties.custom.ChoiceEventProperty;
import com.fenlaren.fenlaren.model.customfields.properties.custom.CompanyCamProperty;
import com.fenlaren.fenlaren.model.customfields.properties.custom.EventCustomJSON;
import com.fenlaren.fenlaren.model.customfields.properties.event.CommentEventProperty;
import com.fenlaren.fenlaren.model.customfields.properties.event.DescriptionEventProperty;
import com.fenlaren.fenlaren.model.dbo.Comment;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.ui.eventdetail.data.TextRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.AppFieldProperty;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.CommentHeaderRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.CommentRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.ContentId;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventHeaderRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventRRuleRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventTimeRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventTimestampRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.SignupRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.SubcalendarListRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.attachements.AttachmentsRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.DescriptionRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.TitleRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.WhereRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.WhoRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.ChoicesRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.CompanyCamRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.CustomValueProperty;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.NumberRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.SingleTextLineRowData;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the properties of an event into list rows, in their order, as the filter allows.
 */
public class RowCreator {
    private final RowFilter filter;
    /**
     * Rows in list order; getContent returns this same list instance.
     */
    private final List<ContentId> content = new ArrayList<>();
    /**
     * Only custom fields that actually got a row land here; a text field left out because it is
     * empty is not saved.
     */
    private final List<EventCustomJSON> savableCustomProperties = new ArrayList<>();

    public RowCreator(RowFilter filter, List<EventProperty> properties) {
        this.filter = filter;
        for (EventProperty property : properties) {
            if (filter.canAddContent(property)) {
                // onContentAdded runs before the rows are built, even when addRows then adds
                // nothing, for example an ATTACHMENTS property for an event without attachments.
                filter.onContentAdded(property);
                addRows(property);
            }
        }
    }

    public List<ContentId> getContent() {
        return content;
    }

    /**
     * The custom fields that got a row; the editor saves them into the event.
     */
    public List<EventCustomJSON> getSavableCustomProperties() {
        return savableCustomProperties;
    }

    private void addRows(EventProperty property) {
        final Event event = property.getSourceEvent();
        // The branches are checked by runtime type; a property that matches none of them yields no
        // row.
        if (property instanceof AppFieldProperty) {
            addAppField(((AppFieldProperty) property).getField(), event);
        } else if (property instanceof DescriptionEventProperty) {
            addText(new DescriptionRowData((DescriptionEventProperty) property));
        } else if (property instanceof ChoiceEventProperty) {
            final ChoiceEventProperty choice = (ChoiceEventProperty) property;
            // A choice with no selected option is dropped unless the filter allows empty choices;
            // the savable entry follows the row, so a dropped choice is not saved.
            if (!choice.getSelectedOptions().isEmpty() || filter.canAddEmptyChoiceFields()) {
                content.add(new ChoicesRow(choice));
                savableCustomProperties.add(choice);
            }
        } else if (property instanceof CustomValueProperty) {
            final CustomValueProperty value = (CustomValueProperty) property;
            // Only definitions of type "number" get NumberRowData, which also takes the filter's
            // decimal setting; any other type here becomes a single-line text row.
            final TextRowData row = "number".equals(value.getDefinition().getType())
                    ? new NumberRowData(value, filter.formatNumberFieldDecimal())
                    : new SingleTextLineRowData(value);
            // addText reports whether the row was added, and only then is the value recorded for
            // saving.
            if (addText(row)) {
                savableCustomProperties.add(value);
            }
        } else if (property instanceof CommentEventProperty) {
            addComments(event);
        } else if (property instanceof CompanyCamProperty) {
            // This row is added with no emptiness check.
            content.add(new CompanyCamRow((CompanyCamProperty) property));
        }
    }

    private void addAppField(AppFieldProperty.FIELD field, Event event) {
        switch (field) {
            case HEADER:
                content.add(new EventHeaderRow(event));
                break;
            case TITLE:
                addText(new TitleRowData(event));
                break;
            case TIME:
                content.add(new EventTimeRow(event));
                break;
            case RRULE:
                content.add(new EventRRuleRow(event));
                break;
            case WHO:
                addText(new WhoRowData(event));
                break;
            case WHERE:
                addText(new WhereRowData(event));
                break;
            case SUBCALENDARS:
                content.add(new SubcalendarListRow(event));
                break;
            case ATTACHMENTS:
                // Without any attachment, no row is added for this field.
                if (!event.getAttachments().isEmpty()) {
                    content.add(new AttachmentsRowData(event));
                }
                break;
            case SIGNUP:
                content.add(new SignupRow(event));
                break;
            case COMMENT_SETTINGS:
                // The editor's comment settings reuse CommentHeaderRow, so they get the same
                // "commentheader" row id as the comment header in the detail.
                content.add(new CommentHeaderRow(event));
                break;
            case TIMESTAMP:
                content.add(new EventTimestampRow(event));
                break;
        }
    }

    /**
     * An empty text gets a row only where the filter shows empty fields.
     */
    private boolean addText(TextRowData row) {
        final String text = row.getText();
        // Null, empty and whitespace-only text all count as empty: for example, "  " trims to ""
        // and is skipped when showEmptyTextField returns false, which returns false to the caller.
        if ((text == null || text.trim().isEmpty()) && !filter.showEmptyTextField(row)) {
            return false;
        }
        content.add(row);
        return true;
    }

    private void addComments(Event event) {
        // Without this permission, neither the header nor any comment is added.
        if (!filter.canViewComments(event)) {
            return;
        }
        // The header is added before the lookup, so it shows even when the event has no comments.
        content.add(new CommentHeaderRow(event));
        final List<Comment> comments = FenlarenRealmManager.RealmReader()
                .findCommentOfEvent(event.getCalendarId(), event.getId(), FenlarenRealmManager.uiRealm());
        for (int i = 0; i < comments.size(); i++) {
            // Only the final comment is marked last: with 3 comments, indices 0, 1 and 2 give
            // false, false, true.
            content.add(new CommentRow(event, comments.get(i), i == comments.size() - 1));
        }
    }
}
