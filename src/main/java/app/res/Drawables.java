/*
 * Holds integer IDs for drawable resources as public static final int fields and has no methods.
 * Forty-six fields are blank finals whose values are set in the static block at the end. Because
 * of that, reading one of them goes through this class at run time and triggers its
 * initialization. The other fields carry inline values, which makes them compile-time constants
 * copied into the classes that read them. Taken together, the values rise in declaration order and
 * each one is distinct.
 */
package app.res;

/**
 * Drawable resource IDs.
 */
public final class Drawables {

    /**
     * This field holds the lowest value, 2131230727, which is assigned in the static block. Inline
     * and blank-final fields alternate from here on, and their values still count up by one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;

    /**
     * This field has the inline value 2131230728, which is a compile-time constant. A class that
     * reads it keeps this number until that class is recompiled, even if the value here changes.
     */
    public static final int abc_action_bar_item_background_material = 2131230728;

    /**
     * This field and the two after it are blank finals that take 2131230729 through 2131230731.
     * Inline values resume at 2131230732.
     */
    public static final int abc_btn_borderless_material;

    public static final int abc_btn_check_material;

    public static final int abc_btn_check_material_anim;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    /**
     * Four blank finals start here and take 2131230734 through 2131230737. None of them can be
     * used as a switch case label, because they are not constant expressions.
     */
    public static final int abc_btn_colored_material;

    public static final int abc_btn_default_mtrl_shape;

    public static final int abc_btn_radio_material;

    public static final int abc_btn_radio_material_anim;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    /**
     * This field and the next two get 2131230742 to 2131230744 in the static block, between the
     * inline 2131230741 and 2131230745.
     */
    public static final int abc_cab_background_internal_bg;

    public static final int abc_cab_background_top_material;

    public static final int abc_cab_background_top_mtrl_alpha;

    public static final int abc_control_background_material = 2131230745;

    /**
     * Three blank finals, 2131230746 to 2131230748, sit between the inline values 2131230745 and
     * 2131230749.
     */
    public static final int abc_dialog_material_background;

    public static final int abc_edit_text_material;

    public static final int abc_ic_ab_back_material;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha;

    public static final int abc_ic_go_search_api_material = 2131230752;

    /**
     * This field and the next are set to 2131230753 and 2131230754 in the static block. The inline
     * 2131230755 follows them.
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha;

    public static final int abc_ic_menu_cut_mtrl_alpha;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    /**
     * This field and the next two take 2131230756 through 2131230758 from the static block.
     */
    public static final int abc_ic_menu_paste_mtrl_am_alpha;

    public static final int abc_ic_menu_selectall_mtrl_alpha;

    public static final int abc_ic_menu_share_mtrl_alpha;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_star_black_16dp = 2131230760;

    public static final int abc_ic_star_black_36dp = 2131230761;

    public static final int abc_ic_star_black_48dp = 2131230762;

    public static final int abc_ic_star_half_black_16dp = 2131230763;

    public static final int abc_ic_star_half_black_36dp = 2131230764;

    public static final int abc_ic_star_half_black_48dp = 2131230765;

    public static final int abc_ic_voice_search_api_material = 2131230766;

    public static final int abc_item_background_holo_dark = 2131230767;

    public static final int abc_item_background_holo_light = 2131230768;

    public static final int abc_list_divider_material = 2131230769;

    /**
     * This is the only blank final, 2131230770, inside an inline run that goes from 2131230759 to
     * 2131230780.
     */
    public static final int abc_list_divider_mtrl_alpha;

    public static final int abc_list_focused_holo = 2131230771;

    public static final int abc_list_longpressed_holo = 2131230772;

    public static final int abc_list_pressed_holo_dark = 2131230773;

    public static final int abc_list_pressed_holo_light = 2131230774;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

    public static final int abc_list_selector_background_transition_holo_light = 2131230776;

    public static final int abc_list_selector_disabled_holo_dark = 2131230777;

    public static final int abc_list_selector_disabled_holo_light = 2131230778;

    public static final int abc_list_selector_holo_dark = 2131230779;

    public static final int abc_list_selector_holo_light = 2131230780;

    /**
     * Five blank finals start here and take 2131230781 through 2131230785.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;

    public static final int abc_popup_background_mtrl_mult;

    public static final int abc_ratingbar_indicator_material;

    public static final int abc_ratingbar_material;

    public static final int abc_ratingbar_small_material;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

    /**
     * This starts eight blank finals, 2131230791 to 2131230798, with one inline value, 2131230799,
     * after them.
     */
    public static final int abc_seekbar_thumb_material;

    public static final int abc_seekbar_tick_mark_material;

    public static final int abc_seekbar_track_material;

    public static final int abc_spinner_mtrl_am_alpha;

    public static final int abc_spinner_textfield_background_material;

    public static final int abc_switch_thumb_material;

    public static final int abc_switch_track_mtrl_alpha;

    public static final int abc_tab_indicator_material;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

    /**
     * Twelve blank finals start here and take 2131230800 through 2131230811. This is the longest
     * unbroken run that the static block assigns.
     */
    public static final int abc_text_cursor_material;

    public static final int abc_text_select_handle_left_mtrl_dark;

    public static final int abc_text_select_handle_left_mtrl_light;

    public static final int abc_text_select_handle_middle_mtrl_dark;

    public static final int abc_text_select_handle_middle_mtrl_light;

    public static final int abc_text_select_handle_right_mtrl_dark;

    public static final int abc_text_select_handle_right_mtrl_light;

    public static final int abc_textfield_activated_mtrl_alpha;

    public static final int abc_textfield_default_mtrl_alpha;

    public static final int abc_textfield_search_activated_mtrl_alpha;

    public static final int abc_textfield_search_default_mtrl_alpha;

    public static final int abc_textfield_search_material;

    /**
     * At 2131230812, this is the last value before the sequence jumps to 2131230827. No field here
     * uses the numbers in between.
     */
    public static final int abc_vector_test = 2131230812;

    public static final int btn_checkbox_checked_mtrl = 2131230827;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230828;

    public static final int btn_checkbox_unchecked_mtrl = 2131230829;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230830;

    /**
     * The values skip 2131230831 and 2131230832 here. The fields only need to be distinct, not
     * contiguous.
     */
    public static final int btn_radio_off_mtrl = 2131230833;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230834;

    public static final int btn_radio_on_mtrl = 2131230835;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230836;

    /**
     * After a jump from 2131230836, this starts an inline run from 2131230944 through 2131230955.
     */
    public static final int notification_action_background = 2131230944;

    public static final int notification_bg = 2131230945;

    public static final int notification_bg_low = 2131230946;

    public static final int notification_bg_low_normal = 2131230947;

    public static final int notification_bg_low_pressed = 2131230948;

    public static final int notification_bg_normal = 2131230949;

    public static final int notification_bg_normal_pressed = 2131230950;

    public static final int notification_icon_background = 2131230951;

    public static final int notification_template_icon_bg = 2131230952;

    public static final int notification_template_icon_low_bg = 2131230953;

    public static final int notification_tile_bg = 2131230954;

    public static final int notify_panel_notification_icon_bg = 2131230955;

    /**
     * This field and the next hold 2131231025 and 2131231026, the highest values in the class.
     */
    public static final int tooltip_frame_dark = 2131231025;

    public static final int tooltip_frame_light = 2131231026;

    static {
        // This block runs once, at class initialization, and gives the forty-six blank finals
        // their values before any code can read them. Java requires each blank static final to be
        // assigned exactly once here, so the assignment lines must match the declarations one for
        // one.
        abc_ab_share_pack_mtrl_alpha = 2131230727;
        abc_btn_borderless_material = 2131230729;
        abc_btn_check_material = 2131230730;
        abc_btn_check_material_anim = 2131230731;
        abc_btn_colored_material = 2131230734;
        abc_btn_default_mtrl_shape = 2131230735;
        abc_btn_radio_material = 2131230736;
        abc_btn_radio_material_anim = 2131230737;
        abc_cab_background_internal_bg = 2131230742;
        abc_cab_background_top_material = 2131230743;
        abc_cab_background_top_mtrl_alpha = 2131230744;
        abc_dialog_material_background = 2131230746;
        abc_edit_text_material = 2131230747;
        abc_ic_ab_back_material = 2131230748;
        abc_ic_commit_search_api_mtrl_alpha = 2131230751;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
        abc_ic_menu_cut_mtrl_alpha = 2131230754;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
        abc_ic_menu_selectall_mtrl_alpha = 2131230757;
        abc_ic_menu_share_mtrl_alpha = 2131230758;
        abc_list_divider_mtrl_alpha = 2131230770;
        abc_menu_hardkey_panel_mtrl_mult = 2131230781;
        abc_popup_background_mtrl_mult = 2131230782;
        abc_ratingbar_indicator_material = 2131230783;
        abc_ratingbar_material = 2131230784;
        abc_ratingbar_small_material = 2131230785;
        abc_seekbar_thumb_material = 2131230791;
        abc_seekbar_tick_mark_material = 2131230792;
        abc_seekbar_track_material = 2131230793;
        abc_spinner_mtrl_am_alpha = 2131230794;
        abc_spinner_textfield_background_material = 2131230795;
        abc_switch_thumb_material = 2131230796;
        abc_switch_track_mtrl_alpha = 2131230797;
        abc_tab_indicator_material = 2131230798;
        abc_text_cursor_material = 2131230800;
        abc_text_select_handle_left_mtrl_dark = 2131230801;
        abc_text_select_handle_left_mtrl_light = 2131230802;
        abc_text_select_handle_middle_mtrl_dark = 2131230803;
        abc_text_select_handle_middle_mtrl_light = 2131230804;
        abc_text_select_handle_right_mtrl_dark = 2131230805;
        abc_text_select_handle_right_mtrl_light = 2131230806;
        abc_textfield_activated_mtrl_alpha = 2131230807;
        abc_textfield_default_mtrl_alpha = 2131230808;
        abc_textfield_search_activated_mtrl_alpha = 2131230809;
        abc_textfield_search_default_mtrl_alpha = 2131230810;
        // This is the last assignment in the block. After this line runs, every blank final above
        // holds its value.
        abc_textfield_search_material = 2131230811;
    }
}
