/*
 * Turns an inflated layout's root view into the ViewDataBinding subclass written for that layout.
 * A static SparseIntArray first converts an R.layout id into a dense local id from 1 to 57.
 * getDataBinder then rejects an untagged root and picks one of two switch methods by blocks of 50
 * ids. The chosen case constructs the BindingImpl only if the view tag equals the exact expected
 * string. getLayoutId maps a tag back to an R.layout id, convertBrIdToString resolves variable
 * ids, and collectDependencies returns two more mappers. Every table is filled only in static
 * initializers, so adding a layout means updating each table together.
 */
package com.gardania.sellerwho;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.databinding.ActivityBatchGatherV3BindingImpl;
import com.gardania.sellerwho.databinding.ActivityBatchInfoBindingImpl;
import com.gardania.sellerwho.databinding.ActivityBatchInfoV3BindingImpl;
import com.gardania.sellerwho.databinding.ActivityBluetoothSelectBindingImpl;
import com.gardania.sellerwho.databinding.ActivityLogMsgBindingImpl;
import com.gardania.sellerwho.databinding.AdapterBluetoothDeviceListBindingImpl;
import com.gardania.sellerwho.databinding.AppSelectSubPackageAdapterBindingImpl;
import com.gardania.sellerwho.databinding.BottomLeftMsgBindingImpl;
import com.gardania.sellerwho.databinding.DeductComplementBindingImpl;
import com.gardania.sellerwho.databinding.DeductScanPackageNormalBindingImpl;
import com.gardania.sellerwho.databinding.DeductionBeginTaskBindingImpl;
import com.gardania.sellerwho.databinding.DeductionOrderListBindingImpl;
import com.gardania.sellerwho.databinding.DeductionScanPackageBindingImpl;
import com.gardania.sellerwho.databinding.HeaderBindingImpl;
import com.gardania.sellerwho.databinding.HeaderNewBindingImpl;
import com.gardania.sellerwho.databinding.HomepageBindingImpl;
import com.gardania.sellerwho.databinding.InspectionAddPackageBindingImpl;
import com.gardania.sellerwho.databinding.InspectionAddPackageV3BindingImpl;
import com.gardania.sellerwho.databinding.InspectionComplementBindingImpl;
import com.gardania.sellerwho.databinding.InspectionComplementV3BindingImpl;
import com.gardania.sellerwho.databinding.InspectionCompletedSelectBindingImpl;
import com.gardania.sellerwho.databinding.InspectionCompletedSelectV3BindingImpl;
import com.gardania.sellerwho.databinding.InspectionOngoingBindingImpl;
import com.gardania.sellerwho.databinding.InspectionOngoingSelectBindingImpl;
import com.gardania.sellerwho.databinding.InspectionOngoingSelectV3BindingImpl;
import com.gardania.sellerwho.databinding.InspectionOngoingV3BindingImpl;
import com.gardania.sellerwho.databinding.InspectionOrderListBindingImpl;
import com.gardania.sellerwho.databinding.InspectionPackageEidtSizeBindingImpl;
import com.gardania.sellerwho.databinding.InspectionPackageEidtSizeV3BindingImpl;
import com.gardania.sellerwho.databinding.InspectionRemoveItemBindingImpl;
import com.gardania.sellerwho.databinding.InspectionRemoveItemV3BindingImpl;
import com.gardania.sellerwho.databinding.InspectionScanItemBindingImpl;
import com.gardania.sellerwho.databinding.InspectionScanItemV3BindingImpl;
import com.gardania.sellerwho.databinding.InspectionScanPackageBindingImpl;
import com.gardania.sellerwho.databinding.InspectionScanPackageNormalBindingImpl;
import com.gardania.sellerwho.databinding.InspectionScanPackageV3BindingImpl;
import com.gardania.sellerwho.databinding.InspectionSkusEidtSizeBindingImpl;
import com.gardania.sellerwho.databinding.InspectionSkusEidtSizeV3BindingImpl;
import com.gardania.sellerwho.databinding.ItemLogMsgBindingImpl;
import com.gardania.sellerwho.databinding.ScanLayoutNewBindingImpl;
import com.gardania.sellerwho.databinding.SearchBindingImpl;
import com.gardania.sellerwho.databinding.SubpackageRemoveInItemBindingImpl;
import com.gardania.sellerwho.databinding.SubpackageRemoveInItemV3BindingImpl;
import com.gardania.sellerwho.databinding.SubpackageRemoveOutItemBindingImpl;
import com.gardania.sellerwho.databinding.SubpackageRemoveOutItemV3BindingImpl;
import com.gardania.sellerwho.databinding.SubpackageScanNewSubpackageBindingImpl;
import com.gardania.sellerwho.databinding.SubpackageScanNewSubpackageV3BindingImpl;
import com.gardania.sellerwho.databinding.SubpackageSelectBindingImpl;
import com.gardania.sellerwho.databinding.SubpackageSelectV3BindingImpl;
import com.gardania.sellerwho.databinding.SubpackageStepsBindingImpl;
import com.gardania.sellerwho.databinding.SubpackageStepsV3BindingImpl;
import com.gardania.sellerwho.databinding.VerifyPackageHomeScanBarBindingImpl;
import com.gardania.sellerwho.databinding.VerifyPackageHomeScanBarV3BindingImpl;
import com.gardania.sellerwho.databinding.VerifyPackageInfoListBindingImpl;
import com.gardania.sellerwho.databinding.VerifyPackageInfoListV3BindingImpl;
import com.gardania.sellerwho.databinding.VerifyPackageMeasureSizeBindingImpl;
import com.gardania.sellerwho.databinding.VerifyPackageMeasureSizeV3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is known in three places that must agree: a LAYOUT_ constant with its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case whose tag literal names the layout, and the matching
 * string key in InnerLayoutIdLookup. A layout missing from the lookup or from the switches makes
 * getDataBinder return null. A tag literal that differs from the view's tag makes it throw
 * instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats only a result above 0 as a known layout; a constant of 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYBATCHGATHERV3 = 1;

  private static final int LAYOUT_ACTIVITYBATCHINFO = 2;

  private static final int LAYOUT_ACTIVITYBATCHINFOV3 = 3;

  private static final int LAYOUT_ACTIVITYBLUETOOTHSELECT = 4;

  private static final int LAYOUT_ACTIVITYLOGMSG = 5;

  private static final int LAYOUT_ADAPTERBLUETOOTHDEVICELIST = 6;

  private static final int LAYOUT_APPSELECTSUBPACKAGEADAPTER = 7;

  private static final int LAYOUT_BOTTOMLEFTMSG = 8;

  private static final int LAYOUT_DEDUCTCOMPLEMENT = 9;

  private static final int LAYOUT_DEDUCTIONBEGINTASK = 11;

  private static final int LAYOUT_DEDUCTIONORDERLIST = 12;

  private static final int LAYOUT_DEDUCTIONSCANPACKAGE = 13;

  /**
   * Declared out of numeric order. The values match the alphabetical order of the layout file
   * names, where deduct_scan_package_normal sorts before deduction_begin_task because an
   * underscore precedes a letter. These constant names drop the underscores and sort the other
   * way. Declaration order has no effect; only the values matter, and they must stay unique.
   */
  private static final int LAYOUT_DEDUCTSCANPACKAGENORMAL = 10;

  private static final int LAYOUT_HEADER = 14;

  private static final int LAYOUT_HEADERNEW = 15;

  private static final int LAYOUT_HOMEPAGE = 16;

  private static final int LAYOUT_INSPECTIONADDPACKAGE = 17;

  private static final int LAYOUT_INSPECTIONADDPACKAGEV3 = 18;

  private static final int LAYOUT_INSPECTIONCOMPLEMENT = 19;

  private static final int LAYOUT_INSPECTIONCOMPLEMENTV3 = 20;

  private static final int LAYOUT_INSPECTIONCOMPLETEDSELECT = 21;

  private static final int LAYOUT_INSPECTIONCOMPLETEDSELECTV3 = 22;

  private static final int LAYOUT_INSPECTIONONGOING = 23;

  private static final int LAYOUT_INSPECTIONONGOINGSELECT = 24;

  private static final int LAYOUT_INSPECTIONONGOINGSELECTV3 = 25;

  private static final int LAYOUT_INSPECTIONONGOINGV3 = 26;

  private static final int LAYOUT_INSPECTIONORDERLIST = 27;

  private static final int LAYOUT_INSPECTIONPACKAGEEIDTSIZE = 28;

  private static final int LAYOUT_INSPECTIONPACKAGEEIDTSIZEV3 = 29;

  private static final int LAYOUT_INSPECTIONREMOVEITEM = 30;

  private static final int LAYOUT_INSPECTIONREMOVEITEMV3 = 31;

  private static final int LAYOUT_INSPECTIONSCANITEM = 32;

  private static final int LAYOUT_INSPECTIONSCANITEMV3 = 33;

  private static final int LAYOUT_INSPECTIONSCANPACKAGE = 34;

  private static final int LAYOUT_INSPECTIONSCANPACKAGENORMAL = 35;

  private static final int LAYOUT_INSPECTIONSCANPACKAGEV3 = 36;

  private static final int LAYOUT_INSPECTIONSKUSEIDTSIZE = 37;

  private static final int LAYOUT_INSPECTIONSKUSEIDTSIZEV3 = 38;

  private static final int LAYOUT_ITEMLOGMSG = 39;

  private static final int LAYOUT_SCANLAYOUTNEW = 40;

  private static final int LAYOUT_SEARCH = 41;

  private static final int LAYOUT_SUBPACKAGEREMOVEINITEM = 42;

  private static final int LAYOUT_SUBPACKAGEREMOVEINITEMV3 = 43;

  private static final int LAYOUT_SUBPACKAGEREMOVEOUTITEM = 44;

  private static final int LAYOUT_SUBPACKAGEREMOVEOUTITEMV3 = 45;

  private static final int LAYOUT_SUBPACKAGESCANNEWSUBPACKAGE = 46;

  private static final int LAYOUT_SUBPACKAGESCANNEWSUBPACKAGEV3 = 47;

  private static final int LAYOUT_SUBPACKAGESELECT = 48;

  private static final int LAYOUT_SUBPACKAGESELECTV3 = 49;

  /**
   * 50 is the last local id served by internalGetViewDataBinding0, since getDataBinder computes
   * (50 - 1) / 50 = 0 for it.
   */
  private static final int LAYOUT_SUBPACKAGESTEPS = 50;

  /**
   * 51 is the first local id that moves to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_SUBPACKAGESTEPSV3 = 51;

  /**
   * This and the constants after it, 52 to 57, also belong to the second dispatch block and are
   * handled only by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VERIFYPACKAGEHOMESCANBAR = 52;

  private static final int LAYOUT_VERIFYPACKAGEHOMESCANBARV3 = 53;

  private static final int LAYOUT_VERIFYPACKAGEINFOLIST = 54;

  private static final int LAYOUT_VERIFYPACKAGEINFOLISTV3 = 55;

  private static final int LAYOUT_VERIFYPACKAGEMEASURESIZE = 56;

  /**
   * 57 is the highest local id and equals the number of layouts registered; the sizes of 57 given
   * to the tables below match this count.
   */
  private static final int LAYOUT_VERIFYPACKAGEMEASURESIZEV3 = 57;

  /**
   * Keyed by R.layout resource id, valued by the local LAYOUT_ ids above; a key that was never put
   * reads back as 0, which is how getDataBinder recognises a layout it does not handle. The
   * capacity of 57 matches the entries added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.activity_batch_gather_v3, LAYOUT_ACTIVITYBATCHGATHERV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.activity_batch_info, LAYOUT_ACTIVITYBATCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.activity_batch_info_v3, LAYOUT_ACTIVITYBATCHINFOV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.activity_bluetooth_select, LAYOUT_ACTIVITYBLUETOOTHSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.activity_log_msg, LAYOUT_ACTIVITYLOGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.adapter_bluetooth_device_list, LAYOUT_ADAPTERBLUETOOTHDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.app_select_sub_package_adapter, LAYOUT_APPSELECTSUBPACKAGEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.bottom_left_msg, LAYOUT_BOTTOMLEFTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.deduct_complement, LAYOUT_DEDUCTCOMPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.deduct_scan_package_normal, LAYOUT_DEDUCTSCANPACKAGENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.deduction_begin_task, LAYOUT_DEDUCTIONBEGINTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.deduction_order_list, LAYOUT_DEDUCTIONORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.deduction_scan_package, LAYOUT_DEDUCTIONSCANPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.header_new, LAYOUT_HEADERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.homepage, LAYOUT_HOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_add_package, LAYOUT_INSPECTIONADDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_add_package_v3, LAYOUT_INSPECTIONADDPACKAGEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_complement, LAYOUT_INSPECTIONCOMPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_complement_v3, LAYOUT_INSPECTIONCOMPLEMENTV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_completed_select, LAYOUT_INSPECTIONCOMPLETEDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_completed_select_v3, LAYOUT_INSPECTIONCOMPLETEDSELECTV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_ongoing, LAYOUT_INSPECTIONONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_ongoing_select, LAYOUT_INSPECTIONONGOINGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_ongoing_select_v3, LAYOUT_INSPECTIONONGOINGSELECTV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_ongoing_v3, LAYOUT_INSPECTIONONGOINGV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_order_list, LAYOUT_INSPECTIONORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_package_eidt_size, LAYOUT_INSPECTIONPACKAGEEIDTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_package_eidt_size_v3, LAYOUT_INSPECTIONPACKAGEEIDTSIZEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_remove_item, LAYOUT_INSPECTIONREMOVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_remove_item_v3, LAYOUT_INSPECTIONREMOVEITEMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_scan_item, LAYOUT_INSPECTIONSCANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_scan_item_v3, LAYOUT_INSPECTIONSCANITEMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_scan_package, LAYOUT_INSPECTIONSCANPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_scan_package_normal, LAYOUT_INSPECTIONSCANPACKAGENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_scan_package_v3, LAYOUT_INSPECTIONSCANPACKAGEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_skus_eidt_size, LAYOUT_INSPECTIONSKUSEIDTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.inspection_skus_eidt_size_v3, LAYOUT_INSPECTIONSKUSEIDTSIZEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.item_log_msg, LAYOUT_ITEMLOGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.scan_layout_new, LAYOUT_SCANLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.search, LAYOUT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.subpackage_remove_in_item, LAYOUT_SUBPACKAGEREMOVEINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.subpackage_remove_in_item_v3, LAYOUT_SUBPACKAGEREMOVEINITEMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.subpackage_remove_out_item, LAYOUT_SUBPACKAGEREMOVEOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.subpackage_remove_out_item_v3, LAYOUT_SUBPACKAGEREMOVEOUTITEMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.subpackage_scan_new_subpackage, LAYOUT_SUBPACKAGESCANNEWSUBPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.subpackage_scan_new_subpackage_v3, LAYOUT_SUBPACKAGESCANNEWSUBPACKAGEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.subpackage_select, LAYOUT_SUBPACKAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.subpackage_select_v3, LAYOUT_SUBPACKAGESELECTV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.subpackage_steps, LAYOUT_SUBPACKAGESTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.subpackage_steps_v3, LAYOUT_SUBPACKAGESTEPSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.verify_package_home_scan_bar, LAYOUT_VERIFYPACKAGEHOMESCANBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.verify_package_home_scan_bar_v3, LAYOUT_VERIFYPACKAGEHOMESCANBARV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.verify_package_info_list, LAYOUT_VERIFYPACKAGEINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.verify_package_info_list_v3, LAYOUT_VERIFYPACKAGEINFOLISTV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.verify_package_measure_size, LAYOUT_VERIFYPACKAGEMEASURESIZE);
    // Last entry. The table now holds 57 keys with values 1 through 57, which keeps every value
    // inside the two dispatch blocks 1 to 50 and 51 to 57.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gardania.sellerwho.R.layout.verify_package_measure_size_v3, LAYOUT_VERIFYPACKAGEMEASURESIZEV3);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts only the one tag string for its
   * layout and otherwise throws, so a view inflated from a different layout is rejected rather
   * than handed to the wrong BindingImpl. Returns null for an id without a case here, and
   * getDataBinder passes that null on unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is already a local id from INTERNAL_LAYOUT_ID_LOOKUP, not a raw R.layout id, so
    // the case labels are the LAYOUT_ constants.
    switch(internalId) {
      // Local id 1. Only the exact tag string, compared with String.equals, selects
      // ActivityBatchGatherV3BindingImpl; the component and root view are passed straight to its
      // constructor.
      case  LAYOUT_ACTIVITYBATCHGATHERV3: {
        // Calling equals on the literal keeps a null tag from raising NullPointerException: a null
        // tag just fails the test and reaches the throw. getDataBinder already rejects null before
        // this point.
        if ("layout/activity_batch_gather_v3_0".equals(tag)) {
          return new ActivityBatchGatherV3BindingImpl(component, view);
        }
        // The message repeats the received tag, so a mismatch shows what was actually found.
        // Examples are a view tagged for another layout, or one whose suffix is something other
        // than _0.
        throw new IllegalArgumentException("The tag for activity_batch_gather_v3 is invalid. Received: " + tag);
      }
      // Every remaining case has the same shape: an exact tag string, construction with the
      // component and the root view, and otherwise an IllegalArgumentException naming the layout.
      case  LAYOUT_ACTIVITYBATCHINFO: {
        if ("layout/activity_batch_info_0".equals(tag)) {
          return new ActivityBatchInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBATCHINFOV3: {
        if ("layout/activity_batch_info_v3_0".equals(tag)) {
          return new ActivityBatchInfoV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_info_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLUETOOTHSELECT: {
        if ("layout/activity_bluetooth_select_0".equals(tag)) {
          return new ActivityBluetoothSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bluetooth_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGMSG: {
        if ("layout/activity_log_msg_0".equals(tag)) {
          return new ActivityLogMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBLUETOOTHDEVICELIST: {
        if ("layout/adapter_bluetooth_device_list_0".equals(tag)) {
          return new AdapterBluetoothDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bluetooth_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPSELECTSUBPACKAGEADAPTER: {
        if ("layout/app_select_sub_package_adapter_0".equals(tag)) {
          return new AppSelectSubPackageAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_select_sub_package_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMLEFTMSG: {
        if ("layout/bottom_left_msg_0".equals(tag)) {
          return new BottomLeftMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_left_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_DEDUCTCOMPLEMENT: {
        if ("layout/deduct_complement_0".equals(tag)) {
          return new DeductComplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deduct_complement is invalid. Received: " + tag);
      }
      // Local id 10 appears after 9 and before 11 here, in numeric order; the order of cases
      // inside a switch does not change which case runs.
      case  LAYOUT_DEDUCTSCANPACKAGENORMAL: {
        if ("layout/deduct_scan_package_normal_0".equals(tag)) {
          return new DeductScanPackageNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deduct_scan_package_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_DEDUCTIONBEGINTASK: {
        if ("layout/deduction_begin_task_0".equals(tag)) {
          return new DeductionBeginTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deduction_begin_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DEDUCTIONORDERLIST: {
        if ("layout/deduction_order_list_0".equals(tag)) {
          return new DeductionOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deduction_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DEDUCTIONSCANPACKAGE: {
        if ("layout/deduction_scan_package_0".equals(tag)) {
          return new DeductionScanPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deduction_scan_package is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADER: {
        if ("layout/header_0".equals(tag)) {
          return new HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
      }
      // header and header_new are distinct layouts with distinct tags, so layout/header_0 never
      // matches this case and layout/header_new_0 never matches the one above.
      case  LAYOUT_HEADERNEW: {
        if ("layout/header_new_0".equals(tag)) {
          return new HeaderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGE: {
        if ("layout/homepage_0".equals(tag)) {
          return new HomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONADDPACKAGE: {
        if ("layout/inspection_add_package_0".equals(tag)) {
          return new InspectionAddPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_add_package is invalid. Received: " + tag);
      }
      // The _v3 layout is a separate entry with its own local id, tag and BindingImpl. A view
      // tagged layout/inspection_add_package_0 that arrives with this id throws rather than
      // binding to the base class.
      case  LAYOUT_INSPECTIONADDPACKAGEV3: {
        if ("layout/inspection_add_package_v3_0".equals(tag)) {
          return new InspectionAddPackageV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_add_package_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONCOMPLEMENT: {
        if ("layout/inspection_complement_0".equals(tag)) {
          return new InspectionComplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_complement is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONCOMPLEMENTV3: {
        if ("layout/inspection_complement_v3_0".equals(tag)) {
          return new InspectionComplementV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_complement_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONCOMPLETEDSELECT: {
        if ("layout/inspection_completed_select_0".equals(tag)) {
          return new InspectionCompletedSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_completed_select is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONCOMPLETEDSELECTV3: {
        if ("layout/inspection_completed_select_v3_0".equals(tag)) {
          return new InspectionCompletedSelectV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_completed_select_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONONGOING: {
        if ("layout/inspection_ongoing_0".equals(tag)) {
          return new InspectionOngoingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_ongoing is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONONGOINGSELECT: {
        if ("layout/inspection_ongoing_select_0".equals(tag)) {
          return new InspectionOngoingSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_ongoing_select is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONONGOINGSELECTV3: {
        if ("layout/inspection_ongoing_select_v3_0".equals(tag)) {
          return new InspectionOngoingSelectV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_ongoing_select_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONONGOINGV3: {
        if ("layout/inspection_ongoing_v3_0".equals(tag)) {
          return new InspectionOngoingV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_ongoing_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONORDERLIST: {
        if ("layout/inspection_order_list_0".equals(tag)) {
          return new InspectionOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONPACKAGEEIDTSIZE: {
        if ("layout/inspection_package_eidt_size_0".equals(tag)) {
          return new InspectionPackageEidtSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_package_eidt_size is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONPACKAGEEIDTSIZEV3: {
        if ("layout/inspection_package_eidt_size_v3_0".equals(tag)) {
          return new InspectionPackageEidtSizeV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_package_eidt_size_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONREMOVEITEM: {
        if ("layout/inspection_remove_item_0".equals(tag)) {
          return new InspectionRemoveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_remove_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONREMOVEITEMV3: {
        if ("layout/inspection_remove_item_v3_0".equals(tag)) {
          return new InspectionRemoveItemV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_remove_item_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONSCANITEM: {
        if ("layout/inspection_scan_item_0".equals(tag)) {
          return new InspectionScanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_scan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONSCANITEMV3: {
        if ("layout/inspection_scan_item_v3_0".equals(tag)) {
          return new InspectionScanItemV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_scan_item_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONSCANPACKAGE: {
        if ("layout/inspection_scan_package_0".equals(tag)) {
          return new InspectionScanPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_scan_package is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONSCANPACKAGENORMAL: {
        if ("layout/inspection_scan_package_normal_0".equals(tag)) {
          return new InspectionScanPackageNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_scan_package_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONSCANPACKAGEV3: {
        if ("layout/inspection_scan_package_v3_0".equals(tag)) {
          return new InspectionScanPackageV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_scan_package_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONSKUSEIDTSIZE: {
        if ("layout/inspection_skus_eidt_size_0".equals(tag)) {
          return new InspectionSkusEidtSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_skus_eidt_size is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONSKUSEIDTSIZEV3: {
        if ("layout/inspection_skus_eidt_size_v3_0".equals(tag)) {
          return new InspectionSkusEidtSizeV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_skus_eidt_size_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGMSG: {
        if ("layout/item_log_msg_0".equals(tag)) {
          return new ItemLogMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANLAYOUTNEW: {
        if ("layout/scan_layout_new_0".equals(tag)) {
          return new ScanLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_layout_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCH: {
        if ("layout/search_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBPACKAGEREMOVEINITEM: {
        if ("layout/subpackage_remove_in_item_0".equals(tag)) {
          return new SubpackageRemoveInItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subpackage_remove_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBPACKAGEREMOVEINITEMV3: {
        if ("layout/subpackage_remove_in_item_v3_0".equals(tag)) {
          return new SubpackageRemoveInItemV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subpackage_remove_in_item_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBPACKAGEREMOVEOUTITEM: {
        if ("layout/subpackage_remove_out_item_0".equals(tag)) {
          return new SubpackageRemoveOutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subpackage_remove_out_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBPACKAGEREMOVEOUTITEMV3: {
        if ("layout/subpackage_remove_out_item_v3_0".equals(tag)) {
          return new SubpackageRemoveOutItemV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subpackage_remove_out_item_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBPACKAGESCANNEWSUBPACKAGE: {
        if ("layout/subpackage_scan_new_subpackage_0".equals(tag)) {
          return new SubpackageScanNewSubpackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subpackage_scan_new_subpackage is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBPACKAGESCANNEWSUBPACKAGEV3: {
        if ("layout/subpackage_scan_new_subpackage_v3_0".equals(tag)) {
          return new SubpackageScanNewSubpackageV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subpackage_scan_new_subpackage_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBPACKAGESELECT: {
        if ("layout/subpackage_select_0".equals(tag)) {
          return new SubpackageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subpackage_select is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBPACKAGESELECTV3: {
        if ("layout/subpackage_select_v3_0".equals(tag)) {
          return new SubpackageSelectV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subpackage_select_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBPACKAGESTEPS: {
        if ("layout/subpackage_steps_0".equals(tag)) {
          return new SubpackageStepsBindingImpl(component, view);
        }
        // Last case of this method, local id 50; every higher id is dispatched to
        // internalGetViewDataBinding1 instead.
        throw new IllegalArgumentException("The tag for subpackage_steps is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above, for example a local id above 50; the null
    // then flows back out of getDataBinder.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for local ids 51 to 57, the block getDataBinder
   * selects when (id - 1) / 50 is 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local id 51, the first id past the 50-entry boundary of the previous method.
      case  LAYOUT_SUBPACKAGESTEPSV3: {
        if ("layout/subpackage_steps_v3_0".equals(tag)) {
          return new SubpackageStepsV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subpackage_steps_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYPACKAGEHOMESCANBAR: {
        if ("layout/verify_package_home_scan_bar_0".equals(tag)) {
          return new VerifyPackageHomeScanBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_package_home_scan_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYPACKAGEHOMESCANBARV3: {
        if ("layout/verify_package_home_scan_bar_v3_0".equals(tag)) {
          return new VerifyPackageHomeScanBarV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_package_home_scan_bar_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYPACKAGEINFOLIST: {
        if ("layout/verify_package_info_list_0".equals(tag)) {
          return new VerifyPackageInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_package_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYPACKAGEINFOLISTV3: {
        if ("layout/verify_package_info_list_v3_0".equals(tag)) {
          return new VerifyPackageInfoListV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_package_info_list_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYPACKAGEMEASURESIZE: {
        if ("layout/verify_package_measure_size_0".equals(tag)) {
          return new VerifyPackageMeasureSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_package_measure_size is invalid. Received: " + tag);
      }
      // Local id 57, the highest in use. A layout numbered 58 would still fall in this method,
      // since (58 - 1) / 50 = 1.
      case  LAYOUT_VERIFYPACKAGEMEASURESIZEV3: {
        if ("layout/verify_package_measure_size_v3_0".equals(tag)) {
          return new VerifyPackageMeasureSizeV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_package_measure_size_v3 is invalid. Received: " + tag);
      }
    }
    // Returns null for any id outside 51 to 57.
    return null;
  }

  /**
   * Looks up the binding for a single root view. An unknown layout id returns null, and a known id
   * with an untagged view throws RuntimeException. A known id whose tag does not match throws
   * IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.subpackage_steps_v3 yields 51, while an id that was never
    // registered yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, so the method skips to returning
    // null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because every case decides by comparing it with its
      // expected string; a null view would fail here with NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root is rejected for every known layout before either switch method is
        // reached.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked trace: local id 51 gives (51 - 1) / 50 = 1 and goes to internalGetViewDataBinding1,
      // while local id 50 gives 49 / 50 = 0 and stays in internalGetViewDataBinding0. With local
      // ids topping out at 57, only indexes 0 and 1 occur.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or if methodIndex were ever above 1.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null for a null or empty array
   * and otherwise for every layout id. The exception is a known id whose first view has no tag,
   * which throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A non-null tag is not compared with any layout string, so a tagged first view still ends
    // here with null.
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a tag string into its R.layout id, or 0 for a null or
   * unregistered tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returned before touching InnerLayoutIdLookup, so a null tag does not trigger that class's
      // initialisation.
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, so the map is built
    // only when this method first sees a non-null tag. Example: "layout/header_0" returns
    // R.layout.header, while "layout/header_1" gives null here and 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because auto-unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name through InnerBrLookup. Only id 0, mapped to "_all",
   * is present, and SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new two-entry list on each call: the mapper from the data binding baseAdapters
   * library, then the one from the commons module. The list is not cached, so each call also
   * creates fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belteria.module.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in a nested class, so under Java's class initialisation
   * rules it is filled on first use of sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id this mapper can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table, read only by getLayoutId and filled on the first read of sKeys. Its keys
   * must be the same strings the switch cases compare against, or getLayoutId and getDataBinder
   * would disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 57 equals the entry count; a HashMap grows according to its load factor, so
     * this is a starting size, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key has the form layout/<name>_0 and each value is the matching R.layout id, the
      // inverse of what each switch case checks. This key pairs with the
      // LAYOUT_ACTIVITYBATCHGATHERV3 case, which requires the same string.
      sKeys.put("layout/activity_batch_gather_v3_0", com.gardania.sellerwho.R.layout.activity_batch_gather_v3);
      sKeys.put("layout/activity_batch_info_0", com.gardania.sellerwho.R.layout.activity_batch_info);
      sKeys.put("layout/activity_batch_info_v3_0", com.gardania.sellerwho.R.layout.activity_batch_info_v3);
      sKeys.put("layout/activity_bluetooth_select_0", com.gardania.sellerwho.R.layout.activity_bluetooth_select);
      sKeys.put("layout/activity_log_msg_0", com.gardania.sellerwho.R.layout.activity_log_msg);
      sKeys.put("layout/adapter_bluetooth_device_list_0", com.gardania.sellerwho.R.layout.adapter_bluetooth_device_list);
      sKeys.put("layout/app_select_sub_package_adapter_0", com.gardania.sellerwho.R.layout.app_select_sub_package_adapter);
      sKeys.put("layout/bottom_left_msg_0", com.gardania.sellerwho.R.layout.bottom_left_msg);
      sKeys.put("layout/deduct_complement_0", com.gardania.sellerwho.R.layout.deduct_complement);
      sKeys.put("layout/deduct_scan_package_normal_0", com.gardania.sellerwho.R.layout.deduct_scan_package_normal);
      sKeys.put("layout/deduction_begin_task_0", com.gardania.sellerwho.R.layout.deduction_begin_task);
      sKeys.put("layout/deduction_order_list_0", com.gardania.sellerwho.R.layout.deduction_order_list);
      sKeys.put("layout/deduction_scan_package_0", com.gardania.sellerwho.R.layout.deduction_scan_package);
      sKeys.put("layout/header_0", com.gardania.sellerwho.R.layout.header);
      sKeys.put("layout/header_new_0", com.gardania.sellerwho.R.layout.header_new);
      sKeys.put("layout/homepage_0", com.gardania.sellerwho.R.layout.homepage);
      sKeys.put("layout/inspection_add_package_0", com.gardania.sellerwho.R.layout.inspection_add_package);
      sKeys.put("layout/inspection_add_package_v3_0", com.gardania.sellerwho.R.layout.inspection_add_package_v3);
      sKeys.put("layout/inspection_complement_0", com.gardania.sellerwho.R.layout.inspection_complement);
      sKeys.put("layout/inspection_complement_v3_0", com.gardania.sellerwho.R.layout.inspection_complement_v3);
      sKeys.put("layout/inspection_completed_select_0", com.gardania.sellerwho.R.layout.inspection_completed_select);
      sKeys.put("layout/inspection_completed_select_v3_0", com.gardania.sellerwho.R.layout.inspection_completed_select_v3);
      sKeys.put("layout/inspection_ongoing_0", com.gardania.sellerwho.R.layout.inspection_ongoing);
      sKeys.put("layout/inspection_ongoing_select_0", com.gardania.sellerwho.R.layout.inspection_ongoing_select);
      sKeys.put("layout/inspection_ongoing_select_v3_0", com.gardania.sellerwho.R.layout.inspection_ongoing_select_v3);
      sKeys.put("layout/inspection_ongoing_v3_0", com.gardania.sellerwho.R.layout.inspection_ongoing_v3);
      sKeys.put("layout/inspection_order_list_0", com.gardania.sellerwho.R.layout.inspection_order_list);
      sKeys.put("layout/inspection_package_eidt_size_0", com.gardania.sellerwho.R.layout.inspection_package_eidt_size);
      sKeys.put("layout/inspection_package_eidt_size_v3_0", com.gardania.sellerwho.R.layout.inspection_package_eidt_size_v3);
      sKeys.put("layout/inspection_remove_item_0", com.gardania.sellerwho.R.layout.inspection_remove_item);
      sKeys.put("layout/inspection_remove_item_v3_0", com.gardania.sellerwho.R.layout.inspection_remove_item_v3);
      sKeys.put("layout/inspection_scan_item_0", com.gardania.sellerwho.R.layout.inspection_scan_item);
      sKeys.put("layout/inspection_scan_item_v3_0", com.gardania.sellerwho.R.layout.inspection_scan_item_v3);
      sKeys.put("layout/inspection_scan_package_0", com.gardania.sellerwho.R.layout.inspection_scan_package);
      sKeys.put("layout/inspection_scan_package_normal_0", com.gardania.sellerwho.R.layout.inspection_scan_package_normal);
      sKeys.put("layout/inspection_scan_package_v3_0", com.gardania.sellerwho.R.layout.inspection_scan_package_v3);
      sKeys.put("layout/inspection_skus_eidt_size_0", com.gardania.sellerwho.R.layout.inspection_skus_eidt_size);
      sKeys.put("layout/inspection_skus_eidt_size_v3_0", com.gardania.sellerwho.R.layout.inspection_skus_eidt_size_v3);
      sKeys.put("layout/item_log_msg_0", com.gardania.sellerwho.R.layout.item_log_msg);
      sKeys.put("layout/scan_layout_new_0", com.gardania.sellerwho.R.layout.scan_layout_new);
      sKeys.put("layout/search_0", com.gardania.sellerwho.R.layout.search);
      sKeys.put("layout/subpackage_remove_in_item_0", com.gardania.sellerwho.R.layout.subpackage_remove_in_item);
      sKeys.put("layout/subpackage_remove_in_item_v3_0", com.gardania.sellerwho.R.layout.subpackage_remove_in_item_v3);
      sKeys.put("layout/subpackage_remove_out_item_0", com.gardania.sellerwho.R.layout.subpackage_remove_out_item);
      sKeys.put("layout/subpackage_remove_out_item_v3_0", com.gardania.sellerwho.R.layout.subpackage_remove_out_item_v3);
      sKeys.put("layout/subpackage_scan_new_subpackage_0", com.gardania.sellerwho.R.layout.subpackage_scan_new_subpackage);
      sKeys.put("layout/subpackage_scan_new_subpackage_v3_0", com.gardania.sellerwho.R.layout.subpackage_scan_new_subpackage_v3);
      sKeys.put("layout/subpackage_select_0", com.gardania.sellerwho.R.layout.subpackage_select);
      sKeys.put("layout/subpackage_select_v3_0", com.gardania.sellerwho.R.layout.subpackage_select_v3);
      sKeys.put("layout/subpackage_steps_0", com.gardania.sellerwho.R.layout.subpackage_steps);
      sKeys.put("layout/subpackage_steps_v3_0", com.gardania.sellerwho.R.layout.subpackage_steps_v3);
      sKeys.put("layout/verify_package_home_scan_bar_0", com.gardania.sellerwho.R.layout.verify_package_home_scan_bar);
      sKeys.put("layout/verify_package_home_scan_bar_v3_0", com.gardania.sellerwho.R.layout.verify_package_home_scan_bar_v3);
      sKeys.put("layout/verify_package_info_list_0", com.gardania.sellerwho.R.layout.verify_package_info_list);
      sKeys.put("layout/verify_package_info_list_v3_0", com.gardania.sellerwho.R.layout.verify_package_info_list_v3);
      sKeys.put("layout/verify_package_measure_size_0", com.gardania.sellerwho.R.layout.verify_package_measure_size);
      // Last of the 57 entries. A duplicate key anywhere in this block would replace the earlier
      // value, because HashMap.put overwrites.
      sKeys.put("layout/verify_package_measure_size_v3_0", com.gardania.sellerwho.R.layout.verify_package_measure_size_v3);
    }
  }
}
