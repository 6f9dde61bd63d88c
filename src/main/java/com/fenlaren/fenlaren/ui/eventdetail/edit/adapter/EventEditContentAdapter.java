/*
 * Feeds the event edit screen's RecyclerView. update turns event properties into rows through
 * RowCreator with EditInAppFilter, adds a delete row at the end, and keeps the savable custom
 * fields. getItemViewType maps each row class to a layout resource ID, and onCreateViewHolder
 * switches on that same ID to inflate the binding and build the matching holder, passing most
 * holders the shared editor. startRequiredCheck turns on a check mode, which onBindViewHolder
 * copies into each RequiredRow before binding, then refreshes and scrolls to the unmet rows.
 */
package com.fenlaren.fenlaren.ui.eventdetail.edit.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutDummyBinding;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailChoiceListBinding;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailColorListBinding;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailDeleteRowBinding;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailSignupRowBinding;
import com.fenlaren.fenlaren.databinding.LayoutEventEditCommentRowBinding;
import com.fenlaren.fenlaren.databinding.LayoutEventEditDescriptionBinding;
import com.fenlaren.fenlaren.databinding.LayoutEventEditNumberBinding;
import com.fenlaren.fenlaren.databinding.LayoutEventEditRruleRowBinding;
import com.fenlaren.fenlaren.databinding.LayoutEventEditTextBinding;
import com.fenlaren.fenlaren.databinding.LayoutEventEditTimeBinding;
import com.fenlaren.fenlaren.databinding.LayoutEventViewAttachmentsBinding;
import com.fenlaren.fenlaren.model.customfields.properties.EventProperty;
import com.fenlaren.fenlaren.model.customfields.properties.custom.EventCustomJSON;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.AttachmentClickListener;
import com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorListViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.CommentHeaderRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.ContentId;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventRRuleRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventTimeRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.SignupRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.SubcalendarListRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.attachements.AttachmentsRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.DescriptionRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.TitleRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.WhereRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.WhoRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.creator.RowCreator;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.ChoicesRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.DeleteRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.NumberRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.SingleTextLineRowData;
import com.fenlaren.fenlaren.ui.eventdetail.edit.EditEventEditor;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.DeleteViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.DummyViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditChoicesViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditCommentViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditDescriptionViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditNumberViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditRRuleViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditTextViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditTimeViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.EventViewAttachmentsHolder;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.SignupFieldViewHolder;
import com.fenlaren.fenlaren.ui.filestack.FilestackLinkInsertRequest;

import java.util.ArrayList;
import java.util.List;

public class EventEditContentAdapter extends RecyclerView.Adapter<BaseDataBindingViewHolder> {

    /**
     * Starts false, and only startRequiredCheck changes it, setting it to true. Once it is on,
     * every later bind marks RequiredRow items with their required state.
     */
    private boolean requirementCheckModeOn = false;
    /**
     * Rows in display order. update replaces the whole list and leaves the delete row last. The
     * list is empty until the first update, so nothing is shown before then.
     */
    private List<ContentId> content = new ArrayList<>();

    private final EditEventEditor editor;
    private final AttachmentClickListener listener;

    /**
     * Holds the description holder built most recently, or null if none has been built.
     * insertImageLink writes into it. Recycled holders are reused without going through
     * onCreateViewHolder, so this keeps pointing at the last one built.
     */
    private EventEditDescriptionViewHolder currentDescription;
    /**
     * Stays null until update runs, so getSavableCustomFields returns null before then.
     */
    private List<EventCustomJSON> savableCustomFields;
    /**
     * Set in onAttachedToRecyclerView. Before the adapter is attached it is null, and
     * startRequiredCheck then skips scrolling.
     */
    private RecyclerView recyclerView;

    public EventEditContentAdapter(EditEventEditor editor, AttachmentClickListener listener) {
        // Stable IDs let RecyclerView match rows across notifyDataSetChanged by getUniqueRowId.
        // RecyclerView rejects this setting once observers are registered, which is why it is set
        // in the constructor.
        this.setHasStableIds(true);
        this.editor = editor;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable IDs work only if getUniqueRowId is distinct for each row in content.
        return content.get(position).getUniqueRowId();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned layout ID serves both as the view type and as the layout that
        // onCreateViewHolder inflates. The first matching instanceof wins, so a row that fits
        // several branches gets the earliest one. Four text row kinds share one layout.
        ContentId item = content.get(position);
        if (item instanceof WhoRowData) {
            return R.layout.layout_event_edit_text;
        } else if (item instanceof WhereRowData) {
            return R.layout.layout_event_edit_text;
        } else if (item instanceof TitleRowData) {
            return R.layout.layout_event_edit_text;
        } else if (item instanceof SingleTextLineRowData) {
            return R.layout.layout_event_edit_text;
        } else if (item instanceof DescriptionRowData) {
            return R.layout.layout_event_edit_description;
        } else if (item instanceof EventTimeRow) {
            return R.layout.layout_event_edit_time;
        } else if (item instanceof CommentHeaderRow) {
            return R.layout.layout_event_edit_comment_row;
        } else if (item instanceof SubcalendarListRow) {
            return R.layout.layout_event_detail_color_list;
        } else if (item instanceof SignupRow) {
            return R.layout.layout_event_detail_signup_row;
        } else if (item instanceof EventRRuleRow) {
            return R.layout.layout_event_edit_rrule_row;
        } else if (item instanceof ChoicesRow) {
            return R.layout.layout_event_detail_choice_list;
        } else if (item instanceof NumberRowData) {
            return R.layout.layout_event_edit_number;
        } else if (item instanceof DeleteRow) {
            return R.layout.layout_event_detail_delete_row;
        }  else if (item instanceof AttachmentsRowData) {
            return R.layout.layout_event_view_attachments;
        } else {
            // -1 matches no case in onCreateViewHolder, so an unrecognised row falls through to
            // the dummy holder.
            return -1;
        }
    }

    public List<EventCustomJSON> getSavableCustomFields() {
        return this.savableCustomFields;
    }

    public void insertImageLink(@NonNull FilestackLinkInsertRequest linkInsertRequest) {
        // Does nothing until a description holder has been created.
        if (currentDescription != null) {
            currentDescription.insertLink(linkInsertRequest);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Example: rows at positions 2 and 5 are RequiredRow items with unmet requirements.
     * firstUnfulfilledIndex becomes 2, and both positions are notified. The list then scrolls to
     * 2, position 2 is notified again, and the method returns false. With no unmet rows, nothing
     * scrolls and it returns true.
     */
    public boolean startRequiredCheck() {
        // Set before the loop so the rebinds started below see check mode on when onBindViewHolder
        // runs.
        requirementCheckModeOn = true;
        boolean isRequirementsFulfilled = true;
        int firstUnfulfilledIndex = -1;
        for (ContentId contentId : content) {
            if (contentId instanceof RequiredRow) {
                RequiredRow requiredRow = (RequiredRow) contentId;
                if (!requiredRow.isRequirementFulfilled()) {
                    // indexOf returns the first equal element, so this is the row's own position
                    // only if no earlier row equals it.
                    int index = content.indexOf(contentId);
                    firstUnfulfilledIndex = firstUnfulfilledIndex < 0 ? index : firstUnfulfilledIndex;
                    notifyItemChanged(index);
                    isRequirementsFulfilled = false;
                }
            }
        }
        // Skipped when every requirement is met, in which case firstUnfulfilledIndex is still -1.
        // Also skipped when no RecyclerView is attached.
        if (!isRequirementsFulfilled && recyclerView != null) {
            recyclerView.scrollToPosition(firstUnfulfilledIndex);
            notifyItemChanged(firstUnfulfilledIndex);
        }
        return isRequirementsFulfilled;
    }

    public void syncAttachments() {
        // Rebinds every row without rebuilding content. The row list itself changes only through
        // update.
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void update(List<EventProperty> newContent) {
        // Rows and savable custom properties come from the same RowCreator, so both come from one
        // pass of the filter.
        RowCreator creator = new RowCreator(new EditInAppFilter(), newContent);
        content = creator.getContent();
        savableCustomFields = creator.getSavableCustomProperties();
        // adds the DeleteRow at the end
        content.add(new DeleteRow(newContent.get(0).getSourceEvent()));
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindingViewHolder holder, int position) {
        ContentId item = content.get(position);
        // The check-mode flag is copied onto the row before onBind so the holder reads the current
        // state. The flag then stays on the row object.
        if (item instanceof RequiredRow) {
            RequiredRow requiredRow = (RequiredRow) item;
            requiredRow.setRequiredCheckModeOn(requirementCheckModeOn);
        }
        holder.onBind(item);
    }

    @NonNull
    @SuppressLint("NonConstantResourceId")
    @Override
    public BaseDataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout resource ID from getItemViewType and goes straight to
        // DataBindingUtil.inflate, so the binding cast in each case must match that layout.
        switch (viewType) {
            case R.layout.layout_event_edit_text:
                // Text rows, like number and delete rows, are built without the editor.
                return new EventEditTextViewHolder(
                        (LayoutEventEditTextBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                viewType,
                                parent,
                                false));
            case R.layout.layout_event_edit_description:
                // Assigns and returns in one step, so this holder also becomes the target of
                // insertImageLink.
                return currentDescription = new EventEditDescriptionViewHolder(
                        (LayoutEventEditDescriptionBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                viewType,
                                parent,
                                false), editor);
            case R.layout.layout_event_edit_time:
                return new EventEditTimeViewHolder(
                        (LayoutEventEditTimeBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                viewType,
                                parent,
                                false), editor);
            case R.layout.layout_event_edit_comment_row:
                return new EventEditCommentViewHolder(
                        (LayoutEventEditCommentRowBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                viewType,
                                parent,
                                false), editor);
            case R.layout.layout_event_detail_color_list:
                return new ColorListViewHolder(
                        (LayoutEventDetailColorListBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                viewType,
                                parent,
                                false), editor);
            case R.layout.layout_event_detail_signup_row:
                return new SignupFieldViewHolder(
                        (LayoutEventDetailSignupRowBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                viewType,
                                parent,
                                false), editor);
            case R.layout.layout_event_edit_rrule_row:
                return new EventEditRRuleViewHolder(
                        (LayoutEventEditRruleRowBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                viewType,
                                parent,
                                false), editor);
            case R.layout.layout_event_detail_choice_list:
                return new EventEditChoicesViewHolder(
                        (LayoutEventDetailChoiceListBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                viewType,
                                parent,
                                false), editor);
            case R.layout.layout_event_edit_number:
                return new EventEditNumberViewHolder(
                        (LayoutEventEditNumberBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                viewType,
                                parent,
                                false));
            case R.layout.layout_event_detail_delete_row:
                return new DeleteViewHolder(
                        (LayoutEventDetailDeleteRowBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                viewType,
                                parent,
                                false));
            case R.layout.layout_event_view_attachments:
                // The attachments holder gets the click listener instead of the editor.
                return new EventViewAttachmentsHolder(
                        (LayoutEventViewAttachmentsBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                viewType,
                                parent,
                                false), listener);
            default:
                // Inflates layout_dummy by name, because viewType here may be -1 and not a layout.
                return new DummyViewHolder(
                        (LayoutDummyBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                R.layout.layout_dummy,
                                parent,
                                false),
                                true);
        }
    }

}
