package br.com.elbeto.pos;

public final class R {
  private R() {}
  public static final class attr {
    private attr() {}

    public static final int exampleColor = 0x7f03019d;

    public static final int exampleDimension = 0x7f03019e;

    public static final int exampleDrawable = 0x7f03019f;

    public static final int exampleString = 0x7f0301a0;
  }

  public static final class color {
    private color() {}

    public static final int activeIndicators = 0x7f05001b;

    public static final int background = 0x7f05001e;

    public static final int black = 0x7f050023;

    public static final int blue = 0x7f050024;

    public static final int error = 0x7f05005b;

    public static final int gray = 0x7f050060;

    public static final int gray_100 = 0x7f050061;

    public static final int gray_1000 = 0x7f050062;

    public static final int gray_200 = 0x7f050063;

    public static final int gray_400 = 0x7f050064;

    public static final int gray_500 = 0x7f050065;

    public static final int gray_600 = 0x7f050066;

    public static final int gray_700 = 0x7f050067;

    public static final int gray_900 = 0x7f050068;

    public static final int ic_logo_elbeto_background = 0x7f05006b;

    public static final int inactiveIndicator = 0x7f05006c;

    public static final int light_blue_200 = 0x7f05006d;

    public static final int light_blue_400 = 0x7f05006e;

    public static final int light_blue_600 = 0x7f05006f;

    public static final int lime_green = 0x7f050070;

    public static final int product_border = 0x7f050284;

    public static final int success = 0x7f05028b;

    public static final int text_input_layout_stroke_color = 0x7f050292;

    public static final int text_input_text_color = 0x7f050293;

    public static final int video_background_color = 0x7f050296;

    public static final int warning = 0x7f050297;

    public static final int white = 0x7f050298;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f060051;

    public static final int cart_layout_height = 0x7f060056;

    public static final int fab_margin = 0x7f060092;

    public static final int nav_header_height = 0x7f0602ae;

    public static final int nav_header_vertical_spacing = 0x7f0602af;

    public static final int toolbar_padding_left = 0x7f0602c4;

    public static final int toolbar_padding_top = 0x7f0602c5;
  }

  public static final class drawable {
    private drawable() {}

    public static final int avd_done = 0x7f07007a;

    public static final int baseline_account_circle_24 = 0x7f07007d;

    public static final int baseline_exchange = 0x7f07007e;

    public static final int button_black_with_border = 0x7f070087;

    public static final int button_white_with_border = 0x7f070088;

    public static final int card_cashless_big = 0x7f070089;

    public static final int card_cashless_small = 0x7f07008a;

    public static final int card_minus_svg = 0x7f07008b;

    public static final int cashless_advance = 0x7f07008c;

    public static final int chevron_right = 0x7f07008d;

    public static final int custom_progress_spinner = 0x7f07008e;

    public static final int edit_text_rounded_border = 0x7f070094;

    public static final int edittext_border = 0x7f070095;

    public static final int hamburguer = 0x7f070096;

    public static final int ic_add = 0x7f070097;

    public static final int ic_add_24 = 0x7f070098;

    public static final int ic_add_black = 0x7f070099;

    public static final int ic_add_card = 0x7f07009a;

    public static final int ic_add_tag = 0x7f07009b;

    public static final int ic_administration = 0x7f07009c;

    public static final int ic_arrow_back_24 = 0x7f07009d;

    public static final int ic_arrow_back_white_24 = 0x7f07009f;

    public static final int ic_arrow_down_white = 0x7f0700a0;

    public static final int ic_arrow_forward_24 = 0x7f0700a1;

    public static final int ic_arrow_up_white = 0x7f0700a2;

    public static final int ic_back = 0x7f0700a3;

    public static final int ic_baseline_arrow_back_black_24 = 0x7f0700a4;

    public static final int ic_battery_50 = 0x7f0700a5;

    public static final int ic_battery_75 = 0x7f0700a6;

    public static final int ic_battery_charging = 0x7f0700a7;

    public static final int ic_battery_full = 0x7f0700a8;

    public static final int ic_battery_low = 0x7f0700a9;

    public static final int ic_battery_very_low = 0x7f0700aa;

    public static final int ic_bluetooth = 0x7f0700ab;

    public static final int ic_card_giftcard_24 = 0x7f0700ac;

    public static final int ic_card_membership_24 = 0x7f0700ad;

    public static final int ic_cart = 0x7f0700ae;

    public static final int ic_cash_minus = 0x7f0700af;

    public static final int ic_cash_plus = 0x7f0700b0;

    public static final int ic_cashless = 0x7f0700b1;

    public static final int ic_check = 0x7f0700b2;

    public static final int ic_check_black = 0x7f0700b3;

    public static final int ic_chevron_left_24 = 0x7f0700b4;

    public static final int ic_chevron_left_48 = 0x7f0700b5;

    public static final int ic_close = 0x7f0700b8;

    public static final int ic_close_black = 0x7f0700b9;

    public static final int ic_cloud_check = 0x7f0700ba;

    public static final int ic_cloud_remove = 0x7f0700bb;

    public static final int ic_cloud_sync = 0x7f0700bc;

    public static final int ic_comanda_24 = 0x7f0700bd;

    public static final int ic_comanda_48 = 0x7f0700be;

    public static final int ic_contactless = 0x7f0700bf;

    public static final int ic_credit_card_24 = 0x7f0700c0;

    public static final int ic_currency_exchange_24 = 0x7f0700c1;

    public static final int ic_decrease_24 = 0x7f0700c2;

    public static final int ic_decrease_black = 0x7f0700c3;

    public static final int ic_edit = 0x7f0700c4;

    public static final int ic_eye = 0x7f0700c5;

    public static final int ic_filter_list_24 = 0x7f0700c6;

    public static final int ic_financial_24 = 0x7f0700c7;

    public static final int ic_financial_48 = 0x7f0700c8;

    public static final int ic_giftcart = 0x7f0700c9;

    public static final int ic_launcher_background = 0x7f0700cb;

    public static final int ic_launcher_foreground = 0x7f0700cc;

    public static final int ic_local_grocery_store_24 = 0x7f0700cd;

    public static final int ic_logo = 0x7f0700ce;

    public static final int ic_logo_black = 0x7f0700cf;

    public static final int ic_logo_gray = 0x7f0700d0;

    public static final int ic_logout_24 = 0x7f0700d1;

    public static final int ic_menu_24 = 0x7f0700d5;

    public static final int ic_menu_camera = 0x7f0700d6;

    public static final int ic_menu_gallery = 0x7f0700d7;

    public static final int ic_menu_slideshow = 0x7f0700d8;

    public static final int ic_money_24 = 0x7f0700d9;

    public static final int ic_money_48 = 0x7f0700da;

    public static final int ic_money_hundred = 0x7f0700db;

    public static final int ic_monitor_heart_24 = 0x7f0700dc;

    public static final int ic_more_24 = 0x7f0700dd;

    public static final int ic_more_vert_24 = 0x7f0700de;

    public static final int ic_payments_24 = 0x7f0700e3;

    public static final int ic_pix_24 = 0x7f0700e4;

    public static final int ic_point_of_sale = 0x7f0700e5;

    public static final int ic_printer = 0x7f0700e6;

    public static final int ic_refresh_24 = 0x7f0700e7;

    public static final int ic_refresh_48 = 0x7f0700e8;

    public static final int ic_refund = 0x7f0700e9;

    public static final int ic_return = 0x7f0700ea;

    public static final int ic_return_card = 0x7f0700eb;

    public static final int ic_return_products = 0x7f0700ec;

    public static final int ic_return_products_new = 0x7f0700ed;

    public static final int ic_sales = 0x7f0700ee;

    public static final int ic_scale = 0x7f0700ef;

    public static final int ic_search = 0x7f0700f0;

    public static final int ic_search_24 = 0x7f0700f1;

    public static final int ic_settings_24 = 0x7f0700f3;

    public static final int ic_shopping_bag_24 = 0x7f0700f4;

    public static final int ic_shopping_bag_48 = 0x7f0700f5;

    public static final int ic_shopping_cart_24 = 0x7f0700f6;

    public static final int ic_shopping_cart_48 = 0x7f0700f7;

    public static final int ic_shopping_cart_black_24 = 0x7f0700f8;

    public static final int ic_talk_to_us_24 = 0x7f0700f9;

    public static final int ic_talk_to_us_48 = 0x7f0700fa;

    public static final int ic_transaction = 0x7f0700fb;

    public static final int ic_transaction_24 = 0x7f0700fc;

    public static final int ic_transaction_48 = 0x7f0700fd;

    public static final int ic_trash = 0x7f0700fe;

    public static final int logo = 0x7f0700ff;

    public static final int menu_item_background = 0x7f070115;

    public static final int onboarding_indicator_active_two = 0x7f070148;

    public static final int onboarding_indicator_inactive_two = 0x7f070149;

    public static final int presentation = 0x7f07014a;

    public static final int presentation_small = 0x7f07014b;

    public static final int print_bordered_shape = 0x7f07014c;

    public static final int sem_produtos = 0x7f07014d;

    public static final int shape_bottom_black_degrade_with_corner_radius = 0x7f07014e;

    public static final int shape_bottom_black_with_corner_radius = 0x7f07014f;

    public static final int shape_circle_error = 0x7f070150;

    public static final int shape_circle_product_quantity = 0x7f070151;

    public static final int shape_circle_success = 0x7f070152;

    public static final int shape_circle_warning = 0x7f070153;

    public static final int shape_circle_white = 0x7f070154;

    public static final int shape_product_card = 0x7f070155;

    public static final int shape_rect_black_no_border = 0x7f070156;

    public static final int shape_rect_black_with_border = 0x7f070157;

    public static final int shape_rect_blue_no_border = 0x7f070158;

    public static final int shape_rect_gray = 0x7f070159;

    public static final int shape_rect_green = 0x7f07015a;

    public static final int shape_rect_grey_no_border = 0x7f07015b;

    public static final int shape_rect_red = 0x7f07015c;

    public static final int shape_rect_red_with_border = 0x7f07015d;

    public static final int shape_rect_white = 0x7f07015e;

    public static final int shape_rect_white_with_border = 0x7f07015f;

    public static final int shape_rectangle_bottom_white_border = 0x7f070160;

    public static final int shape_subcategory_button = 0x7f070161;

    public static final int shape_top_black_with_corner_radius = 0x7f070162;

    public static final int shape_white_button = 0x7f070163;

    public static final int side_nav_bar = 0x7f070164;

    public static final int spinner = 0x7f070165;

    public static final int transaction = 0x7f070169;

    public static final int user = 0x7f07016a;

    public static final int welcome_1 = 0x7f07016b;

    public static final int welcome_2 = 0x7f07016c;

    public static final int welcome_3 = 0x7f07016d;

    public static final int white_border = 0x7f07016e;

    public static final int yuzerdark = 0x7f07016f;
  }

  public static final class font {
    private font() {}

    public static final int montserrat_bold = 0x7f080000;

    public static final int montserrat_light = 0x7f080001;

    public static final int montserrat_medium = 0x7f080002;

    public static final int montserrat_regular = 0x7f080003;

    public static final int montserrat_thin = 0x7f080004;
  }

  public static final class id {
    private id() {}

    public static final int action_cart = 0x7f09003b;

    public static final int action_insert_later_balance = 0x7f090040;

    public static final int action_number_buttons = 0x7f090046;

    public static final int action_search = 0x7f090047;

    public static final int action_settings = 0x7f090048;

    public static final int activityContainer = 0x7f09004b;

    public static final int addObservation = 0x7f09004e;

    public static final int additional_add = 0x7f09004f;

    public static final int additional_image = 0x7f090050;

    public static final int additional_item_layout = 0x7f090051;

    public static final int additional_name = 0x7f090052;

    public static final int additional_price = 0x7f090053;

    public static final int additional_quantity = 0x7f090054;

    public static final int additional_remove = 0x7f090055;

    public static final int animationView = 0x7f09005f;

    public static final int app_bar = 0x7f090062;

    public static final int app_bar_sales = 0x7f090063;

    public static final int auth_input_pwd_dialog = 0x7f090067;

    public static final int auth_input_user_dialog = 0x7f090068;

    public static final int balance = 0x7f09006e;

    public static final int base_toolbar = 0x7f090070;

    public static final int battery_btn = 0x7f090072;

    public static final int battery_chart = 0x7f090073;

    public static final int bluetooth_btn = 0x7f090078;

    public static final int bluetooth_device_mac = 0x7f090079;

    public static final int bluetooth_device_name = 0x7f09007a;

    public static final int bluetooth_info_layout = 0x7f09007b;

    public static final int bluetooth_layout = 0x7f09007c;

    public static final int bluetooth_view = 0x7f09007d;

    public static final int blurFrameLayout = 0x7f09007e;

    public static final int bordered_print_layout = 0x7f09007f;

    public static final int bottom_layout = 0x7f090081;

    public static final int btn_0 = 0x7f090086;

    public static final int btn_1 = 0x7f090087;

    public static final int btn_2 = 0x7f090088;

    public static final int btn_3 = 0x7f090089;

    public static final int btn_4 = 0x7f09008a;

    public static final int btn_5 = 0x7f09008b;

    public static final int btn_6 = 0x7f09008c;

    public static final int btn_7 = 0x7f09008d;

    public static final int btn_8 = 0x7f09008e;

    public static final int btn_9 = 0x7f09008f;

    public static final int btn_clear = 0x7f090090;

    public static final int btn_confirm = 0x7f090091;

    public static final int btn_total = 0x7f090092;

    public static final int button_subcategory_view = 0x7f090094;

    public static final int cancel = 0x7f090097;

    public static final int cancel_button = 0x7f090099;

    public static final int card_info_message = 0x7f09009a;

    public static final int card_view = 0x7f09009b;

    public static final int cart_badge = 0x7f09009d;

    public static final int cart_clear = 0x7f09009e;

    public static final int cart_icon = 0x7f09009f;

    public static final int cart_info = 0x7f0900a0;

    public static final int cart_layout = 0x7f0900a1;

    public static final int cart_my_order_layout = 0x7f0900a2;

    public static final int cart_product_add = 0x7f0900a3;

    public static final int cart_product_additional = 0x7f0900a4;

    public static final int cart_product_discount = 0x7f0900a5;

    public static final int cart_product_image = 0x7f0900a6;

    public static final int cart_product_item_layout = 0x7f0900a7;

    public static final int cart_product_name = 0x7f0900a8;

    public static final int cart_product_quantity = 0x7f0900a9;

    public static final int cart_product_remove = 0x7f0900aa;

    public static final int cart_product_total = 0x7f0900ab;

    public static final int cart_products_layout = 0x7f0900ac;

    public static final int cart_products_view = 0x7f0900ad;

    public static final int cart_total = 0x7f0900ae;

    public static final int cashier_action_amount = 0x7f0900af;

    public static final int cashier_action_layout = 0x7f0900b0;

    public static final int cashier_date_time = 0x7f0900b1;

    public static final int cashier_details_action_close = 0x7f0900b2;

    public static final int cashier_details_action_deposit = 0x7f0900b3;

    public static final int cashier_details_action_finance = 0x7f0900b4;

    public static final int cashier_details_action_products = 0x7f0900b5;

    public static final int cashier_details_action_withdrawal = 0x7f0900b6;

    public static final int cashier_details_actions_close_view = 0x7f0900b7;

    public static final int cashier_details_created_date = 0x7f0900b8;

    public static final int cashier_details_id = 0x7f0900b9;

    public static final int cashier_details_total = 0x7f0900ba;

    public static final int cashier_details_view = 0x7f0900bb;

    public static final int cashier_icon_layout = 0x7f0900bc;

    public static final int cashier_id = 0x7f0900bd;

    public static final int cashier_layout = 0x7f0900be;

    public static final int cashier_opened_date_time = 0x7f0900bf;

    public static final int cashier_opened_icon_layout = 0x7f0900c0;

    public static final int cashier_opened_id = 0x7f0900c1;

    public static final int cashier_opened_layout = 0x7f0900c2;

    public static final int cashier_opened_money_total = 0x7f0900c3;

    public static final int cashier_opened_reprints = 0x7f0900c4;

    public static final int cashier_opened_status_icon = 0x7f0900c5;

    public static final int cashier_opened_status_layout = 0x7f0900c6;

    public static final int cashier_opened_total = 0x7f0900c7;

    public static final int cashier_opened_total_fee = 0x7f0900c8;

    public static final int cashier_opened_total_orders = 0x7f0900c9;

    public static final int cashier_opened_total_orders_cancelled = 0x7f0900ca;

    public static final int cashier_printing = 0x7f0900cb;

    public static final int cashier_printing_layout = 0x7f0900cc;

    public static final int cashier_printing_text = 0x7f0900cd;

    public static final int cashier_status_icon = 0x7f0900ce;

    public static final int cashier_status_layout = 0x7f0900cf;

    public static final int cashier_total = 0x7f0900d0;

    public static final int cashier_total_layout = 0x7f0900d1;

    public static final int cashier_view = 0x7f0900d2;

    public static final int cashiers_btn = 0x7f0900d3;

    public static final int cashiers_closed_text = 0x7f0900d4;

    public static final int cashiers_view = 0x7f0900d5;

    public static final int cashless_action_cancel = 0x7f0900d6;

    public static final int cashless_action_logo_view = 0x7f0900d7;

    public static final int cashless_action_text = 0x7f0900d8;

    public static final int cashless_add = 0x7f0900d9;

    public static final int cashless_amount = 0x7f0900da;

    public static final int cashless_amount_layout = 0x7f0900db;

    public static final int cashless_anticipation = 0x7f0900dc;

    public static final int cashless_btn = 0x7f0900dd;

    public static final int cashless_check_balance = 0x7f0900de;

    public static final int cashless_closure = 0x7f0900df;

    public static final int cashless_consume_balance_cancel = 0x7f0900e0;

    public static final int cashless_consume_balance_date_time = 0x7f0900e1;

    public static final int cashless_consume_balance_logo_view = 0x7f0900e2;

    public static final int cashless_consume_balance_method = 0x7f0900e3;

    public static final int cashless_consume_balance_total = 0x7f0900e4;

    public static final int cashless_content = 0x7f0900e5;

    public static final int cashless_content_layout = 0x7f0900e6;

    public static final int cashless_content_text = 0x7f0900e7;

    public static final int cashless_details_remaining = 0x7f0900e8;

    public static final int cashless_details_remaining_layout = 0x7f0900e9;

    public static final int cashless_format_btn = 0x7f0900ea;

    public static final int cashless_format_cancel = 0x7f0900eb;

    public static final int cashless_format_image = 0x7f0900ec;

    public static final int cashless_format_logo_view = 0x7f0900ed;

    public static final int cashless_format_message_realtime = 0x7f0900ee;

    public static final int cashless_format_total = 0x7f0900ef;

    public static final int cashless_info = 0x7f0900f0;

    public static final int cashless_new = 0x7f0900f1;

    public static final int cashless_new_document = 0x7f0900f2;

    public static final int cashless_new_email = 0x7f0900f3;

    public static final int cashless_new_layout = 0x7f0900f4;

    public static final int cashless_new_name = 0x7f0900f5;

    public static final int cashless_new_next = 0x7f0900f6;

    public static final int cashless_new_next_layout = 0x7f0900f7;

    public static final int cashless_new_phone = 0x7f0900f8;

    public static final int cashless_payment_methods = 0x7f0900f9;

    public static final int cashless_receipt_btn = 0x7f0900fa;

    public static final int cashless_resume_layout = 0x7f0900fb;

    public static final int cashless_return = 0x7f0900fc;

    public static final int cashless_transactions_view = 0x7f0900fd;

    public static final int change_money_amount = 0x7f090106;

    public static final int change_money_layout = 0x7f090107;

    public static final int change_money_title = 0x7f090108;

    public static final int change_money_total = 0x7f090109;

    public static final int change_money_view = 0x7f09010a;

    public static final int check_layout = 0x7f09010b;

    public static final int check_selected = 0x7f09010c;

    public static final int clear_token = 0x7f090112;

    public static final int closed_cart = 0x7f090116;

    public static final int confirm = 0x7f09011b;

    public static final int confirm_button = 0x7f09011c;

    public static final int confirm_dialog_description = 0x7f09011d;

    public static final int confirm_dialog_message = 0x7f09011e;

    public static final int confirm_dialog_no = 0x7f09011f;

    public static final int confirm_dialog_title = 0x7f090120;

    public static final int confirm_dialog_yes = 0x7f090121;

    public static final int confirm_input_dialog = 0x7f090122;

    public static final int cpf_cnpj_dialog_description = 0x7f09012c;

    public static final int cpf_cnpj_dialog_title = 0x7f09012d;

    public static final int cpf_cnpj_input_dialog = 0x7f09012e;

    public static final int cpf_confirm_dialog_message = 0x7f09012f;

    public static final int cpf_input_dialog = 0x7f090130;

    public static final int custom_partial_payment_button = 0x7f090135;

    public static final int decreasePartialBtn = 0x7f09013b;

    public static final int description = 0x7f09013f;

    public static final int discount_layout = 0x7f09014d;

    public static final int discount_status = 0x7f09014e;

    public static final int discount_text = 0x7f09014f;

    public static final int document = 0x7f090151;

    public static final int drawerLayout = 0x7f09015a;

    public static final int drawer_cashier_number = 0x7f09015b;

    public static final int drawer_operation_name = 0x7f09015c;

    public static final int drawer_paid = 0x7f09015d;

    public static final int drawer_pos_name = 0x7f09015e;

    public static final int drawer_refund = 0x7f09015f;

    public static final int drawer_sells = 0x7f090160;

    public static final int drawer_user_name = 0x7f090161;

    public static final int drawer_version_app = 0x7f090162;

    public static final int email = 0x7f09016a;

    public static final int emptyLinear = 0x7f09016c;

    public static final int error_message = 0x7f090173;

    public static final int error_title = 0x7f090174;

    public static final int filter = 0x7f09017d;

    public static final int fixed_payment_button = 0x7f090184;

    public static final int for_price = 0x7f090187;

    public static final int fragmentContainerView = 0x7f090189;

    public static final int from_price = 0x7f09018b;

    public static final int grid_layout = 0x7f090194;

    public static final int hidden_options = 0x7f09019a;

    public static final int image = 0x7f0901a6;

    public static final int image_frame_layout = 0x7f0901a7;

    public static final int increasePartialBtn = 0x7f0901aa;

    public static final int input = 0x7f0901ad;

    public static final int iv_logo = 0x7f0901b4;

    public static final int jump_btn = 0x7f0901b7;

    public static final int keyboard = 0x7f0901b8;

    public static final int layout_message = 0x7f0901bb;

    public static final int linearLayout = 0x7f0901c2;

    public static final int linearLayout2 = 0x7f0901c3;

    public static final int list = 0x7f0901c4;

    public static final int loading = 0x7f0901c7;

    public static final int main_recycler_view = 0x7f0901cc;

    public static final int main_text = 0x7f0901cd;

    public static final int message = 0x7f0901e8;

    public static final int message_info = 0x7f0901e9;

    public static final int message_layout = 0x7f0901ea;

    public static final int message_text = 0x7f0901eb;

    public static final int min_value_tv = 0x7f0901ed;

    public static final int name = 0x7f09020e;

    public static final int name_input_dialog = 0x7f09020f;

    public static final int name_supporter_member = 0x7f090210;

    public static final int nav_configurations = 0x7f090211;

    public static final int nav_configurations_button = 0x7f090212;

    public static final int nav_header = 0x7f090214;

    public static final int nav_list_items = 0x7f090216;

    public static final int nav_menu_item_image = 0x7f090217;

    public static final int nav_menu_item_name = 0x7f090218;

    public static final int nav_menu_selector = 0x7f090219;

    public static final int nav_refresh_button = 0x7f09021a;

    public static final int nav_view = 0x7f09021b;

    public static final int network_btn = 0x7f090223;

    public static final int number_button_check = 0x7f09022f;

    public static final int number_button_eight = 0x7f090230;

    public static final int number_button_five = 0x7f090231;

    public static final int number_button_four = 0x7f090232;

    public static final int number_button_nine = 0x7f090233;

    public static final int number_button_one = 0x7f090234;

    public static final int number_button_revert = 0x7f090235;

    public static final int number_button_seven = 0x7f090236;

    public static final int number_button_six = 0x7f090237;

    public static final int number_button_three = 0x7f090238;

    public static final int number_button_two = 0x7f090239;

    public static final int number_button_zero = 0x7f09023a;

    public static final int numbers_layout = 0x7f09023b;

    public static final int ok_dialog_description = 0x7f09023d;

    public static final int ok_dialog_ok = 0x7f09023e;

    public static final int ok_dialog_title = 0x7f09023f;

    public static final int old_total = 0x7f090240;

    public static final int onboard_action_button = 0x7f090243;

    public static final int onboard_description = 0x7f090244;

    public static final int onboard_image = 0x7f090245;

    public static final int onboard_title = 0x7f090246;

    public static final int open_options = 0x7f090247;

    public static final int option = 0x7f090248;

    public static final int option_change_money = 0x7f090249;

    public static final int option_icon = 0x7f09024a;

    public static final int option_partial_payment = 0x7f09024b;

    public static final int option_request_cpf_cnpj = 0x7f09024c;

    public static final int order_id = 0x7f09024d;

    public static final int order_value = 0x7f09024e;

    public static final int partial_fraction_value = 0x7f090258;

    public static final int partial_max_number = 0x7f090259;

    public static final int partial_number_quantity = 0x7f09025a;

    public static final int partial_payment_layout = 0x7f09025b;

    public static final int partial_payment_layout1 = 0x7f09025c;

    public static final int partial_payment_layout2 = 0x7f09025d;

    public static final int partial_payment_methods = 0x7f09025e;

    public static final int partial_payment_progress = 0x7f09025f;

    public static final int partial_payment_still_have_to_pay = 0x7f090260;

    public static final int partial_payment_total = 0x7f090261;

    public static final int partial_payment_view = 0x7f090262;

    public static final int partial_value_title = 0x7f090263;

    public static final int partial_variable_value = 0x7f090264;

    public static final int payment_cancel = 0x7f090268;

    public static final int payment_details_date_time = 0x7f090269;

    public static final int payment_details_logo_view = 0x7f09026a;

    public static final int payment_details_message_realtime = 0x7f09026b;

    public static final int payment_details_method = 0x7f09026c;

    public static final int payment_details_total = 0x7f09026d;

    public static final int payment_error_buttons_view = 0x7f09026e;

    public static final int payment_error_cancel = 0x7f09026f;

    public static final int payment_error_try_again = 0x7f090270;

    public static final int payment_layout = 0x7f090271;

    public static final int payment_method_button = 0x7f090272;

    public static final int payment_methods_layout = 0x7f090273;

    public static final int payment_methods_view = 0x7f090274;

    public static final int payment_success_check = 0x7f090275;

    public static final int payment_title = 0x7f090276;

    public static final int phone = 0x7f090279;

    public static final int ping_chart = 0x7f09027b;

    public static final int price = 0x7f090280;

    public static final int print_error_cancel = 0x7f090281;

    public static final int print_error_code = 0x7f090282;

    public static final int print_error_message = 0x7f090283;

    public static final int print_error_try_again = 0x7f090284;

    public static final int printing_layout = 0x7f090285;

    public static final int printing_text = 0x7f090286;

    public static final int printing_tickets = 0x7f090287;

    public static final int productCardView = 0x7f090288;

    public static final int product_details_action_add = 0x7f090289;

    public static final int product_details_actions_view = 0x7f09028a;

    public static final int product_details_additional_layout_view = 0x7f09028b;

    public static final int product_details_additional_text_view = 0x7f09028c;

    public static final int product_details_additional_view = 0x7f09028d;

    public static final int product_details_description = 0x7f09028e;

    public static final int product_details_final_price = 0x7f09028f;

    public static final int product_details_image = 0x7f090290;

    public static final int product_details_name = 0x7f090291;

    public static final int product_details_price = 0x7f090292;

    public static final int product_details_scroll_view = 0x7f090293;

    public static final int product_details_view = 0x7f090294;

    public static final int product_details_weight_amount = 0x7f090295;

    public static final int product_details_weight_layout_view = 0x7f090296;

    public static final int product_item_price_layout = 0x7f090297;

    public static final int product_return_amount = 0x7f090298;

    public static final int product_return_button_action = 0x7f090299;

    public static final int product_return_button_cancel = 0x7f09029a;

    public static final int product_return_layout = 0x7f09029b;

    public static final int products_view = 0x7f09029c;

    public static final int progressBar = 0x7f09029d;

    public static final int progress_bar = 0x7f09029e;

    public static final int quantity = 0x7f0902a1;

    public static final int refund_details_date_time = 0x7f0902a5;

    public static final int refund_details_logo_view = 0x7f0902a6;

    public static final int refund_details_message_realtime = 0x7f0902a7;

    public static final int refund_details_method = 0x7f0902a8;

    public static final int refund_details_total = 0x7f0902a9;

    public static final int refund_error_buttons_view = 0x7f0902aa;

    public static final int refund_error_cancel = 0x7f0902ab;

    public static final int refund_error_message = 0x7f0902ac;

    public static final int refund_success_check = 0x7f0902ad;

    public static final int reprint_ticket = 0x7f0902ae;

    public static final int return_products = 0x7f0902b0;

    public static final int return_tag = 0x7f0902b1;

    public static final int return_tag_actions = 0x7f0902b2;

    public static final int return_tag_btn = 0x7f0902b3;

    public static final int return_tag_residual_btn = 0x7f0902b4;

    public static final int returned_product = 0x7f0902b5;

    public static final int returned_product_layout = 0x7f0902b6;

    public static final int returned_product_text = 0x7f0902b7;

    public static final int returned_products_btn = 0x7f0902b8;

    public static final int returned_products_order_view = 0x7f0902b9;

    public static final int rv_non_receipt_payments = 0x7f0902c3;

    public static final int rv_products = 0x7f0902c4;

    public static final int rv_receipt_payments = 0x7f0902c5;

    public static final int sales_toolbar = 0x7f0902c6;

    public static final int search = 0x7f0902d1;

    public static final int serial = 0x7f0902ed;

    public static final int service_tax_layout = 0x7f0902ee;

    public static final int service_tax_status = 0x7f0902ef;

    public static final int splashVideoView = 0x7f090304;

    public static final int status = 0x7f090315;

    public static final int subcategory_linear_layout = 0x7f090319;

    public static final int subcategory_name = 0x7f09031a;

    public static final int subcategory_products = 0x7f09031b;

    public static final int supporter_member = 0x7f09031f;

    public static final int swipe_refresh = 0x7f090320;

    public static final int tag_action = 0x7f090326;

    public static final int tag_id = 0x7f090327;

    public static final int tag_list = 0x7f090328;

    public static final int tag_serial = 0x7f09032d;

    public static final int tag_status = 0x7f09032f;

    public static final int tag_user_document = 0x7f090333;

    public static final int tag_user_email = 0x7f090334;

    public static final int tag_user_name = 0x7f090335;

    public static final int tag_user_phone = 0x7f090336;

    public static final int textView = 0x7f09033f;

    public static final int text_view_messages = 0x7f090343;

    public static final int title = 0x7f09034b;

    public static final int token_1 = 0x7f09034f;

    public static final int token_2 = 0x7f090350;

    public static final int token_3 = 0x7f090351;

    public static final int token_4 = 0x7f090352;

    public static final int token_5 = 0x7f090353;

    public static final int token_6 = 0x7f090354;

    public static final int toolbar_icon_layout = 0x7f090355;

    public static final int toolbar_network_status = 0x7f090356;

    public static final int toolbar_title = 0x7f090357;

    public static final int transaction_date_time = 0x7f09035b;

    public static final int transaction_details_action_cancel = 0x7f09035c;

    public static final int transaction_details_actions_view = 0x7f09035d;

    public static final int transaction_details_date_time = 0x7f09035e;

    public static final int transaction_details_item_layout = 0x7f09035f;

    public static final int transaction_details_method = 0x7f090360;

    public static final int transaction_details_product_image = 0x7f090361;

    public static final int transaction_details_product_name = 0x7f090362;

    public static final int transaction_details_product_quantity = 0x7f090363;

    public static final int transaction_details_product_total = 0x7f090364;

    public static final int transaction_details_products_list_view = 0x7f090365;

    public static final int transaction_details_products_quantity = 0x7f090366;

    public static final int transaction_details_products_text = 0x7f090367;

    public static final int transaction_details_products_view = 0x7f090368;

    public static final int transaction_details_total = 0x7f090369;

    public static final int transaction_details_view = 0x7f09036a;

    public static final int transaction_icon_layout = 0x7f09036b;

    public static final int transaction_layout = 0x7f09036c;

    public static final int transaction_list = 0x7f09036d;

    public static final int transaction_payment_method = 0x7f09036e;

    public static final int transaction_price = 0x7f09036f;

    public static final int transaction_status = 0x7f090370;

    public static final int transaction_status_icon = 0x7f090371;

    public static final int transaction_status_layout = 0x7f090372;

    public static final int transaction_title = 0x7f090373;

    public static final int transaction_total_layout = 0x7f090374;

    public static final int transaction_view = 0x7f090375;

    public static final int transactions_btn = 0x7f090376;

    public static final int transactions_view = 0x7f090377;

    public static final int transfer_balance = 0x7f090378;

    public static final int tv_document = 0x7f090381;

    public static final int tv_document_message = 0x7f090382;

    public static final int tv_name = 0x7f090383;

    public static final int tv_product_total_name = 0x7f090384;

    public static final int tv_product_total_value = 0x7f090385;

    public static final int tv_subtotal_name = 0x7f090386;

    public static final int tv_subtotal_value = 0x7f090387;

    public static final int tv_team_member = 0x7f090388;

    public static final int tv_total_name = 0x7f090389;

    public static final int tv_total_value = 0x7f09038a;

    public static final int tv_value = 0x7f09038b;

    public static final int value_tv = 0x7f090391;

    public static final int view_card = 0x7f090393;

    public static final int view_card_quantity = 0x7f090394;

    public static final int view_card_total = 0x7f090395;

    public static final int welcome_device_layout = 0x7f09039e;

    public static final int welcome_device_serial = 0x7f09039f;

    public static final int welcome_indicators = 0x7f0903a0;

    public static final int welcome_tutorial = 0x7f0903a1;
  }

  public static final class layout {
    private layout() {}

    public static final int action_number_buttons = 0x7f0c001c;

    public static final int action_number_buttons_smaller = 0x7f0c001d;

    public static final int activity_administration = 0x7f0c001e;

    public static final int activity_base = 0x7f0c001f;

    public static final int activity_bluetooth = 0x7f0c0020;

    public static final int activity_cashier_action = 0x7f0c0021;

    public static final int activity_cashier_details = 0x7f0c0022;

    public static final int activity_cashiers = 0x7f0c0023;

    public static final int activity_cashless = 0x7f0c0024;

    public static final int activity_cashless_action = 0x7f0c0025;

    public static final int activity_cashless_amount = 0x7f0c0026;

    public static final int activity_cashless_consume_balance = 0x7f0c0027;

    public static final int activity_cashless_details = 0x7f0c0028;

    public static final int activity_cashless_details_transaction = 0x7f0c0029;

    public static final int activity_cashless_format = 0x7f0c002a;

    public static final int activity_cashless_new = 0x7f0c002b;

    public static final int activity_cashless_search = 0x7f0c002c;

    public static final int activity_cashless_select_payment = 0x7f0c002d;

    public static final int activity_cashless_transaction = 0x7f0c002e;

    public static final int activity_change_money = 0x7f0c002f;

    public static final int activity_comanda = 0x7f0c0030;

    public static final int activity_configuration = 0x7f0c0031;

    public static final int activity_device_battery = 0x7f0c0032;

    public static final int activity_device_network = 0x7f0c0033;

    public static final int activity_device_token = 0x7f0c0034;

    public static final int activity_error = 0x7f0c0035;

    public static final int activity_main = 0x7f0c0036;

    public static final int activity_member = 0x7f0c0037;

    public static final int activity_message = 0x7f0c0038;

    public static final int activity_partial_payment = 0x7f0c0039;

    public static final int activity_partial_payment_dynamic_value = 0x7f0c003a;

    public static final int activity_partial_payment_methods = 0x7f0c003b;

    public static final int activity_payment = 0x7f0c003c;

    public static final int activity_print_cashier = 0x7f0c003d;

    public static final int activity_print_cashier_action = 0x7f0c003e;

    public static final int activity_print_cashier_products = 0x7f0c003f;

    public static final int activity_print_cashless_content = 0x7f0c0040;

    public static final int activity_print_problem = 0x7f0c0041;

    public static final int activity_print_returned_product = 0x7f0c0042;

    public static final int activity_print_ticket = 0x7f0c0043;

    public static final int activity_product_details = 0x7f0c0044;

    public static final int activity_products_return_list = 0x7f0c0045;

    public static final int activity_refund = 0x7f0c0046;

    public static final int activity_refund_problem = 0x7f0c0047;

    public static final int activity_refund_success = 0x7f0c0048;

    public static final int activity_result_success = 0x7f0c0049;

    public static final int activity_sales = 0x7f0c004a;

    public static final int activity_splash = 0x7f0c004b;

    public static final int activity_subcategory = 0x7f0c004c;

    public static final int activity_support = 0x7f0c004d;

    public static final int activity_transaction_details = 0x7f0c004e;

    public static final int activity_transactions = 0x7f0c004f;

    public static final int activity_update = 0x7f0c0050;

    public static final int activity_welcome = 0x7f0c0051;

    public static final int app_bar_sales = 0x7f0c0052;

    public static final int dialog_confirm = 0x7f0c0063;

    public static final int dialog_input_authorization = 0x7f0c0064;

    public static final int dialog_input_cpf_cnpj_nfce_confirm = 0x7f0c0065;

    public static final int dialog_input_name_cpf_confirm = 0x7f0c0066;

    public static final int dialog_input_text_confirm = 0x7f0c0067;

    public static final int dialog_installments = 0x7f0c0068;

    public static final int dialog_observation = 0x7f0c0069;

    public static final int dialog_ok = 0x7f0c006a;

    public static final int dialog_password_authorization = 0x7f0c006b;

    public static final int drawer_menu = 0x7f0c006c;

    public static final int header_drawer_menu = 0x7f0c006d;

    public static final int item_additional = 0x7f0c006e;

    public static final int item_bluetooth = 0x7f0c006f;

    public static final int item_cart = 0x7f0c0070;

    public static final int item_cashier = 0x7f0c0071;

    public static final int item_customer = 0x7f0c0072;

    public static final int item_installment = 0x7f0c0073;

    public static final int item_keyboard = 0x7f0c0074;

    public static final int item_menu = 0x7f0c0075;

    public static final int item_onboard = 0x7f0c0076;

    public static final int item_payment = 0x7f0c0077;

    public static final int item_payment_method = 0x7f0c0078;

    public static final int item_payment_method_card = 0x7f0c0079;

    public static final int item_payment_summary = 0x7f0c007a;

    public static final int item_product = 0x7f0c007b;

    public static final int item_product_summary = 0x7f0c007c;

    public static final int item_subcategory = 0x7f0c007d;

    public static final int item_toolbar = 0x7f0c007e;

    public static final int item_transaction = 0x7f0c007f;

    public static final int item_transaction_details_product = 0x7f0c0080;

    public static final int item_two_column_print = 0x7f0c0081;

    public static final int layout_battery = 0x7f0c0082;

    public static final int layout_cart_badge = 0x7f0c0083;

    public static final int layout_content = 0x7f0c0084;
  }

  public static final class menu {
    private menu() {}

    public static final int app_bar_empty = 0x7f0e0000;

    public static final int app_bar_sales = 0x7f0e0001;

    public static final int menu_transactions = 0x7f0e0002;

    public static final int options_menu = 0x7f0e0003;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_round = 0x7f0f0001;

    public static final int ic_logo_elbeto = 0x7f0f0002;

    public static final int ic_logo_elbeto_foreground = 0x7f0f0003;

    public static final int ic_logo_elbeto_round = 0x7f0f0004;
  }

  public static final class raw {
    private raw() {}

    public static final int cashless_animation = 0x7f110000;

    public static final int payment_animation = 0x7f110002;

    public static final int print_animation = 0x7f110003;

    public static final int splash = 0x7f110004;
  }

  public static final class string {
    private string() {}

    public static final int _0 = 0x7f120000;

    public static final int _1 = 0x7f120001;

    public static final int _2 = 0x7f120002;

    public static final int _3 = 0x7f120003;

    public static final int _4 = 0x7f120004;

    public static final int _5 = 0x7f120005;

    public static final int _6 = 0x7f120006;

    public static final int _7 = 0x7f120007;

    public static final int _8 = 0x7f120008;

    public static final int _9 = 0x7f120009;

    public static final int action = 0x7f120025;

    public static final int action_settings = 0x7f120026;

    public static final int action_sign_in = 0x7f120027;

    public static final int action_sign_in_short = 0x7f120028;

    public static final int activated = 0x7f120029;

    public static final int activity_notification = 0x7f12002a;

    public static final int add_more_items = 0x7f12002b;

    public static final int add_observation = 0x7f12002c;

    public static final int administration = 0x7f12002d;

    public static final int all_products = 0x7f12002e;

    public static final int app_name = 0x7f120030;

    public static final int approach_tag = 0x7f120033;

    public static final int approved = 0x7f120034;

    public static final int approved_transaction = 0x7f120035;

    public static final int authorization = 0x7f120036;

    public static final int autorization = 0x7f120037;

    public static final int back = 0x7f120038;

    public static final int balance = 0x7f120039;

    public static final int balance_anticipation = 0x7f12003a;

    public static final int balance_avaliable = 0x7f12003b;

    public static final int battery = 0x7f12003c;

    public static final int bluetooth = 0x7f12003d;

    public static final int bluetooth_device_mac = 0x7f12003e;

    public static final int bluetooth_device_name = 0x7f12003f;

    public static final int cancel = 0x7f120046;

    public static final int canceled = 0x7f120047;

    public static final int canceled_transaction = 0x7f120048;

    public static final int cart = 0x7f120049;

    public static final int cashier_details = 0x7f12004a;

    public static final int cashier_number_example = 0x7f12004b;

    public static final int cashiers = 0x7f12004c;

    public static final int cashless = 0x7f12004d;

    public static final int cashless_anticipation = 0x7f12004e;

    public static final int cashless_receipt = 0x7f12004f;

    public static final int cashless_refund = 0x7f120050;

    public static final int change_money = 0x7f120051;

    public static final int check = 0x7f120055;

    public static final int check_balance = 0x7f120056;

    public static final int check_new_balance = 0x7f120057;

    public static final int clean_cart = 0x7f120058;

    public static final int clear = 0x7f120059;

    public static final int clear_token = 0x7f12005b;

    public static final int closed = 0x7f12005e;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f12005f;

    public static final int comandas = 0x7f120060;

    public static final int configurations = 0x7f120062;

    public static final int confirm = 0x7f120063;

    public static final int confirm_return_tag = 0x7f120064;

    public static final int contact_us = 0x7f120065;

    public static final int correct_balance_tag = 0x7f120066;

    public static final int cpf = 0x7f120067;

    public static final int credit = 0x7f120068;

    public static final int date_example = 0x7f120069;

    public static final int datetime_example = 0x7f12006a;

    public static final int de = 0x7f12006b;

    public static final int deactivated = 0x7f12006c;

    public static final int debit = 0x7f12006d;

    public static final int define_values = 0x7f12006f;

    public static final int description = 0x7f120071;

    public static final int device_monitor = 0x7f120072;

    public static final int devolution = 0x7f120073;

    public static final int digit_password = 0x7f120074;

    public static final int digit_token = 0x7f120075;

    public static final int discount = 0x7f120076;

    public static final int discount_description = 0x7f120077;

    public static final int document = 0x7f120078;

    public static final int edit_observation = 0x7f120079;

    public static final int email = 0x7f12007a;

    public static final int enter_cpf = 0x7f12007b;

    public static final int event = 0x7f12007e;

    public static final int event_description = 0x7f12007f;

    public static final int exit = 0x7f120080;

    public static final int filter = 0x7f120084;

    public static final int for_price = 0x7f120085;

    public static final int format_tag = 0x7f120086;

    public static final int from_price = 0x7f120087;

    public static final int gcm_defaultSenderId = 0x7f120088;

    public static final int google_api_key = 0x7f120089;

    public static final int google_app_id = 0x7f12008a;

    public static final int google_crash_reporting_api_key = 0x7f12008b;

    public static final int google_storage_bucket = 0x7f12008c;

    public static final int info_tag = 0x7f120091;

    public static final int information = 0x7f120092;

    public static final int input_document_and_password = 0x7f120093;

    public static final int input_one_info_tag = 0x7f120094;

    public static final int input_value_error = 0x7f120095;

    public static final int insert_balance = 0x7f120096;

    public static final int insert_cpf = 0x7f120097;

    public static final int insert_credit = 0x7f120098;

    public static final int insert_later_balance_tag = 0x7f120099;

    public static final int insert_more_credits = 0x7f12009a;

    public static final int insert_product_price = 0x7f12009b;

    public static final int inserted_value = 0x7f12009c;

    public static final int installment = 0x7f12009d;

    public static final int installment_min_value = 0x7f12009e;

    public static final int installments = 0x7f12009f;

    public static final int installments_description = 0x7f1200a0;

    public static final int internet = 0x7f1200a1;

    public static final int invalid_cpf_cnpj = 0x7f1200a2;

    public static final int invalid_password = 0x7f1200a3;

    public static final int invalid_username = 0x7f1200a4;

    public static final int invalid_value_error = 0x7f1200a5;

    public static final int items = 0x7f1200a7;

    public static final int jump = 0x7f1200a8;

    public static final int lessOptions = 0x7f1200a9;

    public static final int load_error_message = 0x7f1200b3;

    public static final int loading = 0x7f1200b4;

    public static final int loading_machine = 0x7f1200b5;

    public static final int loginText = 0x7f1200b6;

    public static final int login_failed = 0x7f1200b7;

    public static final int login_info = 0x7f1200b8;

    public static final int menu_gallery = 0x7f1200da;

    public static final int menu_home = 0x7f1200db;

    public static final int menu_slideshow = 0x7f1200dc;

    public static final int minimum_amount = 0x7f1200dd;

    public static final int money = 0x7f1200de;

    public static final int my_order = 0x7f12011d;

    public static final int nav_header_desc = 0x7f120120;

    public static final int nav_header_subtitle = 0x7f120121;

    public static final int nav_header_title = 0x7f120122;

    public static final int navigation_drawer_close = 0x7f120123;

    public static final int navigation_drawer_open = 0x7f120124;

    public static final int network_use = 0x7f120126;

    public static final int new_tag = 0x7f120127;

    public static final int new_tag_warn = 0x7f120128;

    public static final int new_elbeto_tag = 0x7f120129;

    public static final int no_internet_connection = 0x7f12012a;

    public static final int no_register_found = 0x7f12012b;

    public static final int no_tag_found = 0x7f12012c;

    public static final int nome = 0x7f12012d;

    public static final int num_products = 0x7f12012f;

    public static final int observation = 0x7f120130;

    public static final int operation = 0x7f120133;

    public static final int operation_description = 0x7f120134;

    public static final int operator_name = 0x7f120135;

    public static final int option_request_cpf_cnpj = 0x7f120136;

    public static final int options = 0x7f120137;

    public static final int order_cancel = 0x7f120138;

    public static final int pagamento = 0x7f120139;

    public static final int pagamentos = 0x7f12013a;

    public static final int partial = 0x7f12013b;

    public static final int partial_payment = 0x7f12013c;

    public static final int partial_payment_missing = 0x7f12013d;

    public static final int partial_payment_number_info = 0x7f12013e;

    public static final int partial_payment_title = 0x7f12013f;

    public static final int partial_payment_value = 0x7f120140;

    public static final int partial_payment_value_info = 0x7f120141;

    public static final int partially_cancelled = 0x7f120142;

    public static final int partially_paid = 0x7f120143;

    public static final int payment = 0x7f120149;

    public static final int payment_summary_message = 0x7f12014a;

    public static final int payments = 0x7f12014b;

    public static final int pending = 0x7f12014c;

    public static final int percentage_zero = 0x7f12014d;

    public static final int phone = 0x7f12014e;

    public static final int pix = 0x7f12014f;

    public static final int plusOptions = 0x7f120150;

    public static final int por = 0x7f120151;

    public static final int price = 0x7f120152;

    public static final int price_example = 0x7f120153;

    public static final int price_zero = 0x7f120154;

    public static final int product = 0x7f120155;

    public static final int product_price = 0x7f120156;

    public static final int product_summary_message = 0x7f120157;

    public static final int products_return = 0x7f120158;

    public static final int profile_name = 0x7f120159;

    public static final int project_id = 0x7f12015a;

    public static final int prompt_email = 0x7f12015b;

    public static final int prompt_password = 0x7f12015c;

    public static final int refresh = 0x7f12015d;

    public static final int return_product = 0x7f12015e;

    public static final int return_products = 0x7f12015f;

    public static final int return_tag = 0x7f120160;

    public static final int return_tag_residual = 0x7f120161;

    public static final int returned = 0x7f120162;

    public static final int revert = 0x7f120163;

    public static final int sales_panel_expired = 0x7f120164;

    public static final int search = 0x7f120165;

    public static final int serial = 0x7f12016b;

    public static final int service_tax = 0x7f12016c;

    public static final int slogam = 0x7f12016f;

    public static final int start = 0x7f120170;

    public static final int subcategory = 0x7f120172;

    public static final int synchronization_icon = 0x7f120173;

    public static final int tag_activated = 0x7f120175;

    public static final int tag_active = 0x7f120176;

    public static final int tag_available = 0x7f120177;

    public static final int tag_blocked = 0x7f120178;

    public static final int tag_id = 0x7f120179;

    public static final int tags_closure = 0x7f12017a;

    public static final int team_member_message = 0x7f12017b;

    public static final int technical_confirmation_for_notification = 0x7f12017c;

    public static final int title = 0x7f12017e;

    public static final int title_activity_login = 0x7f12017f;

    public static final int toSell = 0x7f120180;

    public static final int todo = 0x7f120181;

    public static final int total = 0x7f120182;

    public static final int transaction_details = 0x7f120183;

    public static final int transactions = 0x7f120184;

    public static final int transfer_balance = 0x7f120185;

    public static final int transfered_balance_insert = 0x7f120186;

    public static final int transfered_balance_withdraw = 0x7f120187;

    public static final int txt_no = 0x7f120188;

    public static final int txt_supporter_member = 0x7f120189;

    public static final int txt_supporter_member_title = 0x7f12018a;

    public static final int txt_yes = 0x7f12018b;

    public static final int type_value = 0x7f12018c;

    public static final int update = 0x7f12018d;

    public static final int value_required = 0x7f12018e;

    public static final int value_to_pay = 0x7f12018f;

    public static final int value_zero = 0x7f120190;

    public static final int waiting_tag_cashless = 0x7f120191;

    public static final int elbeto = 0x7f120192;

    public static final int zero = 0x7f120193;

    public static final int zero_value_error = 0x7f120194;
  }

  public static final class style {
    private style() {}

    public static final int AppBarOverlay = 0x7f130009;

    public static final int CustomBottomSheetDialogTheme = 0x7f13011d;

    public static final int CustomBottomSheetStyle = 0x7f13011e;

    public static final int CustomProgressBarStyle = 0x7f13011f;

    public static final int DrawerArrowStyle = 0x7f130121;

    public static final int NoActionBar = 0x7f130136;

    public static final int PopupOverlay = 0x7f130145;

    public static final int Theme_ElbetoPos = 0x7f13026f;

    public static final int Theme_ElbetoPos_AppBarOverlay = 0x7f130270;

    public static final int Theme_ElbetoPos_PopupOverlay = 0x7f130271;

    public static final int Widget_Theme_ElbetoPos_MyView = 0x7f130455;

    public static final int ElbetoTextInputLayout = 0x7f130456;

    public static final int image_product_round = 0x7f130457;

    public static final int image_round = 0x7f130458;

    public static final int text_10_bold_black = 0x7f130459;

    public static final int text_10_bold_white = 0x7f13045a;

    public static final int text_10_light_black = 0x7f13045b;

    public static final int text_10_light_red = 0x7f13045c;

    public static final int text_10_light_white = 0x7f13045d;

    public static final int text_10_medium_black = 0x7f13045e;

    public static final int text_10_medium_white = 0x7f13045f;

    public static final int text_11_bold_white = 0x7f130460;

    public static final int text_12_bold_black = 0x7f130461;

    public static final int text_12_bold_white = 0x7f130462;

    public static final int text_12_bold_white_normal = 0x7f130463;

    public static final int text_12_light_black = 0x7f130464;

    public static final int text_12_light_blue = 0x7f130465;

    public static final int text_12_light_white = 0x7f130466;

    public static final int text_12_medium_black = 0x7f130467;

    public static final int text_12_medium_white = 0x7f130468;

    public static final int text_12_regular_black = 0x7f130469;

    public static final int text_14_bold_black = 0x7f13046a;

    public static final int text_14_bold_white = 0x7f13046b;

    public static final int text_14_light_black = 0x7f13046c;

    public static final int text_14_light_gray = 0x7f13046d;

    public static final int text_14_light_white = 0x7f13046e;

    public static final int text_14_medium_black = 0x7f13046f;

    public static final int text_14_medium_white = 0x7f130470;

    public static final int text_16_bold_black = 0x7f130471;

    public static final int text_16_bold_white = 0x7f130472;

    public static final int text_16_light_black = 0x7f130473;

    public static final int text_16_light_white = 0x7f130474;

    public static final int text_16_medium_black = 0x7f130475;

    public static final int text_18_bold_black = 0x7f130476;

    public static final int text_18_bold_white = 0x7f130477;

    public static final int text_18_light_white = 0x7f130478;

    public static final int text_18_medium_black = 0x7f130479;

    public static final int text_20_bold_black = 0x7f13047a;

    public static final int text_20_bold_white = 0x7f13047b;

    public static final int text_20_medium_black = 0x7f13047c;

    public static final int text_22_bold_black = 0x7f13047d;

    public static final int text_22_bold_white = 0x7f13047e;

    public static final int text_24_bold_black = 0x7f13047f;

    public static final int text_24_bold_white = 0x7f130480;

    public static final int text_24_medium_white = 0x7f130481;

    public static final int text_26_bold_white = 0x7f130482;

    public static final int text_26_medium_black = 0x7f130483;

    public static final int text_26_medium_white = 0x7f130484;

    public static final int text_30_medium_black = 0x7f130485;

    public static final int text_30_medium_white = 0x7f130486;

    public static final int text_9_light_black_normal = 0x7f130487;

    public static final int text_product_name = 0x7f130488;

    public static final int text_product_price = 0x7f130489;

    public static final int text_subcategory_name = 0x7f13048a;

    public static final int toolbar = 0x7f13048b;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] LoadingView = {
      0x7f03019d, 0x7f03019e, 0x7f03019f, 0x7f0301a0
    };

    public static final int LoadingView_exampleColor = 0;

    public static final int LoadingView_exampleDimension = 1;

    public static final int LoadingView_exampleDrawable = 2;

    public static final int LoadingView_exampleString = 3;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;
  }
}
