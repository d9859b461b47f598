/*
 * Turns an inflated layout's root view into its typed data-binding object, for the layouts listed
 * here. The static table maps each layout resource id to a small index from 1 to 83. getDataBinder
 * first looks up that index, then checks the root view's tag against the one string expected for
 * that layout, and only then builds the matching binding class. getLayoutId goes the other way,
 * from a tag string to a layout id, through LayoutIdMapping. convertBrIdToString turns a
 * bindable-property id into its name through BindingNames. collectDependencies hands back one more
 * mapper that can be asked about layouts this one does not know.
 */
package com.utils.antivirustoolkit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BindingNames;
import app.di.LayoutIdMapping;

import java.util.ArrayList;
import java.util.List;

import bindings.ActivityMainBinding2;
import bindings.DialogNotificationTypeABinding;
import bindings.DialogNotificationTypeBBinding;
import bindings.DialogNotificationTypeCBinding;
import bindings.DialogNotificationTypeDBinding;
import bindings.DialogNotificationTypeEBinding;
import bindings.DialogNotificationTypeFBinding;
import bindings.DialogAppsFilterBinding;
import bindings.DialogAppsSortBinding;
import bindings.DialogDeleteApprovingBinding;
import bindings.DialogPermissionBinding;
import bindings.DialogWidgetBinding;
import bindings.FragmentAboutBinding;
import bindings.FragmentAboutDataSettingsBinding;
import bindings.FragmentAboutSdkBinding;
import bindings.FragmentAntivirusBinding;
import bindings.FragmentAntivirusProgressBinding;
import bindings.FragmentAntivirusResultBinding;
import bindings.FragmentAppsMonitoringBinding;
import bindings.FragmentAppsMonitoringDetailsBinding;
import bindings.FragmentCalibrationAccelerometerBinding;
import bindings.FragmentCalibrationCompassBinding;
import bindings.FragmentCalibrationGyroscopeBinding;
import bindings.FragmentCalibrationLightBinding;
import bindings.FragmentCalibrationPixelScreenBinding;
import bindings.FragmentCalibrationProxomityBinding;
import bindings.FragmentCalibrationStepBinding;
import bindings.FragmentCalibrationSuccessBinding;
import bindings.FragmentCalibrationSuccessLastBinding;
import bindings.FragmentCalibrationTouchScreenBinding;
import bindings.FragmentDashboardBinding;
import bindings.FragmentFileManagerBinding;
import bindings.FragmentFileManagerDetailsBinding;
import bindings.FragmentInfoBatteryBinding;
import bindings.FragmentInfoDeviceBinding2;
import bindings.FragmentInfoMemoryBinding2;
import bindings.FragmentInfoWifiBinding;
import bindings.FragmentIntroBinding;
import bindings.FragmentIntroProgressBinding;
import bindings.FragmentJunkBinding;
import bindings.FragmentJunkDetailsBinding;
import bindings.FragmentJunkSuccessBinding2;
import bindings.FragmentPermissionIntroBinding;
import bindings.FragmentPermissionIntroABinding;
import bindings.FragmentPermissionRequestBinding;
import bindings.FragmentPolicyBinding;
import bindings.FragmentProgressBinding;
import bindings.FragmentSensorCalibrationBinding;
import bindings.FragmentSplashBinding;
import bindings.ItemAntivirusResultBinding;
import bindings.ItemAppBinding;
import bindings.ItemAppAdsBinding;
import bindings.ItemAppsFilterBinding;
import bindings.ItemAppsFilterHeaderBinding;
import bindings.ItemBarBinding;
import bindings.ItemDashboardBinding;
import bindings.ItemDataSettingBinding;
import bindings.ItemEnergySwitchBinding;
import bindings.ItemFileManagerFileBinding;
import bindings.ItemFileManagerSectionBinding;
import bindings.ItemInfoBinding;
import bindings.ItemIntroBinding;
import bindings.ItemIntroProgressBinding;
import bindings.ItemIntroSmallBinding;
import bindings.ItemJunkDirBinding;
import bindings.ItemJunkFileBinding;
import bindings.ItemJunkResultBinding;
import bindings.ItemLinkBinding;
import bindings.ItemPermissionBinding;
import bindings.ItemPermissionABinding;
import bindings.ItemRecommendationABinding;
import bindings.ItemRecommendationBBinding;
import bindings.ItemRecommendationBaseBinding;
import bindings.ItemRecommendationCBinding;
import bindings.ItemSensorBinding;
import bindings.ItemSensorResultBinding;
import bindings.ItemStorageUsageBinding;
import bindings.ViewAnimationContainerBinding;
import bindings.ViewAppDetailsBinding;
import bindings.ViewDashboardBottomsheetBinding;
import bindings.ViewDashboardExtraActionBinding;
import bindings.ViewMemoryItemBinding;
import bindings.ViewToolbarBinding;

/**
 * Implements the androidx DataBinderMapper contract for this package's layouts. All lookup state
 * is the static layoutCodes table, which is filled once when the class loads and only read
 * afterwards. Instances hold no fields of their own, so any number of them behave the same. The
 * only link between a layout and its binding class is the pair of matching entries in layoutCodes
 * and in the switch inside getDataBinder. Adding a layout therefore means adding both entries with
 * the same index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal layout index used by getDataBinder.
  public static final SparseIntArray layoutCodes = new SparseIntArray(83);

  static {
    // Every index from 1 to 83 is used exactly once, and 83 is the capacity passed to the table.
    // Index 0 is never stored, because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder treats 0 as "not one of ours". An entry added with index 0 would make its
    // layout look unknown.
    layoutCodes.put(R.layout.activity_main, 1);
    layoutCodes.put(R.layout.dialog_apps_filter, 2);
    layoutCodes.put(R.layout.dialog_apps_sort, 3);
    layoutCodes.put(R.layout.dialog_delete_approving, 4);
    // Indices 5 to 10 are six notification dialog layouts. The index order here matches the case
    // order in the switch, but only the number matters for dispatch. If the entries were
    // reordered, each index would still have to stay paired with its own case.
    layoutCodes.put(R.layout.dialog_notification_type_a, 5);
    layoutCodes.put(R.layout.dialog_notification_type_b, 6);
    layoutCodes.put(R.layout.dialog_notification_type_c, 7);
    layoutCodes.put(R.layout.dialog_notification_type_d, 8);
    layoutCodes.put(R.layout.dialog_notification_type_e, 9);
    layoutCodes.put(R.layout.dialog_notification_type_f, 10);
    layoutCodes.put(R.layout.dialog_permission, 11);
    layoutCodes.put(R.layout.dialog_widget, 12);
    // Fragment layouts take indices 13 to 49. For example, R.layout.fragment_about is stored as
    // 13, and case 13 in getDataBinder builds FragmentAboutBinding once the tag is
    // "layout/fragment_about_0".
    layoutCodes.put(R.layout.fragment_about, 13);
    layoutCodes.put(R.layout.fragment_about_data_settings, 14);
    layoutCodes.put(R.layout.fragment_about_sdk, 15);
    layoutCodes.put(R.layout.fragment_antivirus, 16);
    layoutCodes.put(R.layout.fragment_antivirus_progress, 17);
    layoutCodes.put(R.layout.fragment_antivirus_result, 18);
    layoutCodes.put(R.layout.fragment_apps_monitoring, 19);
    layoutCodes.put(R.layout.fragment_apps_monitoring_details, 20);
    // Indices 21 to 30 are the calibration screen layouts. Each has its own case and binding
    // class.
    layoutCodes.put(R.layout.fragment_calibration_accelerometer, 21);
    layoutCodes.put(R.layout.fragment_calibration_compass, 22);
    layoutCodes.put(R.layout.fragment_calibration_gyroscope, 23);
    layoutCodes.put(R.layout.fragment_calibration_light, 24);
    layoutCodes.put(R.layout.fragment_calibration_pixel_screen, 25);
    layoutCodes.put(R.layout.fragment_calibration_proxomity, 26);
    layoutCodes.put(R.layout.fragment_calibration_step, 27);
    layoutCodes.put(R.layout.fragment_calibration_success, 28);
    layoutCodes.put(R.layout.fragment_calibration_success_last, 29);
    layoutCodes.put(R.layout.fragment_calibration_touch_screen, 30);
    layoutCodes.put(R.layout.fragment_dashboard, 31);
    layoutCodes.put(R.layout.fragment_file_manager, 32);
    layoutCodes.put(R.layout.fragment_file_manager_details, 33);
    layoutCodes.put(R.layout.fragment_info_battery, 34);
    layoutCodes.put(R.layout.fragment_info_device, 35);
    layoutCodes.put(R.layout.fragment_info_memory, 36);
    layoutCodes.put(R.layout.fragment_info_wifi, 37);
    layoutCodes.put(R.layout.fragment_intro, 38);
    layoutCodes.put(R.layout.fragment_intro_progress, 39);
    layoutCodes.put(R.layout.fragment_junk, 40);
    layoutCodes.put(R.layout.fragment_junk_details, 41);
    layoutCodes.put(R.layout.fragment_junk_success, 42);
    layoutCodes.put(R.layout.fragment_permission_intro, 43);
    layoutCodes.put(R.layout.fragment_permission_intro_a, 44);
    layoutCodes.put(R.layout.fragment_permission_request, 45);
    layoutCodes.put(R.layout.fragment_policy, 46);
    layoutCodes.put(R.layout.fragment_progress, 47);
    layoutCodes.put(R.layout.fragment_sensor_calibration, 48);
    layoutCodes.put(R.layout.fragment_splash, 49);
    // Item layouts run from 50 to 77. The keys are resource ids, so they are not contiguous or
    // ordered. SparseIntArray keeps its keys sorted internally and finds them by binary search,
    // whatever order these put calls run in.
    layoutCodes.put(R.layout.item_antivirus_result, 50);
    layoutCodes.put(R.layout.item_app, 51);
    layoutCodes.put(R.layout.item_app_ads, 52);
    layoutCodes.put(R.layout.item_apps_filter, 53);
    layoutCodes.put(R.layout.item_apps_filter_header, 54);
    layoutCodes.put(R.layout.item_bar, 55);
    layoutCodes.put(R.layout.item_dashboard, 56);
    layoutCodes.put(R.layout.item_data_setting, 57);
    layoutCodes.put(R.layout.item_energy_switch, 58);
    layoutCodes.put(R.layout.item_file_manager_file, 59);
    layoutCodes.put(R.layout.item_file_manager_section, 60);
    layoutCodes.put(R.layout.item_info, 61);
    layoutCodes.put(R.layout.item_intro, 62);
    layoutCodes.put(R.layout.item_intro_progress, 63);
    layoutCodes.put(R.layout.item_intro_small, 64);
    layoutCodes.put(R.layout.item_junk_dir, 65);
    layoutCodes.put(R.layout.item_junk_file, 66);
    layoutCodes.put(R.layout.item_junk_result, 67);
    layoutCodes.put(R.layout.item_link, 68);
    layoutCodes.put(R.layout.item_permission, 69);
    layoutCodes.put(R.layout.item_permission_a, 70);
    layoutCodes.put(R.layout.item_recommendation_a, 71);
    layoutCodes.put(R.layout.item_recommendation_b, 72);
    layoutCodes.put(R.layout.item_recommendation_base, 73);
    layoutCodes.put(R.layout.item_recommendation_c, 74);
    layoutCodes.put(R.layout.item_sensor, 75);
    layoutCodes.put(R.layout.item_sensor_result, 76);
    layoutCodes.put(R.layout.item_storage_usage, 77);
    // The last block, 78 to 83, holds view layouts.
    layoutCodes.put(R.layout.view_animation_container, 78);
    layoutCodes.put(R.layout.view_app_details, 79);
    layoutCodes.put(R.layout.view_dashboard_bottomsheet, 80);
    layoutCodes.put(R.layout.view_dashboard_extra_action, 81);
    layoutCodes.put(R.layout.view_memory_item, 82);
    // This is the last entry. Its index 83 matches the capacity given to the table, so all 83
    // entries fit without the array growing.
    layoutCodes.put(R.layout.view_toolbar, 83);
  }

  /**
   * Builds the binding for a single root view. If the layout is not in layoutCodes, it returns
   * null. If the root has no tag, it throws RuntimeException. If the tag does not match the string
   * expected for that layout, it throws IllegalArgumentException. Otherwise it returns a new
   * binding built from the view and the supplied component. A new object is created on every call;
   * nothing is cached.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any layout id this mapper does not
    // register comes back as 0 here.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A positive index means the layout is in the table. Both the tag check and the switch are
    // skipped for unknown ids, so an untagged view from some other layout does not throw here and
    // just falls through to null.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case comparison and error message below.
      final Object tag = view.getTag();
      // A missing tag is rejected before any layout-specific check, with the same message for
      // every layout. So a null tag never reaches the string comparisons below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal of the form "layout/<name>_0". The literal is
      // the receiver of equals, so a tag that is not a String simply compares unequal and ends in
      // the IllegalArgumentException. The tag is then shown through string concatenation. Every
      // case either returns or throws, so control never falls from one case into the next.
      switch(localizedLayoutId) {
        // activity_main is paired here with ActivityMainBinding2. The class name does not follow
        // the layout name, so this case is where that pairing is fixed.
        case  1: {
          // Only the exact tag with the _0 suffix is accepted. The same root carrying any other
          // suffix or spelling is rejected rather than mapped to this binding.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding2(view, component);
          }
          // The message names the layout and echoes the tag that was received, so a mismatch
          // between the inflated view and the layout id can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_apps_filter_0".equals(tag)) {
            return new DialogAppsFilterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_apps_filter is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_apps_sort_0".equals(tag)) {
            return new DialogAppsSortBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_apps_sort is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_delete_approving_0".equals(tag)) {
            return new DialogDeleteApprovingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_approving is invalid. Received: " + tag);
        }
        // Cases 5 to 10 are the same check six times, once for each notification dialog. Each
        // literal and binding class differs only in its final letter, so a new variant needs a
        // matching table entry, tag literal and class.
        case  5: {
          if ("layout/dialog_notification_type_a_0".equals(tag)) {
            return new DialogNotificationTypeABinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_type_a is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_notification_type_b_0".equals(tag)) {
            return new DialogNotificationTypeBBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_type_b is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_notification_type_c_0".equals(tag)) {
            return new DialogNotificationTypeCBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_type_c is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_notification_type_d_0".equals(tag)) {
            return new DialogNotificationTypeDBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_type_d is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_notification_type_e_0".equals(tag)) {
            return new DialogNotificationTypeEBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_type_e is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_notification_type_f_0".equals(tag)) {
            return new DialogNotificationTypeFBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_type_f is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_widget_0".equals(tag)) {
            return new DialogWidgetBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_widget is invalid. Received: " + tag);
        }
        // Case 13 is the first fragment. Worked example: a layout id R.layout.fragment_about gives
        // index 13, and the tag "layout/fragment_about_0" gives FragmentAboutBinding. The tag
        // "layout/fragment_about_sdk_0" would throw here, even though it belongs to index 15.
        case  13: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_about_data_settings_0".equals(tag)) {
            return new FragmentAboutDataSettingsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_about_data_settings is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_about_sdk_0".equals(tag)) {
            return new FragmentAboutSdkBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_about_sdk is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_antivirus_0".equals(tag)) {
            return new FragmentAntivirusBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_antivirus is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_antivirus_progress_0".equals(tag)) {
            return new FragmentAntivirusProgressBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_antivirus_progress is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_antivirus_result_0".equals(tag)) {
            return new FragmentAntivirusResultBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_antivirus_result is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_apps_monitoring_0".equals(tag)) {
            return new FragmentAppsMonitoringBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_apps_monitoring is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_apps_monitoring_details_0".equals(tag)) {
            return new FragmentAppsMonitoringDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_apps_monitoring_details is invalid. Received: " + tag);
        }
        // Cases 21 to 30 cover the calibration screens. Each accepts only its own tag.
        case  21: {
          if ("layout/fragment_calibration_accelerometer_0".equals(tag)) {
            return new FragmentCalibrationAccelerometerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_calibration_accelerometer is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_calibration_compass_0".equals(tag)) {
            return new FragmentCalibrationCompassBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_calibration_compass is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_calibration_gyroscope_0".equals(tag)) {
            return new FragmentCalibrationGyroscopeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_calibration_gyroscope is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_calibration_light_0".equals(tag)) {
            return new FragmentCalibrationLightBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_calibration_light is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_calibration_pixel_screen_0".equals(tag)) {
            return new FragmentCalibrationPixelScreenBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_calibration_pixel_screen is invalid. Received: " + tag);
        }
        // The tag literal, the message text and the resource name all use the spelling
        // "proxomity". The comparison is exact, so changing the spelling in only one of them makes
        // valid views throw.
        case  26: {
          if ("layout/fragment_calibration_proxomity_0".equals(tag)) {
            return new FragmentCalibrationProxomityBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_calibration_proxomity is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_calibration_step_0".equals(tag)) {
            return new FragmentCalibrationStepBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_calibration_step is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_calibration_success_0".equals(tag)) {
            return new FragmentCalibrationSuccessBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_calibration_success is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_calibration_success_last_0".equals(tag)) {
            return new FragmentCalibrationSuccessLastBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_calibration_success_last is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_calibration_touch_screen_0".equals(tag)) {
            return new FragmentCalibrationTouchScreenBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_calibration_touch_screen is invalid. Received: " + tag);
        }
        // Worked example: the layout id R.layout.fragment_dashboard gives index 31. With the tag
        // "layout/fragment_dashboard_0", a FragmentDashboardBinding is returned. With the tag
        // "layout/fragment_dashboard_1", the IllegalArgumentException is thrown instead.
        case  31: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_file_manager_0".equals(tag)) {
            return new FragmentFileManagerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_file_manager is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_file_manager_details_0".equals(tag)) {
            return new FragmentFileManagerDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_file_manager_details is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_info_battery_0".equals(tag)) {
            return new FragmentInfoBatteryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_info_battery is invalid. Received: " + tag);
        }
        // Cases 35 and 36 build classes with a trailing 2, FragmentInfoDeviceBinding2 and
        // FragmentInfoMemoryBinding2, while their tags and messages use the plain layout names.
        case  35: {
          if ("layout/fragment_info_device_0".equals(tag)) {
            return new FragmentInfoDeviceBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_info_device is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_info_memory_0".equals(tag)) {
            return new FragmentInfoMemoryBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_info_memory is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_info_wifi_0".equals(tag)) {
            return new FragmentInfoWifiBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_info_wifi is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_intro_progress_0".equals(tag)) {
            return new FragmentIntroProgressBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_progress is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_junk_0".equals(tag)) {
            return new FragmentJunkBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_junk is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_junk_details_0".equals(tag)) {
            return new FragmentJunkDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_junk_details is invalid. Received: " + tag);
        }
        // fragment_junk_success also maps to a class ending in 2, FragmentJunkSuccessBinding2. The
        // tag literal does not carry that suffix.
        case  42: {
          if ("layout/fragment_junk_success_0".equals(tag)) {
            return new FragmentJunkSuccessBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_junk_success is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_permission_intro_0".equals(tag)) {
            return new FragmentPermissionIntroBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_intro is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_permission_intro_a_0".equals(tag)) {
            return new FragmentPermissionIntroABinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_intro_a is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_permission_request_0".equals(tag)) {
            return new FragmentPermissionRequestBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_request is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_policy_0".equals(tag)) {
            return new FragmentPolicyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_progress_0".equals(tag)) {
            return new FragmentProgressBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_sensor_calibration_0".equals(tag)) {
            return new FragmentSensorCalibrationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sensor_calibration is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // From index 50 the cases cover item layouts, which are usually inflated many times. Each
        // inflation runs this full lookup and tag check and gets its own new binding object.
        case  50: {
          if ("layout/item_antivirus_result_0".equals(tag)) {
            return new ItemAntivirusResultBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_antivirus_result is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/item_app_0".equals(tag)) {
            return new ItemAppBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/item_app_ads_0".equals(tag)) {
            return new ItemAppAdsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_app_ads is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/item_apps_filter_0".equals(tag)) {
            return new ItemAppsFilterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_apps_filter is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/item_apps_filter_header_0".equals(tag)) {
            return new ItemAppsFilterHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_apps_filter_header is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_bar_0".equals(tag)) {
            return new ItemBarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_bar is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/item_dashboard_0".equals(tag)) {
            return new ItemDashboardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_dashboard is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/item_data_setting_0".equals(tag)) {
            return new ItemDataSettingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_data_setting is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/item_energy_switch_0".equals(tag)) {
            return new ItemEnergySwitchBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_energy_switch is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/item_file_manager_file_0".equals(tag)) {
            return new ItemFileManagerFileBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_file_manager_file is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/item_file_manager_section_0".equals(tag)) {
            return new ItemFileManagerSectionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_file_manager_section is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/item_info_0".equals(tag)) {
            return new ItemInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
        }
        // Cases 62 to 64 are three intro item layouts. Their tags share the "layout/item_intro"
        // prefix, but equals needs the whole string, so one cannot stand in for another.
        case  62: {
          if ("layout/item_intro_0".equals(tag)) {
            return new ItemIntroBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_intro is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/item_intro_progress_0".equals(tag)) {
            return new ItemIntroProgressBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_intro_progress is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/item_intro_small_0".equals(tag)) {
            return new ItemIntroSmallBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_intro_small is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/item_junk_dir_0".equals(tag)) {
            return new ItemJunkDirBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_junk_dir is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/item_junk_file_0".equals(tag)) {
            return new ItemJunkFileBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_junk_file is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/item_junk_result_0".equals(tag)) {
            return new ItemJunkResultBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_junk_result is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/item_link_0".equals(tag)) {
            return new ItemLinkBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_link is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/item_permission_0".equals(tag)) {
            return new ItemPermissionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/item_permission_a_0".equals(tag)) {
            return new ItemPermissionABinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_permission_a is invalid. Received: " + tag);
        }
        // Cases 71 to 74 are the recommendation item layouts, including item_recommendation_base
        // at index 73. Each case is independent: the base layout's binding is built only for its
        // own tag.
        case  71: {
          if ("layout/item_recommendation_a_0".equals(tag)) {
            return new ItemRecommendationABinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_recommendation_a is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/item_recommendation_b_0".equals(tag)) {
            return new ItemRecommendationBBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_recommendation_b is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/item_recommendation_base_0".equals(tag)) {
            return new ItemRecommendationBaseBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_recommendation_base is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/item_recommendation_c_0".equals(tag)) {
            return new ItemRecommendationCBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_recommendation_c is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/item_sensor_0".equals(tag)) {
            return new ItemSensorBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_sensor is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/item_sensor_result_0".equals(tag)) {
            return new ItemSensorResultBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_sensor_result is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/item_storage_usage_0".equals(tag)) {
            return new ItemStorageUsageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_storage_usage is invalid. Received: " + tag);
        }
        // From index 78 the cases cover view layouts. They follow the same return-or-throw pattern
        // as every earlier case.
        case  78: {
          if ("layout/view_animation_container_0".equals(tag)) {
            return new ViewAnimationContainerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_animation_container is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/view_app_details_0".equals(tag)) {
            return new ViewAppDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_app_details is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/view_dashboard_bottomsheet_0".equals(tag)) {
            return new ViewDashboardBottomsheetBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_bottomsheet is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/view_dashboard_extra_action_0".equals(tag)) {
            return new ViewDashboardExtraActionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_extra_action is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/view_memory_item_0".equals(tag)) {
            return new ViewMemoryItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_memory_item is invalid. Received: " + tag);
        }
        // Case 83 is the highest index and matches the last entry in the static table. Any index
        // above 83 has no case and would fall through to the null return below.
        case  83: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, or when the index has no case. A null
    // result tells the caller that this mapper cannot bind the layout. Every registered index from
    // 1 to 83 returns a binding or throws before this line.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. A null or empty array
   * returns null. Otherwise the layout id is looked up, and for a known layout the first root's
   * tag must be present. After that check, every path through this body ends in the null return.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty-array guard runs before views[0] is read below. Without it, a zero-length array
    // would throw ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup as the single-view overload: 0 means the layout is not registered
    // here.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. Any other views in the array are never examined.
      final Object tag = views[0].getTag();
      // A known layout whose first root has no tag throws with the same message as the single-view
      // overload. An unknown layout skips this check entirely.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for an unknown layout, and also for a known layout whose first root does carry a
    // tag, since no case follows the tag check.
    return null;
  }

  /**
   * Maps a tag string back to a layout id. A null tag, or a tag with no entry in
   * LayoutIdMapping.layoutTags, gives 0, so callers can test for 0 rather than catch an exception.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the shared map.
    if (tag == null) {
      return 0;
    }
    // The map value comes back as an Object and is cast to Integer, so a missing tag gives null
    // here rather than failing.
    Integer tmpVal = (Integer) LayoutIdMapping.layoutTags.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly would throw
    // NullPointerException for an unknown tag instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a bindable-property id to its name through the shared BindingNames.idToName table.
   * Unlike getLayoutId, nothing here turns a missing entry into a default value.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The looked-up value is cast to String and returned as is. There is no fallback here for an
    // id missing from BindingNames.idToName, so whatever the lookup yields for such an id goes straight
    // to the caller.
    String tmpVal = (String) BindingNames.idToName.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single entry, and a new list is built on every call. A caller that
    // changes the returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the androidx base-adapters mapper is added on each call, so each caller
    // gets its own object. That mapper is the only other mapper this one names to be consulted for
    // layouts outside its own table.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The returned list always has exactly one element. It holds no entries from this class's own
    // table.
    return result;
  }
}
