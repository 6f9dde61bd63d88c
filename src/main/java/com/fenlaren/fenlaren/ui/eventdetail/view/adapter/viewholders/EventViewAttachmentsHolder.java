/*
 * Binds an event's attachments into a header and an inner list built in code, showing only
 * attachments whose deleted flag is false. The open or closed state is not kept here: it is read
 * from and written to the listener, and updateOpenState applies it after each header tap and each
 * bind. onBind refills the shared attachments list, sets the header count and then tells the inner
 * adapter to redraw. The inner adapter reads that same list for its row count and for each row it
 * binds.
 */
package com.fenlaren.fenlaren.ui.eventdetail.view.adapter.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutEventViewAttachmentsBinding;
import com.fenlaren.fenlaren.model.dbo.Attachment;
import com.fenlaren.fenlaren.ui.BaseDataBindingViewHolder;
import com.fenlaren.fenlaren.ui.eventdetail.AttachmentClickListener;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.attachements.AttachmentsRowData;

import java.util.ArrayList;
import java.util.List;

/**
 * The attachments of an event: a header that opens and closes the list, one line per attachment
 * whose tap opens its options.
 */
public class EventViewAttachmentsHolder extends BaseDataBindingViewHolder<AttachmentsRowData, LayoutEventViewAttachmentsBinding> {
    /**
     * Gets both the option taps on rows and the header toggles, and is asked for the current open
     * state each time visibility is applied.
     */
    private final AttachmentClickListener listener;
    /**
     * Positions in the inner list index into this filtered list, not into the event's full
     * attachment list.
     */
    private final List<Attachment> attachments = new ArrayList<>();

    public EventViewAttachmentsHolder(LayoutEventViewAttachmentsBinding binding, AttachmentClickListener listener) {
        super(binding);
        this.listener = listener;
        // The inner list and its adapter are set up once per holder; each later bind only swaps
        // the list contents.
        binding.attachmentsList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.attachmentsList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows are bare TextViews; setPadding takes pixels, so the 16 is not scaled by
                // screen density.
                final TextView row = new TextView(parent.getContext());
                row.setPadding(0, 16, 0, 16);
                // An empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The attachment is captured at bind time, so a tap reports the id of the
                // attachment this row last showed.
                final Attachment attachment = attachments.get(position);
                ((TextView) holder.itemView).setText(attachment.getName());
                holder.itemView.setOnClickListener(v -> listener.onAttachmentOptionClicked(attachment.getId()));
            }

            @Override
            public int getItemCount() {
                // Zero before the first onBind, so the inner list starts empty.
                return attachments.size();
            }
        });
        // The holder asks the listener for the inverse of its current state and then reads the
        // state back, so if the listener ignores the request the visibility does not change.
        binding.attachmentsTitle.setOnClickListener(v -> {
            listener.onAttachmentHeaderClicked(!listener.isAttachmentOpen());
            updateOpenState();
        });
    }

    private void updateOpenState() {
        // GONE rather than INVISIBLE, so a closed list takes no space in the row.
        getBinding().attachmentsList.setVisibility(listener.isAttachmentOpen() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBind(AttachmentsRowData data) {
        // Cleared first so a recycled holder bound to another event keeps none of the earlier
        // event's attachments.
        attachments.clear();
        for (Attachment attachment : data.getEvent().getAttachments()) {
            if (!attachment.getDeleted()) {
                attachments.add(attachment);
            }
        }
        // The count is taken after filtering: three attachments with one deleted show 2.
        getBinding().attachmentsTitle.setText(getBinding().getRoot().getContext()
                .getString(R.string.event_label_attachments, attachments.size()));
        // The whole list was replaced, so a full redraw is needed; without it the inner list would
        // keep the old rows.
        getBinding().attachmentsList.getAdapter().notifyDataSetChanged();
        // Reapplied on every bind because a recycled holder may still show the state it had for
        // another row.
        updateOpenState();
    }
}
