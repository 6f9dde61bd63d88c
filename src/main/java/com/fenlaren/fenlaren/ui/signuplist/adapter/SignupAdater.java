/*
 * Binds a list of Signup objects to rows, one row per entry, and forwards row taps and delete taps
 * to the SignupRowListener given at construction. setSignups replaces the list as a whole and
 * redraws every row. The list starts empty, so the adapter reports zero items until the first
 * call.
 */
package com.fenlaren.fenlaren.ui.signuplist.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.LayoutSignUpListRowBinding;
import com.fenlaren.fenlaren.model.dbo.Signup;
import com.fenlaren.fenlaren.ui.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The signups of an event: name and e-mail; a signup the user may change shows a delete button,
 * and a tap on it opens it for editing.
 */
public class SignupAdater extends RecyclerView.Adapter<BaseViewHolder<LayoutSignUpListRowBinding>> {

    public interface SignupRowListener {
        void onSignupClicked(Signup signup);

        void onSignupDeleteClicked(Signup signup);
    }

    private final SignupRowListener listener;
    private List<Signup> signups = new ArrayList<>();

    public SignupAdater(SignupRowListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSignups(List<Signup> signups) {
        // The given list itself is kept, not a copy, so getItemCount follows that list's size.
        this.signups = signups;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<LayoutSignUpListRowBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_sign_up_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<LayoutSignUpListRowBinding> holder, int position) {
        final Signup signup = signups.get(position);
        final LayoutSignUpListRowBinding binding = holder.getBinding();
        binding.signUpName.setText(signup.getNameOrMail());
        // The name line falls back to the e-mail when there is no name, so the second line carries
        // the e-mail only when a name fills the first; null clears it.
        binding.signUpEmail.setText(signup.hasName() ? signup.getEmail() : null);
        // Visibility and both listeners are set on every bind because rows are recycled. A
        // read-only signup hides delete and gets a null click listener, so a previous row's
        // handler does not carry over.
        binding.signUpDelete.setVisibility(signup.isReadonly() ? View.GONE : View.VISIBLE);
        binding.signUpDelete.setOnClickListener(v -> listener.onSignupDeleteClicked(signup));
        binding.getRoot().setOnClickListener(signup.isReadonly() ? null : v -> listener.onSignupClicked(signup));
    }

    @Override
    public int getItemCount() {
        return signups.size();
    }
}
