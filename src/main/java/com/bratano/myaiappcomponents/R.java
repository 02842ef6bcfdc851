package com.bratano.myaiappcomponents;

public final class R {
  private R() {
  }

  public static final class array {
    public static int daysInWeek = 0x7f030003;

    public static int months = 0x7f030008;

    public static int months_full_name = 0x7f030009;

    private array() {
    }
  }

  public static final class drawable {
    public static int ai_logo = 0x7f0800cd;

    public static int app_update_ellipse = 0x7f0800cf;

    public static int app_update_logo = 0x7f0800d0;

    public static int app_update_screen = 0x7f0800d1;

    public static int app_update_screen_final = 0x7f0800d2;

    public static int around_the_world = 0x7f0800d3;

    public static int artboard = 0x7f0800d4;

    public static int award_image = 0x7f0800d5;

    public static int award_setting = 0x7f0800d6;

    public static int black_plane = 0x7f0800d7;

    public static int clock = 0x7f0800e0;

    public static int comment = 0x7f0800e3;

    public static int course_joined = 0x7f0800f7;

    public static int course_learnt = 0x7f0800f8;

    public static int dark_airindia_logo = 0x7f0800fb;

    public static int dark_hamburger = 0x7f0800fc;

    public static int dark_notification = 0x7f0800fd;

    public static int dark_search = 0x7f0800fe;

    public static int default_approval = 0x7f0800ff;

    public static int default_apps = 0x7f080100;

    public static int default_doc = 0x7f080101;

    public static int default_home = 0x7f080102;

    public static int default_quicklink = 0x7f080103;

    public static int default_roster = 0x7f080104;

    public static int default_trips = 0x7f080105;

    public static int dummy_image = 0x7f080106;

    public static int female_avtar = 0x7f080158;

    public static int flight_sky = 0x7f08015b;

    public static int forced_update = 0x7f08015d;

    public static int hamburger_about_air_india = 0x7f080160;

    public static int hamburger_air_india = 0x7f080161;

    public static int hamburger_app_feedback = 0x7f080162;

    public static int hamburger_apps = 0x7f080163;

    public static int hamburger_dg_chat = 0x7f080164;

    public static int hamburger_logout = 0x7f080165;

    public static int hamburger_policies = 0x7f080167;

    public static int hamburger_right_arrow = 0x7f080168;

    public static int hamburger_service_request = 0x7f080169;

    public static int heart = 0x7f08016a;

    public static int hero = 0x7f08016b;

    public static int ic_air_india_logo = 0x7f08016c;

    public static int ic_airindia_logo = 0x7f08016d;

    public static int ic_all = 0x7f08016e;

    public static int ic_apps = 0x7f080170;

    public static int ic_arrow_back = 0x7f080171;

    public static int ic_arrow_down = 0x7f080172;

    public static int ic_arrow_redirect = 0x7f080173;

    public static int ic_back = 0x7f080176;

    public static int ic_bidding = 0x7f080177;

    public static int ic_brand_logo = 0x7f080178;

    public static int ic_broken = 0x7f080179;

    public static int ic_calendar = 0x7f08017a;

    public static int ic_camera = 0x7f080181;

    public static int ic_chevron_left = 0x7f080182;

    public static int ic_chevron_right = 0x7f080183;

    public static int ic_close = 0x7f080184;

    public static int ic_copyright = 0x7f080185;

    public static int ic_correct_white = 0x7f080186;

    public static int ic_cross = 0x7f080187;

    public static int ic_default_award = 0x7f080189;

    public static int ic_dg = 0x7f08018a;

    public static int ic_dialog = 0x7f08018b;

    public static int ic_dot = 0x7f08018c;

    public static int ic_down_arrow_medium = 0x7f08018d;

    public static int ic_download = 0x7f08018e;

    public static int ic_downloadable = 0x7f08018f;

    public static int ic_ellipse_7733 = 0x7f080191;

    public static int ic_faqs = 0x7f080193;

    public static int ic_feedback = 0x7f080194;

    public static int ic_file = 0x7f080195;

    public static int ic_folder = 0x7f080196;

    public static int ic_google_wallet = 0x7f080198;

    public static int ic_history_clipboard = 0x7f080199;

    public static int ic_home = 0x7f08019a;

    public static int ic_info_circle_white = 0x7f08019b;

    public static int ic_information_circle = 0x7f08019c;

    public static int ic_keyboard_arrow_left = 0x7f08019d;

    public static int ic_launcher_background = 0x7f08019e;

    public static int ic_launcher_foreground = 0x7f08019f;

    public static int ic_left_arrow = 0x7f0801a0;

    public static int ic_loader = 0x7f0801a1;

    public static int ic_login_digital = 0x7f0801a2;

    public static int ic_logout = 0x7f0801a3;

    public static int ic_message = 0x7f0801a5;

    public static int ic_minus = 0x7f0801a6;

    public static int ic_nav_icons = 0x7f0801a7;

    public static int ic_no_doc = 0x7f0801a8;

    public static int ic_notifications = 0x7f0801a9;

    public static int ic_oneid_logo = 0x7f0801aa;

    public static int ic_paragraph_bullets = 0x7f0801ac;

    public static int ic_play = 0x7f0801af;

    public static int ic_plus = 0x7f0801b0;

    public static int ic_policies_icons = 0x7f0801b1;

    public static int ic_quick_link = 0x7f0801b2;

    public static int ic_quick_links = 0x7f0801b3;

    public static int ic_right_arrow = 0x7f0801b5;

    public static int ic_search = 0x7f0801b6;

    public static int ic_share = 0x7f0801b7;

    public static int ic_solar_arrow_right = 0x7f0801b8;

    public static int ic_solar_arrow_right_outline = 0x7f0801b9;

    public static int ic_take_off = 0x7f0801ba;

    public static int ic_tick = 0x7f0801bb;

    public static int ic_timer = 0x7f0801bc;

    public static int ic_toast_icon = 0x7f0801bd;

    public static int ic_union = 0x7f0801be;

    public static int ic_upcoming = 0x7f0801bf;

    public static int ic_upload = 0x7f0801c0;

    public static int ic_uploaded_doc = 0x7f0801c1;

    public static int ic_vector = 0x7f0801c2;

    public static int ic_view = 0x7f0801c3;

    public static int ic_warning = 0x7f0801c4;

    public static int ic_welcome_myai = 0x7f0801c7;

    public static int ic_white_grey_close = 0x7f0801c8;

    public static int ic_withdraw = 0x7f0801c9;

    public static int ic_workplace = 0x7f0801ca;

    public static int icon_collapse = 0x7f0801cc;

    public static int icon_document = 0x7f0801cd;

    public static int icon_dot = 0x7f0801cf;

    public static int icon_down = 0x7f0801d0;

    public static int icon_down_arrow = 0x7f0801d1;

    public static int icon_edit = 0x7f0801d2;

    public static int icon_expand = 0x7f0801d3;

    public static int icon_fav = 0x7f0801d4;

    public static int icon_fav_selected = 0x7f0801d5;

    public static int icon_globe = 0x7f0801d6;

    public static int icon_menu_dark = 0x7f0801d8;

    public static int icon_menu_light = 0x7f0801d9;

    public static int icon_myai_topbar_dark = 0x7f0801db;

    public static int icon_myai_topbar_light = 0x7f0801dc;

    public static int icon_no_internet = 0x7f0801dd;

    public static int icon_notification_dark = 0x7f0801df;

    public static int icon_notification_light = 0x7f0801e0;

    public static int icon_play = 0x7f0801e2;

    public static int icon_refresh = 0x7f0801e3;

    public static int icon_rotate = 0x7f0801e4;

    public static int icon_search_dark = 0x7f0801e6;

    public static int icon_search_light = 0x7f0801e7;

    public static int icon_up = 0x7f0801eb;

    public static int icon_up_arrow = 0x7f0801ec;

    public static int icon_view = 0x7f0801ed;

    public static int image_app = 0x7f0801ee;

    public static int image_leave = 0x7f0801f6;

    public static int image_login_background = 0x7f0801f7;

    public static int image_login_header = 0x7f0801f8;

    public static int image_out_of_office = 0x7f0801f9;

    public static int image_personal = 0x7f0801fa;

    public static int image_pilot = 0x7f0801fb;

    public static int image_placeholder = 0x7f0801fc;

    public static int image_profile = 0x7f0801fd;

    public static int learning_hour = 0x7f080200;

    public static int leave_balance = 0x7f080201;

    public static int light_airindia_logo = 0x7f080202;

    public static int light_hamburger = 0x7f080203;

    public static int light_notification = 0x7f080204;

    public static int light_search = 0x7f080205;

    public static int login_bottom_logo = 0x7f080206;

    public static int logo_splash = 0x7f080207;

    public static int male_avtar = 0x7f080208;

    public static int next_events = 0x7f080209;

    public static int offcycle_slip = 0x7f080218;

    public static int offline = 0x7f080219;

    public static int pause = 0x7f08021a;

    public static int payslip = 0x7f08021b;

    public static int pdf_logo = 0x7f08021c;

    public static int play = 0x7f08021d;

    public static int quick_link_leave = 0x7f08021e;

    public static int right_arrow = 0x7f08021f;

    public static int rupee = 0x7f080220;

    public static int selceted_home = 0x7f080221;

    public static int selected_approval = 0x7f080222;

    public static int selected_apps = 0x7f080223;

    public static int selected_doc = 0x7f080224;

    public static int selected_quicklink = 0x7f080225;

    public static int selected_roster = 0x7f080226;

    public static int selected_trips = 0x7f080227;

    public static int social_banner = 0x7f08022d;

    public static int splash_bg = 0x7f08022e;

    public static int training_icon = 0x7f080233;

    public static int upload_icon_leave = 0x7f080234;

    public static int volume = 0x7f080235;

    public static int whats_new_dummy = 0x7f080236;

    public static int workplace_image = 0x7f080237;

    public static int ic_reglar_info = 0x7f0801b4;

    public static int avatar_ai = 0x7f080300;

    public static int chevron_left = 0x7f080301;

    public static int close = 0x7f080302;

    public static int content_pencil = 0x7f080303;

    public static int ic_arrow_left_nav = 0x7f080304;

    public static int ic_arrow_right_nav = 0x7f080305;

    public static int ic_circle_tick_outlined = 0x7f080306;

    public static int ic_footer_logo = 0x7f080307;

    public static int ic_star_alliance = 0x7f080309;

    public static int icon_arrow_left_md = 0x7f08030a;

    public static int icon_back = 0x7f08030b;

    public static int icon_ic_combined_shape = 0x7f08030c;

    public static int il_success_popup_topbar = 0x7f08030d;

    public static int img_morning = 0x7f08030e;

    private drawable() {
    }
  }

  public static final class font {
    public static int air_india_bold = 0x7f090000;

    public static int air_india_light = 0x7f090001;

    public static int air_india_regular = 0x7f090002;

    public static int air_india_variable = 0x7f090003;

    public static int nunito_sans_black = 0x7f090004;

    public static int nunito_sans_bold = 0x7f090005;

    public static int nunito_sans_extra_bold = 0x7f090006;

    public static int nunito_sans_extra_light = 0x7f090007;

    public static int nunito_sans_light = 0x7f090008;

    public static int nunito_sans_medium = 0x7f090009;

    public static int nunito_sans_regular = 0x7f09000a;

    public static int nunito_sans_semibold = 0x7f09000b;

    private font() {
    }
  }

  public static final class raw {
    public static int animation_success = 0x7f100000;

    public static int confirm_cancellation = 0x7f100003;

    public static int enable_biometric_authentication = 0x7f100004;

    public static int error_illustration = 0x7f100005;

    public static int feedback_rating_1 = 0x7f100006;

    public static int feedback_rating_2 = 0x7f100007;

    public static int feedback_rating_3 = 0x7f100008;

    public static int feedback_rating_4 = 0x7f100009;

    public static int feedback_rating_5 = 0x7f10000a;

    public static int loader = 0x7f10000d;

    public static int logout_illustration = 0x7f10000e;

    public static int lottie_withdraw = 0x7f10000f;

    public static int my_ai_app_locked = 0x7f100013;

    public static int no_data_retrieve_blank = 0x7f100014;

    public static int no_internet_connection = 0x7f100015;

    public static int no_search_result = 0x7f100016;

    public static int splash1 = 0x7f100017;

    public static int splash2 = 0x7f100018;

    public static int splash3 = 0x7f100019;

    public static int splash4 = 0x7f10001a;

    private raw() {
    }
  }

  public static final class string {
    public static int Continue = 0x7f110000;

    public static int OODLegend = 0x7f110001;

    public static int OODTitle = 0x7f110002;

    public static int PendingLegend = 0x7f110003;

    public static int acm_request_submitted_successfully = 0x7f110026;

    public static int activity_type_code = 0x7f11002a;

    public static int add_hyphen = 0x7f11002b;

    public static int add_space = 0x7f11002c;

    public static int additional_details = 0x7f11002e;

    public static int airport_code = 0x7f110039;

    public static int all_anytime_anywhere = 0x7f11003b;

    public static int app_name = 0x7f110042;

    public static int base = 0x7f11004c;

    public static int btn_continue = 0x7f110061;

    public static int btn_download = 0x7f110062;

    public static int bullet_point = 0x7f110064;

    public static int business = 0x7f110065;

    public static int calendar_heading = 0x7f110067;

    public static int cancelled = 0x7f110071;

    public static int cc = 0x7f110072;

    public static int cd_back_arrow = 0x7f110073;

    public static int child_age = 0x7f110075;

    public static int colon = 0x7f110079;

    public static int content_none = 0x7f110092;

    public static int cp = 0x7f110093;

    public static int crew = 0x7f110094;

    public static int day = 0x7f110097;

    public static int days = 0x7f110098;

    public static int days_abbreviations = 0x7f110099;

    public static int delayed = 0x7f1100a0;

    public static int departure_date = 0x7f1100a2;

    public static int diverted = 0x7f1100a6;

    public static int done = 0x7f1100a9;

    public static int download = 0x7f1100ac;

    public static int edit_icon = 0x7f1100b4;

    public static int edit_request = 0x7f1100b5;

    public static int ellipse_7733 = 0x7f1100b7;

    public static int endDate = 0x7f1100bc;

    public static int enter_air_india_email_id = 0x7f1100c1;

    public static int error = 0x7f1100c2;

    public static int essential_information = 0x7f1100c4;

    public static int explore = 0x7f1100fb;

    public static int failed_to_download_pdf = 0x7f1100fe;

    public static int flight_no = 0x7f110115;

    public static int fo = 0x7f11011c;

    public static int forward_slash = 0x7f11011d;

    public static int globe = 0x7f110124;

    public static int icon_ai = 0x7f110134;

    public static int in_text = 0x7f110136;

    public static int know_more = 0x7f11013c;

    public static int label_ago = 0x7f110142;

    public static int label_airindia_id = 0x7f110143;

    public static int label_book_partner_from_skyfam = 0x7f110149;

    public static int label_cancel = 0x7f11014b;

    public static int label_confirm_edit_cancellation = 0x7f11014d;

    public static int label_confirm_edit_sub_cancellation = 0x7f11014e;

    public static int label_confirm_logout_message = 0x7f110150;

    public static int label_load_more = 0x7f11015c;

    public static int label_logout = 0x7f11015d;

    public static int label_myIdTravel = 0x7f110160;

    public static int label_myIdTravel_not_found = 0x7f110161;

    public static int label_no = 0x7f110162;

    public static int label_not_found = 0x7f110163;

    public static int label_proceed = 0x7f110169;

    public static int label_retry = 0x7f11016a;

    public static int label_signIn = 0x7f11016d;

    public static int label_signin_using_airindia = 0x7f11016e;

    public static int label_trip_status_accepted = 0x7f110171;

    public static int label_trip_status_confirmed = 0x7f110172;

    public static int label_trip_status_not_accepted = 0x7f110173;

    public static int label_trip_status_partially_accepted = 0x7f110174;

    public static int label_trip_status_partially_standby = 0x7f110175;

    public static int label_trip_status_standby = 0x7f110176;

    public static int label_trip_status_subject_to_load = 0x7f110177;

    public static int label_trip_status_waitlisted = 0x7f110178;

    public static int label_yes = 0x7f11017a;

    public static int leave_from = 0x7f110181;

    public static int leave_to = 0x7f110184;

    public static int leaves = 0x7f110186;

    public static int left_arrow = 0x7f110187;

    public static int less_text = 0x7f110188;

    public static int month_year = 0x7f1101dc;

    public static int month_year_example = 0x7f1101dd;

    public static int more_button = 0x7f1101df;

    public static int more_text = 0x7f1101e0;

    public static int multiple_stops = 0x7f1101e4;

    public static int network_unavailable = 0x7f1101e8;

    public static int no_of_stop = 0x7f1101f5;

    public static int no_secondary_flight_selected = 0x7f1101f7;

    public static int non_stop = 0x7f1101f8;

    public static int notifications = 0x7f1101fb;

    public static int ok = 0x7f1101ff;

    public static int okay = 0x7f110200;

    public static int onTime = 0x7f110201;

    public static int one_day = 0x7f110203;

    public static int one_stop = 0x7f110204;

    public static int optional = 0x7f110206;

    public static int passengers = 0x7f110207;

    public static int passengersLabel = 0x7f110208;

    public static int please_try_again = 0x7f110218;

    public static int plus = 0x7f11021b;

    public static int pnr = 0x7f11021c;

    public static int powered_by = 0x7f11021e;

    public static int premium_economy = 0x7f11021f;

    public static int primary = 0x7f110220;

    public static int reason = 0x7f110232;

    public static int return_to_work = 0x7f110239;

    public static int right_arrow = 0x7f11023b;

    public static int role = 0x7f11023c;

    public static int scc = 0x7f110242;

    public static int search_city_placeholder = 0x7f110248;

    public static int secondary = 0x7f110250;

    public static int select_date = 0x7f110253;

    public static int select_document_source = 0x7f110257;

    public static int simulator_training = 0x7f110261;

    public static int something_went_wrong = 0x7f110285;

    public static int startDate = 0x7f110289;

    public static int stop = 0x7f110293;

    public static int submitted_date = 0x7f110296;

    public static int terminal_number = 0x7f11029c;

    public static int training_code = 0x7f1102b1;

    public static int transit_in = 0x7f1102b2;

    public static int type = 0x7f1102b7;

    public static int types_and_sizes = 0x7f1102b8;

    public static int undertaking = 0x7f1102bb;

    public static int upload_documents = 0x7f1102c0;

    public static int upload_icon = 0x7f1102c1;

    public static int user_cancelled = 0x7f1102ca;

    public static int valid_email_alert = 0x7f1102d1;

    public static int vertical_bar = 0x7f1102d2;

    public static int view_comment = 0x7f1102d3;

    public static int view_details = 0x7f1102d4;

    public static int view_text = 0x7f1102d7;

    public static int whats_new = 0x7f1102dd;

    public static int withdraw = 0x7f1102de;

    public static int withdraw_request_desc = 0x7f1102e4;

    public static int yes_withdraw = 0x7f1102e8;

    public static int file_not_found = 0x7f110106;

    public static int full_day = 0x7f11011f;

    public static int label_start_date = 0x7f110170;

    public static int loading = 0x7f11018c;

    public static int message_no_internet = 0x7f1101d6;

    public static int retry = 0x7f110235;

    public static int something_wrong_try_again_later = 0x7f110286;

    public static int acm_screen_error_document_already_added = 0x7f110300;

    public static int app_locked = 0x7f110301;

    public static int app_locked_msg = 0x7f110302;

    public static int application_retry = 0x7f110303;

    public static int apply = 0x7f110304;

    public static int approvals_offline_error_message = 0x7f110305;

    public static int biometrics_info_text = 0x7f110306;

    public static int boarding_pass = 0x7f110307;

    public static int boarding_time = 0x7f110308;

    public static int btnContinue = 0x7f110309;

    public static int card_name = 0x7f11030a;

    public static int common_err_page_no_internet = 0x7f11030b;

    public static int common_label_sorry = 0x7f11030c;

    public static int common_title_ooops = 0x7f11030d;

    public static int common_toast_error_msg = 0x7f11030e;

    public static int connect_to_internet_description = 0x7f11030f;

    public static int default_error_message = 0x7f110310;

    public static int departure = 0x7f110311;

    public static int domestic = 0x7f110312;

    public static int e_ticket_number = 0x7f110313;

    public static int edit = 0x7f110314;

    public static int empty_card_title = 0x7f110315;

    public static int enable_biometrics = 0x7f110316;

    public static int enable_now = 0x7f110317;

    public static int error_connecting = 0x7f110318;

    public static int error_document_not_found_on_device = 0x7f110319;

    public static int error_no_internet_message = 0x7f11031a;

    public static int error_no_internet_title = 0x7f11031b;

    public static int error_save_document_fallback = 0x7f11031c;

    public static int error_title_network_error_desc = 0x7f11031d;

    public static int error_workflow_title = 0x7f11031e;

    public static int failure_internet = 0x7f11031f;

    public static int flightNumberLabel = 0x7f110321;

    public static int footer_policy_title = 0x7f110322;

    public static int form_title = 0x7f110323;

    public static int from = 0x7f110324;

    public static int gate = 0x7f110326;

    public static int generic_error_title = 0x7f110327;

    public static int generic_offline_error = 0x7f110328;

    public static int generic_tryAgain = 0x7f110329;

    public static int header_no_internet = 0x7f11032a;

    public static int international = 0x7f11032b;

    public static int internetError = 0x7f11032c;

    public static int internet_connection = 0x7f11032d;

    public static int labelCancel = 0x7f11032e;

    public static int labelEditSearch = 0x7f11032f;

    public static int labelFrom = 0x7f110330;

    public static int labelMultiCity = 0x7f110331;

    public static int labelOptional = 0x7f110332;

    public static int labelProceed = 0x7f110333;

    public static int labelRequestHeader = 0x7f110334;

    public static int labelReturnOn = 0x7f110335;

    public static int labelSearch = 0x7f110336;

    public static int labelSelectDate = 0x7f110337;

    public static int labelSelectDeparture = 0x7f110338;

    public static int labelSelectDestination = 0x7f110339;

    public static int labelTo = 0x7f11033a;

    public static int labelTripDetails = 0x7f11033b;

    public static int labelViewImage = 0x7f11033c;

    public static int label_add_passenger_details = 0x7f11033d;

    public static int label_available = 0x7f11033e;

    public static int label_business_class = 0x7f11033f;

    public static int label_confirm_intent = 0x7f110340;

    public static int label_date_of_joining = 0x7f110341;

    public static int label_declare_intent = 0x7f110342;

    public static int label_economy_class = 0x7f110343;

    public static int label_edit = 0x7f110344;

    public static int label_edit_passenger_details = 0x7f110345;

    public static int label_end_date = 0x7f110346;

    public static int label_first_class = 0x7f110347;

    public static int label_leave_dates_specified = 0x7f110348;

    public static int label_loading = 0x7f110349;

    public static int label_modify_intent = 0x7f11034a;

    public static int label_passenger_details = 0x7f11034b;

    public static int label_premium_economy_class = 0x7f11034c;

    public static int label_save = 0x7f11034d;

    public static int label_seat_availability = 0x7f11034e;

    public static int label_total_standby = 0x7f110350;

    public static int label_type_of_visa = 0x7f110351;

    public static int label_update = 0x7f110352;

    public static int label_view_all = 0x7f110353;

    public static int labelnointernetaccess = 0x7f110354;

    public static int labelyouareoffline = 0x7f110355;

    public static int lbl_continue = 0x7f110356;

    public static int lbl_error_msg = 0x7f110357;

    public static int lbl_more = 0x7f110358;

    public static int lbl_offline_error_message = 0x7f110359;

    public static int lbl_payroll = 0x7f11035a;

    public static int lbl_salary_statements = 0x7f11035b;

    public static int lbl_select_financial_year = 0x7f11035c;

    public static int lbl_select_month_and_year = 0x7f11035d;

    public static int lbl_tax_documents = 0x7f11035e;

    public static int loader_loading = 0x7f11035f;

    public static int loading_ = 0x7f110361;

    public static int modify = 0x7f110363;

    public static int msg_network_error_desc = 0x7f110364;

    public static int my_ai_common_api_error_message = 0x7f110365;

    public static int my_ai_common_api_error_title = 0x7f110366;

    public static int my_ai_specific_time = 0x7f110367;

    public static int myai_label_message_whoops_something_went_wrong = 0x7f110368;

    public static int myai_label_subtitle_try_after_sometime = 0x7f110369;

    public static int myai_label_title_no_internet = 0x7f11036a;

    public static int myai_label_title_oops = 0x7f11036b;

    public static int networkOrServerError = 0x7f11036c;

    public static int network_check_message = 0x7f11036d;

    public static int network_error_desc = 0x7f11036e;

    public static int network_no_connect = 0x7f11036f;

    public static int new_request_button_text = 0x7f110370;

    public static int no_connection = 0x7f110371;

    public static int no_internet = 0x7f110372;

    public static int no_internet_connection = 0x7f110373;

    public static int no_internet_connection_hint = 0x7f110374;

    public static int no_internet_description = 0x7f110375;

    public static int no_internet_message = 0x7f110376;

    public static int no_internet_subtitle = 0x7f110377;

    public static int no_internet_title = 0x7f110378;

    public static int no_results_found = 0x7f110379;

    public static int offline_connectivity_subheader = 0x7f11037a;

    public static int offline_description = 0x7f11037b;

    public static int offline_title = 0x7f11037c;

    public static int oneWayLabel = 0x7f11037d;

    public static int one_specific_period = 0x7f11037e;

    public static int ops_info = 0x7f11037f;

    public static int page_inactive_error = 0x7f110380;

    public static int page_inactive_error_message = 0x7f110381;

    public static int page_title = 0x7f110382;

    public static int past_request_button_text = 0x7f110383;

    public static int payslip_download_fail = 0x7f110384;

    public static int pleaseTryAgainMessage = 0x7f110385;

    public static int please_check_your_internet_and_try_again = 0x7f110386;

    public static int privacy_policy = 0x7f110387;

    public static int reTripLabel = 0x7f110388;

    public static int requests_status_title = 0x7f110389;

    public static int search_airport_sub_title = 0x7f11038b;

    public static int search_airport_title = 0x7f11038c;

    public static int seat_number = 0x7f11038d;

    public static int select = 0x7f11038e;

    public static int select_time_off = 0x7f11038f;

    public static int sequence_number = 0x7f110390;

    public static int string_no_internet_connection = 0x7f110392;

    public static int string_no_internet_title = 0x7f110393;

    public static int string_something_went_wrong = 0x7f110394;

    public static int submit_label = 0x7f110395;

    public static int terms_condition = 0x7f110396;

    public static int text_internet_dialog_desc = 0x7f110397;

    public static int text_no_internet = 0x7f110398;

    public static int text_resource_not_found = 0x7f110399;

    public static int to = 0x7f11039a;

    public static int toast_error = 0x7f11039b;

    public static int toast_error_offline = 0x7f11039c;

    public static int trip_not_available = 0x7f11039d;

    public static int unable_to_update_please_try_again = 0x7f11039e;

    public static int unlock = 0x7f11039f;

    public static int view = 0x7f1103a0;

    public static int wallet = 0x7f1103a1;

    public static int wrong_email = 0x7f1103a2;

    public static int you_are_not_connected_to_the_internet = 0x7f1103a3;

    public static int you_can_place_a_single_booking = 0x7f1103a4;

    public static int try_reloading_or_refreshing_to_fetch_the_most_upto_date_information = 0x7f1103d0;

    private string() {
    }
  }
}
