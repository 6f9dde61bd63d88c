/*
 * Implements the profile menu binding. It keeps the views found in the layout, records which
 * inputs changed as bits in mDirtyFlags, and applies only the affected view updates when
 * executeBindings runs. Setters and observed-change callbacks set bits and request a rebind.
 * executeBindings then snapshots and clears the flags under the lock, computes texts and
 * visibilities from model, user, isLogedIn and showInitials, and writes them to the views. It also
 * pushes model and isLogedIn into the nested menu binding and executes it last. Clicks on
 * mboundView6 come back through _internalCallbackOnClick, which asks the model to show account
 * deletion.
 */
package com.fenlaren.fenlaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.model.dbo.User;
import com.fenlaren.fenlaren.ui.profilemenu.VMProfileMenu;

public class FragmentProfileMenuBindingImpl extends FragmentProfileMenuBinding implements com.fenlaren.fenlaren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 binding slots in total. Slot 1, the ConstraintLayout, holds one include
        // (fragment_profil_menu_list), whose binding is placed at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_profil_menu_list"},
            new int[] {7},
            new int[] {R.layout.fragment_profil_menu_list});
        // Views that have ids but no expressions get fixed slots 8 to 10 so that mapBindings can
        // find them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_background, 8);
        sViewsWithIds.put(R.id.online_status_color, 9);
        sViewsWithIds.put(R.id.online_status, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Its visibility follows the login state, and clicking it triggers showDeleteAccount on the
     * model.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public FragmentProfileMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array indexed by slot, for example index 5 is
        // email, 7 is the menu binding and 9 is onlineStatusColor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProfileMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: slot 0 watches the model and slot 1 the nested menu
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.fenlaren.fenlaren.databinding.FragmentProfilMenuListBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that located these views during mapping are cleared once the views are stored.
        this.email.setTag(null); 
        this.initials.setTag(null); 
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null); 
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null); 
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null); 
        // Links the nested binding to this one so that it is managed as a child.
        setContainedBinding(this.menu);
        this.profileImage.setTag(null); 
        this.userName.setTag(null); 
        setRootTag(root);
        // listeners
        mCallback14 = new com.fenlaren.fenlaren.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so every branch runs. It replaces any existing flags instead of
                // OR-ing into them.
                mDirtyFlags = 32L;
        }
        // The nested binding keeps its own flags, so it is invalidated separately.
        menu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the nested menu has unapplied changes, even when this binding's
        // flags are clear.
        if (menu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails the cast.
        if (35 == variableId) {
            setModel((VMProfileMenu) variable);
        }
        else if (55 == variableId) {
            setUser((User) variable);
        }
        else if (31 == variableId) {
            setIsLogedIn((Boolean) variable);
        }
        else if (44 == variableId) {
            setShowInitials((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable VMProfileMenu Model) {
        // Only the model is observed through a slot, so its own change notifications reach
        // onFieldChange. User, isLogedIn and showInitials refresh only when their setters are
        // called again.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, which recomputes the user name and refreshes
            // menu.setModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 marks the user as changed, so the email and the displayed name are re-read
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setIsLogedIn(@Nullable Boolean IsLogedIn) {
        this.mIsLogedIn = IsLogedIn;
        synchronized(this) {
            // Bit 0x8 marks the login state as changed, which drives mboundView6 visibility and
            // the nested menu's isLogedIn.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setShowInitials(@Nullable Boolean ShowInitials) {
        this.mShowInitials = ShowInitials;
        synchronized(this) {
            // Bit 0x10 marks showInitials as changed, which drives the initials and profile image
            // visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested menu observes the same lifecycle owner.
        menu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slots: 0 is the model and 1 is the menu.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((VMProfileMenu) object, fieldId);
            case 1 :
                return onChangeMenu((com.fenlaren.fenlaren.databinding.FragmentProfilMenuListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(VMProfileMenu Model, int fieldId) {
        // Only fieldId 0 (BR._all, a whole-object change) sets the dirty bit; notifications for a
        // single property return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenu(FragmentProfilMenuListBinding Menu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so that a setter running concurrently cannot
        // change it partway through the pass.
        com.fenlaren.fenlaren.ui.profilemenu.VMProfileMenu model = mModel;
        com.fenlaren.fenlaren.model.dbo.User user = mUser;
        java.lang.Boolean isLogedIn = mIsLogedIn;
        java.lang.Boolean showInitials = mShowInitials;
        java.lang.String userEmail = null;
        java.lang.String modelUserName = null;
        boolean notLogedIn = false;
        int logedInVisibility = 0;
        boolean safeUnboxShowInitials = false;
        int initialsVisibility = 0;
        int profileImageVisibility = 0;

        // 0x25 covers model, user or a full refresh, all of which feed the name, while email
        // depends only on user or a full refresh (0x24). For example, setUser alone (0x4)
        // recomputes both, but setModel alone (0x1) recomputes only the name.
        if ((dirtyFlags & 0x25L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (user != null) {
                    // read user.userEmail
                    userEmail = user.getUserEmail();
                }
            }
            // With a null model, modelUserName stays null and userName is given null text.
            if (model != null) {
                // read model.getUserName(user, context)
                modelUserName = model.getUserName(user, getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read !safeUnbox(isLogedIn)
            notLogedIn = !androidx.databinding.ViewDataBinding.safeUnbox(isLogedIn);
            if((dirtyFlags & 0x28L) != 0) {
                if(notLogedIn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read !safeUnbox(isLogedIn) ? View.GONE : View.VISIBLE
            logedInVisibility = ((notLogedIn) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read safeUnbox(showInitials)
            safeUnboxShowInitials = androidx.databinding.ViewDataBinding.safeUnbox(showInitials);
            if((dirtyFlags & 0x30L) != 0) {
                if(safeUnboxShowInitials) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // read safeUnbox(showInitials) ? View.VISIBLE : View.GONE
            initialsVisibility = ((safeUnboxShowInitials) ? (View.VISIBLE) : (View.GONE));
            // read safeUnbox(showInitials) ? View.INVISIBLE : View.VISIBLE
            profileImageVisibility = ((safeUnboxShowInitials) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, userEmail);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.initials.setVisibility(initialsVisibility);
            this.profileImage.setVisibility(profileImageVisibility);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView6.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(logedInVisibility);
            // The nested menu receives the raw, possibly null Boolean, not the unboxed value.
            this.menu.setIsLogedIn(isLogedIn);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.menu.setModel(model);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelUserName);
        }
        // Runs after the menu's variables were set above, so its pass sees the new model and login
        // state.
        executeBindingsOn(menu);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenlaren.fenlaren.ui.profilemenu.VMProfileMenu model = mModel;
        boolean modelJavaLangObjectNull = false;



        // A click does nothing while no model is set.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.showDeleteAccount(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
