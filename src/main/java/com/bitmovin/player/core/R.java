package com.bitmovin.player.core;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static int initialize_player = 2130969352;
        public static int playback_isAutoPlay = 2130969781;
        public static int playback_isMuted = 2130969782;
        public static int playback_isTimeShiftEnabled = 2130969783;
        public static int style_playerUiCss = 2130970018;
        public static int style_playerUiJs = 2130970019;
        public static int style_supplementalPlayerUiCss = 2130970020;
        public static int surface_type = 2130970046;
    }

    public static final class drawable {

        private drawable() {}

        public static int bitmovin_notification_replay = 2131230857;
    }

    public static final class id {

        private id() {}

        public static int ll_container = 2131362468;
        public static int media_route_menu_item = 2131362518;
        public static int surface_view = 2131363009;
        public static int texture_view = 2131363056;
    }

    public static final class layout {

        private layout() {}

        public static int fragment_bitmovin_player = 2131558484;
    }

    public static final class menu {

        private menu() {}

        public static int expanded_controller = 2131689472;
    }

    public static final class plurals {

        private plurals() {}

        public static int item = 2131820548;
    }

    public static final class string {

        private string() {}

        public static int app_name = 2131951706;
        public static int bitmovin_controls_replay_description = 2131951731;
        public static int dead_lock = 2131951949;
        public static int downloading = 2131951955;
        public static int drm_general = 2131951956;
        public static int drm_key_expired = 2131951957;
        public static int drm_request_failed = 2131951958;
        public static int drm_unsupported = 2131951959;
        public static int file_access_denied = 2131952047;
        public static int finished = 2131952048;
        public static int folder_locked = 2131952051;
        public static int license_authentication_failed = 2131952110;
        public static int license_key_not_found = 2131952111;
        public static int media_route_menu_title = 2131952241;
        public static int metadata_parsing_failed = 2131952243;
        public static int no_options_available = 2131952447;
        public static int offline_channel_name = 2131952454;
        public static int offline_download_failed = 2131952455;
        public static int offline_general_error = 2131952456;
        public static int offline_general_warning = 2131952457;
        public static int offline_insufficient_storage = 2131952458;
        public static int pending = 2131952545;
        public static int player_decoding_capabilities_error = 2131952547;
        public static int player_decoding_failed_error = 2131952548;
        public static int player_decoding_general_error = 2131952549;
        public static int player_decoding_initialization_error = 2131952550;
        public static int player_decoding_unsupported_error = 2131952551;
        public static int player_general_error = 2131952552;
        public static int player_general_warning = 2131952553;
        public static int player_inconsistent_integration_state = 2131952554;
        public static int player_timeout_error = 2131952555;
        public static int remote_device = 2131952674;
        public static int source_general_error = 2131952792;
        public static int source_io_clear_text_error = 2131952793;
        public static int source_io_connection_error = 2131952794;
        public static int source_io_general_error = 2131952795;
        public static int source_io_http_status_error = 2131952796;
        public static int source_io_timeout_error = 2131952797;
        public static int subtitle_loading_failed = 2131952841;
        public static int subtitle_parsing_failed = 2131952842;
        public static int thumbnail_loading_failed = 2131952876;
        public static int thumbnail_parsing_failed = 2131952877;
        public static int unsupported_codec_or_format = 2131952955;
    }

    public static final class styleable {

        private styleable() {}

        public static int[] PlayerView = {
            2130968619,
            2130968620,
            2130968642,
            2130968649,
            2130968661,
            2130968693,
            2130968694,
            2130968736,
            2130969008,
            2130969056,
            2130969200,
            2130969270,
            2130969271,
            2130969302,
            2130969303,
            2130969338,
            2130969352,
            2130969393,
            2130969725,
            2130969766,
            2130969780,
            2130969781,
            2130969782,
            2130969783,
            2130969784,
            2130969785,
            2130969789,
            2130969816,
            2130969842,
            2130969843,
            2130969844,
            2130969845,
            2130969846,
            2130969849,
            2130969878,
            2130969879,
            2130969880,
            2130969881,
            2130969882,
            2130969938,
            2130969943,
            2130969944,
            2130969945,
            2130969946,
            2130969948,
            2130969949,
            2130969950,
            2130970018,
            2130970019,
            2130970020,
            2130970037,
            2130970038,
            2130970046,
            2130970199,
            2130970200,
            2130970235,
            2130970270,
            2130970278,
            2130970279,
            2130970290
        };
        public static int PlayerView_ad_marker_color = 0;
        public static int PlayerView_ad_marker_width = 1;
        public static int PlayerView_animation_enabled = 2;
        public static int PlayerView_artwork_display_mode = 3;
        public static int PlayerView_auto_show = 4;
        public static int PlayerView_bar_gravity = 5;
        public static int PlayerView_bar_height = 6;
        public static int PlayerView_buffered_color = 7;
        public static int PlayerView_controller_layout_id = 8;
        public static int PlayerView_default_artwork = 9;
        public static int PlayerView_fastforward_icon = 10;
        public static int PlayerView_fullscreen_enter_icon = 11;
        public static int PlayerView_fullscreen_exit_icon = 12;
        public static int PlayerView_hide_during_ads = 13;
        public static int PlayerView_hide_on_touch = 14;
        public static int PlayerView_image_display_mode = 15;
        public static int PlayerView_initialize_player = 16;
        public static int PlayerView_keep_content_on_player_reset = 17;
        public static int PlayerView_next_icon = 18;
        public static int PlayerView_pause_icon = 19;
        public static int PlayerView_play_icon = 20;
        public static int PlayerView_playback_isAutoPlay = 21;
        public static int PlayerView_playback_isMuted = 22;
        public static int PlayerView_playback_isTimeShiftEnabled = 23;
        public static int PlayerView_played_ad_marker_color = 24;
        public static int PlayerView_played_color = 25;
        public static int PlayerView_player_layout_id = 26;
        public static int PlayerView_previous_icon = 27;
        public static int PlayerView_repeat_all_icon = 28;
        public static int PlayerView_repeat_off_icon = 29;
        public static int PlayerView_repeat_one_icon = 30;
        public static int PlayerView_repeat_toggle_modes = 31;
        public static int PlayerView_resize_mode = 32;
        public static int PlayerView_rewind_icon = 33;
        public static int PlayerView_scrubber_color = 34;
        public static int PlayerView_scrubber_disabled_size = 35;
        public static int PlayerView_scrubber_dragged_size = 36;
        public static int PlayerView_scrubber_drawable = 37;
        public static int PlayerView_scrubber_enabled_size = 38;
        public static int PlayerView_show_buffering = 39;
        public static int PlayerView_show_shuffle_button = 40;
        public static int PlayerView_show_subtitle_button = 41;
        public static int PlayerView_show_timeout = 42;
        public static int PlayerView_show_vr_button = 43;
        public static int PlayerView_shuffle_off_icon = 44;
        public static int PlayerView_shuffle_on_icon = 45;
        public static int PlayerView_shutter_background_color = 46;
        public static int PlayerView_style_playerUiCss = 47;
        public static int PlayerView_style_playerUiJs = 48;
        public static int PlayerView_style_supplementalPlayerUiCss = 49;
        public static int PlayerView_subtitle_off_icon = 50;
        public static int PlayerView_subtitle_on_icon = 51;
        public static int PlayerView_surface_type = 52;
        public static int PlayerView_time_bar_min_update_interval = 53;
        public static int PlayerView_time_bar_scrubbing_enabled = 54;
        public static int PlayerView_touch_target_height = 55;
        public static int PlayerView_unplayed_color = 56;
        public static int PlayerView_use_artwork = 57;
        public static int PlayerView_use_controller = 58;
        public static int PlayerView_vr_icon = 59;
    }
}
