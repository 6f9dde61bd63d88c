/*
 * Turns an inflated layout's root view, or an array of root views, into that layout's generated
 * binding object, and translates between root-view tags, layout resource ids and binding variable
 * names. Both getDataBinder overloads map the R.layout id to a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. They then build a binding only when the root tag equals the layout's
 * expected string, and throw otherwise. The single-view overload spreads local ids over one switch
 * and two helper methods. getLayoutId maps a tag back to a resource id, and convertBrIdToString
 * reads a fixed name table. Each table is filled once in a static initializer and only read by the
 * methods here, so the methods need no call order.
 */
package com.fenlaren.fenlaren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlaren.fenlaren.databinding.ActivityPushRationaleBindingImpl;
import com.fenlaren.fenlaren.databinding.ActivityFenlarenWebviewBindingImpl;
import com.fenlaren.fenlaren.databinding.DialogOptionRowBindingImpl;
import com.fenlaren.fenlaren.databinding.DialogFenlarenBindingImpl;
import com.fenlaren.fenlaren.databinding.FilestackImageRowBindingImpl;
import com.fenlaren.fenlaren.databinding.FilestackMainBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentAboutBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentAddCalendarBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentAddCalendarListBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentAttachmentViewerBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentAttachmentViewerPageBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentBottomSheetListAttachmentHeaderBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentBottomSheetListBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentCalendarSettingsBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentChoicesBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentCommentEditBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentCommentSettingsBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentEventDetailsBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentEventEditBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentEventListBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentLoginBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentLoginSignupBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentLoginSignupMailConfirmationBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentLoginTeaserBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentMenuBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentMenuHeaderBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentMergeLocalCalendarsBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentNewFeatureBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentPasswordCalendarBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentProfilMenuListBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentProfileMenuBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentRecurrenceEditorBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentRemoveCalendarBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentRepeatingEventDialogBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentResolutionCenterBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentSelectTimeZoneBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentSelectVisibleCalenderlistBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentSignUpBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentSignUpListBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentSignUpSettingsBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentSubcalendarBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentTwoFactorAuthBindingImpl;
import com.fenlaren.fenlaren.databinding.FragmentViewPagerBindingImpl;
import com.fenlaren.fenlaren.databinding.IncludeRowEventListDayLabelBindingImpl;
import com.fenlaren.fenlaren.databinding.IncludeFenlarenTextInputBindingImpl;
import com.fenlaren.fenlaren.databinding.IncludeWeekHeaderLabelBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutBottomSheetOptionRowBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutDayOverviewBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutDummyBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailChoiceListBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailColorListBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailCommentBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailCommentHeaderBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailCompanyCamBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailDeleteRowBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailDescriptionBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailHeaderBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailSignupRowBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventDetailTimestampRowBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventEditCommentRowBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventEditDescriptionBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventEditNumberBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventEditRruleRowBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventEditTextBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventEditTimeBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventViewAttachmentsBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventViewNumberBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutEventViewTextBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutFilterHeaderItemBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutGrayLineBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutMenuEventOverviewItemsBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutMonthOverviewBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutNewFeatureItemBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorDropdownRowBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorWeekDayButtonBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutRecurrenceEditorWeekDayRowBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutResolutionCenterItemBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutResolutionCenterWarningBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutRowChoiceOptionBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutRowEventListBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutRowEventListMoreButtonBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutRowEventListNoEventBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutRowEventListWeekHeaderBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutRowSelectCalendarBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutRowSelectTimeZoneBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutRowSubcalendarsBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutSearchViewBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutSelectCalendarRowBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutSignUpListRowBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutSimpleEventMoreIndicatorBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutSimpleEventTextMoreIndicatorBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutTimeIndicatorBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutTimeIndicatorNoPaddingBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutUserTextInputBindingImpl;
import com.fenlaren.fenlaren.databinding.LayoutWeekOverviewBindingImpl;
import com.fenlaren.fenlaren.databinding.MergeCommentSettingsEnableBindingImpl;
import com.fenlaren.fenlaren.databinding.MergeEventDetailIssueWarningBindingImpl;
import com.fenlaren.fenlaren.databinding.MergeSignUpSettingEnableBindingImpl;
import com.fenlaren.fenlaren.databinding.MergeSignUpSettingsDeadlineBindingImpl;
import com.fenlaren.fenlaren.databinding.MergeSignupSettingsLimitBindingImpl;
import com.fenlaren.fenlaren.databinding.WidgetConfigureActivityLayoutBindingImpl;
import com.fenlaren.fenlaren.databinding.WidgetFragmentSelectCalendarBindingImpl;
import com.fenlaren.fenlaren.databinding.WidgetFragmentSelectSubcalendarBindingImpl;
import com.fenlaren.fenlaren.databinding.WidgetSelectSubcalendarRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root-view tags to their binding classes, and
 * data-binding variable ids to their names. Each layout is known by three keys that must stay in
 * step: its R.layout resource id, a local int id from 1 to 104, and a root tag of the form
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 104 with no gaps, and 0 is never used, because 0 is what
   * SparseIntArray.get returns for an unregistered resource id. The split of the binding switch
   * into blocks of 50 also depends on this numbering. A new layout must take the next free number
   * and get its case in the block that (id - 1) / 50 selects.
   */
  private static final int LAYOUT_ACTIVITYPUSHRATIONALE = 1;

  private static final int LAYOUT_ACTIVITYFENLARENWEBVIEW = 2;

  private static final int LAYOUT_DIALOGOPTIONROW = 3;

  private static final int LAYOUT_DIALOGFENLAREN = 4;

  private static final int LAYOUT_FILESTACKIMAGEROW = 5;

  private static final int LAYOUT_FILESTACKMAIN = 6;

  private static final int LAYOUT_FRAGMENTABOUT = 7;

  private static final int LAYOUT_FRAGMENTADDCALENDAR = 8;

  private static final int LAYOUT_FRAGMENTADDCALENDARLIST = 9;

  private static final int LAYOUT_FRAGMENTATTACHMENTVIEWER = 10;

  private static final int LAYOUT_FRAGMENTATTACHMENTVIEWERPAGE = 11;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETLIST = 12;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETLISTATTACHMENTHEADER = 13;

  private static final int LAYOUT_FRAGMENTCALENDARSETTINGS = 14;

  private static final int LAYOUT_FRAGMENTCHOICES = 15;

  private static final int LAYOUT_FRAGMENTCOMMENTEDIT = 16;

  private static final int LAYOUT_FRAGMENTCOMMENTSETTINGS = 17;

  private static final int LAYOUT_FRAGMENTEVENTDETAILS = 18;

  private static final int LAYOUT_FRAGMENTEVENTEDIT = 19;

  private static final int LAYOUT_FRAGMENTEVENTLIST = 20;

  private static final int LAYOUT_FRAGMENTLOGINSIGNUP = 21;

  private static final int LAYOUT_FRAGMENTLOGINSIGNUPMAILCONFIRMATION = 22;

  private static final int LAYOUT_FRAGMENTLOGINTEASER = 23;

  private static final int LAYOUT_FRAGMENTMENU = 24;

  private static final int LAYOUT_FRAGMENTMENUHEADER = 25;

  private static final int LAYOUT_FRAGMENTMERGELOCALCALENDARS = 26;

  private static final int LAYOUT_FRAGMENTNEWFEATURE = 27;

  private static final int LAYOUT_FRAGMENTPASSWORDCALENDAR = 28;

  /**
   * Numbered 30 although it is declared before LAYOUT_FRAGMENTPROFILMENULIST, which is 29. Only
   * the values matter: the lookup table, the switch labels and the block arithmetic all read the
   * number, so the order in which the constants are declared has no effect. The put calls, the
   * switch cases and the tag table all list 29 before 30.
   */
  private static final int LAYOUT_FRAGMENTPROFILEMENU = 30;

  private static final int LAYOUT_FRAGMENTPROFILMENULIST = 29;

  private static final int LAYOUT_FRAGMENTRECURRENCEEDITOR = 31;

  private static final int LAYOUT_FRAGMENTREMOVECALENDAR = 32;

  private static final int LAYOUT_FRAGMENTREPEATINGEVENTDIALOG = 33;

  private static final int LAYOUT_FRAGMENTRESOLUTIONCENTER = 34;

  private static final int LAYOUT_FRAGMENTSELECTTIMEZONE = 35;

  private static final int LAYOUT_FRAGMENTSELECTVISIBLECALENDERLIST = 36;

  private static final int LAYOUT_FRAGMENTSIGNUP = 37;

  private static final int LAYOUT_FRAGMENTSIGNUPLIST = 38;

  private static final int LAYOUT_FRAGMENTSIGNUPSETTINGS = 39;

  private static final int LAYOUT_FRAGMENTSUBCALENDAR = 40;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 41;

  private static final int LAYOUT_INCLUDEROWEVENTLISTDAYLABEL = 42;

  private static final int LAYOUT_INCLUDEFENLARENTEXTINPUT = 43;

  private static final int LAYOUT_INCLUDEWEEKHEADERLABEL = 44;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETOPTIONROW = 45;

  private static final int LAYOUT_LAYOUTDAYOVERVIEW = 46;

  private static final int LAYOUT_LAYOUTDUMMY = 47;

  private static final int LAYOUT_LAYOUTEVENTDETAILCHOICELIST = 48;

  private static final int LAYOUT_LAYOUTEVENTDETAILCOLORLIST = 49;

  /**
   * Id 50 is the highest id handled by the first switch in getDataBinder, since (50 - 1) / 50 = 0.
   * Its case sits at the end of that switch. Every case there returns or throws, so ids 1 to 50
   * never reach the block switch that follows it.
   */
  private static final int LAYOUT_LAYOUTEVENTDETAILCOMMENT = 50;

  /**
   * Id 51 opens the second block. Since (51 - 1) / 50 = 1, getDataBinder hands it to
   * internalGetViewDataBinding0, whose switch starts with this constant's case.
   */
  private static final int LAYOUT_LAYOUTEVENTDETAILCOMMENTHEADER = 51;

  private static final int LAYOUT_LAYOUTEVENTDETAILCOMPANYCAM = 52;

  private static final int LAYOUT_LAYOUTEVENTDETAILDELETEROW = 53;

  private static final int LAYOUT_LAYOUTEVENTDETAILDESCRIPTION = 54;

  private static final int LAYOUT_LAYOUTEVENTDETAILHEADER = 55;

  private static final int LAYOUT_LAYOUTEVENTDETAILSIGNUPROW = 56;

  private static final int LAYOUT_LAYOUTEVENTDETAILTIMESTAMPROW = 57;

  private static final int LAYOUT_LAYOUTEVENTEDITCOMMENTROW = 58;

  private static final int LAYOUT_LAYOUTEVENTEDITDESCRIPTION = 59;

  private static final int LAYOUT_LAYOUTEVENTEDITNUMBER = 60;

  private static final int LAYOUT_LAYOUTEVENTEDITRRULEROW = 61;

  private static final int LAYOUT_LAYOUTEVENTEDITTEXT = 62;

  private static final int LAYOUT_LAYOUTEVENTEDITTIME = 63;

  private static final int LAYOUT_LAYOUTEVENTVIEWATTACHMENTS = 64;

  private static final int LAYOUT_LAYOUTEVENTVIEWNUMBER = 65;

  private static final int LAYOUT_LAYOUTEVENTVIEWTEXT = 66;

  private static final int LAYOUT_LAYOUTFILTERHEADERITEM = 67;

  private static final int LAYOUT_LAYOUTGRAYLINE = 68;

  private static final int LAYOUT_LAYOUTMENUEVENTOVERVIEWITEMS = 69;

  private static final int LAYOUT_LAYOUTMONTHOVERVIEW = 70;

  private static final int LAYOUT_LAYOUTNEWFEATUREITEM = 71;

  private static final int LAYOUT_LAYOUTRECURRENCEEDITORDROPDOWNROW = 72;

  private static final int LAYOUT_LAYOUTRECURRENCEEDITORWEEKDAYBUTTON = 73;

  private static final int LAYOUT_LAYOUTRECURRENCEEDITORWEEKDAYROW = 74;

  private static final int LAYOUT_LAYOUTRESOLUTIONCENTERITEM = 75;

  /**
   * Id 76 is one of five layouts whose binding is constructed from a View array. The single-view
   * path wraps the root in a one-element array for it. The array overload of getDataBinder has its
   * own case for it, and both cases test the same tag string.
   */
  private static final int LAYOUT_LAYOUTRESOLUTIONCENTERWARNING = 76;

  private static final int LAYOUT_LAYOUTROWCHOICEOPTION = 77;

  private static final int LAYOUT_LAYOUTROWEVENTLIST = 78;

  private static final int LAYOUT_LAYOUTROWEVENTLISTMOREBUTTON = 79;

  private static final int LAYOUT_LAYOUTROWEVENTLISTNOEVENT = 80;

  private static final int LAYOUT_LAYOUTROWEVENTLISTWEEKHEADER = 81;

  private static final int LAYOUT_LAYOUTROWSELECTCALENDAR = 82;

  private static final int LAYOUT_LAYOUTROWSELECTTIMEZONE = 83;

  private static final int LAYOUT_LAYOUTROWSUBCALENDARS = 84;

  private static final int LAYOUT_LAYOUTSEARCHVIEW = 85;

  private static final int LAYOUT_LAYOUTSELECTCALENDARROW = 86;

  private static final int LAYOUT_LAYOUTSIGNUPLISTROW = 87;

  private static final int LAYOUT_LAYOUTSIMPLEEVENTMOREINDICATOR = 88;

  private static final int LAYOUT_LAYOUTSIMPLEEVENTTEXTMOREINDICATOR = 89;

  private static final int LAYOUT_LAYOUTTIMEINDICATOR = 90;

  private static final int LAYOUT_LAYOUTTIMEINDICATORNOPADDING = 91;

  private static final int LAYOUT_LAYOUTUSERTEXTINPUT = 92;

  private static final int LAYOUT_LAYOUTWEEKOVERVIEW = 93;

  /**
   * Ids 94, 96, 97 and 98 share the array-constructed form of id 76. Each has a wrapping case in
   * internalGetViewDataBinding0 and a direct case in the View-array overload.
   */
  private static final int LAYOUT_MERGECOMMENTSETTINGSENABLE = 94;

  /**
   * Id 95 is constructed from a single View despite its merge_ prefix. The View-array overload of
   * getDataBinder has no case for it, so asking that overload for this layout returns null even
   * when the tag is correct.
   */
  private static final int LAYOUT_MERGEEVENTDETAILISSUEWARNING = 95;

  private static final int LAYOUT_MERGESIGNUPSETTINGENABLE = 96;

  private static final int LAYOUT_MERGESIGNUPSETTINGSDEADLINE = 97;

  private static final int LAYOUT_MERGESIGNUPSETTINGSLIMIT = 98;

  private static final int LAYOUT_WIDGETCONFIGUREACTIVITYLAYOUT = 99;

  /**
   * (100 - 1) / 50 = 1, so id 100 is the last id bound by internalGetViewDataBinding0. A case for
   * it placed in internalGetViewDataBinding1 would not be reached, because that helper is only
   * called for a quotient of 2.
   */
  private static final int LAYOUT_WIDGETFRAGMENTSELECTCALENDAR = 100;

  /**
   * (101 - 1) / 50 = 2, so this is the first id that getDataBinder routes to
   * internalGetViewDataBinding1. The widget layouts are therefore split across the two helpers by
   * number: 99 and 100 in the first, 101 and 102 in the second.
   */
  private static final int LAYOUT_WIDGETFRAGMENTSELECTSUBCALENDAR = 101;

  private static final int LAYOUT_WIDGETSELECTSUBCALENDARROW = 102;

  /**
   * fragment_login takes 103 and fragment_two_factor_auth takes 104, after the widget layouts.
   * Both entries sit at the ends of the put list, the tag table and internalGetViewDataBinding1
   * rather than among the other fragment layouts. The numbers, not the names, decide where each
   * case belongs.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 103;

  private static final int LAYOUT_FRAGMENTTWOFACTORAUTH = 104;

  /**
   * Maps each R.layout resource id to its local id from 1 to 104. The capacity of 104 matches the
   * number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

  static {
    // Each put pairs a resource id from R.layout with one local constant. SparseIntArray stores
    // its keys sorted and finds them by binary search, so the order of these calls has no effect
    // on lookups. A resource id put twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.activity_push_rationale, LAYOUT_ACTIVITYPUSHRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.activity_fenlaren_webview, LAYOUT_ACTIVITYFENLARENWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.dialog_option_row, LAYOUT_DIALOGOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.dialog_fenlaren, LAYOUT_DIALOGFENLAREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.filestack_image_row, LAYOUT_FILESTACKIMAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.filestack_main, LAYOUT_FILESTACKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_add_calendar, LAYOUT_FRAGMENTADDCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_add_calendar_list, LAYOUT_FRAGMENTADDCALENDARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_attachment_viewer, LAYOUT_FRAGMENTATTACHMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_attachment_viewer_page, LAYOUT_FRAGMENTATTACHMENTVIEWERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_bottom_sheet_list, LAYOUT_FRAGMENTBOTTOMSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_bottom_sheet_list_attachment_header, LAYOUT_FRAGMENTBOTTOMSHEETLISTATTACHMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_calendar_settings, LAYOUT_FRAGMENTCALENDARSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_choices, LAYOUT_FRAGMENTCHOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_comment_edit, LAYOUT_FRAGMENTCOMMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_comment_settings, LAYOUT_FRAGMENTCOMMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_event_details, LAYOUT_FRAGMENTEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_event_edit, LAYOUT_FRAGMENTEVENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_event_list, LAYOUT_FRAGMENTEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_login_signup, LAYOUT_FRAGMENTLOGINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_login_signup_mail_confirmation, LAYOUT_FRAGMENTLOGINSIGNUPMAILCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_login_teaser, LAYOUT_FRAGMENTLOGINTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_menu_header, LAYOUT_FRAGMENTMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_merge_local_calendars, LAYOUT_FRAGMENTMERGELOCALCALENDARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_new_feature, LAYOUT_FRAGMENTNEWFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_password_calendar, LAYOUT_FRAGMENTPASSWORDCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_profil_menu_list, LAYOUT_FRAGMENTPROFILMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_profile_menu, LAYOUT_FRAGMENTPROFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_recurrence_editor, LAYOUT_FRAGMENTRECURRENCEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_remove_calendar, LAYOUT_FRAGMENTREMOVECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_repeating_event_dialog, LAYOUT_FRAGMENTREPEATINGEVENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_resolution_center, LAYOUT_FRAGMENTRESOLUTIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_select_time_zone, LAYOUT_FRAGMENTSELECTTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_select_visible_calenderlist, LAYOUT_FRAGMENTSELECTVISIBLECALENDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_sign_up_list, LAYOUT_FRAGMENTSIGNUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_sign_up_settings, LAYOUT_FRAGMENTSIGNUPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_subcalendar, LAYOUT_FRAGMENTSUBCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_view_pager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.include_row_event_list_day_label, LAYOUT_INCLUDEROWEVENTLISTDAYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.include_fenlaren_text_input, LAYOUT_INCLUDEFENLARENTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.include_week_header_label, LAYOUT_INCLUDEWEEKHEADERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_bottom_sheet_option_row, LAYOUT_LAYOUTBOTTOMSHEETOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_day_overview, LAYOUT_LAYOUTDAYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_dummy, LAYOUT_LAYOUTDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_detail_choice_list, LAYOUT_LAYOUTEVENTDETAILCHOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_detail_color_list, LAYOUT_LAYOUTEVENTDETAILCOLORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_detail_comment, LAYOUT_LAYOUTEVENTDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_detail_comment_header, LAYOUT_LAYOUTEVENTDETAILCOMMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_detail_company_cam, LAYOUT_LAYOUTEVENTDETAILCOMPANYCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_detail_delete_row, LAYOUT_LAYOUTEVENTDETAILDELETEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_detail_description, LAYOUT_LAYOUTEVENTDETAILDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_detail_header, LAYOUT_LAYOUTEVENTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_detail_signup_row, LAYOUT_LAYOUTEVENTDETAILSIGNUPROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_detail_timestamp_row, LAYOUT_LAYOUTEVENTDETAILTIMESTAMPROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_edit_comment_row, LAYOUT_LAYOUTEVENTEDITCOMMENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_edit_description, LAYOUT_LAYOUTEVENTEDITDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_edit_number, LAYOUT_LAYOUTEVENTEDITNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_edit_rrule_row, LAYOUT_LAYOUTEVENTEDITRRULEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_edit_text, LAYOUT_LAYOUTEVENTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_edit_time, LAYOUT_LAYOUTEVENTEDITTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_view_attachments, LAYOUT_LAYOUTEVENTVIEWATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_view_number, LAYOUT_LAYOUTEVENTVIEWNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_event_view_text, LAYOUT_LAYOUTEVENTVIEWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_filter_header_item, LAYOUT_LAYOUTFILTERHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_gray_line, LAYOUT_LAYOUTGRAYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_menu_event_overview_items, LAYOUT_LAYOUTMENUEVENTOVERVIEWITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_month_overview, LAYOUT_LAYOUTMONTHOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_new_feature_item, LAYOUT_LAYOUTNEWFEATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_recurrence_editor_dropdown_row, LAYOUT_LAYOUTRECURRENCEEDITORDROPDOWNROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_recurrence_editor_week_day_button, LAYOUT_LAYOUTRECURRENCEEDITORWEEKDAYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_recurrence_editor_week_day_row, LAYOUT_LAYOUTRECURRENCEEDITORWEEKDAYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_resolution_center_item, LAYOUT_LAYOUTRESOLUTIONCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_resolution_center_warning, LAYOUT_LAYOUTRESOLUTIONCENTERWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_row_choice_option, LAYOUT_LAYOUTROWCHOICEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_row_event_list, LAYOUT_LAYOUTROWEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_row_event_list_more_button, LAYOUT_LAYOUTROWEVENTLISTMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_row_event_list_no_event, LAYOUT_LAYOUTROWEVENTLISTNOEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_row_event_list_week_header, LAYOUT_LAYOUTROWEVENTLISTWEEKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_row_select_calendar, LAYOUT_LAYOUTROWSELECTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_row_select_time_zone, LAYOUT_LAYOUTROWSELECTTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_row_subcalendars, LAYOUT_LAYOUTROWSUBCALENDARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_search_view, LAYOUT_LAYOUTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_select_calendar_row, LAYOUT_LAYOUTSELECTCALENDARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_sign_up_list_row, LAYOUT_LAYOUTSIGNUPLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_simple_event_more_indicator, LAYOUT_LAYOUTSIMPLEEVENTMOREINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_simple_event_text_more_indicator, LAYOUT_LAYOUTSIMPLEEVENTTEXTMOREINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_time_indicator, LAYOUT_LAYOUTTIMEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_time_indicator_no_padding, LAYOUT_LAYOUTTIMEINDICATORNOPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_user_text_input, LAYOUT_LAYOUTUSERTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.layout_week_overview, LAYOUT_LAYOUTWEEKOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.merge_comment_settings_enable, LAYOUT_MERGECOMMENTSETTINGSENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.merge_event_detail_issue_warning, LAYOUT_MERGEEVENTDETAILISSUEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.merge_sign_up_setting_enable, LAYOUT_MERGESIGNUPSETTINGENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.merge_sign_up_settings_deadline, LAYOUT_MERGESIGNUPSETTINGSDEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.merge_signup_settings_limit, LAYOUT_MERGESIGNUPSETTINGSLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.widget_configure_activity_layout, LAYOUT_WIDGETCONFIGUREACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.widget_fragment_select_calendar, LAYOUT_WIDGETFRAGMENTSELECTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.widget_fragment_select_subcalendar, LAYOUT_WIDGETFRAGMENTSELECTSUBCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.widget_select_subcalendar_row, LAYOUT_WIDGETSELECTSUBCALENDARROW);
    // A resource id in R.layout that is not put here gets 0 from the lookup. Both getDataBinder
    // overloads then return null for it without reading the view's tag, even if the root carries a
    // tag string that matches a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlaren.fenlaren.R.layout.fragment_two_factor_auth, LAYOUT_FRAGMENTTWOFACTORAUTH);
  }

  /**
   * Returns two further mappers: the data-binding library's base-adapter mapper and one from a
   * separate module. A new list and new mapper instances are created on each call, so a caller may
   * keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ch.melvelia.uinavigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view. The R.layout id is first turned into a local id. For a registered
   * layout, the root's tag must be present and must equal the expected string, or an exception is
   * thrown. Ids 1 to 50 are matched in the first switch, and higher ids go to a helper chosen by
   * the quotient (id - 1) / 50. An unregistered layout id returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_about gives 7 and leads to the FragmentAboutBindingImpl case.
    // A resource id that no put registered gives 0 and falls through to the final null without
    // reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1, so a positive value means the layout was registered. The test excludes
    // only the unregistered case.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper methods, so they compare the same value that
      // was checked for null here and do not read the view again.
      final Object tag = view.getTag();
      // A missing tag fails before the switch, for every registered layout alike. It raises a
      // RuntimeException, whereas a tag that is present but wrong raises an
      // IllegalArgumentException inside the matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this switch either returns a new binding or throws. Control reaches the
      // block switch after it only for an id with no case here, which under this numbering means
      // 51 to 104.
      switch(localizedLayoutId) {
        // Each case compares with the literal on the left. A tag that is not a String, or a string
        // naming another layout, is therefore simply unequal and leads to the exception, whose
        // message names the expected layout and shows the tag received. For example, a root tagged
        // "layout/fragment_about_0" passed with R.layout.activity_push_rationale throws here
        // instead of being bound as fragment_about.
        case  LAYOUT_ACTIVITYPUSHRATIONALE: {
          if ("layout/activity_push_rationale_0".equals(tag)) {
            return new ActivityPushRationaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_rationale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFENLARENWEBVIEW: {
          if ("layout/activity_fenlaren_webview_0".equals(tag)) {
            return new ActivityFenlarenWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fenlaren_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONROW: {
          if ("layout/dialog_option_row_0".equals(tag)) {
            return new DialogOptionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFENLAREN: {
          if ("layout/dialog_fenlaren_0".equals(tag)) {
            return new DialogFenlarenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fenlaren is invalid. Received: " + tag);
        }
        case  LAYOUT_FILESTACKIMAGEROW: {
          if ("layout/filestack_image_row_0".equals(tag)) {
            return new FilestackImageRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filestack_image_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FILESTACKMAIN: {
          if ("layout/filestack_main_0".equals(tag)) {
            return new FilestackMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filestack_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCALENDAR: {
          if ("layout/fragment_add_calendar_0".equals(tag)) {
            return new FragmentAddCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCALENDARLIST: {
          if ("layout/fragment_add_calendar_list_0".equals(tag)) {
            return new FragmentAddCalendarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_calendar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTACHMENTVIEWER: {
          if ("layout/fragment_attachment_viewer_0".equals(tag)) {
            return new FragmentAttachmentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attachment_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTACHMENTVIEWERPAGE: {
          if ("layout/fragment_attachment_viewer_page_0".equals(tag)) {
            return new FragmentAttachmentViewerPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attachment_viewer_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETLIST: {
          if ("layout/fragment_bottom_sheet_list_0".equals(tag)) {
            return new FragmentBottomSheetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETLISTATTACHMENTHEADER: {
          if ("layout/fragment_bottom_sheet_list_attachment_header_0".equals(tag)) {
            return new FragmentBottomSheetListAttachmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_list_attachment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDARSETTINGS: {
          if ("layout/fragment_calendar_settings_0".equals(tag)) {
            return new FragmentCalendarSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOICES: {
          if ("layout/fragment_choices_0".equals(tag)) {
            return new FragmentChoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTEDIT: {
          if ("layout/fragment_comment_edit_0".equals(tag)) {
            return new FragmentCommentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTSETTINGS: {
          if ("layout/fragment_comment_settings_0".equals(tag)) {
            return new FragmentCommentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTDETAILS: {
          if ("layout/fragment_event_details_0".equals(tag)) {
            return new FragmentEventDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTEDIT: {
          if ("layout/fragment_event_edit_0".equals(tag)) {
            return new FragmentEventEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTLIST: {
          if ("layout/fragment_event_list_0".equals(tag)) {
            return new FragmentEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_list is invalid. Received: " + tag);
        }
        // fragment_login_signup is id 21 and is handled here, while fragment_login is 103 and is
        // handled in internalGetViewDataBinding1. "layout/fragment_login_0" and
        // "layout/fragment_login_signup_0" are different strings, so neither case accepts the
        // other layout's root.
        case  LAYOUT_FRAGMENTLOGINSIGNUP: {
          if ("layout/fragment_login_signup_0".equals(tag)) {
            return new FragmentLoginSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSIGNUPMAILCONFIRMATION: {
          if ("layout/fragment_login_signup_mail_confirmation_0".equals(tag)) {
            return new FragmentLoginSignupMailConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_signup_mail_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINTEASER: {
          if ("layout/fragment_login_teaser_0".equals(tag)) {
            return new FragmentLoginTeaserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_teaser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUHEADER: {
          if ("layout/fragment_menu_header_0".equals(tag)) {
            return new FragmentMenuHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERGELOCALCALENDARS: {
          if ("layout/fragment_merge_local_calendars_0".equals(tag)) {
            return new FragmentMergeLocalCalendarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge_local_calendars is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWFEATURE: {
          if ("layout/fragment_new_feature_0".equals(tag)) {
            return new FragmentNewFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDCALENDAR: {
          if ("layout/fragment_password_calendar_0".equals(tag)) {
            return new FragmentPasswordCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_calendar is invalid. Received: " + tag);
        }
        // Case 29 comes before case 30. Switch labels are matched by value, so the order of cases
        // within a switch has no effect. Only which switch holds a value's case matters.
        case  LAYOUT_FRAGMENTPROFILMENULIST: {
          if ("layout/fragment_profil_menu_list_0".equals(tag)) {
            return new FragmentProfilMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profil_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEMENU: {
          if ("layout/fragment_profile_menu_0".equals(tag)) {
            return new FragmentProfileMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECURRENCEEDITOR: {
          if ("layout/fragment_recurrence_editor_0".equals(tag)) {
            return new FragmentRecurrenceEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recurrence_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVECALENDAR: {
          if ("layout/fragment_remove_calendar_0".equals(tag)) {
            return new FragmentRemoveCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPEATINGEVENTDIALOG: {
          if ("layout/fragment_repeating_event_dialog_0".equals(tag)) {
            return new FragmentRepeatingEventDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repeating_event_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOLUTIONCENTER: {
          if ("layout/fragment_resolution_center_0".equals(tag)) {
            return new FragmentResolutionCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resolution_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTTIMEZONE: {
          if ("layout/fragment_select_time_zone_0".equals(tag)) {
            return new FragmentSelectTimeZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_time_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTVISIBLECALENDERLIST: {
          if ("layout/fragment_select_visible_calenderlist_0".equals(tag)) {
            return new FragmentSelectVisibleCalenderlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_visible_calenderlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPLIST: {
          if ("layout/fragment_sign_up_list_0".equals(tag)) {
            return new FragmentSignUpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPSETTINGS: {
          if ("layout/fragment_sign_up_settings_0".equals(tag)) {
            return new FragmentSignUpSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCALENDAR: {
          if ("layout/fragment_subcalendar_0".equals(tag)) {
            return new FragmentSubcalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subcalendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_view_pager_0".equals(tag)) {
            return new FragmentViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEROWEVENTLISTDAYLABEL: {
          if ("layout/include_row_event_list_day_label_0".equals(tag)) {
            return new IncludeRowEventListDayLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_row_event_list_day_label is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFENLARENTEXTINPUT: {
          if ("layout/include_fenlaren_text_input_0".equals(tag)) {
            return new IncludeFenlarenTextInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fenlaren_text_input is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWEEKHEADERLABEL: {
          if ("layout/include_week_header_label_0".equals(tag)) {
            return new IncludeWeekHeaderLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_week_header_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETOPTIONROW: {
          if ("layout/layout_bottom_sheet_option_row_0".equals(tag)) {
            return new LayoutBottomSheetOptionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_option_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAYOVERVIEW: {
          if ("layout/layout_day_overview_0".equals(tag)) {
            return new LayoutDayOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_day_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDUMMY: {
          if ("layout/layout_dummy_0".equals(tag)) {
            return new LayoutDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVENTDETAILCHOICELIST: {
          if ("layout/layout_event_detail_choice_list_0".equals(tag)) {
            return new LayoutEventDetailChoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_detail_choice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVENTDETAILCOLORLIST: {
          if ("layout/layout_event_detail_color_list_0".equals(tag)) {
            return new LayoutEventDetailColorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_detail_color_list is invalid. Received: " + tag);
        }
        // Case 50 ends this switch. The next id, 51, is matched first in
        // internalGetViewDataBinding0.
        case  LAYOUT_LAYOUTEVENTDETAILCOMMENT: {
          if ("layout/layout_event_detail_comment_0".equals(tag)) {
            return new LayoutEventDetailCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_detail_comment is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are bound by the helper methods, 50 per method.
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 1 covers ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. The helper's
        // binding, or its null, is returned unchanged.
        case 1:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Ids 101 to 104 reach this branch. For example, (104 - 1) / 50 = 2.
        case 2:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unregistered layout id, or for a registered id whose quotient has no branch.
    // When a helper has no case for an id, its null is returned by the branch that called it.
    return null;
  }

  /**
   * Binds ids 51 to 100, the quotient-1 block. It is called only from getDataBinder, with a tag
   * already checked for null, and it does not read the view's tag itself. Every id in that range
   * has a case here, so the final null would be returned only for an id routed here without one.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 51 opens this block. Its tag test and constructor follow the same pattern as the
      // cases in getDataBinder, and a wrong tag throws the same IllegalArgumentException.
      case  LAYOUT_LAYOUTEVENTDETAILCOMMENTHEADER: {
        if ("layout/layout_event_detail_comment_header_0".equals(tag)) {
          return new LayoutEventDetailCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_detail_comment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTDETAILCOMPANYCAM: {
        if ("layout/layout_event_detail_company_cam_0".equals(tag)) {
          return new LayoutEventDetailCompanyCamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_detail_company_cam is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTDETAILDELETEROW: {
        if ("layout/layout_event_detail_delete_row_0".equals(tag)) {
          return new LayoutEventDetailDeleteRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_detail_delete_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTDETAILDESCRIPTION: {
        if ("layout/layout_event_detail_description_0".equals(tag)) {
          return new LayoutEventDetailDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_detail_description is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTDETAILHEADER: {
        if ("layout/layout_event_detail_header_0".equals(tag)) {
          return new LayoutEventDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTDETAILSIGNUPROW: {
        if ("layout/layout_event_detail_signup_row_0".equals(tag)) {
          return new LayoutEventDetailSignupRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_detail_signup_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTDETAILTIMESTAMPROW: {
        if ("layout/layout_event_detail_timestamp_row_0".equals(tag)) {
          return new LayoutEventDetailTimestampRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_detail_timestamp_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTEDITCOMMENTROW: {
        if ("layout/layout_event_edit_comment_row_0".equals(tag)) {
          return new LayoutEventEditCommentRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_edit_comment_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTEDITDESCRIPTION: {
        if ("layout/layout_event_edit_description_0".equals(tag)) {
          return new LayoutEventEditDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_edit_description is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTEDITNUMBER: {
        if ("layout/layout_event_edit_number_0".equals(tag)) {
          return new LayoutEventEditNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_edit_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTEDITRRULEROW: {
        if ("layout/layout_event_edit_rrule_row_0".equals(tag)) {
          return new LayoutEventEditRruleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_edit_rrule_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTEDITTEXT: {
        if ("layout/layout_event_edit_text_0".equals(tag)) {
          return new LayoutEventEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTEDITTIME: {
        if ("layout/layout_event_edit_time_0".equals(tag)) {
          return new LayoutEventEditTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_edit_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTVIEWATTACHMENTS: {
        if ("layout/layout_event_view_attachments_0".equals(tag)) {
          return new LayoutEventViewAttachmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_view_attachments is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTVIEWNUMBER: {
        if ("layout/layout_event_view_number_0".equals(tag)) {
          return new LayoutEventViewNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_view_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTVIEWTEXT: {
        if ("layout/layout_event_view_text_0".equals(tag)) {
          return new LayoutEventViewTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_view_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERHEADERITEM: {
        if ("layout/layout_filter_header_item_0".equals(tag)) {
          return new LayoutFilterHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRAYLINE: {
        if ("layout/layout_gray_line_0".equals(tag)) {
          return new LayoutGrayLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gray_line is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMENUEVENTOVERVIEWITEMS: {
        if ("layout/layout_menu_event_overview_items_0".equals(tag)) {
          return new LayoutMenuEventOverviewItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_event_overview_items is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONTHOVERVIEW: {
        if ("layout/layout_month_overview_0".equals(tag)) {
          return new LayoutMonthOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_month_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWFEATUREITEM: {
        if ("layout/layout_new_feature_item_0".equals(tag)) {
          return new LayoutNewFeatureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_feature_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECURRENCEEDITORDROPDOWNROW: {
        if ("layout/layout_recurrence_editor_dropdown_row_0".equals(tag)) {
          return new LayoutRecurrenceEditorDropdownRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recurrence_editor_dropdown_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECURRENCEEDITORWEEKDAYBUTTON: {
        if ("layout/layout_recurrence_editor_week_day_button_0".equals(tag)) {
          return new LayoutRecurrenceEditorWeekDayButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recurrence_editor_week_day_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECURRENCEEDITORWEEKDAYROW: {
        if ("layout/layout_recurrence_editor_week_day_row_0".equals(tag)) {
          return new LayoutRecurrenceEditorWeekDayRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recurrence_editor_week_day_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESOLUTIONCENTERITEM: {
        if ("layout/layout_resolution_center_item_0".equals(tag)) {
          return new LayoutResolutionCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_resolution_center_item is invalid. Received: " + tag);
      }
      // This binding's constructor takes a View array, so the lone root is wrapped in a
      // one-element array. The same class is built directly from the caller's array in the
      // View-array overload, and both paths test the same tag string.
      case  LAYOUT_LAYOUTRESOLUTIONCENTERWARNING: {
        if ("layout/layout_resolution_center_warning_0".equals(tag)) {
          return new LayoutResolutionCenterWarningBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_resolution_center_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWCHOICEOPTION: {
        if ("layout/layout_row_choice_option_0".equals(tag)) {
          return new LayoutRowChoiceOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_choice_option is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWEVENTLIST: {
        if ("layout/layout_row_event_list_0".equals(tag)) {
          return new LayoutRowEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWEVENTLISTMOREBUTTON: {
        if ("layout/layout_row_event_list_more_button_0".equals(tag)) {
          return new LayoutRowEventListMoreButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_event_list_more_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWEVENTLISTNOEVENT: {
        if ("layout/layout_row_event_list_no_event_0".equals(tag)) {
          return new LayoutRowEventListNoEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_event_list_no_event is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWEVENTLISTWEEKHEADER: {
        if ("layout/layout_row_event_list_week_header_0".equals(tag)) {
          return new LayoutRowEventListWeekHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_event_list_week_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWSELECTCALENDAR: {
        if ("layout/layout_row_select_calendar_0".equals(tag)) {
          return new LayoutRowSelectCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_select_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWSELECTTIMEZONE: {
        if ("layout/layout_row_select_time_zone_0".equals(tag)) {
          return new LayoutRowSelectTimeZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_select_time_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWSUBCALENDARS: {
        if ("layout/layout_row_subcalendars_0".equals(tag)) {
          return new LayoutRowSubcalendarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_subcalendars is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHVIEW: {
        if ("layout/layout_search_view_0".equals(tag)) {
          return new LayoutSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTCALENDARROW: {
        if ("layout/layout_select_calendar_row_0".equals(tag)) {
          return new LayoutSelectCalendarRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_calendar_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNUPLISTROW: {
        if ("layout/layout_sign_up_list_row_0".equals(tag)) {
          return new LayoutSignUpListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_up_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMPLEEVENTMOREINDICATOR: {
        if ("layout/layout_simple_event_more_indicator_0".equals(tag)) {
          return new LayoutSimpleEventMoreIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_event_more_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMPLEEVENTTEXTMOREINDICATOR: {
        if ("layout/layout_simple_event_text_more_indicator_0".equals(tag)) {
          return new LayoutSimpleEventTextMoreIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_event_text_more_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEINDICATOR: {
        if ("layout/layout_time_indicator_0".equals(tag)) {
          return new LayoutTimeIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEINDICATORNOPADDING: {
        if ("layout/layout_time_indicator_no_padding_0".equals(tag)) {
          return new LayoutTimeIndicatorNoPaddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_indicator_no_padding is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERTEXTINPUT: {
        if ("layout/layout_user_text_input_0".equals(tag)) {
          return new LayoutUserTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEEKOVERVIEW: {
        if ("layout/layout_week_overview_0".equals(tag)) {
          return new LayoutWeekOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_week_overview is invalid. Received: " + tag);
      }
      // The root is wrapped here as it is for 76. The next case, 95, passes the view directly, so
      // neighbouring merge layouts do not share one constructor form, and each case uses the form
      // its binding class takes.
      case  LAYOUT_MERGECOMMENTSETTINGSENABLE: {
        if ("layout/merge_comment_settings_enable_0".equals(tag)) {
          return new MergeCommentSettingsEnableBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for merge_comment_settings_enable is invalid. Received: " + tag);
      }
      case  LAYOUT_MERGEEVENTDETAILISSUEWARNING: {
        if ("layout/merge_event_detail_issue_warning_0".equals(tag)) {
          return new MergeEventDetailIssueWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merge_event_detail_issue_warning is invalid. Received: " + tag);
      }
      // Id 96 is wrapped like 94. Its binding class is also built from the full array in the
      // View-array overload.
      case  LAYOUT_MERGESIGNUPSETTINGENABLE: {
        if ("layout/merge_sign_up_setting_enable_0".equals(tag)) {
          return new MergeSignUpSettingEnableBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for merge_sign_up_setting_enable is invalid. Received: " + tag);
      }
      case  LAYOUT_MERGESIGNUPSETTINGSDEADLINE: {
        if ("layout/merge_sign_up_settings_deadline_0".equals(tag)) {
          return new MergeSignUpSettingsDeadlineBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for merge_sign_up_settings_deadline is invalid. Received: " + tag);
      }
      case  LAYOUT_MERGESIGNUPSETTINGSLIMIT: {
        if ("layout/merge_signup_settings_limit_0".equals(tag)) {
          return new MergeSignupSettingsLimitBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for merge_signup_settings_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCONFIGUREACTIVITYLAYOUT: {
        if ("layout/widget_configure_activity_layout_0".equals(tag)) {
          return new WidgetConfigureActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_configure_activity_layout is invalid. Received: " + tag);
      }
      // Case 100 ends this helper. Id 101 is handled by internalGetViewDataBinding1.
      case  LAYOUT_WIDGETFRAGMENTSELECTCALENDAR: {
        if ("layout/widget_fragment_select_calendar_0".equals(tag)) {
          return new WidgetFragmentSelectCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_fragment_select_calendar is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched. The null goes back to getDataBinder and from there to its
    // caller.
    return null;
  }

  /**
   * Binds local ids 101 to 104, the quotient-2 block. Any layout numbered 105 to 150 is also
   * routed here and needs its case in this switch. An id of 151 gives a quotient of 3, which has
   * no branch and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_WIDGETFRAGMENTSELECTSUBCALENDAR: {
        if ("layout/widget_fragment_select_subcalendar_0".equals(tag)) {
          return new WidgetFragmentSelectSubcalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_fragment_select_subcalendar is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSELECTSUBCALENDARROW: {
        if ("layout/widget_select_subcalendar_row_0".equals(tag)) {
          return new WidgetSelectSubcalendarRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_select_subcalendar_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Id 104 is the highest local id, and (104 - 1) / 50 = 2, so this is the last case reachable
      // through getDataBinder with this table.
      case  LAYOUT_FRAGMENTTWOFACTORAUTH: {
        if ("layout/fragment_two_factor_auth_0".equals(tag)) {
          return new FragmentTwoFactorAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_two_factor_auth is invalid. Received: " + tag);
      }
    }
    // Reached for an id from 101 to 150 that has no case in this switch.
    return null;
  }

  /**
   * Binds a layout whose root arrives as an array of views, reading the tag from the first element
   * only. Only five layouts have cases here. Any other registered layout falls out of the switch
   * and returns null, as does an unregistered id. A null or empty array returns null before any
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read. An empty array gives null instead of an
    // ArrayIndexOutOfBoundsException, and a null array gives null instead of a
    // NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-id lookup as in the single-view overload, so an unregistered id
    // yields 0 and returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other elements are passed to the constructor
      // without any tag test here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag fails before the id is matched. So a
        // registered layout with no case in this switch still throws here when its tag is null,
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no block split. Its five ids, 76, 94, 96, 97 and 98, are all matched
      // directly whatever their quotient.
      switch(localizedLayoutId) {
        // The whole array, including every element after the first, goes to the constructor
        // unchanged.
        case  LAYOUT_LAYOUTRESOLUTIONCENTERWARNING: {
          if ("layout/layout_resolution_center_warning_0".equals(tag)) {
            return new LayoutResolutionCenterWarningBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_resolution_center_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGECOMMENTSETTINGSENABLE: {
          if ("layout/merge_comment_settings_enable_0".equals(tag)) {
            return new MergeCommentSettingsEnableBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_comment_settings_enable is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGESIGNUPSETTINGENABLE: {
          if ("layout/merge_sign_up_setting_enable_0".equals(tag)) {
            return new MergeSignUpSettingEnableBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_sign_up_setting_enable is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGESIGNUPSETTINGSDEADLINE: {
          if ("layout/merge_sign_up_settings_deadline_0".equals(tag)) {
            return new MergeSignUpSettingsDeadlineBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_sign_up_settings_deadline is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGESIGNUPSETTINGSLIMIT: {
          if ("layout/merge_signup_settings_limit_0".equals(tag)) {
            return new MergeSignupSettingsLimitBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_signup_settings_limit is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unregistered id, and for a registered layout with no case here, such as id
    // 95, once its tag has passed the null check.
    return null;
  }

  /**
   * Maps a root-view tag string to the layout's R.layout id, or to 0 when the tag is null or not
   * in the table. The value is a resource id, not a local id, so it can be passed as layoutId to
   * getDataBinder. For example, "layout/fragment_about_0" gives R.layout.fragment_about, which the
   * lookup in getDataBinder then turns into 7.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this explicit test is what turns a null tag into 0 without
    // touching the table or initializing its holder class.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and runs its static block. The tag
    // table is therefore built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag, such as one with a suffix other than _0, gives null from the map and 0 here.
    // A known tag is unboxed to its int resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id from 0 to 62, or null for any other id,
   * because SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a separate nested class, its static table is created only when convertBrIdToString first
   * reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 63 matches the puts below, ids 0 through 62 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Id 0 maps to "_all". Every other name belongs to exactly one variable id. The mapping is
      // by number only, so an entry's position among its neighbours carries no meaning.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "attachment");
      sKeys.put(3, "autoFillHintConst");
      sKeys.put(4, "buttonKind");
      sKeys.put(5, "calendar");
      sKeys.put(6, "calendarReadOnly");
      sKeys.put(7, "clickHandler");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "clickListenerDay");
      sKeys.put(10, "clickListenerEvent");
      sKeys.put(11, "clickListenerWeek");
      sKeys.put(12, "comment");
      sKeys.put(13, "commentUploading");
      sKeys.put(14, "config");
      sKeys.put(15, "data");
      sKeys.put(16, "editOpening");
      sKeys.put(17, "emailValidOrEmpty");
      sKeys.put(18, "errorMessage");
      sKeys.put(19, "event");
      sKeys.put(20, "eventBlockClickListener");
      sKeys.put(21, "eventHolder");
      sKeys.put(22, "fabModel");
      sKeys.put(23, "fileStack");
      sKeys.put(24, "hint");
      sKeys.put(25, "hintMail");
      sKeys.put(26, "hintName");
      sKeys.put(27, "holder");
      sKeys.put(28, "icon");
      sKeys.put(29, "inputType");
      sKeys.put(30, "isGroup");
      sKeys.put(31, "isLogedIn");
      sKeys.put(32, "listener");
      sKeys.put(33, "logoUri");
      sKeys.put(34, "margin");
      sKeys.put(35, "model");
      sKeys.put(36, "readOnly");
      sKeys.put(37, "row");
      sKeys.put(38, "rowData");
      sKeys.put(39, "scaleConfig");
      sKeys.put(40, "scrollConfig");
      sKeys.put(41, "settings");
      sKeys.put(42, "showEmptyMessage");
      sKeys.put(43, "showErrorBorder");
      sKeys.put(44, "showInitials");
      sKeys.put(45, "signupButtonVisible");
      sKeys.put(46, "signupDeadlineDate");
      sKeys.put(47, "signupDeadlineTime");
      sKeys.put(48, "signupSaveable");
      sKeys.put(49, "signupUploading");
      sKeys.put(50, "startOfDayUTC");
      sKeys.put(51, "fenlarenTextViewText");
      sKeys.put(52, "text");
      sKeys.put(53, "timezone");
      sKeys.put(54, "todayFabModel");
      sKeys.put(55, "user");
      sKeys.put(56, "value");
      sKeys.put(57, "viewHolder");
      // Ids 57 and 59, and ids 58 and 60, hold names that differ only in letter case. They are
      // separate variables with separate ids, and convertBrIdToString returns each string with its
      // exact casing.
      sKeys.put(58, "viewModel");
      sKeys.put(59, "viewholder");
      sKeys.put(60, "viewmodel");
      sKeys.put(61, "visibilityRowConfig");
      sKeys.put(62, "weekConfig");
    }
  }

  /**
   * Its keys are the same tag strings that the getDataBinder cases compare against. A tag accepted
   * there maps back here to the resource id that INTERNAL_LAYOUT_ID_LOOKUP was keyed with.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 104 entries, one per layout registered in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Values are R.layout resource ids, not the local constants, and getLayoutId returns them as
      // they are. If a tag string here differed from the one tested in getDataBinder, getLayoutId
      // would find the layout while getDataBinder rejected the same tag.
      sKeys.put("layout/activity_push_rationale_0", com.fenlaren.fenlaren.R.layout.activity_push_rationale);
      sKeys.put("layout/activity_fenlaren_webview_0", com.fenlaren.fenlaren.R.layout.activity_fenlaren_webview);
      sKeys.put("layout/dialog_option_row_0", com.fenlaren.fenlaren.R.layout.dialog_option_row);
      sKeys.put("layout/dialog_fenlaren_0", com.fenlaren.fenlaren.R.layout.dialog_fenlaren);
      sKeys.put("layout/filestack_image_row_0", com.fenlaren.fenlaren.R.layout.filestack_image_row);
      sKeys.put("layout/filestack_main_0", com.fenlaren.fenlaren.R.layout.filestack_main);
      sKeys.put("layout/fragment_about_0", com.fenlaren.fenlaren.R.layout.fragment_about);
      sKeys.put("layout/fragment_add_calendar_0", com.fenlaren.fenlaren.R.layout.fragment_add_calendar);
      sKeys.put("layout/fragment_add_calendar_list_0", com.fenlaren.fenlaren.R.layout.fragment_add_calendar_list);
      sKeys.put("layout/fragment_attachment_viewer_0", com.fenlaren.fenlaren.R.layout.fragment_attachment_viewer);
      sKeys.put("layout/fragment_attachment_viewer_page_0", com.fenlaren.fenlaren.R.layout.fragment_attachment_viewer_page);
      sKeys.put("layout/fragment_bottom_sheet_list_0", com.fenlaren.fenlaren.R.layout.fragment_bottom_sheet_list);
      sKeys.put("layout/fragment_bottom_sheet_list_attachment_header_0", com.fenlaren.fenlaren.R.layout.fragment_bottom_sheet_list_attachment_header);
      sKeys.put("layout/fragment_calendar_settings_0", com.fenlaren.fenlaren.R.layout.fragment_calendar_settings);
      sKeys.put("layout/fragment_choices_0", com.fenlaren.fenlaren.R.layout.fragment_choices);
      sKeys.put("layout/fragment_comment_edit_0", com.fenlaren.fenlaren.R.layout.fragment_comment_edit);
      sKeys.put("layout/fragment_comment_settings_0", com.fenlaren.fenlaren.R.layout.fragment_comment_settings);
      sKeys.put("layout/fragment_event_details_0", com.fenlaren.fenlaren.R.layout.fragment_event_details);
      sKeys.put("layout/fragment_event_edit_0", com.fenlaren.fenlaren.R.layout.fragment_event_edit);
      sKeys.put("layout/fragment_event_list_0", com.fenlaren.fenlaren.R.layout.fragment_event_list);
      sKeys.put("layout/fragment_login_signup_0", com.fenlaren.fenlaren.R.layout.fragment_login_signup);
      sKeys.put("layout/fragment_login_signup_mail_confirmation_0", com.fenlaren.fenlaren.R.layout.fragment_login_signup_mail_confirmation);
      sKeys.put("layout/fragment_login_teaser_0", com.fenlaren.fenlaren.R.layout.fragment_login_teaser);
      sKeys.put("layout/fragment_menu_0", com.fenlaren.fenlaren.R.layout.fragment_menu);
      sKeys.put("layout/fragment_menu_header_0", com.fenlaren.fenlaren.R.layout.fragment_menu_header);
      sKeys.put("layout/fragment_merge_local_calendars_0", com.fenlaren.fenlaren.R.layout.fragment_merge_local_calendars);
      sKeys.put("layout/fragment_new_feature_0", com.fenlaren.fenlaren.R.layout.fragment_new_feature);
      sKeys.put("layout/fragment_password_calendar_0", com.fenlaren.fenlaren.R.layout.fragment_password_calendar);
      // 29 and 30 appear in numeric order here too, the reverse of the constants' declaration
      // order. The order of these puts has no effect on lookups.
      sKeys.put("layout/fragment_profil_menu_list_0", com.fenlaren.fenlaren.R.layout.fragment_profil_menu_list);
      sKeys.put("layout/fragment_profile_menu_0", com.fenlaren.fenlaren.R.layout.fragment_profile_menu);
      sKeys.put("layout/fragment_recurrence_editor_0", com.fenlaren.fenlaren.R.layout.fragment_recurrence_editor);
      sKeys.put("layout/fragment_remove_calendar_0", com.fenlaren.fenlaren.R.layout.fragment_remove_calendar);
      sKeys.put("layout/fragment_repeating_event_dialog_0", com.fenlaren.fenlaren.R.layout.fragment_repeating_event_dialog);
      sKeys.put("layout/fragment_resolution_center_0", com.fenlaren.fenlaren.R.layout.fragment_resolution_center);
      sKeys.put("layout/fragment_select_time_zone_0", com.fenlaren.fenlaren.R.layout.fragment_select_time_zone);
      sKeys.put("layout/fragment_select_visible_calenderlist_0", com.fenlaren.fenlaren.R.layout.fragment_select_visible_calenderlist);
      sKeys.put("layout/fragment_sign_up_0", com.fenlaren.fenlaren.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sign_up_list_0", com.fenlaren.fenlaren.R.layout.fragment_sign_up_list);
      sKeys.put("layout/fragment_sign_up_settings_0", com.fenlaren.fenlaren.R.layout.fragment_sign_up_settings);
      sKeys.put("layout/fragment_subcalendar_0", com.fenlaren.fenlaren.R.layout.fragment_subcalendar);
      sKeys.put("layout/fragment_view_pager_0", com.fenlaren.fenlaren.R.layout.fragment_view_pager);
      sKeys.put("layout/include_row_event_list_day_label_0", com.fenlaren.fenlaren.R.layout.include_row_event_list_day_label);
      sKeys.put("layout/include_fenlaren_text_input_0", com.fenlaren.fenlaren.R.layout.include_fenlaren_text_input);
      sKeys.put("layout/include_week_header_label_0", com.fenlaren.fenlaren.R.layout.include_week_header_label);
      sKeys.put("layout/layout_bottom_sheet_option_row_0", com.fenlaren.fenlaren.R.layout.layout_bottom_sheet_option_row);
      sKeys.put("layout/layout_day_overview_0", com.fenlaren.fenlaren.R.layout.layout_day_overview);
      sKeys.put("layout/layout_dummy_0", com.fenlaren.fenlaren.R.layout.layout_dummy);
      sKeys.put("layout/layout_event_detail_choice_list_0", com.fenlaren.fenlaren.R.layout.layout_event_detail_choice_list);
      sKeys.put("layout/layout_event_detail_color_list_0", com.fenlaren.fenlaren.R.layout.layout_event_detail_color_list);
      sKeys.put("layout/layout_event_detail_comment_0", com.fenlaren.fenlaren.R.layout.layout_event_detail_comment);
      sKeys.put("layout/layout_event_detail_comment_header_0", com.fenlaren.fenlaren.R.layout.layout_event_detail_comment_header);
      sKeys.put("layout/layout_event_detail_company_cam_0", com.fenlaren.fenlaren.R.layout.layout_event_detail_company_cam);
      sKeys.put("layout/layout_event_detail_delete_row_0", com.fenlaren.fenlaren.R.layout.layout_event_detail_delete_row);
      sKeys.put("layout/layout_event_detail_description_0", com.fenlaren.fenlaren.R.layout.layout_event_detail_description);
      sKeys.put("layout/layout_event_detail_header_0", com.fenlaren.fenlaren.R.layout.layout_event_detail_header);
      sKeys.put("layout/layout_event_detail_signup_row_0", com.fenlaren.fenlaren.R.layout.layout_event_detail_signup_row);
      sKeys.put("layout/layout_event_detail_timestamp_row_0", com.fenlaren.fenlaren.R.layout.layout_event_detail_timestamp_row);
      sKeys.put("layout/layout_event_edit_comment_row_0", com.fenlaren.fenlaren.R.layout.layout_event_edit_comment_row);
      sKeys.put("layout/layout_event_edit_description_0", com.fenlaren.fenlaren.R.layout.layout_event_edit_description);
      sKeys.put("layout/layout_event_edit_number_0", com.fenlaren.fenlaren.R.layout.layout_event_edit_number);
      sKeys.put("layout/layout_event_edit_rrule_row_0", com.fenlaren.fenlaren.R.layout.layout_event_edit_rrule_row);
      sKeys.put("layout/layout_event_edit_text_0", com.fenlaren.fenlaren.R.layout.layout_event_edit_text);
      sKeys.put("layout/layout_event_edit_time_0", com.fenlaren.fenlaren.R.layout.layout_event_edit_time);
      sKeys.put("layout/layout_event_view_attachments_0", com.fenlaren.fenlaren.R.layout.layout_event_view_attachments);
      sKeys.put("layout/layout_event_view_number_0", com.fenlaren.fenlaren.R.layout.layout_event_view_number);
      sKeys.put("layout/layout_event_view_text_0", com.fenlaren.fenlaren.R.layout.layout_event_view_text);
      sKeys.put("layout/layout_filter_header_item_0", com.fenlaren.fenlaren.R.layout.layout_filter_header_item);
      sKeys.put("layout/layout_gray_line_0", com.fenlaren.fenlaren.R.layout.layout_gray_line);
      sKeys.put("layout/layout_menu_event_overview_items_0", com.fenlaren.fenlaren.R.layout.layout_menu_event_overview_items);
      sKeys.put("layout/layout_month_overview_0", com.fenlaren.fenlaren.R.layout.layout_month_overview);
      sKeys.put("layout/layout_new_feature_item_0", com.fenlaren.fenlaren.R.layout.layout_new_feature_item);
      sKeys.put("layout/layout_recurrence_editor_dropdown_row_0", com.fenlaren.fenlaren.R.layout.layout_recurrence_editor_dropdown_row);
      sKeys.put("layout/layout_recurrence_editor_week_day_button_0", com.fenlaren.fenlaren.R.layout.layout_recurrence_editor_week_day_button);
      sKeys.put("layout/layout_recurrence_editor_week_day_row_0", com.fenlaren.fenlaren.R.layout.layout_recurrence_editor_week_day_row);
      sKeys.put("layout/layout_resolution_center_item_0", com.fenlaren.fenlaren.R.layout.layout_resolution_center_item);
      sKeys.put("layout/layout_resolution_center_warning_0", com.fenlaren.fenlaren.R.layout.layout_resolution_center_warning);
      sKeys.put("layout/layout_row_choice_option_0", com.fenlaren.fenlaren.R.layout.layout_row_choice_option);
      sKeys.put("layout/layout_row_event_list_0", com.fenlaren.fenlaren.R.layout.layout_row_event_list);
      sKeys.put("layout/layout_row_event_list_more_button_0", com.fenlaren.fenlaren.R.layout.layout_row_event_list_more_button);
      sKeys.put("layout/layout_row_event_list_no_event_0", com.fenlaren.fenlaren.R.layout.layout_row_event_list_no_event);
      sKeys.put("layout/layout_row_event_list_week_header_0", com.fenlaren.fenlaren.R.layout.layout_row_event_list_week_header);
      sKeys.put("layout/layout_row_select_calendar_0", com.fenlaren.fenlaren.R.layout.layout_row_select_calendar);
      sKeys.put("layout/layout_row_select_time_zone_0", com.fenlaren.fenlaren.R.layout.layout_row_select_time_zone);
      sKeys.put("layout/layout_row_subcalendars_0", com.fenlaren.fenlaren.R.layout.layout_row_subcalendars);
      sKeys.put("layout/layout_search_view_0", com.fenlaren.fenlaren.R.layout.layout_search_view);
      sKeys.put("layout/layout_select_calendar_row_0", com.fenlaren.fenlaren.R.layout.layout_select_calendar_row);
      sKeys.put("layout/layout_sign_up_list_row_0", com.fenlaren.fenlaren.R.layout.layout_sign_up_list_row);
      sKeys.put("layout/layout_simple_event_more_indicator_0", com.fenlaren.fenlaren.R.layout.layout_simple_event_more_indicator);
      sKeys.put("layout/layout_simple_event_text_more_indicator_0", com.fenlaren.fenlaren.R.layout.layout_simple_event_text_more_indicator);
      sKeys.put("layout/layout_time_indicator_0", com.fenlaren.fenlaren.R.layout.layout_time_indicator);
      sKeys.put("layout/layout_time_indicator_no_padding_0", com.fenlaren.fenlaren.R.layout.layout_time_indicator_no_padding);
      sKeys.put("layout/layout_user_text_input_0", com.fenlaren.fenlaren.R.layout.layout_user_text_input);
      sKeys.put("layout/layout_week_overview_0", com.fenlaren.fenlaren.R.layout.layout_week_overview);
      sKeys.put("layout/merge_comment_settings_enable_0", com.fenlaren.fenlaren.R.layout.merge_comment_settings_enable);
      sKeys.put("layout/merge_event_detail_issue_warning_0", com.fenlaren.fenlaren.R.layout.merge_event_detail_issue_warning);
      sKeys.put("layout/merge_sign_up_setting_enable_0", com.fenlaren.fenlaren.R.layout.merge_sign_up_setting_enable);
      sKeys.put("layout/merge_sign_up_settings_deadline_0", com.fenlaren.fenlaren.R.layout.merge_sign_up_settings_deadline);
      sKeys.put("layout/merge_signup_settings_limit_0", com.fenlaren.fenlaren.R.layout.merge_signup_settings_limit);
      sKeys.put("layout/widget_configure_activity_layout_0", com.fenlaren.fenlaren.R.layout.widget_configure_activity_layout);
      sKeys.put("layout/widget_fragment_select_calendar_0", com.fenlaren.fenlaren.R.layout.widget_fragment_select_calendar);
      sKeys.put("layout/widget_fragment_select_subcalendar_0", com.fenlaren.fenlaren.R.layout.widget_fragment_select_subcalendar);
      sKeys.put("layout/widget_select_subcalendar_row_0", com.fenlaren.fenlaren.R.layout.widget_select_subcalendar_row);
      // "layout/fragment_login_0" is a separate key from "layout/fragment_login_signup_0".
      // getLayoutId compares whole strings, so it keeps the two layouts apart even though one name
      // begins with the other.
      sKeys.put("layout/fragment_login_0", com.fenlaren.fenlaren.R.layout.fragment_login);
      sKeys.put("layout/fragment_two_factor_auth_0", com.fenlaren.fenlaren.R.layout.fragment_two_factor_auth);
    }
  }
}
