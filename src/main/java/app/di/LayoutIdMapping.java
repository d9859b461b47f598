/*
 * Static lookup from layout tag strings to layout resource ids, filled once when the class loads.
 * Each tag is the layout name with a "layout/" prefix and a "_0" suffix, and it maps to the
 * matching R.layout id as an Integer. Most pairs are passed in batches of four to an external call
 * together with the map; the last three are put straight into the map.
 */
package app.di;

import com.utils.antivirustoolkit.R;

import java.util.HashMap;

public abstract class LayoutIdMapping {
    /**
     * Initial capacity 83 equals the number of pairs: 20 batched calls of four pairs plus three
     * direct puts. A HashMap created with 83 rounds its table up to 128 slots and resizes only
     * past 96 entries, so all 83 fit without a resize.
     */
    public static final HashMap layoutTags = new HashMap(83);

    static {
        // Each helper call registers four layout tags with their layout ids
        androidx.media3.extractor.mkv.b.v(R.layout.activity_main, layoutTags, "layout/activity_main_0",
                R.layout.dialog_apps_filter, "layout/dialog_apps_filter_0", R.layout.dialog_apps_sort,
                "layout/dialog_apps_sort_0", R.layout.dialog_delete_approving, "layout/dialog_delete_approving_0");
        // In each call the arguments run id, map, tag for the first pair, then id, tag for the
        // other three. Swapping an id with another id puts the wrong layout under a tag.
        androidx.media3.extractor.mkv.b.v(R.layout.dialog_notification_type_a, layoutTags,
                "layout/dialog_notification_type_a_0", R.layout.dialog_notification_type_b,
                "layout/dialog_notification_type_b_0", R.layout.dialog_notification_type_c,
                "layout/dialog_notification_type_c_0", R.layout.dialog_notification_type_d,
                "layout/dialog_notification_type_d_0");
        // Tags must match the layout names exactly, including the _0 suffix. A lookup with any
        // other spelling finds nothing, and get returns null.
        androidx.media3.extractor.mkv.b.v(R.layout.dialog_notification_type_e, layoutTags,
                "layout/dialog_notification_type_e_0", R.layout.dialog_notification_type_f,
                "layout/dialog_notification_type_f_0", R.layout.dialog_permission, "layout/dialog_permission_0",
                R.layout.dialog_widget, "layout/dialog_widget_0");
        // Entries follow the alphabetical order of the layout names. The HashMap ignores order, so
        // the ordering only helps to spot a missing or doubled layout.
        androidx.media3.extractor.mkv.b.v(R.layout.fragment_about, layoutTags, "layout/fragment_about_0",
                R.layout.fragment_about_data_settings, "layout/fragment_about_data_settings_0",
                R.layout.fragment_about_sdk, "layout/fragment_about_sdk_0", R.layout.fragment_antivirus,
                "layout/fragment_antivirus_0");
        androidx.media3.extractor.mkv.b.v(R.layout.fragment_antivirus_progress, layoutTags,
                "layout/fragment_antivirus_progress_0", R.layout.fragment_antivirus_result,
                "layout/fragment_antivirus_result_0", R.layout.fragment_apps_monitoring,
                "layout/fragment_apps_monitoring_0", R.layout.fragment_apps_monitoring_details,
                "layout/fragment_apps_monitoring_details_0");
        androidx.media3.extractor.mkv.b.v(R.layout.fragment_calibration_accelerometer, layoutTags,
                "layout/fragment_calibration_accelerometer_0", R.layout.fragment_calibration_compass,
                "layout/fragment_calibration_compass_0", R.layout.fragment_calibration_gyroscope,
                "layout/fragment_calibration_gyroscope_0", R.layout.fragment_calibration_light,
                "layout/fragment_calibration_light_0");
        // Names are used exactly as the resource spells them, for example
        // fragment_calibration_proxomity in both the id and the tag.
        androidx.media3.extractor.mkv.b.v(R.layout.fragment_calibration_pixel_screen, layoutTags,
                "layout/fragment_calibration_pixel_screen_0", R.layout.fragment_calibration_proxomity,
                "layout/fragment_calibration_proxomity_0", R.layout.fragment_calibration_step,
                "layout/fragment_calibration_step_0", R.layout.fragment_calibration_success,
                "layout/fragment_calibration_success_0");
        androidx.media3.extractor.mkv.b.v(R.layout.fragment_calibration_success_last, layoutTags,
                "layout/fragment_calibration_success_last_0", R.layout.fragment_calibration_touch_screen,
                "layout/fragment_calibration_touch_screen_0", R.layout.fragment_dashboard,
                "layout/fragment_dashboard_0", R.layout.fragment_file_manager, "layout/fragment_file_manager_0");
        androidx.media3.extractor.mkv.b.v(R.layout.fragment_file_manager_details, layoutTags,
                "layout/fragment_file_manager_details_0", R.layout.fragment_info_battery,
                "layout/fragment_info_battery_0", R.layout.fragment_info_device, "layout/fragment_info_device_0",
                R.layout.fragment_info_memory, "layout/fragment_info_memory_0");
        androidx.media3.extractor.mkv.b.v(R.layout.fragment_info_wifi, layoutTags, "layout/fragment_info_wifi_0",
                R.layout.fragment_intro, "layout/fragment_intro_0", R.layout.fragment_intro_progress,
                "layout/fragment_intro_progress_0", R.layout.fragment_junk, "layout/fragment_junk_0");
        androidx.media3.extractor.mkv.b.v(R.layout.fragment_junk_details, layoutTags,
                "layout/fragment_junk_details_0", R.layout.fragment_junk_success, "layout/fragment_junk_success_0",
                R.layout.fragment_permission_intro, "layout/fragment_permission_intro_0",
                R.layout.fragment_permission_intro_a, "layout/fragment_permission_intro_a_0");
        androidx.media3.extractor.mkv.b.v(R.layout.fragment_permission_request, layoutTags,
                "layout/fragment_permission_request_0", R.layout.fragment_policy, "layout/fragment_policy_0",
                R.layout.fragment_progress, "layout/fragment_progress_0", R.layout.fragment_sensor_calibration,
                "layout/fragment_sensor_calibration_0");
        // HashMap.put replaces an earlier value under the same key, so a duplicated tag would
        // silently overwrite; as listed, each tag appears once.
        androidx.media3.extractor.mkv.b.v(R.layout.fragment_splash, layoutTags, "layout/fragment_splash_0",
                R.layout.item_antivirus_result, "layout/item_antivirus_result_0", R.layout.item_app,
                "layout/item_app_0", R.layout.item_app_ads, "layout/item_app_ads_0");
        androidx.media3.extractor.mkv.b.v(R.layout.item_apps_filter, layoutTags, "layout/item_apps_filter_0",
                R.layout.item_apps_filter_header, "layout/item_apps_filter_header_0", R.layout.item_bar,
                "layout/item_bar_0", R.layout.item_dashboard, "layout/item_dashboard_0");
        androidx.media3.extractor.mkv.b.v(R.layout.item_data_setting, layoutTags, "layout/item_data_setting_0",
                R.layout.item_energy_switch, "layout/item_energy_switch_0", R.layout.item_file_manager_file,
                "layout/item_file_manager_file_0", R.layout.item_file_manager_section,
                "layout/item_file_manager_section_0");
        androidx.media3.extractor.mkv.b.v(R.layout.item_info, layoutTags, "layout/item_info_0", R.layout.item_intro,
                "layout/item_intro_0", R.layout.item_intro_progress, "layout/item_intro_progress_0",
                R.layout.item_intro_small, "layout/item_intro_small_0");
        androidx.media3.extractor.mkv.b.v(R.layout.item_junk_dir, layoutTags, "layout/item_junk_dir_0",
                R.layout.item_junk_file, "layout/item_junk_file_0", R.layout.item_junk_result,
                "layout/item_junk_result_0", R.layout.item_link, "layout/item_link_0");
        androidx.media3.extractor.mkv.b.v(R.layout.item_permission, layoutTags, "layout/item_permission_0",
                R.layout.item_permission_a, "layout/item_permission_a_0", R.layout.item_recommendation_a,
                "layout/item_recommendation_a_0", R.layout.item_recommendation_b, "layout/item_recommendation_b_0");
        androidx.media3.extractor.mkv.b.v(R.layout.item_recommendation_base, layoutTags,
                "layout/item_recommendation_base_0", R.layout.item_recommendation_c, "layout/item_recommendation_c_0",
                R.layout.item_sensor, "layout/item_sensor_0", R.layout.item_sensor_result,
                "layout/item_sensor_result_0");
        // When adding a layout, add its pair in a call here or with a direct put, and raise the
        // capacity by one so it keeps matching the count.
        androidx.media3.extractor.mkv.b.v(R.layout.item_storage_usage, layoutTags, "layout/item_storage_usage_0",
                R.layout.view_animation_container, "layout/view_animation_container_0", R.layout.view_app_details,
                "layout/view_app_details_0", R.layout.view_dashboard_bottomsheet,
                "layout/view_dashboard_bottomsheet_0");
        // These are the three pairs left after twenty batches of four, so they are put directly,
        // and each id is boxed with Integer.valueOf.
        LayoutIdMapping.layoutTags.put("layout/view_dashboard_extra_action_0",
                Integer.valueOf(R.layout.view_dashboard_extra_action));
        LayoutIdMapping.layoutTags.put("layout/view_memory_item_0", Integer.valueOf(R.layout.view_memory_item));
        LayoutIdMapping.layoutTags.put("layout/view_toolbar_0", Integer.valueOf(R.layout.view_toolbar));
    }
}
