/*
 * Turns a list of EventProperty values into display rows and binds each row to a matching view
 * holder for the read-only event screen. updateData runs RowCreator with a ViewContentFilter to
 * build the row list. getItemViewType maps each row's class to a layout resource, and
 * onCreateViewHolder uses that same resource id to choose the holder. Row ids are stable and taken
 * from each row's unique id. The attachment listener and the context-menu fragment are handed only
 * to the holders that use them, and rows with no matching class fall back to a dummy holder.
 */
package com.fenlaren.fenlaren.ui.eventdetail.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutDummyBinding;
import com.fenlaren.fenlaren.model.customfields.properties.EventProperty;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.AttachmentClickListener;
import com.fenlaren.fenlaren.ui.eventdetail.color_list.ColorListViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.CommentHeaderRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.CommentRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.ContentId;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventHeaderRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.EventTimestampRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.SignupRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.SubcalendarListRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.attachements.AttachmentsRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.DescriptionRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.WhereRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.textmapper.WhoRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.creator.RowCreator;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.ChoicesRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.CompanyCamRow;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.NumberRowData;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.SingleTextLineRowData;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.DummyViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.edit.adapter.viewholder.EventEditChoicesViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.CommentHeaderViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.CommentViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.CompanyCamViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.EventDescriptionViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.EventDetailHeaderViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.EventTimestampViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.EventViewAttachmentsHolder;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.EventViewNumberHolder;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.EventViewTextViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders.SignupFieldViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"FieldCanBeLocal"})
public class EventViewContentAdapter extends RecyclerView.Adapter<BaseDataBindingViewHolder> {

    // Read when a description holder is created, so it must be set before the first bind. Until
    // updateContextMenuFragment runs, holders would receive null.
    private Fragment contextMenuFragment;
    // Starts empty, so the list shows zero rows until updateData is called.
    private List<ContentId> content;
    // Handed only to the attachments holder.
    private AttachmentClickListener listener;

    public EventViewContentAdapter(AttachmentClickListener listener) {
        // With stable ids, getItemId must give the same value for the same row across updates and
        // distinct values for different rows. This lets RecyclerView match existing views to rows
        // after notifyDataSetChanged.
        setHasStableIds(true);
        this.content = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the row itself, not from its position, so reordering rows keeps each
        // view tied to its row.
        return content.get(position).getUniqueRowId();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order and the first match wins; if one row class extends another, the
        // subclass check must come first.
        final ContentId item = content.get(position);
        if (item instanceof CommentHeaderRow) {
            return R.layout.layout_event_detail_comment_header;
        }
        if (item instanceof EventTimestampRow) {
            return R.layout.layout_event_detail_timestamp_row;
        }
        // Who, where and single-line text rows share one text layout and one holder type.
        if (item instanceof WhoRowData || item instanceof WhereRowData || item instanceof SingleTextLineRowData) {
            return R.layout.layout_event_view_text;
        }
        if (item instanceof DescriptionRowData) {
            return R.layout.layout_event_detail_description;

        }
        if (item instanceof SubcalendarListRow) {
            return R.layout.layout_event_detail_color_list;
        }
        if (item instanceof ChoicesRow) {
            return R.layout.layout_event_detail_choice_list;

        }
        if (item instanceof SignupRow) {
            return R.layout.layout_event_detail_signup_row;
        }
        if (item instanceof EventHeaderRow) {
            return R.layout.layout_event_detail_header;
        }
        if (item instanceof CommentRow) {
            return R.layout.layout_event_detail_comment;
        }
        if (item instanceof CompanyCamRow) {
            return R.layout.layout_event_detail_company_cam;
        }
        if (item instanceof NumberRowData) {
            return R.layout.layout_event_view_number;
        }
        if (item instanceof AttachmentsRowData) {
            return R.layout.layout_event_view_attachments;
        }
        // An unmatched row gets -1, which matches no case in onCreateViewHolder and gets the dummy
        // holder.
        return -1;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void update() {
        // Rebinds every row without rebuilding the content, for example after images finish
        // loading.
        notifyDataSetChanged();
    }

    public void updateContextMenuFragment(Fragment fragment) {
        this.contextMenuFragment = fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<EventProperty> data) {
        // Each call builds a fresh row list and replaces the old one whole; nothing from the
        // previous content is kept.
        final RowCreator creator = new RowCreator(new ViewContentFilter(), data);
        this.content = creator.getContent();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindingViewHolder holder, int position) {
        // The holder was created for this row's view type, so it receives the matching row class.
        holder.onBind(content.get(position));
    }

    @SuppressLint("NonConstantResourceId")
    @NonNull
    @Override
    public BaseDataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
        // The view type is the layout resource id from getItemViewType, so each case inflates
        // exactly the layout it switches on. The NonConstantResourceId suppression covers using
        // R.layout ids as switch cases.
        switch (layout) {
            case R.layout.layout_event_detail_color_list:
                // The color-list holder gets null for its second argument on this view-only
                // screen.
                return new ColorListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false), null);

            case R.layout.layout_event_detail_header:
                return new EventDetailHeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));

            case R.layout.layout_event_view_text:
                return new EventViewTextViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));

            case R.layout.layout_event_view_number:
                return new EventViewNumberHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));

            case R.layout.layout_event_view_attachments:
                // Attachment header and option clicks reach the fragment through this listener.
                return new EventViewAttachmentsHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false), listener);

            case R.layout.layout_event_detail_description:
                // Receives the fragment set by updateContextMenuFragment for its context menus.
                return new EventDescriptionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false), contextMenuFragment);

            case R.layout.layout_event_detail_choice_list:
                // The edit screen's choices holder is reused here for choice rows, with null as
                // its second argument.
                return new EventEditChoicesViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false), null);

            case R.layout.layout_event_detail_timestamp_row:
                return new EventTimestampViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));

            case R.layout.layout_event_detail_signup_row:
                // The signup holder also gets null for its second argument here.
                return new SignupFieldViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false), null);

            case R.layout.layout_event_detail_comment_header:
                return new CommentHeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));

            case R.layout.layout_event_detail_comment:
                return new CommentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));

            case R.layout.layout_event_detail_company_cam:
                return new CompanyCamViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));


        }

        // Any unmatched view type, including -1, falls through to an inflated dummy layout. Its
        // holder is built with false as its second argument.
        final LayoutDummyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_dummy, parent, false);
        return new DummyViewHolder(binding, false);
    }
}
