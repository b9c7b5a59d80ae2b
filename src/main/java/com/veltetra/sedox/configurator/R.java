package com.veltetra.sedox.configurator;

public final class R {

  private R() {}

  public static final class color {
    public static int black = 0x7f050021;

    public static int ic_launcher_background = 0x7f05006f;

    public static int purple_200 = 0x7f0502ea;

    public static int purple_500 = 0x7f0502eb;

    public static int purple_700 = 0x7f0502ec;

    public static int teal_200 = 0x7f0502f9;

    public static int teal_700 = 0x7f0502fa;

    public static int white = 0x7f0502ff;

    private color() {}
  }

  public static final class drawable {
    public static int ic_address = 0x7f07009e;

    public static int ic_launcher_background = 0x7f0700a9;

    public static int ic_launcher_foreground = 0x7f0700aa;

    public static int ic_tab_database = 0x7f0700b3;

    public static int ic_tab_favorites = 0x7f0700b4;

    public static int ic_tab_news = 0x7f0700b5;

    public static int ic_tab_settings = 0x7f0700b6;

    public static int ic_tab_support = 0x7f0700b7;

    public static int sedox_logo_full = 0x7f070101;

    private drawable() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0d0000;

    public static int ic_launcher_foreground = 0x7f0d0001;

    public static int ic_launcher_round = 0x7f0d0002;

    private mipmap() {}
  }

  public static final class string {
    public static int agriculture = 0x7f0f001b;

    public static int app_name = 0x7f0f001d;

    public static int capacity = 0x7f0f002c;

    public static int car_image = 0x7f0f002d;

    public static int cars = 0x7f0f002e;

    public static int clear_search = 0x7f0f0032;

    public static int contact_us = 0x7f0f0048;

    public static int cylinders = 0x7f0f004a;

    public static int delete_item = 0x7f0f004d;

    public static int dynochart = 0x7f0f004f;

    public static int ecu = 0x7f0f0050;

    public static int email = 0x7f0f0051;

    public static int engine_code = 0x7f0f0052;

    public static int engine_type = 0x7f0f0053;

    public static int error = 0x7f0f0054;

    public static int fuel = 0x7f0f005d;

    public static int go_to_news_details = 0x7f0f005e;

    public static int icon = 0x7f0f0060;

    public static int language_selection = 0x7f0f0065;

    public static int loading = 0x7f0f0066;

    public static int make_favorite_button = 0x7f0f00af;

    public static int manufacturer_logo = 0x7f0f00b0;

    public static int marine = 0x7f0f00b1;

    public static int model_image = 0x7f0f00c8;

    public static int motorcycles = 0x7f0f00c9;

    public static int name = 0x7f0f0108;

    public static int new_line = 0x7f0f010d;

    public static int news_item_image = 0x7f0f010e;

    public static int no = 0x7f0f010f;

    public static int nointernet = 0x7f0f0110;

    public static int not_sure = 0x7f0f0112;

    public static int nothing_found = 0x7f0f0113;

    public static int oem_power = 0x7f0f0117;

    public static int oem_torque = 0x7f0f0118;

    public static int ok = 0x7f0f0121;

    public static int power = 0x7f0f0128;

    public static int power_index = 0x7f0f0129;

    public static int preference_file_key = 0x7f0f012a;

    public static int question = 0x7f0f012b;

    public static int rb_chinese_simplified = 0x7f0f012e;

    public static int rb_chinese_traditional = 0x7f0f012f;

    public static int rb_croatian = 0x7f0f0130;

    public static int rb_english = 0x7f0f0131;

    public static int rb_latvian = 0x7f0f0132;

    public static int rb_lithuanian = 0x7f0f0133;

    public static int rb_norwegian = 0x7f0f0134;

    public static int rb_russian = 0x7f0f0135;

    public static int rb_spanish = 0x7f0f0136;

    public static int rpm = 0x7f0f0137;

    public static int sedox_logo = 0x7f0f0143;

    public static int sedox_performance_as = 0x7f0f0144;

    public static int sedox_performance_tuned = 0x7f0f0145;

    public static int select_dealer = 0x7f0f0146;

    public static int send = 0x7f0f0148;

    public static int show_vehicle_image = 0x7f0f0149;

    public static int splash_screen_image = 0x7f0f014c;

    public static int stage = 0x7f0f014d;

    public static int stage_data_toggle_indicator = 0x7f0f014e;

    public static int stage_num_power = 0x7f0f014f;

    public static int stage_num_torque = 0x7f0f0150;

    public static int supported_tools = 0x7f0f0152;

    public static int tcu = 0x7f0f0155;

    public static int technical_support = 0x7f0f0156;

    public static int title_database = 0x7f0f0158;

    public static int title_favorites = 0x7f0f0159;

    public static int title_news = 0x7f0f015a;

    public static int title_search = 0x7f0f015b;

    public static int title_settings = 0x7f0f015c;

    public static int title_support = 0x7f0f015d;

    public static int tools = 0x7f0f015e;

    public static int torque = 0x7f0f0161;

    public static int torque_index = 0x7f0f0162;

    public static int trucks = 0x7f0f0163;

    public static int vehicle_type_icon = 0x7f0f0164;

    public static int visit_our_web = 0x7f0f0165;

    public static int where_to_buy = 0x7f0f0167;

    public static int who_tuned = 0x7f0f0168;

    public static int work_method = 0x7f0f0169;

    public static int yes = 0x7f0f016a;

    public static int your_vehicle = 0x7f0f016b;

    private string() {}
  }

  public static final class style {
    public static int Theme_AndroidAppTemplate = 0x7f10020e;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f120000;

    public static int data_extraction_rules = 0x7f120001;

    private xml() {}
  }
}
