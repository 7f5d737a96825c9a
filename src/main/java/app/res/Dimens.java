/*
 * Holds integer IDs for dimension resources as public static final int fields and has no methods,
 * so callers just read a field by name. Most fields get their value on the declaration, which
 * makes them compile-time constants that are copied into any class that reads them. Twelve fields
 * are blank finals that get their values in the static block at the end, so they are read from
 * this class at run time and trigger its one-time initialization. Values rise in declaration order
 * and no two fields share a value.
 */
package app.res;

/**
 * Dimension resource IDs.
 */
public final class Dimens {

	/**
	 * This field starts the sequence at 2131165185, and each field after it adds one up to
	 * 2131165193. A name added anywhere in the class must take a value no other field uses, or the
	 * two names could not be told apart when compared.
	 */
	public static final int abc_action_bar_content_inset_material = 2131165185;

	public static final int abc_action_bar_content_inset_with_nav = 2131165186;

	public static final int abc_action_bar_default_height_material = 2131165187;

	public static final int abc_action_bar_default_padding_end_material = 2131165188;

	public static final int abc_action_bar_default_padding_start_material = 2131165189;

	public static final int abc_action_bar_elevation_material = 2131165190;

	public static final int abc_action_bar_icon_vertical_padding_material = 2131165191;

	public static final int abc_action_bar_overflow_padding_end_material = 2131165192;

	public static final int abc_action_bar_overflow_padding_start_material = 2131165193;

	/**
	 * This field is declared without a value, and the static block gives it 2131165194. That fills
	 * the slot between 2131165193 above and 2131165196 further down; the next field takes
	 * 2131165195.
	 */
	public static final int abc_action_bar_stacked_max_height;

	/**
	 * This is a blank final like the field above. A switch case label needs a constant expression,
	 * so this field cannot be used as one, but its neighbours with inline values can.
	 */
	public static final int abc_action_bar_stacked_tab_max_width;

	/**
	 * Because the value is given inline, this field is a compile-time constant. A class that reads
	 * it has 2131165196 built in at compile time, so editing the number here does not affect that
	 * class until it is recompiled.
	 */
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;

	public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;

	public static final int abc_action_button_min_height_material = 2131165198;

	public static final int abc_action_button_min_width_material = 2131165199;

	public static final int abc_action_button_min_width_overflow_material = 2131165200;

	public static final int abc_alert_dialog_button_bar_height = 2131165201;

	public static final int abc_alert_dialog_button_dimen = 2131165202;

	public static final int abc_button_inset_horizontal_material = 2131165203;

	public static final int abc_button_inset_vertical_material = 2131165204;

	public static final int abc_button_padding_horizontal_material = 2131165205;

	public static final int abc_button_padding_vertical_material = 2131165206;

	/**
	 * This blank final and the next one get 2131165207 and 2131165208 in the static block, which
	 * closes the gap between 2131165206 above and 2131165209 below.
	 */
	public static final int abc_cascading_menus_min_smallest_width;

	public static final int abc_config_prefDialogWidth;

	public static final int abc_control_corner_material = 2131165209;

	public static final int abc_control_inset_material = 2131165210;

	public static final int abc_control_padding_material = 2131165211;

	public static final int abc_dialog_corner_radius_material = 2131165212;

	public static final int abc_dialog_fixed_height_major = 2131165213;

	public static final int abc_dialog_fixed_height_minor = 2131165214;

	public static final int abc_dialog_fixed_width_major = 2131165215;

	public static final int abc_dialog_fixed_width_minor = 2131165216;

	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165217;

	public static final int abc_dialog_list_padding_top_no_title = 2131165218;

	public static final int abc_dialog_min_width_major = 2131165219;

	public static final int abc_dialog_min_width_minor = 2131165220;

	public static final int abc_dialog_padding_material = 2131165221;

	public static final int abc_dialog_padding_top_material = 2131165222;

	public static final int abc_dialog_title_divider_material = 2131165223;

	public static final int abc_disabled_alpha_material_dark = 2131165224;

	public static final int abc_disabled_alpha_material_light = 2131165225;

	/**
	 * This field and the next are blank finals set to 2131165226 and 2131165227. Inline values
	 * resume at 2131165228.
	 */
	public static final int abc_dropdownitem_icon_width;

	public static final int abc_dropdownitem_text_padding_left;

	public static final int abc_dropdownitem_text_padding_right = 2131165228;

	public static final int abc_edit_text_inset_bottom_material = 2131165229;

	public static final int abc_edit_text_inset_horizontal_material = 2131165230;

	public static final int abc_edit_text_inset_top_material = 2131165231;

	public static final int abc_floating_window_z = 2131165232;

	public static final int abc_list_item_height_large_material = 2131165233;

	public static final int abc_list_item_height_material = 2131165234;

	public static final int abc_list_item_height_small_material = 2131165235;

	public static final int abc_list_item_padding_horizontal_material = 2131165236;

	public static final int abc_panel_menu_list_width = 2131165237;

	public static final int abc_progress_bar_height_material = 2131165238;

	/**
	 * This field and the next get 2131165239 and 2131165240 in the static block. They sit between
	 * 2131165238 and 2131165241.
	 */
	public static final int abc_search_view_preferred_height;

	public static final int abc_search_view_preferred_width;

	public static final int abc_seekbar_track_background_height_material = 2131165241;

	public static final int abc_seekbar_track_progress_height_material = 2131165242;

	public static final int abc_select_dialog_padding_start_material = 2131165243;

	public static final int abc_switch_padding = 2131165244;

	public static final int abc_text_size_body_1_material = 2131165245;

	public static final int abc_text_size_body_2_material = 2131165246;

	public static final int abc_text_size_button_material = 2131165247;

	public static final int abc_text_size_caption_material = 2131165248;

	public static final int abc_text_size_display_1_material = 2131165249;

	public static final int abc_text_size_display_2_material = 2131165250;

	public static final int abc_text_size_display_3_material = 2131165251;

	public static final int abc_text_size_display_4_material = 2131165252;

	public static final int abc_text_size_headline_material = 2131165253;

	public static final int abc_text_size_large_material = 2131165254;

	public static final int abc_text_size_medium_material = 2131165255;

	public static final int abc_text_size_menu_header_material = 2131165256;

	public static final int abc_text_size_menu_material = 2131165257;

	public static final int abc_text_size_small_material = 2131165258;

	public static final int abc_text_size_subhead_material = 2131165259;

	public static final int abc_text_size_subtitle_material_toolbar = 2131165260;

	public static final int abc_text_size_title_material = 2131165261;

	public static final int abc_text_size_title_material_toolbar = 2131165262;

	/**
	 * The values jump here from 2131165262 to 2131165268. No field in this class uses the numbers
	 * in between, so the fields must only be distinct, not contiguous.
	 */
	public static final int compat_button_inset_horizontal_material = 2131165268;

	public static final int compat_button_inset_vertical_material = 2131165269;

	public static final int compat_button_padding_horizontal_material = 2131165270;

	public static final int compat_button_padding_vertical_material = 2131165271;

	public static final int compat_control_corner_material = 2131165272;

	public static final int compat_notification_large_icon_max_height = 2131165273;

	public static final int compat_notification_large_icon_max_width = 2131165274;

	/**
	 * The sequence skips again, from 2131165274 to 2131165321. The next gap, after 2131165322,
	 * runs to 2131165328.
	 */
	public static final int disabled_alpha_material_dark = 2131165321;

	public static final int disabled_alpha_material_light = 2131165322;

	public static final int highlight_alpha_material_colored = 2131165328;

	public static final int highlight_alpha_material_dark = 2131165329;

	public static final int highlight_alpha_material_light = 2131165330;

	public static final int hint_alpha_material_dark = 2131165331;

	public static final int hint_alpha_material_light = 2131165332;

	public static final int hint_pressed_alpha_material_dark = 2131165333;

	public static final int hint_pressed_alpha_material_light = 2131165334;

	/**
	 * A run of consecutive values starts here, from 2131165389 through 2131165403, all given
	 * inline.
	 */
	public static final int notification_action_icon_size = 2131165389;

	public static final int notification_action_text_size = 2131165390;

	public static final int notification_big_circle_margin = 2131165391;

	public static final int notification_content_margin_start = 2131165392;

	public static final int notification_large_icon_height = 2131165393;

	public static final int notification_large_icon_width = 2131165394;

	public static final int notification_main_column_padding_top = 2131165395;

	public static final int notification_media_narrow_margin = 2131165396;

	public static final int notification_right_icon_size = 2131165397;

	public static final int notification_right_side_padding_top = 2131165398;

	public static final int notification_small_icon_background_padding = 2131165399;

	public static final int notification_small_icon_size_as_large = 2131165400;

	public static final int notification_subtext_size = 2131165401;

	public static final int notification_top_pad = 2131165402;

	public static final int notification_top_pad_large_text = 2131165403;

	public static final int tooltip_corner_radius = 2131165405;

	public static final int tooltip_horizontal_padding = 2131165406;

	public static final int tooltip_margin = 2131165407;

	/**
	 * This field and the next are blank finals set to 2131165408 and 2131165409. They fall between
	 * the inline 2131165407 above and 2131165410 below.
	 */
	public static final int tooltip_precise_anchor_extra_offset;

	public static final int tooltip_precise_anchor_threshold;

	public static final int tooltip_vertical_padding = 2131165410;

	/**
	 * This field and the last one get 2131165411 and 2131165412, the highest values in the class.
	 * Both are assigned only in the static block.
	 */
	public static final int tooltip_y_offset_non_touch;

	public static final int tooltip_y_offset_touch;

	static {
		// This block runs once, when the class is first initialized, so the twelve blank finals
		// hold their values before any code can read them. Java requires each blank static final
		// to be assigned exactly once here; leaving out a line or repeating one is a compile
		// error.
		abc_action_bar_stacked_max_height = 2131165194;
		abc_action_bar_stacked_tab_max_width = 2131165195;
		abc_cascading_menus_min_smallest_width = 2131165207;
		abc_config_prefDialogWidth = 2131165208;
		abc_dropdownitem_icon_width = 2131165226;
		abc_dropdownitem_text_padding_left = 2131165227;
		abc_search_view_preferred_height = 2131165239;
		abc_search_view_preferred_width = 2131165240;
		tooltip_precise_anchor_extra_offset = 2131165408;
		tooltip_precise_anchor_threshold = 2131165409;
		tooltip_y_offset_non_touch = 2131165411;
		tooltip_y_offset_touch = 2131165412;
	}
}
