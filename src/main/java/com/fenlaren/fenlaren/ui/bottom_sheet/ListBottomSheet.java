package com.fenlaren.fenlaren.ui.bottom_sheet;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenlaren.fenlaren.R;
import com.fenlaren.fenlaren.databinding.FragmentBottomSheetListBinding;
import com.fenlaren.fenlaren.databinding.LayoutBottomSheetOptionRowBinding;

/**
 * A BottomSheet allows the presentation of a set of choices on a List display.
 * Use the <code>ListBottomSheet.showOptions</code> method call and pass an array of options object to setup
 * the UI and an listener which will get informed upon an option having been clicked.
 */
public class ListBottomSheet extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Special options selector identifier that means the user has clicked on Cancel instead of any other option
     */
    public static final int CANCEL_ID = -99;

    /**
     * May be null; clicks then only dismiss the sheet.
     */
    private ListBottomSheetListener listener;
    /**
     * The behaviour of this sheet; onStart acts on it.
     */
    private BottomSheetBehavior<View> behaviour;

    /**
     * Creates a BottomSheet object to be shown
     * @param context calling activity context from which to create the bottom sheet dialog
     */
    public ListBottomSheet( Context context ) {
        super( context );
    }

    /**
     * Add an optional item to the list. These items are strings that, when clicked,
     * trigger an interaction back to the calling activity
     * @param inflater Valid inflater in UI Thread used to create the UI from a layout (XML)
     * @param option Specific option config for the item to be added
     * @param container Container view where to add this option view
     */
    private View addOption( LayoutInflater inflater, ListBottomSheetOption option, ViewGroup container ) {

        LayoutBottomSheetOptionRowBinding binding = DataBindingUtil.inflate( inflater,
                R.layout.layout_bottom_sheet_option_row, container, false);

        // The String constructor sets label to -1, so any non-positive label falls back to the
        // string label.
        if ( option.getLabel() > 0 ) {
            binding.bottomSheetOptionLabel.setText( option.getLabel() );
        } else {
            binding.bottomSheetOptionLabel.setText( option.getStringLabel() );
        }

        Drawable icon = ResourcesCompat.getDrawable( inflater.getContext().getResources(), option.drawable, getContext().getTheme() );
        binding.bottomSheetOptionLabel.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null );

        // color starts at -1, so only options built with the four-argument constructor get the
        // text color and the icon tint.
        if ( option.color > 0 ) {
            binding.bottomSheetOptionLabel.setTextColor( getContext().getResources().getColor( option.getLabelColor() ) );
            setTextViewDrawableColor( icon, option.color );
        }

        // The option is stored as the tag so onClick can recover its id.
        binding.bottomSheetOptionLabel.setTag( option );
        binding.bottomSheetOptionLabel.setOnClickListener( this );

        return binding.getRoot();
    }

    /**
     * This function adds the options and a final cancel option to the list layout of this bottom sheet.
     * @param inflater Valid layout inflater in Main UI Thread
     * @param container The layout container to add the generated options to.
     * @param options array of options (int/drawable values) that should be added to the layout container
     */
    private void addOptions( LayoutInflater inflater, LinearLayout container, ListBottomSheetOption[] options) {

        // A null array adds nothing, not even the Cancel row. Otherwise Cancel is always appended
        // last, even for an empty array.
        if ( options != null ) {

            for ( ListBottomSheetOption option : options ) {
                // Null entries are skipped, so the rows keep the order of the remaining options.
                if ( option != null ) {
                    container.addView(addOption(inflater, option, container));
                }
            }

            // Built with CANCEL_ID, which onClick never reports to the listener.
            View cancelView = addOption( inflater, new ListBottomSheetOption(CANCEL_ID,
                    R.string.label_cancel, R.color.blue_fenlaren, R.drawable.icon_close), container );
            // Set after addOption so this background applies only to the Cancel row.
            cancelView.setBackgroundColor( getContext().getResources().getColor( R.color.ui_secondary ) );
            container.addView( cancelView );
        }
    }

    /**
     * Sets a TextView drawable to be the given color specified as an resource ID
     * @param drawable Drawable to apply the color to
     * @param resId reference to a color resource (kind of R.color.XYZ)
     */
    private void setTextViewDrawableColor( Drawable drawable, int resId ) {
        if ( null != drawable ) {
            // SRC_IN replaces the icon's colors with the tint and keeps its alpha, so only the
            // icon's shape is colored.
            drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), resId),
                    PorterDuff.Mode.SRC_IN ) );
        }
    }

    /**
     * Shows a list of optional items to the user. The items are identified using an id and 
     * can contain either a string label or a resource id for the text.
     * Their drawables are identified through resource ids to drawables.
     * The options are shown in the order of the options array. Null entries are skipped.
     * 
     * @param context Context from which to derive the UI
     * @param options an array of options containing all the necesary elements which will compose each of the items in the bottom sheet list
     * @param listener Listener which will get informed upon an option being clicked
     */
    public static void showOptions( Context context, final ListBottomSheetOption[] options, final ListBottomSheetListener listener ) {
        showOptions( context, null, options, listener );
    }

    /**
     * Like showOptions above, with a header view (may be null) above the options.
     */
    public static void showOptions( Context context, View header, final ListBottomSheetOption[] options, final ListBottomSheetListener listener ) {

        ListBottomSheet bottomSheet = new ListBottomSheet( context );
        LayoutInflater inflater = LayoutInflater.from( context );
        // Inflated without a parent; the dialog attaches it through setContentView below.
        FragmentBottomSheetListBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_bottom_sheet_list, null, false );
        bottomSheet.setContentView(binding.getRoot());

        // Uses the parent the dialog gave the content view, so this must run after setContentView.
        bottomSheet.behaviour = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        // The sheet opens fully expanded instead of at its peek height.
        bottomSheet.behaviour.setState( BottomSheetBehavior.STATE_EXPANDED );

        bottomSheet.setListener( listener );
        if ( header != null ) {
            binding.bottomSheetOptionsContainer.addView( header );
        }
        bottomSheet.addOptions( inflater, binding.bottomSheetOptionsContainer, options );
        bottomSheet.show();
    }

    @Override
    public void onClick( View v ) {
        Object tag = v.getTag();
        // Clicks without an option tag, or when no listener is set, only close the sheet.
        if ( tag instanceof ListBottomSheetOption && null != this.listener ) {
            ListBottomSheetOption option = (ListBottomSheetOption) tag;
            // Cancel closes the sheet without calling the listener.
            if ( option.id != CANCEL_ID ) {
                this.listener.onOptionClicked( option.id );
            }
        }
        // Every click dismisses the sheet, whether or not the listener was called.
        dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set again on each start so a sheet shown again also opens fully expanded.
        behaviour.setState( BottomSheetBehavior.STATE_EXPANDED );
    }

    /**
     * Binding class containing the option configuration for each bottom sheet option item
     */
    public static class ListBottomSheetOption {

        private int drawable;
        private int id;
        private int label;
        /**
         * -1 means no color; addOption only applies colors above 0.
         */
        private int color = -1;
        private String stringLabel;

        /**
         * Creates a new option using a string label value
         * @param id The identifier for this item. Is returned when the item is clicked by the user
         * @param label String label to attach as a title for the bottom sheet item
         * @param drawable Drawable resource id reference to an appropriate icon. Is shown before the label
         */
        public ListBottomSheetOption( int id, String label, int drawable ) {
            // Label -1 makes addOption use stringLabel instead of a resource.
            baseInit( id, -1, drawable );
            this.stringLabel = label;
        }

        /**
         * Creates a new option using a string resource ID for the label value
         * @param id The identifier for this item. Is returned when the item is clicked by the user
         * @param label String resource id for the label to attach as a title for the bottom sheet item
         * @param drawable Drawable resource id reference to an appropriate icon. Is shown before the label
         */
        public ListBottomSheetOption( int id, int label, int drawable ) {
            baseInit( id, label, drawable );
        }

        /**
         * Inits the basic properties of every option
         * @param id The identifier for this item. Is returned when the item is clicked by the user
         * @param label String resource id for the label to attach as a title for the bottom sheet item
         * @param drawable Drawable resource id reference to an appropriate icon. Is shown before the label
         */
        private void baseInit( int id, int label, int drawable ) {
            this.id = id;
            this.label = label;
            this.drawable = drawable;
        }

        public int getDrawable() {
            return this.drawable;
        }

        public int getId() {
            return this.id;
        }

        public int getLabel() {
            return this.label;
        }

        public int getLabelColor() {
            return this.color;
        }

        public String getStringLabel() {
            return this.stringLabel;
        }

        /**
         * Creates a new option using a string resource ID for the label value and a label color
         * @param id The identifier for this item. Is returned when the item is clicked by the user
         * @param label String resource id for the label to attach as a title for the bottom sheet item
         * @param color Color resource identifier for the color of the label and its icon
         * @param drawable Drawable resource id reference to an appropriate icon. Is shown before the label
         */
        public ListBottomSheetOption( int id, int label, int color, int drawable ) {
            baseInit( id, label, drawable );
            this.color = color;
        }

    }

    /**
     * Listener that gets informed whether an option has been clicked in the Bottom sheet display
     */
    public interface ListBottomSheetListener {

        /**
         * Reports an option's id back to the listener so that the calling view can act upon
         * the specific selection
         *
         * @param id The ID associated with the item in the
         *           Bottom sheet list the user has clicked on
         */
        void onOptionClicked( int id );
    }

    public void setListener( ListBottomSheetListener listener ) {
        this.listener = listener;
    }
}
