/*
 * Lists an event's signups and keeps the list up to date through a Realm change listener on the
 * view model's query results. The listener is attached when the view is created and removed when
 * it is destroyed. Each change hands the new results to the adapter and notifies the view model,
 * so all its bindings are read again.
 */
package com.fenlaren.fenlaren.ui.signuplist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ch.melvelia.core.eventBus.SMNotificationCenter;
import ch.melvelia.uinavigation.fragment.FenlarenFragment;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.FragmentSignUpListBinding;
import com.fenlaren.fenlaren.model.dbo.Signup;
import com.fenlaren.fenlaren.ui.activity.header.HeaderManager;
import com.fenlaren.fenlaren.ui.signuplist.adapter.SignupAdater;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

/**
 * The signups of an event; the list follows the stored signups.
 */
public class SignUpListFragment extends FenlarenFragment<VMSignUpList> {
    /**
     * Kept as a field so that onDestroyView removes the listener from the same results object it
     * was added to.
     */
    private RealmResults<Signup> signups;
    private RealmChangeListener<RealmResults<Signup>> signupListener;

    @Override
    public VMSignUpList initNewViewModelFromBundle(Bundle bundle) {
        return new VMSignUpList(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentSignUpListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_list, container, false);
        final SignupAdater adapter = new SignupAdater(getViewModel());
        binding.signUpListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.signUpListRecyclerView.setAdapter(adapter);
        binding.setModel(getViewModel());
        binding.setAdapter(adapter);
        // The cast requires findSignups to return RealmResults, which addChangeListener needs; any
        // other list type throws ClassCastException.
        signups = (RealmResults<Signup>) getViewModel().findSignups();
        // The listener is kept in a field because removing it needs the same instance.
        signupListener = results -> {
            adapter.setSignups(results);
            getViewModel().notifyChange();
        };
        signups.addChangeListener(signupListener);
        // The first list is set directly, because the listener only fires on later changes.
        adapter.setSignups(signups);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This removal pairs with the add in onCreateView; without it, changes would still reach
        // the adapter of a destroyed view.
        signups.removeChangeListener(signupListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.event_label_signups);
        SMNotificationCenter.getUIEventBus().post(HeaderManager.HEADER_TYPE.SINGLE_LINE);
    }
}
