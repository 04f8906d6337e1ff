/*
 * Maps this module's 81 data-binding layouts to the binding classes that wrap them, and maps tags
 * and variable ids back to layout ids and names. A layout resource id from R.layout is first
 * narrowed to a local index from 1 to 81 through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that index
 * then checks the root view's tag string and builds the matching BindingImpl. getLayoutId works
 * the other way, from a tag string back to the R.layout id, and convertBrIdToString turns a
 * numeric binding variable id into its name. The tables must stay in step, because each layout
 * appears as a constant, a lookup entry, a switch case and a tag entry that all use the same tag
 * text.
 */
package com.fenlebex.paymentlinks;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlebex.paymentlinks.databinding.BottomSheetDetailCustomerBindingImpl;
import com.fenlebex.paymentlinks.databinding.BottomsheetCancelLinkDetailBindingImpl;
import com.fenlebex.paymentlinks.databinding.BottomsheetCancelLinksOptionsBindingImpl;
import com.fenlebex.paymentlinks.databinding.BottomsheetMassiveOrderActionsBindingImpl;
import com.fenlebex.paymentlinks.databinding.BottomsheetOrderActionsBindingImpl;
import com.fenlebex.paymentlinks.databinding.BottomsheetPreviewLinksV1BindingImpl;
import com.fenlebex.paymentlinks.databinding.BottomsheetPreviewLinksV2BindingImpl;
import com.fenlebex.paymentlinks.databinding.BottomsheetRecurrenceDetailFiltersBindingImpl;
import com.fenlebex.paymentlinks.databinding.BottomsheetResendLinksOptionsBindingImpl;
import com.fenlebex.paymentlinks.databinding.DateItemBindingImpl;
import com.fenlebex.paymentlinks.databinding.DatesDetailLinkPopupBindingImpl;
import com.fenlebex.paymentlinks.databinding.DetailOrderFragmentBindingImpl;
import com.fenlebex.paymentlinks.databinding.DetailRecurrentOrderFragmentBindingImpl;
import com.fenlebex.paymentlinks.databinding.DetailReferenceBindingImpl;
import com.fenlebex.paymentlinks.databinding.FragmentCustomerListBindingImpl;
import com.fenlebex.paymentlinks.databinding.FragmentCustomerMassiveLinksBindingImpl;
import com.fenlebex.paymentlinks.databinding.FragmentMassiveRecurrencesBindingImpl;
import com.fenlebex.paymentlinks.databinding.FragmentPreview1BindingImpl;
import com.fenlebex.paymentlinks.databinding.FragmentPreview2BindingImpl;
import com.fenlebex.paymentlinks.databinding.FragmentPreview3BindingImpl;
import com.fenlebex.paymentlinks.databinding.FragmentPreview4BindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemActiveMassiveOrderBindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemClientBindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemClientHeaderBindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemDropDownSingleBindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemEmptyRecurrenceDetailBindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemGroupBindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemGroupHeaderBindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemHeaderMonthBindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemIndicatorsOrderBindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemIndividualOrderBindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemMasiveOrderBindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemMassiveRecurrenceDetailBindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemMonthIndicatorBindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemRecurrenceDetailBindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemScheduledFinishedMassiveOrderBindingImpl;
import com.fenlebex.paymentlinks.databinding.ItemTypePaymentBindingImpl;
import com.fenlebex.paymentlinks.databinding.MassiveDatesFiltersPopupBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorAddClientToGroupFragmentPaymentlinksBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorAddContactsFragmentPaymentlinksBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomSheetIndividualLinkFiltersDayBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersV1BindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1BindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomSheetOrderFiltersBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetAddClientPaymentlinksBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetCancelLinkBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetCancelLinkV1BindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetConfirmDeleteClientPaymentlinksBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetDeleteLinkBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetDeleteLinkV1BindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetEditClientPaymentlinksBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetGroupCreatedStatusPaymentlinksBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetNewGroupPaymentlinksBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetRecurrenceTypeBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorCancelDeleteNotificationBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorCreateLinkFragmentBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorFragmentCreateLinkDirectAccessBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorFragmentCreateLinkDirectAccessV1BindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorFragmentLinkStateBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorFragmentLinkStateV1BindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1BindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorFragmentPaymentOutV1BindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorFragmentSaleMapBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesDayBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesDayV1BindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesMonthBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesMonthV1BindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesWeekBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesWeekV1BindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorItemClientPaymentlinksBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorItemGroupPaymentlinksBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorItemLinkBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorItemLinkMonthBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorItemLinkMonthV1BindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorItemLinkV1BindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorItemLinkWeekBindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorItemLinkWeekV1BindingImpl;
import com.fenlebex.paymentlinks.databinding.RefactorLinkErrorBottomsheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses DataBinderMapper so the data-binding runtime can ask it for bindings and tag lookups.
 * All of its state is static and is filled by static initializers, so an instance has no fields of
 * its own and building a new one costs only the object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any result above 0 as a known layout, so an index of 0 could not be told
   * apart from "not found".
   */
  private static final int LAYOUT_BOTTOMSHEETDETAILCUSTOMER = 1;

  private static final int LAYOUT_BOTTOMSHEETCANCELLINKDETAIL = 2;

  private static final int LAYOUT_BOTTOMSHEETCANCELLINKSOPTIONS = 3;

  private static final int LAYOUT_BOTTOMSHEETMASSIVEORDERACTIONS = 4;

  private static final int LAYOUT_BOTTOMSHEETORDERACTIONS = 5;

  private static final int LAYOUT_BOTTOMSHEETPREVIEWLINKSV1 = 6;

  private static final int LAYOUT_BOTTOMSHEETPREVIEWLINKSV2 = 7;

  private static final int LAYOUT_BOTTOMSHEETRECURRENCEDETAILFILTERS = 8;

  private static final int LAYOUT_BOTTOMSHEETRESENDLINKSOPTIONS = 9;

  /**
   * Indexes run consecutively in alphabetical order of layout name, matching the order of the
   * imports and of the lookup entries. date_item is the tenth, so R.layout.date_item maps to 10
   * and selects the LAYOUT_DATEITEM case.
   */
  private static final int LAYOUT_DATEITEM = 10;

  private static final int LAYOUT_DATESDETAILLINKPOPUP = 11;

  private static final int LAYOUT_DETAILORDERFRAGMENT = 12;

  private static final int LAYOUT_DETAILRECURRENTORDERFRAGMENT = 13;

  private static final int LAYOUT_DETAILREFERENCE = 14;

  private static final int LAYOUT_FRAGMENTCUSTOMERLIST = 15;

  private static final int LAYOUT_FRAGMENTCUSTOMERMASSIVELINKS = 16;

  private static final int LAYOUT_FRAGMENTMASSIVERECURRENCES = 17;

  /**
   * The four preview layouts take 18 to 21. Each keeps its own index, case and binding class, even
   * though their names differ only in the trailing digit.
   */
  private static final int LAYOUT_FRAGMENTPREVIEW1 = 18;

  private static final int LAYOUT_FRAGMENTPREVIEW2 = 19;

  private static final int LAYOUT_FRAGMENTPREVIEW3 = 20;

  private static final int LAYOUT_FRAGMENTPREVIEW4 = 21;

  private static final int LAYOUT_ITEMACTIVEMASSIVEORDER = 22;

  private static final int LAYOUT_ITEMCLIENT = 23;

  private static final int LAYOUT_ITEMCLIENTHEADER = 24;

  private static final int LAYOUT_ITEMDROPDOWNSINGLE = 25;

  private static final int LAYOUT_ITEMEMPTYRECURRENCEDETAIL = 26;

  private static final int LAYOUT_ITEMGROUP = 27;

  private static final int LAYOUT_ITEMGROUPHEADER = 28;

  private static final int LAYOUT_ITEMHEADERMONTH = 29;

  private static final int LAYOUT_ITEMINDICATORSORDER = 30;

  private static final int LAYOUT_ITEMINDIVIDUALORDER = 31;

  /**
   * This index belongs to item_masive_order and is separate from 33, which belongs to
   * item_massive_recurrence_detail. The two names differ by a single letter, so the lookup entry
   * and the case label for each must be matched with care.
   */
  private static final int LAYOUT_ITEMMASIVEORDER = 32;

  private static final int LAYOUT_ITEMMASSIVERECURRENCEDETAIL = 33;

  private static final int LAYOUT_ITEMMONTHINDICATOR = 34;

  private static final int LAYOUT_ITEMRECURRENCEDETAIL = 35;

  private static final int LAYOUT_ITEMSCHEDULEDFINISHEDMASSIVEORDER = 36;

  private static final int LAYOUT_ITEMTYPEPAYMENT = 37;

  private static final int LAYOUT_MASSIVEDATESFILTERSPOPUP = 38;

  /**
   * Indexes 39 to 81 cover the refactor_ layouts. They continue the same alphabetical sequence
   * without gaps, so every value from 1 to 81 is used exactly once.
   */
  private static final int LAYOUT_REFACTORADDCLIENTTOGROUPFRAGMENTPAYMENTLINKS = 39;

  private static final int LAYOUT_REFACTORADDCONTACTSFRAGMENTPAYMENTLINKS = 40;

  private static final int LAYOUT_REFACTORBOTTOMSHEETINDIVIDUALLINKFILTERSDAY = 41;

  private static final int LAYOUT_REFACTORBOTTOMSHEETLINKFILTERS = 42;

  /**
   * Plain and V1 layouts, such as link filters at 42 and 43, are distinct resources with distinct
   * indexes and binding classes. Nothing in this mapper falls back from one to the other.
   */
  private static final int LAYOUT_REFACTORBOTTOMSHEETLINKFILTERSV1 = 43;

  private static final int LAYOUT_REFACTORBOTTOMSHEETLINKFILTERSWEEK = 44;

  private static final int LAYOUT_REFACTORBOTTOMSHEETLINKFILTERSWEEKV1 = 45;

  private static final int LAYOUT_REFACTORBOTTOMSHEETORDERFILTERS = 46;

  private static final int LAYOUT_REFACTORBOTTOMSHEETADDCLIENTPAYMENTLINKS = 47;

  private static final int LAYOUT_REFACTORBOTTOMSHEETCANCELLINK = 48;

  private static final int LAYOUT_REFACTORBOTTOMSHEETCANCELLINKV1 = 49;

  private static final int LAYOUT_REFACTORBOTTOMSHEETCONFIRMDELETECLIENTPAYMENTLINKS = 50;

  private static final int LAYOUT_REFACTORBOTTOMSHEETDELETELINK = 51;

  private static final int LAYOUT_REFACTORBOTTOMSHEETDELETELINKV1 = 52;

  private static final int LAYOUT_REFACTORBOTTOMSHEETEDITCLIENTPAYMENTLINKS = 53;

  private static final int LAYOUT_REFACTORBOTTOMSHEETGROUPCREATEDSTATUSPAYMENTLINKS = 54;

  private static final int LAYOUT_REFACTORBOTTOMSHEETNEWGROUPPAYMENTLINKS = 55;

  private static final int LAYOUT_REFACTORBOTTOMSHEETRECURRENCETYPE = 56;

  private static final int LAYOUT_REFACTORCANCELDELETENOTIFICATION = 57;

  private static final int LAYOUT_REFACTORCREATELINKFRAGMENT = 58;

  private static final int LAYOUT_REFACTORFRAGMENTCREATELINKDIRECTACCESS = 59;

  private static final int LAYOUT_REFACTORFRAGMENTCREATELINKDIRECTACCESSV1 = 60;

  private static final int LAYOUT_REFACTORFRAGMENTLINKSTATE = 61;

  private static final int LAYOUT_REFACTORFRAGMENTLINKSTATEV1 = 62;

  private static final int LAYOUT_REFACTORFRAGMENTMAINREPORT = 63;

  private static final int LAYOUT_REFACTORFRAGMENTMAINREPORTV1 = 64;

  /**
   * Payment out has only a V1 layout here, so 65 has no unversioned sibling, unlike the main
   * report pair at 63 and 64 just before it.
   */
  private static final int LAYOUT_REFACTORFRAGMENTPAYMENTOUTV1 = 65;

  private static final int LAYOUT_REFACTORFRAGMENTSALEMAP = 66;

  private static final int LAYOUT_REFACTORFRAGMENTSALESDAY = 67;

  private static final int LAYOUT_REFACTORFRAGMENTSALESDAYV1 = 68;

  private static final int LAYOUT_REFACTORFRAGMENTSALESMONTH = 69;

  private static final int LAYOUT_REFACTORFRAGMENTSALESMONTHV1 = 70;

  private static final int LAYOUT_REFACTORFRAGMENTSALESWEEK = 71;

  private static final int LAYOUT_REFACTORFRAGMENTSALESWEEKV1 = 72;

  private static final int LAYOUT_REFACTORITEMCLIENTPAYMENTLINKS = 73;

  private static final int LAYOUT_REFACTORITEMGROUPPAYMENTLINKS = 74;

  private static final int LAYOUT_REFACTORITEMLINK = 75;

  private static final int LAYOUT_REFACTORITEMLINKMONTH = 76;

  private static final int LAYOUT_REFACTORITEMLINKMONTHV1 = 77;

  private static final int LAYOUT_REFACTORITEMLINKV1 = 78;

  private static final int LAYOUT_REFACTORITEMLINKWEEK = 79;

  private static final int LAYOUT_REFACTORITEMLINKWEEKV1 = 80;

  /**
   * The highest index, 81, equals the number of layouts and the initial capacity of both layout
   * tables. A further layout would take 82, and the capacities would then be one short, which only
   * costs a resize on first fill.
   */
  private static final int LAYOUT_REFACTORLINKERRORBOTTOMSHEET = 81;

  /**
   * Translates R.layout resource ids, which are arbitrary large ints, into the dense 1 to 81
   * indexes the switch uses. It is sized at 81 so the static block fills it without growing, and
   * it is only read after class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // put replaces an existing key without complaint, so each line must use a different layout
    // resource or an earlier mapping would be lost.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_detail_customer, LAYOUT_BOTTOMSHEETDETAILCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_cancel_link_detail, LAYOUT_BOTTOMSHEETCANCELLINKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_cancel_links_options, LAYOUT_BOTTOMSHEETCANCELLINKSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_massive_order_actions, LAYOUT_BOTTOMSHEETMASSIVEORDERACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_order_actions, LAYOUT_BOTTOMSHEETORDERACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_preview_links_v1, LAYOUT_BOTTOMSHEETPREVIEWLINKSV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_preview_links_v2, LAYOUT_BOTTOMSHEETPREVIEWLINKSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_recurrence_detail_filters, LAYOUT_BOTTOMSHEETRECURRENCEDETAILFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_resend_links_options, LAYOUT_BOTTOMSHEETRESENDLINKSOPTIONS);
    // Pairs R.layout.date_item with 10, which getDataBinder then uses to reach the
    // DateItemBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_item, LAYOUT_DATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dates_detail_link_popup, LAYOUT_DATESDETAILLINKPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_order_fragment, LAYOUT_DETAILORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_recurrent_order_fragment, LAYOUT_DETAILRECURRENTORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_reference, LAYOUT_DETAILREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_list, LAYOUT_FRAGMENTCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_massive_links, LAYOUT_FRAGMENTCUSTOMERMASSIVELINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_massive_recurrences, LAYOUT_FRAGMENTMASSIVERECURRENCES);
    // Preview layouts 1 to 4 map to 18 to 21 in order. If one pairing here were wrong, a real
    // layout would reach another layout's case, and that case's tag check would throw
    // IllegalArgumentException instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_1, LAYOUT_FRAGMENTPREVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_2, LAYOUT_FRAGMENTPREVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_3, LAYOUT_FRAGMENTPREVIEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_4, LAYOUT_FRAGMENTPREVIEW4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_massive_order, LAYOUT_ITEMACTIVEMASSIVEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_client, LAYOUT_ITEMCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_client_header, LAYOUT_ITEMCLIENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drop_down_single, LAYOUT_ITEMDROPDOWNSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_recurrence_detail, LAYOUT_ITEMEMPTYRECURRENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_header, LAYOUT_ITEMGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_month, LAYOUT_ITEMHEADERMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicators_order, LAYOUT_ITEMINDICATORSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_individual_order, LAYOUT_ITEMINDIVIDUALORDER);
    // Keyed by the resource named item_masive_order exactly as spelled, paired with index 32.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_masive_order, LAYOUT_ITEMMASIVEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_massive_recurrence_detail, LAYOUT_ITEMMASSIVERECURRENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_indicator, LAYOUT_ITEMMONTHINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recurrence_detail, LAYOUT_ITEMRECURRENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scheduled_finished_massive_order, LAYOUT_ITEMSCHEDULEDFINISHEDMASSIVEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_payment, LAYOUT_ITEMTYPEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.massive_dates_filters_popup, LAYOUT_MASSIVEDATESFILTERSPOPUP);
    // The first refactor_ layout pairs with 39. From here on, each resource id and index follow
    // the same order as the constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_add_client_to_group_fragment_paymentlinks, LAYOUT_REFACTORADDCLIENTTOGROUPFRAGMENTPAYMENTLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_add_contacts_fragment_paymentlinks, LAYOUT_REFACTORADDCONTACTSFRAGMENTPAYMENTLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottom_sheet_individual_link_filters_day, LAYOUT_REFACTORBOTTOMSHEETINDIVIDUALLINKFILTERSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottom_sheet_link_filters, LAYOUT_REFACTORBOTTOMSHEETLINKFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottom_sheet_link_filters_v1, LAYOUT_REFACTORBOTTOMSHEETLINKFILTERSV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottom_sheet_link_filters_week, LAYOUT_REFACTORBOTTOMSHEETLINKFILTERSWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottom_sheet_link_filters_week_v1, LAYOUT_REFACTORBOTTOMSHEETLINKFILTERSWEEKV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottom_sheet_order_filters, LAYOUT_REFACTORBOTTOMSHEETORDERFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottomsheet_add_client_paymentlinks, LAYOUT_REFACTORBOTTOMSHEETADDCLIENTPAYMENTLINKS);
    // The cancel link layout and its V1 form get adjacent indexes 48 and 49. Each resource id must
    // keep the index whose case builds its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottomsheet_cancel_link, LAYOUT_REFACTORBOTTOMSHEETCANCELLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottomsheet_cancel_link_v1, LAYOUT_REFACTORBOTTOMSHEETCANCELLINKV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottomsheet_confirm_delete_client_paymentlinks, LAYOUT_REFACTORBOTTOMSHEETCONFIRMDELETECLIENTPAYMENTLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottomsheet_delete_link, LAYOUT_REFACTORBOTTOMSHEETDELETELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottomsheet_delete_link_v1, LAYOUT_REFACTORBOTTOMSHEETDELETELINKV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottomsheet_edit_client_paymentlinks, LAYOUT_REFACTORBOTTOMSHEETEDITCLIENTPAYMENTLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottomsheet_group_created_status_paymentlinks, LAYOUT_REFACTORBOTTOMSHEETGROUPCREATEDSTATUSPAYMENTLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottomsheet_new_group_paymentlinks, LAYOUT_REFACTORBOTTOMSHEETNEWGROUPPAYMENTLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_bottomsheet_recurrence_type, LAYOUT_REFACTORBOTTOMSHEETRECURRENCETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_cancel_delete_notification, LAYOUT_REFACTORCANCELDELETENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_create_link_fragment, LAYOUT_REFACTORCREATELINKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_fragment_create_link_direct_access, LAYOUT_REFACTORFRAGMENTCREATELINKDIRECTACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_fragment_create_link_direct_access_v1, LAYOUT_REFACTORFRAGMENTCREATELINKDIRECTACCESSV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_fragment_link_state, LAYOUT_REFACTORFRAGMENTLINKSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_fragment_link_state_v1, LAYOUT_REFACTORFRAGMENTLINKSTATEV1);
    // Main report and main report V1 pair with 63 and 64. Swapping the two would send each layout
    // to the other's tag check and raise an invalid-tag error at binding time.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_fragment_main_report, LAYOUT_REFACTORFRAGMENTMAINREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_fragment_main_report_v1, LAYOUT_REFACTORFRAGMENTMAINREPORTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_fragment_payment_out_v1, LAYOUT_REFACTORFRAGMENTPAYMENTOUTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_fragment_sale_map, LAYOUT_REFACTORFRAGMENTSALEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_fragment_sales_day, LAYOUT_REFACTORFRAGMENTSALESDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_fragment_sales_day_v1, LAYOUT_REFACTORFRAGMENTSALESDAYV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_fragment_sales_month, LAYOUT_REFACTORFRAGMENTSALESMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_fragment_sales_month_v1, LAYOUT_REFACTORFRAGMENTSALESMONTHV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_fragment_sales_week, LAYOUT_REFACTORFRAGMENTSALESWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_fragment_sales_week_v1, LAYOUT_REFACTORFRAGMENTSALESWEEKV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_item_client_paymentlinks, LAYOUT_REFACTORITEMCLIENTPAYMENTLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_item_group_paymentlinks, LAYOUT_REFACTORITEMGROUPPAYMENTLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_item_link, LAYOUT_REFACTORITEMLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_item_link_month, LAYOUT_REFACTORITEMLINKMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_item_link_month_v1, LAYOUT_REFACTORITEMLINKMONTHV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_item_link_v1, LAYOUT_REFACTORITEMLINKV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_item_link_week, LAYOUT_REFACTORITEMLINKWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_item_link_week_v1, LAYOUT_REFACTORITEMLINKWEEKV1);
    // The last entry brings the table to 81 mappings, matching its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refactor_link_error_bottomsheet, LAYOUT_REFACTORLINKERRORBOTTOMSHEET);
  }

  /**
   * Builds the binding for an inflated single-root layout. For R.layout.date_item, the lookup
   * yields 10 and case LAYOUT_DATEITEM checks that the root tag equals "layout/date_item_0", so a
   * DateItemBindingImpl is returned. A layout absent from the table makes the lookup return 0 and
   * the method return null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside the table this is 0, which skips the whole block. view is never
    // dereferenced in that case, so even a null view just produces a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. A null tag fails fast with a RuntimeException before any
      // case runs, so every layout in the table needs a tagged root view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals, so letter case, prefix and
      // suffix must all match. Any other tag throws IllegalArgumentException, including a tag that
      // belongs to a different layout of this module.
      switch(localizedLayoutId) {
        // Every case builds a new binding from the given component and view. This mapper never
        // caches or reuses a binding, so two calls for the same view return two distinct objects.
        case  LAYOUT_BOTTOMSHEETDETAILCUSTOMER: {
          if ("layout/bottom_sheet_detail_customer_0".equals(tag)) {
            return new BottomSheetDetailCustomerBindingImpl(component, view);
          }
          // Reached only when the tag is non-null but different, for example a view inflated from
          // another layout and passed in with this layout's id. The message quotes the expected
          // layout name and the received tag.
          throw new IllegalArgumentException("The tag for bottom_sheet_detail_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCANCELLINKDETAIL: {
          if ("layout/bottomsheet_cancel_link_detail_0".equals(tag)) {
            return new BottomsheetCancelLinkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_cancel_link_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCANCELLINKSOPTIONS: {
          if ("layout/bottomsheet_cancel_links_options_0".equals(tag)) {
            return new BottomsheetCancelLinksOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_cancel_links_options is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMASSIVEORDERACTIONS: {
          if ("layout/bottomsheet_massive_order_actions_0".equals(tag)) {
            return new BottomsheetMassiveOrderActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_massive_order_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETORDERACTIONS: {
          if ("layout/bottomsheet_order_actions_0".equals(tag)) {
            return new BottomsheetOrderActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_order_actions is invalid. Received: " + tag);
        }
        // The V1 and V2 preview link sheets each have their own tag and binding class. A V2 view
        // passed with the V1 layout id fails the tag check rather than being bound as V1.
        case  LAYOUT_BOTTOMSHEETPREVIEWLINKSV1: {
          if ("layout/bottomsheet_preview_links_v1_0".equals(tag)) {
            return new BottomsheetPreviewLinksV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_preview_links_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPREVIEWLINKSV2: {
          if ("layout/bottomsheet_preview_links_v2_0".equals(tag)) {
            return new BottomsheetPreviewLinksV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_preview_links_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRECURRENCEDETAILFILTERS: {
          if ("layout/bottomsheet_recurrence_detail_filters_0".equals(tag)) {
            return new BottomsheetRecurrenceDetailFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_recurrence_detail_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRESENDLINKSOPTIONS: {
          if ("layout/bottomsheet_resend_links_options_0".equals(tag)) {
            return new BottomsheetResendLinksOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_resend_links_options is invalid. Received: " + tag);
        }
        // This case returns the DateItemBindingImpl from the worked example in the method comment
        // once the tag is "layout/date_item_0".
        case  LAYOUT_DATEITEM: {
          if ("layout/date_item_0".equals(tag)) {
            return new DateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DATESDETAILLINKPOPUP: {
          if ("layout/dates_detail_link_popup_0".equals(tag)) {
            return new DatesDetailLinkPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dates_detail_link_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILORDERFRAGMENT: {
          if ("layout/detail_order_fragment_0".equals(tag)) {
            return new DetailOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILRECURRENTORDERFRAGMENT: {
          if ("layout/detail_recurrent_order_fragment_0".equals(tag)) {
            return new DetailRecurrentOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_recurrent_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILREFERENCE: {
          if ("layout/detail_reference_0".equals(tag)) {
            return new DetailReferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_reference is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERLIST: {
          if ("layout/fragment_customer_list_0".equals(tag)) {
            return new FragmentCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERMASSIVELINKS: {
          if ("layout/fragment_customer_massive_links_0".equals(tag)) {
            return new FragmentCustomerMassiveLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_massive_links is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMASSIVERECURRENCES: {
          if ("layout/fragment_massive_recurrences_0".equals(tag)) {
            return new FragmentMassiveRecurrencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_massive_recurrences is invalid. Received: " + tag);
        }
        // The preview cases differ only in the digit inside the tag. "layout/fragment_preview_1_0"
        // matches here, and "layout/fragment_preview_2_0" is rejected with this case's error
        // message.
        case  LAYOUT_FRAGMENTPREVIEW1: {
          if ("layout/fragment_preview_1_0".equals(tag)) {
            return new FragmentPreview1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW2: {
          if ("layout/fragment_preview_2_0".equals(tag)) {
            return new FragmentPreview2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW3: {
          if ("layout/fragment_preview_3_0".equals(tag)) {
            return new FragmentPreview3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW4: {
          if ("layout/fragment_preview_4_0".equals(tag)) {
            return new FragmentPreview4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVEMASSIVEORDER: {
          if ("layout/item_active_massive_order_0".equals(tag)) {
            return new ItemActiveMassiveOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_active_massive_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLIENT: {
          if ("layout/item_client_0".equals(tag)) {
            return new ItemClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_client is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLIENTHEADER: {
          if ("layout/item_client_header_0".equals(tag)) {
            return new ItemClientHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_client_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPDOWNSINGLE: {
          if ("layout/item_drop_down_single_0".equals(tag)) {
            return new ItemDropDownSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drop_down_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYRECURRENCEDETAIL: {
          if ("layout/item_empty_recurrence_detail_0".equals(tag)) {
            return new ItemEmptyRecurrenceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_recurrence_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUP: {
          if ("layout/item_group_0".equals(tag)) {
            return new ItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPHEADER: {
          if ("layout/item_group_header_0".equals(tag)) {
            return new ItemGroupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERMONTH: {
          if ("layout/item_header_month_0".equals(tag)) {
            return new ItemHeaderMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDICATORSORDER: {
          if ("layout/item_indicators_order_0".equals(tag)) {
            return new ItemIndicatorsOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_indicators_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDIVIDUALORDER: {
          if ("layout/item_individual_order_0".equals(tag)) {
            return new ItemIndividualOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_individual_order is invalid. Received: " + tag);
        }
        // Checks for the tag text item_masive_order with its spelling as written. A tag spelled
        // with "massive" would fail here, because that text belongs to no layout in the table.
        case  LAYOUT_ITEMMASIVEORDER: {
          if ("layout/item_masive_order_0".equals(tag)) {
            return new ItemMasiveOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_masive_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMASSIVERECURRENCEDETAIL: {
          if ("layout/item_massive_recurrence_detail_0".equals(tag)) {
            return new ItemMassiveRecurrenceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_massive_recurrence_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHINDICATOR: {
          if ("layout/item_month_indicator_0".equals(tag)) {
            return new ItemMonthIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECURRENCEDETAIL: {
          if ("layout/item_recurrence_detail_0".equals(tag)) {
            return new ItemRecurrenceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recurrence_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEDFINISHEDMASSIVEORDER: {
          if ("layout/item_scheduled_finished_massive_order_0".equals(tag)) {
            return new ItemScheduledFinishedMassiveOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scheduled_finished_massive_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEPAYMENT: {
          if ("layout/item_type_payment_0".equals(tag)) {
            return new ItemTypePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_MASSIVEDATESFILTERSPOPUP: {
          if ("layout/massive_dates_filters_popup_0".equals(tag)) {
            return new MassiveDatesFiltersPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for massive_dates_filters_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORADDCLIENTTOGROUPFRAGMENTPAYMENTLINKS: {
          if ("layout/refactor_add_client_to_group_fragment_paymentlinks_0".equals(tag)) {
            return new RefactorAddClientToGroupFragmentPaymentlinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_add_client_to_group_fragment_paymentlinks is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORADDCONTACTSFRAGMENTPAYMENTLINKS: {
          if ("layout/refactor_add_contacts_fragment_paymentlinks_0".equals(tag)) {
            return new RefactorAddContactsFragmentPaymentlinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_add_contacts_fragment_paymentlinks is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORBOTTOMSHEETINDIVIDUALLINKFILTERSDAY: {
          if ("layout/refactor_bottom_sheet_individual_link_filters_day_0".equals(tag)) {
            return new RefactorBottomSheetIndividualLinkFiltersDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottom_sheet_individual_link_filters_day is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORBOTTOMSHEETLINKFILTERS: {
          if ("layout/refactor_bottom_sheet_link_filters_0".equals(tag)) {
            return new RefactorBottomSheetLinkFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottom_sheet_link_filters is invalid. Received: " + tag);
        }
        // The V1 link filters sheet needs the "_v1_0" ending. The unversioned tag
        // "layout/refactor_bottom_sheet_link_filters_0" is accepted only by the case for index 42.
        case  LAYOUT_REFACTORBOTTOMSHEETLINKFILTERSV1: {
          if ("layout/refactor_bottom_sheet_link_filters_v1_0".equals(tag)) {
            return new RefactorBottomSheetLinkFiltersV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottom_sheet_link_filters_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORBOTTOMSHEETLINKFILTERSWEEK: {
          if ("layout/refactor_bottom_sheet_link_filters_week_0".equals(tag)) {
            return new RefactorBottomSheetLinkFiltersWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottom_sheet_link_filters_week is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORBOTTOMSHEETLINKFILTERSWEEKV1: {
          if ("layout/refactor_bottom_sheet_link_filters_week_v1_0".equals(tag)) {
            return new RefactorBottomSheetLinkFiltersWeekV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottom_sheet_link_filters_week_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORBOTTOMSHEETORDERFILTERS: {
          if ("layout/refactor_bottom_sheet_order_filters_0".equals(tag)) {
            return new RefactorBottomSheetOrderFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottom_sheet_order_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORBOTTOMSHEETADDCLIENTPAYMENTLINKS: {
          if ("layout/refactor_bottomsheet_add_client_paymentlinks_0".equals(tag)) {
            return new RefactorBottomsheetAddClientPaymentlinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottomsheet_add_client_paymentlinks is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORBOTTOMSHEETCANCELLINK: {
          if ("layout/refactor_bottomsheet_cancel_link_0".equals(tag)) {
            return new RefactorBottomsheetCancelLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottomsheet_cancel_link is invalid. Received: " + tag);
        }
        // Cancel link V1 is checked separately from cancel link at 638, and the two cases never
        // accept each other's tag.
        case  LAYOUT_REFACTORBOTTOMSHEETCANCELLINKV1: {
          if ("layout/refactor_bottomsheet_cancel_link_v1_0".equals(tag)) {
            return new RefactorBottomsheetCancelLinkV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottomsheet_cancel_link_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORBOTTOMSHEETCONFIRMDELETECLIENTPAYMENTLINKS: {
          if ("layout/refactor_bottomsheet_confirm_delete_client_paymentlinks_0".equals(tag)) {
            return new RefactorBottomsheetConfirmDeleteClientPaymentlinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottomsheet_confirm_delete_client_paymentlinks is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORBOTTOMSHEETDELETELINK: {
          if ("layout/refactor_bottomsheet_delete_link_0".equals(tag)) {
            return new RefactorBottomsheetDeleteLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottomsheet_delete_link is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORBOTTOMSHEETDELETELINKV1: {
          if ("layout/refactor_bottomsheet_delete_link_v1_0".equals(tag)) {
            return new RefactorBottomsheetDeleteLinkV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottomsheet_delete_link_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORBOTTOMSHEETEDITCLIENTPAYMENTLINKS: {
          if ("layout/refactor_bottomsheet_edit_client_paymentlinks_0".equals(tag)) {
            return new RefactorBottomsheetEditClientPaymentlinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottomsheet_edit_client_paymentlinks is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORBOTTOMSHEETGROUPCREATEDSTATUSPAYMENTLINKS: {
          if ("layout/refactor_bottomsheet_group_created_status_paymentlinks_0".equals(tag)) {
            return new RefactorBottomsheetGroupCreatedStatusPaymentlinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottomsheet_group_created_status_paymentlinks is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORBOTTOMSHEETNEWGROUPPAYMENTLINKS: {
          if ("layout/refactor_bottomsheet_new_group_paymentlinks_0".equals(tag)) {
            return new RefactorBottomsheetNewGroupPaymentlinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottomsheet_new_group_paymentlinks is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORBOTTOMSHEETRECURRENCETYPE: {
          if ("layout/refactor_bottomsheet_recurrence_type_0".equals(tag)) {
            return new RefactorBottomsheetRecurrenceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_bottomsheet_recurrence_type is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORCANCELDELETENOTIFICATION: {
          if ("layout/refactor_cancel_delete_notification_0".equals(tag)) {
            return new RefactorCancelDeleteNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_cancel_delete_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORCREATELINKFRAGMENT: {
          if ("layout/refactor_create_link_fragment_0".equals(tag)) {
            return new RefactorCreateLinkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_create_link_fragment is invalid. Received: " + tag);
        }
        // The direct-access create-link layout and its V1 form at 710 are separate cases. Each
        // builds its own binding class and rejects the other's tag.
        case  LAYOUT_REFACTORFRAGMENTCREATELINKDIRECTACCESS: {
          if ("layout/refactor_fragment_create_link_direct_access_0".equals(tag)) {
            return new RefactorFragmentCreateLinkDirectAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_fragment_create_link_direct_access is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORFRAGMENTCREATELINKDIRECTACCESSV1: {
          if ("layout/refactor_fragment_create_link_direct_access_v1_0".equals(tag)) {
            return new RefactorFragmentCreateLinkDirectAccessV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_fragment_create_link_direct_access_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORFRAGMENTLINKSTATE: {
          if ("layout/refactor_fragment_link_state_0".equals(tag)) {
            return new RefactorFragmentLinkStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_fragment_link_state is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORFRAGMENTLINKSTATEV1: {
          if ("layout/refactor_fragment_link_state_v1_0".equals(tag)) {
            return new RefactorFragmentLinkStateV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_fragment_link_state_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORFRAGMENTMAINREPORT: {
          if ("layout/refactor_fragment_main_report_0".equals(tag)) {
            return new RefactorFragmentMainReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_fragment_main_report is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORFRAGMENTMAINREPORTV1: {
          if ("layout/refactor_fragment_main_report_v1_0".equals(tag)) {
            return new RefactorFragmentMainReportV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_fragment_main_report_v1 is invalid. Received: " + tag);
        }
        // Payment out V1 is the only payment out case here, so any other tag sent with this layout
        // id ends in the IllegalArgumentException below.
        case  LAYOUT_REFACTORFRAGMENTPAYMENTOUTV1: {
          if ("layout/refactor_fragment_payment_out_v1_0".equals(tag)) {
            return new RefactorFragmentPaymentOutV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_fragment_payment_out_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORFRAGMENTSALEMAP: {
          if ("layout/refactor_fragment_sale_map_0".equals(tag)) {
            return new RefactorFragmentSaleMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_fragment_sale_map is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORFRAGMENTSALESDAY: {
          if ("layout/refactor_fragment_sales_day_0".equals(tag)) {
            return new RefactorFragmentSalesDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_fragment_sales_day is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORFRAGMENTSALESDAYV1: {
          if ("layout/refactor_fragment_sales_day_v1_0".equals(tag)) {
            return new RefactorFragmentSalesDayV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_fragment_sales_day_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORFRAGMENTSALESMONTH: {
          if ("layout/refactor_fragment_sales_month_0".equals(tag)) {
            return new RefactorFragmentSalesMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_fragment_sales_month is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORFRAGMENTSALESMONTHV1: {
          if ("layout/refactor_fragment_sales_month_v1_0".equals(tag)) {
            return new RefactorFragmentSalesMonthV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_fragment_sales_month_v1 is invalid. Received: " + tag);
        }
        // The weekly sales screens follow the same plain and V1 split as the daily and monthly
        // ones, with indexes 71 and 72 and one tag each.
        case  LAYOUT_REFACTORFRAGMENTSALESWEEK: {
          if ("layout/refactor_fragment_sales_week_0".equals(tag)) {
            return new RefactorFragmentSalesWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_fragment_sales_week is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORFRAGMENTSALESWEEKV1: {
          if ("layout/refactor_fragment_sales_week_v1_0".equals(tag)) {
            return new RefactorFragmentSalesWeekV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_fragment_sales_week_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORITEMCLIENTPAYMENTLINKS: {
          if ("layout/refactor_item_client_paymentlinks_0".equals(tag)) {
            return new RefactorItemClientPaymentlinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_item_client_paymentlinks is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORITEMGROUPPAYMENTLINKS: {
          if ("layout/refactor_item_group_paymentlinks_0".equals(tag)) {
            return new RefactorItemGroupPaymentlinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_item_group_paymentlinks is invalid. Received: " + tag);
        }
        // The link item layouts use 75 to 80 in alphabetical order: plain, month, month V1, V1,
        // week and week V1. That order is why the V1 link item sits at 78, after both month
        // entries.
        case  LAYOUT_REFACTORITEMLINK: {
          if ("layout/refactor_item_link_0".equals(tag)) {
            return new RefactorItemLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_item_link is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORITEMLINKMONTH: {
          if ("layout/refactor_item_link_month_0".equals(tag)) {
            return new RefactorItemLinkMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_item_link_month is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORITEMLINKMONTHV1: {
          if ("layout/refactor_item_link_month_v1_0".equals(tag)) {
            return new RefactorItemLinkMonthV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_item_link_month_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORITEMLINKV1: {
          if ("layout/refactor_item_link_v1_0".equals(tag)) {
            return new RefactorItemLinkV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_item_link_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORITEMLINKWEEK: {
          if ("layout/refactor_item_link_week_0".equals(tag)) {
            return new RefactorItemLinkWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_item_link_week is invalid. Received: " + tag);
        }
        case  LAYOUT_REFACTORITEMLINKWEEKV1: {
          if ("layout/refactor_item_link_week_v1_0".equals(tag)) {
            return new RefactorItemLinkWeekV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_item_link_week_v1 is invalid. Received: " + tag);
        }
        // The last case covers index 81. Every index from 1 to 81 has a case that either returns
        // or throws, so no known layout can fall through.
        case  LAYOUT_REFACTORLINKERRORBOTTOMSHEET: {
          if ("layout/refactor_link_error_bottomsheet_0".equals(tag)) {
            return new RefactorLinkErrorBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refactor_link_error_bottomsheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. A null here tells the
    // caller that this mapper has no binding for that layout id.
    return null;
  }

  /**
   * Handles layouts whose inflation produced several root views. It reads the tag from the first
   * view only and uses the same local index table as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule, so a layout outside the table returns null without
    // reading any view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the remaining views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so a known layout with a tagged first view ends at the
      // null return below. The block's only visible effect is the RuntimeException for an untagged
      // first view.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here, whether the array was empty, the layout unknown or
    // the layout known.
    return null;
  }

  /**
   * Looks up a root view tag and returns its R.layout id, which a caller can then pass to
   * getDataBinder. "layout/item_group_0" gives R.layout.item_group, which
   * INTERNAL_LAYOUT_ID_LOOKUP turns into 27. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before InnerLayoutIdLookup is touched, so a null tag neither throws nor triggers
    // that class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map. Matching uses the
    // full tag, including the "layout/" prefix and "_0" suffix, so a bare name such as
    // "item_group" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found Integer. A missing key gives 0, the same value that stands for "unknown" in
    // getDataBinder's lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup, so 16 gives "viewModel" and 0
   * gives "_all". Ids outside 0 to 17 return null, because SparseArray.get yields null for missing
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup. The value is passed back unchanged, so callers
    // must handle a null name for an unlisted id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: the data-binding library's base adapters mapper and the
   * mapper in the commons package. Each call builds a new list with new mapper instances, sized at
   * 2 to fit exactly the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Named by its fully qualified name because its simple name, DataBinderMapperImpl, is the same
    // as this class's and cannot be imported alongside it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The commons package mapper needs the same fully qualified form for the same reason, and a
    // plain new call is enough because these mappers keep their tables in static state.
    result.add(new com.fenlebex.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class, so it is filled only when
   * convertBrIdToString first runs and not when the outer mapper is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 18 equals the number of entries, ids 0 through 17, so the static block never grows
     * the array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is "_all", and the other names follow in alphabetical order with consecutive ids from
      // 1 to 17.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "data");
      sKeys.put(3, "events");
      sKeys.put(4, "expired");
      sKeys.put(5, "filters");
      sKeys.put(6, "group");
      sKeys.put(7, "link");
      sKeys.put(8, "linkMonth");
      sKeys.put(9, "paymentOut");
      sKeys.put(10, "pending");
      sKeys.put(11, "sent");
      sKeys.put(12, "status");
      sKeys.put(13, "subtitle");
      sKeys.put(14, "title");
      sKeys.put(15, "viewEvents");
      // "viewModel" at 16 and "viewModels" at 17 are separate keys, so each id returns only its
      // own name.
      sKeys.put(16, "viewModel");
      sKeys.put(17, "viewModels");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys, indexed by tag text. As a nested class,
   * its map is built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized to the 81 layouts it holds. Keys are whole tag strings and values are R.layout ids,
     * not the local 1 to 81 indexes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key must be exactly the string its switch case compares against. Otherwise
      // getLayoutId would return an id whose getDataBinder case rejects that same tag.
      sKeys.put("layout/bottom_sheet_detail_customer_0", R.layout.bottom_sheet_detail_customer);
      sKeys.put("layout/bottomsheet_cancel_link_detail_0", R.layout.bottomsheet_cancel_link_detail);
      sKeys.put("layout/bottomsheet_cancel_links_options_0", R.layout.bottomsheet_cancel_links_options);
      sKeys.put("layout/bottomsheet_massive_order_actions_0", R.layout.bottomsheet_massive_order_actions);
      sKeys.put("layout/bottomsheet_order_actions_0", R.layout.bottomsheet_order_actions);
      sKeys.put("layout/bottomsheet_preview_links_v1_0", R.layout.bottomsheet_preview_links_v1);
      sKeys.put("layout/bottomsheet_preview_links_v2_0", R.layout.bottomsheet_preview_links_v2);
      sKeys.put("layout/bottomsheet_recurrence_detail_filters_0", R.layout.bottomsheet_recurrence_detail_filters);
      sKeys.put("layout/bottomsheet_resend_links_options_0", R.layout.bottomsheet_resend_links_options);
      // Keyed by "layout/date_item_0", the same text the LAYOUT_DATEITEM case checks, so this tag
      // round-trips through getLayoutId and getDataBinder to a DateItemBindingImpl.
      sKeys.put("layout/date_item_0", R.layout.date_item);
      sKeys.put("layout/dates_detail_link_popup_0", R.layout.dates_detail_link_popup);
      sKeys.put("layout/detail_order_fragment_0", R.layout.detail_order_fragment);
      sKeys.put("layout/detail_recurrent_order_fragment_0", R.layout.detail_recurrent_order_fragment);
      sKeys.put("layout/detail_reference_0", R.layout.detail_reference);
      sKeys.put("layout/fragment_customer_list_0", R.layout.fragment_customer_list);
      sKeys.put("layout/fragment_customer_massive_links_0", R.layout.fragment_customer_massive_links);
      sKeys.put("layout/fragment_massive_recurrences_0", R.layout.fragment_massive_recurrences);
      sKeys.put("layout/fragment_preview_1_0", R.layout.fragment_preview_1);
      sKeys.put("layout/fragment_preview_2_0", R.layout.fragment_preview_2);
      sKeys.put("layout/fragment_preview_3_0", R.layout.fragment_preview_3);
      sKeys.put("layout/fragment_preview_4_0", R.layout.fragment_preview_4);
      sKeys.put("layout/item_active_massive_order_0", R.layout.item_active_massive_order);
      sKeys.put("layout/item_client_0", R.layout.item_client);
      sKeys.put("layout/item_client_header_0", R.layout.item_client_header);
      sKeys.put("layout/item_drop_down_single_0", R.layout.item_drop_down_single);
      sKeys.put("layout/item_empty_recurrence_detail_0", R.layout.item_empty_recurrence_detail);
      sKeys.put("layout/item_group_0", R.layout.item_group);
      sKeys.put("layout/item_group_header_0", R.layout.item_group_header);
      sKeys.put("layout/item_header_month_0", R.layout.item_header_month);
      sKeys.put("layout/item_indicators_order_0", R.layout.item_indicators_order);
      sKeys.put("layout/item_individual_order_0", R.layout.item_individual_order);
      // The key uses item_masive_order with the spelling of its layout resource, so getLayoutId
      // matches only that exact text.
      sKeys.put("layout/item_masive_order_0", R.layout.item_masive_order);
      sKeys.put("layout/item_massive_recurrence_detail_0", R.layout.item_massive_recurrence_detail);
      sKeys.put("layout/item_month_indicator_0", R.layout.item_month_indicator);
      sKeys.put("layout/item_recurrence_detail_0", R.layout.item_recurrence_detail);
      sKeys.put("layout/item_scheduled_finished_massive_order_0", R.layout.item_scheduled_finished_massive_order);
      sKeys.put("layout/item_type_payment_0", R.layout.item_type_payment);
      sKeys.put("layout/massive_dates_filters_popup_0", R.layout.massive_dates_filters_popup);
      sKeys.put("layout/refactor_add_client_to_group_fragment_paymentlinks_0", R.layout.refactor_add_client_to_group_fragment_paymentlinks);
      sKeys.put("layout/refactor_add_contacts_fragment_paymentlinks_0", R.layout.refactor_add_contacts_fragment_paymentlinks);
      sKeys.put("layout/refactor_bottom_sheet_individual_link_filters_day_0", R.layout.refactor_bottom_sheet_individual_link_filters_day);
      sKeys.put("layout/refactor_bottom_sheet_link_filters_0", R.layout.refactor_bottom_sheet_link_filters);
      // V1 tags put "_v1" before the "_0" suffix. "layout/refactor_bottom_sheet_link_filters_v1_0"
      // therefore maps to the V1 resource and not to the plain one on the line above.
      sKeys.put("layout/refactor_bottom_sheet_link_filters_v1_0", R.layout.refactor_bottom_sheet_link_filters_v1);
      sKeys.put("layout/refactor_bottom_sheet_link_filters_week_0", R.layout.refactor_bottom_sheet_link_filters_week);
      sKeys.put("layout/refactor_bottom_sheet_link_filters_week_v1_0", R.layout.refactor_bottom_sheet_link_filters_week_v1);
      sKeys.put("layout/refactor_bottom_sheet_order_filters_0", R.layout.refactor_bottom_sheet_order_filters);
      sKeys.put("layout/refactor_bottomsheet_add_client_paymentlinks_0", R.layout.refactor_bottomsheet_add_client_paymentlinks);
      sKeys.put("layout/refactor_bottomsheet_cancel_link_0", R.layout.refactor_bottomsheet_cancel_link);
      sKeys.put("layout/refactor_bottomsheet_cancel_link_v1_0", R.layout.refactor_bottomsheet_cancel_link_v1);
      sKeys.put("layout/refactor_bottomsheet_confirm_delete_client_paymentlinks_0", R.layout.refactor_bottomsheet_confirm_delete_client_paymentlinks);
      sKeys.put("layout/refactor_bottomsheet_delete_link_0", R.layout.refactor_bottomsheet_delete_link);
      sKeys.put("layout/refactor_bottomsheet_delete_link_v1_0", R.layout.refactor_bottomsheet_delete_link_v1);
      sKeys.put("layout/refactor_bottomsheet_edit_client_paymentlinks_0", R.layout.refactor_bottomsheet_edit_client_paymentlinks);
      sKeys.put("layout/refactor_bottomsheet_group_created_status_paymentlinks_0", R.layout.refactor_bottomsheet_group_created_status_paymentlinks);
      sKeys.put("layout/refactor_bottomsheet_new_group_paymentlinks_0", R.layout.refactor_bottomsheet_new_group_paymentlinks);
      sKeys.put("layout/refactor_bottomsheet_recurrence_type_0", R.layout.refactor_bottomsheet_recurrence_type);
      sKeys.put("layout/refactor_cancel_delete_notification_0", R.layout.refactor_cancel_delete_notification);
      sKeys.put("layout/refactor_create_link_fragment_0", R.layout.refactor_create_link_fragment);
      sKeys.put("layout/refactor_fragment_create_link_direct_access_0", R.layout.refactor_fragment_create_link_direct_access);
      sKeys.put("layout/refactor_fragment_create_link_direct_access_v1_0", R.layout.refactor_fragment_create_link_direct_access_v1);
      sKeys.put("layout/refactor_fragment_link_state_0", R.layout.refactor_fragment_link_state);
      sKeys.put("layout/refactor_fragment_link_state_v1_0", R.layout.refactor_fragment_link_state_v1);
      sKeys.put("layout/refactor_fragment_main_report_0", R.layout.refactor_fragment_main_report);
      sKeys.put("layout/refactor_fragment_main_report_v1_0", R.layout.refactor_fragment_main_report_v1);
      // Payment out is present only with the V1 key, so the unversioned text
      // "layout/refactor_fragment_payment_out_0" returns 0 from getLayoutId.
      sKeys.put("layout/refactor_fragment_payment_out_v1_0", R.layout.refactor_fragment_payment_out_v1);
      sKeys.put("layout/refactor_fragment_sale_map_0", R.layout.refactor_fragment_sale_map);
      sKeys.put("layout/refactor_fragment_sales_day_0", R.layout.refactor_fragment_sales_day);
      sKeys.put("layout/refactor_fragment_sales_day_v1_0", R.layout.refactor_fragment_sales_day_v1);
      sKeys.put("layout/refactor_fragment_sales_month_0", R.layout.refactor_fragment_sales_month);
      sKeys.put("layout/refactor_fragment_sales_month_v1_0", R.layout.refactor_fragment_sales_month_v1);
      sKeys.put("layout/refactor_fragment_sales_week_0", R.layout.refactor_fragment_sales_week);
      sKeys.put("layout/refactor_fragment_sales_week_v1_0", R.layout.refactor_fragment_sales_week_v1);
      sKeys.put("layout/refactor_item_client_paymentlinks_0", R.layout.refactor_item_client_paymentlinks);
      sKeys.put("layout/refactor_item_group_paymentlinks_0", R.layout.refactor_item_group_paymentlinks);
      // The six link item tags map to six distinct resources, and each tag matches only its own
      // key.
      sKeys.put("layout/refactor_item_link_0", R.layout.refactor_item_link);
      sKeys.put("layout/refactor_item_link_month_0", R.layout.refactor_item_link_month);
      sKeys.put("layout/refactor_item_link_month_v1_0", R.layout.refactor_item_link_month_v1);
      sKeys.put("layout/refactor_item_link_v1_0", R.layout.refactor_item_link_v1);
      sKeys.put("layout/refactor_item_link_week_0", R.layout.refactor_item_link_week);
      sKeys.put("layout/refactor_item_link_week_v1_0", R.layout.refactor_item_link_week_v1);
      // The last of the 81 entries, which matches the map's initial capacity and the highest local
      // index.
      sKeys.put("layout/refactor_link_error_bottomsheet_0", R.layout.refactor_link_error_bottomsheet);
    }
  }
}
