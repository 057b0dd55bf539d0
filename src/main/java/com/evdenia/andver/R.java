package com.evdenia.andver;

public final class R {
  private R() {}

  public static final class anim {
    public static int slide_down_anim = 0x7f010043;

    public static int slide_in_left_anim = 0x7f010044;

    public static int slide_in_right_anim = 0x7f010045;

    public static int slide_out_left_anim = 0x7f010046;

    public static int slide_out_right_anim = 0x7f010047;

    public static int slide_up_anim = 0x7f010048;

    private anim() {}
  }

  public static final class color {
    public static int black = 0x7f050021;

    public static int colorAccent = 0x7f050034;

    public static int colorPrimary = 0x7f050035;

    public static int colorPrimaryDark = 0x7f050036;

    public static int dark_gray = 0x7f050042;

    public static int following_approved_text_color = 0x7f050071;

    public static int following_invited_text_color = 0x7f050072;

    public static int following_pending_text_color = 0x7f050073;

    public static int following_rejected_text_color = 0x7f050074;

    public static int green_gradient_end_color = 0x7f050077;

    public static int green_gradient_start_color = 0x7f050078;

    public static int green_stroke_color = 0x7f050079;

    public static int green_stroke_color_with_opacity = 0x7f05007a;

    public static int logs_invite_end_color = 0x7f05007d;

    public static int logs_invite_start_color = 0x7f05007e;

    public static int logs_live_location_end_color = 0x7f05007f;

    public static int logs_live_location_start_color = 0x7f050080;

    public static int logs_name_disabled_text_color = 0x7f050081;

    public static int logs_name_enabled_text_color = 0x7f050082;

    public static int logs_phone_disabled_text_color = 0x7f050083;

    public static int logs_phone_enabled_text_color = 0x7f050084;

    public static int notification_switch_color = 0x7f0502f8;

    public static int premium_desc_text_color = 0x7f0502fa;

    public static int premium_footer_text_color = 0x7f0502fb;

    public static int premium_price_text_color = 0x7f0502fc;

    public static int premium_selected_text_color = 0x7f0502fd;

    public static int premium_stroke_color = 0x7f0502fe;

    public static int premium_unselected_text_color = 0x7f0502ff;

    public static int snackbar_orange_button = 0x7f05030f;

    public static int white = 0x7f050319;

    private color() {}
  }

  public static final class dimen {
    public static int dimen_0dp = 0x7f060091;

    public static int dimen_10dp = 0x7f060092;

    public static int dimen_12dp = 0x7f060093;

    public static int dimen_16dp = 0x7f060094;

    public static int dimen_1dp = 0x7f060095;

    public static int dimen_20dp = 0x7f060096;

    public static int dimen_24dp = 0x7f060097;

    public static int dimen_2dp = 0x7f060098;

    public static int dimen_32dp = 0x7f060099;

    public static int dimen_3dp = 0x7f06009a;

    public static int dimen_48dp = 0x7f06009b;

    public static int dimen_4dp = 0x7f06009c;

    public static int dimen_64dp = 0x7f06009d;

    public static int dimen_6dp = 0x7f06009e;

    public static int dimen_80dp = 0x7f06009f;

    public static int dimen_8dp = 0x7f0600a0;

    public static int text_size_center_large = 0x7f060341;

    public static int text_size_center_xlarge = 0x7f060342;

    public static int text_size_large = 0x7f060343;

    public static int text_size_medium = 0x7f060344;

    public static int text_size_semi_large = 0x7f060345;

    public static int text_size_small = 0x7f060346;

    public static int text_size_xlarge = 0x7f060347;

    public static int text_size_xsmall = 0x7f060348;

    public static int text_size_xxlarge = 0x7f060349;

    public static int text_size_xxsmall = 0x7f06034a;

    public static int text_size_xxxlarge = 0x7f06034b;

    public static int text_size_xxxsmall = 0x7f06034c;

    public static int text_size_xxxxlarge = 0x7f06034d;

    private dimen() {}
  }

  public static final class drawable {
    public static int follow_approve_button_background = 0x7f07074f;

    public static int follow_reject_button_background = 0x7f070750;

    public static int ic_activity_flow = 0x7f070772;

    public static int ic_add_number_active = 0x7f070773;

    public static int ic_add_number_complete_active = 0x7f070774;

    public static int ic_add_number_complete_passive = 0x7f070775;

    public static int ic_add_number_passive = 0x7f070776;

    public static int ic_back_arrow = 0x7f070779;

    public static int ic_button_right_arrow = 0x7f07077b;

    public static int ic_edit_profile = 0x7f070785;

    public static int ic_follower_following_divider = 0x7f070786;

    public static int ic_invite_green = 0x7f070787;

    public static int ic_invite_orange = 0x7f070788;

    public static int ic_live_location = 0x7f07078a;

    public static int ic_location = 0x7f07078b;

    public static int ic_logs_premium_logo = 0x7f07078c;

    public static int ic_marker = 0x7f070790;

    public static int ic_menu = 0x7f070791;

    public static int ic_notification_permission_logo = 0x7f070796;

    public static int ic_phone_green = 0x7f070798;

    public static int ic_plus_white = 0x7f070799;

    public static int ic_premium = 0x7f07079a;

    public static int ic_premium_close = 0x7f07079b;

    public static int ic_profile_green = 0x7f07079c;

    public static int ic_profile_insert = 0x7f07079d;

    public static int ic_profile_insert_completed = 0x7f07079e;

    public static int ic_profile_track_log_detail = 0x7f07079f;

    public static int ic_profile_with_location_pin = 0x7f0707a0;

    public static int ic_rate_us_logo = 0x7f0707a1;

    public static int ic_row_profile = 0x7f0707a2;

    public static int ic_settings_account = 0x7f0707a4;

    public static int ic_settings_account_not_verified = 0x7f0707a5;

    public static int ic_settings_account_verified = 0x7f0707a6;

    public static int ic_settings_delete_account = 0x7f0707a7;

    public static int ic_settings_manage_subs = 0x7f0707a8;

    public static int ic_settings_notification = 0x7f0707a9;

    public static int ic_settings_privacy_policy = 0x7f0707aa;

    public static int ic_settings_rate_us = 0x7f0707ab;

    public static int ic_settings_support = 0x7f0707ac;

    public static int ic_settings_terms_of_use = 0x7f0707ad;

    public static int ic_verify_profile_logo = 0x7f0707ae;

    public static int img_logs_premium_blur_area = 0x7f0707b3;

    public static int img_notification_permission_info = 0x7f0707b4;

    public static int img_onboard_logo = 0x7f0707b5;

    public static int img_onboard_top_background = 0x7f0707b6;

    public static int img_premium_top_background = 0x7f0707b7;

    public static int logs_add_number_area_gradient_background = 0x7f0707d2;

    public static int logs_add_number_area_gradient_radius_background = 0x7f0707d3;

    public static int logs_add_number_item_transparent = 0x7f0707d4;

    public static int logs_add_number_item_transparent_with_stroke = 0x7f0707d5;

    public static int logs_gradient_background = 0x7f0707d6;

    public static int notification_permission_gradient_background = 0x7f070841;

    public static int onboard_button_gradient_background = 0x7f07084b;

    public static int onboard_gradient_background = 0x7f07084c;

    public static int premium_buttons_area_gradient_background = 0x7f070858;

    public static int premium_gradient_background = 0x7f070859;

    public static int settings_account_button_background = 0x7f070869;

    public static int settings_gradient_background = 0x7f07086a;

    public static int settings_top_gradient_background = 0x7f07086b;

    public static int splash_gradient_background = 0x7f070875;

    public static int top_rounded_dialog_background = 0x7f07088b;

    public static int track_log_detail_bottom_gradient_background = 0x7f07088d;

    public static int track_log_detail_top_gradient_background = 0x7f07088e;

    public static int white_cursor = 0x7f0708a2;

    private drawable() {}
  }

  public static final class font {
    public static int montserrat_black = 0x7f080000;

    public static int montserrat_black_italic = 0x7f080001;

    public static int montserrat_bold = 0x7f080002;

    public static int montserrat_bold_italic = 0x7f080003;

    public static int montserrat_extra_bold = 0x7f080004;

    public static int montserrat_extra_bold_italic = 0x7f080005;

    public static int montserrat_extra_light = 0x7f080006;

    public static int montserrat_extra_light_italic = 0x7f080007;

    public static int montserrat_italic = 0x7f080008;

    public static int montserrat_light = 0x7f080009;

    public static int montserrat_light_italic = 0x7f08000a;

    public static int montserrat_medium = 0x7f08000b;

    public static int montserrat_medium_italic = 0x7f08000c;

    public static int montserrat_regular = 0x7f08000d;

    public static int montserrat_semi_bold = 0x7f08000e;

    public static int montserrat_semi_bold_italic = 0x7f08000f;

    public static int montserrat_thin = 0x7f080010;

    public static int montserrat_thin_italic = 0x7f080011;

    private font() {}
  }

  public static final class id {
    public static int animationViewSplash = 0x7f09009c;

    public static int buttonAccept = 0x7f0900be;

    public static int buttonAccount = 0x7f0900bf;

    public static int buttonApprove = 0x7f0900c0;

    public static int buttonClose = 0x7f0900c1;

    public static int buttonCompleteProfile = 0x7f0900c2;

    public static int buttonContinue = 0x7f0900c3;

    public static int buttonInviteFirstProfile = 0x7f0900c4;

    public static int buttonInviteSecondProfile = 0x7f0900c5;

    public static int buttonPremium = 0x7f0900c7;

    public static int buttonRate = 0x7f0900c8;

    public static int buttonReject = 0x7f0900c9;

    public static int buttonResendFirstProfile = 0x7f0900ca;

    public static int buttonResendSecondProfile = 0x7f0900cb;

    public static int buttonTryAgain = 0x7f0900cc;

    public static int buttonUpdate = 0x7f0900cd;

    public static int buttonVerify = 0x7f0900ce;

    public static int cardViewAccount = 0x7f0900d4;

    public static int cardViewAddNumber = 0x7f0900d5;

    public static int cardViewAddressInfo = 0x7f0900d6;

    public static int cardViewDeleteAccount = 0x7f0900d7;

    public static int cardViewManageSubs = 0x7f0900d8;

    public static int cardViewMonthly = 0x7f0900d9;

    public static int cardViewPremium = 0x7f0900da;

    public static int cardViewPrivacyPolicy = 0x7f0900db;

    public static int cardViewProfileInfo = 0x7f0900dc;

    public static int cardViewRateUs = 0x7f0900dd;

    public static int cardViewSupport = 0x7f0900df;

    public static int cardViewTermsOfUse = 0x7f0900e0;

    public static int cardViewWeekly = 0x7f0900e1;

    public static int countryCodePicker = 0x7f090101;

    public static int editTextName = 0x7f09012c;

    public static int editTextPhoneNumber = 0x7f09012d;

    public static int frameLayoutFirstNumber = 0x7f09014c;

    public static int frameLayoutHeader = 0x7f09014d;

    public static int frameLayoutSecondNumber = 0x7f09014e;

    public static int home_nav_graph = 0x7f09015f;

    public static int imageButtonBack = 0x7f09016b;

    public static int imageButtonClose = 0x7f09016c;

    public static int imageButtonDelete = 0x7f09016d;

    public static int imageButtonEditProfile = 0x7f09016e;

    public static int imageButtonMenu = 0x7f09016f;

    public static int imageButtonPremium = 0x7f090170;

    public static int imageViewLogo = 0x7f090171;

    public static int imageViewPin = 0x7f090172;

    public static int imageViewProfileStatus = 0x7f090173;

    public static int linearLayoutAddNumbersArea = 0x7f09018c;

    public static int linearLayoutHeader = 0x7f09018d;

    public static int linearLayoutTrackNumberArea = 0x7f09018e;

    public static int logsFragment = 0x7f090194;

    public static int mapView = 0x7f090199;

    public static int navHostFragmentHome = 0x7f0901d6;

    public static int premiumFragment = 0x7f09021a;

    public static int profileFragment = 0x7f09021c;

    public static int recyclerViewFollowers = 0x7f090222;

    public static int recyclerViewFollowings = 0x7f090223;

    public static int recyclerViewLogs = 0x7f090224;

    public static int settingsFragment = 0x7f09024f;

    public static int switchNotifications = 0x7f09027b;

    public static int textViewDescription = 0x7f090293;

    public static int textViewFirstNumberInvite = 0x7f090294;

    public static int textViewFirstNumberRejected = 0x7f090295;

    public static int textViewLiveLocation = 0x7f090296;

    public static int textViewMonthly = 0x7f090297;

    public static int textViewPendingFollowers = 0x7f090298;

    public static int textViewPhoneNumber = 0x7f090299;

    public static int textViewResendCode = 0x7f09029a;

    public static int textViewSecondNumberInvite = 0x7f09029b;

    public static int textViewSecondNumberRejected = 0x7f09029c;

    public static int textViewTimeAgo = 0x7f09029d;

    public static int textViewWeekly = 0x7f09029e;

    public static int trackLogDetailFragment = 0x7f0902b6;

    public static int trackNumberFragment = 0x7f0902b7;

    public static int verificationView = 0x7f0902c5;

    private id() {}
  }

  public static final class layout {
    public static int activity_home = 0x7f0c001c;

    public static int activity_onboard = 0x7f0c001d;

    public static int activity_splash = 0x7f0c001e;

    public static int fragment_insert_profile_completed_dialog = 0x7f0c0035;

    public static int fragment_insert_profile_dialog = 0x7f0c0036;

    public static int fragment_insert_profile_verify_dialog = 0x7f0c0037;

    public static int fragment_logs = 0x7f0c0038;

    public static int fragment_notification_permission_info_dialog = 0x7f0c0039;

    public static int fragment_premium = 0x7f0c003a;

    public static int fragment_profile = 0x7f0c003b;

    public static int fragment_rate_us_dialog = 0x7f0c003c;

    public static int fragment_settings = 0x7f0c003d;

    public static int fragment_track_log_detail = 0x7f0c003e;

    public static int fragment_track_number = 0x7f0c003f;

    public static int fragment_update_profile_dialog = 0x7f0c0040;

    public static int item_followers = 0x7f0c0044;

    public static int item_followings = 0x7f0c0045;

    public static int item_logs = 0x7f0c0046;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_background = 0x7f0f0001;

    public static int ic_launcher_foreground = 0x7f0f0002;

    public static int ic_launcher_monochrome = 0x7f0f0003;

    public static int ic_launcher_round = 0x7f0f0004;

    public static int ic_launcher_round_background = 0x7f0f0005;

    public static int ic_launcher_round_foreground = 0x7f0f0006;

    public static int ic_launcher_round_monochrome = 0x7f0f0007;

    private mipmap() {}
  }

  public static final class navigation {
    public static int home_nav_graph = 0x7f100000;

    private navigation() {}
  }

  public static final class string {
    public static int add_number_error = 0x7f13001b;

    public static int add_number_name_hint = 0x7f13001c;

    public static int add_number_name_title = 0x7f13001d;

    public static int add_number_phone_number_hint = 0x7f13001e;

    public static int add_number_phone_number_title = 0x7f13001f;

    public static int add_number_title = 0x7f130020;

    public static int an_error_occurred = 0x7f130021;

    public static int app_name = 0x7f130023;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130037;

    public static int delete_account_desc = 0x7f13004c;

    public static int delete_account_title = 0x7f13004d;

    public static int error = 0x7f130050;

    public static int followers_empty = 0x7f13005b;

    public static int followers_title = 0x7f13005c;

    public static int followings_empty = 0x7f13005d;

    public static int followings_title = 0x7f13005e;

    public static int gcm_defaultSenderId = 0x7f13005f;

    public static int google_api_key = 0x7f130060;

    public static int google_app_id = 0x7f130061;

    public static int google_crash_reporting_api_key = 0x7f130062;

    public static int google_storage_bucket = 0x7f130063;

    public static int insert_profile = 0x7f130066;

    public static int insert_profile_button = 0x7f130067;

    public static int insert_profile_completed = 0x7f130068;

    public static int insert_profile_completed_button = 0x7f130069;

    public static int insert_profile_name = 0x7f13006a;

    public static int insert_profile_name_hint = 0x7f13006b;

    public static int insert_profile_phone = 0x7f13006c;

    public static int insert_profile_phone_hint = 0x7f13006d;

    public static int insert_profile_verify_button = 0x7f13006e;

    public static int insert_profile_verify_code = 0x7f13006f;

    public static int insert_profile_verify_code_not_reach = 0x7f130070;

    public static int insert_profile_verify_error = 0x7f130071;

    public static int insert_profile_verify_resend_common_error = 0x7f130072;

    public static int insert_profile_verify_resend_success = 0x7f130073;

    public static int insert_profile_verify_resend_time_error = 0x7f130074;

    public static int insert_profile_verify_title = 0x7f130075;

    public static int location_permission_error = 0x7f130077;

    public static int logs_activity_flow = 0x7f13007c;

    public static int logs_activity_flow_desc = 0x7f13007d;

    public static int logs_add_number = 0x7f13007e;

    public static int logs_add_number_not_yet = 0x7f13007f;

    public static int logs_complete_button = 0x7f130080;

    public static int logs_complete_profile = 0x7f130081;

    public static int logs_invite_button = 0x7f130082;

    public static int logs_invite_desc = 0x7f130083;

    public static int logs_invite_title = 0x7f130084;

    public static int logs_live_location_info = 0x7f130085;

    public static int logs_live_location_info_desc = 0x7f130086;

    public static int logs_live_location_movements = 0x7f130087;

    public static int logs_premium = 0x7f130088;

    public static int logs_request_pending_desc = 0x7f130089;

    public static int logs_request_pending_title = 0x7f13008a;

    public static int logs_request_rejected_button = 0x7f13008b;

    public static int logs_request_rejected_desc = 0x7f13008c;

    public static int logs_request_rejected_resend_error = 0x7f13008d;

    public static int logs_request_rejected_title = 0x7f13008e;

    public static int no = 0x7f1300f5;

    public static int notification_permission_negative_button = 0x7f1300f9;

    public static int notification_permission_positive_button = 0x7f1300fa;

    public static int notification_permission_title = 0x7f1300fc;

    public static int okey = 0x7f1300fd;

    public static int onboard_button = 0x7f1300fe;

    public static int premium_desc = 0x7f130108;

    public static int premium_footer = 0x7f130109;

    public static int premium_monthly = 0x7f13010a;

    public static int premium_title = 0x7f13010b;

    public static int premium_weekly = 0x7f13010c;

    public static int project_id = 0x7f13010d;

    public static int rate_us_button = 0x7f13010e;

    public static int rate_us_text = 0x7f13010f;

    public static int rate_us_title = 0x7f130110;

    public static int request_approve = 0x7f130111;

    public static int request_approved = 0x7f130112;

    public static int request_invited = 0x7f130113;

    public static int request_pending = 0x7f130114;

    public static int request_reject = 0x7f130115;

    public static int request_rejected = 0x7f130116;

    public static int settings_account = 0x7f13011d;

    public static int settings_account_delete = 0x7f13011e;

    public static int settings_account_not_verified = 0x7f13011f;

    public static int settings_account_not_verified_button = 0x7f130120;

    public static int settings_account_title = 0x7f130121;

    public static int settings_account_verified = 0x7f130122;

    public static int settings_account_verified_button = 0x7f130123;

    public static int settings_cancel_follow_error = 0x7f130124;

    public static int settings_cancel_follow_title = 0x7f130125;

    public static int settings_common_title = 0x7f130126;

    public static int settings_delete_account_error = 0x7f130127;

    public static int settings_manage_subscriptions = 0x7f130128;

    public static int settings_notifications = 0x7f130129;

    public static int settings_notifications_title = 0x7f13012a;

    public static int settings_pending_followers_count = 0x7f13012b;

    public static int settings_privacy_policy = 0x7f13012c;

    public static int settings_rate_us = 0x7f13012d;

    public static int settings_support = 0x7f13012e;

    public static int settings_terms_of_use = 0x7f13012f;

    public static int settings_title = 0x7f130130;

    public static int share_the_app = 0x7f130131;

    public static int try_again = 0x7f130138;

    public static int update_profile = 0x7f130139;

    public static int update_profile_button = 0x7f13013a;

    public static int update_profile_error = 0x7f13013b;

    public static int user_location_with_param = 0x7f13013c;

    public static int yes = 0x7f13013f;

    private string() {}
  }

  public static final class style {
    public static int AlertDialogBodyTextStyle = 0x7f140002;

    public static int AlertDialogButtonStyle = 0x7f140003;

    public static int AlertDialogStyle = 0x7f140004;

    public static int AlertDialogTitleTextStyle = 0x7f140005;

    public static int AppBottomSheetDialogTheme = 0x7f14000f;

    public static int AppModalStyle = 0x7f140010;

    public static int CircleImageView = 0x7f14012e;

    public static int DarkTemplateAlertDialogBodyTextStyle = 0x7f14012f;

    public static int DarkTemplateAlertDialogButtonStyle = 0x7f140130;

    public static int DarkTemplateAlertDialogStyle = 0x7f140131;

    public static int DarkTemplateAlertDialogTitleTextStyle = 0x7f140132;

    public static int DialogOpeningAnimation = 0x7f140133;

    public static int FlagImageView = 0x7f140134;

    public static int MyAnimation_Window = 0x7f140149;

    public static int ResultImageViewOverlayStyle = 0x7f140178;

    public static int Theme_App = 0x7f140245;

    public static int Theme_App_FullScreen = 0x7f140246;

    public static int TopRoundedCardViewStyle = 0x7f140320;

    public static int TopRoundedShapeAppearanceOverlay = 0x7f140321;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;

    private xml() {}
  }
}
